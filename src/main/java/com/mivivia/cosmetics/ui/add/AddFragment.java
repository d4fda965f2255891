/*
 * Builds the add screen's list as a grid RecyclerView driven by one combined adapter of category,
 * empty, item and button delegates, each wired to click handlers that receive this fragment. The
 * AddViewModel comes from the hosting activity's ViewModelStore, so it is the same instance
 * AddActivity reads when it finishes. onCreateView sets up the toolbar, the list and the binding.
 * onViewCreated then observes a "result" value and loads a banner into bannerContainer, which
 * needs adManager to be assigned first. Every resume logs a screen view.
 */
package com.mivivia.cosmetics.ui.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AbstractAddBinding;

import app.ui.list.AddButtonAdapter;
import app.ui.list.AddItemAdapter;
import app.ui.list.CategoryAdapter;
import addscreen.CategoryClickHandler;
import app.ui.list.CategoryMatcher;
import app.ui.list.DividerSpanSizeLookup;
import app.ui.list.InjectableFragment;
import app.ui.list.NavigateToCategoryAction;
import addscreen.PrimaryItemCallback;
import addscreen.SecondaryItemCallback;
import app.ui.list.TypedClickListener;

import delegates.DelegateAdapter;

import delegates.EmptyDelegate;

import app.nav.ContextCompatHelper;

import observers.ResultObserver;

import app.ui2.AdManager;

public final class AddFragment extends InjectableFragment<AbstractAddBinding> {

    /**
     * Passed as the second argument to TypedClickListener for the toolbar's navigation click.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Scoped to requireActivity(), so it can only be resolved while the fragment is attached;
     * requireActivity throws IllegalStateException otherwise.
     */
    public final ViewModelLazy viewModel;
    /**
     * Assigned from outside and read only in onViewCreated, which throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public AdManager adManager;

    public AddFragment() {
        super(R.layout.add_fragment);
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddViewModel.class), () -> {
            final ViewModelStore viewModelStore = requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }, () -> {
            final ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        });
    }


    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        final Toolbar toolbar = getBinding().toolbar;
        toolbar.setNavigationOnClickListener(new TypedClickListener(this, DEFAULT_INDEX));
        toolbar.setNavigationContentDescription(R.string.navigate_up_description);
        final RecyclerView recyclerView = getBinding().list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.list");
        final CategoryAdapter categoryAdapter = new CategoryAdapter(new CategoryMatcher(this), new CategoryClickHandler(this));
        final EmptyDelegate emptyDelegate = new EmptyDelegate();
        final AddItemAdapter itemAdaptor = new AddItemAdapter(new PrimaryItemCallback(this), new SecondaryItemCallback(this), 0);
        final AddButtonAdapter buttonAdapter = new AddButtonAdapter(new NavigateToCategoryAction(this));
        // The delegates are added in this order, and build() runs only after all four are
        // registered, so the built adapter includes each of them.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(2);
        delegateAdapter.addDelegate(categoryAdapter);
        delegateAdapter.addDelegate(emptyDelegate);
        delegateAdapter.addDelegate(itemAdaptor);
        delegateAdapter.addDelegate(buttonAdapter);
        recyclerView.setAdapter(delegateAdapter.build());
        // The span count comes from a resource, so it can differ per configuration; the same value
        // goes to both the layout manager and DividerSpanSizeLookup so they agree on the number of
        // columns.
        final int gridSpanCount = this.getResources().getInteger(R.integer.add_item_grid_count);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), gridSpanCount);
        layoutManager.setSpanSizeLookup(new DividerSpanSizeLookup(recyclerView, emptyDelegate, gridSpanCount));
        recyclerView.setLayoutManager(layoutManager);
        // Hands the shared activity-scoped view model to the layout's binding variable.
        this.getBinding().setViewModel(this.getViewModel());
        final View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen from another one logs the view
        // again.
        this.getViewModel().getAnalyticsHelper().logScreenView("Add", "AddFragment");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getLiveData may return null, and then nothing is observed; observing with the view
        // lifecycle owner drops the observer when the view is destroyed.
        final LiveData it = ContextCompatHelper.getLiveData(this, "result");
        if (it != null)
            it.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 3));
        final AdManager adManager = this.adManager;
        if (adManager != null) {
            final FragmentActivity activity = this.getActivity();
            final FrameLayout frameLayout = this.getBinding().bannerContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.bannerContainer");
            // The banner goes into bannerContainer with the host activity passed as it is; a
            // missing adManager takes the else branch and throws instead.
            AdManager.loadBanner(adManager, activity, frameLayout);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adManager");
            throw null;
        }
    }

    /**
     * Each call goes through the lazy, so it always returns the one activity-scoped instance.
     */
    public final AddViewModel getViewModel() {
        return (AddViewModel) this.viewModel.getValue();
    }
}
