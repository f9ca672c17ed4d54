/*
 * Loads the current period from whichever extra started the screen, marks the week days in the
 * inherited checkedArray and fills the four rows, then lets date and time pickers edit startDay,
 * endDay, startTime and endTime. Submit checks that each start comes before its end and turns the
 * checked days into a JSON array. It then either writes the period into the VirtualKey and returns
 * it to the send form, or copies it into the UserEkeyManager and sends it to the server, closing
 * the screen after success.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.ServerErrorCallback;
import com.quavatec.android.client.databinding.ActivityCyclicKeyPeriodBinding;
import com.quavatec.android.client.eventmodel.ModifyKeyPeriodEvent;
import com.quavatec.android.client.model.UserEkeyManager;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.bigkoo.pickerview.TimePickerView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import java.util.Date;

/**
 * Chooses the period of a cyclic (type 4) eKey: a date range, a daily time window and the week
 * days. Started with a VirtualKey from the send-key form, it hands the choice back to
 * SendEkeyActivity; started with a UserEkeyManager for an existing key, it saves the change on the
 * server (/key/updateKeyDate) and posts ModifyKeyPeriodEvent.
 * Week days are a JSON array of 1 to 7, where 1 is the first entry of simple_day (Sunday).
 */
public class CyclicKeyPeriodActivity extends CyclicDaysActivity {
    private ActivityCyclicKeyPeriodBinding binding;
    /**
     * Only one of ekeyManager and sendKey is expected per start, since each launch overload puts
     * just one extra, keyed by the class name.
     */
    private UserEkeyManager ekeyManager;
    private VirtualKey sendKey;
    /** Date range in ms (start of the first day, end of the last day). */
    private long startDay, endDay;
    /** Daily window as timestamps whose hour and minute count. */
    private long startTime, endTime;

    public static void launch(Activity activity, UserEkeyManager userEkeyManager) {
        Intent intent = new Intent(activity, CyclicKeyPeriodActivity.class);
        intent.putExtra(UserEkeyManager.class.getName(), userEkeyManager);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, VirtualKey doorkey) {
        Intent intent = new Intent(activity, CyclicKeyPeriodActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cyclic_key_period);
        initActionBar(R.string.words_limit_time);
        Intent intent = getIntent();
        ekeyManager = (UserEkeyManager) intent.getSerializableExtra(UserEkeyManager.class.getName());
        sendKey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        // The manager is tried first, so if both extras were present the key being sent would not
        // be used for loading.
        if (ekeyManager != null) {
            startDay = ekeyManager.getStartDay();
            endDay = ekeyManager.getEndDay();
            startTime = ekeyManager.getStartDate();
            endTime = ekeyManager.getEndDate();
            initCheckedArray(ekeyManager.getWeekDays());
        } else if (sendKey != null) {
            startDay = sendKey.getStartDay();
            endDay = sendKey.getEndDay();
            startTime = sendKey.getTempStartTime();
            endTime = sendKey.getTempEndTime();
            initCheckedArray(sendKey.getWeekDays());
        }
        initView();
    }

    /**
     * Parses a JSON array such as "[2,4]" into checkedArray[1] and checkedArray[3]; values outside
     * 1 to 7 are skipped, duplicates set the same slot again, and malformed JSON stops parsing
     * while keeping any days already marked.
     */
    private void initCheckedArray(String weekDays) {
        if (TextUtils.isEmpty(weekDays)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(weekDays);
            for (int i = 0; i < array.length(); i++) {
                int day = array.getInt(i);
                if (day >= 1 && day <= 7) {
                    checkedArray[day - 1] = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * initDays must come first: it stores the rows and attaches the watchers, so the setText calls
     * below can already run buttonEnable.
     */
    private void initView() {
        initDays(binding.recyclerView, binding.submit, binding.tvStartDate, binding.tvEndDate, binding.tvStartTime, binding.tvEndTime);
        // Zero means unset; a pair of rows is filled only when both ends are known, otherwise both
        // stay empty and submit stays disabled.
        if (startDay != 0 && endDay != 0) {
            binding.tvStartDate.setText(DateUtil.getyyMMdd(startDay));
            binding.tvEndDate.setText(DateUtil.getyyMMdd(endDay));
        }
        if (startTime != 0 && endTime != 0) {
            binding.tvStartTime.setText(DateUtil.getHHmm(startTime));
            binding.tvEndTime.setText(DateUtil.getHHmm(endTime));
        }
        binding.rlStartDate.setOnClickListener(this::setTime);
        binding.rlEndDate.setOnClickListener(this::setTime);
        binding.rlStartTime.setOnClickListener(this::setTime);
        binding.rlEndTime.setOnClickListener(this::setTime);
        binding.submit.setOnClickListener(this::submit);
        buttonEnable();
    }

    public void setTime(View view) {
        final int id = view.getId();
        TimePickerView.Type type;
        // The picker opens at the stored value, or at the current time while that value is still
        // zero.
        Date date = new Date();
        if (id == R.id.rl_start_date || id == R.id.rl_end_date) {
            type = TimePickerView.Type.YEAR_MONTH_DAY;
            long value = id == R.id.rl_start_date ? startDay : endDay;
            if (value != 0) date.setTime(value);
        } else {
            type = TimePickerView.Type.HOURS_MINS;
            long value = id == R.id.rl_start_time ? startTime : endTime;
            if (value != 0) date.setTime(value);
        }
        TimePickerView pvTime = new TimePickerView(this, type);
        pvTime.setTime(date);
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(picked -> {
            switch (id) {
                case R.id.rl_start_date:
                    // The start day keeps the picked timestamp as the picker returns it.
                    startDay = picked.getTime();
                    binding.tvStartDate.setText(DateUtil.getyyMMdd(startDay));
                    break;
                case R.id.rl_end_date:
                    // The end covers the chosen day up to its last minute.
                    picked.setHours(0);
                    picked.setMinutes(0);
                    // Example: a picked day at 00:00, plus 86,400,000 and minus 60,000 ms, gives
                    // 23:59 of that same day.
                    endDay = picked.getTime() + dayTimeStamp - 60 * 1000;
                    binding.tvEndDate.setText(DateUtil.getyyMMdd(endDay));
                    break;
                case R.id.rl_start_time:
                    startTime = picked.getTime();
                    binding.tvStartTime.setText(DateUtil.getHHmm(startTime));
                    break;
                case R.id.rl_end_time:
                    endTime = picked.getTime();
                    binding.tvEndTime.setText(DateUtil.getHHmm(endTime));
                    break;
            }
        });
        pvTime.show();
    }

    /**
     * Reduces a timestamp through DateUtil.getMinutesOfHAndM, so submit compares the reduced
     * values rather than raw timestamps whose dates may differ.
     */
    private int minutesOf(long time) {
        return DateUtil.getMinutesOfHAndM(new Date(time));
    }

    public void submit(View view) {
        // Equal values are rejected too: a window from 09:00 to 09:00 fails, and so does an end
        // day at or before the start day.
        if (startDay >= endDay || minutesOf(startTime) >= minutesOf(endTime)) {
            CommonUtils.showLongMessage(R.string.words_endtime_comparestartime);
            return;
        }
        // Built before branching so both paths store the same string.
        String weekDays = genWeekDays();
        if (sendKey != null) {
            // Back to the send form, which reads the period from the key in onNewIntent.
            sendKey.setKeyType(4);
            sendKey.setStartDay(startDay);
            sendKey.setEndDay(endDay);
            sendKey.setTempStartTime(startTime);
            sendKey.setTempEndTime(endTime);
            sendKey.setWeekDays(weekDays);
            Intent intent = new Intent(this, SendEkeyActivity.class);
            intent.putExtra(VirtualKey.class.getName(), sendKey);
            // With CLEAR_TOP and SINGLE_TOP a running SendEkeyActivity is reused and gets this
            // intent, instead of a new copy being stacked above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else if (ekeyManager != null) {
            // The period is copied into the manager first because the update request is built from
            // that object.
            ekeyManager.setStartDay(startDay);
            ekeyManager.setEndDay(endDay);
            ekeyManager.setStartDate(startTime);
            ekeyManager.setEndDate(endTime);
            ekeyManager.setWeekDays(weekDays);
            updatePeriod();
        }
    }

    private void updatePeriod() {
        showLoadingDialog();
        // On success two events go out, ModifyKeyPeriodEvent and then the updated manager itself,
        // before the screen closes.
        ScienerApi.updateCyclicKeyPeriod(ekeyManager).execute(ServerErrorCallback.onSuccess(this, () -> {
            EventBus.getDefault().post(new ModifyKeyPeriodEvent());
            EventBus.getDefault().post(ekeyManager);
            finish();
        }));
    }

    /**
     * Inverse of initCheckedArray: checked indices 0 and 6 give "[1,7]"; with nothing checked it
     * gives "[]", which the enabled-button rule keeps from being submitted.
     */
    private String genWeekDays() {
        JSONArray array = new JSONArray();
        for (int i = 0; i < 7; i++) {
            if (checkedArray[i]) {
                array.put(i + 1);
            }
        }
        return array.toString();
    }
}
