/*
 * Inflates the constructor's layout through data binding in onCreateView and keeps the binding in
 * an AutoClearedValue, which is read and written only through getBinding and setBinding. The
 * static block builds the Kotlin property reference that those accessors null-check, so the
 * reference exists before any instance does. getBinding throws whenever the stored value is null,
 * so it must not be called before onCreateView has stored a binding.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.util.AutoClearedValue;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public abstract class BindingFragment<B extends ViewDataBinding> extends ToastFragment {
    public final int layoutResId;
    public final AutoClearedValue binding$delegate = new AutoClearedValue(this);

    static {
        KProperty[] delegatedProperties = new KProperty[1];
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(BindingFragment.class, "binding", "getBinding()Landroidx/databinding/ViewDataBinding;", 0);
        Objects.requireNonNull(bindingProperty);
        delegatedProperties[0] = bindingProperty;
        propertyDelegates = delegatedProperties;
    }

    public BindingFragment(int layoutId) {
        this.layoutResId = layoutId;
    }

    public final B getBinding() {
        AutoClearedValue autoClearedValue = this.binding$delegate;
        KProperty property = propertyDelegates[0];
        Objects.requireNonNull(autoClearedValue);
        Intrinsics.checkNotNullParameter(property, "property");
        Object obj = autoClearedValue.value;
        if (obj == null) {
            throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
        }
        return (B) obj;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the view is not added to container here: container only
        // supplies layout parameters, and the fragment adds the returned root itself.
        B binding = (B) DataBindingUtil.inflate(inflater, this.layoutResId, container, false, null);
        // The view lifecycle owner ends with the view, so LiveData in the layout stops updating
        // when the view is destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // This must come before getBinding on the next line, which would otherwise find no value
        // and throw.
        setBinding(binding);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void setBinding(B value) {
        AutoClearedValue autoClearedValue = this.binding$delegate;
        KProperty property = propertyDelegates[0];
        Objects.requireNonNull(autoClearedValue);
        Intrinsics.checkNotNullParameter(property, "property");
        autoClearedValue.value = value;
    }

    public static final KProperty<Object>[] propertyDelegates;
}
