/*
 * Form for a fixed validity period between two chosen times. initView sets any unset start or end
 * to the current time and shows both. Tapping a time row opens a picker seeded with that value,
 * and the picked time is written to validityInfo and its label. Submit checks that end is after
 * start and, for keys with user type "110304" that have their own bounds, that the period stays
 * inside them; it then sets type 1 and calls doSubmit with the trimmed name.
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
import com.quavatec.android.client.databinding.FragmentCommonPeriodBinding;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.EditTextListener;

import java.text.ParseException;
import java.util.Date;

/**
 *有效期界面
 */
public class CommonPeriodFragment extends BaseValidityPeriodFragment {

    private FragmentCommonPeriodBinding binding;


    public static CommonPeriodFragment getInstance() {
        return new CommonPeriodFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_period, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Both defaults are "now", so start equals end until one is changed, and checkDateAndAdd
        // rejects that.
        if (validityInfo.startDate == 0) {
            validityInfo.startDate = System.currentTimeMillis();
        }
        if (validityInfo.endDate == 0) {
            validityInfo.endDate = System.currentTimeMillis();
        }
        //初始化起始时间
        binding.tvStartTime.setText(DateUtil.getFormatTimeString(validityInfo.startDate, "yyyy.MM.dd HH:mm"));
        binding.tvEndTime.setText(DateUtil.getFormatTimeString(validityInfo.endDate, "yyyy.MM.dd HH:mm"));
        binding.edtName.addTextChangedListener(new EditTextListener(binding.edtName, this));
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                checkDateAndAdd();
                break;
            case R.id.rl_start_time:
            case R.id.rl_end_time:
                // The picker opens at the value already stored for the tapped row.
                showTimePickerView(v.getId(), v.getId() == R.id.rl_start_time ? validityInfo.startDate : validityInfo.endDate);
                break;
        }
    }

    /**
     * 选择时间
     */
    private void showTimePickerView(int viewId, long time) {
        TimePickerView pView = new TimePickerView(mAttachedActivity, TimePickerView.Type.ALL);
        Date date = new Date(time);
        pView.setTime(date);
        // Lets the wheels wrap around past their first and last values.
        pView.setCyclic(true);
        pView.setCancelable(true);
        // 时间选择后回调
        pView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) throws ParseException {
                String time = DateUtil.getFormatTimeString(date.getTime(), "yyyy.MM.dd HH:mm");
                // The same listener serves both rows; viewId chooses whether start or end is
                // updated.
                switch (viewId) {
                    case R.id.rl_start_time:
                        validityInfo.startDate = date.getTime();
                        binding.tvStartTime.setText(time);
                        break;
                    case R.id.rl_end_time:
                        validityInfo.endDate = date.getTime();
                        binding.tvEndTime.setText(time);
                        break;
                }
            }
        });
        pView.show();
    }

    private void checkDateAndAdd() {
        // Equal times are rejected as well, e.g. start and end both left at their defaults.
        if (validityInfo.endDate <= validityInfo.startDate) {
            CommonUtils.showInstantMessage(R.string.words_endtime_comparestartime);
            return;
        }
        //该类型的钥匙有时间限制时,有效期时间不能超出该范围
        if (mDoorkey.getUserType().equals("110304")) {
            if (mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0) {
                // For example, a key valid from 10:00 to 18:00 rejects a request from 09:00 to
                // 12:00 because it starts too early.
                if (validityInfo.startDate < mDoorkey.getStartTime() || validityInfo.endDate > mDoorkey.getEndTime()) {
                    CommonUtils.showInstantMessage(R.string.words_period_can_not_beyond_yours);
                    return;
                }
            }
        }
        validityInfo.type = 1;
        doSubmit(binding.edtName.getText().toString().trim());
    }

    @Override
    public void afterChanged(String s, int viewId) {
        switch (viewId) {
            case R.id.edt_name:
                //name不为空才能添加
                binding.submit.setEnabled(!TextUtils.isEmpty(s));
                break;
        }

    }

}
