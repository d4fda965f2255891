package com.mivivia.cosmetics.ui.color;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.u0;
import androidx.fragment.app.u_2;
import androidx.lifecycle.l0_2;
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

import delegates.EmptyDelegate;

import hg.s_2;

import java.util.Arrays;
import java.util.Objects;

import ra.l_2;

import t0.f_2;

public final class ColorPickerFragment extends BaseColorPickerFragment<ColorPickerBinding> {

    public final l0_2 viewModelLazy;

    public final h2.f_2 navArgs = new h2.f_2<>(s_2.a(ColorPickerFragmentArgs.class), new ArgumentsProvider(this));

    public static final int DEFAULT_INDEX = 0;
    public AdManager adManager;

    public ColorPickerFragment() {
        super(R.layout.color_fragment);
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModelLazy = (l0_2) u0.e(this, s_2.a(ColorPickerViewModel.class),
                new ViewModelStoreProvider(fragmentProvider),
                new ViewModelFactoryProvider(fragmentProvider, this));
    }

    public final ColorPickerViewModel getViewModel() {
        return (ColorPickerViewModel) this.viewModelLazy.getValue();
    }

    public static final ColorItem toColorItem(ColorPickerFragment fragment, int color) {
        String hex = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(color & 0xffffff)}, 1));
        f_2.g(hex, "format(format, *args)");
        return new ColorItem(hex, false);
    }

    @Override
    public final View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_2.h(inflater, "inflater");
        super.R(inflater, container, savedInstanceState);
        this.getBinding().setViewModel(this.getViewModel());
        final Toolbar toolbar = this.getBinding().toolbar;
        toolbar.setNavigationOnClickListener(NavigateUpClickListener.INSTANCE);
        toolbar.setNavigationContentDescription(R.string.navigate_up_description);
        RecyclerView list = this.getBinding().list;
        f_2.g(list, "binding.list");
        final ColorListAdapterDelegate colorDelegate = new ColorListAdapterDelegate(new ColorSelectHandler(this), new ColorSaveHandler(this));
        final ColorAddAdapterDelegate addDelegate = new ColorAddAdapterDelegate(new CustomColorDialogLauncher(this));
        final EmptyDelegate emptyDelegate = new EmptyDelegate();
        l_2 adapterBuilder = new l_2(2);
        adapterBuilder.a(colorDelegate);
        adapterBuilder.a(addDelegate);
        adapterBuilder.a(emptyDelegate);
        list.setAdapter(adapterBuilder.b());
        int spanCount = E().getInteger(R.integer.color_item_grid_count);
        GridLayoutManager layoutManager = new GridLayoutManager(this.w(), spanCount);
        layoutManager.N = new DividerSpanSizeLookup(list, emptyDelegate, spanCount);
        list.setLayoutManager(layoutManager);
        View root = this.getBinding().getRoot();
        f_2.g(root, "binding.root");
        return root;
    }

    @Override
    public final void Y() {
        this.b0 = true;
        this.getViewModel().analyticsHelper.logScreen("Color", "ColorPickerFragment");
    }

    @Override
    public final void c0(View view, Bundle savedInstanceState) {
        f_2.h(view, "view");
        String imageUrl = ((ColorPickerFragmentArgs) this.navArgs.getValue()).imageUrl;
        if (!og.j_2.F(imageUrl)) {
            com.bumptech.glide.i_2 requestManager = com.bumptech.glide.b_2.c(this.w()).g(this);
            Objects.requireNonNull(requestManager);
            com.bumptech.glide.h_2 request = new com.bumptech.glide.h_2<>(requestManager.y, requestManager, Bitmap.class, requestManager.z)
                    .a(com.bumptech.glide.i_2.I).B(imageUrl).A(new BitmapLoadListener(this));
            Objects.requireNonNull(request);
            x4.f_2 target = new x4.f_2<>();
            request.y(target, target, request, b5.e_2.b);
        }

        AdManager adManager = this.adManager;
        if (adManager == null) {
            f_2.p("adManager");
            throw null;
        }
        u_2 activity = this.u();
        FrameLayout bannerContainer = this.getBinding().bannerContainer;
        f_2.g(bannerContainer, "binding.bannerContainer");
        AdManager.showBanner(adManager, activity, bannerContainer);
    }
}
