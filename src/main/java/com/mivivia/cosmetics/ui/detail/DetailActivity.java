/*
 * Hosts a navigation graph for one cosmetic. onCreate reads the cosmeticId extra from the
 * launching Intent and adds it, together with isEdit set to true, as default arguments of the
 * nav_detail graph. It then gives that graph to the NavHostFragment in the binding's container.
 * Launcher builds that Intent and starts the activity.
 */
package com.mivivia.cosmetics.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.mivivia.cosmetics.R;

import app.ui2.StatusBarKt;

import app.databinding.AbstractFragmentBinding;

import app.detail.coroutines.InjectableDetailActivity;

import androidx.navigation.NavArgument;
import androidx.navigation.NavGraph;

import kotlin.jvm.internal.Intrinsics;

public final class DetailActivity extends InjectableDetailActivity<AbstractFragmentBinding> {

    public static final Launcher Companion = new Launcher();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Masks uiMode down to its night bits, so light mode and an undefined night mode both
        // count as not dark.
        boolean darkMode =
                (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;

        if (!darkMode) {
            StatusBarKt.showSystemBars(this);
        }

        // Null when the extra is absent, and that null then becomes the default value of the graph
        // argument.
        String cosmeticId = getIntent().getStringExtra("cosmeticId");

        ViewDataBinding binding = this.binding;
        // binding is read only after super.onCreate; if it is still null, this throws before any
        // navigation setup.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(((AbstractFragmentBinding) binding).container.getId());
        NavGraph bundle = navHostFragment.getNavController().getNavInflater().inflate(R.xml.nav_detail);

        NavArgument.Builder builder = new NavArgument.Builder();
        builder.setDefaultValue(cosmeticId);
        bundle.addArgument("cosmeticId", builder.build());

        NavArgument.Builder isEditBuilder = new NavArgument.Builder();
        // Always TRUE here; the isEdit extra that Launcher puts on the Intent is not read.
        isEditBuilder.setDefaultValue(Boolean.TRUE);
        bundle.addArgument("isEdit", isEditBuilder.build());

        // Must come after both addArgument calls, because setGraph navigates to the start
        // destination at once and defaults added later would not reach it; with null start
        // arguments, the defaults are the only values.
        navHostFragment.getNavController().setGraph(bundle, null);
    }

    public static final class Launcher {

        /**
         * Throws on a null storedCosmeticId before any Intent is built.
         */
        public final void launch(Context context, String storedCosmeticId) {
            Intrinsics.checkNotNullParameter(storedCosmeticId, "storedCosmeticId");
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtra("cosmeticId", storedCosmeticId);
            intent.putExtra("isEdit", true);
            context.startActivity(intent);
        }

    }
}
