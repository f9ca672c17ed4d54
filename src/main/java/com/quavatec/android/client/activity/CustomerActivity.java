/*
 * Customer service screen that shows contact details fetched from the server and sends taps on to
 * feedback, video, FAQ, dialing, email and web links. The stored "video_url" preference decides
 * whether the top view and video row appear, and "is_reply" drives the reply marker. init runs
 * from onCreate and again on each new intent, re-reading the preferences and starting a fetch.
 * Pull-to-refresh calls getCustomerInfo, whose result is bound to the layout as the customer.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityCustomerBinding;
import com.quavatec.android.client.netapiUtil.CustomerUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.LogUtil;

public class CustomerActivity extends BaseActivity {


    ActivityCustomerBinding binding;
    /**
     * Created on the first email tap and reused after that.
     */
    private ClipboardManager cm;
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CustomerActivity.this, R.layout.activity_customer);
        // This read only decides llTopView; init reads the preference again for the video row.
        videoUrl = (String) SPUtils.get(this, "video_url", "");
        if (TextUtils.isEmpty(videoUrl)){
            binding.llTopView.setVisibility(View.GONE);
        }else {
            binding.llTopView.setVisibility(View.VISIBLE);
        }
        init();
        initActionBar(R.string.words_customer);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reruns init so the reply marker, video row and customer data reflect the current
        // preferences; llTopView is not recomputed here.
        init();
    }

    private void init() {
        boolean isReplay = (boolean) SPUtils.get(this, "is_reply", false);
        LogUtil.d("isReply:" + isReplay, DBG);
        binding.setIsReply(isReplay);
        //获取当前系统语言
        String localeLanguage = AppUtil.getLocaleLanguage(this);
        // The smart customer row is only made visible for the "zhCN" locale; otherwise it keeps
        // its layout default.
        if (localeLanguage.equals("zhCN")){
            binding.rlSmartCustom.setVisibility(View.VISIBLE);
        }

        videoUrl = (String) SPUtils.get(this, "video_url", "");
        if (TextUtils.isEmpty(videoUrl)){
            binding.llVideo.setVisibility(View.GONE);
        }else {
            binding.llVideo.setVisibility(View.VISIBLE);
        }
        // The refresh listener is set again on each init call, replacing the earlier one.
        binding.srFresh.setOnRefreshListener(() -> getCustomerInfo());
        getCustomerInfo();
    }

    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.feedback:
                // Opening feedback clears the stored reply flag and the marker together.
                SPUtils.put(this, "is_reply", false);
                binding.setIsReply(false);
                start_activity(FeedbackActivity.class);
                break;
            case R.id.video:
                start_activity(VideoActivity.class);
                break;
            case R.id.cl_whatsapp:
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Until a customer object has been bound the tap does nothing.
                if (binding.getCustomer() == null) {
                    break;
                }
                Uri contentUrl = Uri.parse(binding.getCustomer().getWhatsApp());
                intent.setData(contentUrl);
                startActivity(intent);
                break;
            case R.id.phone:
                intent = new Intent(Intent.ACTION_DIAL);
                String phone = binding.phone.getText().toString().trim();
                // The number comes from the displayed text; ACTION_DIAL only opens the dialer and
                // does not place the call.
                Uri call = Uri.parse("tel:" + phone);
                intent.setData(call);
                startActivity(intent);
                break;
            case R.id.tv_business_phone:
                intent = new Intent(Intent.ACTION_DIAL);
                String businessPhone = binding.tvBusinessPhone.getText().toString().trim();
                Uri tel = Uri.parse("tel:" + businessPhone);
                intent.setData(tel);
                startActivity(intent);
                break;
            case R.id.email:
                if (cm == null) {
                    cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                }
                // The address is copied to the clipboard before the mail chooser opens.
                cm.setText(binding.email.getText().toString().trim());
                sendEmail(binding.email.getText().toString().trim());
                CommonUtils.showLongMessage(R.string.words_email_has_copied);
                break;
            case R.id.rl_business:
                if (cm == null) {
                    cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                }
                cm.setText(binding.tvBusinessEmail.getText().toString().trim());
                sendEmail(binding.tvBusinessEmail.getText().toString().trim());
                CommonUtils.showLongMessage(R.string.words_email_has_copied);
                break;
            case R.id.problem:
                start_activity(ProblemActivity.class);
                break;
            case R.id.rl_official_website:
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                String OfficalWebsite = binding.tvOfficalWebsite.getText().toString().trim();
                OfficalWebsite = OfficalWebsite.startsWith("http") ? OfficalWebsite : "http://" + OfficalWebsite;
                Uri officalWebsiteUrl = Uri.parse(OfficalWebsite);
                intent.setData(officalWebsiteUrl);
                startActivity(intent);
                break;
            case R.id.rl_manual_web:
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The manual address is parsed as displayed, with no scheme added.
                Uri ManualWeb = Uri.parse(binding.tvManualWebsite.getText().toString().trim());
                intent.setData(ManualWeb);
                startActivity(intent);
                break;
            case R.id.rl_smart_custom:
                start_activity(SmartCustomActivity.class);
                break;
        }
    }

    /**
     * Opens a chooser for mail apps via a bare "mailto:" URI, passing the recipient in
     * EXTRA_EMAIL.
     */
    private void sendEmail(String Email){
        Uri uri = Uri.parse("mailto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO,uri);
        String[] addr = {Email};
        intent.putExtra(Intent.EXTRA_EMAIL,addr);
        startActivity(Intent.createChooser(intent,"Mail Chooser"));
    }

    private void getCustomerInfo() {
        // The spinner is turned off in the callback whatever the result; a null result keeps the
        // previously bound customer.
        binding.srFresh.setRefreshing(true);
        CustomerUtil.getLockFaceAuthTimes(obj -> {
            binding.srFresh.setRefreshing(false);
            if (obj != null) {
                binding.setCustomer(obj);
            }
        });
    }
}
