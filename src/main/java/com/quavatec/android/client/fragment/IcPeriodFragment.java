package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.FragmentIcPeriodBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.EditTextListener;
import com.ttlock.bl.sdk.entity.ValidityInfo;

import java.util.Date;

/**
 * Timed (type 2) card form of AddIcActivity: a name plus a start and end date-time.
 */
public class IcPeriodFragment extends BaseIcCyclicFragment {
    private FragmentIcPeriodBinding binding;
    private EditText edtName;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView submit;

    public static IcPeriodFragment getInstance() {
        return new IcPeriodFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ic_period, container, false);
        // The layout holds only its root; the fields are added here.
        LinearLayout root = (LinearLayout) binding.getRoot();
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.words_input_name);
        root.addView(title);
        edtName = new EditText(inflater.getContext());
        edtName.setId(R.id.edt_name);
        root.addView(edtName);
        tvStartTime = new TextView(inflater.getContext());
        tvStartTime.setId(R.id.rl_start_time);
        root.addView(tvStartTime);
        tvEndTime = new TextView(inflater.getContext());
        tvEndTime.setId(R.id.rl_end_time);
        root.addView(tvEndTime);
        submit = new TextView(inflater.getContext());
        submit.setId(R.id.submit);
        submit.setText(R.string.dialog_sure);
        submit.setEnabled(false);
        root.addView(submit);
        return root;
    }

    @Override
    public void initView() {
        // Unset dates default to now and one hour later.
        if (validityInfo.startDate == 0) {
            validityInfo.startDate = System.currentTimeMillis();
            validityInfo.endDate = validityInfo.startDate + 3600 * 1000;
        }
        updateUI();
        edtName.addTextChangedListener(new EditTextListener(edtName, this));
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    private void updateUI() {
        tvStartTime.setText(getString(R.string.words_starttime) + "  " + DateUtil.getFormatTimeString(validityInfo.startDate, "yyyy.MM.dd HH:mm"));
        tvEndTime.setText(getString(R.string.words_endtime) + "  " + DateUtil.getFormatTimeString(validityInfo.endDate, "yyyy.MM.dd HH:mm"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_start_time:
            case R.id.rl_end_time:
                showTimePickerView(v.getId());
                break;
            case R.id.submit:
                checkDateAndAdd();
                break;
        }
    }

    private void showTimePickerView(final int viewId) {
        TimePickerView pvTime = new TimePickerView(mAttachedActivity, TimePickerView.Type.ALL);
        pvTime.setTime(new Date(viewId == R.id.rl_start_time ? validityInfo.startDate : validityInfo.endDate));
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(date -> {
            if (viewId == R.id.rl_start_time) {
                validityInfo.startDate = date.getTime();
            } else {
                validityInfo.endDate = date.getTime();
            }
            updateUI();
        });
        pvTime.show();
    }

    private void checkDateAndAdd() {
        if (validityInfo.endDate <= validityInfo.startDate) {
            CommonUtils.showInstantMessage(R.string.words_endtime_comparestartime);
            return;
        }
        // A sub-admin with a bounded key may only hand out cards inside his own period.
        if ("110304".equals(mDoorkey.getUserType()) && mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0
                && (validityInfo.startDate < mDoorkey.getStartTime() || validityInfo.endDate > mDoorkey.getEndTime())) {
            CommonUtils.showInstantMessage(R.string.words_period_can_not_beyond_yours);
            return;
        }
        String name = edtName.getText().toString().trim();
        if (AppUtil.containsEmoji(name)) {
            CommonUtils.showLongMessage(R.string.invalid_char);
            return;
        }
        validityInfo.type = ValidityInfo.TIMED;
        mAttachedActivity.doAdd(name, validityInfo);
    }

    @Override
    public void afterChanged(String s, int viewId) {
        if (viewId == R.id.edt_name) {
            submit.setEnabled(!TextUtils.isEmpty(s));
        }
    }
}
