// Replacement for the picker library's date and time picker (com.bigkoo.pickerview), which no
// registry serves: a panel at the bottom of the activity (or of the given root view) with wheels
// for the fields of its Type; Confirm hands the picked time to the listener.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, HOURS, YEAR
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date) throws ParseException;
    }

    private final Context context;
    private final ViewGroup rootView;
    private final FrameLayout overlay;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    public final WheelView minuteWheel;
    private final Calendar calendar = Calendar.getInstance();
    private OnTimeSelectListener listener;
    private boolean cancelable;

    public TimePickerView(Context context, Type type) {
        this(context, type, null);
    }

    public TimePickerView(Context context, Type type, ViewGroup rootView) {
        this.context = context;
        this.rootView = rootView;
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        hourWheel = new WheelView(context);
        minuteWheel = new WheelView(context);
        int year = calendar.get(Calendar.YEAR);
        yearWheel.setRange(year - 100, year + 100, "");
        monthWheel.setRange(1, 12, "");
        hourWheel.setRange(0, 23, "");
        minuteWheel.setRange(0, 59, "");
        yearWheel.setOnValueChangedListener(this::updateDays);
        monthWheel.setOnValueChangedListener(this::updateDays);

        boolean date = type == Type.ALL || type == Type.YEAR_MONTH_DAY;
        boolean time = type == Type.ALL || type == Type.HOURS_MINS || type == Type.HOURS;
        yearWheel.setVisibility(date || type == Type.YEAR ? View.VISIBLE : View.GONE);
        monthWheel.setVisibility(date ? View.VISIBLE : View.GONE);
        dayWheel.setVisibility(date ? View.VISIBLE : View.GONE);
        hourWheel.setVisibility(time ? View.VISIBLE : View.GONE);
        minuteWheel.setVisibility(time ? View.VISIBLE : View.GONE);

        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context.getString(android.R.string.cancel), density);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button(context.getString(android.R.string.ok), density);
        confirm.setOnClickListener(v -> confirm());
        bar.addView(cancel);
        View space = new View(context);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        panel.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (WheelView wheel : new WheelView[]{yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(wheels);

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(Color.argb(96, 0, 0, 0));
        overlay.setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        overlay.addView(panel, params);
        setTime(new Date());
    }

    private TextView button(String text, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#2C8DFF"));
        int pad = (int) (14 * density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setRange(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "");
    }

    /** Limits the year wheel. */
    public void setRange(int startYear, int endYear) {
        yearWheel.setRange(startYear, endYear, "");
        updateDays();
    }

    public void setTime(Date date) {
        calendar.setTime(date == null ? new Date() : date);
        yearWheel.setValue(calendar.get(Calendar.YEAR));
        monthWheel.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDays();
        dayWheel.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        hourWheel.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setValue(calendar.get(Calendar.MINUTE));
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : new WheelView[]{yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel}) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /** The time the wheels show; fields without a visible wheel keep the value of setTime. */
    private Date pickedTime() {
        Calendar c = (Calendar) calendar.clone();
        if (yearWheel.getVisibility() == View.VISIBLE) c.set(Calendar.YEAR, yearWheel.getValue());
        if (monthWheel.getVisibility() == View.VISIBLE) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, monthWheel.getValue() - 1);
        }
        if (dayWheel.getVisibility() == View.VISIBLE) c.set(Calendar.DAY_OF_MONTH, dayWheel.getValue());
        if (hourWheel.getVisibility() == View.VISIBLE) c.set(Calendar.HOUR_OF_DAY, hourWheel.getValue());
        c.set(Calendar.MINUTE, minuteWheel.getVisibility() == View.VISIBLE ? minuteWheel.getValue() : 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private void confirm() {
        Date date = pickedTime();
        dismiss();
        if (listener != null) {
            try {
                listener.onTimeSelect(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private ViewGroup root() {
        if (rootView != null) {
            return rootView;
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (ViewGroup) ((Activity) c).getWindow().getDecorView().findViewById(android.R.id.content) : null;
    }

    public void show() {
        ViewGroup root = root();
        if (root == null || overlay.getParent() != null) {
            return;
        }
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) {
            parent.removeView(overlay);
        }
    }
}
