/*
 * Lets the user edit a face credential's one-off validity window, as a start and end date-time. If
 * the object from the intent has no start date, it defaults to one hour from now. Each pick writes
 * into the FaceLockObj and refreshes both labels. The save menu item validates and sends the
 * period with build type 2, and some error codes switch to a Bluetooth change. A successful
 * Bluetooth result re-reports with build type 1.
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
import com.quavatec.android.client.databinding.ActivityModifyFacePeriodBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.FaceLockObj;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.FaceLockUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.ttlock.bl.sdk.entity.ValidityInfo;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyFacePeriodActivity extends NewBaseKeyActivity {

    private ActivityModifyFacePeriodBinding binding;
    private FaceLockObj faceLockObj;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        if (event.isSuccess()) {
            opStatus = 1;
            switch (event.getEvent()) {
                case MODIFY_FACE_VALIDITY_PERIOD: {
                    updateFaceValidityPeriod(1);
                    break;
                }
            }
        } else {
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            dismissLoadingDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    public static void launch(Activity activity, VirtualKey mDoorkey, FaceLockObj faceLockObj) {
        Intent intent = new Intent(activity, ModifyFacePeriodActivity.class);
        intent.putExtra(VirtualKey.class.getName(), mDoorkey);
        intent.putExtra(FaceLockObj.class.getName(), faceLockObj);
        activity.startActivity(intent);
    }

    /**
     * The defaults are written into the deserialized object, so the labels and a later save both
     * use them: 3600 × 1000 = 3,600,000 ms after now.
     */
    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_face_period);
        initActionBar(R.string.words_modify_ekeytime);

        faceLockObj = (FaceLockObj) intent.getSerializableExtra(FaceLockObj.class.getName());
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        // default period: one hour starting now
        if (faceLockObj != null && faceLockObj.getStartDate() == 0) {
            faceLockObj.setStartDate(System.currentTimeMillis());
            faceLockObj.setEndDate(faceLockObj.getStartDate() + 3600 * 1000);
        }
        updateUI();
    }

    private void updateUI() {
        if (faceLockObj == null) {
            return;
        }
        binding.tvStartTime.setText(DateUtil.getFormatTimeString(faceLockObj.getStartDate(), "yyyy.MM.dd HH:mm"));
        binding.tvEndTime.setText(DateUtil.getFormatTimeString(faceLockObj.getEndDate(), "yyyy.MM.dd HH:mm"));

    }

    public void onClick(View view) {
        showTimePicker(view.getId());
    }

    /**
     * A null result only closes the loading dialog. A success closes dialogs, posts the object and
     * finishes. For build type 1 a failure shows the server's alert. For build type 2, code -1
     * asks about Bluetooth, while -3002 and -2012 start the Bluetooth change straight away.
     */
    private void updateFaceValidityPeriod(int buildType) {

        if (faceLockObj == null) {
            return;
        }
        showLoadingDialog();
        FaceLockUtil.modifyFaceValidityPeriod(faceLockObj, buildType, serverError -> {
            if (serverError == null) {
                dismissLoadingDialog();
            } else if (serverError.isSuccess()) {
                DialogUtils.dismissDialog();
                dismissLoadingDialog();
                EventBus.getDefault().post(faceLockObj);
                finish();
            } else if (buildType == 1) {
                CommonUtils.showLongMessage(serverError.alert);
                dismissLoadingDialog();
            } else if (buildType == 2) {
                switch (serverError.getErrorCode()) {
                    case ServerError.FAILED:
                        askIfUpdateViaBle();
                        break;
                    case ServerError.PLUG_OFFLINE:
                    case ServerError.NO_GATEWAY:
                        bleOperate(Operation.MODIFY_FACE_VALIDITY_PERIOD);
                        break;
                    default:
                        CommonUtils.showLongMessage(serverError.alert);
                        dismissLoadingDialog();
                        break;
                }
            }
        });
    }

    /**
     * With Bluetooth on, the change starts at once. Otherwise the loading dialog closes and a
     * dialog lets the user start it.
     */
    private void askIfUpdateViaBle() {
        if (MyApplication.mTTLockAPI.isBLEEnabled(this)) {
            bleOperate(Operation.MODIFY_FACE_VALIDITY_PERIOD);
        } else {
            dismissLoadingDialog();
            showUpdateViaBleDialog();
        }
    }

    private void showUpdateViaBleDialog() {
        DialogUtils.showMultiButtonDialog(ModifyFacePeriodActivity.this, R.string.words_modify_date_by_ble, R.string.words_modify, materialDialog -> bleOperate(Operation.MODIFY_FACE_VALIDITY_PERIOD));
    }

    /**
     * Opens a full date-and-time picker, seeded from the start date for the start row and from the
     * end date otherwise. Only the two known row ids write a picked value back.
     */
    public void showTimePicker(int id) {
        TimePickerView pvTime = new TimePickerView(mContext, TimePickerView.Type.ALL);
        long time;
        if (id == R.id.ll_start_time) {
            time = faceLockObj.getStartDate();
        } else {
            time = faceLockObj.getEndDate();
        }
        pvTime.setTime(new Date(time));
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.minuteWheel.setVisibility(View.VISIBLE);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                switch (id) {
                    case R.id.ll_start_time:
                        faceLockObj.setStartDate(date.getTime());
                        break;
                    case R.id.ll_end_time:
                        faceLockObj.setEndDate(date.getTime());
                        break;
                }
                updateUI();
            }
        });
        pvTime.show();
    }

    /**
     * The end must be strictly after the start. For user type 110304 with both key bounds set, the
     * face period must lie entirely inside the key's own period.
     */
    private void doSave() {
        if (faceLockObj == null || mDoorkey == null) {
            return;
        }
        if (faceLockObj.getStartDate() >= faceLockObj.getEndDate()) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_endtime_comparestartime));
            return;
        }

        if ("110304".equals(mDoorkey.getUserType())) {
            if (mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0 && (faceLockObj.getStartDate() < mDoorkey.getStartTime() || faceLockObj.getEndDate() > mDoorkey.getEndTime())) {
                CommonUtils.showLongMessage(R.string.words_period_can_not_beyond_yours);
                return;
            }
        }

        updateFaceValidityPeriod(2);
    }

    @Override
    public void doBleAction(Operation operation) {
        switch (operation) {
            case MODIFY_FACE_VALIDITY_PERIOD:
                MyApplication.bleSession.setNo(Long.valueOf(faceLockObj.getFaceNumber()));
                MyApplication.bleSession.setValidityInfo(convert2Validity());

                super.doBleAction(operation);
                break;
        }
    }

    /**
     * Only type and the two dates are sent; this screen sets no cyclic config.
     */
    private ValidityInfo convert2Validity() {
        ValidityInfo validityInfo = new ValidityInfo();
        validityInfo.type = faceLockObj.getType();
        validityInfo.startDate = faceLockObj.getStartDate();
        validityInfo.endDate = faceLockObj.getEndDate();
        return validityInfo;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_myaccount, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_save:
                doSave();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
