/*
 * Lets the user pick a date range and hands it back as epoch milliseconds. onCreate sets the
 * allowed window from six months ago to now, defaults the range to that window, and snaps the
 * start to 00:00:00 and the end to 23:59:59. Each date row opens a year-month-day picker whose
 * choice is clamped into the window and snapped the same way, then both labels refresh. Export
 * checks that start is not after end, dismisses, then calls OnSelectDateListener; with no listener
 * the button does nothing.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ExportRecordDialogBinding;
import com.quavatec.android.client.myinterface.OnSelectDateListener;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 导出
 */

public class ExportRecordDialog extends Dialog {

    private ExportRecordDialogBinding binding;
    private Date minDate;
    private Date maxDate;//默认最大日期为当天
    private Date startDate;
    private Date endDate;
    private Context context;
    private OnSelectDateListener onSelectDateListener;

    public ExportRecordDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.export_record_dialog);
        binding = DataBindingUtil.bind(findViewById(R.id.rootView));
        maxDate = new Date();
        Calendar calendar = Calendar.getInstance();
        // Calendar.add also adjusts the year when the month goes below January, so a dialog
        // created in an early month gets a minimum in the previous year.
        calendar.add(Calendar.MONTH, -6);
        minDate = calendar.getTime();
        startDate = minDate;
        startDate.setHours(0);
        startDate.setMinutes(0);
        startDate.setSeconds(0);
        endDate = maxDate;
        endDate.setHours(23);
        endDate.setMinutes(59);
        endDate.setSeconds(59);
        initView();
        Log.e("tag", "calendar:" + DateUtil.getyyMMdd(calendar.getTimeInMillis()));
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(-1, -1);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        getWindow().setBackgroundDrawable(dw);
        // Touching outside does not close the dialog; the cancel label, export and the back key
        // still do.
        setCanceledOnTouchOutside(false);
        binding.tvExport.setOnClickListener(v -> {
            // Compares full timestamps, so a single-day range passes because its start is 00:00:00
            // and its end 23:59:59 of that day.
            if (startDate.getTime() <= endDate.getTime()) {
                if (onSelectDateListener != null) {
                    // Dismissed before the callback, so the listener runs with the dialog already
                    // closed.
                    dismiss();
                    onSelectDateListener.onSelectDate(startDate.getTime(), endDate.getTime());
                }
            } else {
                CommonUtils.showLongMessage(R.string.words_end_date_should_later_than_start);
            }

        });
        binding.ftvCancel.setOnClickListener(v -> dismiss());
        binding.rllStartDate.setOnClickListener(v -> showStartTimePickerView());
        binding.rllEndDate.setOnClickListener(v -> showEndTimePickerView());
        updateDateUI();
    }

    private void updateDateUI() {
        binding.tvStartDate.setText(DateUtil.getyyMMdd(startDate.getTime()));
        binding.tvEndDate.setText(DateUtil.getyyMMdd(endDate.getTime()));

    }

    /**
     * 展示起始日期
     */
    private void showStartTimePickerView() {
        TimePickerView pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY, getRootView());
        // Date.getYear() counts from 1900, hence the +1900; the picker only limits years, so days
        // outside the window can still be picked and are clamped in the callback below.
        pvTime.setRange(minDate.getYear() + 1900, maxDate.getYear() + 1900);
        pvTime.setTime(startDate);
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) throws ParseException {
                // A pick earlier than minDate becomes minDate and a pick later than maxDate
                // becomes maxDate; the result is then snapped to midnight.
                if (date.getTime() < minDate.getTime()) {
                    startDate = minDate;
                } else if (date.getTime() > maxDate.getTime()) {
                    startDate = (Date) maxDate.clone();
                } else {
                    startDate = date;
                }
                startDate.setHours(0);
                startDate.setMinutes(0);
                startDate.setSeconds(0);
                updateDateUI();
            }
        });
        pvTime.show();
    }

    /**
     * 展示结束日期
     */
    private void showEndTimePickerView() {
        TimePickerView pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY, getRootView());
        pvTime.setRange(minDate.getYear() + 1900, maxDate.getYear() + 1900);
        pvTime.setTime(endDate);
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) throws ParseException {
                if (date.getTime() < minDate.getTime()) {
                    endDate = (Date) minDate.clone();
                } else if (date.getTime() > maxDate.getTime()) {
                    endDate = maxDate;
                } else {
                    endDate = date;
                }
                // Snapping to 23:59:59 makes the end cover the whole chosen day; milliseconds are
                // left as they were.
                endDate.setHours(23);
                endDate.setMinutes(59);
                endDate.setSeconds(59);
                updateDateUI();
            }
        });
        pvTime.show();
    }

    public void setOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
        this.onSelectDateListener = onSelectDateListener;
    }

    /**
     * The root of the bound layout, handed to both pickers as the view group they are shown in.
     */
    public ViewGroup getRootView() {
        return (ViewGroup) binding.getRoot();
    }

}
