/*
 * Keeps the fragment passed to the constructor and returns that same object from c().
 */
package com.mivivia.cosmetics.ui.color;

import androidx.fragment.app.p_2;

import gg.a_2;

import hg.i_2;

public final class FragmentProvider extends i_2 implements a_2 {
    public final p_2 $this_viewModels;

    public FragmentProvider(p_2 fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object c() {
        return this.$this_viewModels;
    }
}
