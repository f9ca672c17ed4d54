/*
 * Lists nearby Bluetooth locks reported by broadcasts, narrowed by the DeviceFilter passed at
 * launch, and drives adding one to the account. Broadcasts of found devices feed mViewModel, whose
 * items back the RecyclerView. Tapping a lock in setting mode connects to it through the lock SDK
 * for ADD_ADMIN, while tapping any other lock fetches and shows the account that already holds it.
 * A successful BIND event then posts the lock to the server in lockInit, which may detour through
 * slider verification and rerun with a SliderCheck; on success it stores the key and opens
 * AddLockActivity. Delayed runnables on handler, tracked through dialogId, prompt to restart
 * Bluetooth, turn on GPS or report that no addable lock was found, and incoming devices cancel
 * them.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.constant.ACTION;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityFoundDeviceBinding;
import com.quavatec.android.client.databinding.ItemLockDeviceBinding;
import com.quavatec.android.client.enumtype.DeviceFilter;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.eventmodel.SliderCheck;
import com.quavatec.android.client.model.AdminAccountObj;
import com.quavatec.android.client.model.LockInitObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.AccountUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.retrofit.ApiService;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.vm.DeviceViewModel;
import com.quavatec.android.client.vm.NBDataViewModel;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.widgets.dialog.SingleButtonAlertDialog;
import com.ttlock.bl.sdk.callback.OnStartBleServiceListener;
import com.ttlock.bl.sdk.entity.HotelData;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class FoundDeviceActivity extends BaseKeyActivity {
    private static final boolean DBG = false;
    /**
     * Rows come from mViewModel.items; the adapter is created in initRecycler together with the
     * view model.
     */
    private CommomRvAdapter<ExtendedBluetoothDevice> adapter;
    private ActivityFoundDeviceBinding binding;
    private DeviceViewModel mViewModel;
    /**
     * Taken from the NAME extra; launch does not set it, so on that path it stays null and the
     * device's own name is used as the alias.
     */
    private String lockAlias;
    /**
     * Kept so bluttoothState can turn the radio back on after restartBluetooth has switched it
     * off.
     */
    private BluetoothAdapter bluetoothAdapter;
    private DeviceFilter deviceFilter;
    /**
     * Set by the first device that passes the filter; it keeps noAddableLock from being queued
     * more than once.
     */
    private boolean flag;
    private static final int REQUEST_TURN_ON_GPS = 100;
    private SingleButtonAlertDialog dialog;
    private MultiButtonDialog restartBleDialog;
    private int dialogId;//1 restart BLE / turn on GPS dialog, 2 no addable lock dialog
    /**
     * Queued ten seconds after the first matching device and dropped by any device in setting
     * mode; the lifecycle check keeps the dialog from opening on a finishing or destroyed
     * activity.
     */
    private Runnable noAddableLock = new Runnable() {
        @Override
        public void run() {
            dialogId = 2;
            if (!isFinishing() && !isDestroyed()) {
                showAlertDialog(R.string.words_no_foud_addable_lock, R.string.words_no_foud_addable_lock_info);
            }
        }
    };

    /**
     * Starts the lock SDK's BLE service; once it reports started, the progress dialog is closed
     * and scanning resumes if Bluetooth is on, otherwise the user is asked to turn it on.
     * bluttoothState calls this as the last step of a Bluetooth restart.
     */
    private void startService() {
        MyApplication.mTTLockAPI.startBleService(mContext, new OnStartBleServiceListener() {
            @Override
            public void onStart() {
                pd.cancel();
                if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
                    doScan();
                } else {
                    showTurnOnBleDialog();
                }
            }
        });
    }

    /**
     * Queued three seconds after a scan starts while GPS is on; a matching device arriving first
     * removes it.
     */
    private Runnable restartBle = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing() && !isDestroyed()) {
                showRestartBleDialog();
            }
        }
    };

    /**
     * Same three-second watchdog as restartBle, used when the GPS provider is off.
     */
    private Runnable turnOnGPS = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing() && !isDestroyed()) {
                showOpenGPSDialog();
            }
        }
    };

    /**
     * Starts the app-wide scan only on API 18 and above, but queues one of the two watchdogs on
     * every version. mReceiver removes the watchdogs only for devices that pass deviceFilter, so
     * devices of other kinds do not stop the prompt.
     */
    @Override
    public void scanLeDevice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ((MyApplication) MyApplication.getContext()).startScan(scanAll, onScanFailedListener);
        }
        if (gpsIsEnable()) {
            handler.postDelayed(restartBle, 3000);
        } else {
            handler.postDelayed(turnOnGPS, 3000);
        }
    }

    /**
     * Builds a new dialog each time and stores it in restartBleDialog, the same field
     * showOpenGPSDialog uses, which is why both set dialogId to 1. Confirming stops the SDK's BLE
     * service and cycles the Bluetooth radio; startService brings the service back once the radio
     * is on again.
     */
    private void showRestartBleDialog() {
        restartBleDialog = new MultiButtonDialog(this, false);
        restartBleDialog.show();
        restartBleDialog.setContentText(R.string.can_not_find_lock);
        restartBleDialog.setRightBtnText(R.string.words_start_ble);
        dialogId = 1;
        restartBleDialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                restartBleDialog.cancel();
                MyApplication.mTTLockAPI.stopBleService(mContext);
                restartBluetooth();
            }
        });
    }

    /**
     * Asks for location services; confirming opens the system location settings, and
     * onActivityResult rescans when that screen returns.
     */
    private void showOpenGPSDialog() {
        restartBleDialog = new MultiButtonDialog(this, false);
        restartBleDialog.show();
        restartBleDialog.setContentText(R.string.turn_on_location_service);
        restartBleDialog.setRightBtnText(R.string.words_turn_on);
        dialogId = 1;
        restartBleDialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                restartBleDialog.cancel();
                openGPSSettings();
            }
        });
    }

    /**
     * Only the GPS provider counts, so a device with only network location enabled still gets the
     * GPS prompt.
     */
    private boolean gpsIsEnable() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        return false;
    }

    private void openGPSSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUEST_TURN_ON_GPS);

    }

    /**
     * Turns Bluetooth off so that bluttoothState can turn it back on and restart the BLE service.
     * The receiver is registered before disable so the STATE_OFF broadcast is not missed. If
     * disable returns false, the user is sent to Bluetooth settings and the receiver is removed
     * again. A missing BluetoothManager or adapter ends the method with nothing registered.
     */
    private void restartBluetooth() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            return;
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            return;
        }
        registerReceiver(bluttoothState, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), Constant.appReceiverPermison, null);
        if (!bluetoothAdapter.disable()) {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
            unregisterReceiver(bluttoothState);
        }
    }

    /**
     * Starts this activity with the filter stored under DEVICE_FILTER; onCreate reads it back with
     * getSerializableExtra.
     */
    public static void launch(Activity activity, DeviceFilter filter) {
        Intent intent = new Intent(activity, FoundDeviceActivity.class);
        intent.putExtra("DEVICE_FILTER", filter);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isRequestBle = false;
        setScanAll(false);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_found_device);
        NBDataViewModel.getNBData(null);
        deviceFilter = (DeviceFilter) getIntent().getSerializableExtra("DEVICE_FILTER");
        lockAlias = getIntent().getStringExtra("NAME");
        doScan();
        getCid();
        initUI();
        // mReceiver is registered only after initUI has created mViewModel, because each matching
        // device broadcast calls mViewModel.updateData. Only senders holding
        // Constant.appReceiverPermison can deliver to it.
        registerReceiver(mReceiver, getIntentFilter(), Constant.appReceiverPermison, null);
        EventBus.getDefault().register(this);
        // Paired with setBroast(false) in onDestroy.
        MyApplication.setBroast(true);
    }

    /**
     * Fetches the cid list and caches the raw response text only when it contains both "list" and
     * "cid"; any other reply leaves the cached value as it was.
     */
    private void getCid() {
        ScienerApi.getCid().execute(new JsonCallback() {
            @Override
            public void onResponse(boolean success, Object ret, Request request, Response response) throws IOException, JSONException {
                // The check below works on the plain response text, not on parsed JSON.
                String responseString = response.body().string();
                if (responseString.contains("list") && responseString.contains("cid")) {
                    MyApplication.appCache.setCid(responseString);
                }
            }
        });
    }

    /**
     * Only a successful BIND is acted on: it sets opStatus to 1, keeps the key and lock data in
     * mViewModel for a possible retry, and posts them in lockInit. Any failure resets opStatus and
     * closes the progress dialog, with a failure message for every operator except BIND. The
     * BIND_ADMIN_2_SERVER event that postBindAdmin posts also arrives here and falls to the
     * default branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        EventOperator operator = event.getOperator();
        LogUtil.d(operator.toString(), DBG);
        if (event.isSuccess()) {
            switch (operator) {
                //add success->init and post virtualkey  to server
                case BIND:
                    opStatus = 1;
                    // Stored so the SliderCheck handler can rerun lockInit with the same key and
                    // data after slider verification.
                    mViewModel.setKey((VirtualKey) event.getObject());
                    mViewModel.setLockData(event.getMsg());
                    lockInit((VirtualKey) event.getObject(), event.getMsg(), null);
                    break;
                default:
                    break;
            }
        } else {
            opStatus = 0;
            pd.cancel();
            if (operator != EventOperator.BIND)
                CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_fail));
        }

    }

    /**
     * Reruns lockInit after slider verification, using the key and lock data saved on the BIND
     * event, now with the slider result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SliderCheck sliderCheck) {
        lockInit(mViewModel.getKey(), mViewModel.getLockData(), sliderCheck);
    }


    //add success to post server
    private void lockInit(VirtualKey key, String lockData, SliderCheck sliderCheck) {
        // Registers the newly bound lock with the server; alias and key name both end up as the
        // lock name. Without a network connection it goes straight to AddFailedActivity and sends
        // nothing. The reply decides the next step: -3017 opens slider verification and ends here,
        // 0 stores the returned ids, saves the key and opens AddLockActivity, and any other code
        // shows the server's alert and stays on this screen.
        key.setLockAlias(key.getLockName());
        key.setKeyName(key.getLockAlias());
        if (!NetworkUtil.isNetConnected()) {
            toAddFailedActivity(key);
            return;
        }
        ApiService api = RetrofitAPIManager.provideClientApi();
        // Sent as 1 only when the key's NB register state is 3; for example 3 gives "1" and 2
        // gives "0".
        int nbInitSuccess = key.getNbIsRegister() == 3 ? 1 : 0;
        Map<String, String> params = new HashMap<>();
        params.put("lockAlias", key.getLockAlias());
        params.put("bindingDate", String.valueOf(System.currentTimeMillis()));
        params.put("lockData", lockData);
        params.put("nbInitSuccess", String.valueOf(nbInitSuccess));
        params.put("hotelMode", String.valueOf(AppUtil.getHotelModeValue(key)));
        // xWidth is present only on the rerun that follows slider verification.
        if (sliderCheck != null) {
            params.put("xWidth", String.valueOf(sliderCheck.xWidth));
        }
        // Hotel fields are added only when a hotel_info value is stored and the BLE session holds
        // hotel data; sector falls back to the default list when none is saved.
        if (!TextUtils.isEmpty((String) SPUtils.get("hotel_info", ""))) {
            HotelData data = MyApplication.bleSession.getHotelData();
            if (data != null) {
                params.put("buildingNumber", String.valueOf(data.buildingNumber));
                params.put("floorNumber", String.valueOf(data.floorNumber));
                params.put("sector", (String) SPUtils.get("sector", "1,2,3,4,5,6,7,8,9,10"));
            }
        }
        Call<LockInitObj> call = api.lockInit(params);
        // The progress dialog is closed again in both onResponse and onFailure.
        pd.show();
        call.enqueue(new Callback<LockInitObj>() {
            @Override
            public void onResponse(Call<LockInitObj> call, retrofit2.Response<LockInitObj> response) {
                pd.cancel();
                if (response.code() == 200 && response.body() != null) {
                    LockInitObj data = response.body();
                    switch (data.errorCode) {
                        case -3017:
                            // SliderVerifyActivity's result comes back as a SliderCheck event,
                            // which calls lockInit again.
                            SliderVerifyActivity.launch(FoundDeviceActivity.this, 2, MyApplication.appCache.getUserAccount());
                            return;
                        case 0:
                            // Copies the server's NB result and ids into the key and sets fixed
                            // status and user type codes, with group 0 and start time 0.
                            key.setNbIsRegister(data.nbRegisterSuccess);
                            key.setKeyId(data.keyId);
                            key.setLockId(data.lockId);
                            key.setGroupId(0);
                            key.setKeyStatus("110401");
                            key.setUserType("110301");
                            key.setStartTime(0);
                            key.setKeyName(key.getLockAlias());
                            // Keyboard-password rows stored for this user and lock MAC are deleted
                            // before the key is written; then the key is broadcast and the add
                            // screen opened.
                            DBService.getInstance(mContext).deleteKeyboardPwdData(
                                    key.getUid(), key.getLockMac());
                            DBService.getInstance(mContext).updateKey(key);
                            postBindAdmin(key);
                            toAddActivity(key);
                            break;
                        default:
                            // Other error codes show the server's message and leave the user here,
                            // without opening AddFailedActivity.
                            CommonUtils.showLongMessage(data.alert);
                            break;
                    }
                } else {
                    // A non-200 reply or an empty body is handled like onFailure.
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    toAddFailedActivity(key);
                }
            }

            @Override
            public void onFailure(Call<LockInitObj> call, Throwable t) {
                pd.cancel();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                toAddFailedActivity(key);
            }
        });
    }

    /**
     * Broadcasts the stored key as a successful BIND_ADMIN_2_SERVER event to the EventBus
     * subscribers.
     */
    private void postBindAdmin(VirtualKey key) {
        MyEvent event = new MyEvent();
        event.setOperator(EventOperator.BIND_ADMIN_2_SERVER);
        event.setSuccess(true);
        event.setObject(key);
        EventBus.getDefault().post(event);
    }

    private void toAddFailedActivity(VirtualKey key) {
        // Shows the alias, falling back to the lock name when the alias is empty.
        AddFailedActivity.launch(this, key, TextUtils.isEmpty(key.getLockAlias()) ? key.getLockName() : key.getLockAlias(), key.getBattery());
    }

    private void toAddActivity(VirtualKey key) {
        AddLockActivity.launch(this, key);
    }

    /**
     * 初始化recycleview
     */
    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mViewModel is created here, so mReceiver and the EventBus handlers, which use it, must
        // not run before initUI.
        mViewModel = new DeviceViewModel(getApplication());
        adapter = new CommomRvAdapter<ExtendedBluetoothDevice>(mViewModel.items, R.layout.item_lock_device) {
            @Override
            public void onBind(CommomViewHolder holder, final ExtendedBluetoothDevice item, int pos) {
                // The icon follows the first device type that matches, in this order; when none
                // matches, no icon is set on the row.
                ItemLockDeviceBinding itemBinding = (ItemLockDeviceBinding) holder.getItemBinding();
                itemBinding.setLockName(item.getName());
                // isAdable marks locks in setting mode, the only ones this screen adds directly.
                itemBinding.setIsAdable(item.isSettingMode());
                if (item.isRoomLock()) {
                    itemBinding.image.setImageResource(R.mipmap.door_logo);
                } else if (item.isGlassLock()) {
                    itemBinding.image.setImageResource(R.mipmap.icon_glass_door_lock);
                } else if (item.isLockcar()) {
                    itemBinding.image.setImageResource(R.mipmap.car);
                } else if (item.isSafeLock()) {
                    itemBinding.image.setImageResource(R.mipmap.icon_safe_lock);
                } else if (item.isBicycleLock()) {
                    itemBinding.image.setImageResource(R.mipmap.icon_bicycle_lock);
                } else if (item.isPadLock()) {
                    itemBinding.image.setImageResource(R.mipmap.icon_padlock);
                } else if (item.isCyLinder()) {
                    itemBinding.image.setImageResource(R.mipmap.icon_cylinder);
                } else if (item.isRemoteControlDevice()) {
                    itemBinding.image.setImageResource(R.mipmap.icon_remote_control);
                }
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A lock not in setting mode only gets its current admin account looked up
                        // and shown. A lock in setting mode gets the BLE session set up for
                        // ADD_ADMIN and a connection started off the main thread; opStatus 2 lets
                        // a disconnect during this attempt report a failure.
                        if (!item.isSettingMode()) {
                            getAdminAccount(item);
                        } else {
                            // The NAME extra wins as the alias; without it the advertised device
                            // name is used.
                            MyApplication.bleSession.setLockalias(TextUtils.isEmpty(lockAlias) ? item.getName() : lockAlias);
                            MyApplication.bleSession.setOperation(Operation.ADD_ADMIN);
                            MyApplication.bleSession.setLockmac(item.getAddress());
                            opStatus = 2;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    MyApplication.mTTLockAPI.connect(item);
                                }
                            }).start();
                            pd.show();
                        }
                    }
                });
                holder.getItemBinding().executePendingBindings();
            }
        };
        binding.setViewModel(mViewModel);
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * The loading dialog is closed when the lookup calls back, before the result dialog is shown.
     */
    private void getAdminAccount(ExtendedBluetoothDevice device) {
        showLoadingDialog();
        AccountUtil.getLockBindedAdminAccount(device.getAddress(), adminAccount -> {
            dismissLoadingDialog();
            showAdminDialog(device, adminAccount);
        });
    }

    /**
     * Single-button dialog for a lock that is not active, titled with the device name in
     * parentheses; its confirm action does nothing.
     */
    private void showInactiveDialog(ExtendedBluetoothDevice device) {
        DialogUtils.showSingleButtonDialog(this, ResGetUtils.getString(R.string.lock_unactive) + "(" + device.getName() + ")", ResGetUtils.getString(R.string.touch_the_keypad_of_the_lock), null, () -> {

        });
    }

    /**
     * A null result shows nothing. -3041 reports the lock as moved to the trash, -1 gives the
     * already-added title with a reset message and no account, and any other code names the admin
     * account, adding the app name in parentheses as a second line when present. Every branch ends
     * the title with the device name in parentheses.
     */
    private void showAdminDialog(ExtendedBluetoothDevice device, AdminAccountObj adminAccount) {
        if (adminAccount == null) {
            return;
        }
        int titleId;
        String message;
        String messageDesc = "";
        switch (adminAccount.getErrorCode()) {
            case -3041:
                titleId = R.string.lock_has_been_moved_to_trash;
                message = ResGetUtils.getString(R.string.reset_lock_and_add_or_contac_customer);
                break;
            case -1:
                titleId = R.string.lock_added;
                message = ResGetUtils.getString(R.string.reset_lock_and_add);
                break;
            default:
                titleId = R.string.lock_added;
                message = ResGetUtils.getString(R.string.admin_account) + ResGetUtils.getString(R.string.colon) + adminAccount.getAdmin();
                if (!TextUtils.isEmpty(adminAccount.getAppName())) {
                    messageDesc = "(" + adminAccount.getAppName() + ")";
                }
                break;
        }
        DialogUtils.showSingleButtonDialog(this, ResGetUtils.getString(titleId) + "(" + device.getName() + ")", message, messageDesc, () -> {

        });
    }

    private void initUI() {
        getToolBar().findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        initRecycler();
        initActionBar(getString(R.string.words_find_device), getResources().getColor(R.color.color_bg_white_convert));
        getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_activity(AddLockInstructionActivity.class);
            }
        });
    }

    /**
     * Reuses one SingleButtonAlertDialog for the whole activity, created on first use; it is shown
     * before its title and text are set.
     */
    private void showAlertDialog(int title, int message) {
        if (dialog == null) {
            dialog = new SingleButtonAlertDialog(mContext);
        }
        dialog.show();
        dialog.setTitle(title);
        dialog.setContentText(message);
    }

    /**
     * Closes a dialog only if id matches dialogId, the kind shown most recently. For example,
     * after noAddableLock has set dialogId to 2, the call with 1 from a new device does nothing,
     * and only a device in setting mode closes that dialog through the call with 2.
     */
    private void cancelAlertDialog(int id) {
        if (id != dialogId)
            return;
        switch (id) {
            case 1:
                if (restartBleDialog != null && restartBleDialog.isShowing())
                    restartBleDialog.cancel();
                break;
            case 2:
                if (dialog != null && dialog.isShowing())
                    dialog.cancel();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.d("", DBG);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.d("", DBG);
    }

    /**
     * Drives the Bluetooth restart begun in restartBluetooth: STATE_OFF turns the adapter back on,
     * STATE_TURNING_ON shows a loading dialog, and STATE_ON unregisters this receiver and restarts
     * the BLE service. A missing state extra is read as STATE_OFF.
     */
    BroadcastReceiver bluttoothState = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)) {
                case BluetoothAdapter.STATE_OFF:
                    if (bluetoothAdapter != null)
                        bluetoothAdapter.enable();
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    showLoadingDialog();
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    break;
                case BluetoothAdapter.STATE_ON:
                    unregisterReceiver(bluttoothState);
                    startService();
                    break;

            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK || requestCode == REQUEST_TURN_ON_GPS) {
            switch (requestCode) {
                // Request code 1 re-checks permissions. The GPS settings result restarts scanning
                // whatever its resultCode, since the settings screen does not return RESULT_OK.
                case 1:
                    doPermission();
                    break;
                case REQUEST_TURN_ON_GPS:
                    doScan();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (ACTION.ACTION_BLE_DEVICE.equals(action)) {
                ExtendedBluetoothDevice extendedBluetoothDevice = intent.getExtras().getParcelable("ExtendedBluetoothDevice");
                LogUtil.d("ExtendedBluetoothDevice:" + extendedBluetoothDevice, DBG);
                // drop devices that don't match the requested filter
                switch (deviceFilter) {
                    // A filter value with no case here lets every device through.
                    case REMOTE_CONTROL:
                        if (!extendedBluetoothDevice.isRemoteControlDevice()) {
                            return;
                        }
                        break;
                    case CYLINDER:
                        if (!extendedBluetoothDevice.isCyLinder()) {
                            return;
                        }
                        break;
                    case PADLOCK:
                        if (!extendedBluetoothDevice.isPadLock()) {
                            return;
                        }
                        break;
                    case BICYCLELOCK:
                        if (!extendedBluetoothDevice.isBicycleLock()) {
                            return;
                        }
                        break;
                    case SAFELOCK:
                        if (!extendedBluetoothDevice.isSafeLock()) {
                            return;
                        }
                        break;
                    case PARKLOCK:
                        if (!extendedBluetoothDevice.isLockcar()) {
                            return;
                        }
                }
                // Any device that passes the filter ends the three-second watchdogs and closes a
                // restart or GPS prompt if that is the latest dialog.
                handler.removeCallbacks(turnOnGPS);
                handler.removeCallbacks(restartBle);
                cancelAlertDialog(1);
                // flag is set by the first matching device only, so noAddableLock is queued once
                // per activity, ten seconds after anything shows up. If no device in setting mode
                // arrives by then, the "no addable lock" dialog opens.
                if (!flag) {
                    flag = true;
                    handler.postDelayed(noAddableLock, 10000);
                }
                // A device in setting mode is addable, so the pending no-addable-lock warning is
                // dropped and its dialog closed if open.
                if (extendedBluetoothDevice.isSettingMode()) {
                    handler.removeCallbacks(noAddableLock);
                    cancelAlertDialog(2);
                }
                // Every device that passes the filter reaches the list, addable or not.
                mViewModel.updateData(extendedBluetoothDevice);
            } else if (ACTION.ACTION_BLE_DISCONNECTED.equals(action)) {
                // A disconnect closes the progress dialog. A failure message appears only while
                // opStatus is 2, the connect attempt started from a row tap, and the reset to -1
                // keeps later disconnects quiet.
                if (pd != null)
                    pd.dismiss();
                if (opStatus == 2) {
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_fail));
                    opStatus = -1;
                }
            }
        }
    };

    /**
     * The two actions mReceiver handles; onCreate registers the receiver with this filter.
     */
    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION.ACTION_BLE_DEVICE);
        filter.addAction(ACTION.ACTION_BLE_DISCONNECTED);
        return filter;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("", DBG);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.d("", DBG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes noAddableLock, restartBle and turnOnGPS so none of them fire on a destroyed
        // activity. The runnables also check isFinishing and isDestroyed.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(mReceiver);
        // bluttoothState is registered only during a Bluetooth restart and unregisters itself on
        // STATE_ON, so it may not be registered here; unregisterReceiver then throws
        // IllegalArgumentException, which is ignored.
        try {
            unregisterReceiver(bluttoothState);
        } catch (IllegalArgumentException ignored) {
        }
        MyApplication.setBroast(false);
    }
}
