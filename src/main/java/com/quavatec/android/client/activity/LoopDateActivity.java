/*
 * Lets the user set a recurring access period and sends it back as a ValidityInfo. The period is a
 * start and end date, a daily start and end time, and the week days it applies to. The incoming
 * cyclicConfig JSON fills checkedArray and the minute fields startTime and endTime. Picker choices
 * write into those same fields and into validityInfo's dates. Text watchers on the four labels and
 * the day-check listeners both call buttonEnable, so submit is enabled only once every label has
 * text and a day is checked. Submitting validates the values, rebuilds the JSON, posts
 * validityInfo on the default EventBus and closes the screen.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityLoopDateBinding;
import com.quavatec.android.client.databinding.ItemCyclicDayBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.ttlock.bl.sdk.entity.CyclicConfig;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoopDateActivity extends BaseActivity implements TextWatcher {

    private ActivityLoopDateBinding binding;

    private ValidityInfo validityInfo;

    private VirtualKey mDoorkey;
    private Date date;
    /**
     * Daily window in minutes since midnight, for example 510 for 08:30; 0 counts as not chosen,
     * so the labels and the picker ignore it.
     */
    private int startTime, endTime;
    /**
     * Parsed from the incoming config JSON; only the first entry's start and end times are read.
     */
    private List<CyclicConfig> cyclicConfigs;
    private String[] dayArray;
    /**
     * One flag per item of dayArray; index 0 stands for stored week day 7, and index i stands for
     * week day i for 1 through 6.
     */
    private boolean[] checkedArray = new boolean[7];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loop_date);
        init(getIntent());
    }

    public static void launch(Activity activity, VirtualKey doorkey, ValidityInfo validityInfo) {
        Intent intent = new Intent(activity, LoopDateActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        intent.putExtra(ValidityInfo.class.getName(), validityInfo);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        validityInfo = (ValidityInfo) intent.getSerializableExtra(ValidityInfo.class.getName());
        // Shared Date that each picker starts from; every picker call mutates it, so the time
        // pickers keep whatever day was last set on it.
        date = new Date();
        initView();
        // Runs after initView, so the null check in initTime skips loading when no ValidityInfo
        // was passed. From here on validityInfo is never null, which showTimePickerView, showDate
        // and submit rely on.
        if (validityInfo == null) {
            validityInfo = new ValidityInfo();
        }
    }

    private void initView() {
        initActionBar(R.string.words_limit_time);
        dayArray = getResources().getStringArray(R.array.simple_day);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        CommomRvAdapter<String> adapter = new CommomRvAdapter<String>(Arrays.asList(dayArray), R.layout.item_cyclic_day) {
            @Override
            public void onBind(CommomViewHolder commomViewHolder, String item, int position) {
                ItemCyclicDayBinding binding = (ItemCyclicDayBinding) commomViewHolder.getItemBinding();
                binding.ccv.setText(item);
                // Position indexes checkedArray directly, so each cell shows and edits the flag of
                // its own day.
                binding.ccv.setChecked(checkedArray[position]);
                binding.ccv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        checkedArray[position] = isChecked;
                        buttonEnable();
                        LogUtil.d("change:" + isChecked, DBG);
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(adapter);

        initTime();
        // Runs after initTime so the submit state reflects any values that were restored.
        buttonEnable();
    }

    private void initTime() {
        binding.tvStartDate.addTextChangedListener(this);
        binding.tvEndDate.addTextChangedListener(this);
        binding.tvStartTime.addTextChangedListener(this);
        binding.tvEndTime.addTextChangedListener(this);

        if (validityInfo != null) {
            initCheckedArray(validityInfo.cyclicConfig);
            showTimeView();
        }
    }

    private void showTimeView() {
        if (validityInfo == null) {
            return;
        }

        // Times are shown only when both are nonzero, since 0 is the value this class uses for not
        // chosen.
        if (startTime != 0 && endTime != 0) {
            String startTimeStr = DateUtil.getHHmmByMinutes(startTime);
            String endTimeStr = DateUtil.getHHmmByMinutes(endTime);

            binding.tvStartTime.setText(startTimeStr);
            binding.tvEndTime.setText(endTimeStr);
        }

        if (validityInfo.startDate != 0 && validityInfo.endDate != 0) {
            binding.tvStartDate.setText(DateUtil.getyyMMdd(validityInfo.startDate));
            binding.tvEndDate.setText(DateUtil.getyyMMdd(validityInfo.endDate));
        }
    }

    private void initCheckedArray(String cyclicConfig) {
        if (TextUtils.isEmpty(cyclicConfig)) {
            return;
        }
        try {
            // A parse failure is caught below and only printed, leaving any days not yet reached
            // unchecked.
            cyclicConfigs = GsonUtil.toObject(cyclicConfig, new TypeToken<ArrayList<CyclicConfig>>() {
            });
            for (int i = 0; i < cyclicConfigs.size(); i++) {

                if (i == 0) {
                    startTime = cyclicConfigs.get(i).startTime;
                    endTime = cyclicConfigs.get(i).endTime;
                }
                // Maps stored week days onto checkedArray: weekDay 7 gives index 0, and weekDay 3
                // gives index 3; genCyclicConfigJson reverses this mapping.
                int index = cyclicConfigs.get(i).weekDay % 7;
                checkedArray[index] = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showTimePickerView(int viewId) {
        TimePickerView.Type type = null;

        // viewId picks both the picker type and the stored value that seeds it; any other id
        // leaves type null, and the method returns without showing a picker.
        switch (viewId) {
            case R.id.rl_start_date:
                type = TimePickerView.Type.YEAR_MONTH_DAY;
                if (validityInfo.startDate != 0)
                    date.setTime(validityInfo.startDate);
                break;
            case R.id.rl_end_date:
                type = TimePickerView.Type.YEAR_MONTH_DAY;
                if (validityInfo.endDate != 0)
                    date.setTime(validityInfo.endDate);
                break;
            case R.id.rl_start_time:
                type = TimePickerView.Type.HOURS_MINS;
                if (startTime != 0) {
                    // Splits minutes into hours and minutes, e.g. 510 gives 8 and 30.
                    date.setHours(startTime / 60);
                    date.setMinutes(startTime % 60);
                }
                break;

            case R.id.rl_end_time:
                type = TimePickerView.Type.HOURS_MINS;
                if (endTime != 0) {
                    date.setHours(endTime / 60);
                    date.setMinutes(endTime % 60);
                }
                break;

        }

        if (type == null || date == null) {
            LogUtil.d("type:" + type, DBG);
            LogUtil.d("date:" + date, DBG);
            return;
        }
        TimePickerView timePickerView = new TimePickerView(this, type);
        timePickerView.setTime(date);
        timePickerView.setCyclic(true);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) throws ParseException {
                // viewId is captured so the chosen value goes back to the row that opened the
                // picker.
                showDate(viewId, date);
            }
        });
        timePickerView.show();
    }

    /**
     * One day in milliseconds, 86,400,000.
     */
    private final long dayTimeStamp = 24 * 3600 * 1000;

    private void showDate(int viewId, Date date) {
        switch (viewId) {
            case R.id.rl_start_date:
                binding.tvStartDate.setText(DateUtil.getyyMMdd(date.getTime()));
                validityInfo.startDate = date.getTime();
                break;
            case R.id.rl_end_date:
                // the end date covers the selected day up to its last minute
                long oneDayTime = dayTimeStamp - 60 * 1000;
                // Zeroing the hours and minutes, then adding one day less a minute, moves the
                // value to 23:59 of the picked day, e.g. a day picked at 15:20 becomes 23:59 of
                // that day.
                date.setHours(0);
                date.setMinutes(0);
                date.setTime(date.getTime() + oneDayTime);
                binding.tvEndDate.setText(DateUtil.getyyMMdd(date.getTime()));
                validityInfo.endDate = date.getTime();
                break;
            case R.id.rl_start_time:
                binding.tvStartTime.setText(DateUtil.getHHmm(date.getTime()));
                // Stored as minutes since midnight, the unit CyclicConfig uses.
                startTime = DateUtil.getMinutesOfHAndM(date);
                break;
            case R.id.rl_end_time:
                binding.tvEndTime.setText(DateUtil.getHHmm(date.getTime()));
                endTime = DateUtil.getMinutesOfHAndM(date);
                break;

        }
    }


    /**
     * Click handler for the four picker rows; the row's id selects which value is edited.
     */
    public void setTime(View view) {
        showTimePickerView(view.getId());
    }


    public void submit(View view) {
        // Dates and daily times are compared separately: the end date must be later than the start
        // date, and the end minute later than the start minute, so a daily window that crosses
        // midnight is rejected.
        if (validityInfo.startDate >= validityInfo.endDate || startTime >= endTime) {
            CommonUtils.showLongMessage(R.string.words_endtime_comparestartime);
            return;
        }

        if (mDoorkey != null && mDoorkey.getUserType().equals("110304") && mDoorkey.getStartTime() != 0) {
            // For this one user type with a key start time set, the new period may pass the key's
            // own validity by at most one day. The key must start no later than a day after the
            // chosen start and end no earlier than a day before the chosen end.
            if (mDoorkey.getStartTime() > validityInfo.startDate + dayTimeStamp || mDoorkey.getEndTime() < validityInfo.endDate - dayTimeStamp) {
                CommonUtils.showShortMessage(mContext, getString(R.string.words_period_can_not_beyond_yours));
                return;
            }
        }

        // The config is rebuilt from the current checks and times just before validityInfo is
        // posted, so it replaces whatever config came in.
        validityInfo.cyclicConfig = genCyclicConfigJson();
        EventBus.getDefault().post(validityInfo);
        finish();
    }

    private String genCyclicConfigJson() {
        List<CyclicConfig> configList = new ArrayList<>();
        // Each checked day becomes one entry, and every entry shares the same startTime and
        // endTime.
        for (int i = 0; i < 7; i++) {
            if (checkedArray[i]) {
                // index 0 is stored as week day 7
                int weekDay = i == 0 ? 7 : i;
                CyclicConfig config = new CyclicConfig(weekDay, startTime, endTime);
                configList.add(config);
            }
        }
        return GsonUtil.toJson(configList);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit to one of the four labels re-evaluates the submit button.
        buttonEnable();
    }

    private boolean isSelectWeekDay() {
        for (boolean aCheckedArray : checkedArray) {
            if (aCheckedArray) {
                return true;
            }
        }

        return false;
    }

    /**
     * True only when all four labels hold text; it reads the labels, not the stored values.
     */
    private boolean isSelectTime() {

        if (TextUtils.isEmpty(binding.tvStartTime.getText())) {
            return false;
        }

        if (TextUtils.isEmpty(binding.tvEndTime.getText())) {
            return false;
        }

        if (TextUtils.isEmpty(binding.tvStartDate.getText())) {
            return false;
        }

        if (!TextUtils.isEmpty(binding.tvEndDate.getText())) {
            return true;
        }

        return false;
    }

    private void buttonEnable() {
        if (isSelectTime() && isSelectWeekDay()) {
            binding.submit.setEnabled(true);
        } else {
            binding.submit.setEnabled(false);
        }
    }
}
