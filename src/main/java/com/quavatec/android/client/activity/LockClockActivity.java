/*
 * Shows and calibrates the clock of the lock whose key arrives in the intent under "mDoorkey". For
 * most lock types the screen first asks the server for the lock time and, on certain error codes
 * or network failure, falls back to reading it over Bluetooth. Calibration works the same way: the
 * server is tried first, then Bluetooth, using server time if reachable or local time otherwise.
 * Bluetooth results come back as MyEvent on the main thread and feed the same display path as
 * server replies. When Bluetooth is off, the pending operation and offset are kept in fields and
 * replayed from onActivityResult once the user enables it.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityCalibrateTimeBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.CommonApiUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.cache.NetRequestCache;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.widgets.dialog.SingleButtonAlertDialog;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.bl.sdk.util.NetworkUtil;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LockClockActivity extends NewBaseKeyActivity {
    private ActivityCalibrateTimeBinding binding;
    /**
     * Lock type derived from the lock version. Values 3 and 4 never query the server: calibration
     * goes straight to Bluetooth and only arms the shared session, asking the user to touch the
     * lock.
     */
    private int keyType;
    /**
     * True only after the user confirms a daylight-saving dialog, and reset by adjustLockDate. A
     * successful SET_LOCK_TIME reads it to decide between storing the new offset and showing the
     * plain success message.
     */
    private boolean isDaylightSaving;
    /**
     * Offset saved while Bluetooth is being enabled, so onActivityResult can resume
     * setLockTimeByble with the same value.
     */
    private long timezoneOffset;

    /**
     * Receives Bluetooth outcomes and always closes the progress dialog first. opStatus becomes 1
     * on success and 0 on failure; it is set to 2 while a Bluetooth operation runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        pd.cancel();
        if (event.isSuccess()) {
            opStatus = 1;
            switch (event.getOperator()) {
                case READ_LOCK_TIME:
                    updateShow(event.getTime());
                    break;
                case SET_LOCK_TIME:
                    updateShow(event.getTime());
                    // 夏令时校准成功后更新时区offset
                    if (isDaylightSaving) {
                        // The device's current offset, daylight saving included, is recorded for
                        // the key. This branch shows no success message of its own.
                        NetRequestCache.updateTimezoneOffset(this, mDoorkey,
                                TimeZone.getDefault().getOffset(System.currentTimeMillis()), null);
                    } else {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                    }
                    break;
            }
        } else {
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.words_operator_fail);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calibrate_time);
        initActionBar(getString(R.string.words_lock_clock));
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra("mDoorkey");

        // Without a key nothing is loaded and the screen stays empty.
        if (mDoorkey != null) {
            keyType = VirtualKey.getLockTypeFromLockVersion(DBService.getInstance(mContext).getLockTypeByVersionId(mDoorkey));
            // For types 3 and 4 no read is attempted and only the calibrate button appears. The
            // clock and the daylight-saving entry stay hidden until a Bluetooth calibration
            // succeeds and updateShow runs.
            if (keyType == 4 || keyType == 3) {
                binding.submit.setVisibility(View.VISIBLE);
            } else {
                queryLockDate();
            }
        }
    }

    /**
     * 请求查询锁的时间
     */
    public void queryLockDate() {
        pd.show();
        ScienerApi.queryLockDate(MyApplication.appCache.getUserId(), mDoorkey.getLockId())
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, Object t, Request request,
                                           @Nullable Response response) throws IOException, JSONException {
                        pd.cancel();
                        String jsonStr = response.body().string();
                        JSONObject object = new JSONObject(jsonStr);

                        if (object.has("errorCode")) {
                            int errorCode = object.getInt("errorCode");
                            // -1 reads by Bluetooth if it is on, otherwise offers a dialog. The
                            // next four codes go straight to Bluetooth, which itself asks to
                            // enable it. -3035 passes through the power-saving handling first. Any
                            // other code shows the server's alert text.
                            switch (errorCode) {
                                case -1:
                                    if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
                                        readLockTimeByble();
                                    } else {
                                        showQueryDateDialog();
                                    }
                                    break;
                                case -3002:
                                case -2012:
                                case -3034:
                                case -3036:
                                    readLockTimeByble();
                                    break;
                                case -3035:
                                    WifiOrGatewayUtil.doWithPowerSavingMode((BaseActivity) mContext, () -> readLockTimeByble());
                                    break;
                                default:
                                    CommonUtils.showLongMessage(object.getString("alert"));
                                    break;
                            }
                        } else {
                            // On success the server returns the lock time as the long "date"
                            // field, which is displayed directly.
                            long date = object.getLong("date");
                            updateShow(date);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        pd.cancel();
                        // Any request failure offers reading the time over Bluetooth instead.
                        showQueryDateDialog();
                    }
                });
    }

    private void showQueryDateDialog() {
        // Prevents showing a dialog on an activity that is already closing.
        if(isFinishing()){
            return;
        }
        MultiButtonDialog dialog = new MultiButtonDialog(this);
        dialog.show();
        dialog.setRightBtnText(R.string.words_get);
        dialog.setContentText(R.string.words_read_lock_time_by_ble);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String info) {
                dialog.cancel();
                readLockTimeByble();
            }
        });
    }

    /**
     * Offers Bluetooth calibration with the key's stored raw offset after the server route failed.
     */
    private void showSetLockTimeDialog (){
        if(isFinishing()){
            return;
        }
        MultiButtonDialog dialog = new MultiButtonDialog(this);
        dialog.show();
        dialog.setRightBtnText(R.string.words_adjust);
        dialog.setContentText(R.string.words_set_lock_time_by_ble);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String info) {
                dialog.cancel();
                setLockTimeByble(mDoorkey.getTimezoneRawOffSet());
            }
        });
    }

    /**
     * 利用beluetooth 读锁上的时间
     */
    private void readLockTimeByble() {
        // If Bluetooth is off, the operation is remembered before enabling is requested, so
        // onActivityResult with request code 1 can rerun this read.
        if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            opStatus = 2;
            pd.show();
            MyApplication.getInstance().doActionAndConnect(Operation.READ_LOCK_TIME, mDoorkey.getLockMac());
        } else {
            operation = Operation.READ_LOCK_TIME;
            MyApplication.getInstance().requestBleEnable();
        }
    }

    /**
     * Writes the target time and offset into the shared bleSession before acting. Types 3 and 4
     * only get the operation and MAC stored and a prompt to touch the lock; other types connect
     * immediately. Nothing but opStatus changes when the activity is finishing.
     */
    private void setLockTimeByBle(long lockTime, long timezoneOffset) {
        opStatus = 2;
        if (!isFinishing()) {
            pd.show();
            MyApplication.bleSession.setStartDate(lockTime);
            MyApplication.bleSession.setTimezoneOffset(timezoneOffset);
            if (keyType == 4 || keyType == 3) {
                MyApplication.bleSession.setOperation(Operation.SET_LOCK_TIME);
                MyApplication.bleSession.setLockmac(mDoorkey.getLockMac());
                CommonUtils.showLongMessage(R.string.words_oldkey_touch);
            } else {
                MyApplication.getInstance().doActionAndConnect(Operation.SET_LOCK_TIME, mDoorkey.getLockMac());
            }
        }
    }

    /**
     * Picks the time source. Online, server time is used and also saved under "update_time". If no
     * server time comes back, local time is used, except for ekeys, where nothing further happens.
     * Offline, users who are not of type "110302" calibrate with local time. With Bluetooth off,
     * the offset and operation are stored for replay.
     */
    private void setLockTimeByble(long timezoneOffset) {
        // 这里timezoneOffset是指下发时区的offset
        if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            if (NetworkUtil.isNetConnected(this)) {
                CommonApiUtil.getServerTime(true, serverTime -> {
                    dismissLoadingDialog();
                    if (serverTime != null) {
                        SPUtils.put(mContext, "update_time", serverTime);
                        setLockTimeByBle(serverTime, timezoneOffset);
                    } else if (!mDoorkey.isEkey()) {  // 获取不到时间就用本地时间作为锁时间来校准
                        setLockTimeByBle(System.currentTimeMillis(), timezoneOffset);
                    }
                });
            } else if ("110302".equals(mDoorkey.getUserType())) { // 无网情况下，访客没有调时的权限
                CommonUtils.showLongMessage(R.string.words_checknetwork);
            } else {
                setLockTimeByBle(System.currentTimeMillis(), timezoneOffset);
            }
        } else {
            this.timezoneOffset = timezoneOffset;
            operation = Operation.SET_LOCK_TIME;
            MyApplication.getInstance().requestBleEnable();
        }
    }

    /**
     * Entry point of the calibrate button. It clears isDaylightSaving so a later success shows the
     * normal message. Types 3 and 4 open and immediately close the progress dialog, then use
     * Bluetooth with the key's raw offset. Other types ask the server to adjust the lock first.
     */
    private void adjustLockDate() {
        // 这里有夏令时的情况就用下发时区，没有就用锁的时区的offset下
        isDaylightSaving = false;
        pd.show();
        if (keyType == 4 || keyType == 3) {
            pd.cancel();
            setLockTimeByble(mDoorkey.getTimezoneRawOffSet());
        } else {
            ScienerApi.adjustLockDate(MyApplication.appCache.getUserId(), mDoorkey.getLockId())
                    .execute(new JsonCallback() {
                        @Override
                        public void onResponse(boolean isFromCache, Object t, Request request,
                                               @Nullable Response response) throws IOException, JSONException {
                            pd.cancel();
                            String jsonStr = response.body().string();
                            JSONObject object = new JSONObject(jsonStr);

                            if (object.has("errorCode")) {
                                int errorCode = object.getInt("errorCode");
                                // Same code mapping as queryLockDate, but every fallback
                                // calibrates over Bluetooth with the key's raw offset. When
                                // Bluetooth is off, code -1 first shows a confirmation dialog.
                                switch (errorCode) {
                                    case -1:
                                        if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
                                            setLockTimeByble(mDoorkey.getTimezoneRawOffSet());
                                        } else {
                                            showSetLockTimeDialog();
                                        }
                                        break;
                                    case -2012:
                                    case -3002:
                                    case -3034:
                                    case -3036:
                                        setLockTimeByble(mDoorkey.getTimezoneRawOffSet());
                                        break;
                                    case -3035:
                                        WifiOrGatewayUtil.doWithPowerSavingMode((BaseActivity) mContext, () -> {
                                            setLockTimeByble(mDoorkey.getTimezoneRawOffSet());
                                        });
                                        break;
                                    default:
                                        CommonUtils.showLongMessage(object.getString("alert"));
                                        break;
                                }
                            } else {
                                // The server adjusted the lock, and the returned date is shown
                                // together with a success message.
                                long date = object.getLong("date");
                                updateShow(date);
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                            super.onError(isFromCache, call, response, e);
                            pd.cancel();
                            // A failed request offers calibration over Bluetooth instead.
                            showSetLockTimeDialog();
                        }
                    });
        }
    }

    public void onClick(View view) {
        // submit calibrates with the key's own offset; tv_daylight_saving starts the
        // daylight-saving check.
        switch (view.getId()) {
            case R.id.submit:
                adjustLockDate();
                break;
            case R.id.tv_daylight_saving:
                doWithDaylightSaving();
                break;
        }
    }

    /**
     * 1为进入夏令时，2为退出夏令时
     */
    private void showDaylightSavingDialog(int type, long timezoneOffset) {
        if(isFinishing()){
            return;
        }
        MultiButtonDialog dialog = new MultiButtonDialog(this);
        dialog.show();
        // Any type other than 1 or 2 leaves the dialog's default texts, but confirming still runs
        // the daylight-saving calibration.
        switch (type) {
            case 1:
                dialog.setRightBtnText(R.string.enter);
                dialog.setContentText(R.string.enter_daylight_saving);
                break;
            case 2:
                dialog.setRightBtnText(R.string.exit);
                dialog.setContentText(R.string.exit_daylight_saving);
                break;
        }
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String info) {
                dialog.cancel();
                isDaylightSaving = true; // 标志为夏令时的校准时间
                // The offset passed here is the device's current offset, not the key's, so the
                // lock moves into or out of daylight saving.
                setLockTimeByble(timezoneOffset);
            }
        });
    }

    private void showDoNotSetDaylightSavingDialog() {
        // Informational only; the user cannot trigger a calibration from it.
        SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(mContext);
        dialog.show();
        dialog.setContentText(R.string.do_not_change_time);
    }

    private void doWithDaylightSaving() {
        // The device's offset at this instant includes daylight saving. Example: key offset
        // 3,600,000 (UTC+1) and device at 7,200,000 gives key plus one hour, so type 1 (enter). A
        // device at 0 gives key minus one hour, so type 2 (exit). Equal offsets or any other
        // difference lead to the refusal dialog.
        int timezoneRawOffset1 = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        if (mDoorkey.getTimezoneRawOffSet() + DateUtils.HOUR_IN_MILLIS == timezoneRawOffset1) {
            showDaylightSavingDialog(1, timezoneRawOffset1);
        } else if (mDoorkey.getTimezoneRawOffSet() - DateUtils.HOUR_IN_MILLIS == timezoneRawOffset1) {
            showDaylightSavingDialog(2, timezoneRawOffset1);
        } else { // 本地时区与锁时区的差值不是一小时
            isDaylightSaving = false;
            showDoNotSetDaylightSavingDialog();
        }
    }

    /**
     * 更新showView
     */
    private void updateShow(long date) {
        LogUtil.d("date:" + date, DBG);
        // Displays the lock time in a fixed year-to-second pattern. Both the server and Bluetooth
        // paths pass their value here.
        binding.clock.setText(DateUtil.getFormatTimeString(date, "yyyy.MM.dd HH:mm:ss"));
        // Calibration is offered only once a lock time has been shown, except for types 3 and 4,
        // which show the button from the start.
        binding.submit.setVisibility(View.VISIBLE);
        // 访客不显示夏令时设置
        if (!"110302".equals(mDoorkey.getUserType())) {
            binding.tvDaylightSaving.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 follows requestBleEnable, after operation was stored. The pending read or
        // set runs only if the user accepted. operation is cleared in every case so a later result
        // cannot replay a stale request.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && operation != null) { // 系统蓝牙已经打开
                    switch (operation) {
                        case READ_LOCK_TIME:
                            readLockTimeByble();
                            break;
                        case SET_LOCK_TIME:
                            setLockTimeByble(timezoneOffset);
                            break;
                    }
                }
                operation = null;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels in-flight requests carrying these tags so their callbacks do not run against a
        // destroyed activity.
        OkHttpUtils.getInstance().cancelTag("/room/updateDate");
        OkHttpUtils.getInstance().cancelTag("/room/queryDate");
    }
}
