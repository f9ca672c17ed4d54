/*
 * Edits a QR code valid between a chosen start and end time. initView defaults any unset bound to
 * now and shows both bounds. The time pickers write the chosen instant back into validityInfo and
 * the matching label. On submit, the range is validated and then sent to the host as type 1.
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
import com.quavatec.android.client.databinding.FragmentQrCodePeriodBinding;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.EditTextListener;

import java.text.ParseException;
import java.util.Date;

public class QRCodePeriodFragment extends BaseQRCodeFragment {
    private FragmentQrCodePeriodBinding binding;

    public static QRCodePeriodFragment getInstance() {
        return new QRCodePeriodFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_period, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // When both bounds default to the same current moment, end equals start, so
        // checkDateAndAdd rejects the form until the end is moved later.
        if (validityInfo.startDate == 0) {
            validityInfo.startDate = System.currentTimeMillis();
        }

        if (validityInfo.endDate == 0) {
            validityInfo.endDate = System.currentTimeMillis();
        }
        binding.tvStartTime.setText(DateUtil.getFormatTimeString(validityInfo.startDate, "yyyy.MM.dd HH:mm"));
        binding.tvEndTime.setText(DateUtil.getFormatTimeString(validityInfo.endDate, "yyyy.MM.dd HH:mm"));
        binding.edtName.addTextChangedListener(new EditTextListener(binding.edtName, this));
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_start_time:
                showTimePickerView(v.getId(), validityInfo.startDate);
                break;

            case R.id.rl_end_time:
                showTimePickerView(v.getId(), validityInfo.endDate);
                break;

            case R.id.submit:
                checkDateAndAdd();
                break;
        }
    }

    private void showTimePickerView(int viewId, long date) {
        // Shows date and time wheels that wrap around, preset to the bound being edited.
        TimePickerView timePickerView = new TimePickerView(mAttachedActivity, TimePickerView.Type.ALL);
        timePickerView.setTime(new Date(date));
        timePickerView.setCyclic(true);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) throws ParseException {
                String timeStr = DateUtil.getFormatTimeString(date.getTime(), "yyyy.MM.dd HH:mm");
                // viewId is captured from showTimePickerView and selects which bound the chosen
                // time replaces.
                switch (viewId) {
                    case R.id.rl_start_time:
                        validityInfo.startDate = date.getTime();
                        binding.tvStartTime.setText(timeStr);
                        break;

                    case R.id.rl_end_time:
                        validityInfo.endDate = date.getTime();
                        binding.tvEndTime.setText(timeStr);
                        break;
                }
            }
        });
        timePickerView.show();
    }

    private void checkDateAndAdd() {
        // Equal times are rejected as well; the end must be strictly later than the start.
        if (validityInfo.endDate <= validityInfo.startDate) {
            CommonUtils.showInstantMessage(R.string.words_endtime_comparestartime);
            return;
        }
        // For user type "110304" with both own bounds set, the range must lie inside the doorkey's
        // own range. Example: if the doorkey ends at T, an end of T plus one minute is rejected.
        if (mDoorkey.getUserType().equals("110304") && mDoorkey.getStartTime() != 0L && mDoorkey.getEndTime() != 0L) {
            if (validityInfo.startDate < mDoorkey.getStartTime() || validityInfo.endDate > mDoorkey.getEndTime()) {
                CommonUtils.showInstantMessage(R.string.words_period_can_not_beyond_yours);
                return;
            }
        }
        validityInfo.type = 1;
        mAttachedActivity.doAdd(binding.edtName.getText().toString(), validityInfo);
        // Clearing the name disables submit through afterChanged.
        binding.edtName.setText("");
    }

    @Override
    public void afterChanged(String s, int viewId) {
        switch (viewId) {
            case R.id.edt_name:
                // Only the name gates the button; the dates are checked only when submit is
                // pressed.
                binding.submit.setEnabled(!TextUtils.isEmpty(s));
                break;
        }
    }
}
