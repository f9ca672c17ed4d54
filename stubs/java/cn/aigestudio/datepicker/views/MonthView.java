// Replacement for the calendar date picker library (cn.aigestudio.datepicker), which no registry
// serves: the grid of one month (weeks from Sunday); days are "yyyy-M-d" strings; each day can
// carry attendance data (clock-in and clock-out times and a colour).
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import cn.aigestudio.datepicker.cons.DPMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MonthView extends View {

    /** Attendance of one day of the month; entry i is day i + 1. */
    public static class AttendanceData {
        public String startDate;
        public String endDate;
        public int color;
    }

    interface OnDayTapListener {
        void onDayTap(String date);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#2C8DFF");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int year;
    private int month;
    private DPMode mode = DPMode.SINGLE;
    private boolean todayDisplay = true;
    private final Set<String> selected = new LinkedHashSet<>();
    private AttendanceData[] attendance;
    private OnDayTapListener onDayTap;

    public MonthView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        attendance = null;
        requestLayout();
        invalidate();
    }

    void setMode(DPMode mode) {
        this.mode = mode;
    }

    void setTodayDisplay(boolean display) {
        todayDisplay = display;
        invalidate();
    }

    void setSelected(List<String> dates) {
        selected.clear();
        selected.addAll(dates);
        invalidate();
    }

    List<String> getSelected() {
        return new ArrayList<>(selected);
    }

    void setAttendance(AttendanceData[] data) {
        attendance = data;
        requestLayout();
        invalidate();
    }

    void setOnDayTapListener(OnDayTapListener listener) {
        onDayTap = listener;
    }

    private Calendar first() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c;
    }

    private float cellHeight() {
        return (attendance != null ? 60 : 44) * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (cellHeight() * 6), heightMeasureSpec));
    }

    private String dateOf(int day) {
        return year + "-" + month + "-" + day;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || mode == DPMode.NONE) {
            return false;
        }
        Calendar c = first();
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int col = (int) (event.getX() / (getWidth() / 7f));
        int row = (int) (event.getY() / cellHeight());
        int day = row * 7 + col - offset + 1;
        if (col < 0 || col > 6 || day < 1 || day > c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        String date = dateOf(day);
        if (mode == DPMode.MULTIPLE) {
            if (!selected.remove(date)) {
                selected.add(date);
            }
        } else {
            selected.clear();
            selected.add(date);
        }
        invalidate();
        if (onDayTap != null) {
            onDayTap.onDayTap(date);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar c = first();
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar now = Calendar.getInstance();
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        float cellW = getWidth() / 7f;
        float cellH = cellHeight();
        float radius = Math.min(cellW, 44 * density) * 0.4f;
        for (int day = 1; day <= days; day++) {
            int index = day - 1 + offset;
            float cx = (index % 7) * cellW + cellW / 2;
            float top = (index / 7) * cellH;
            float cy = top + 22 * density;
            String date = dateOf(day);
            AttendanceData data = attendance != null && day - 1 < attendance.length ? attendance[day - 1] : null;
            int textColor = Color.BLACK;
            if (data != null && data.color != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(data.color);
                canvas.drawCircle(cx, cy, radius, paint);
                textColor = Color.WHITE;
            }
            if (selected.contains(date)) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(SELECTED_COLOR);
                canvas.drawCircle(cx, cy, radius, paint);
                textColor = Color.WHITE;
            } else if (todayDisplay && date.equals(today)) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density);
                paint.setColor(SELECTED_COLOR);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(15 * density);
            canvas.drawText(String.valueOf(day), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            if (data != null) {
                paint.setColor(Color.GRAY);
                paint.setTextSize(9 * density);
                String times = (data.startDate == null ? "" : data.startDate)
                        + (data.endDate == null || data.endDate.isEmpty() ? "" : "-" + data.endDate);
                canvas.drawText(times, cx, top + cellH - 6 * density, paint);
            }
        }
    }
}
