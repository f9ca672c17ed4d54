/*
 * Shows the remaining balance for service type 4 and links to the email record, template and
 * purchase screens. The balance is fetched on every resume and on pull-to-refresh.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityEmailInfoBinding;
import com.quavatec.android.client.model.ServiceBalanceObj;
import com.quavatec.android.client.netapiUtil.ServiceBalanceUtil;
import com.quavatec.android.client.utils.ResGetUtils;

public class EmailInfoActivity extends BaseActivity {

    private ActivityEmailInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_info);
        initActionBar(R.string.youjian);
        binding.srFresh.setOnRefreshListener(()->{
            // A pull-to-refresh runs the same request as onResume.
            getEmailBalance();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getEmailBalance();
    }

    private void getEmailBalance(){
        //刷新数据
        binding.srFresh.setRefreshing(true);
        ServiceBalanceUtil.getServiceBalance(4,obj->{
            binding.srFresh.setRefreshing(false);
            if (obj != null){
                updateUI(obj);
            }
        });
    }

    private void updateUI(ServiceBalanceObj obj){
        if (obj != null){
            // The count is appended directly to the label text.
            binding.tvCnt.setText(ResGetUtils.getString(R.string.current_remaining_times) + obj.getNum());
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                start_activity(EmailRecordActivity.class);
                break;
            case R.id.tv_custom_template:
                start_activity(EmailTemplateActivity.class);
                break;
            case R.id.tv_purchase:
                // The purchase screen gets the same service type 4 used for the balance query.
                PurchaseActivity.launch(this, 4);
                break;
        }

    }
}
