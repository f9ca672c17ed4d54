/*
 * Opens a payment page in a WebView for one order and reports the outcome back to the app. init
 * builds the page address from the order's transaction number, the amount and the app language,
 * records its host, and loads it with JavaScript and a bridge object named "webkit". The page
 * calls success, error or cancel on that bridge. Each first checks through isFromPayPage that the
 * page now showing is https on the recorded host, then posts a PaypalOrderEvent on EventBus and
 * closes. Back navigation, from the toolbar or the back key, walks the WebView history before
 * closing.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityPaypalWebviewBinding;
import com.quavatec.android.client.eventmodel.PaypalOrderEvent;
import com.quavatec.android.client.pay.model.PayOrderInfoObj;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class PaypalWebviewActivity extends BaseActivity {

    private String baseUrl = "http://203.0.113.23:8086/resources/paypal10.html";
    private ActivityPaypalWebviewBinding binding;
    private PayOrderInfoObj payOrderInfoObj;
    private double amount;
    /**
     * These fields are volatile because init and the page client write them on the UI thread,
     * while the bridge methods that read them are invoked by the WebView on a background thread.
     */
    private volatile String payPageHost;
    private volatile String currentPageUrl;

    public static void launch(Activity activity, double amount, PayOrderInfoObj order) {
        Intent intent = new Intent(activity, PaypalWebviewActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra(PayOrderInfoObj.class.getName(), order);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paypal_webview);
        init(getIntent());

    }

    private void init(Intent intent) {
        //初始化语言
        AppUtil.setLan(MyApplication.getInstance().getApplicationContext());
        AppUtil.setLan(this);

        initActionBar(getString(R.string.to_pay));
        // A missing amount reads as 0.
        amount = intent.getDoubleExtra("amount", 0d);
        payOrderInfoObj = (PayOrderInfoObj) intent.getSerializableExtra(PayOrderInfoObj.class.getName());

        String language = AppUtil.getLocaleLanguage(mContext);
        // The address goes through RetrofitAPIManager.toCloudServer before use. So payPageHost is
        // taken from the resulting address, not from the text written here.
        String url = com.quavatec.android.client.retrofit.RetrofitAPIManager.toCloudServer(okhttp3.HttpUrl.get(
                "https://pay-service.example/page/paypal?transactionNo=" + payOrderInfoObj.getTransactionNo() +
                "&amount=" + amount + "&language=" + language)).toString();
        LogUtil.d("url:" + url);
        payPageHost = Uri.parse(url).getHost();
        binding.webView.loadUrl(url);
        binding.webView.getSettings().setJavaScriptEnabled(true); //设置能够解析Javascript
        // Methods marked @JavascriptInterface on JiaoHu become callable from page scripts as
        // webkit.success(...), webkit.error(...) and webkit.cancel(...).
        binding.webView.addJavascriptInterface(new JiaoHu(), "webkit");
        binding.webView.setWebViewClient(new WebViewClient() {

            // Loading the URL in the same view and returning true keeps every link inside this
            // WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page that starts loading is recorded, so a bridge call can be checked
                // against the page it came from.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtil.d("error:" + error);
            }
        });

        getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar navigation mirrors the back key: it steps back through page history
                // first and closes only when there is none.
                if(binding.webView.canGoBack()) {
                    binding.webView.goBack();
                }else {
                    finish();
                }
            }
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if(binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }else {
                finish();
            }
        }
        return false;
    }

    /**
     * Returns true only when a page has started loading and its scheme is https and its host
     * equals the recorded host, ignoring case. An http page on the same host, or an https page on
     * another host, both give false.
     */
    private boolean isFromPayPage() {
        String pageUrl = currentPageUrl;
        String host = payPageHost;
        if (pageUrl == null || host == null) {
            return false;
        }
        Uri uri = Uri.parse(pageUrl);
        return "https".equalsIgnoreCase(uri.getScheme()) && host.equalsIgnoreCase(uri.getHost());
    }

    /**
     * 下面定义Web处理本地功能的方法
     */
    public class JiaoHu {

        @JavascriptInterface
        public void success(String orderNo) {
            // A call made while any other page is showing is ignored, so the activity stays open
            // and no event is posted.
            if (!isFromPayPage()) {
                return;
            }
            // Only success carries the order number from the page. error and cancel below post an
            // event built with no arguments and ignore their string.
            EventBus.getDefault().post(new PaypalOrderEvent(orderNo));
            finish();
        }

        @JavascriptInterface
        public void error(String s) {
            if (!isFromPayPage()) {
                return;
            }
            EventBus.getDefault().post(new PaypalOrderEvent());
            finish();
        }

        @JavascriptInterface
        public void cancel(String s) {
            if (!isFromPayPage()) {
                return;
            }
            EventBus.getDefault().post(new PaypalOrderEvent());
            finish();
        }
    }

}
