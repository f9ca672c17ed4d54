/*
 * Lets the user pick a validity period and issue a lock passcode in the mode fixed by the
 * constructor's type: -1 stores a code the user types, 0 a cyclic code, 1 a single-use code, 2 a
 * permanent code, 3 a timed code and 4 an erase code. The time pickers and the cycle wheel fill
 * startTimeL, endTimeL and the cycle label. getKeyPassWord checks those values and derives
 * startTime and endTime. It then either asks the server to generate a code through
 * getPasswordForServer and MethodCallBack, or, for type -1, stores the typed code through
 * addCustomizedPassword, with addByBle writing it over Bluetooth directly or as a fallback. The
 * lock's Bluetooth result returns as an event and is then uploaded, and both success paths pass
 * through the host activity's copyPasscodeText before showing the success panel.
 */
package com.quavatec.android.client.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.TimePickerView;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.activity.SendPasswordActivity;
import com.quavatec.android.client.activity.VipFunctionActivity;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.constant.ACTION;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.FragmentSendpasswordforthreeBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.view.WheelPopWindow;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.widgets.dialog.SingleButtonAlertDialog;
import com.quavatec.android.client.widgets.wheel.WheelView;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one mode, set by the type given to the constructor. The VirtualKey supplies
 * the lock id, MAC, user type, feature value and the key's own validity window, and these drive
 * every check below.
 */
public class SendPasswordForThreeKeyFragment extends BaseFragment  implements TextWatcher {
    private FragmentSendpasswordforthreeBinding binding;
    public static final String TAG = "SendPasswordForThreeKeyFragment";//log的Tag
    private RelativeLayout starttimeRelative, endTimeRelative, circleModeRelative;
    private TextView circleModelValue;
    /**
     * isVisiable mirrors setUserVisibleHint, so the broadcast receiver ignores Bluetooth events
     * while this page is hidden. thisPageBleOp is true from the start of addByBle until the next
     * disconnect broadcast.
     */
    private boolean isVisiable, thisPageBleOp;
    /**
     * Code sent to the server for generated passcodes, set in getKeyPassWord. It is 1 to 4 for the
     * plain modes, or 5 to 14 for the cyclic mode as mapped from the wheel label by
     * getPasswordType.
     */
    private int passwordType = 0;
    /**
     * Period picked in the UI, in epoch milliseconds. The custom and Bluetooth paths send these
     * values unchanged.
     */
    private long startTimeL, endTimeL;//开始时间、结束时间
    /**
     * Period actually sent when the server generates a code. getKeyPassWord copies it from
     * startTimeL and endTimeL, or reCalDate shifts it. An end of 0 is used for the single-use and
     * permanent modes.
     */
    private long startTime = 0L, endTime = 0L;//开始时间、结束时间
    /**
     * Fixed bounds written to the lock over Bluetooth in place of the picked period when the
     * permanent box is checked.
     */
    public static final long permanentStartDate = 949334400000L;//永久开始时间
    public static final long permanentEndDate = 4099737600000L;//永久结束时间
    private String startTimeStr, endTimeStr;//开始、结束时间的显示string
    private TextView mStartTimeText, mEndTimeText;
    /**
     * Progress of a Bluetooth add. It is -1 before any attempt and 2 once addByBle starts, becomes
     * 3 when the lock connects, and is then set to 1 or 0 by the lock's result event. A disconnect
     * while it is still 2 means the connection never came up.
     */
    private int addStatus = -1;
    private int type;//类别
    /**
     * 1000 * 60 * 60 = 3,600,000 ms. It is used to round times down to the whole hour.
     */
    private static final int onHourM = 1000 * 60 * 60;//一小时的时间
    private static int REQ_SENDPASSWOD = 1, REQ_GETPASSWORD = 2;
    /**
     * Set to REQ_GETPASSWORD before each generate request. MethodCallBack reads the returned code
     * only when it still holds that value.
     */
    private int requestId;//当前请求
    /**
     * Read from preferences with 6 as the default. It sets the lower bound checked in
     * setCustomPasscode and chooses between the 4-to-9 and 6-to-9 hint and info texts.
     */
    private int minPasscodeLength; //密码最小长度
    /**
     * 2 when the permanent box is checked, otherwise 3. It is sent to the server for custom codes
     * and chooses the period written over Bluetooth.
     */
    private int keyboardPwdType = 3;
    private int isExclusive;
    /**
     * Id the server returns for the new code. It is handed to copyPasscodeText.
     */
    public int passwordId;
    private String password;
    /**
     * Set to 3 while a Bluetooth add is under way and reset to 0 by clearOpType.
     */
    private int curOpType;

    private VirtualKey mDoorkey;
    public Context mContext;
    private boolean isBleOperate;
    private int year;//当前年
    public SendPasswordForThreeKeyFragment() {
    }

    public SendPasswordForThreeKeyFragment(int type,VirtualKey mDoorkey) {
        this.type = type;
        this.mDoorkey = mDoorkey;
    }

    /**
     * Cycle labels from R.array.wheel_data, shared by all instances and by the static label
     * lookup. Each index corresponds to one passcode type code in getPasswordType, so the array's
     * order must not change.
     */
    static String[] weekDays;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisiable = isVisibleToUser;
    }

    @Override
    protected IntentFilter getIntentFilter() {
        // Bluetooth scan, connect and disconnect actions. onCreateView registers mReceiver with
        // this filter and onDestroyView unregisters it, so the receiver lives exactly as long as
        // the view.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION.ACTION_BLE_DEVICE);
        filter.addAction(ACTION.ACTION_BLE_DISCONNECTED);
        filter.addAction(ACTION.ACTION_BLE_CONNECTED);
        return filter;
    }

    /**
     * Watches connection broadcasts to detect a Bluetooth add that fails before the lock ever
     * connects.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.e(getActivity().toString(), DBG);
            LogUtil.e(this.toString(), DBG);
            // Several instances may be registered at once, so only the page the user sees reacts.
            if (!isVisiable) {
                return;
            }
            final String action = intent.getAction();
            if (ACTION.ACTION_BLE_CONNECTED.equals(action)) {
                // Once connected, a later disconnect is no longer treated as a failure here; the
                // outcome comes from the event handler instead.
                addStatus = 3;
            } else if (ACTION.ACTION_BLE_DISCONNECTED.equals(action)) {
                // Any disconnect closes the progress dialog, whichever device or page it concerns.
                pd.cancel();
                Bundle bundle = intent.getExtras();
                ExtendedBluetoothDevice bleDevice = bundle.getParcelable("ExtendedBluetoothDevice");
                // Failure is reported only when three things hold: this page started the
                // operation, the lock never connected (status still 2), and the disconnected
                // device's address matches this key's MAC.
                if (addStatus == 2 && mDoorkey.getLockMac().equals(bleDevice.getAddress()) && thisPageBleOp) {
                    LogUtil.d("提示信息", DBG);
                    doBleFailure();
                    CommonUtils.showLongMessage(R.string.words_operate_failed_lock_is_nearby);
                }
                // Cleared after every disconnect, so one failure is reported at most once per
                // addByBle call.
                thisPageBleOp = false;
            }
        }
    };

    /**
     * Receives the lock's answer to a Bluetooth add started by addByBle. It runs on the main
     * thread because it updates dialogs and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        EventOperator eventOperator = event.getOperator();
        // Only the custom page (type -1) adds codes over Bluetooth, so instances with other types
        // ignore the event.
        if (type == -1) {
            switch (eventOperator) {
                case ADD_CUSTOMIZED_PASSWORD:
                    clearOpType();
                    if (event.isSuccess()) {
                        addStatus = 1;
                        // The lock now holds the code, so it is recorded on the server with
                        // request type 1. For that request type, addCustomizedPassword only shows
                        // errors and never retries over Bluetooth.
                        addCustomizedPassword(1);
                    } else {
                        pd.cancel();
                        addStatus = 0;
                        // The lock's error decides the message. A full memory and a duplicate code
                        // get their own texts; every other error gets the generic failure text.
                        if (event.getError() == com.ttlock.bl.sdk.entity.Error.LOCK_NO_FREE_MEMORY) {
                            showNoFreeSpaceDialog();
                        } else if (event.getError() == com.ttlock.bl.sdk.entity.Error.LOCK_PASSWORD_EXIST) {
                            CommonUtils.showShortMessage(mContext, getString(R.string.passcode_is_exist));
                        } else {
                            CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_fail));
                        }
                    }
                    break;
            }
        }
    }

    private void showNoFreeSpaceDialog() {
        CommonUtils.showLongMessage(R.string.run_out_of_memory);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Registration here is paired with the unregister in onDestroy; onEventMainThread only
        // receives events between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        LogUtil.d("", DBG);
        super.onResume();
    }

    @Override
    public void onPause() {
        LogUtil.d("", DBG);
        super.onPause();
    }

    @Override
    public void onStop() {
        LogUtil.d("", DBG);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("", DBG);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sendpasswordforthree, container, false);

        // Must be read before initView, which uses it to choose the hint and the info text.
        minPasscodeLength = (int) SPUtils.get("min_passcode_length", 6);
        initView(binding.getRoot());
        // Passing the app permission means only senders that hold it can deliver these broadcasts
        // to mReceiver.
        getActivity().registerReceiver(mReceiver, getIntentFilter(), Constant.appReceiverPermison, null);
        // 获取当前年
        Calendar ca = Calendar.getInstance();
        // Stored as the first year of every time picker's range.
        year = ca.get(Calendar.YEAR);
        // The form panel is shown first; updatePasscodeUI(true) swaps in the success panel after a
        // code is issued.
        binding.llSuccess.setVisibility(View.GONE);
        binding.llContent.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    /**
     * Builds the form for the current type. It sets the initial period, decides which rows are
     * visible and wires the click handlers. It reads mDoorkey, so the key must be set before the
     * view is created.
     */
    private void initView(View view) {

        circleModelValue = view.findViewById(R.id.circle_model_value);
        starttimeRelative = view.findViewById(R.id.starttime_rl);
        endTimeRelative = view.findViewById(R.id.endtime_rl);
        circleModeRelative = view.findViewById(R.id.circle_mode_rl);
        mStartTimeText = view.findViewById(R.id.starttime_value_textview);
        mEndTimeText = view.findViewById(R.id.endttime_value_text);

        Date date = new Date();
        // 初始值，根据不同类型来选择
        startTimeL = DateUtil.getStartTime(date);
        String time = DateUtil.getFormatTimeString(DateUtil.getStartTime(date),
                "yyyy.MM.dd HH:mm");
        mStartTimeText.setText(time);
        startTimeStr = time;
        binding.llGetPasscode.etPasscode.addTextChangedListener(this);

        binding.llGetPasscode.rlPasscode.setVisibility(View.GONE);
        // The hint follows the stored minimum length: 4 selects the 4-to-9 text, and any other
        // value selects the 6-to-9 text.
        binding.llGetPasscode.etPasscode.setHint(minPasscodeLength == 4 ? R.string.digits_4_9 : R.string.digits_6_9);
        binding.llGetPasscode.tvPasscodeKeyNumber.setVisibility(View.GONE);

        // For keys whose feature value supports feature 60, a passcode key number of 0 shows the
        // re-add notice and disables the generate button.
        if(FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(),60)){
            binding.tvAddLockAgain.setVisibility(mDoorkey.getPasscodeKeyNumber() == 0 ? View.VISIBLE : View.GONE);
            binding.genPasscode.setEnabled(mDoorkey.getPasscodeKeyNumber() == 0 ? false : true);
        }

        // Each mode hides the rows it does not use and shows its own info text. Modes 1, 2 and 4
        // hide every period row and send only a start time.
        if (type != -1) {
            switch (type) {
                case 0:
                    endTimeL = DateUtil.getEndTime(date);
                    binding.info.setText(R.string.words_24_h_info);
                    break;
                case 1:
                    binding.circleModeRl.setVisibility(View.GONE);
                    binding.starttimeRl.setVisibility(View.GONE);
                    binding.endtimeRl.setVisibility(View.GONE);
                    binding.info.setText(R.string.words_6_h_once_info);
                    break;
                case 2:
                    binding.circleModeRl.setVisibility(View.GONE);
                    binding.starttimeRl.setVisibility(View.GONE);
                    binding.endtimeRl.setVisibility(View.GONE);
                    binding.info.setText(R.string.words_24_h_permanenet_info);
                    break;
                case 3:
                    // End starts equal to start. The user must therefore pick an end first,
                    // because getKeyPassWord rejects any end that is not after the start.
                    endTimeL = startTimeL;
                    binding.circleModeRl.setVisibility(View.GONE);
                    binding.info.setText(R.string.words_24_h_info);
                    break;
                case 4:
                    binding.circleModeRl.setVisibility(View.GONE);
                    binding.starttimeRl.setVisibility(View.GONE);
                    binding.endtimeRl.setVisibility(View.GONE);
                    binding.info.setText(R.string.words_erase_info);
                    break;
                default:
                    break;
            }
        } else {

            binding.llGetPasscode.rlPasscode.setVisibility(View.VISIBLE);
            // Same as the timed mode: end equals start until the user picks an end. The permanent
            // checkbox row and the typed-code field are shown only in this mode.
            endTimeL = startTimeL;

            binding.rlPermanent.setVisibility(View.VISIBLE);
            binding.circleModeRl.setVisibility(View.GONE);
            binding.info.setText(minPasscodeLength == 4 ? R.string.words_customized_info : R.string.words_customized_info_6_9);

            binding.genPasscode.setText(R.string.words_set_passcode);

            // With feature 60, both the hint text and the accepted keys come from
            // AppUtil.getPasscodeKeyNumberText, so the field accepts only the characters in that
            // text.
            if(FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(),60)){
                binding.llGetPasscode.tvPasscodeKeyNumber.setVisibility(
                        mDoorkey.getPasscodeKeyNumber() == 0 ? View.GONE : View.VISIBLE);
                binding.llGetPasscode.tvPasscodeKeyNumber.setText(AppUtil.getPasscodeKeyNumberText(mDoorkey.getPasscodeKeyNumber()));
                binding.llGetPasscode.etPasscode.setKeyListener(DigitsKeyListener.getInstance(
                        AppUtil.getPasscodeKeyNumberText(mDoorkey.getPasscodeKeyNumber())));
            }
        }

        // Shown for every mode; the cyclic branch below then replaces both texts with hours only.
        String endTime = DateUtil.getFormatTimeString(endTimeL, "yyyy.MM.dd HH:mm");
        mEndTimeText.setText(endTime);
        endTimeStr = endTime;

        // The cyclic page shows only hours: start is this hour and end the next. At 23:00 the end
        // becomes today's end of day, shown as 00:00.
        if (type == 0) {
            int hour = date.getHours();
            mStartTimeText.setText(String.format(Locale.ENGLISH, "%02d", hour) + ":00");

            if (hour == 23) {
                endTimeL = DateUtil.getEndTime(date);
                LogUtil.d("endTimeL:" + endTimeL, DBG);
                hour = 0;
            } else {
                hour = hour + 1;
            }
            mEndTimeText.setText(String.format(Locale.ENGLISH, "%02d", hour) + ":00");
            circleModelValue.setText(getWeekOfDate(date));
        }

        // Checking the box switches the code to permanent (keyboardPwdType 2) and hides the
        // period. Unchecking restores the timed value 3 and shows the period again.
        binding.cbPermanent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                keyboardPwdType = 2;
                binding.llPeriod.setVisibility(View.GONE);
            }else{
                keyboardPwdType = 3;
                binding.llPeriod.setVisibility(View.VISIBLE);
            }
        });

        binding.genPasscode.setOnClickListener(onClickListener);
        binding.finish.setOnClickListener(onClickListener);
        binding.share.setOnClickListener(onClickListener);
        circleModelValue.setOnClickListener(onClickListener);
        starttimeRelative.setOnClickListener(onClickListener);
        endTimeRelative.setOnClickListener(onClickListener);

        // The check-in action is shown only when the stored has_paid_feature flag is true.
        boolean hasPaidFeature = (boolean) SPUtils.get("has_paid_feature", false);
        binding.tvCheckIn.setVisibility(hasPaidFeature ? View.VISIBLE : View.GONE);
        binding.tvCheckIn.setOnClickListener(view1 -> markRoomStatus());
    }

    /**
     * Sends setting 13 with value 1 for this lock through SettingUtil. The result picks the
     * outcome: a null error ends silently, code 0 shows success, -3030 offers the paid-feature
     * screen, -3050 asks the user to contact the admin, and any other code shows the server's
     * alert text.
     */
    private void markRoomStatus() {
        showLoadingDialog();
        SettingUtil.updateSetting(mDoorkey.getLockId(), 13, 1, error -> {
            dismissLoadingDialog();
            if (error == null) {
                return;
            }
            switch (error.getErrorCode()) {
                case -3030:
                    showOpenVipDialog();
                    break;
                case -3050:
                    showContactAdminOpenVipDialog();
                    break;
                case 0:
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    break;
                default:
                    CommonUtils.showLongMessage(error.alert);
            }
        });
    }

    /**
     * The confirm button closes the dialog and opens VipFunctionActivity.
     */
    private void showOpenVipDialog() {
        DialogUtils.showMultiButtonDialog(getActivity(),
                R.string.this_is_vip_function_please_open_first,
                R.string.to_open,
                s -> {
                    DialogUtils.dismissDialog();
                    start_activity(VipFunctionActivity.class);
                });
    }

    private void showContactAdminOpenVipDialog() {
        DialogUtils.showSingleButtonDialog(getActivity(), R.string.contact_admin_to_open_vip_function);
    }

    /**
     * Handles every button and row on the form. The pickers write straight into the period fields,
     * so the last selection wins.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        // Replaced by a new picker on each tap of a time row.
        TimePickerView timePickerView;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.circle_model_value:
                    showChooseCyclicWindow();
                    break;
                case R.id.starttime_rl:
                    try {
                        // Hides the keyboard before the picker opens; any failure is only printed.
                        softInput(binding.llGetPasscode.name, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The cyclic mode picks only a time of day, and the chosen hour is combined
                    // with today's date below.
                    if (type == 0) {
                        timePickerView = new TimePickerView(mContext, TimePickerView.Type.HOURS);
                        Date curDate = new Date();
                        String curStr = getTime(curDate);
                        Log.e(TAG, "current time ===>" + curStr);
                        timePickerView.setRange(year, year + 1);// 设置范围
                        timePickerView.setTime(curDate);
                        timePickerView.setCyclic(true);
                        timePickerView.setCancelable(true);
                        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date) throws ParseException {
                                startTimeStr = getCycleTime(date);

                                long now = System.currentTimeMillis();//当前时间

                                SimpleDateFormat yesdayformatter = new SimpleDateFormat(
                                        "yyyy.MM.dd", Locale.ENGLISH);
                                Date date1 = new Date(now);
                                String dateOfyesday = yesdayformatter.format(date1);
                                // The picked time is placed on today's date. For example, picking
                                // 08:00 gives startTimeL equal to today at 08:00, whatever day the
                                // picker showed.
                                String fuzhuStartTime = dateOfyesday + " " + startTimeStr;
                                // 当天日期加上所选时间
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm",Locale.ENGLISH);
                                Date beginDate = dateFormat.parse(fuzhuStartTime);

                                // 开始
                                startTimeL = beginDate.getTime();
                                mStartTimeText.setText(startTimeStr);
                            }
                        });
                        timePickerView.show();
                    } else {
                        // Other modes pick a full date and hour within the current year and the
                        // next three. With the minute wheel hidden, only whole hours are picked.
                        timePickerView = new TimePickerView(mContext, TimePickerView.Type.ALL);
                        // 设置时间可选择范围
                        timePickerView.setRange(year, year + 3);
                        timePickerView.setTime(new Date());
                        timePickerView.setCyclic(false);
                        timePickerView.setCancelable(true);
                        timePickerView.minuteWheel.setVisibility(View.GONE);

                        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date) {
                                startTimeL = date.getTime();
                                if (type == 3) {
                                    // The timed mode does not allow a start earlier than 23 hours
                                    // before the current whole hour. For example, at 14:37 the
                                    // time floors to 14:00, and subtracting 23 hours gives 15:00
                                    // the previous day; earlier picks are raised to that value.
                                    long after24H = (System.currentTimeMillis() / (onHourM) * (onHourM)) - (onHourM) * 23;
                                    if (startTimeL < after24H) {
                                        startTimeL = after24H;
                                        date.setTime(startTimeL);
                                    }
                                }
                                startTimeStr = getTime(date);
                                mStartTimeText.setText(startTimeStr);
                            }
                        });
                        timePickerView.show();
                    }
                    break;
                case R.id.endtime_rl:
                    try {
                        softInput(binding.llGetPasscode.name, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // In the cyclic mode the picked end hour is shown as text, but endTimeL is set
                    // from DateUtil.addDays(date, 1) on the picked date.
                    if (type == 0) {
                        timePickerView = new TimePickerView(mContext, TimePickerView.Type.HOURS);
                        timePickerView.setRange(year, year + 3);
                        timePickerView.setTime(new Date());
                        timePickerView.setCyclic(true);
                        timePickerView.setCancelable(true);
                        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date) throws ParseException {
                                endTimeStr = getCycleTime(date);
                                mEndTimeText.setText(endTimeStr);
                                // 有效期结束：
                                long after24H = DateUtil.addDays(date, 1);
                                endTimeL = after24H;
                            }
                        });
                        timePickerView.show();
                    } else {
                        timePickerView = new TimePickerView(mContext, TimePickerView.Type.ALL);
                        timePickerView.setRange(year, year + 3);
                        timePickerView.setTime(new Date());
                        timePickerView.setCyclic(false);
                        timePickerView.setCancelable(true);
                        timePickerView.minuteWheel.setVisibility(View.GONE);
                        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date) {
                                endTimeL = date.getTime();
                                // In the timed mode the picked end passes through judge1Y, which
                                // can pull it back and show the one-year warning. The picker's
                                // date is then reset so the label shows the adjusted value.
                                if (type == 3) {
                                    endTimeL = judge1Y();
                                    date.setTime(endTimeL);
                                }
                                endTimeStr = getTime(date);
                                mEndTimeText.setText(endTimeStr);
                            }
                        });
                        timePickerView.show();
                    }
                    break;
                case R.id.gen_passcode:
                    // Validates the form and issues or stores the code.
                    getKeyPassWord();
                    break;
                case R.id.share:
                    // share and copyPasscodeText both cast the host to SendPasswordActivity, so
                    // this fragment has to be hosted by that activity.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ((SendPasswordActivity) activity).showChooseWindow();
                    }
                    break;
                case R.id.finish:
                    // Returns from the success panel to the form without clearing the period.
                    updatePasscodeUI(false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shows the one-year limit warning with a fixed sample start and end. The part of the text
     * matching "10 14:00" is drawn in the given color.
     */
    private void over1YDialog() {
        SingleButtonAlertDialog singleButtonAlertDialog = new SingleButtonAlertDialog(getActivity());
        singleButtonAlertDialog.show();
        String s = getResources().getString(R.string.words_pwd_over_one_year);
        String s2 = getResources().getString(R.string.words_starttime) + ":  2018.10.10 14:00";
        String s3 = getResources().getString(R.string.words_endtime) + ":  2020.08.10 14:00";
        String s1 = s + "\n" + s2 + "\n" + s3;
        singleButtonAlertDialog.setContentColor(s1, "10 14:00", 0xff00BFFF);
    }

    /**
     * Adds one year to startDate in place, so the caller's Date object changes. The result is true
     * when the end falls after that point, unless the end has the same day of month and hour as
     * the shifted start.
     */
    private boolean isOver1Y(Date startDate, Date endDate) {
        startDate.setYear(startDate.getYear() + 1);
        LogUtil.d("startDate:" + DateUtil.getyyMMddHHmm(startDate.getTime()));
        return (startDate.getTime() < endDate.getTime() && !(endDate.getDate() == startDate.getDate() && endDate.getHours() == startDate.getHours()));
    }

    /**
     * Adds three years to startDate in place. If the end falls after that point, it takes the
     * month of the shifted start, and endTimeL, endTimeStr and the end label are all updated.
     */
    private void isOver3Y(Date startDate, Date endDate) {
        startDate.setYear(startDate.getYear() + 3);
        if (startDate.getTime() < endDate.getTime()) {
            endDate.setMonth(startDate.getMonth());
            endTimeL = endDate.getTime();
            endTimeStr = getTime(endDate);
            mEndTimeText.setText(endTimeStr);
        }
    }

    // 如果日期选择超过1年,提示日期无效
    private long judge1Y() {
        // Works on new Date copies of the picked period, so the fields change only through
        // isOver3Y or the caller's use of the returned value.
        Date startDate = new Date(startTimeL);
        Date endDate = new Date(endTimeL);
        LogUtil.d("startDate:" + DateUtil.getyyMMddHHmm(startTimeL));
        LogUtil.d("endDate:" + DateUtil.getyyMMddHHmm(endTimeL));
        // isOver1Y has already moved startDate a year ahead. The day and hour copied onto endDate
        // therefore come from that shifted date, which keeps the end on the start's day and hour.
        if (isOver1Y(startDate, endDate)) {
            endDate.setDate(startDate.getDate());
            endDate.setHours(startDate.getHours());

            over1YDialog();
        }
        // isOver3Y receives the same startDate, which is already a year ahead, and may overwrite
        // endTimeL and the end label itself.
        isOver3Y(startDate, endDate);
        return endDate.getTime();
    }


    /**
     * Validates the picked period against the mode and the key's own limits, then fills
     * passwordType, startTime and endTime. On success it sends a generate request, or it stores
     * the typed code for type -1. Every failed check shows a message and returns without sending
     * anything.
     */
    private void getKeyPassWord() {
        if(mDoorkey == null)
            return;
        // 根据当前门锁的类型来获取密码
        LockVersion lockType = DBService.getInstance(mContext).getLockTypeByVersionId(mDoorkey);
        // This local type is the lock type sent to the server; it hides the field of the same
        // name, which is why the mode switch below reads this.type.
        int type = VirtualKey.getLockTypeFromLockVersion(lockType);

        // Lock types 4 and 5 are sent as 3 and 4; every other value is sent as 0.
        if (type == 4) {
            type = 3;
        } else if (type == 5) {
            type = 4;
        } else {
            type = 0;
        }

        switch (this.type) {
            case -1://自定义密码
                passwordType = 3;
                startTime = startTimeL;
                endTime = endTimeL;
                break;
            case 0://密码类型
                // The cyclic code comes from the wheel label's text. reCalDate then moves the
                // period onto the first matching day and writes startTime and endTime.
                passwordType = getPasswordType(circleModelValue.getText().toString());
                reCalDate(passwordType, startTimeL, endTimeL);
                LogUtil.d("startTimeL:" + DateUtil.getFormatTimeString(startTime, "yyyy.MM.dd HH:mm"), true);
                LogUtil.d("endTimeL:" + DateUtil.getFormatTimeString(endTime, "yyyy.MM.dd HH:mm"), true);
                break;
            case 1://只用一次的类型
                passwordType = 1;
                endTime = 0;
                startTime = startTimeL;
                break;
            case 2://永久的类型
                passwordType = 2;
                startTime = startTimeL;
                endTime = 0;
                break;
            case 3://24小时的类型
                // Unlike the picker path, a period longer than a year is refused outright here
                // rather than trimmed.
                if (isOver1Y(new Date(startTimeL), new Date(endTimeL))) {
                    over1YDialog();
                    return;
                }
                // May shorten endTimeL past three years, and the assignment below then carries the
                // shortened value.
                isOver3Y(new Date(startTimeL), new Date(endTimeL));
                passwordType = 3;
                startTime = startTimeL;
                endTime = endTimeL;
                break;
            case 4://删除这个密码
                passwordType = 4;
                // The erase mode sets only the start; endTime keeps whatever an earlier call left
                // in it.
                startTime = startTimeL;
                break;
        }

        // For user type "110304" keys that have both a start and an end, the new code must fit
        // inside the key's own window: permanent codes are refused, and timed or custom periods
        // are range checked.
        if (mDoorkey != null && mDoorkey.getUserType().equals("110304") && mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0) {
            if (this.type == 2 || (this.type == -1 && binding.cbPermanent.isChecked())) {
                CommonUtils.showShortMessage(mContext, getString(R.string.words_period_can_not_beyond_yours));
                return;
            } else if (this.type == 3 || this.type == -1) {
                // The key's start is floored to the hour before comparing. For example, a key
                // starting at 10:25 allows a code starting at 10:00.
                if (startTime < (mDoorkey.getStartTime()) / 3600000 * 3600000 || endTime > mDoorkey.getEndTime()) {
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_period_can_not_beyond_yours));
                    return;
                }
            }
        }
        // Cyclic and timed codes need an end after the start. Single-use and permanent codes send
        // an end of 0 and skip this check.
        if (endTime <= startTime && (this.type == 0 || this.type == 3)) {
            CommonUtils.showLongMessage(R.string.words_endtime_comparestartime);
            return;
        }

        // A custom code needs a valid period only when the permanent box is unchecked.
        if (endTime <= startTime && (this.type == -1 && keyboardPwdType != 2)) {
            CommonUtils.showLongMessage(R.string.words_endtime_comparestartime);
            return;
        }

        if (this.type == -1) {
            setCustomPasscode();
        } else {
            getPasswordForServer(mDoorkey.getLockId(), type, passwordType, isExclusive, startTime, endTime, this.type);
        }
    }

    /**
     * Reads the typed code. Empty input and lengths outside the minimum to 9 are rejected. User
     * type "110302" writes the code over Bluetooth; every other user type tries the server first
     * with request type 2.
     */
    private void setCustomPasscode() {
        password = binding.llGetPasscode.etPasscode.getText().toString().trim();
        if (CommonUtils.isEmpty(password)) {
            CommonUtils.showShortMessage(mContext, getString(R.string.common_not_null));
            return;
        }
        if (password.length() < minPasscodeLength || password.length() > 9) {
            CommonUtils.showShortMessage(mContext, getString(R.string.check_adminpassword_length));
            return;
        }
        if (!"110302".equals(mDoorkey.getUserType())) {
            addCustomizedPassword(2);
        } else {
            addByBle();
        }
    }

    /**
     * Writes over Bluetooth at once when the adapter is on. Otherwise it first asks through a
     * dialog whose confirm button calls addByBle, which then requests enabling.
     */
    private void askIfCreatePasscodeByble() {
        if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            addByBle();
        } else {
            addPasscodeByBleDialog();
        }
    }

    /**
     * Starts a Bluetooth add. The code, MAC and period go into the shared bleSession before
     * doActionAndConnect runs ADD_PASSWORD, and the outcome arrives later through the broadcast
     * receiver and onEventMainThread.
     */
    private void addByBle() {
        curOpType = 3;
        if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            addStatus = 2;
            thisPageBleOp = true;
            pd.show();
            MyApplication.bleSession.setPassword(password);
            MyApplication.bleSession.setLockmac(mDoorkey.getLockMac());
            // The permanent choice writes the fixed permanent bounds; otherwise the picked period
            // is written.
            if (keyboardPwdType == 2) {
                MyApplication.bleSession.setStartDate(permanentStartDate);
                MyApplication.bleSession.setEndDate(permanentEndDate);
            } else {
                MyApplication.bleSession.setStartDate(startTimeL);
                MyApplication.bleSession.setEndDate(endTimeL);
            }
            MyApplication.getInstance().doActionAndConnect(Operation.ADD_PASSWORD, mDoorkey.getLockMac());
        } else {//蓝牙未开启
            // With Bluetooth off, ADD_PASSWORD is stored in operation and enabling is requested,
            // and onActivityResult repeats addByBle once the user agrees.
            pd.cancel();
            isBleOperate = true;
            LogUtil.d("isBleOperate:" + this + " - " + isBleOperate, DBG);
            operation = Operation.ADD_PASSWORD;
            MyApplication.getInstance().requestBleEnable();
        }
    }

    /**
     * Swaps the form and success panels; exactly one of the two is visible at any time.
     */
    private void updatePasscodeUI(boolean passcodeFinish) {
        binding.llContent.setVisibility(passcodeFinish ? View.GONE : View.VISIBLE);
        binding.llSuccess.setVisibility(passcodeFinish ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores a custom code on the server. The argument tells which step is running: 1 after a
     * Bluetooth add succeeded, 2 for the first network attempt, 3 for a retry chosen from the
     * option dialog. A response containing keyboardPwdId counts as success; anything else goes
     * through the error branches below.
     */
    private void addCustomizedPassword(final int type) {
        clearOpType();
        // With no network, the request is not sent and the loading dialog opened by the event
        // handler is closed.
        if (!NetworkUtil.isNetConnected()) {
            pd.cancel();
            CommonUtils.showLongMessage(R.string.words_checknetwork);
            return;
        }
        pd.show();

        ScienerApi.addCustomizedPassword(binding.llGetPasscode.name.getText().toString().trim(),
                mDoorkey.getLockId(), keyboardPwdType, password, startTimeL, endTimeL, type)
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {

                        String body = response.body().string();
                        JSONObject json = new JSONObject(body);
                        if (json.has("keyboardPwdId")) {
                            passwordId = json.getInt("keyboardPwdId");
                            // The copy step runs before the success panel is shown. Both input
                            // fields are then cleared so the next code starts empty.
                            copyPasscodeText(passwordId, result -> {
                                dismissLoadingDialog();
                                updatePasscodeUI(true);
                                binding.tvPasscode.setText(password);
                                // Request type 3 shows its own success text; types 1 and 2 share
                                // the generic one.
                                if (type == 3) {
                                    CommonUtils.showLongMessage(R.string.nb_operate_success);
                                } else {
                                    CommonUtils.showLongMessage(R.string.words_operator_success);
                                }

                                binding.llGetPasscode.name.setText("");
                                binding.llGetPasscode.etPasscode.setText("");
                            });
                        } else {
                            int errorCode = json.optInt("errorCode");
                            // On the first attempt for a key that supports NB, the user chooses
                            // instead: option 1 writes over Bluetooth and option 2 retries the
                            // server with request type 3.
                            if (mDoorkey.isSupportNb() && type == 2) {
                                dismissLoadingDialog();
                                WifiOrGatewayUtil.showNbOrBleActionDialog(getActivity(), choice -> {
                                    if (choice == 1) {
                                        addByBle();
                                    } else if (choice == 2) {
                                        addCustomizedPassword(3);
                                    }
                                });
                            } else {
                                // When the error code counts as a Wi-Fi or gateway lock without
                                // network, the code is written over Bluetooth directly, whatever
                                // the request type.
                                if (WifiOrGatewayUtil.isWifiLockOrGatewayNoNetwork(errorCode)) {
                                    addByBle();
                                } else {
                                    pd.cancel();
                                    switch (type) {
                                        case 1:
                                            ErrorUtil.showErrorMsg(json);
                                            break;
                                        case 2:
                                            // On the first attempt, error -1 offers Bluetooth and
                                            // -3035 goes through the power-saving helper before
                                            // Bluetooth; any other code only shows the server
                                            // message.
                                            if (errorCode == -1) {
                                                askIfCreatePasscodeByble();
                                            } else if (errorCode == -3035) {
                                                WifiOrGatewayUtil.doWithPowerSavingMode((BaseActivity) getActivity(), () -> addByBle());
                                            } else {
                                                ErrorUtil.showErrorMsg(json);
                                            }
                                            break;
                                        case 3:
                                            ErrorUtil.showErrorMsg(json);
                                            break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        pd.cancel();
                        // A 504 status or an exception text containing "timeout" shows the timeout
                        // message; every other failure shows the generic network error.
                        if ((response != null && response.code() == 504) || (e != null && e.toString().contains("timeout"))) {
                            CommonUtils.showLongMessage(R.string.common_time_out);
                        } else {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        }
                    }
                });

    }

    /**
     * The dialog cannot be dismissed by touching outside it, and its confirm button starts
     * addByBle.
     */
    private void addPasscodeByBleDialog() {
        final MultiButtonDialog bleDialog = new MultiButtonDialog(getActivity(), false);
        bleDialog.show();
        bleDialog.setContentText(R.string.words_gen_passcode_by_ble);
        bleDialog.setRightBtnText(R.string.words_set);
        bleDialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String userName) {
                bleDialog.dismiss();
                addByBle();
            }
        });
    }

    /**
     * Shows the cycle wheel. Each change writes the chosen label into circleModelValue, which
     * getKeyPassWord reads back through getPasswordType when the code is sent.
     */
    private void showChooseCyclicWindow() {
        if (weekDays == null) {
            weekDays = mContext.getResources().getStringArray(R.array.wheel_data);
        }

        WheelPopWindow popWindow = new WheelPopWindow(getActivity());
        popWindow.setWheelData(weekDays);
        popWindow.addOnWheelChangeListener(new WheelPopWindow.onWheelViewChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                circleModelValue.setText(weekDays[newValue]);
            }
        });
        popWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Picks the initial cycle label from the day of the week. Calendar counts Sunday as 1 through
     * Saturday as 7, so subtracting 2 maps Monday to 0 and Saturday to 5, and Sunday's -1 becomes
     * 6. It reloads weekDays on each call.
     */
    public String getWeekOfDate(Date dt) {
        weekDays = mContext.getResources().getStringArray(R.array.wheel_data);
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 2;
        if (w < 0)
            w = 6;
        return weekDays[w];
    }

    /**
     * Maps a wheel label back to its code by position: indices 0 to 6 give 8 to 14, index 7 gives
     * 7, index 8 gives 6 and index 9 gives 5. An empty or unknown label gives 0, which reCalDate
     * leaves unshifted.
     */
    private int getPasswordType(String value) {
        if (!CommonUtils.isEmpty(value)) {
            if (value.equals(weekDays[0])) {
                return 8;
            } else if (value.equals(weekDays[1])) {
                return 9;
            } else if (value.equals(weekDays[2])) {
                return 10;
            } else if (value.equals(weekDays[3])) {
                return 11;
            } else if (value.equals(weekDays[4])) {
                return 12;
            } else if (value.equals(weekDays[5])) {
                return 13;
            } else if (value.equals(weekDays[6])) {
                return 14;
            } else if (value.equals(weekDays[7])) {
                return 7;
            } else if (value.equals(weekDays[8])) {
                return 6;
            } else if (value.equals(weekDays[9])) {
                return 5;
            }
        }
        return 0;
    }

    /**
     * Inverse of getPasswordType, and also labels codes 1 to 4. It works without an instance by
     * loading weekDays from the application context when needed. Any other code returns an empty
     * string.
     */
    public static String getKeyBoardPasswordTypeStringForKeyBoardType(int keyboardType) {
        if (weekDays == null) {
            weekDays = MyApplication.getContext().getResources().getStringArray(R.array.wheel_data);
        }
        if (keyboardType == 8) {
            return weekDays[0];
        } else if (keyboardType == 9) {
            return weekDays[1];
        } else if (keyboardType == 10) {
            return weekDays[2];
        } else if (keyboardType == 11) {
            return weekDays[3];
        } else if (keyboardType == 12) {
            return weekDays[4];
        } else if (keyboardType == 13) {
            return weekDays[5];
        } else if (keyboardType == 14) {
            return weekDays[6];
        } else if (keyboardType == 7) {
            return weekDays[7];
        } else if (keyboardType == 6) {
            return weekDays[8];
        } else if (keyboardType == 5) {
            return weekDays[9];
        } else if (keyboardType == 2) {
            return MyApplication.getContext().getResources().getString(R.string.words_pwd_permanent);
        } else if (keyboardType == 3) {
            return MyApplication.getContext().getResources().getString(R.string.words_pwd_timed);
        } else if (keyboardType == 1) {
            return MyApplication.getContext().getResources().getString(R.string.words_pwd_single);
        } else if (keyboardType == 4) {
            return MyApplication.getContext().getResources().getString(R.string.words_del_password);
        } else return "";

    }

    /**
     * Requests a server-generated code for the prepared period. It checks the network, marks
     * requestId, shows the loading dialog and sends the name field. MethodCallBack parses the
     * reply.
     */
    private void getPasswordForServer(final int lockid, int type, final int keyBoardPwdType, int isEx, long startTime, long endTime, int btnId) {
        String userType = mDoorkey.getUserType();
        long userStartTime = mDoorkey.getStartTime();
        long userEndTime = mDoorkey.getEndTime();

        if (!CommonUtils.isNetworkAvailable(mContext)) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            return;
        }
        requestId = REQ_GETPASSWORD;
        pd.show();
        ScienerApi api = new ScienerApi(mContext, OkHttpUtils.getInstance());
        String name = binding.llGetPasscode.name.getText().toString().trim();
        ScienerApi.getKeyBoardPassword(name, lockid, type, keyBoardPwdType, isEx, startTime, endTime)
                .execute(new MethodCallBack(getActivity(), RequestInfo.class));
    }


    /**
     * 方法回调类
     *
     * @param <T>
     */
    @SuppressWarnings("hiding")
    protected class MethodCallBack<T> extends DialogCallback<T> {
        public MethodCallBack(Context context, Class<T> clazz) {
            super(context, clazz);
        }

        /**
         * Handles the generate reply. A missing errorCode counts as 0, and any non-zero code shows
         * the server message and stops.
         */
        @Override
        public void onResponse(boolean isFromCache, T t, Request request, Response response) {
            try {
                String body = response.body().string();
                JSONObject json = new JSONObject(body);
                final int errorCode = json.optInt("errorCode", 0);
                String desc = json.optString("description", "");

                if (errorCode != 0) {
                    dismissLoadingDialog();
                    ErrorUtil.showErrorMsg(json);
                    return;
                }
                if (requestId == REQ_GETPASSWORD) {
                    // The server returns both the code and its id. The code is shown once
                    // copyPasscodeText calls back.
                    password = json.getString("keyboardPwd");
                    //获取是第几个密码
                    passwordId = json.getInt("keyboardPwdId");

                    copyPasscodeText(passwordId, result -> {
                        dismissLoadingDialog();
                        updatePasscodeUI(true);
                        binding.tvPasscode.setText(password);
                        binding.llGetPasscode.name.setText("");
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                    });
                }
            } catch (Exception e) {
                // A JSON or body read failure only closes the loading dialog; the user sees no
                // message.
                dismissLoadingDialog();
                e.printStackTrace();
            }
        }

        @Override
        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
            super.onError(isFromCache, call, response, e);
            // The dialog is cancelled only while the fragment is still attached.
            if (getActivity() != null) {
                pd.cancel();
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("子fragment", DBG);
        // Request code 1 with RESULT_OK resumes a Bluetooth add postponed because Bluetooth
        // was off; the pending operation is always cleared afterwards.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//蓝牙开启后继续添加密码
            if (operation != null && operation == Operation.ADD_PASSWORD)
                addByBle();
        }
        operation = null;
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void btnEnable() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        btnEnable();
    }

    /**
     * English locale keeps the digits ASCII whatever the device language. The output matches the
     * yyyy.MM.dd HH:mm format used by the labels.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * Time of day only. For the cyclic start it is parsed again together with today's date.
     */
    public static String getCycleTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        return format.format(date);
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d("", DBG);
        // Pairs with the registerReceiver call in onCreateView; every view creation registers
        // mReceiver again.
        getActivity().unregisterReceiver(mReceiver);
    }

    /**
     * Moves the cyclic period forward by whole days so that it falls on the first day matching the
     * chosen cycle, counting from the end's weekday, and writes the result into the startTime and
     * endTime fields. The parameters hide the fields of the same name.
     */
    private void reCalDate(int pwdType, long startTimeL, long endTimeL) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(endTimeL));
        int cD = cal.get(Calendar.DAY_OF_WEEK);
        int diffD = 0;
        LogUtil.d("cD:" + cD, true);
        LogUtil.d("pwdType:" + pwdType, true);
        switch (pwdType) {
            case 8:
                // Codes 8 to 14 each target one weekday. For example, with code 8 (Monday, cD 2)
                // and an end on a Wednesday (cD 4), diffD = 9 - 4 = 5 days. A Sunday end (cD 1)
                // gives 8, which becomes 1 after the modulo below.
                if (cD != 2) {
                    diffD = 9 - cD;
                }
                break;
            case 9:
                if (cD != 3) {
                    diffD = 10 - cD;
                }
                break;
            case 10:
                if (cD != 4) {
                    diffD = 11 - cD;
                }
                break;
            case 11:
                if (cD != 5) {
                    diffD = 12 - cD;
                }
                break;
            case 12:
                if (cD != 6) {
                    diffD = 13 - cD;
                }
                break;
            case 13:
                if (cD != 7) {
                    diffD = 14 - cD;
                }
                break;
            case 14:
                if (cD != 1) {
                    diffD = 8 - cD;
                }
                break;
            // Code 7 moves a Saturday end by 2 days and a Sunday end by 1 day, landing on Monday.
            // Weekdays stay put.
            case 7:
                if (cD == 7) {
                    diffD = 2;
                } else if (cD == 1) {
                    diffD = 1;
                }
                break;
            // Code 5 moves a weekday end to Saturday: 6 - cD + 1, so Monday (cD 2) moves 5 days.
            // Weekend ends stay put. Code 6 has no case here and moves only through the past-time
            // rule below.
            case 5:
                if (cD != 7 && cD != 1) {
                    diffD = 6 - cD + 1;
                }
                break;
            default:
                break;
        }
        LogUtil.d("diffD:" + diffD, true);
        // 0-6
        int tempD = diffD % 7;
        // When no shift was computed and the end has already passed, the period moves to the next
        // valid day: a week for codes 8 to 14, one day for 6 and 7, and for code 5, one day from
        // Saturday or six days from Sunday.
        if (endTimeL < System.currentTimeMillis() && tempD == 0) {
            if (pwdType >= 8 && pwdType <= 14) {
                tempD += 7;
            } else if (pwdType == 6) {
                tempD++;
            } else if (pwdType == 7) {
                tempD++;
            } else if (pwdType == 5) {
                if (cD == 7) {
                    tempD++;
                } else if (cD == 1) {
                    tempD += 6;
                }
            }
        }
        LogUtil.d("diffD:" + tempD, true);

        // Evaluated in int arithmetic. At most 7 days gives 604,800,000 ms, which fits in int; the
        // result is then added to both bounds.
        long d = tempD * 24 * 3600 * 1000;
        startTime = startTimeL + d;
        endTime = endTimeL + d;
    }

    /**
     * Delegates to the host activity, which calls the listener when done. Without an activity, the
     * listener and false go to SuccessListenerUtil.callback instead.
     */
    private void copyPasscodeText(int passwordId,OnSuccessListener listener) {
        FragmentActivity activity = getActivity();
        if(activity != null){
            ((SendPasswordActivity)activity).copyPasscodeText(passwordId,listener);
        }else{
            SuccessListenerUtil.callback(listener,false);
        }
    }

    private void clearOpType() {
        // Marks that no Bluetooth add is in progress. It runs when the lock's result arrives and
        // at the start of each server upload.
        curOpType = 0;
    }
}
