/*
 * Declares the views of the detail screen and its DetailViewModel slot. A subclass constructs it
 * with the mapped views and implements setViewModel. The superclass is given 6 observable local
 * fields for the subclass to register. Only field storage and the model getter are implemented
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mivivia.cosmetics.ui.detail.DetailViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowScrollView;

/** Binding of detail_fragment (built by DetailFragmentBinding). */
public abstract class DetailBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout bannerContainer;
    public final AppCompatTextView categoryText;
    /** The colour box (id color); holds the colour swatch. */
    public final FrameLayout actionButton;
    public final LinearLayout container;
    public final AppCompatButton endDateButton;
    /** The cosmetic's icon (id icon). */
    public final AppCompatImageView iconImage;
    /** The memo. */
    public final AppCompatEditText nameEdit;
    /** The "−" button. */
    public final Button plusButton;
    /** The name. */
    public final AppCompatEditText amountEdit;
    public final AppCompatImageView periodImage;
    /** The "+" button. */
    public final Button minusButton;
    public final AppCompatButton openDateButton;
    public final Button saveButton;
    public final ShadowScrollView scrollView;
    public final ImageView photoPlaceholder;
    public final ImageView imageOverlay;
    public final FrameLayout spinnerLayout;
    public final Spinner spinner;
    public final MaterialToolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View shadow;

    /**
     * Read through getViewModel; null until a subclass stores a model here.
     */
    protected DetailViewModel mViewModel;

    public DetailBindingBase(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
            FrameLayout bannerContainer, AppCompatTextView categoryText, FrameLayout actionButton,
            LinearLayout container, AppCompatButton endDateButton, AppCompatImageView iconImage,
            AppCompatEditText nameEdit, Button plusButton, AppCompatEditText amountEdit,
            AppCompatImageView periodImage, Button minusButton, AppCompatButton openDateButton,
            Button saveButton, ShadowScrollView scrollView, ImageView photoPlaceholder,
            ImageView imageOverlay, FrameLayout spinnerLayout, Spinner spinner,
            MaterialToolbar toolbar, CollapsingToolbarLayout collapsingToolbar, View shadow) {
        // 6 is the number of observable local fields a subclass may register.
        super(_bindingComponent, _root, 6);
        // Each argument goes to the field of the same name. Callers must keep the parameter order
        // exactly, because many views share a type: three FrameLayouts, three Buttons, two
        // AppCompatButtons, two AppCompatEditTexts, two AppCompatImageViews and two ImageViews.
        // Swapped arguments of the same type would still compile.
        this.appBarLayout = appBarLayout;
        this.bannerContainer = bannerContainer;
        this.categoryText = categoryText;
        this.actionButton = actionButton;
        this.container = container;
        this.endDateButton = endDateButton;
        this.iconImage = iconImage;
        this.nameEdit = nameEdit;
        this.plusButton = plusButton;
        this.amountEdit = amountEdit;
        this.periodImage = periodImage;
        this.minusButton = minusButton;
        this.openDateButton = openDateButton;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.photoPlaceholder = photoPlaceholder;
        this.imageOverlay = imageOverlay;
        this.spinnerLayout = spinnerLayout;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.shadow = shadow;
    }

    public abstract void setViewModel(DetailViewModel viewModel);

    public DetailViewModel getViewModel() {
        return mViewModel;
    }
}
