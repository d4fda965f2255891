/*
 * Supplies a Bundle on demand through c(): it reads field D of the object given to the constructor
 * and returns it, or throws IllegalStateException whose message names that object when D is null.
 */
package com.mivivia.cosmetics.ui.color;

import android.os.Bundle;
import android.support.v4.media.c_2;

import androidx.fragment.app.p_2;

import gg.a_2;

import hg.i_2;

public final class ArgumentsProvider extends i_2 implements a_2 {
    public final p_2 $this_navArgs;

    public ArgumentsProvider(p_2 fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object c() {
        Bundle arguments = this.$this_navArgs.D;
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException(c_2.b("Fragment ").append(this.$this_navArgs).append(" has null arguments").toString());
        }
    }
}
