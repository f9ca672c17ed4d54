/*
 * Edits one weekly passage-mode period, a CyclicConfig, inside a PassageModeObj: its weekdays,
 * start and end times, all-day switch, or deletion. launch passes the object, the key and the
 * period's index; no object or a negative index means a new period. The weekday grid reads and
 * writes checkedArray, which generateWeekDaysData turns into the config's weekDays on submit.
 * Changes are handed back by posting the whole PassageModeObj on EventBus and finishing; an
 * existing period is changed in place inside the object's list.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.TimePickerView;
import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivitySelectPassageModeDataBinding;
import com.quavatec.android.client.databinding.ItemCyclicDayBinding;
import com.quavatec.android.client.model.PassageModeObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.LogUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class SelectPassageModeDataActivity extends BaseActivity {

    private ActivitySelectPassageModeDataBinding binding;
    private String[] dayArray;
    /**
     * Index 0 holds weekday 7 and indices 1 to 6 hold weekdays 1 to 6. Grid position i maps to
     * checkedArray[i], so the labels in R.array.simple_day must follow the same order.
     */
    private boolean[] checkedArray = new boolean[7];
    private PassageModeObj.CyclicConfig cyclicConfig;
    private PassageModeObj passageModeObj;
    /**
     * A negative value means a new period; -1 is also the default when the extra is missing.
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because initView dereferences mDoorkey and reads cyclicConfig
        // and pos.
        initData(getIntent());
        initView();

    }

    public static void launch(Activity activity, VirtualKey virtualKey, PassageModeObj passageModeObj, int pos) {
        Intent intent = new Intent(activity, SelectPassageModeDataActivity.class);
        intent.putExtra(PassageModeObj.class.getName(), passageModeObj);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        intent.putExtra("id", pos);
        activity.startActivity(intent);
    }

    private void initData(Intent intent) {
        // mDoorkey is an inherited field; initView calls a method on it, so this extra has to be
        // present.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        passageModeObj = (PassageModeObj) intent.getSerializableExtra(PassageModeObj.class.getName());
        pos = intent.getIntExtra("id", -1);
        if (passageModeObj == null || pos < 0) {
            cyclicConfig = new PassageModeObj.CyclicConfig();
        } else {
            // Edits the list element itself, so changes show up in passageModeObj without being
            // copied back.
            cyclicConfig = passageModeObj.getCyclicConfig().get(pos);
            Integer[] weekDays = cyclicConfig.getWeekDays();
            if (weekDays != null && weekDays.length > 0) {
                for (int i = 0, length = weekDays.length; i < length; i++) {
                    // The modulo maps weekday 7 onto index 0. For example, weekDays {1, 3, 7}
                    // checks indices 1, 3 and 0.
                    checkedArray[weekDays[i] % 7] = true;
                }
            }
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_passage_mode_data);
        initActionBar(R.string.passage_mode);
        binding.setConfig(cyclicConfig);
        // Delete is shown for any pos other than exactly -1.
        binding.tvDelete.setVisibility(pos == -1 ? View.GONE : View.VISIBLE);
        initList();

        // The time-zone note appears when the key's stored raw offset differs from the device's
        // current offset, which includes any daylight saving now in effect.
        if (mDoorkey.getTimezoneRawOffSet() != TimeZone.getDefault().getOffset(System.currentTimeMillis())) {
            binding.timeZoneInfo.setVisibility(View.VISIBLE);
        }
    }


    private void initList() {
        dayArray = getResources().getStringArray(R.array.simple_day);
        // Seven columns put all the day labels in a single row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        CommomRvAdapter<String> arrayAdapter = new CommomRvAdapter<String>(Arrays.asList(dayArray), R.layout.item_cyclic_day) {
            @Override
            public void onBind(CommomViewHolder holder, String bean, int position) {
                ItemCyclicDayBinding itemBinding = (ItemCyclicDayBinding) holder.getItemBinding();
                itemBinding.ccv.setText(bean);
                itemBinding.ccv.setChecked(checkedArray[position]);
                itemBinding.ccv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The position is captured at bind time, so each toggle updates its own
                        // day flag.
                        checkedArray[position] = isChecked;
                        updateBtnStatus();
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(arrayAdapter);
    }

    private boolean isHasCheckedDate() {
        for (int i = 0; i < 7; i++) {
            if (checkedArray[i]) {
                return true;
            }
        }
        return false;
    }

    private void updateBtnStatus() {
        binding.tvSubmit.setEnabled(btnEnable());
    }

    private boolean btnEnable() {
        if (!isHasCheckedDate()) {
            return false;
        }
        // Submit needs at least one weekday plus either all-day or both a start and an end time;
        // -1 means a time was never picked.
        if (cyclicConfig.isAllDayOn() || (cyclicConfig.getStartTime() != -1 && cyclicConfig.getEndTime() != -1)) {
            return true;
        }
        return false;
    }


    public void setTime(View v) {
        showTimePickerView(v.getId());
    }


    private void showTimePickerView(int viewId) {
        TimePickerView.Type type = TimePickerView.Type.HOURS_MINS;
        // Starts from the current time; a stored value is split into hours and minutes, for
        // example 510 gives 8:30.
        Date date = new Date();
        switch (viewId) {
            case R.id.rl_start_time:
                if (cyclicConfig.getStartTime() != -1) {
                    date.setHours((cyclicConfig.getStartTime()) / 60);
                    date.setMinutes(cyclicConfig.getStartTime() % 60);
                }
                break;
            case R.id.rl_end_time:
                if (cyclicConfig.getEndTime() != -1) {
                    date.setHours(cyclicConfig.getEndTime() / 60);
                    date.setMinutes(cyclicConfig.getEndTime() % 60 );
                }
                break;
        }
        LogUtil.d("date:" + date.getTime());
        TimePickerView timePickerView = new TimePickerView(this, type);

        timePickerView.setTime(date);
        // The hour and minute wheels wrap around at their ends.
        timePickerView.setCyclic(true);
        timePickerView.setCancelable(true);
        //时间选择后回调
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) throws ParseException {
                // Stores the choice first so the button check below sees the new time.
                showDate(viewId, date);
                updateBtnStatus();
            }
        });
        timePickerView.show();
    }


    private void showDate(int viewId, Date date) {
        switch (viewId) {
            case R.id.rl_start_time:
                // Stored in the same field the picker later decodes as value / 60 hours and value
                // % 60 minutes.
                cyclicConfig.setStartTime(DateUtil.getMinutesOfHAndM(date));
                break;
            case R.id.rl_end_time:
                cyclicConfig.setEndTime(DateUtil.getMinutesOfHAndM(date));
                break;
        }
        // Rebinds so the layout shows the newly stored time.
        binding.setConfig(cyclicConfig);
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ftv_all_day:
                // The all-day switch changes which branch of btnEnable applies, so the button
                // state is rechecked afterwards.
                cyclicConfig.switchAllDay();
                binding.setConfig(cyclicConfig);
                updateBtnStatus();
                break;
            case R.id.tv_submit:
                doSubmit();
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
        }
    }

    private void showDeleteDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.words_delete_info, R.string.words_delete, (result) -> {
            DialogUtils.dismissDialog();
            // Removes the period by index from the shared list and posts the changed object. The
            // button is hidden for new periods, so this path runs only for an existing one.
            passageModeObj.getCyclicConfig().remove(pos);
            CommonUtils.showLongMessage(R.string.words_operator_success);
            EventBus.getDefault().post(passageModeObj);
            finish();
        });
    }


    private void generateWeekDaysData() {
        if (cyclicConfig.isAllDayOn()) {
            // For an all-day period, any time still unset (-1) is stored as 0.
            if (cyclicConfig.getStartTime() < 0) {
                cyclicConfig.setStartTime(0);
            }
            if (cyclicConfig.getEndTime() < 0) {
                cyclicConfig.setEndTime(0);
            }
        }

        List<Integer> weekDaysList = new ArrayList<>();
        // Indices 1 to 6 come first and index 0 is appended as 7, so the list is ascending. For
        // example, indices 0, 1 and 5 checked give {1, 5, 7}.
        for (int i = 1; i < 7; i++) {
            if (checkedArray[i]) {
                weekDaysList.add(i);
            }
        }
        if (checkedArray[0]) {
            weekDaysList.add(7);
        }
        cyclicConfig.setWeekDays(weekDaysList.toArray(new Integer[weekDaysList.size()]));
    }

    private void doSubmit() {
        List<PassageModeObj.CyclicConfig> cyclicConfigList = passageModeObj.getCyclicConfig();
        // Weekdays are written before the duplicate check so the comparison sees the current
        // selection.
        generateWeekDaysData();
        // On a match nothing is saved and the screen stays open.
        if (passageModeObj.existSameCyclicConfig(cyclicConfig, pos)) {
            CommonUtils.showLongMessage(R.string.exist_same_time_period);
            return;
        }

        // Only a new period is appended; an existing one was already edited in place in the list.
        if (pos < 0) {
            cyclicConfigList.add(cyclicConfig);
        }
        CommonUtils.showLongMessage(R.string.words_operator_success);
        // Posts the whole object so subscribers receive every period, including this change.
        EventBus.getDefault().post(passageModeObj);
        finish();

    }
}
