/*
 * Shows a help page for a lock model inside a WebView and passes the device's current language as
 * a query parameter so the page can choose its text. onCreate binds the layout, applies
 * AppUtil.setLan to both the application context and the activity, and then lets init configure
 * the WebView. The back key walks back through the WebView history before it leaves the screen.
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
import com.quavatec.android.client.databinding.ActivityG2InstructionBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.LogUtil;

public class G2InstructionActivity extends BaseActivity {

    private ActivityG2InstructionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_g2_instruction);
        // Both setLan calls run before init, so the language init reads is the one in the
        // configuration after these calls.
        AppUtil.setLan(MyApplication.getInstance().getApplicationContext());
        AppUtil.setLan(this);
        init(getIntent());
    }

    private void init(Intent intent) {
        initActionBar(R.string.words_normal_problem);
        // Only the language code is used, for example "en" or "zh", without any country part.
        String language = getResources().getConfiguration().locale.getLanguage();
        binding.webView.loadUrl("https://servlet.lockvendor.example/question.html#/detail/lock/2?language=" + language);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps followed links inside
                // this WebView, which builds the history that onKeyDown walks back through.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only a failed main page replaces the root with the network-failure empty view.
                if (webResourceRequest.isForMainFrame()) {
                    showEmptyView((ViewGroup) binding.getRoot(), R.mipmap.ic_net_failed, R.string.words_checknetwork);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("event",DBG);
        // With history, back goes one page back and consumes the event; without history the
        // activity finishes and false is returned. Keys other than back also return false and
        // never reach the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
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
