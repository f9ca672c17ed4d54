/*
 * Opens a points mall web page inside an embedded WebView. getPointUrl asks the server for the
 * page address, and on errorCode 0 showUrl loads it with JavaScript enabled and a client that
 * keeps link navigation in the same view. The url field holds the last address seen by that
 * client. Both the toolbar back arrow and the hardware back key read it: they close the screen
 * once the page is under HOME_URL and otherwise step back through WebView history.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityPointMallBinding;
import com.quavatec.android.client.model.MallUrl;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class PointMallActivity extends BaseActivity {
    private ActivityPointMallBinding binding;

    /**
     * Prefix of the mall's home pages. Reaching any address under it makes back close the activity
     * instead of navigating.
     */
    private static final String HOME_URL = "http://home.m.duiba.com.cn";
    /**
     * Set only from shouldOverrideUrlLoading, so it stays null for the first load and back then
     * falls through to WebView history.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_mall);

        // The language is applied to the application context and to this activity before
        // initActionBar resolves the title string.
        AppUtil.setLan(MyApplication.getInstance().getApplicationContext());
        AppUtil.setLan(this);
        initActionBar(R.string.words_point_mall);
        getToolBar().setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (url != null && url.startsWith(HOME_URL)) {
                    finish();
                    return;
                }
                if (binding.webView.canGoBack())
                    binding.webView.goBack();
                else
                    finish();
            }
        });

        getPointUrl();
    }

    private void getPointUrl() {
        if(!NetworkUtil.isNetConnected()) return;

        pd.show();
        ScienerApi.getMallUrl().execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object cache, Request request, Response response) throws IOException, JSONException {
                pd.cancel();

                String json = response.body().string().toString();
                MallUrl mallUrl = GsonUtil.toObject(json, MallUrl.class);
                if (mallUrl.errorCode == 0) {
                    showUrl(mallUrl.url);
                } else {
                    CommonUtils.showLongMessage(mallUrl.alert);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                CommonUtils.showShortMessage(mContext, getString(R.string.Network_error_please_try_again));
                pd.cancel();
            }
        });
    }

    private void showUrl(String url) {
        // The current time in milliseconds is appended directly to the returned address, so each
        // load requests a different string.
        binding.webView.loadUrl(url + System.currentTimeMillis());
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("url:" + url, DBG);
                PointMallActivity.this.url = url;
                // Links with this scheme are consumed without loading, so the WebView neither
                // follows them nor shows an error page.
                if(url.startsWith("alipays://")){
                    return true;
                }
                // Every other link is loaded in this WebView, and returning true keeps the system
                // from handing it to an external browser.
                view.loadUrl(url);
                return true;
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (url != null && url.startsWith(HOME_URL)) {
                finish();
                return true;
            }
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            } else
                finish();

        }

        // For the back key with no history (after finish()) and for every other key, false is
        // returned, which leaves the event to default handling.
        return false;
    }


}
