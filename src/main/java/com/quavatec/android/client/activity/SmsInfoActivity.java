/*
 * Shows the remaining SMS count for service type 1 and opens the template, purchase and record
 * screens. The balance is fetched on every onResume and on each pull-to-refresh, and the refresh
 * spinner stays on while the request runs.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivitySmsInfoBinding;
import com.quavatec.android.client.model.ServiceBalanceObj;
import com.quavatec.android.client.netapiUtil.ServiceBalanceUtil;
import com.quavatec.android.client.utils.ResGetUtils;

public class SmsInfoActivity extends BaseActivity {
    private ActivitySmsInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init creates the binding here, before onResume runs and uses binding.srFresh.
        init();
    }

    private void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_info);
        initActionBar(R.string.share_message);
        binding.srFresh.setOnRefreshListener(() -> {
            getSmsBalance();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSmsBalance();
    }

    private void getSmsBalance() {
        binding.srFresh.setRefreshing(true);
        // The spinner is switched off before the null check, so a failed fetch that returns null
        // still stops it and leaves the previous count on screen.
        ServiceBalanceUtil.getServiceBalance(1, (r) -> {
            binding.srFresh.setRefreshing(false);
            if (r != null) {
                updateUI(r);
            }
        });
    }

    private void updateUI(ServiceBalanceObj r) {
        if (r != null) {
            // The label is followed directly by the number, with no separator added; a count of 25
            // prints as the label text immediately followed by 25.
            binding.tvCnt.setText(ResGetUtils.getString(R.string.current_remaining_times) + r.getNum());
        }

    }

    /**
     * Handles clicks on the three entry views and ignores any other id; the purchase screen is
     * opened with the same value 1 that the balance request uses.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_custom_template:
                start_activity(SmsTemplateActivity.class);
                break;

            case R.id.tv_purchase:
                PurchaseActivity.launch(this, 1);
                break;

            case R.id.tv_record:
                start_activity(SmsRecordActivity.class);
                break;
        }
    }
}
