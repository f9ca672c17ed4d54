/*
 * Displays a service's web page inside a WebView. launch stores the MoreServiceObj in the intent
 * under its class name, and init reads it back with the same key, using its name as the title and
 * its linkUrl as the first page. Both the toolbar arrow and the hardware back key step back
 * through the WebView history first, and close the activity only when there is no page left to go
 * back to.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityMoreServiceWebPageBinding;
import com.quavatec.android.client.model.MoreServiceObj;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.IntentUtils;
import com.quavatec.android.client.utils.LogUtil;

public class MoreServiceWebPageActivity extends BaseActivity {
    private ActivityMoreServiceWebPageBinding binding;
    private String lan;
    private MoreServiceObj moreServiceObj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lan = AppUtil.getLocaleLanguage(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_service_web_page);

        // The saved app language is applied to both the application context and this activity
        // before init sets the toolbar title.
        AppUtil.setLan(MyApplication.getInstance().getApplicationContext());
        AppUtil.setLan(this);
        Intent intent = getIntent();
        init(intent);

    }

    public static void launch(Activity activity, MoreServiceObj categories) {
        Intent intent = new Intent(activity, MoreServiceWebPageActivity.class);
        intent.putExtra(MoreServiceObj.class.getName(), categories);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        moreServiceObj = (MoreServiceObj) intent.getSerializableExtra(MoreServiceObj.class.getName());
        // Without the extra the screen stays blank, with no title, no navigation handler and no
        // page load.
        if(moreServiceObj==null) return;
        initActionBar(moreServiceObj.getName());

        // The toolbar arrow is overridden so it navigates within the page history instead of
        // always closing the screen.
        getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });

        binding.webView.loadUrl(moreServiceObj.getLinkUrl());
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
            // 则返回true, 否则返回false,使用时返回true
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links whose URL contains one fixed prefix are handed to IntentUtils.openUrl,
                // which takes them out of this WebView. Every other link loads in the same
                // WebView. Returning true in both cases stops the WebView from also loading the
                // URL on its own.
                if (url.contains("https://wxaurl.cn/")) {
                    IntentUtils.openUrl(MoreServiceWebPageActivity.this, url);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("event", DBG);
        // Back is consumed only while the WebView has history. Otherwise the activity finishes,
        // and returning false lets other key handling continue.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();// 返回前一个页面
                LogUtil.e("back", DBG);
                return true;
            } else {
                finish();
            }
        }
        return false;
    }
}
