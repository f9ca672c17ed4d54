/*
 * Shows a web page for one device inside a WebView. launch puts the device id into the intent
 * extra "device_id", and onCreate reads it back and loads a page whose query carries that id and
 * the app's locale language. Back presses walk the WebView's own history before they leave the
 * activity.
 */
package com.quavatec.android.client.xm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.databinding.ActivityCloudWebBinding;
import com.quavatec.android.client.utils.AppUtil;

/**
 * The cloud storage service page of one camera (device id "device_id"), opened from the camera
 * settings, or from the video screen when cloud playback is not enabled yet.
 */
public class CloudWebActivity extends BaseActivity {
    private ActivityCloudWebBinding binding;

    /**
     * Callers must use this same extra key that onCreate reads; a null devId is stored as-is and,
     * joined into the query string, becomes the text "null".
     */
    public static void launch(Activity activity, String devId) {
        Intent intent = new Intent(activity, CloudWebActivity.class);
        intent.putExtra("device_id", devId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cloud_web);
        initActionBar(R.string.cloud_playback);
        String devId = getIntent().getStringExtra("device_id");
        // JavaScript and DOM storage are switched on for the page's scripts, and a plain
        // WebViewClient keeps link loads inside this WebView instead of handing them to another
        // app.
        binding.wvCloudWebView.getSettings().setJavaScriptEnabled(true);
        binding.wvCloudWebView.getSettings().setDomStorageEnabled(true);
        binding.wvCloudWebView.setWebViewClient(new WebViewClient());
        binding.wvCloudWebView.loadUrl("https://cloud.vendor.example/page/cloudStorage?devId=" + devId
                + "&language=" + AppUtil.getLocaleLanguage(mContext));
    }

    @Override
    public void onBackPressed() {
        // Back first pops a page of the WebView history, so only a back press on the first page
        // closes the activity.
        if (binding.wvCloudWebView.canGoBack()) {
            binding.wvCloudWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
