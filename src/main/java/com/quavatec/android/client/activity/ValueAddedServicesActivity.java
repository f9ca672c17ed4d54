/*
 * Entry screen for the value-added services. It inflates the layout and hides the
 * face-authentication row unless FaceAuthUtil reports the feature should be shown. Taps on its
 * rows are routed through the public onClick(View) to the matching settings or info activity.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityValueAddedServicesBinding;
import com.quavatec.android.client.netapiUtil.FaceAuthUtil;

/**
 * 增值服务的首界面
 *
 */
public class ValueAddedServicesActivity extends BaseActivity {

    private ActivityValueAddedServicesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        binding = (ActivityValueAddedServicesBinding) DataBindingUtil.setContentView(this, R.layout.activity_value_added_services);
        initActionBar(R.string.value_added_services);

        // Visibility is decided once during init, so a later change in FaceAuthUtil's answer only
        // shows up when the activity is created again.
        binding.llFaceAuth.setVisibility(FaceAuthUtil.showFaceAuthFunction() ? View.VISIBLE : View.GONE);


    }


    /**
     * Dispatches on the clicked view's id. Face auth, VIP, SMS and email each open their own
     * activity, and any other id falls to default and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_face_auth:
                start_activity(FaceAuthSettingActivity.class);
                break;
            case R.id.ll_vip:
                start_activity(VipFunctionActivity.class);
                break;
            case R.id.ll_sms:
                start_activity(SmsInfoActivity.class);
                break;
            case R.id.ll_email:
                start_activity(EmailInfoActivity.class);
                break;
            default:
                break;
        }
    }

}
