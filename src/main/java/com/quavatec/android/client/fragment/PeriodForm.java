/*
 * Builds and runs the timed form used by two fragments, writing the result into the ValidityInfo
 * they pass in. The constructor adds the name field, the start and end rows and a disabled submit
 * button to the root, each with an id. initView must run next: it fills in missing dates, shows
 * them and wires the fragment's listeners. The fragment passes clicks to onClick, which opens a
 * picker or returns the checked name, and passes name edits to afterChanged.
 */
package com.quavatec.android.client.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.TimePickerView;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.EditTextListener;
import com.ttlock.bl.sdk.entity.ValidityInfo;

import java.util.Date;

/**
 * The timed (type 2) form that IcPeriodFragment and KeyFobPeriodFragment share: a name plus a
 * start and end date-time. Their layouts hold only the root; the fields are added here. The
 * fragment passes its clicks and name changes on and takes the checked name to its next step.
 */
class PeriodForm {
    private final Fragment fragment;
    /**
     * This is the fragment's own object, so every date and type written here is what the fragment
     * sends on.
     */
    private final ValidityInfo validityInfo;
    private final EditText edtName;
    private final TextView tvStartTime;
    private final TextView tvEndTime;
    private final TextView submit;

    PeriodForm(Fragment fragment, LinearLayout root, ValidityInfo validityInfo) {
        this.fragment = fragment;
        this.validityInfo = validityInfo;
        TextView title = new TextView(root.getContext());
        title.setText(R.string.words_input_name);
        root.addView(title);
        edtName = new EditText(root.getContext());
        // Each view gets an id from R.id so that onClick and afterChanged can tell the views apart
        // by id.
        edtName.setId(R.id.edt_name);
        root.addView(edtName);
        tvStartTime = new TextView(root.getContext());
        tvStartTime.setId(R.id.rl_start_time);
        root.addView(tvStartTime);
        tvEndTime = new TextView(root.getContext());
        tvEndTime.setId(R.id.rl_end_time);
        root.addView(tvEndTime);
        submit = new TextView(root.getContext());
        submit.setId(R.id.submit);
        submit.setText(R.string.dialog_sure);
        submit.setEnabled(false);
        root.addView(submit);
    }

    void initView(View.OnClickListener clicks, EditTextListener.TextChangedListener changes) {
        // Unset dates default to now and one hour later.
        if (validityInfo.startDate == 0) {
            validityInfo.startDate = System.currentTimeMillis();
            validityInfo.endDate = validityInfo.startDate + 3600 * 1000;
        }
        updateUI();
        edtName.addTextChangedListener(new EditTextListener(edtName, changes));
        tvStartTime.setOnClickListener(clicks);
        tvEndTime.setOnClickListener(clicks);
        submit.setOnClickListener(clicks);
    }

    private void updateUI() {
        // Each row shows its label and date-time, for example "Start  2024.05.01 10:00".
        tvStartTime.setText(fragment.getString(R.string.words_starttime) + "  " + DateUtil.getFormatTimeString(validityInfo.startDate, "yyyy.MM.dd HH:mm"));
        tvEndTime.setText(fragment.getString(R.string.words_endtime) + "  " + DateUtil.getFormatTimeString(validityInfo.endDate, "yyyy.MM.dd HH:mm"));
    }

    /**
     * Opens the picker for a time row; for submit, returns the name once the period and the name
     * pass the checks, else null.
     */
    String onClick(View v, VirtualKey mDoorkey) {
        switch (v.getId()) {
            case R.id.rl_start_time:
            case R.id.rl_end_time:
                // Both rows share one picker method, and the id tells it which date to change.
                showTimePickerView(v.getId());
                break;
            case R.id.submit:
                return checkDate(mDoorkey);
        }
        return null;
    }

    private void showTimePickerView(final int viewId) {
        // Type.ALL picks both the date and the time of day, unlike the date-only or time-only
        // pickers of the cyclic screen.
        TimePickerView pvTime = new TimePickerView(fragment.getActivity(), TimePickerView.Type.ALL);
        // The picker opens on the row's current value, which initView has already made non-zero.
        pvTime.setTime(new Date(viewId == R.id.rl_start_time ? validityInfo.startDate : validityInfo.endDate));
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        // No order check is made here; an end before the start is caught by checkDate on submit.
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

    private String checkDate(VirtualKey mDoorkey) {
        // An end equal to the start also fails, so the period lasts at least one millisecond.
        if (validityInfo.endDate <= validityInfo.startDate) {
            CommonUtils.showInstantMessage(R.string.words_endtime_comparestartime);
            return null;
        }
        // A sub-admin with a bounded key may only hand out credentials inside his own period.
        if ("110304".equals(mDoorkey.getUserType()) && mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0
                && (validityInfo.startDate < mDoorkey.getStartTime() || validityInfo.endDate > mDoorkey.getEndTime())) {
            CommonUtils.showInstantMessage(R.string.words_period_can_not_beyond_yours);
            return null;
        }
        String name = edtName.getText().toString().trim();
        if (AppUtil.containsEmoji(name)) {
            CommonUtils.showLongMessage(R.string.invalid_char);
            return null;
        }
        // The type is set only after every check passes, so a failed submit leaves it unchanged.
        validityInfo.type = ValidityInfo.TIMED;
        return name;
    }

    void afterChanged(String s, int viewId) {
        if (viewId == R.id.edt_name) {
            // Enables submit whenever the name has text; the dates are always set by then, because
            // initView fills them.
            submit.setEnabled(!TextUtils.isEmpty(s));
        }
    }
}
