/*
 * Shows and edits a lock's low battery reminder, held in a LowBatteryObj passed in along with the
 * key. A status of 1 shows the alert section, and the email and SMS rows appear only when their
 * lists are non-empty; any other status hides the section. The checkbox switches status between 1
 * and 2, and the alert-mode row opens FamilyAlertModeActivity with the current lists. An
 * UpdateAlertModeEvent, handled on the main thread, replaces both lists. Submit sends the settings
 * through SceneRemindUtil and closes the screen only on success.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityLowBatteryAlertBinding;
import com.quavatec.android.client.eventmodel.UpdateAlertModeEvent;
import com.quavatec.android.client.model.LowBatteryObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @explain 低电压提醒
 */
public class LowBatteryAlertActivity extends BaseActivity {

    private ActivityLowBatteryAlertBinding binding;

    private LowBatteryObj lowBatteryObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, LowBatteryObj lowBatteryObj, VirtualKey mDoorkey) {
        Intent intent = new Intent(activity, LowBatteryAlertActivity.class);
        intent.putExtra(VirtualKey.class.getName(), mDoorkey);
        intent.putExtra(LowBatteryObj.class.getName(), lowBatteryObj);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAlertEvent(UpdateAlertModeEvent event) {
        // A null event is ignored; otherwise the emails are converted through SceneRemindUtil
        // before both lists are replaced and the view is refreshed.
        if (event == null) return;
        lowBatteryObj.setEmailList(SceneRemindUtil.convert2EmailList(event.getEmails()));
        lowBatteryObj.setMobileNumberList(event.getMobiles());
        updateUI();
    }

    private void initData(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        lowBatteryObj = (LowBatteryObj) intent.getSerializableExtra(LowBatteryObj.class.getName());
    }

    private void initView() {
        // Set after initData, so the first updateUI can already read lowBatteryObj.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_low_battery_alert);
        initActionBar(R.string.low_battery_remind);
        updateUI();
    }

    private void updateUI() {

        if (lowBatteryObj.getStatus() == 1) {
            binding.cbCheck.setChecked(true);
            binding.layoutAlert.getRoot().setVisibility(View.VISIBLE);
            if (lowBatteryObj.isEmptyEmail()) {
                binding.layoutAlert.clEmailAlert.setVisibility(View.GONE);
            } else {
                binding.layoutAlert.clEmailAlert.setVisibility(View.VISIBLE);
                binding.layoutAlert.tvEmail.setText(lowBatteryObj.getShowEmailContent());
            }

            if (lowBatteryObj.isEmptyMobile()) {
                binding.layoutAlert.clSmsAlert.setVisibility(View.GONE);
            } else {
                binding.layoutAlert.clSmsAlert.setVisibility(View.VISIBLE);
                binding.layoutAlert.tvSms.setText(lowBatteryObj.getShowMobileContent());
            }
        } else {
            binding.cbCheck.setChecked(false);
            binding.layoutAlert.getRoot().setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_check:
                // Checked maps to status 1 and unchecked to 2; updateUI then shows or hides the
                // alert section to match.
                lowBatteryObj.setStatus(binding.cbCheck.isChecked() ? 1 : 2);
                updateUI();
                break;
            case R.id.tv_submit:
                configLowBatteryAlert();
                break;
            case R.id.cl_alert_mode:
                FamilyAlertModeActivity.launch(this, SceneRemindUtil.convert2EmailObjList(lowBatteryObj.getEmailList()), lowBatteryObj.getMobileNumberList());
                break;
            default:
                break;
        }
    }

    /**
     * @explain 设置低电压提醒
     */
    private void configLowBatteryAlert() {
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("lockId", mDoorkey.getLockId());
        paraMap.put("status", lowBatteryObj.getStatus());
        // Both lists go into the parameter map as JSON strings, not as lists.
        paraMap.put("emailList", GsonUtil.toJson(lowBatteryObj.getEmailList()));
        paraMap.put("mobileNumberList", GsonUtil.toJson(lowBatteryObj.getMobileNumberList()));
        // On a false result the screen stays open, keeping the user's edits for another try.
        SceneRemindUtil.configLowBatteryAlert(this, paraMap, result -> {
            if (result) {
                finish();
            }
        });
    }
}
