/*
 * Sets up the hot-deal screen by inflating its layout through data binding. It then asks the
 * shared status bar helper to show the system bars, but only when the current configuration is not
 * in night mode.
 */
package com.mivivia.cosmetics.ui.hotdeal;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.hotdeal.BaseActivity;

import com.mivivia.cosmetics.R;

import app.ui2.StatusBarKt;

public final class HotDealActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.hot_deal_activity);

        int uiMode = getResources().getConfiguration().uiMode;
        // The mask keeps only the night bits of uiMode, so other bits such as the UI type don't
        // affect the check.
        boolean isDarkModeOn = (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (!isDarkModeOn) {
            StatusBarKt.showSystemBars(HotDealActivity.this);
        }

    }

}
