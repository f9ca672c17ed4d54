package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityUserTermsBinding;
import com.quavatec.android.client.utils.AppUtil;

/**
 * Shows the user terms web page in the app's language, like the privacy policy screen
 * (UserXiyiActivity); reached from the clause dialogs, the account, about and settings screens.
 * The layout holds only its root; the WebView is added here.
 */
public class UserTermsActivity extends BaseActivity {
    private ActivityUserTermsBinding binding;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_terms);
        initActionBar(getString(R.string.user_terms_with_angle_brackets));
        webView = new WebView(this);
        ((LinearLayout) binding.getRoot()).addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl("https://servlet.vendor.example/page/userTerms?packageName=" + AppUtil.getAppPackageName(mContext)
                + "&language=" + AppUtil.getLocaleLanguage(mContext));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
