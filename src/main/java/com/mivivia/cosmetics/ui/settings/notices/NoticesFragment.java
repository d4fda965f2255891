/*
 * Shows the notice list. On view creation it inflates its own binding and sets the toolbar up
 * button. It gives the recycler view an adapter built from one notice item binder whose clicks go
 * back to this fragment. It then binds the view model with the view lifecycle as owner. A banner
 * ad is loaded before the root is returned, and each resume logs a screen view through the view
 * model's analytics helper. The view model is created lazily and scoped to this fragment through
 * the three producer classes in this package.
 */
package com.mivivia.cosmetics.ui.settings.notices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import delegates.DelegateAdapter;

import icon.NavigateUpClickListener;

import com.mivivia.cosmetics.R;

import app.databinding.NoticesBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import notice.BaseBindingFragment;
import notice.NoticeClickHandler;
import notice.NoticeItemBinder;

import app.ui2.AdManager;

public final class NoticesFragment extends BaseBindingFragment<NoticesBinding> {
    public static final int DEFAULT_FLAG;
    /**
     * Resolved on the first getValue() call and the same instance returned after that; the first
     * read comes in onCreateView.
     */
    public final ViewModelLazy viewModel;
    public AdManager adManager;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onResume() {
        // Marks the base lifecycle call as done
        super.onResume();
        ((NoticesViewModel) this.viewModel.getValue()).getAnalyticsHelper().logScreenView("Notices", "NoticesFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        NoticesBinding e = NoticesBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(e, "inflate(inflater, container, false)");
        // Stored so that later getBinding() calls in this and other lifecycle methods see this
        // inflated binding.
        setBinding(e);
        Toolbar toolbar = ((NoticesBinding) getBinding()).toolbar;
        toolbar.setNavigationOnClickListener(NavigateUpClickListener.INSTANCE);
        toolbar.setNavigationContentDescription((int) R.string.navigate_up_description);
        RecyclerView recyclerView = ((NoticesBinding) getBinding()).recyclerView;
        // The adapter is assembled from the binders added before build(), so every add must come
        // first.
        DelegateAdapter adapterBuilder = new DelegateAdapter(2);
        adapterBuilder.add(new NoticeItemBinder(new NoticeClickHandler(this)));
        recyclerView.setAdapter(adapterBuilder.build());
        getBinding().setViewModel((NoticesViewModel) this.viewModel.getValue());
        // Using the view's lifecycle rather than the fragment's stops bound views from updating
        // after the view is destroyed while the fragment lives on.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        AdManager adManager = this.adManager;
        if (adManager != null) {
            FragmentActivity host = getActivity();
            FrameLayout bannerContainer = ((NoticesBinding) getBinding()).bannerContainer;
            Intrinsics.checkNotNullExpressionValue(bannerContainer, "binding.bannerContainer");
            AdManager.loadBanner(adManager, host, bannerContainer);
            View root = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adManager");
        return null;
    }

    public NoticesFragment() {
        super(R.layout.notices_fragment);
        // The fragment itself is the owner, so both the store and the factory come from this
        // fragment and the view model lives as long as it does.
        OwnerProducer ownerProducer = new OwnerProducer(this);
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoticesViewModel.class), new ViewModelStoreProducer(ownerProducer), new ViewModelFactoryProducer(ownerProducer, this));
    }
}
