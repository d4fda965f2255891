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

import h2.h_2;
import h2.w_2;

import t0.f_2;

public final class DetailActivity extends InjectableDetailActivity<AbstractFragmentBinding> {

    public static final Launcher Companion = new Launcher();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean darkMode =
                (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;

        if (!darkMode) {
            StatusBarKt.showSystemBars(this);
        }

        String cosmeticId = getIntent().getStringExtra("cosmeticId");

        ViewDataBinding binding = this.binding;
        if (binding == null) {
            f_2.p("binding");
            throw null;
        }
        NavHostFragment navHostFragment = (NavHostFragment) ((AbstractFragmentBinding) binding).container.getFragment();
        w_2 bundle = navHostFragment.A0().k().b(R.navigation.nav_detail);

        h_2.a_2 builder = new h_2.a_2();
        builder.c = cosmeticId;
        builder.d = true;
        bundle.e("cosmeticId", builder.a());

        h_2.a_2 isEditBuilder = new h_2.a_2();
        isEditBuilder.c = Boolean.TRUE;
        isEditBuilder.d = true;
        bundle.e("isEdit", isEditBuilder.a());

        navHostFragment.A0().u(bundle, null);
    }

    public static final class Launcher {

        public final void launch(Context context, String storedCosmeticId) {
            f_2.h(storedCosmeticId, "storedCosmeticId");
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtra("cosmeticId", storedCosmeticId);
            intent.putExtra("isEdit", true);
            context.startActivity(intent);
        }

    }
}
