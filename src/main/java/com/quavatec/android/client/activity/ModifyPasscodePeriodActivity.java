/*
 * The edited window lives in startDate and endDate, kept apart from passcodeInfo, which takes the
 * new dates only after the server accepts them. Save validates the window and calls
 * changePeriod(2). ServerErrorCallback.orBluetooth handles the reply, either running the success
 * block or leading to the MODIFY_PASSCODE_PERIOD Bluetooth operation. That operation's result
 * comes back as a MODIFY_KEYBOARD_PASSWORD MyEvent, which triggers changePeriod(1). doBleAction
 * fills the shared bleSession with the passcode and window before the parent sends them to the
 * lock.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.ServerErrorCallback;
import com.quavatec.android.client.databinding.ActivityModifyPasscodePeriodBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.UserPasswordManager;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;

/**
 * Changes the validity window of a timed passcode. The change goes to the server with change type
 * 2 (/keyboardPwd/change, through a gateway or Wi-Fi lock); when the server cannot reach the lock
 * it is written over Bluetooth (MODIFY_PASSCODE_PERIOD) and re-reported with change type 1. The
 * saved passcode is posted as a UserPasswordManager event.
 */
public class ModifyPasscodePeriodActivity extends NewBaseKeyActivity {
    private ActivityModifyPasscodePeriodBinding binding;
    private UserPasswordManager passcodeInfo;
    /**
     * These are working copies of the window in epoch milliseconds, edited by the pickers and sent
     * by both the server call and the Bluetooth call.
     */
    private long startDate;
    private long endDate;

    public static void launch(Activity activity, UserPasswordManager passcodeInfo, VirtualKey doorkey) {
        Intent intent = new Intent(activity, ModifyPasscodePeriodActivity.class);
        intent.putExtra(UserPasswordManager.class.getName(), passcodeInfo);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        // Only MODIFY_KEYBOARD_PASSWORD results count, and none while opStatus is -1.
        if (event.getOperator() != EventOperator.MODIFY_KEYBOARD_PASSWORD || opStatus == -1) {
            return;
        }
        if (event.isSuccess()) {
            opStatus = 1;
            // After the lock accepted the new window, the server call is repeated with change type
            // 1.
            changePeriod(1);
        } else {
            opStatus = 0;
            dismissLoadingDialog();
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_passcode_period);
        initActionBar(R.string.words_modify_ekeytime);
        passcodeInfo = (UserPasswordManager) getIntent().getSerializableExtra(UserPasswordManager.class.getName());
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        startDate = passcodeInfo.getStartDate();
        endDate = passcodeInfo.getEndDate();
        // Only the start is tested. A zero start gets a default one-hour window that replaces any
        // stored end; for example, a current time of 1,000,000 ms gives an end of 4,600,000 ms.
        if (startDate == 0) {
            startDate = System.currentTimeMillis();
            endDate = startDate + 3600 * 1000;
        }
        // The date label and the time label of a bound open the same picker, since the picker
        // edits both parts at once.
        View.OnClickListener startListener = v -> showTimePicker(true);
        View.OnClickListener endListener = v -> showTimePicker(false);
        binding.startTime.setOnClickListener(startListener);
        binding.startTimeTime.setOnClickListener(startListener);
        binding.endTime.setOnClickListener(endListener);
        binding.endTimeTime.setOnClickListener(endListener);
        updateUI();
    }

    private void updateUI() {
        // The date part and the time part of each bound are shown in separate views, both from the
        // same millisecond value.
        binding.startTime.setText(DateUtil.getyyMMdd(startDate));
        binding.startTimeTime.setText(DateUtil.getHHmm(startDate));
        binding.endTime.setText(DateUtil.getyyMMdd(endDate));
        binding.endTimeTime.setText(DateUtil.getHHmm(endDate));
    }

    private void showTimePicker(boolean start) {
        TimePickerView pvTime = new TimePickerView(mContext, TimePickerView.Type.ALL);
        pvTime.setTime(new Date(start ? startDate : endDate));
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(date -> {
            if (start) {
                startDate = date.getTime();
            } else {
                endDate = date.getTime();
            }
            updateUI();
        });
        pvTime.show();
    }

    private void doSave() {
        if (mDoorkey == null) {
            return;
        }
        // Equal start and end values are rejected too, so the window must have a positive length.
        if (startDate >= endDate) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_endtime_comparestartime));
            return;
        }
        // A user of type "110304" whose own key has both bounds set must keep the passcode inside
        // that window. For example, with a key ending at 18:00, an end of 19:00 is rejected. A
        // zero bound on the key skips the check.
        if ("110304".equals(mDoorkey.getUserType()) && mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0
                && (startDate < mDoorkey.getStartTime() || endDate > mDoorkey.getEndTime())) {
            CommonUtils.showLongMessage(R.string.words_period_can_not_beyond_yours);
            return;
        }
        changePeriod(2);
    }

    private void changePeriod(int changeType) {
        showLoadingDialog();
        // The success block copies the working dates into passcodeInfo only at this point, so an
        // abandoned or failed change leaves the stored passcode untouched.
        ScienerApi.changeKeyboardPassword(passcodeInfo.getLockId(), passcodeInfo.getKeyboardPwd(), null, startDate, endDate, changeType)
                .execute(ServerErrorCallback.orBluetooth(this, changeType, R.string.words_modify_date_by_ble, R.string.words_modify,
                        Operation.MODIFY_PASSCODE_PERIOD, () -> {
                            passcodeInfo.setStartDate(startDate);
                            passcodeInfo.setEndDate(endDate);
                            EventBus.getDefault().post(passcodeInfo);
                            finish();
                        }));
    }

    @Override
    public void doBleAction(Operation operation) {
        if (operation == Operation.MODIFY_PASSCODE_PERIOD) {
            // The session is filled before super.doBleAction runs the operation, so the lock
            // receives this passcode with the edited window.
            MyApplication.bleSession.setOperation(operation);
            MyApplication.bleSession.setPassword(passcodeInfo.getKeyboardPwd());
            MyApplication.bleSession.setStartDate(startDate);
            MyApplication.bleSession.setEndDate(endDate);
        }
        // Every operation reaches the parent; only the passcode period is prepared here first.
        super.doBleAction(operation);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_myaccount, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            doSave();
        }
        return super.onOptionsItemSelected(item);
    }
}
