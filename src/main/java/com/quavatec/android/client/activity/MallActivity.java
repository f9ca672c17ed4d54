/*
 * Shows the store web page inside the app and keeps link navigation within the same WebView, with
 * the back key stepping through its page history before closing the activity.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityMallBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.ResGetUtils;

/**
 * In-app store page in a WebView, loaded from the store_url string resource (on the cloud.server host when set).
 */
public class MallActivity extends BaseActivity {

    ActivityMallBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall);
        // Called for both the application context and this activity before initActionBar reads its
        // string resource.
        AppUtil.setLan(MyApplication.getInstance().getApplicationContext());
        AppUtil.setLan(this);
        initActionBar(R.string.store);
        // HttpUrl.get throws IllegalArgumentException if store_url does not hold a valid http or
        // https URL.
        binding.webView.loadUrl(com.quavatec.android.client.retrofit.RetrofitAPIManager.toCloudServer(okhttp3.HttpUrl.get(
                ResGetUtils.getString(R.string.store_url))).toString());
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置能够解析Javascript
        binding.webView.setWebViewClient(new WebViewClient() {//重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前WebView中加载链接并返回true
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pages through the WebView history; with no history left the activity
        // finishes, and returning false lets the default back handling run too.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.webView.canGoBack()) //WebView可以返回时
            {
                binding.webView.goBack(); // goBack()表示返回WebView的上一页面
                return true;
            } else {
                finish(); //关闭当前页面
            }
        }
        return false;
    }

}
