/*
 * Chooses a view-model factory in c(): it asks ownerProducer for its object, and if that object is
 * a j_2 whose getDefaultViewModelProviderFactory() is non-null, it uses that factory; otherwise it
 * falls back to getDefaultViewModelProviderFactory() of the p_2 passed as the second constructor
 * argument.
 */
package com.mivivia.cosmetics.ui.color;

import androidx.fragment.app.p_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.m0_2;

import gg.a_2;

import hg.i_2;

import t0.f_2;

public final class ViewModelFactoryProvider extends i_2 implements a_2 {
    public final p_2 $this_viewModels;
    public final a_2 $ownerProducer;

    public ViewModelFactoryProvider(a_2 ownerProducer, p_2 fragment) {
        super(0);
        this.$ownerProducer = ownerProducer;
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object c() {
        Object owner = this.$ownerProducer.c();
        j_2 factoryOwner;
        if (owner instanceof j_2) {
            factoryOwner = (j_2) owner;
        } else {
            factoryOwner = null;
        }

        m0_2.b_2 factory;
        label22: {
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    // Breaking out of the labelled block skips the fallback assignment below.
                    break label22;
                }
            }

            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }

        f_2.g(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
