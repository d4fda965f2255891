/*
 * Holds the category screen's loading animation and list view together with a CategoryViewModel
 * field; setViewModel is left abstract, and getViewModel only returns mViewModel, which is null
 * until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivivia.cosmetics.ui.home.category.CategoryViewModel;

public abstract class CategoryBinding extends ViewDataBinding {
    public CategoryViewModel mViewModel;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView recyclerView;

    public CategoryBinding(Object object, View view, LottieAnimationView lottie, RecyclerView recycler) {
        // The third argument reserves two observed-field slots for change tracking.
        super((Object) object, view, 2);
        this.loadingAnimation = lottie;
        this.recyclerView = recycler;
    }

    public abstract void setViewModel(CategoryViewModel model);

    public CategoryViewModel getViewModel() {
        return mViewModel;
    }
}
