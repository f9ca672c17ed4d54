/*
 * Lets the user create a holiday with a name, start and end date and optional make-up workdays, or
 * view and delete an existing one passed in the intent. init picks the mode from the "vacation"
 * extra. The date pickers write their results straight into the shared vacation object and the
 * bound text views, and onClick validates that object before sending it to ScienerApi.addVacation.
 * Make-up workdays are kept on the vacation as a comma-separated list of millisecond timestamps
 * and shown as formatted dates. In view mode the inputs are disabled, and a menu icon leads to a
 * confirmed delete; both server calls return to HolidayListActivity on success.
 */
package com.quavatec.android.client.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityAddHolidayBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.Vacation;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加节假日
 */

public class AddHolidayActivity extends BaseActivity {
    ActivityAddHolidayBinding binding;

    private DatePicker picker;
    private Dialog mydialog;
    /**
     * Created in init for a new holiday; the single-date listener reuses it to split a picked
     * timestamp into year and month.
     */
    private Calendar calendar;

    /**
     * The holiday being built or shown; the pickers and the save and delete calls all read and
     * write this one instance.
     */
    private Vacation vacation;
    private long time;
    /**
     * True when no vacation arrived in the intent; it selects the title, enables the inputs and
     * suppresses the delete menu item.
     */
    private boolean isAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_holiday);
        init(getIntent());
    }

    private void init(Intent intent) {
        // A missing extra means a new holiday; year and month are seeded from today so the first
        // picker opens on the current month, with Calendar's 0-based MONTH shifted to 1-based.
        vacation = intent.getParcelableExtra("vacation");
        if (vacation == null) {
            isAdd = true;
            vacation = new Vacation();
            calendar = Calendar.getInstance();
            vacation.setVacationYear(calendar.get(Calendar.YEAR));
            vacation.setMonth(calendar.get(Calendar.MONTH) + 1);
        } else {
            binding.setVacation(vacation);
            String fillClassDate = vacation.getFillClassDate();
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(fillClassDate)) {
                String[] strTime = fillClassDate.split(",");
                for (int i = 0; i < strTime.length; i++) {
                    LogUtil.d(i + strTime[i], true);
                    // Each stored entry is a millisecond timestamp parsed as a long, so a
                    // non-numeric entry throws NumberFormatException here.
                    builder.append(DateUtil.getyyMMdd(Long.valueOf(strTime[i])));
                    builder.append(",");
                }
                // Drops the trailing comma the loop appends, so two stored timestamps display as
                // two dates separated by one comma.
                fillClassDate = builder.substring(0, builder.length() - 1).toString();
            }
            binding.workTime.setText(fillClassDate);
        }

        binding.setEnable(isAdd);
        initActionBar(isAdd ? R.string.words_add_holiday : R.string.words_holiday_info);
    }

    /**
     * Shared click handler for the date fields; the clicked view's id tells showDatePickerDialog
     * which field is being set.
     */
    public void setTime(View view) {
        closeKeyboard();
        showDatePickerDialog(view.getId());
    }

    /**
     * 选择日期
     */
    public void showDatePickerDialog(final int type) {
        // The dialog is shown first, and its window content is replaced by the picker at the end
        // of this method.
        final AlertDialog dialog = new AlertDialog.Builder(AddHolidayActivity.this).create();
        dialog.show();
        picker = new DatePicker(AddHolidayActivity.this);
        // Opens on the year and month last written to vacation, which the single-date listener
        // moves after each pick.
        picker.setDate(vacation.getVacationYear(), vacation.getMonth());
        if (type == R.id.work_time) {
            picker.setMode(DPMode.MULTIPLE);
            picker.setTodayDisplay(false);
            picker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
                @Override
                public void onDateSelected(List<String> date) {
                    dialog.cancel();
                    // builder collects the picked strings for display, timestampBuilder the same dates
                    // as millisecond timestamps for storage.
                    StringBuilder builder = new StringBuilder();
                    StringBuilder timestampBuilder = new StringBuilder();
                    for (String time : date) {
                        builder.append(time);
                        builder.append(',');
                        timestampBuilder.append(DateUtil.getDateLong(time, "yyyy-MM-dd"));
                        timestampBuilder.append(',');
                    }
                    // The trailing comma is cut only when something was picked, since replacing at
                    // index -1 on an empty builder would throw.
                    if (date.size() > 0) {
                        builder.replace(builder.length() - 1, builder.length(), "");
                        timestampBuilder.replace(timestampBuilder.length() - 1, timestampBuilder.length(), "");
                    }
                    // Replaces rather than appends: the stored list becomes exactly this dialog's
                    // picks, and an empty pick stores an empty string.
                    vacation.setFillClassDate(timestampBuilder.toString());
                    binding.workTime.setText(builder.toString());
                }
            });
            // Pre-selects the stored make-up days by turning each timestamp back into a
            // year-month-day string with a 1-based month and no zero padding.
            List<String> list = new ArrayList();
            String fillClassDate = vacation.getFillClassDate();
            if (!TextUtils.isEmpty(fillClassDate)) {
                String[] strTime = fillClassDate.split(",");
                for (int i = 0; i < strTime.length; i++) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(Long.valueOf(strTime[i]));
                    list.add(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
                }
            }
            picker.setDateSelected(list);
        } else {
            picker.setMode(DPMode.SINGLE);
            picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                @Override
                public void onDatePicked(String date) {
                    dialog.dismiss();
                    time = DateUtil.getDateLong(date, "yyyy-MM-dd");
                    calendar.setTimeInMillis(time);
                    vacation.setVacationYear(calendar.get(Calendar.YEAR));
                    vacation.setMonth(calendar.get(Calendar.MONTH) + 1);
                    switch (type) {
                        case R.id.start_time:
                            binding.startTime.setText(date);
                            vacation.setVacationStartDate(time);
                            break;
                        case R.id.end_time:
                            // Adds 86,400,000 − 1,000 = 86,399,000 ms, one second short of a day,
                            // so an end parsed to a day's start covers that whole day and a
                            // same-day start and end pass the end ≥ start check.
                            time += (24 * 60 * 60 * 1000 - 1000);
                            binding.endTime.setText(date);
                            vacation.setVacationEndDate(time);
                            break;
                    }
                }
            });
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(picker, params);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Save handler: a blank name or a start or end date still at 0 stops with a message, as does
     * an end before the start; equal values pass.
     */
    public void onClick(View view) {
        closeKeyboard();

        String name = binding.name.getText().toString().trim();
        if (TextUtils.isEmpty(name) || vacation.getVacationStartDate() == 0 || vacation.getVacationEndDate() == 0) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }
        if (vacation.getVacationEndDate() < vacation.getVacationStartDate()) {
            CommonUtils.showLongMessage(R.string.words_endtime_comparestartime);
            return;
        }
        vacation.setVacationName(name);

        pd.show();
        ScienerApi.addVacation(AttendanceSetting.companyForScienerId, vacation).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isCache, Object o, Request request, Response response) throws IOException, JSONException {
                pd.cancel();
                String string = response.body().string().trim();
                JSONObject jsonObject = new JSONObject(string);
                // optInt reads a missing errorCode as 0 too, so either counts as success and opens
                // HolidayListActivity; other codes go to ErrorUtil.
                if (jsonObject.optInt("errorCode") == 0) {
                    CommonUtils.showLongMessage(R.string.words_add_success);
                    start_activity(HolidayListActivity.class);
                } else {
                    ErrorUtil.showErrorMsg(jsonObject);
                }
            }


        });
    }

    /**
     * peekDecorView is null before the window's views exist, and then there is no keyboard to
     * hide.
     */
    private void closeKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only an existing holiday gets the delete icon, added as item id 0 and always shown in
        // the action bar.
        if (!isAdd) {
            menu.add(0, 0, 0, "");
            menu.findItem(0).setIcon(R.mipmap.icon_remove);
            menu.findItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the delete item (id 0) opens the delete confirmation before the base class handles
        // the selection.
        if (item.getItemId() == 0) {
            showDeleteDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Confirms, then deletes the current vacation on the server; success returns to
     * HolidayListActivity, a non-zero errorCode is shown by ErrorUtil.
     */
    private void showDeleteDialog() {
        final MultiButtonDialog dialog = new MultiButtonDialog(this, false);
        dialog.show();
        dialog.setContentText(R.string.words_delete_info);
        dialog.setRightBtnText(R.string.words_delete);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String inputText) {
                dialog.cancel();
                pd.show();
                ScienerApi.deleteVacation(vacation).execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isCache, Object o, Request request, Response response) throws IOException, JSONException {
                        pd.cancel();
                        String string = response.body().string().trim();
                        JSONObject jsonObject = new JSONObject(string);
                        if (jsonObject.optInt("errorCode") == 0) {
                            CommonUtils.showLongMessage(R.string.words_deleted);
                            start_activity(HolidayListActivity.class);
                        } else {
                            ErrorUtil.showErrorMsg(jsonObject);
                        }
                    }
                });
            }
        });
    }
}
