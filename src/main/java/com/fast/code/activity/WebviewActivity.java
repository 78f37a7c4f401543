/*
 * Opens the bundled agreement page in the layout's WebView under a fixed title;
 * UserAgreementActivity reuses it unchanged.
 */
package com.fast.code.activity;

import android.webkit.WebView;

import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;

/**
 * The user agreement and privacy policy, a local page in assets.
 */
public class WebviewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        setTitle("用户协议及隐私政策");
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("file:///android_asset/agreement.html");
    }
}
