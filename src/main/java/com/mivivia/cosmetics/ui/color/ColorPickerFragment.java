/*
 * Shows a grid of color items backed by a ColorPickerViewModel, can load a bitmap from an image
 * URL passed as a navigation argument, and fills a banner container through AdManager. The view
 * model is created on the first getViewModel() call and is bound into the layout in onCreateView,
 * where the grid's adapter is also built from three delegates. onViewCreated starts the bitmap
 * request and keeps its FutureTarget in bitmapTarget, and onDestroyView clears that target.
 * adManager must be assigned before onViewCreated runs, or that method throws.
 */
package com.mivivia.cosmetics.ui.color;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import colorpicker.BaseColorPickerFragment;
import colorpicker.BitmapLoadListener;
import colorpicker.ColorAddAdapterDelegate;
import colorpicker.ColorItem;
import colorpicker.ColorListAdapterDelegate;
import colorpicker.ColorPickerFragmentArgs;
import colorpicker.ColorSaveHandler;
import colorpicker.ColorSelectHandler;
import colorpicker.CustomColorDialogLauncher;
import colorpicker.DividerSpanSizeLookup;
import colorpicker.NavigateUpClickListener;

import app.ui2.AdManager;

import app.databinding.ColorPickerBinding;

import com.mivivia.cosmetics.ui.detail.ArgumentsBundleProvider;
import com.mivivia.cosmetics.ui.detail.DefaultFactoryProvider;
import com.mivivia.cosmetics.ui.detail.OwnerFragmentProvider;
import com.mivivia.cosmetics.ui.detail.ViewModelStoreProvider;

import delegates.EmptyDelegate;

import kotlin.jvm.internal.Reflection;

import java.util.Arrays;
import java.util.Objects;

import delegates.DelegateAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ColorPickerFragment extends BaseColorPickerFragment<ColorPickerBinding> {

    /**
     * Built once in the constructor; it creates the view model on the first getValue() and returns
     * that same instance on later calls.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Reads ColorPickerFragmentArgs lazily, on the first getValue(), from the bundle that
     * ArgumentsBundleProvider supplies.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ColorPickerFragmentArgs.class), new ArgumentsBundleProvider(this));

    public static final int DEFAULT_INDEX = 0;
    public AdManager adManager;
    /**
     * Pending Glide request started in onViewCreated; it is null when the image URL was blank, or
     * after onDestroyView has cleared it.
     */
    private com.bumptech.glide.request.FutureTarget<Bitmap> bitmapTarget;

    public ColorPickerFragment() {
        super(R.layout.color_fragment);
        final OwnerFragmentProvider fragmentProvider = new OwnerFragmentProvider(this);
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ColorPickerViewModel.class),
                new ViewModelStoreProvider(fragmentProvider),
                new DefaultFactoryProvider(fragmentProvider, this));
    }

    public final ColorPickerViewModel getViewModel() {
        return (ColorPickerViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Formats only the low 24 bits as six upper-case hex digits, so alpha is dropped: 0xFF3366CC
     * gives "#3366CC", and -1 gives "#FFFFFF".
     */
    public static final ColorItem toColorItem(ColorPickerFragment fragment, int color) {
        String hex = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(color & 0xffffff)}, 1));
        Intrinsics.checkNotNullExpressionValue(hex, "format(format, *args)");
        return new ColorItem(hex, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view that the base call returns is ignored; the binding's root is returned at the
        // end instead.
        super.onCreateView(inflater, container, savedInstanceState);
        this.getBinding().setViewModel(this.getViewModel());
        final Toolbar toolbar = this.getBinding().toolbar;
        toolbar.setNavigationOnClickListener(NavigateUpClickListener.INSTANCE);
        toolbar.setNavigationContentDescription(R.string.navigate_up_description);
        RecyclerView list = this.getBinding().list;
        Intrinsics.checkNotNullExpressionValue(list, "binding.list");
        // The two handlers and the dialog launcher each receive this fragment.
        final ColorListAdapterDelegate colorDelegate = new ColorListAdapterDelegate(new ColorSelectHandler(this), new ColorSaveHandler(this));
        final ColorAddAdapterDelegate addDelegate = new ColorAddAdapterDelegate(new CustomColorDialogLauncher(this));
        final EmptyDelegate emptyDelegate = new EmptyDelegate();
        DelegateAdapter adapterBuilder = new DelegateAdapter(2);
        adapterBuilder.add(colorDelegate);
        adapterBuilder.add(addDelegate);
        adapterBuilder.add(emptyDelegate);
        list.setAdapter(adapterBuilder.build());
        // The column count comes from a resource, and the same value is passed to
        // DividerSpanSizeLookup, so the grid and the lookup use the same count.
        int spanCount = getResources().getInteger(R.integer.color_item_grid_count);
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), spanCount);
        layoutManager.setSpanSizeLookup(new DividerSpanSizeLookup(list, emptyDelegate, spanCount));
        list.setLayoutManager(layoutManager);
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen logs another screen view.
        this.getViewModel().analytics.logScreenView("Color", "ColorPickerFragment");
    }

    @Override
    public void onDestroyView() {
        // Clearing the target cancels a load that is still running and releases its bitmap;
        // setting the field to null keeps a later call from clearing it twice.
        if (this.bitmapTarget != null) {
            com.bumptech.glide.Glide.with(this).clear(this.bitmapTarget);
            this.bitmapTarget = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        String imageUrl = ((ColorPickerFragmentArgs) this.navArgs.getValue()).imageUrl;
        // isBlank is true for an empty or whitespace-only URL, so "" or "  " skips the request and
        // bitmapTarget stays null.
        if (!StringsKt.isBlank(imageUrl)) {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this);
            Objects.requireNonNull(requestManager);
            com.bumptech.glide.RequestBuilder<Bitmap> request = requestManager.asBitmap()
                    .load(imageUrl).listener(new BitmapLoadListener(this));
            Objects.requireNonNull(request);
            // submit() starts the load off the main thread and returns at once; the result goes to
            // BitmapLoadListener, and the target is kept so that onDestroyView can clear it.
            com.bumptech.glide.request.FutureTarget<Bitmap> target = request.submit();
            this.bitmapTarget = target;
        }

        AdManager adManager = this.adManager;
        // Throws UninitializedPropertyAccessException when adManager was never assigned; the throw
        // null after it is never reached.
        if (adManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adManager");
            throw null;
        }
        // getActivity() is passed on as returned, with no null check.
        FragmentActivity activity = this.getActivity();
        FrameLayout bannerContainer = this.getBinding().bannerContainer;
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "binding.bannerContainer");
        AdManager.loadBanner(adManager, activity, bannerContainer);
    }
}
