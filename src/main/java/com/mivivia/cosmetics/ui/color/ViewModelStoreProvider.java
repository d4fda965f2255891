/*
 * c() returns the view-model store of whatever ownerProducer.c() yields on that call; the value is
 * cast to o0_2, so any other type fails with ClassCastException.
 */
package com.mivivia.cosmetics.ui.color;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.o0_2;

import gg.a_2;

import hg.i_2;

import t0.f_2;

public final class ViewModelStoreProvider extends i_2 implements a_2 {
    public final a_2 $ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object c() {
        n0_2 viewModelStore = ((o0_2) this.$ownerProducer.c()).getViewModelStore();
        f_2.g(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
