/*
 * Shows a web page in an in-app WebView under a toolbar title. launch puts a title and a base URL
 * into the Intent. onCreate reads the locale language, sets the layout and the app language, and
 * then calls init. init adds the package name, the language and a random string to the URL and
 * loads it. The toolbar's navigation button and the hardware back key both step back through the
 * WebView history first, and close the screen only when no history is left.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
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
import com.quavatec.android.client.databinding.ActivityCommonWebViewBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.LogUtil;

public class CommonWebViewActivity extends BaseActivity {
    private ActivityCommonWebViewBinding binding;
    private String title, url, language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the AppUtil.setLan calls below; this is the value that init appends to the
        // URL as the language parameter.
        language = AppUtil.getLocaleLanguage(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_web_view);
        AppUtil.setLan(MyApplication.getInstance().getApplicationContext());
        AppUtil.setLan(this);
        init(getIntent());
    }

    /**
     * The extra keys "NAME" and "url" must match the keys that init reads back.
     */
    public static void launch(Activity mContext, String title, String url) {
        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
        intent.putExtra("NAME", title);
        intent.putExtra("url", url);
        mContext.startActivity(intent);

    }

    private void init(Intent intent) {
        title = intent.getStringExtra("NAME");
        url = intent.getStringExtra("url");
        initActionBar(title);
        String packageName = AppUtil.getAppPackageName(mContext);
        // Parameters are joined with no separator of their own, so the caller's url must already
        // end in "?" or "&". For example, a url ending in "help?" becomes
        // "help?packageName=<pkg>&language=<lang>" followed by the random string.
        url = url + "packageName=" + packageName + "&language=" + language + AppUtil.getRandomString();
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
        binding.webView.loadUrl(url);
        binding.webView.getSettings().setJavaScriptEnabled(true);//设置支持JavaScript
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//重定向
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
        //返回键：WebView能后退则后退，否则关闭页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed only while history exists; otherwise finish() closes the
            // page.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack(); // goBack()表示返回WebView的上一页面
                LogUtil.e("back", DBG);
                return true;
            } else {
                finish();
            }
        }
        return false;
    }
}
