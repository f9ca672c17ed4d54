/*
 * Draws the month held in calendar as a 7-column, 6-row grid and turns a tap into a selected date.
 * firstColumn gives the column of day 1. onDraw and onTouchEvent both map days to cells with the
 * index first + day - 1, so drawing and hit testing agree. Dates are compared as yyyy-MM-dd text
 * built by format from the shown month, so selected dates from other months are not marked.
 * lastMonth and nextMonth change calendar in place, and that is the object setCalendar received.
 */
package com.quavatec.android.client.widgets.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quavatec.android.client.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month grid (Sunday first) of the day picker. The days in hasVideoDays carry a dot; only they can
 * be picked unless setCanSelect(true) opens every day. A tap on a pickable day makes it the single
 * selected date, reported as getDateFormatPattern text.
 */
public class CalendarView extends View {

    private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    /**
     * Six rows hold every month: at most 6 leading blanks plus 31 days make 37 cells, within 42.
     */
    private static final int ROWS = 6;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Calendar calendar = Calendar.getInstance();
    private List<String> selectDate = new ArrayList<>();
    private List<Integer> hasVideoDays = new ArrayList<>();
    private boolean canSelect;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
        invalidate();
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 0-based, as Calendar.MONTH.
     */
    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public void lastMonth() {
        calendar.add(Calendar.MONTH, -1);
        invalidate();
    }

    public void nextMonth() {
        calendar.add(Calendar.MONTH, 1);
        invalidate();
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
        invalidate();
    }

    public void setHasVideoDays(List<Integer> hasVideoDays) {
        // null becomes an empty list, so contains needs no null check.
        this.hasVideoDays = hasVideoDays == null ? new ArrayList<>() : hasVideoDays;
        invalidate();
    }

    public String getDateFormatPattern() {
        return DATE_FORMAT_PATTERN;
    }

    public void setSelectDate(List<String> selectDate) {
        // The list is copied, so the caller's later changes do not reach the view. The argument
        // must not be null.
        this.selectDate = new ArrayList<>(selectDate);
        invalidate();
    }

    /**
     * The selected date, or the shown calendar's date while none is selected.
     */
    public String getSingleSelectDate() {
        if (!selectDate.isEmpty()) {
            return selectDate.get(0);
        }
        // Falls back to the day of month held in calendar, formatted in the shown month.
        return format(calendar.get(Calendar.DAY_OF_MONTH));
    }

    private String format(int day) {
        // Works on a clone so setting the day does not move the shown month. A fixed locale keeps
        // the text the same whatever the device's language.
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.CHINA).format(c.getTime());
    }

    /** Column of day 1 in the grid: 0 for Sunday. */
    private int firstColumn() {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so the result is 0 to 6. A month
        // starting on Wednesday gives 3.
        return c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private boolean selectable(int day) {
        return canSelect || hasVideoDays.contains(day);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        // Cells are square, so the height is six cell widths: width 700 gives cell 100 and height
        // 600.
        int cell = width / 7;
        setMeasuredDimension(width, resolveSize(cell * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) ROWS;
        int first = firstColumn();
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            // With first 3, day 10 has index 12, which is column 5 and row 1.
            int index = first + day - 1;
            float cx = (index % 7 + 0.5f) * cellW;
            float cy = (index / 7 + 0.5f) * cellH;
            // Each day is formatted for comparison with selectDate, and a selected day gets a
            // filled circle behind its number.
            boolean selected = selectDate.contains(format(day));
            if (selected) {
                markPaint.setColor(getResources().getColor(R.color.scienerblue));
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, markPaint);
            }
            // Selected days get white text on the circle, pickable days black, and the rest grey.
            textPaint.setColor(selected ? Color.WHITE : selectable(day) ? Color.BLACK : Color.LTGRAY);
            // Shifting the baseline by half of ascent plus descent centres the digits vertically
            // on cy.
            canvas.drawText(String.valueOf(day), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            if (hasVideoDays.contains(day)) {
                // The dot sits below the digits, and is white on a selected day so it shows
                // against the circle.
                markPaint.setColor(selected ? Color.WHITE : getResources().getColor(R.color.scienerblue));
                canvas.drawCircle(cx, cy + cellH * 0.3f, cellH * 0.05f, markPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming ACTION_DOWN makes the view receive the ACTION_UP that follows.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Other actions get default handling. A view with no size yet cannot map a touch to a
        // cell, since that would divide by zero.
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int column = (int) (event.getX() * 7 / getWidth());
        int row = (int) (event.getY() * ROWS / getHeight());
        // Reverses the drawing index: with first 3, a tap in row 1, column 5 gives 7 + 5 - 3 + 1 =
        // 10. Blank cells before day 1 or after the last day give numbers out of range, which are
        // ignored.
        int day = row * 7 + column - firstColumn() + 1;
        if (day >= 1 && day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH) && selectable(day)) {
            // Selection is single, so the list is cleared before the new date is added.
            // performClick then notifies any click listener, which can read getSingleSelectDate.
            selectDate.clear();
            selectDate.add(format(day));
            invalidate();
            performClick();
        }
        // Taps on blank or non-pickable cells are still consumed.
        return true;
    }
}
