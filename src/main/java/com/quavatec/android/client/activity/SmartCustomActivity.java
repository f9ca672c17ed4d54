/*
 * Shows a customer-service web page. It first asks the API for the page's URL. When errorCode is
 * 0, the URL loads in the WebView with JavaScript, window opening and DOM storage enabled;
 * otherwise the server's alert text is shown. Both the toolbar navigation button and the back key
 * step back through the WebView history before closing the activity. A right-hand toolbar action,
 * visible only when AppUtil.showHumanCustomerService() returns true, hands off to ShareUtils.
 */
package com.quavatec.android.client.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivitySmartCustomBinding;
import com.quavatec.android.client.model.CustomerUrl;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ShareUtils;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class SmartCustomActivity extends BaseActivity {
    private ActivitySmartCustomBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_custom);
        // The setting is applied to both the application context and this activity before
        // initActionBar, so the title is resolved after it takes effect.
        AppUtil.setLan(MyApplication.getInstance().getApplicationContext());
        AppUtil.setLan(this);
        initActionBar(R.string.words_smart_customer);
        getUrl();
        // This replaces the default navigation behaviour so that the button walks back through web
        // history first and only closes the screen once there is none.
        getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.webView.canGoBack()){
                    binding.webView.goBack();
                }else{
                    finish();
                }
            }
        });
        setRightAction(R.string.to_human_customer_service, v->{
            ShareUtils.wechatCustomer();
        });
        showRightAction(AppUtil.showHumanCustomerService());
    }

    private void getUrl() {
        if(!NetworkUtil.isNetConnected()) return;
        // pd is the progress dialog; both onResponse and onError cancel it, so a failed request
        // does not leave it on screen.
        pd.show();
        ScienerApi.getCustomerUrl().execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                pd.cancel();
                // The body is read once as a trimmed string and parsed with Gson. An errorCode of
                // 0 means the URL is usable, and any other value shows the server's alert instead.
                String json = response.body().string().trim();
                LogUtil.d("json:" + json, DBG);
                CustomerUrl customerUrl = GsonUtil.toObject(json, CustomerUrl.class);
                if (customerUrl.errorCode == 0) {
                    showUrl(customerUrl.getCustomerServiceUrl());
                } else {
                    CommonUtils.showLongMessage(customerUrl.alert);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                // Network failures show a generic message, and the WebView stays empty.
                CommonUtils.showShortMessage(mContext, getString(R.string.Network_error_please_try_again));
                pd.cancel();
            }
        });
    }

    private void showUrl(String url) {
        binding.webView.loadUrl(url);
        // JavaScript, automatic window opening and DOM storage are enabled, and the cache mode is
        // left at the default.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true; // 返回true表示由程序来控制Url的跳转，返回false表示由系统控制
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Load errors are only logged; nothing is shown to the user.
                LogUtil.d("error:" + error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // Refuse to load pages with SSL certificate errors
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//Detect when the back button is pressed
            if (binding.webView.canGoBack()) {//Does the webpage support web page fallback
                binding.webView.goBack();//Return to the previous web page
                return true;
            }
            // With no history left the activity closes, but the key event is still reported as
            // unhandled.
            finish();
        }
        // Every other key returns false without reaching the superclass handler.
        return false;
    }
}
