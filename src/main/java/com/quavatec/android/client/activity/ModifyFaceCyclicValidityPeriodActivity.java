/*
 * Lets the user edit a face credential's recurring access: a date range, a daily start and end
 * time, and a set of weekdays. On creation, the existing cyclic config on the FaceLockObj from the
 * intent fills the weekday flags and times. The picker and checkbox callbacks then write back into
 * checkedArray, startTime, endTime and the object's dates. Each text change re-checks whether
 * submit can be enabled. Submit validates the values, builds the cyclic config and sends it to the
 * server with build type 2; a BLE path can follow, and a successful BLE result re-reports with
 * build type 1.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.TimePickerView;
import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityModifyFaceCyclicValidityPeriodBinding;
import com.quavatec.android.client.databinding.ItemCyclicDayBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.FaceLockObj;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.FaceLockUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.ttlock.bl.sdk.entity.CyclicConfig;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyFaceCyclicValidityPeriodActivity extends NewBaseKeyActivity implements TextWatcher {

    private ActivityModifyFaceCyclicValidityPeriodBinding binding;
    private String[] dayArray;
    /**
     * One flag per grid column, in the same order as dayArray; column 0 is stored on the lock as
     * weekday 7, the others keep their index.
     */
    private boolean[] checkedArray = new boolean[7];
    /**
     * A single Date reused to seed every picker. It is only overwritten when the stored value is
     * non-zero, so otherwise a picker opens on whatever the last one set.
     */
    private Date date;
    /**
     * 86,400,000 ms. It is used to push an end date to 23:59 and as the one-day margin in the
     * key-period check.
     */
    private final long dayTimeStamp = 24 * 60 * 60 * 1000;
    private FaceLockObj faceLockObj;
    /**
     * Minutes since midnight for the daily window: 510 means 08:30, and showTimePickerView splits
     * it as 510 / 60 = 8 hours and 510 % 60 = 30 minutes.
     */
    private int startTime;
    private int endTime;

    /**
     * The extras are keyed by class name, matching the keys init reads them back with.
     */
    public static void launch(Activity activity, VirtualKey mDoorkey, FaceLockObj faceLockObj) {
        Intent intent = new Intent(activity, ModifyFaceCyclicValidityPeriodActivity.class);
        intent.putExtra(VirtualKey.class.getName(), mDoorkey);
        intent.putExtra(FaceLockObj.class.getName(), faceLockObj);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent operationEvent) {
        if (operationEvent.isSuccess()) {
            opStatus = 1;
            switch (operationEvent.getEvent()) {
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

    /**
     * The binding must exist before initDayList and initTime, which attach to its views.
     * faceLockObj must be read first so initTime can load its stored config.
     */
    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_face_cyclic_validity_period);
        initActionBar(R.string.words_modify_ekeytime);
        faceLockObj = (FaceLockObj) intent.getSerializableExtra(FaceLockObj.class.getName());
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        date = new Date();
        initDayList();
        initTime();
    }

    /**
     * Build type 2 is the first request from submit; build type 1 follows a successful Bluetooth
     * change. Without a FaceLockObj nothing is sent and no loading dialog appears.
     */
    private void updateFaceValidityPeriod(int buildType) {
        if (faceLockObj == null) {
            return;
        }

        showLoadingDialog();
        // doWithServerError receives three callbacks: one closes the dialogs, posts the updated
        // object on the EventBus and finishes; one offers the Bluetooth dialog; one starts the
        // Bluetooth operation directly.
        FaceLockUtil.modifyFaceValidityPeriod(faceLockObj, buildType, serverError -> WifiOrGatewayUtil.doWithServerError(this, buildType, serverError, serverIgnored -> {
            DialogUtils.dismissDialog();
            dismissLoadingDialog();
            EventBus.getDefault().post(faceLockObj);
            finish();
        }, isWifiLockOnline -> {
            showUpdateViaBleDialog();
        }, () -> bleOperate(Operation.MODIFY_FACE_VALIDITY_PERIOD)));
    }

    private void askIfUpdateViaBle() {
        if (MyApplication.mTTLockAPI.isBLEEnabled(this)) {
            bleOperate(Operation.MODIFY_FACE_VALIDITY_PERIOD);
        } else {
            dismissLoadingDialog();
            showUpdateViaBleDialog();
        }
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

    private void showUpdateViaBleDialog() {
        DialogUtils.showMultiButtonDialog(ModifyFaceCyclicValidityPeriodActivity.this, R.string.words_modify_date_by_ble, R.string.words_modify, materialDialog -> bleOperate(Operation.MODIFY_FACE_VALIDITY_PERIOD));
    }

    private void initDayList() {
        dayArray = getResources().getStringArray(R.array.simple_day);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        // Each bind restores the box from checkedArray. A toggle writes the new state back to the
        // same index and re-checks whether submit can be enabled.
        CommomRvAdapter commomRvAdapter = new CommomRvAdapter<String>(Arrays.asList(dayArray), R.layout.item_cyclic_day) {
            @Override
            public void onBind(CommomViewHolder commomViewHolder, String s, int i) {
                ItemCyclicDayBinding itemCyclicDayBinding = (ItemCyclicDayBinding) commomViewHolder.getItemBinding();
                itemCyclicDayBinding.ccv.setText(s);
                itemCyclicDayBinding.ccv.setChecked(checkedArray[i]);
                itemCyclicDayBinding.ccv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        checkedArray[i] = b;
                        buttonEnable();
                        LogUtil.d("change:" + b, DBG);
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(commomRvAdapter);

    }


    public void setTime(View view) {
        showTimePickerView(view.getId());
    }

    /**
     * Seeds the shared date from stored values before opening the matching picker. Both time rows
     * use HOURS_MINS and both date rows use YEAR_MONTH_DAY.
     */
    private void showTimePickerView(int id) {
        TimePickerView.Type type = null;
        switch (id) {
            case R.id.rl_end_time:
                type = TimePickerView.Type.HOURS_MINS;
                if (endTime != 0) {
                    date.setHours(endTime / 60);
                    date.setMinutes(endTime % 60);
                }
                break;
            case R.id.rl_start_time:
                type = TimePickerView.Type.HOURS_MINS;
                if (startTime != 0) {
                    date.setHours(startTime / 60);
                    date.setMinutes(startTime % 60);
                }
                break;
            case R.id.rl_end_date:
                type = TimePickerView.Type.YEAR_MONTH_DAY;
                if (faceLockObj.getEndDate() != 0) {
                    date.setTime(faceLockObj.getEndDate());
                }
                break;
            case R.id.rl_start_date:
                type = TimePickerView.Type.YEAR_MONTH_DAY;
                if (faceLockObj.getStartDate() != 0) {
                    date.setTime(faceLockObj.getStartDate());
                }
                break;

        }
        // type stays null for any id outside the four rows, so no picker opens.
        if (type == null || date == null) {
            LogUtil.d("type:" + type, DBG);
            LogUtil.d("date:" + date, DBG);
            return;
        }
        TimePickerView timePickerView = new TimePickerView(this, type);
        timePickerView.setTime(date);
        timePickerView.setCyclic(true);
        timePickerView.setCancelable(true);

        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) throws ParseException {
                showDate(id, date);
            }
        });
        timePickerView.show();


    }

    /**
     * Writes the picked value both to its label and to the backing field. Each setText also fires
     * afterTextChanged, which updates the submit button.
     */
    private void showDate(int id, Date date) {
        switch (id) {
            case R.id.rl_end_time:
                binding.tvEndTime.setText(DateUtil.getHHmm(date.getTime()));
                this.endTime = DateUtil.getMinutesOfHAndM(date);
                break;
            case R.id.rl_start_time:
                binding.tvStartTime.setText(DateUtil.getHHmm(date.getTime()));
                this.startTime = DateUtil.getMinutesOfHAndM(date);
                break;
            case R.id.rl_end_date:
                // move the end date to the last minute of the selected day
                date.setHours(0);
                date.setMinutes(0);
                date.setTime(date.getTime() + dayTimeStamp - 60000);
                binding.tvEndDate.setText(DateUtil.getyyMMdd(date.getTime()));
                faceLockObj.setEndDate(date.getTime());
                break;
            case R.id.rl_start_date:
                binding.tvStartDate.setText(DateUtil.getyyMMdd(date.getTime()));
                faceLockObj.setStartDate(date.getTime());
                break;

        }
    }

    /**
     * The listeners are registered before showTimeView sets the labels, so the prefilled text also
     * runs buttonEnable. initCheckedArray must run before showTimeView because it fills startTime
     * and endTime.
     */
    private void initTime() {
        binding.tvStartDate.addTextChangedListener(this);
        binding.tvEndDate.addTextChangedListener(this);
        binding.tvStartTime.addTextChangedListener(this);
        binding.tvEndTime.addTextChangedListener(this);
        if (faceLockObj != null) {
            initCheckedArray(faceLockObj.getCyclicConfig());
            showTimeView();
        }
    }

    /**
     * Requires a strictly later end date and end time. Because times are minutes of one day, a
     * window such as 22:00 (1320) to 06:00 (360) is rejected.
     */
    public void submit(View view) {
        if (mDoorkey == null || faceLockObj == null) {
            return;
        }

        if (faceLockObj.getStartDate() >= faceLockObj.getEndDate() || startTime >= endTime) {
            CommonUtils.showLongMessage(R.string.words_endtime_comparestartime);
            return;
        }
        // For user type 110304, when the key has a start time, the face period may reach past the
        // key's start or end by at most one day.
        if (mDoorkey.getUserType().equals("110304") && mDoorkey.getStartTime() != 0 && (mDoorkey.getStartTime() > faceLockObj.getStartDate() + dayTimeStamp || mDoorkey.getEndTime() < faceLockObj.getEndDate() - dayTimeStamp)) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_period_can_not_beyond_yours));
            return;
        }

        // The config is stored on the object before the request, so both the server call and
        // convert2Validity see the new weekdays.
        faceLockObj.setCyclicConfig(genCyclicConfig());
        updateFaceValidityPeriod(2);
    }

    /**
     * Produces one entry per checked column, all sharing the same startTime and endTime. For
     * example, columns 0 and 3 give weekdays 7 and 3.
     */
    private List<CyclicConfig> genCyclicConfig() {
        List<CyclicConfig> cyclicConfigs = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            if (!checkedArray[i]) {
                continue;
            }
            // index 0 is sent as week day 7
            int weekDay = i;
            if (i == 0) {
                weekDay = 7;
            }
            CyclicConfig cyclicConfig = new CyclicConfig(weekDay, startTime, endTime);
            cyclicConfigs.add(cyclicConfig);
        }
        return cyclicConfigs;
    }

    /**
     * The cyclic list is serialized to JSON for the Bluetooth payload.
     */
    private ValidityInfo convert2Validity() {
        ValidityInfo validityInfo = new ValidityInfo();
        validityInfo.type = faceLockObj.getType();
        validityInfo.startDate = faceLockObj.getStartDate();
        validityInfo.endDate = faceLockObj.getEndDate();
        validityInfo.cyclicConfig = GsonUtil.toJson(faceLockObj.getCyclicConfig());
        return validityInfo;
    }

    /**
     * Times and dates are only shown when both ends are non-zero. If either is missing, the labels
     * stay empty and submit stays disabled.
     */
    private void showTimeView() {
        if (faceLockObj == null) {
            return;
        }
        if (startTime != 0 && endTime != 0) {
            String start = DateUtil.getHHmmByMinutes(startTime);
            String end = DateUtil.getHHmmByMinutes(endTime);
            binding.tvStartTime.setText(start);
            binding.tvEndTime.setText(end);
        }
        if (faceLockObj.getStartDate() != 0 && faceLockObj.getEndDate() != 0) {
            binding.tvStartDate.setText(DateUtil.getyyMMdd(faceLockObj.getStartDate()));
            binding.tvEndDate.setText(DateUtil.getyyMMdd(faceLockObj.getEndDate()));
        }
    }

    /**
     * The daily window is taken from the first entry only. weekDay % 7 inverts genCyclicConfig: 7
     * maps back to column 0, and 1 to 6 keep their index.
     */
    private void initCheckedArray(List<CyclicConfig> currentConfig) {
        if (currentConfig == null) {
            return;
        }
        for (int i = 0; i < currentConfig.size(); i++) {
            if (i == 0) {
                startTime = currentConfig.get(i).startTime;
                endTime = currentConfig.get(i).endTime;
            }
            int position = currentConfig.get(i).weekDay % 7;
            checkedArray[position] = true;
        }
    }

    private boolean isSelectWeekDay() {
        boolean isSelect = false;
        for (int i = 0; i < 7; i++) {
            if (checkedArray[i]) {
                isSelect = true;
                break;
            }
        }
        return isSelect;

    }

    /**
     * True only when all four labels hold text, meaning each value was prefilled or picked.
     */
    private boolean isSelectTime() {
        if (TextUtils.isEmpty(binding.tvStartTime.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(binding.tvEndTime.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(binding.tvStartDate.getText())) {
            return false;
        }
        if (TextUtils.isEmpty(binding.tvEndDate.getText())) {
            return false;
        }
        return true;
    }

    /**
     * Submit needs all four labels filled and at least one weekday checked.
     */
    private void buttonEnable() {
        if (isSelectTime() && isSelectWeekDay()) {
            binding.submit.setEnabled(true);
        } else {
            binding.submit.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        buttonEnable();
    }


}
