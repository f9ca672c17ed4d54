/*
 * Shows the installation video by loading a stored address in a WebView. onCreate reads the locale
 * language, inflates the layout and applies the app language to the application context and this
 * activity. It then calls init, which sets up the toolbar, reads the "video_url" value through
 * SPUtils and loads it. Followed links open in the same WebView, and the toolbar arrow and the
 * back key go back through its history before finishing.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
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
import com.quavatec.android.client.databinding.ActivityVideoBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.LogUtil;

/**
 * 安装视频
 *
 */
public class VideoActivity extends BaseActivity {

    private ActivityVideoBinding binding;
    /**
     * lan holds the locale language read in onCreate; videoUrl holds the address read in init.
     */
    private String lan, videoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is read before AppUtil.setLan runs below.
        lan = AppUtil.getLocaleLanguage(this);
        binding = (ActivityVideoBinding) DataBindingUtil.setContentView(this, R.layout.activity_video);
        Context context = MyApplication.getInstance().getApplicationContext();
        AppUtil.setLan(context);
        AppUtil.setLan(this);
        // init runs after setContentView, so binding.webView exists when the URL is loaded.
        init(getIntent());
    }

    private void init(Intent intent) {
        initActionBar(R.string.installation_video);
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
        // Falls back to "" when SPUtils has no value stored under "video_url".
        videoUrl = (String) SPUtils.get(this, "video_url", "");
        binding.webView.loadUrl(videoUrl);
        binding.webView.getSettings().setJavaScriptEnabled(true);    //支持js
        binding.webView.setWebViewClient(new WebViewClient() {
            // Returning true after loading keeps followed links inside this WebView, so the
            // history walked by the back handlers contains them.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//如果用户点击了某个链接，你想要在打开的页面重定向到另外的链接，可以使用如下代码
                // 在当前的webview中跳转到新的url
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    /**
     * Every key press is logged first. Back consumes the key and goes back one page while the
     * WebView has history. Otherwise back finishes the activity, and false is returned for back
     * and for all other keys.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("event", DBG);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                LogUtil.e("back", DBG);
                return true;
            } else {
                finish();
            }
        }
        return false;
    }

}
