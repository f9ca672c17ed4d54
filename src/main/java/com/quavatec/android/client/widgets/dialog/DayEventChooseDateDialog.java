/*
 * A bottom-sheet month calendar from which the user picks one day. The caller seeds it with
 * setCalendar after onCreate has bound the layout, which selects that day and shows its year-month
 * in the header. The arrow buttons page the calendar view a month at a time, notify optional
 * listeners with the view's new calendar and refresh the header. OK turns the view's single
 * selected date string into a Calendar and passes it to OnSelectListener. On dismiss the sheet is
 * collapsed and its peek height restored to automatic.
 */
package com.quavatec.android.client.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.DayEventChooseDateDialogBinding;
import com.quavatec.android.client.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日程事件中选择日期dialog
 */
public class DayEventChooseDateDialog extends BottomSheetDialog {

    private Context context;
    private DayEventChooseDateDialogBinding binding;
    private Calendar calendar;
    private OnSelectListener onSelectListener;
    private OnLeftClickListener onLeftClickListener;
    private OnRightClickListener onRightClickListener;


    /**
     * Only this constructor stores the context and applies the BottomSheetDialog style; the others
     * leave context null.
     */
    public DayEventChooseDateDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
    }

    public DayEventChooseDateDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected DayEventChooseDateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.day_event_choose_date_dialog);
        // binding is null until this runs, so every public method that touches binding must be
        // called after onCreate, which Dialog runs on the first show() or create().
        binding = DataBindingUtil.bind(findViewById(R.id.rootView));
        init();
    }

    private void init() {
        Window window = getWindow();
        // Full width (-1 is MATCH_PARENT) and wrap-content height (-2), anchored to the bottom of
        // the screen.
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        // The listener is called after the view has moved, so it receives the calendar of the
        // newly shown month.
        binding.ftvLeft.setOnClickListener(v -> {
            binding.calendarView.lastMonth();
            if (onLeftClickListener != null) {
                onLeftClickListener.onLeftClick(binding.calendarView.getCalendar());
            }
            setCurDate();
        });
        binding.ftvRight.setOnClickListener(v -> {
            binding.calendarView.nextMonth();
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick(binding.calendarView.getCalendar());
            }
            setCurDate();
        });
        binding.tvOk.setOnClickListener(v -> {
            // Reads the selection as three dash-separated numeric parts, year, month, day; the
            // month part is 1-based, so a part of 03 becomes Calendar.MONTH 2. Hour and minute
            // keep the current time from Calendar.getInstance().
            String[] dateStr = binding.calendarView.getSingleSelectDate().split("-");
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, Integer.valueOf(dateStr[0]));
            calendar.set(Calendar.MONTH, Integer.valueOf(dateStr[1]) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateStr[2]));
            // The sheet only closes when a listener is present; without one, tapping OK leaves the
            // dialog open.
            if (onSelectListener != null) {
                onSelectListener.onSelect(calendar);
                cancel();
            }
        });
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(getDelegate().findViewById(R.id.design_bottom_sheet));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dropping the peek height to 0 and collapsing, then restoring -1
                // (BottomSheetBehavior.PEEK_HEIGHT_AUTO), leaves the sheet collapsed with
                // automatic peek height for the next showing.
                bottomSheetBehavior.setPeekHeight(0);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomSheetBehavior.setPeekHeight(-1);
            }
        });
    }

    @Override
    public void cancel() {
        super.cancel();
        LogUtil.d("cancel");
    }

    public void setCalendar(Calendar calendar) {
        // Cloned so that later changes made through the calendar view do not reach the caller's
        // Calendar, and the caller's later edits do not reach the dialog.
        this.calendar = (Calendar) calendar.clone();
        binding.calendarView.setCalendar(this.calendar);
        setSelectDate(this.calendar);
        setCurDate();
    }

    public void setCanSelectAll(boolean canSelect) {
        binding.calendarView.setCanSelect(canSelect);
    }

    private void setSelectDate(Calendar calendar) {
        // Formats with the pattern the calendar view reports and passes a one-element list, so
        // exactly this day is marked as selected.
        SimpleDateFormat sdf = new SimpleDateFormat(binding.calendarView.getDateFormatPattern(), Locale.CHINA);
        List<String> selectDate = new ArrayList<>();
        selectDate.add(sdf.format(calendar.getTime()));
        binding.calendarView.setSelectDate(selectDate);
    }

    public void setCurDate() {
        int year = binding.calendarView.getYear();
        // getMonth is 0-based, hence +1; %02d only pads to at least two digits, so month index 0
        // shows as 01 while the year prints at full width.
        int month = binding.calendarView.getMonth() + 1;
        String date = String.format(Locale.CHINA, "%02d-%02d", year, month);
        binding.tvDate.setText(date);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        LogUtil.d("dismiss");
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    public interface OnSelectListener {
        void onSelect(Calendar calendar);
    }

    public interface OnLeftClickListener {
        void onLeftClick(Calendar calendar);
    }

    public interface OnRightClickListener {
        void onRightClick(Calendar calendar);
    }

    /**
     * @param hasVideoDays 每个月 哪几天有视频记录
     */
    public void setHasVideoDays(List<Integer> hasVideoDays) {
        // Passes the list straight to the calendar view; like the other setters it needs binding,
        // so call it after onCreate.
        binding.calendarView.setHasVideoDays(hasVideoDays);
    }
}
