/*
 * Shows the frequently asked questions page in an embedded WebView, in the app's current language.
 * onCreate reads the locale language before binding. init then builds the help address through
 * RetrofitAPIManager.toCloudServer and adds the language and a random string in the fragment.
 * Links stay inside the WebView, and a main-frame load error swaps in the no-network view. Both
 * the toolbar arrow and the back key walk WebView history before closing.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityProblemBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.LogUtil;

public class ProblemActivity extends BaseActivity {
    private ActivityProblemBinding binding;

    /**
     * Locale language captured in onCreate and used only in the page address fragment.
     */
    private String lan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lan = AppUtil.getLocaleLanguage(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem);

        AppUtil.setLan(MyApplication.getInstance().getApplicationContext());
        AppUtil.setLan(this);
        init(getIntent());
    }

    private void init(Intent intent) {
        initActionBar(R.string.words_normal_problem);
        getToolBar().setNavigationOnClickListener(new View.OnClickListener() {

            // The arrow has no home-page shortcut: it steps back while history exists and closes
            // only on the first page.
            @Override
            public void onClick(View v) {
                if (binding.webView.canGoBack())
                    binding.webView.goBack();
                else
                    finish();
            }
        });

        // For lan "en" the address ends with "#/?language=en" followed directly by the random
        // string, so consecutive loads use different addresses.
        binding.webView
                .loadUrl(com.quavatec.android.client.retrofit.RetrofitAPIManager.toCloudServer(okhttp3.HttpUrl.get(
                        "https://help.doorvendor.example/question.html")).toString() + "#/?language=" + lan + AppUtil.getRandomString());
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){//重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不调用系统浏览器
                view.loadUrl(url);
                LogUtil.d("url:" + url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A failed main page replaces the content with the no-network view.
                if (request.isForMainFrame())
                    showEmptyView((ViewGroup) binding.getRoot(), R.mipmap.ic_net_failed,R.string.words_checknetwork);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("event", DBG);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();//返回上一页面
                LogUtil.e("back", DBG);
                return true;
            } else
                finish();
        }

        // For the back key with no history (after finish()) and for every other key, false is
        // returned, which leaves the event to default handling.
        return false;
    }


}
