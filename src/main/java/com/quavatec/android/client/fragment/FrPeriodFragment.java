/*
 * Lets the user pick a start and end date-time for an entry and submit it as type 1. initView
 * fills unset dates with the current time and shows them. Each picker writes its chosen time back
 * into frInfo and its label. Submit checks that the end is after the start and, for a key of user
 * type "110304" with a bounded window, that the period lies inside that window. Only then does it
 * pass frInfo with the trimmed name to the attached activity's doAdd. The submit button is enabled
 * only while the name field is non-empty.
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
import com.quavatec.android.client.databinding.FragmentFrPeriodBinding;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.EditTextListener;
import com.quavatec.android.client.utils.LogUtil;

import java.text.ParseException;
import java.util.Date;

public class FrPeriodFragment extends BaseFrCyclicFragment {

    private FragmentFrPeriodBinding binding;

    public static FrPeriodFragment getInstance() {
        return new FrPeriodFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_fr_period,container,false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.tvThreadFr.setOnClickListener(view -> {
            binding.layoutThreadFr.getRoot().setVisibility(View.VISIBLE);
            binding.tvThreadFr.setVisibility(View.GONE);
            mAttachedActivity.setCoerced(true);
        });
        binding.layoutThreadFr.cbCheck.setOnClickListener(view -> {
            if (!binding.layoutThreadFr.cbCheck.isChecked()){
                binding.layoutThreadFr.getRoot().setVisibility(View.GONE);
                binding.tvThreadFr.setVisibility(View.VISIBLE);
                mAttachedActivity.setCoerced(false);
            }
        });
        // A value of 0 means unset. Both dates default to the same instant, so submitting without
        // changing either fails the end-after-start check.
        if (frInfo.startDate == 0) {
            frInfo.startDate = System.currentTimeMillis();
        }
        if (frInfo.endDate == 0) {
            frInfo.endDate = System.currentTimeMillis();
        }
        binding.tvStartTime.setText(DateUtil.getFormatTimeString(frInfo.startDate, "yyyy.MM.dd HH:mm"));
        binding.tvEndTime.setText(DateUtil.getFormatTimeString(frInfo.endDate, "yyyy.MM.dd HH:mm"));

        binding.edtName.addTextChangedListener(new EditTextListener(binding.edtName,this));
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The name is not copied here; checkDateAndAdd reads it just before submitting.
        switch (v.getId()) {
            case R.id.rl_start_time:
                showTimePickerView(v.getId(), frInfo.startDate);
                break;
            case R.id.rl_end_time:
                showTimePickerView(v.getId(), frInfo.endDate);
                break;
            case R.id.submit:
                checkDateAndAdd();
                break;
        }
    }

    /**
     * The picker opens at the field's current value; viewId tells the shared callback which field
     * and label to update.
     */
    private void showTimePickerView(final int viewId, long time) {
        TimePickerView pvTime = new TimePickerView(mAttachedActivity, TimePickerView.Type.ALL);
        pvTime.setTime(new Date(time));
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) throws ParseException {
                String formatTimeString = DateUtil.getFormatTimeString(date.getTime(), "yyyy.MM.dd HH:mm");
                switch (viewId) {
                    case R.id.rl_start_time:
                        // The choice is stored without comparing it to the other end; ordering is
                        // checked only on submit.
                        frInfo.startDate = date.getTime();
                        binding.tvStartTime.setText(formatTimeString);
                        break;
                    case R.id.rl_end_time:
                        frInfo.endDate = date.getTime();
                        binding.tvEndTime.setText(formatTimeString);
                        break;
                }
            }
        });
        pvTime.show();
    }

    private void checkDateAndAdd() {
        // 结束时间 <= 开始时间，提示非法结束时间
        if (frInfo.endDate <= frInfo.startDate) {
            CommonUtils.showInstantMessage(R.string.words_endtime_comparestartime);
            return;
        }

        // The key-window check applies only to this user type, and only when both key times are
        // nonzero.
        if (mDoorkey.getUserType().equals("110304")) {
            if (mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0) {
                // 期限的开始时间 < 门锁的开始时间 或者 期限的结束时间 > 门锁的结束时间
                if (frInfo.startDate < mDoorkey.getStartTime() || frInfo.endDate > mDoorkey.getEndTime()) {
                    CommonUtils.showInstantMessage(R.string.words_period_can_not_beyond_yours);
                    return;
                }
            }
        }

        // Type 1 is written only after both checks pass, so a rejected submit leaves the type
        // unchanged.
        frInfo.fingerprintType = 1;
        frInfo.fingerprintName = binding.edtName.getText().toString().trim();
        LogUtil.d("startDate:" + frInfo.startDate);
        mAttachedActivity.doAdd(frInfo);
    }

    @Override
    public void afterChanged(String s, int viewId) {
        if (viewId == R.id.edt_name){
            // Only the name controls the button; date validity is checked when the user presses
            // it.
            binding.submit.setEnabled(TextUtils.isEmpty(s)?false:true);
        }
    }


}
