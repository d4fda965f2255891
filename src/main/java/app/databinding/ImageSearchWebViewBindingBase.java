/*
 * Holds the four views of the image web-search screen's layout and the view model they show,
 * leaving setViewModel to the concrete binding. inflate hands the layout id to ViewDataBinding,
 * which creates that concrete binding and passes the looked-up views into this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewViewModel;

/** Binding of image_search_web_view_fragment (built by ImageSearchWebViewBinding). */
public abstract class ImageSearchWebViewBindingBase extends ViewDataBinding {
    public final Toolbar toolbar;
    public final SearchView search;
    public final Button doSearchButton;
    public final WebView webView;

    public ImageSearchWebViewViewModel mViewModel;

    public ImageSearchWebViewBindingBase(Object _bindingComponent, View _root, Toolbar toolbar,
            SearchView search, Button doSearchButton, WebView webView) {
        // The 2 is the number of observable fields the concrete binding watches; ViewDataBinding
        // sizes its listener slots from it.
        super(_bindingComponent, _root, 2);
        this.toolbar = toolbar;
        this.search = search;
        this.doSearchButton = doSearchButton;
        this.webView = webView;
    }

    public abstract void setViewModel(ImageSearchWebViewViewModel viewModel);

    /**
     * Null until setViewModel stores a model.
     */
    public ImageSearchWebViewViewModel getViewModel() {
        return mViewModel;
    }

    public static ImageSearchWebViewBindingBase inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_search_web_view_fragment, root,
                attachToRoot, null);
    }
}
