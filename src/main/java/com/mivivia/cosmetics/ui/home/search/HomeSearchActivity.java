/*
 * Shows the search screen by setting the home_search_activity layout through data binding after
 * the base onCreate. It shows the system bars only when the night bits of uiMode are not
 * UI_MODE_NIGHT_YES.
 */
package com.mivivia.cosmetics.ui.home.search;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mivivia.cosmetics.R;

import app.ui2.StatusBarKt;

import app.search.ui.HiltSearchActivity;

public final class HomeSearchActivity extends HiltSearchActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is not kept.
        DataBindingUtil.setContentView(this, R.layout.home_search_activity);

        boolean darkMode =
                (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;

        if (!darkMode) {
            // light theme
            StatusBarKt.showSystemBars(this);
        }
    }
}
