/*
 * Hosts the add screen: it inflates add_activity through data binding, shows the system bars in
 * day mode, and on finish hands the last chosen category id back to the caller. Its AddViewModel
 * lives in this activity's own ViewModelStore, and AddFragment uses that same store, so both work
 * on one shared instance.
 */
package com.mivivia.cosmetics.ui.add;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import com.mivivia.cosmetics.R;

import app.ui.list.InjectableActivity;

import app.ui2.StatusBarKt;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class AddActivity extends InjectableActivity {

    public static final class Companion {
    }

    public static final Companion companion = new Companion();
    /**
     * Resolved on the first getValue call, and later calls return that same instance, so the two
     * reads in finish see one object.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddViewModel.class), () -> {
        final ViewModelStore viewModelStore = getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }, () -> getDefaultViewModelProviderFactory());
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        DataBindingUtil.setContentView(this, R.layout.add_activity);
        // Masking uiMode keeps only the night bits, so other flags set alongside UI_MODE_NIGHT_YES
        // still compare equal, and the system bars are shown only in day mode.
        final boolean isNight = (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (!isNight)
            StatusBarKt.showSystemBars(this);
    }

    @Override
    public final void finish() {
        // A result is set only once the view model is initialized; otherwise none is set and the
        // caller gets the default cancelled result.
        if (((AddViewModel) viewModel.getValue()).isInitialized) {
            final Intent intent = new Intent();
            intent.putExtra("categoryId", ((AddViewModel) viewModel.getValue()).lastCategoryId);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }
}
