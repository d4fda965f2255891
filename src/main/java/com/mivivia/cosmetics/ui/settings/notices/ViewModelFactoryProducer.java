/*
 * Supplies the factory for a lazily created view model. When invoked, it asks the owner producer
 * for the owner and uses that owner's default factory if the owner offers a non-null one.
 * Otherwise it falls back to the stored fragment's default factory.
 */
package com.mivivia.cosmetics.ui.settings.notices;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        Object owner = ownerProducer.invoke();
        // Owners that don't implement the interface, null included, fall through to the fragment's
        // factory.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // With OwnerProducer returning this same fragment, both paths yield that fragment's
        // default factory.
        ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(fallbackFactory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return fallbackFactory;
    }

    public ViewModelFactoryProducer(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
