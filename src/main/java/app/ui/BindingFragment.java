package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.util.AutoClearedValue;

import hg.k_2;
import hg.s_2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import mg.g_2;

public abstract class BindingFragment<B extends ViewDataBinding> extends ToastFragment {
    public final int layoutResId;
    public final AutoClearedValue binding$delegate = new AutoClearedValue(this);

    static {
        g_2[] delegatedProperties = new g_2[1];
        k_2 bindingProperty = new k_2(BindingFragment.class);
        Objects.requireNonNull(s_2.a);
        delegatedProperties[0] = bindingProperty;
        propertyDelegates = delegatedProperties;
    }

    public BindingFragment(int layoutId) {
        this.layoutResId = layoutId;
    }

    public final B getBinding() {
        AutoClearedValue autoClearedValue = this.binding$delegate;
        g_2 property = propertyDelegates[0];
        Objects.requireNonNull(autoClearedValue);
        Intrinsics.checkNotNullParameter(property, "property");
        Object obj = autoClearedValue.value;
        if (obj == null) {
            throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
        }
        return (B) obj;
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        B binding = (B) DataBindingUtil.inflate(inflater, this.layoutResId, container, false, null);
        binding.setLifecycleOwner(H());
        setBinding(binding);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void setBinding(B value) {
        AutoClearedValue autoClearedValue = this.binding$delegate;
        g_2 property = propertyDelegates[0];
        Objects.requireNonNull(autoClearedValue);
        Intrinsics.checkNotNullParameter(property, "property");
        autoClearedValue.value = value;
    }

    public static final g_2<Object>[] propertyDelegates;
}
