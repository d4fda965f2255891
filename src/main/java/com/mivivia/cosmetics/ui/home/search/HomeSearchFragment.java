package com.mivivia.cosmetics.ui.home.search;

import a8.o3_2;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.u0;
import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import app.databinding.HomeSearchBinding;

import hg.s_2;

import j1.w_2;
import j1.z_2;

import java.util.WeakHashMap;

import listener.SearchIconClickListener;

import ra.l_2;

import app.search.ui.HiltSearchFragment;
import app.search.ui.SearchItemClickHandler;
import app.search.ui.SearchResultAdapter;
import app.search.ui.SetQueryCoroutine;

import t0.f_2;

public final class HomeSearchFragment extends HiltSearchFragment {

    public final l0_2 viewModelLazy;
    public static final int DEFAULT_INDEX = 0;
    public HomeSearchBinding binding;

    public HomeSearchFragment() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModelLazy = (l0_2) u0.e(this, s_2.a(HomeSearchViewModel.class),
                new ViewModelStoreProvider(fragmentProvider),
                new ViewModelFactoryProvider(fragmentProvider, this));
    }

    public final HomeSearchViewModel getViewModel() {
        return (HomeSearchViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_2.h(inflater, "inflater");
        HomeSearchBinding inflated = (HomeSearchBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.home_search_fragment, container, false, null);
        f_2.g(inflated, "inflate(inflater, container, false)");
        this.binding = inflated;
        View searchIcon = inflated.search.findViewById(R.id.search_mag_icon);
        searchIcon.setOnClickListener(new SearchIconClickListener(this, 2));
        TypedValue background = new TypedValue();
        searchIcon.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, background, true);
        searchIcon.setBackgroundResource(background.resourceId);
        HomeSearchBinding binding = this.binding;
        if (binding == null) {
            f_2.p("binding");
            throw null;
        }
        binding.search.setOnQueryTextListener(new SearchView.l_2() {
            @Override
            public final void a(String query) {
                HomeSearchViewModel viewModel = HomeSearchFragment.this.getViewModel();
                String text = query == null ? "" : query;
                pg.f_2.c(o3_2.f(viewModel), null, 0, new SetQueryCoroutine(viewModel, text, null), 3);
            }

            @Override
            public final boolean b(String query) {
                HomeSearchBinding current = HomeSearchFragment.this.binding;
                if (current == null) {
                    f_2.p("binding");
                    throw null;
                }
                current.search.clearFocus();
                return false;
            }
        });
        binding = this.binding;
        if (binding == null) {
            f_2.p("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        f_2.g(recyclerView, "binding.recyclerView");
        SearchResultAdapter delegate = new SearchResultAdapter(new SearchItemClickHandler(this, recyclerView));
        l_2 adapterBuilder = new l_2(2);
        adapterBuilder.a(delegate);
        recyclerView.setAdapter(adapterBuilder.b());
        binding = this.binding;
        if (binding == null) {
            f_2.p("binding");
            throw null;
        }
        binding.setViewModel(this.getViewModel());
        binding = this.binding;
        if (binding == null) {
            f_2.p("binding");
            throw null;
        }
        binding.setLifecycleOwner(this.H());
        binding = this.binding;
        if (binding == null) {
            f_2.p("binding");
            throw null;
        }
        View root = binding.getRoot();
        f_2.g(root, "binding.root");
        return root;
    }

    @Override
    public final void T() {
        this.b0 = true;
        HomeSearchBinding binding = this.binding;
        if (binding != null) {
            binding.unbind();
        } else {
            f_2.p("binding");
            throw null;
        }
    }

    @Override
    public final void Y() {
        this.b0 = true;
        this.getViewModel().analytics.logScreen("HomeSearch", "HomeSearchFragment");
    }

    @Override
    public final void c0(View view, Bundle savedInstanceState) {
        f_2.h(view, "view");
        HomeSearchBinding binding = this.binding;
        if (binding != null) {
            View searchField = binding.search;
            f_2.g(searchField, "binding.search");
            // Reading this map makes sure the view helper class is initialized first.
            WeakHashMap<View, z_2> animators = w_2.a;
            if (w_2.g_2.c(searchField) && !searchField.isLayoutRequested()) {
                binding = this.binding;
                if (binding != null) {
                    SearchView searchView = binding.search;
                    f_2.g(searchView, "binding.search");
                    e.c_2.h(searchView);
                } else {
                    f_2.p("binding");
                    throw null;
                }
            } else {
                searchField.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public final void onLayoutChange(View changed, int left, int top, int right, int bottom,
                            int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        f_2.h(changed, "view");
                        changed.removeOnLayoutChangeListener(this);
                        HomeSearchBinding current = HomeSearchFragment.this.binding;
                        if (current != null) {
                            SearchView searchView = current.search;
                            f_2.g(searchView, "binding.search");
                            e.c_2.h(searchView);
                        } else {
                            f_2.p("binding");
                            throw null;
                        }
                    }
                });
            }
        } else {
            f_2.p("binding");
            throw null;
        }
    }
}
