/*
 * Lets the user turn on and edit an alert for when a lock has not been opened for a number of
 * days, then sends the settings to the server. The NotOpenAlertObj and VirtualKey arrive as intent
 * extras from launch; every edit changes notOpenAlertObj in place and updateUI redraws the screen
 * from it. Email and SMS recipients are edited on FamilyAlertModeActivity and come back as an
 * UpdateAlertModeEvent delivered on the main thread. Submitting posts the status, day count and
 * both recipient lists, and the screen closes only when the server reports success.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityNdaysNotOpenBinding;
import com.quavatec.android.client.eventmodel.UpdateAlertModeEvent;
import com.quavatec.android.client.model.NotOpenAlertObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.view.WheelPopWindow;
import com.quavatec.android.client.widgets.wheel.WheelView;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NDaysNotOpenActivity extends BaseActivity {
    private ActivityNdaysNotOpenBinding binding;
    private NotOpenAlertObj notOpenAlertObj;
    /**
     * Labels for the day wheel, filled in initData: index i holds i+1 followed by the day suffix,
     * so the choices run from 1 to 15 days.
     */
    private final String[] timeArr = new String[15];

    public static void launch(Activity activity, NotOpenAlertObj notOpenAlertObj, VirtualKey virtualKey) {
        Intent intent = new Intent(activity, NDaysNotOpenActivity.class);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        intent.putExtra(NotOpenAlertObj.class.getName(), notOpenAlertObj);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        initData(getIntent());
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAlertEvent(UpdateAlertModeEvent event) {
        if (event != null) {
            // Email strings from the event are converted back into the list form the alert object
            // stores; mobile numbers are stored as given.
            notOpenAlertObj.setEmailList(SceneRemindUtil.convert2EmailList(event.getEmails()));
            notOpenAlertObj.setMobileNumberList(event.getMobiles());
            updateUI();
        }
    }

    private void initData(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        notOpenAlertObj = (NotOpenAlertObj) intent.getSerializableExtra(NotOpenAlertObj.class.getName());
        String value = ResGetUtils.getString(R.string.words_day_pwd);
        for (int i = 0; i < timeArr.length; i++) {
            timeArr[i] = (i + 1) + value;
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ndays_not_open);
        initActionBar(R.string.n_days_not_open_door);
        updateUI();
    }

    private void updateUI() {
        // Status 1 means the alert is on; any other value, including the 2 written when the box is
        // unchecked, hides the day row and the whole alert-mode section.
        if (notOpenAlertObj.getStatus() == 1) {
            binding.cbCheck.setChecked(true);
            binding.clTime.setVisibility(View.VISIBLE);
            binding.tvDay.setText(notOpenAlertObj.getDayNumText());
            binding.layoutAlert.getRoot().setVisibility(View.VISIBLE);

            // Each channel row is hidden when its list is empty, so only channels that have
            // recipients are shown.
            if (notOpenAlertObj.isEmptyEmail()) {
                binding.layoutAlert.clEmailAlert.setVisibility(View.GONE);
            } else {
                binding.layoutAlert.clEmailAlert.setVisibility(View.VISIBLE);
                binding.layoutAlert.tvEmail.setText(notOpenAlertObj.getShowEmailContent());
            }
            if (notOpenAlertObj.isEmptyMobile()) {
                binding.layoutAlert.clSmsAlert.setVisibility(View.GONE);
            } else {
                binding.layoutAlert.clSmsAlert.setVisibility(View.VISIBLE);
                binding.layoutAlert.tvSms.setText(notOpenAlertObj.getShowMobileContent());
            }
        } else {
            binding.cbCheck.setChecked(false);
            binding.clTime.setVisibility(View.GONE);
            binding.layoutAlert.getRoot().setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_check:
                // Reads the checkbox after it has toggled: checked stores 1, unchecked stores 2.
                notOpenAlertObj.setStatus(binding.cbCheck.isChecked() ? 1 : 2);
                updateUI();
                break;
            case R.id.cl_alert_mode:
                // Passes the current lists so the next screen starts from them; the edited lists
                // return through onUpdateAlertEvent, not through an activity result.
                FamilyAlertModeActivity.launch(this, SceneRemindUtil.convert2EmailObjList(notOpenAlertObj.getEmailList()), notOpenAlertObj.getMobileNumberList());
                break;
            case R.id.cl_time:
                showChooseTimeWindow();
                break;
            case R.id.tv_submit:
                configNotOpenAlert();
                break;
        }
    }

    private void showChooseTimeWindow() {
        final WheelPopWindow mpopWindow = new WheelPopWindow(this);
        mpopWindow.setWheelData(timeArr);
        mpopWindow.setWindowTitle(R.string.time);
        mpopWindow.addOnWheelChangeListener(new WheelPopWindow.onWheelViewChangeListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldValue, int newValue) {
                // Converts the zero-based wheel index into a day count, e.g. index 6, labelled 7,
                // gives dayNum 7, matching the labels built in initData.
                notOpenAlertObj.setDayNum(newValue + 1);
                updateUI();
            }
        });
        mpopWindow.showAtLocation(binding.tvSubmit, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void configNotOpenAlert() {
        Map<String, Object> params = new HashMap<>();
        params.put("lockId", mDoorkey.getLockId());
        params.put("status", notOpenAlertObj.getStatus());
        params.put("dayNum", notOpenAlertObj.getDayNum());
        // Both lists are sent as JSON strings inside the parameter map rather than as nested
        // values.
        params.put("emailList", GsonUtil.toJson(notOpenAlertObj.getEmailList()));
        params.put("mobileNumberList", GsonUtil.toJson(notOpenAlertObj.getMobileNumberList()));
        // On failure the screen stays open with the edited values, so the user can submit again.
        SceneRemindUtil.configNotOpenAlert(this, params, isSuccess -> {
            if (isSuccess) {
                finish();
            }
        });
    }
}
