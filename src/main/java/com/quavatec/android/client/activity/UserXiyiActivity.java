/*
 * Shows the user agreement and privacy policy page inside a WebView in this activity. onCreate
 * inflates the layout and applies the app language to both the application context and this
 * activity. It then sets the toolbar title and loads a clause page whose address is built from the
 * package name and the locale language. Followed links stay in the same WebView. Both the toolbar
 * arrow and the hardware back key step back through the WebView history before closing the screen.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityUserXiyiBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.LogUtil;

/**
 * 用户协议和隐私政策
 *
 */
public class UserXiyiActivity extends BaseActivity {

    /**
     * Data-binding object for activity_user_xiyi. It is assigned in onCreate and read by onKeyDown
     * and the toolbar listener to reach the WebView, so it is only usable after onCreate has run.
     */
    ActivityUserXiyiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityUserXiyiBinding) DataBindingUtil.setContentView(this, R.layout.activity_user_xiyi);
        Context context = MyApplication.getInstance().getApplicationContext();
        AppUtil.setLan(context);
        // The language is applied before initActionBar, so the title string on the next line is
        // read after both contexts have been switched.
        AppUtil.setLan(this);
        initActionBar(getString(R.string.privacy_policy), getResources().getColor(R.color.color_bg_white_convert));

        String packageName = AppUtil.getAppPackageName(mContext);
        String language = AppUtil.getLocaleLanguage(mContext);
        LogUtil.e("url:https://servlet.vendor.example/page/clause?packageName=" + packageName + "&language=" + language, DBG);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // The page address carries the package name and the locale language as query parameters,
        // with AppUtil.getRandomString() appended directly after the language value; the logged
        // URL above omits that suffix.
        binding.webView.loadUrl("https://servlet.vendor.example/page/clause?packageName=" + packageName + "&language=" + language + AppUtil.getRandomString());
        binding.webView.getSettings().setJavaScriptEnabled(true);    //支持js
        binding.webView.setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps every followed link inside this
            // WebView, so the back handling below can walk its history.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前的webview中跳转到新的url
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        // Toolbar arrow: goes back one page while the WebView has history, and finishes the
        // activity only when there is no earlier page.
        getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back key: returns true, consuming the key, when the WebView went back. With no
        // history it calls finish() and returns false, as it does for every other key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return false;
    }
}
