/*
 * Sets the screen title and fills tv_version with "版本 " plus this package's versionName, which it
 * reads from PackageManager when the view is set up.
 */
package com.fast.code.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        setTitle("关于我们");
        TextView version = findViewById(R.id.tv_version);
        try {
            version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the stack trace is printed and tv_version keeps the text from
            // its layout.
            e.printStackTrace();
        }
    }
}
