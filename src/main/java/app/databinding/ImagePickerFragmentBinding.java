/*
 * Base binding for an image picker screen. It holds cancel and confirm buttons, the image list, a
 * preview image, a loading indicator, a search field and an empty-state text. It also keeps the
 * ImagePickerViewModel in mViewModel, set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mivivia.cosmetics.ui.image.ImagePickerViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

public abstract class ImagePickerFragmentBinding extends ViewDataBinding
{
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final ShadowRecyclerView imageList;
    public final ImageView previewImage;
    public final CircularProgressIndicator loadingIndicator;
    public final SearchView search;
    public final TextView emptyText;
    public ImagePickerViewModel mViewModel;

    public ImagePickerFragmentBinding(Object object, View view, AppCompatButton cancelButton, AppCompatButton confirmButton, ShadowRecyclerView imageList, ImageView imageView, CircularProgressIndicator progress, SearchView searchView, TextView textView)
    {
        // The last constructor argument is the number of observable slots the binding can watch,
        // here four.
        super(object, view, 4);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.imageList = imageList;
        previewImage = imageView;
        loadingIndicator = progress;
        this.search = searchView;
        emptyText = textView;
    }

    public abstract void setViewModel(ImagePickerViewModel viewModel);

    public ImagePickerViewModel getViewModel()
    {
        // Returns whatever is in mViewModel, which is null until something stores a model there.
        return mViewModel;
    }
}
