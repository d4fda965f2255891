package com.mivivia.cosmetics.ui.color;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(this.$this_navArgs).append(" has null arguments").toString());
        }
    }
}
