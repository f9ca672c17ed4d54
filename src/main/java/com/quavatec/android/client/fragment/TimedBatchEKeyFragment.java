/*
 * Lets the user pick receivers, locks and a start/end time window, then submits a batch of timed
 * e-keys. onCreateView inflates the layout and init wires the click handlers. The two time pickers
 * write startDate and endDate. The receiver and lock screens report back through updateUserData
 * and updateLockCount, which fill the count labels and toggle the submit button. doSubmit checks
 * the window and counts, then opens slider verification or calls checkBatchKeysValidity, and
 * getRequestParams packs the stored window and the view model's selections into the request map.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BatchEKeyReceiverActivity;
import com.quavatec.android.client.activity.SelectLockAndAuthKeyActivity;
import com.quavatec.android.client.activity.SliderVerifyActivity;
import com.quavatec.android.client.databinding.FragmentTimedBatchEkeyBinding;
import com.quavatec.android.client.model.SimpleUserObj;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.SPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TimedBatchEKeyFragment extends BaseBatchEKeyFragment {

    private FragmentTimedBatchEkeyBinding binding;

    /**
     * Epoch milliseconds. init sets them to now and now plus one hour, the pickers replace them,
     * and getRequestParams sends them unchanged.
     */
    private long startDate, endDate;

    public static TimedBatchEKeyFragment newInstance() {
        return new TimedBatchEKeyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding stays null until this runs, which is why updateUserData checks it before
        // touching any view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timed_batch_ekey, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding is already inflated when init sets the labels and
        // listeners.
        init();
    }

    private void init() {
        startDate = System.currentTimeMillis();
        // 60 * 60 * 1000L is 3,600,000 ms; the L makes the last multiplication long, so the
        // default window ends exactly one hour after start.
        endDate = startDate + 60 * 60 * 1000L;

        binding.tvStartDate.setText(DateUtil.getyyMMddHHmm(startDate));
        binding.tvEndDate.setText(DateUtil.getyyMMddHHmm(endDate));

        binding.clReceiver.setOnClickListener((view) -> {
            // userObjs, attachedActivity and viewModel are inherited from BaseBatchEKeyFragment;
            // the current receiver list is handed to the receiver screen.
            BatchEKeyReceiverActivity.launch(attachedActivity, userObjs);
        });

        binding.clStartDate.setOnClickListener(view -> {
            showStartDate();
        });

        binding.clEndDate.setOnClickListener(view -> {
            showEndDate();
        });

        binding.clLock.setOnClickListener((view) -> {
            SelectLockAndAuthKeyActivity.launch(attachedActivity, viewModel.getGroupList(), viewModel.getGroupLockList());
        });

        binding.tvSubmit.setOnClickListener(view -> {
            doSubmit();
        });
    }


    private void showStartDate() {
        TimePickerView view = new TimePickerView(mContext, TimePickerView.Type.ALL);
        // The picker opens on the stored value, so reopening it shows the last choice rather than
        // the current time.
        view.setTime(new Date(startDate));
        view.setCyclic(false);
        view.setCancelable(true);
        view.minuteWheel.setVisibility(View.VISIBLE);
        view.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Start is not compared with end here; an end at or before the start is only
                // rejected in doSubmit.
                startDate = date.getTime();
                binding.tvStartDate.setText(DateUtil.getyyMMddHHmm(startDate));
            }
        });
        view.show();
    }

    private void showEndDate() {
        TimePickerView view = new TimePickerView(mContext, TimePickerView.Type.ALL);
        view.setTime(new Date(endDate));
        view.setCyclic(false);
        view.setCancelable(true);
        view.minuteWheel.setVisibility(View.VISIBLE);
        view.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                endDate = date.getTime();
                binding.tvEndDate.setText(DateUtil.getyyMMddHHmm(endDate));
            }
        });
        view.show();
    }


    private void doSubmit() {
        // Equal times are rejected too: a start and end both at 10:00 give a zero-length window
        // and show the end-after-start message.
        if (startDate >= endDate) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_endtime_comparestartime));
            return;
        }

        // updateUserData and updateLockCount blank these labels when nothing is selected, so an
        // empty label means zero receivers or zero locks.
        if (TextUtils.isEmpty(binding.tvReceiverCount.getText().toString()) ||
                TextUtils.isEmpty(binding.tvLockCount.getText().toString())) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }

        // Large batches require slider verification first
        if (userObjs.size() > 140) {
            // The threshold is exclusive: 141 receivers open slider verification with the account
            // stored under user_account, while 140 go straight to checkBatchKeysValidity.
            SliderVerifyActivity.launch(attachedActivity, 3, (String) SPUtils.get("user_account", ""));
        } else {
            checkBatchKeysValidity(endDate);
        }
    }


    @Override
    public void updateLockCount() {
        if (viewModel != null) {
            // A zero count blanks the label instead of showing "0", which is what btnEnable and
            // doSubmit test for.
            if (viewModel.getSelectCount() > 0) {
                binding.tvLockCount.setText(String.valueOf(viewModel.getSelectCount()));
            } else {
                binding.tvLockCount.setText("");
            }
            updateBtnStatus();
        }
    }


    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("countryCode", code);
        requestParams.put("startDate", startDate);
        requestParams.put("endDate", endDate);
        // createUser is always the constant 1 here.
        requestParams.put("createUser", 1);
        requestParams.put("keyGroupIdList", viewModel.getGroupIdList());
        requestParams.put("lockIdList", viewModel.getLockIdList());
        // The checkbox maps to 1 when checked and 2 when unchecked, not to 0 and 1.
        requestParams.put("isRemoteUnlock", binding.cbRemoteUnlock.isChecked() ? 1 : 2);
        return requestParams;
    }

    @Override
    public void updateUserData(ArrayList<SimpleUserObj> userObjs, String sendJson) {
        super.updateUserData(userObjs, sendJson);
        if (binding != null) {
            // Null and empty lists both blank the label; otherwise it shows the size, so 3
            // receivers give "3".
            if (userObjs == null || userObjs.size() == 0)
                binding.tvReceiverCount.setText("");
            else
                binding.tvReceiverCount.setText(String.valueOf(userObjs.size()));
            updateBtnStatus();
        }
    }


    public void updateBtnStatus() {
        binding.tvSubmit.setEnabled(btnEnable());
    }

    public boolean btnEnable() {
        if (TextUtils.isEmpty(binding.tvLockCount.getText().toString())) {
            return false;
        }
        // True only when the lock label is non-empty and userObjs is non-null with at least one
        // entry.
        return !(userObjs == null || userObjs.size() == 0);
    }


}
