/*
 * Edits the start and end time of an authorized administrator's validity and saves them to the
 * server. The detail object comes from the intent; missing times default to now and one hour
 * later, and the pickers write chosen times back into the object and rebind the layout. The save
 * action in the action bar checks the range before sending the uid and both times as strings, and
 * the page closes only after a successful save.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityUpdateAuthAdminValidityBinding;
import com.quavatec.android.client.model.AuthAdminDetailObj;
import com.quavatec.android.client.netapiUtil.AuthAdminUtil;
import com.quavatec.android.client.utils.CommonUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改授权管理员的有效时间
 *
 */
public class UpdateAuthAdminValidityActivity extends BaseActivity {

    private ActivityUpdateAuthAdminValidityBinding binding;
    private AuthAdminDetailObj authAdminDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_auth_admin_validity);
        init(getIntent());
    }

    public static void launch(Activity activity, AuthAdminDetailObj authAdminDetail) {
        Intent intent = new Intent(activity, UpdateAuthAdminValidityActivity.class);
        intent.putExtra(AuthAdminDetailObj.class.getName(), authAdminDetail);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        authAdminDetail = (AuthAdminDetailObj) intent.getSerializableExtra(AuthAdminDetailObj.class.getName());

        initActionBar(R.string.words_modify_ekeytime);
        setRightAction(R.string.words_save, (view)-> {
            doSave();
        });

        if (authAdminDetail != null) {
            if (authAdminDetail.getStartDate() == 0)
                authAdminDetail.setStartDate(System.currentTimeMillis());
            if (authAdminDetail.getEndDate() == 0)
                authAdminDetail.setEndDate(authAdminDetail.getStartDate() + 3600 * 1000);
            // Bound only when the object exists; the pickers and doSave read it without a check.
            binding.setAuthAdmin(authAdminDetail);
        }
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_start_date:
                showStartDate();
                break;
            case R.id.cl_end_date:
                showEndDate();
                break;
            default:
                break;
        }
    }

    /**
     * 开启开始时间设置
     */
    private void showStartDate() {
        TimePickerView time_picker = new TimePickerView(mContext, TimePickerView.Type.ALL);
        // The picker opens at the current start time; closing it without a selection leaves the
        // value unchanged.
        time_picker.setTime(new Date(authAdminDetail.getStartDate()));
        time_picker.setCyclic(false);
        time_picker.setCancelable(true);
        time_picker.minuteWheel.setVisibility(View.VISIBLE);
        time_picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                authAdminDetail.setStartDate(date.getTime());
                // Rebinds so the layout shows the newly chosen start.
                binding.setAuthAdmin(authAdminDetail);
            }
        });
        time_picker.show();
    }

    /**
     * 开启截至时间设置
     */
    private void showEndDate() {
        TimePickerView time_picker = new TimePickerView(mContext, TimePickerView.Type.ALL);
        // Same flow as the start picker, but for the end time.
        time_picker.setTime(new Date(authAdminDetail.getEndDate()));
        time_picker.setCyclic(false);
        time_picker.setCancelable(true);
        time_picker.minuteWheel.setVisibility(View.VISIBLE);
        time_picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                authAdminDetail.setEndDate(date.getTime());
                binding.setAuthAdmin(authAdminDetail);
            }
        });
        time_picker.show();
    }

    private void doSave() {
        // Equal times are rejected as well; start 10:00 with end 10:00 fails and nothing is sent.
        if (authAdminDetail.getStartDate() >= authAdminDetail.getEndDate()) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_endtime_comparestartime));
            return;
        }

        // All values are sent as strings, the dates as epoch milliseconds.
        Map params = new HashMap<String, String>();
        params.put("uid", String.valueOf(authAdminDetail.getUid()));
        params.put("startDate", String.valueOf(authAdminDetail.getStartDate()));
        params.put("endDate", String.valueOf(authAdminDetail.getEndDate()));
        showLoadingDialog();
        AuthAdminUtil.updateAuthAdmin(params, (isSuccess) -> {
            dismissLoadingDialog();
            if (isSuccess) {
                // Only a successful update closes the page; on failure the edited values stay on
                // screen.
                finish();
            }
        });
    }
}
