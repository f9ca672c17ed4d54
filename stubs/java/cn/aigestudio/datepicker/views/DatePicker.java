// Replacement for the calendar date picker library (cn.aigestudio.datepicker), which no registry
// serves: a month with arrows to the previous and next month; SINGLE mode reports a tapped day,
// MULTIPLE mode toggles days and reports them all on OK. Dates are "yyyy-M-d" strings.
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aigestudio.datepicker.cons.DPMode;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;

public class DatePicker extends LinearLayout {

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(List<String> date);
    }

    public interface OnDateChangedListener {
        void onDateChanged(int year, int month);
    }

    private final MonthView monthView;
    private final TextView title;
    private final TextView confirm;
    private int year;
    private int month;
    private DPMode mode = DPMode.SINGLE;
    private OnDatePickedListener onDatePickedListener;
    private OnDateSelectedListener onDateSelectedListener;
    private OnDateChangedListener onDateChangedListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = text(context, "<", pad);
        prev.setOnClickListener(v -> turn(-1));
        title = text(context, "", pad);
        title.setGravity(Gravity.CENTER);
        TextView next = text(context, ">", pad);
        next.setOnClickListener(v -> turn(1));
        confirm = text(context, context.getString(android.R.string.ok), pad);
        confirm.setTextColor(Color.parseColor("#2C8DFF"));
        confirm.setVisibility(GONE);
        confirm.setOnClickListener(v -> {
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onDateSelected(DatePicker.this.monthView.getSelected());
            }
        });
        header.addView(prev);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        header.addView(confirm);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout week = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int d = Calendar.SUNDAY; d <= Calendar.SATURDAY; d++) {
            TextView name = text(context, names[d], pad / 2);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(Color.GRAY);
            week.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthView = new MonthView(context);
        monthView.setOnDayTapListener(date -> {
            if (mode == DPMode.SINGLE && onDatePickedListener != null) {
                onDatePickedListener.onDatePicked(date);
            }
        });
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        Calendar now = Calendar.getInstance();
        show(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    private static TextView text(Context context, String s, int pad) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextSize(16);
        view.setTextColor(Color.BLACK);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void show(int year, int month) {
        this.year = year;
        this.month = month;
        title.setText(year + "-" + (month < 10 ? "0" : "") + month);
        monthView.setMonth(year, month);
    }

    private void turn(int delta) {
        int index = year * 12 + (month - 1) + delta;
        setDate(index / 12, index % 12 + 1);
    }

    /** Shows this month (1 to 12; an unset year or month shows the current one) and reports it. */
    public void setDate(int year, int month) {
        if (year <= 0 || month < 1 || month > 12) {
            Calendar now = Calendar.getInstance();
            year = now.get(Calendar.YEAR);
            month = now.get(Calendar.MONTH) + 1;
        }
        show(year, month);
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(year, month);
        }
    }

    public void setMode(DPMode mode) {
        this.mode = mode;
        monthView.setMode(mode);
        confirm.setVisibility(mode == DPMode.MULTIPLE ? VISIBLE : GONE);
    }

    public void setTodayDisplay(boolean display) {
        monthView.setTodayDisplay(display);
    }

    /** No festival data is kept here, so there is nothing to show or hide. */
    public void showFestival(boolean display) {
    }

    public void setDateSelected(List<String> dates) {
        monthView.setSelected(dates);
    }

    public void setAttendanceData(MonthView.AttendanceData[] data) {
        monthView.setAttendance(data);
    }

    public void freshenAttendanceUI(boolean refresh) {
        if (refresh) {
            monthView.invalidate();
        }
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        onDateChangedListener = listener;
    }
}
