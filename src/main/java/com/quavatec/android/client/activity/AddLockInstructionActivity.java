/*
 * Shows a common-problems web page in a WebView, in the app's current language. onCreate applies
 * the language setting to the application context and to this activity before init reads the
 * locale. That way the language code added to the page address matches the app's setting. Links
 * open inside the same WebView, and a load error on the main frame covers the page with a
 * network-failure view. The back key steps back through the WebView history before it closes the
 * screen.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddLockInstructionBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.LogUtil;

public class AddLockInstructionActivity extends BaseActivity {

    private ActivityAddLockInstructionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_add_lock_instruction);

        // The language must be set before init runs, because init takes the language code from
        // this activity's resources.
        AppUtil.setLan(MyApplication.getInstance().getApplicationContext());
        AppUtil.setLan(this);
        init(getIntent());
    }

    private void init(Intent intent) {
        initActionBar(R.string.words_normal_problem);
        //获取本地语言
        String lang=getResources().getConfiguration().locale.getLanguage();
        // The page address ends with a language query taken from the locale, such as "en" or "de".
        binding.webView.loadUrl("https://servlet.ttlock.com/question.html#/detail/lock/2?language="+lang);
        // 设置与Js交互的权限
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 在当前WebView内打开链接,加载失败时显示空页面
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // An error on the main frame puts the empty network-failure view over the page.
                if (request.isForMainFrame()) {
                    showEmptyView((ViewGroup)binding.getRoot(),R.mipmap.ic_net_failed,R.string.words_checknetwork);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("event",DBG);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the page history; when no history is left, the activity
            // finishes. false is returned in that case and for every other key.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                LogUtil.e("back",DBG);
                return true;
            } else {
                finish();
            }
        }
        return false;
    }
}
