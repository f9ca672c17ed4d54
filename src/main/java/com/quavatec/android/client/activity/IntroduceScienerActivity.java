/*
 * Shows a product introduction web page inside the app. onCreate applies the app language to this
 * activity and to the application context before init runs. init builds the page address from the
 * package name and the locale language and loads it into a WebView. The WebView opens followed
 * links itself and swaps in a network-failure view when the main page fails to load. Back steps
 * through the WebView history before it closes the screen.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityScienerBinding;
import com.quavatec.android.client.utils.AppUtil;

/**
 * 产品介绍页面
 */
public class IntroduceScienerActivity extends BaseActivity{
    private ActivityScienerBinding binding;
    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The app language is applied before the layout is inflated and again afterwards, to the
        // application context as well as to this activity.
        AppUtil.setLan(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sciener);

        AppUtil.setLan(MyApplication.getInstance().getApplicationContext());
        AppUtil.setLan(this);

        init();
    }

    private void init(){
        initActionBar(getString(R.string.words_introduce_sicener),getResources().getColor(R.color.color_bg_white_convert));

        // The WebView is taken from the layout and kept for onKeyDown, which checks its history.
        mWebView = getView(R.id.introduce_sciener);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);

        String packageName= AppUtil.getAppPackageName(mContext);
        String language = AppUtil.getLocaleLanguage(mContext);
        String url = "";

        if (TextUtils.isEmpty(url)) {
            // The query string carries the app package name and the locale language, so the page
            // served depends on both.
            url = "https://servlet.lockvendor.example/page/introduce?packageName=" + packageName + "&language=" + language;
        }

        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links are loaded in this WebView instead of an external browser, and true is
                // returned so the WebView does not load the same URL again.
                view.loadUrl(url);
                return true;
            }

            // 网络请求错误
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A main-frame error replaces the content with the network-failure empty view;
                // sub-resource failures leave the page as it is.
                if (request.isForMainFrame()) {
                    showEmptyView((ViewGroup) binding.getRoot(), R.mipmap.ic_net_failed,
                            R.string.words_checknetwork);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes one page back in the WebView while there is history; on the first page it
        // closes the activity.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(mWebView.canGoBack()){
                mWebView.goBack();
                return true;
            }else {
                finish();
            }
        }
        return false;
    }
}
