// Stand-in for the Play services OSS licences screen (com.google.android.gms.oss.licenses.
// OssLicensesMenuActivity, play-services-oss-licenses), not the real library. A plain activity with
// a title; the real one lists the licences its Gradle plugin collects, which this build has not.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class OssLicensesMenuActivity extends AppCompatActivity {
    private static String activityTitle = "Open source licenses";

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(activityTitle);
        TextView view = new TextView(this);
        view.setText(activityTitle);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        setContentView(view);
    }
}
