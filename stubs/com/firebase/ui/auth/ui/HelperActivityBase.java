// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), not the real library.
package com.firebase.ui.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.firebase.ui.auth.data.model.FlowParameters;

public abstract class HelperActivityBase extends Activity {
    public static final String EXTRA_APP_NAME = "extra_app_name";

    public static Intent createBaseIntent(Context context, Class<? extends Activity> target, FlowParameters flowParams) {
        // The real method attaches all FlowParameters, not only appName.
        return new Intent(context, target).putExtra(EXTRA_APP_NAME, flowParams.appName);
    }
}
