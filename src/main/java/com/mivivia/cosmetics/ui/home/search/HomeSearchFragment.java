/*
 * Runs a search screen. Each text change in the SearchView pushes the query into
 * HomeSearchViewModel on its view-model scope, a delegate adapter draws the results list, and the
 * keyboard is raised once the search field has been laid out. onCreateView inflates the binding
 * and stores it in the binding field; every later step reads that field again and throws
 * UninitializedPropertyAccessException if it is unset. The view model uses this fragment's own
 * store and is created on the first getViewModel() call. onDestroyView unbinds the layout but
 * leaves the field set.
 */
package com.mivivia.cosmetics.ui.home.search;

import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import app.databinding.HomeSearchBinding;

import androidx.core.view.ViewCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listener.SearchIconClickListener;

import delegates.DelegateAdapter;

import app.search.ui.HiltSearchFragment;
import app.search.ui.SearchItemClickHandler;
import app.search.ui.SearchResultAdapter;
import java.util.WeakHashMap;

import app.search.ui.KeyboardKt;
import app.search.ui.SetQueryCoroutineKt;

public final class HomeSearchFragment extends HiltSearchFragment {

    public final ViewModelLazy viewModelLazy;
    public static final int DEFAULT_INDEX = 0;
    public HomeSearchBinding binding;

    public HomeSearchFragment() {
        final HomeSearchFragment fragmentProvider = this;
        // Both producers return this fragment's own store and default factory, so the view model
        // is kept for this fragment, not shared through its activity.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeSearchViewModel.class),
                () -> fragmentProvider.getViewModelStore(),
                () -> fragmentProvider.getDefaultViewModelProviderFactory());
    }

    public final HomeSearchViewModel getViewModel() {
        return (HomeSearchViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        HomeSearchBinding inflated = (HomeSearchBinding) DataBindingUtil.inflate(inflater,
                R.layout.home_search_fragment, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        // Stored before any other step, because the listeners and the later lines read the field,
        // not the local variable.
        this.binding = inflated;
        // search_mag_icon is the magnifier view inside the SearchView; it gets its own click
        // listener and a borderless ripple background.
        View searchIcon = inflated.search.findViewById(R.id.search_mag_icon);
        searchIcon.setOnClickListener(new SearchIconClickListener(this, 2));
        TypedValue background = new TypedValue();
        // With resolveRefs set to true, resourceId points at the drawable; if the theme lacks the
        // attribute, it stays 0, and setBackgroundResource(0) removes the background.
        searchIcon.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, background, true);
        searchIcon.setBackgroundResource(background.resourceId);
        HomeSearchBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String query) {
                HomeSearchViewModel viewModel = HomeSearchFragment.this.getViewModel();
                // A null query is sent as an empty string.
                String text = query == null ? "" : query;
                // Each change starts a new coroutine in the view model's scope, so that coroutine
                // is tied to the view model's lifetime, not to the view's.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SetQueryCoroutineKt.setQueryCoroutine(viewModel, text));
                // Returning true marks the change as handled by this listener.
                return true;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                HomeSearchBinding current = HomeSearchFragment.this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                current.search.clearFocus();
                // Returning false lets the SearchView carry on with its default submit handling
                // after focus has been cleared.
                return false;
            }
        });
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // The click handler receives the list itself as well as this fragment.
        SearchResultAdapter delegate = new SearchResultAdapter(new SearchItemClickHandler(this, recyclerView));
        DelegateAdapter adapterBuilder = new DelegateAdapter(2);
        adapterBuilder.add(delegate);
        recyclerView.setAdapter(adapterBuilder.build());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setViewModel(this.getViewModel());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Uses the view's lifecycle owner, not the fragment's, so LiveData bindings stop with the
        // view and start again with a recreated one.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Unbinds after the base call; the field keeps the old binding until the next onCreateView
        // replaces it.
        super.onDestroyView();
        HomeSearchBinding binding = this.binding;
        if (binding != null) {
            binding.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume.
        this.getViewModel().getAnalytics().logScreenView("HomeSearch", "HomeSearchFragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        HomeSearchBinding binding = this.binding;
        if (binding != null) {
            View searchField = binding.search;
            Intrinsics.checkNotNullExpressionValue(searchField, "binding.search");
            // Whether the search field has been laid out already.
            boolean laidOut = ViewCompat.isLaidOut(searchField);
            // Shows the keyboard at once only when the field has been laid out and no new layout
            // is pending; otherwise it waits for the next layout pass.
            if (laidOut && !searchField.isLayoutRequested()) {
                binding = this.binding;
                if (binding != null) {
                    SearchView searchView = binding.search;
                    Intrinsics.checkNotNullExpressionValue(searchView, "binding.search");
                    KeyboardKt.showKeyboard(searchView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                searchField.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public final void onLayoutChange(View changed, int left, int top, int right, int bottom,
                            int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        Intrinsics.checkNotNullParameter(changed, "view");
                        // The listener removes itself on its first call, so the keyboard is raised
                        // once for each onViewCreated, not on every later relayout.
                        changed.removeOnLayoutChangeListener(this);
                        // Reads the field at callback time, so it uses whichever binding is
                        // current then.
                        HomeSearchBinding current = HomeSearchFragment.this.binding;
                        if (current != null) {
                            SearchView searchView = current.search;
                            Intrinsics.checkNotNullExpressionValue(searchView, "binding.search");
                            KeyboardKt.showKeyboard(searchView);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                });
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
