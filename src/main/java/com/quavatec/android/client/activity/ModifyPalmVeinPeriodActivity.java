/*
 * Both save paths end in updateValidityPeriod. The Save menu validates the window and calls it
 * with type 2, and a successful MODIFY_PALM_VEIN_VALIDITY_PERIOD result from the lock calls it
 * again with type 1. WifiOrGatewayUtil.doWithServerError uses the server reply to choose among
 * three lambdas: finish, offer the Bluetooth dialog, or start the Bluetooth operation directly.
 * doBleAction loads the window and palm vein number into the shared bleSession before the parent
 * runs the operation. The date pickers edit palmVeinObj in place, so the object posted on success
 * already carries the new dates.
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
import com.quavatec.android.client.databinding.ActivityModifyPalmVeinPeriodBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.PalmVeinObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.PalmVeinUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.ttlock.bl.sdk.entity.ValidityInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;

/**
 * Edits a palm vein's one-off validity window (start and end date-time). The save goes to the
 * server with type 2 (/palmVein/changePeriod); when the server cannot reach the lock the change is
 * written over Bluetooth and re-reported with type 1. The edited object is posted on success.
 */
public class ModifyPalmVeinPeriodActivity extends NewBaseKeyActivity {
    private ActivityModifyPalmVeinPeriodBinding binding;
    private PalmVeinObj palmVeinObj;

    public static void launch(Activity activity, VirtualKey mDoorkey, PalmVeinObj palmVeinObj) {
        Intent intent = new Intent(activity, ModifyPalmVeinPeriodActivity.class);
        intent.putExtra(VirtualKey.class.getName(), mDoorkey);
        intent.putExtra(PalmVeinObj.class.getName(), palmVeinObj);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        // Results of other lock operations are not for this screen.
        if (event.getEvent() != Operation.MODIFY_PALM_VEIN_VALIDITY_PERIOD) {
            return;
        }
        if (event.isSuccess()) {
            opStatus = 1;
            updateValidityPeriod(1);
        } else {
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            dismissLoadingDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_palm_vein_period);
        initActionBar(R.string.words_modify_ekeytime);
        palmVeinObj = (PalmVeinObj) getIntent().getSerializableExtra(PalmVeinObj.class.getName());
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        // default period: one hour starting now
        if (palmVeinObj != null && palmVeinObj.getStartDate() == 0) {
            palmVeinObj.setStartDate(System.currentTimeMillis());
            // 3600 * 1000 ms is one hour, which is 3,600,000 ms and fits easily in an int before
            // it is added to the long start.
            palmVeinObj.setEndDate(palmVeinObj.getStartDate() + 3600 * 1000);
        }
        binding.llStartTime.setOnClickListener(this::onClick);
        binding.llEndTime.setOnClickListener(this::onClick);
        updateUI();
    }

    private void updateUI() {
        if (palmVeinObj == null) {
            return;
        }
        binding.tvStartTime.setText(DateUtil.getFormatTimeString(palmVeinObj.getStartDate(), "yyyy.MM.dd HH:mm"));
        binding.tvEndTime.setText(DateUtil.getFormatTimeString(palmVeinObj.getEndDate(), "yyyy.MM.dd HH:mm"));
    }

    public void onClick(View view) {
        final int id = view.getId();
        TimePickerView pvTime = new TimePickerView(mContext, TimePickerView.Type.ALL);
        // One picker serves both rows: the clicked view's id chooses which date seeds the picker
        // and which date the selection overwrites. Any id other than the start row counts as the
        // end row.
        pvTime.setTime(new Date(id == R.id.ll_start_time ? palmVeinObj.getStartDate() : palmVeinObj.getEndDate()));
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(date -> {
            if (id == R.id.ll_start_time) {
                palmVeinObj.setStartDate(date.getTime());
            } else {
                palmVeinObj.setEndDate(date.getTime());
            }
            // The pickers accept any order of dates; start before end is only enforced in doSave.
            updateUI();
        });
        pvTime.show();
    }

    private void updateValidityPeriod(int type) {
        if (palmVeinObj == null) {
            return;
        }
        showLoadingDialog();
        // The server reply goes to WifiOrGatewayUtil, which picks which of the three lambdas runs:
        // success, offer Bluetooth, or start Bluetooth directly.
        PalmVeinUtil.modifyPalmVeinValidityPeriod(palmVeinObj, type, serverError ->
                WifiOrGatewayUtil.doWithServerError(ModifyPalmVeinPeriodActivity.this, type, serverError, success -> {
                    // Closes both the DialogUtils dialog, if one is showing, and the loading
                    // dialog before posting the object and finishing.
                    DialogUtils.dismissDialog();
                    dismissLoadingDialog();
                    EventBus.getDefault().post(palmVeinObj);
                    finish();
                }, flag -> showUpdateViaBleDialog(), () -> bleOperate(Operation.MODIFY_PALM_VEIN_VALIDITY_PERIOD)));
    }

    private void showUpdateViaBleDialog() {
        // Confirming the dialog starts the same Bluetooth operation whose result
        // onLockOperationEvent waits for.
        DialogUtils.showMultiButtonDialog(this, R.string.words_modify_date_by_ble, R.string.words_modify,
                dialog -> bleOperate(Operation.MODIFY_PALM_VEIN_VALIDITY_PERIOD));
    }

    private void doSave() {
        if (palmVeinObj == null || mDoorkey == null) {
            return;
        }
        // Equal dates are rejected as well; for example, a start and an end both at 10:00 fail
        // this check.
        if (palmVeinObj.getStartDate() >= palmVeinObj.getEndDate()) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_endtime_comparestartime));
            return;
        }
        // A user of type "110304" whose own key has both bounds set must keep the palm vein inside
        // that window. For example, with a key window of 09:00–17:00, a start of 08:00 is
        // rejected. A zero bound on the key skips the check.
        if ("110304".equals(mDoorkey.getUserType()) && mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0
                && (palmVeinObj.getStartDate() < mDoorkey.getStartTime() || palmVeinObj.getEndDate() > mDoorkey.getEndTime())) {
            CommonUtils.showLongMessage(R.string.words_period_can_not_beyond_yours);
            return;
        }
        updateValidityPeriod(2);
    }

    @Override
    public void doBleAction(Operation operation) {
        if (operation == Operation.MODIFY_PALM_VEIN_VALIDITY_PERIOD) {
            ValidityInfo validityInfo = new ValidityInfo();
            // The session is filled before super.doBleAction, so the operation sends this window
            // for this palm vein number.
            validityInfo.type = palmVeinObj.getType();
            validityInfo.startDate = palmVeinObj.getStartDate();
            validityInfo.endDate = palmVeinObj.getEndDate();
            MyApplication.bleSession.setNo(Long.valueOf(palmVeinObj.getNumber()));
            MyApplication.bleSession.setValidityInfo(validityInfo);
        }
        // Every operation reaches the parent; only the palm vein one is prepared here first.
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
