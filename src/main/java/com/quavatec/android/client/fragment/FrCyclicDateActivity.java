/*
 * Lets the user set a cyclic fingerprint's schedule and returns it as an FRInfo. onCreate reads
 * the VirtualKey and FRInfo extras, takes the daily window from any existing cyclicConfig and
 * ticks its week days, then initView fills the text rows and wires the pickers. setTime changes
 * frInfo's dates or the minute fields startTime and endTime as the user picks. submit checks them,
 * builds one CyclicConfig per ticked day with the same window, marks the FRInfo as type 4, goes
 * back to AddFingerPrintActivity and closes this screen.
 */
package com.quavatec.android.client.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.AddFingerPrintActivity;
import com.quavatec.android.client.activity.CyclicDaysActivity;
import com.quavatec.android.client.databinding.ActivityFrCyclicDateBinding;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.ttlock.bl.sdk.entity.CyclicConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Chooses the date range, daily time window and week days of a cyclic fingerprint being added.
 * The result goes back to AddFingerPrintActivity as an FRInfo extra (onNewIntent), which hands it
 * to FrCyclicFragment.updateLoopUI. Week day index 0 (Sunday) is stored as 7.
 */
public class FrCyclicDateActivity extends CyclicDaysActivity {
    private ActivityFrCyclicDateBinding binding;
    private FRInfo frInfo;
    /**
     * Daily window in minutes after midnight, where 0 means unset; for example 570 is 09:30.
     */
    private int startTime, endTime;

    /**
     * Passes the key, which submit uses for its period check, and any FRInfo chosen earlier, so a
     * second visit reopens with that choice.
     */
    public static void launch(Activity activity, VirtualKey doorkey, FRInfo frInfo) {
        Intent intent = new Intent(activity, FrCyclicDateActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        intent.putExtra(FRInfo.class.getName(), frInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fr_cyclic_date);
        initActionBar(R.string.words_limit_time);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        frInfo = (FRInfo) getIntent().getSerializableExtra(FRInfo.class.getName());
        // A missing extra gives an empty FRInfo with dates 0 and no configs, so the rest of the
        // screen can use it without null checks.
        if (frInfo == null) {
            frInfo = new FRInfo();
        }
        if (frInfo.cyclicConfig != null) {
            for (int i = 0; i < frInfo.cyclicConfig.size(); i++) {
                // submit gives every config the same window, so the first entry is enough to
                // restore it.
                if (i == 0) {
                    startTime = frInfo.cyclicConfig.get(i).startTime;
                    endTime = frInfo.cyclicConfig.get(i).endTime;
                }
                // weekDay % 7 turns a stored 7 (Sunday) into box 0, while 1 to 6 keep their own
                // index.
                checkedArray[frInfo.cyclicConfig.get(i).weekDay % 7] = true;
            }
        }
        initView();
    }

    private void initView() {
        initDays(binding.recyclerView, binding.submit, binding.tvStartDate, binding.tvEndDate, binding.tvStartTime, binding.tvEndTime);
        // 0 stands for unset, so the time rows keep their layout text until both ends are set.
        if (startTime != 0 && endTime != 0) {
            binding.tvStartTime.setText(DateUtil.getHHmmByMinutes(startTime));
            binding.tvEndTime.setText(DateUtil.getHHmmByMinutes(endTime));
        }
        if (frInfo.startDate != 0 && frInfo.endDate != 0) {
            binding.tvStartDate.setText(DateUtil.getyyMMdd(frInfo.startDate));
            binding.tvEndDate.setText(DateUtil.getyyMMdd(frInfo.endDate));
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
        Date date = new Date();
        TimePickerView.Type type;
        if (id == R.id.rl_start_date || id == R.id.rl_end_date) {
            type = TimePickerView.Type.YEAR_MONTH_DAY;
            long value = id == R.id.rl_start_date ? frInfo.startDate : frInfo.endDate;
            // The picker opens on the stored date, or on today when that date is 0.
            if (value != 0) date.setTime(value);
        } else {
            type = TimePickerView.Type.HOURS_MINS;
            int minutes = id == R.id.rl_start_time ? startTime : endTime;
            // The stored minutes are split into an hour and a minute on today's date; 570 gives 9
            // and 30.
            if (minutes != 0) {
                date.setHours(minutes / 60);
                date.setMinutes(minutes % 60);
            }
        }
        TimePickerView pvTime = new TimePickerView(this, type);
        pvTime.setTime(date);
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(picked -> {
            switch (id) {
                case R.id.rl_start_date:
                    frInfo.startDate = picked.getTime();
                    binding.tvStartDate.setText(DateUtil.getyyMMdd(frInfo.startDate));
                    break;
                case R.id.rl_end_date:
                    picked.setHours(0);
                    picked.setMinutes(0);
                    // With the picked day set to midnight, adding dayTimeStamp (one day, as
                    // submit's check uses it) less one minute puts the end at 23:59, so the whole
                    // picked day is included.
                    frInfo.endDate = picked.getTime() + dayTimeStamp - 60 * 1000;
                    binding.tvEndDate.setText(DateUtil.getyyMMdd(frInfo.endDate));
                    break;
                case R.id.rl_start_time:
                    // getMinutesOfHAndM turns the picked time into minutes after midnight, the
                    // unit that submit compares and stores.
                    startTime = DateUtil.getMinutesOfHAndM(picked);
                    binding.tvStartTime.setText(DateUtil.getHHmm(picked.getTime()));
                    break;
                case R.id.rl_end_time:
                    endTime = DateUtil.getMinutesOfHAndM(picked);
                    binding.tvEndTime.setText(DateUtil.getHHmm(picked.getTime()));
                    break;
            }
        });
        pvTime.show();
    }

    public void submit(View view) {
        // Unset values fail here too, since two zeros give 0 >= 0.
        if (frInfo.startDate >= frInfo.endDate || startTime >= endTime) {
            CommonUtils.showLongMessage(R.string.words_endtime_comparestartime);
            return;
        }
        // The period may not go beyond the sub-admin's own key (one day of slack on each side).
        if (mDoorkey != null && "110304".equals(mDoorkey.getUserType()) && mDoorkey.getStartTime() != 0
                && (mDoorkey.getStartTime() > frInfo.startDate + dayTimeStamp || mDoorkey.getEndTime() < frInfo.endDate - dayTimeStamp)) {
            // The key's start is compared with the period start plus one day, so a key starting on
            // the 10th still passes a period starting on the 9th.
            CommonUtils.showShortMessage(mContext, getString(R.string.words_period_can_not_beyond_yours));
            return;
        }
        List<CyclicConfig> configs = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            if (checkedArray[i]) {
                // Box 0 is written back as weekDay 7, the reverse of the % 7 in onCreate, so
                // stored week days always run from 1 to 7.
                configs.add(new CyclicConfig(i == 0 ? 7 : i, startTime, endTime));
            }
        }
        frInfo.cyclicConfig = configs;
        frInfo.fingerprintType = 4;
        Intent intent = new Intent(this, AddFingerPrintActivity.class);
        intent.putExtra(FRInfo.class.getName(), frInfo);
        // When an AddFingerPrintActivity is already in the task, CLEAR_TOP with SINGLE_TOP drops
        // the screens above it and reuses it, so the FRInfo arrives through onNewIntent instead of
        // in a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
