/*
 * Edits the weekly cyclic validity of a palm vein credential. The user checks weekdays in a
 * seven-column grid, picks a daily start and end time and a start and end date, then submits.
 * submit validates the ranges, writes a CyclicConfig list into the PalmVeinObj and calls
 * updatePalmVeinValidityPeriod(2), which goes through PalmVeinUtil and WifiOrGatewayUtil.
 * Depending on the result, that path finishes, asks whether to modify via Bluetooth, or starts the
 * Bluetooth operation directly. In that case doBleAction loads the number and ValidityInfo into
 * the shared bleSession, and a successful LockOperationEvent then calls
 * updatePalmVeinValidityPeriod(1). The save button is enabled only while all four text fields are
 * filled and at least one day is checked.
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
import com.bigkoo.pickerview.TimePickerView.Type;
import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityModifyPalmVeinCyclicValidityPeriodBinding;
import com.quavatec.android.client.databinding.ItemCyclicDayBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.PalmVeinObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.PalmVeinUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 掌静脉循环有效期 Activity
 */
public class ModifyPalmVeinCyclicValidityPeriodActivity extends NewBaseKeyActivity implements TextWatcher{
    private PalmVeinObj palmVeinObj;                 //编辑的掌静脉对象

    /**
     * Index 0 to 6 follows the dayArray positions, and index 0 stands for weekDay 7 in
     * CyclicConfig (see genCyclicConfig and initCheckedArray).
     */
    private boolean[] checkedArray = new boolean[7]; //选中的星期
    private String[] dayArray;                       //星期列表
    private Date date;                               //时间选择的时候，默认显示当前时间

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000.
     */
    private final long dayTimeStamp = 86400000L;
    private int startTime;                           //开始时间 当天过去了多少分钟
    /**
     * Minutes past midnight like startTime, e.g. 18:00 is 1080. Zero is treated as not set by the
     * pickers and showTimeView.
     */
    private int endTime;  
    private ActivityModifyPalmVeinCyclicValidityPeriodBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init(getIntent());
    }

    public static void launch(Activity activity,  VirtualKey key, PalmVeinObj obj) {

        Intent intent = new Intent(activity, ModifyPalmVeinCyclicValidityPeriodActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra(PalmVeinObj.class.getName(), obj);

        activity.startActivity(intent);
    }

    /**
     * Delivered on the main thread. Success sets opStatus to 1 and, for the palm vein validity
     * operation, reports the Bluetooth result to the server with type 1. Failure sets opStatus to
     * 0, shows a retry message and stops the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {

        if (event.isSuccess()) {
            opStatus = 1;
            switch (event.getEvent()) {
                case MODIFY_PALM_VEIN_VALIDITY_PERIOD:
                    updatePalmVeinValidityPeriod(1);
                    break;
            }
        }else {
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            dismissLoadingDialog();
        }
    }




    private void init(Intent intent) {

        // The binding must exist before initDayList and initTime, which both use its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_palm_vein_cyclic_validity_period);  initActionBar(R.string.words_modify_ekeytime);

        // Either extra may be absent; palmVeinObj is null-checked before use in
        // updatePalmVeinValidityPeriod, initTime, submit and showTimeView.
        palmVeinObj = (PalmVeinObj) intent.getSerializableExtra(PalmVeinObj.class.getName());
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());

        // Pickers open on the current time until a value has been set.
        date = new Date();

        // initTime fills checkedArray after the adapter is attached. The grid still shows those
        // days because onBind reads the array when rows are laid out.
        initDayList();
        initTime();
    }



    private void updatePalmVeinValidityPeriod(int type) {
        if (null == palmVeinObj) return;
        showLoadingDialog();
        // The success branch dismisses both dialogs, posts the edited object so listeners get the
        // new dates and cycles, and closes the screen.
        PalmVeinUtil.modifyPalmVeinValidityPeriod(palmVeinObj,type, serverError ->
                WifiOrGatewayUtil.doWithServerError(ModifyPalmVeinCyclicValidityPeriodActivity.this, type, serverError, success -> {

                    DialogUtils.dismissDialog();
                    dismissLoadingDialog();
                    EventBus.getDefault().post(palmVeinObj);
                    finish();
                }, flag -> showUpdateViaBleDialog(), () -> {
                    bleOperate(Operation.MODIFY_PALM_VEIN_VALIDITY_PERIOD);
                }));

    }

    @Override
    public void doBleAction(Operation operation) {
        switch (operation) {
            case MODIFY_PALM_VEIN_VALIDITY_PERIOD:
                MyApplication.bleSession.setNo(Long.valueOf(palmVeinObj.getNumber()));
                // bleSession is shared application state, so the number and validity are set just
                // before the base class runs the operation.
                MyApplication.bleSession.setValidityInfo(convert2Validity());
                super.doBleAction(operation);
                break;
        }
    }

   private void showUpdateViaBleDialog() {
        // Confirming starts the same Bluetooth operation as the direct fallback.
        DialogUtils.showMultiButtonDialog(this, R.string.words_modify_date_by_ble, R.string.words_modify,
                dialog -> bleOperate(Operation.MODIFY_PALM_VEIN_VALIDITY_PERIOD));
    }




    private void initDayList() {

        dayArray = getResources().getStringArray(R.array.simple_day);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this , 7));
        CommomRvAdapter adapter = new CommomRvAdapter<String>(Arrays.asList(dayArray), R.layout.item_cyclic_day) {
            @Override
            public void onBind(CommomViewHolder holder, String data, int position) {
                ItemCyclicDayBinding binding = (ItemCyclicDayBinding) holder.getItemBinding();
                binding.ccv.setText(data);
                // The state comes from checkedArray, so rebinding a row keeps the user's choice,
                // and each toggle re-checks the save button.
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
    }

    /**
     * Set yyyy-MM-dd, HH:mm
     * @param view 事件来源
     */
    public void setTime(View view) {
        // The clicked view's id selects which of the four values is edited.
        showTimePickerView(view.getId());
    }

    /**
     * 显示时间选择控件
     * @param id 点击的view id
     */
    private void showTimePickerView(final int id) {
        Type type = null;
        switch (id) {
            case R.id.rl_start_time:
                type = Type.HOURS_MINS;
                // Stored minutes are turned back into hours and minutes, e.g. 510 becomes 8:30.
                // The same Date object is reused by all pickers, so an unset value opens on
                // whatever earlier picks left in it.
                if (0 != startTime) {
                    date.setHours(startTime / 60);
                    date.setMinutes(startTime % 60);
                }
                break;
            case R.id.rl_end_time:
                type = Type.HOURS_MINS;
                if (0 != endTime) {
                    date.setHours(endTime / 60);
                    date.setMinutes(endTime % 60);
                }
                break;
            case R.id.rl_start_date:
                type = Type.YEAR_MONTH_DAY;
                // Date pickers read palmVeinObj directly, so they need it to be present.
                if (0 != palmVeinObj.getStartDate()) {
                    date.setTime(palmVeinObj.getStartDate());
                }
                break;
            case R.id.rl_end_date:
                type = Type.YEAR_MONTH_DAY;
                if (0 != palmVeinObj.getEndDate()) {
                    date.setTime(palmVeinObj.getEndDate());
                }
                break;

        }

        // An unknown id leaves type null, and only the logging branch runs.
        if (type != null && null != date) {
            TimePickerView timePickerView = new TimePickerView(this, type);
            timePickerView.setTime(date);
            timePickerView.setCyclic(true);
            timePickerView.setCancelable(true);
            timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) throws ParseException {
                    showDate(id, date);
                }
            });
            timePickerView.show();
        }else {
            LogUtil.d("type:" + type, DBG);
            LogUtil.d("date:" + date, DBG);
        }

    }

    /**
     * 显示生成的结果
     * @param id     点击view id
     * @param d      选择后的date
     */
    private void showDate(int id, Date d){
        switch (id) {
            case R.id.rl_start_time:
                binding.tvStartTime.setText(DateUtil.getHHmm(d.getTime()));
                // Keeps the minutes of the day, e.g. 08:30 gives 510.
                startTime = DateUtil.getMinutesOfHAndM(d);
                break;
            case R.id.rl_end_time:
                binding.tvEndTime.setText(DateUtil.getHHmm(d.getTime()));
                endTime = DateUtil.getMinutesOfHAndM(d);
                break;
            case R.id.rl_start_date:
                binding.tvStartDate.setText(DateUtil.getyyMMdd(d.getTime()));
                palmVeinObj.setStartDate(d.getTime());
                break;
            case R.id.rl_end_date:
                // Moves the end to the last minute of the chosen day: the pick is taken back to
                // 00:00, and adding 86,400,000 minus 60,000 ms turns it into 23:59 the same day.
                d.setHours(0);
                d.setMinutes(0);
                d.setSeconds(0);
                d.setTime(d.getTime() / 1000 * 1000 + dayTimeStamp - 60000);
                binding.tvEndDate.setText(DateUtil.getyyMMdd(d.getTime()));
                palmVeinObj.setEndDate(d.getTime());
                break;
        }
    }

    /**
     * 初始化时间，转换后的时间转换为yyyyMMdd HHmm格式.
     */
    private void initTime() {

        // Any change to these four texts runs afterTextChanged, which updates the save button.
        binding.tvStartDate.addTextChangedListener(this);//开始日期改变监听
        binding.tvEndDate.addTextChangedListener(this); //结束日期改变监听
        binding.tvStartTime.addTextChangedListener(this); //开始时间 改变监听
        binding.tvEndTime.addTextChangedListener(this);   //结束时间 改变监听

        if (null != palmVeinObj) {
            // The cycles are loaded first because they set startTime and endTime, which
            // showTimeView then displays.
            initCheckedArray(palmVeinObj.getCyclicConfig());
            showTimeView();
        }
    }

    /**
     * 提交到服务器.
     */
    public void submit(View view) {

        if (null == mDoorkey || null == palmVeinObj) return;
        // Both ranges must be strictly increasing, e.g. 08:00 to 08:00 (480 to 480) is rejected.
        if (palmVeinObj.getStartDate() >= palmVeinObj.getEndDate() ||
                startTime >= endTime) {
            CommonUtils.showLongMessage(R.string.words_endtime_comparestartime);
            return;
        }

        // 该类型用户设置的时间范围不能超出自身钥匙的有效期
        if (mDoorkey.getUserType().equals("110304")
                && mDoorkey.getStartTime() != 0) {

            // There is one day of slack on each side: this rejects a key start later than the palm
            // vein start plus a day, or a key end earlier than its end minus a day.
            if (mDoorkey.getStartTime() > palmVeinObj.getStartDate() + dayTimeStamp ||
                    mDoorkey.getEndTime() < palmVeinObj.getEndDate() - dayTimeStamp) {
                CommonUtils.showShortMessage(mContext,
                        getString(R.string.words_period_can_not_beyond_yours));
                return;
            }
        }

        // Written into the object before the request, so both the server call and a later
        // Bluetooth fallback use the same cycles.
        palmVeinObj.setCyclicConfig(genCyclicConfig());

        updatePalmVeinValidityPeriod(2);
    }

    /**
     * @return 生成提交到服务器用的星期循环配置
     */
    private List<CyclicConfig> genCyclicConfig() {
        List<CyclicConfig> cyclicConfigs = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Position 0 maps to weekDay 7 and the others keep their index, e.g. checked positions
            // 0 and 3 give weekDays 7 and 3, both with the same start and end minutes.
            int week = i == 0 ? 7 : i;
            if (checkedArray[i]) cyclicConfigs.add(new CyclicConfig(week, startTime, endTime));
        }
        return cyclicConfigs;
    }

    private ValidityInfo convert2Validity() {
        ValidityInfo validityInfo = new ValidityInfo();
        validityInfo.type = palmVeinObj.getType();
        validityInfo.startDate = palmVeinObj.getStartDate();
        validityInfo.endDate = palmVeinObj.getEndDate();
        // The cycle list goes to the lock as a JSON string produced by GsonUtil.
        validityInfo.cyclicConfig = GsonUtil.toJson(palmVeinObj.getCyclicConfig());
        return validityInfo;
    }

    private void showTimeView() {
        if (null == palmVeinObj) return;

        // Times are shown only when both are non-zero, so a window starting at midnight is not
        // displayed.
        if (0 != startTime && 0 != endTime) {

            String startDate = DateUtil.getHHmmByMinutes(startTime);
            String endDate = DateUtil.getHHmmByMinutes(endTime);
            binding.tvStartTime.setText(startDate);
            binding.tvEndTime.setText(endDate);
        }

        if (0 != palmVeinObj.getStartDate() && 0 != palmVeinObj.getEndDate()) {
            binding.tvStartDate.setText(DateUtil.getyyMMdd(palmVeinObj.getStartDate()));
            binding.tvEndDate.setText(DateUtil.getyyMMdd(palmVeinObj.getEndDate()));
        }

    }

    /**
     * 根据周期配置设置选中的星期及时间段
     * @param list 周期时间段列表
     */
    private void initCheckedArray(List<CyclicConfig> list) {

        if (list == null) return;

        CyclicConfig cyclicConfig;
        int week;
        for (int i = 0; i < list.size(); i++) {
            // Only the first entry supplies the daily window, so all entries are taken to share
            // it.
            if (i == 0) {
                cyclicConfig = list.get(i);
                startTime = cyclicConfig.startTime;
                endTime = cyclicConfig.endTime;
            }
            cyclicConfig = list.get(i);
            // weekDay % 7 maps 7 back to index 0 and leaves 1 to 6 unchanged.
            week = cyclicConfig.weekDay % 7;
            checkedArray[week] = true;
        }
    }

    /**
     * @return 是否至少选择了某一天
     */
    private boolean isSelectWeekDay() {
        for (int i = 0; i < 7; i++) {
            if (checkedArray[i]) return true;
        }
        return false;
    }

    /**
     * @return 是否输入完整的时间
     */
    private boolean isSelectTime() {
        // These texts are set only by the pickers or showTimeView, so an empty one means that
        // value was never chosen.
        return !TextUtils.isEmpty(binding.tvStartTime.getText())
                && !TextUtils.isEmpty(binding.tvEndTime.getText())
                && !TextUtils.isEmpty(binding.tvStartDate.getText())
                && !TextUtils.isEmpty(binding.tvEndDate.getText());
    }

    /**
     * 保存按钮可用或不可用
     */
    private void buttonEnable(){
        if (isSelectTime() && isSelectWeekDay()) {
            binding.submit.setEnabled(true);
        }else {
            binding.submit.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        buttonEnable();
    }
}
