/*
 * Builds a batch request for cyclic electronic keys. The user picks a date range with weekly time
 * slots in a picker screen, and picks receivers and locks in other screens, then submits. The
 * picker's answer comes back as a ValidityInfo event on the main thread. That event fills the
 * shown range, weekday list and time span, and stores startTime, endTime and weekDays for
 * getRequestParams. Receiver and lock choices arrive through updateUserData and updateLockCount,
 * and each one re-evaluates whether submit is enabled.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.reflect.TypeToken;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BatchEKeyReceiverActivity;
import com.quavatec.android.client.activity.LoopDateActivity;
import com.quavatec.android.client.activity.SelectLockAndAuthKeyActivity;
import com.quavatec.android.client.activity.SliderVerifyActivity;
import com.quavatec.android.client.databinding.FragmentCyclicBatchEKeyBinding;
import com.quavatec.android.client.model.SimpleUserObj;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.entity.CyclicConfig;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CyclicBatchEKeyFragment extends BaseBatchEKeyFragment {

    public static CyclicBatchEKeyFragment newInstance() {
        return new CyclicBatchEKeyFragment();
    }

    private FragmentCyclicBatchEKeyBinding binding;

    /**
     * Server form of the chosen weekdays, built by updateCyclicUI as a bracketed list such as
     * "[2,1]". It stays null until a cyclic config has been parsed.
     */
    private String weekDays;

    /**
     * Current picker result. It is replaced by each incoming event and by clearData, and it is
     * handed back to the picker so the picker opens with the last choice.
     */
    private ValidityInfo validityInfo = new ValidityInfo();

    /**
     * Minutes of the day, taken from the first cyclic config only and converted to timestamps in
     * getRequestParams.
     */
    private int startTime = 0;

    private int endTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cyclic_batch_e_key, container, false);
        return binding.getRoot();
    }

    /**
     * Receives the picker result posted over the event bus; ThreadMode.MAIN lets it update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ValidityInfo validityInfo) {
        updateLoopUI(validityInfo);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering after onCreateView means events reach updateLoopUI only once binding is set;
        // onDestroy unregisters to match.
        registerEventBus();
        init();
    }

    private void init() {
        //有效期
        binding.clValidity.setOnClickListener(v -> {
            // Type 4 is the same value sent as keyType and restored by clearData.
            validityInfo.type = 4;
            LoopDateActivity.launch(attachedActivity, null, validityInfo);
        });
        //接收人
        binding.clReceiver.setOnClickListener(v -> BatchEKeyReceiverActivity.launch(attachedActivity, userObjs));
        //选锁
        binding.clLock.setOnClickListener(v -> SelectLockAndAuthKeyActivity.launch(attachedActivity, viewModel.getGroupList(), viewModel.getGroupLockList()));
        //提交
        binding.tvSubmit.setOnClickListener(v -> doSubmit());
    }

    private void doSubmit() {
        // Emptiness of the count labels stands for zero receivers or locks, because updateUserData
        // and updateLockCount write an empty string instead of 0.
        if (TextUtils.isEmpty(binding.tvReceiverCount.getText().toString()) ||
                TextUtils.isEmpty(binding.tvLockCount.getText().toString())) {

            CommonUtils.showLongMessage(R.string.common_not_null);
        } else {
            // Exactly 140 receivers still submit directly. The slider screen gets mode 3 and the
            // stored account, which defaults to an empty string.
            if (userObjs.size() > 140) {
                //接受者大于140个，先滑块验证
                SliderVerifyActivity.launch(attachedActivity, 3, (String) SPUtils.get("user_account", ""));
            } else {
                checkBatchKeysValidity(0L);
            }
        }
    }


    @Override
    public void updateLockCount() {
        // viewModel belongs to the base class; while it is null, nothing is updated.
        if (viewModel != null) {
            if (viewModel.getSelectCount() > 0) {
                binding.tvLockCount.setText(String.valueOf(viewModel.getSelectCount()));
            } else {
                // An empty label rather than "0" makes btnEnable and doSubmit treat the locks as
                // missing.
                binding.tvLockCount.setText("");
            }
            updateBtnStatus();
        }
    }


    @Override
    protected Map<String, Object> getRequestParams() {

        Map<String, Object> params = new HashMap<>();
        params.put("countryCode", code);
        params.put("createUser", 1);
        params.put("keyGroupIdList", viewModel.getGroupIdList());
        params.put("lockIdList", viewModel.getLockIdList());
        // Remote unlock is sent as 1 when checked and as 2 when not.
        params.put("isRemoteUnlock", binding.cbRemoteUnlock.isChecked() ? 1 : 2);
        params.put("keyType", 4);
        // Time-of-day minutes become timestamps here, while startDay and endDay pass the picker's
        // date values unchanged.
        params.put("startDate", DateUtil.minutes2Timestamp(startTime));
        params.put("endDate", DateUtil.minutes2Timestamp(endTime));
        params.put("startDay", validityInfo.startDate);
        params.put("endDay", validityInfo.endDate);
        params.put("weekDays", weekDays);
        return params;
    }

    @Override
    public void updateUserData(ArrayList<SimpleUserObj> userObjs, String code) {
        super.updateUserData(userObjs, code);
        // binding is null before onCreateView; super still stores the users so btnEnable sees them
        // later.
        if (binding != null) {
            if (userObjs != null && userObjs.size() != 0) {
                binding.tvReceiverCount.setText(String.valueOf(userObjs.size()));
            } else {
                binding.tvReceiverCount.setText("");
            }
            updateBtnStatus();
        }
    }

    public void updateBtnStatus() {
        binding.tvSubmit.setEnabled(btnEnable());
    }

    /**
     * Submit needs a shown validity range, a non-empty lock count and at least one receiver.
     * Receivers are checked on the list itself rather than on its label.
     */
    public boolean btnEnable() {
        if (TextUtils.isEmpty(binding.tvValidity.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(binding.tvLockCount.getText().toString())) {
            return false;
        }
        if (userObjs == null || userObjs.size() == 0) {
            return false;
        }
        return true;
    }

    private void updateLoopUI(ValidityInfo validityInfo) {
        if (validityInfo != null) {
            this.validityInfo = validityInfo;
            // Zero in either bound means the picker returned no range. The cyclic section is then
            // hidden and the validity text is cleared.
            if (validityInfo.startDate != 0 && validityInfo.endDate != 0) {
                binding.llCyclicContent.setVisibility(View.VISIBLE);
                String date = DateUtil.getyyMMdd(validityInfo.startDate) +
                        "-" +
                        DateUtil.getyyMMdd(validityInfo.endDate);
                binding.tvValidity.setText(date);
                //显示周期和时间段
                updateCyclicUI();
            } else {
                binding.llCyclicContent.setVisibility(View.GONE);
                binding.tvValidity.setText("");
            }
            // The validity text just changed, so the submit state is re-evaluated.
            updateBtnStatus();
        }
    }

    private void updateCyclicUI() {
        //有效日期
        try {
            String[] days = getResources().getStringArray(R.array.simple_day);
            // Any exception from parsing or indexing is caught below, which leaves the weekday
            // text and weekDays as they were.
            List<CyclicConfig> cyclicConfigs = GsonUtil.toObject(validityInfo.cyclicConfig, new TypeToken<ArrayList<CyclicConfig>>() {
            });
            // The day-name array must have exactly seven entries, because weekDay % 7 indexes it.
            if (cyclicConfigs.size() > 0 && days.length == 7) {
                StringBuilder strDays = new StringBuilder();
                StringBuilder clourDays = new StringBuilder("[");
                for (int i = 0; i < cyclicConfigs.size(); i++) {
                    if (i == 0) {
                        startTime = cyclicConfigs.get(i).startTime;
                        endTime = cyclicConfigs.get(i).endTime;
                    }
                    // Example: configs with weekDay 1 and 7 give days[1] and days[0] for display,
                    // and "2," then "1," for the server. So weekDay 7 maps to index 0 and to
                    // server value 1.
                    int weekDay = cyclicConfigs.get(i).weekDay;
                    strDays.append(days[weekDay % 7]).append("、");
                    clourDays.append((weekDay % 7) + 1).append(',');
                }
                // Each loop pass leaves a trailing comma, which is swapped here for the closing
                // bracket, giving "[2,1]".
                if (clourDays.length() > 1) {
                    clourDays.replace(clourDays.length() - 1, clourDays.length(), "]");
                } else {
                    clourDays.append(']');
                }
                weekDays = clourDays.toString();
                // Drops the separator after the last day name.
                strDays.delete(strDays.length() - 1, strDays.length());
                String date = strDays.toString();
                binding.tvValidDay.setText(date);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        //有效时间段
        String time = DateUtil.getHHmmByMinutes(startTime) +
                "-" +
                DateUtil.getHHmmByMinutes(endTime);
        binding.tvValidTime.setText(time);
    }

    @Override
    public void clearData() {
        super.clearData();
        // A fresh ValidityInfo keeps type 4. weekDays and the two times are left as they are and
        // are rebuilt from the next event.
        validityInfo = new ValidityInfo();
        validityInfo.type = 4;
        binding.tvValidity.setText("");
        binding.llCyclicContent.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }
}
