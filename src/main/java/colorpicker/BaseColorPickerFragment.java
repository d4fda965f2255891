package colorpicker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.m0_2;

import app.ui.BindingFragment;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseColorPickerFragment<B extends ViewDataBinding> extends BindingFragment<B> implements hf.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    public BaseColorPickerFragment(int layoutId) {
        super(layoutId);
    }

    // Wraps the base context so Hilt can supply fragment-scoped bindings.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.w(), this);
            this.contextInjected = df.a_2.a(super.w());
        }
    }

    @Override
    public final void P(Context context) {
        super.P(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((ColorPickerHost) c()).inject((ColorPickerFragment) this);
        }
    }

    @Override
    public final void O(Activity activity) {
        this.b0 = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        boolean contextMatches = false;
        if (contextWrapper2 == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper2) == activity) {
            contextMatches = true;
        }
        e7.a_2.d(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((ColorPickerHost) c()).inject((ColorPickerFragment) this);
        }
    }

    @Override
    public final m0_2.b_2 getDefaultViewModelProviderFactory() {
        return ff.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater V(Bundle bundle) {
        LayoutInflater inflater = super.V(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context w() {
        if (super.w() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final Object c() {
        if (this.hiltComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.hiltComponentManager.c();
    }
}
