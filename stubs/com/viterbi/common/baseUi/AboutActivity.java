/*
 * Stand-in for the template base library's com.viterbi.common.baseUi.AboutActivity (no registry
 * serves that library): shows the app's name and version.
 */
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout body = Pages.setPage(this, "关于我们");
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        body.addView(Pages.text(this, getApplicationInfo().loadLabel(getPackageManager())));
        body.addView(Pages.text(this, "版本 " + version));
    }
}
