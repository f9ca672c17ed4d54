/*
 * Checks whether a lock's firmware can be updated and, when it can, downloads and decrypts the
 * update package before handing off to LockFirmwireUpdateActivity2 for the flashing. At start it
 * asks the server for update info with only the lock id. The update button then reads the lock's
 * version over Bluetooth and compares it with the server's answer. If they differ, it fetches the
 * lock's feature value and asks the server again with downloadZip true. A scan receiver tracks
 * whether the lock advertises DFU mode; in that case, or when the lock has no normal lock service,
 * the version read is skipped and the last server answer is used.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.constant.ACTION;
import com.quavatec.android.client.databinding.ActivityLockFirmwireUpdateBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.LockUpdateInfo;
import com.quavatec.android.client.model.LockVersionInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.GetLockVersionListener;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.dialog.FirmwareUpdateDialog;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.service.BluetoothLeService;
import com.ttlock.bl.sdk.service.ThreadPool;
import com.ttlock.bl.sdk.util.AESUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * @Description 开启OTA升级
 */
public class LockFirmwireUpdateActivity extends BaseKeyActivity implements FirmwareUpdateDialog.OnDialogBackPressListener {

    /**
     * Filled by getUpdateInfo with the parsed update info; its btnUpdate is shown only after a
     * server answer arrives.
     */
    ActivityLockFirmwireUpdateBinding binding;

    private boolean forceUpdate;
    /**
     * Last server answer, null until the first response is parsed; needUpdate 0 means latest, 1 a
     * new version and 2 an unknown version, judging by the titles getUpdateInfo picks.
     */
    private LockUpdateInfo currentInfo;
    private FirmwareUpdateDialog mUpdateDialog;

    private VirtualKey mDoorkey;
    /**
     * Set once the user confirms cancelling in onDialogBackPressed; later back presses then do
     * nothing.
     */
    private boolean mUserAbortUpdate;
    /**
     * Rewritten by scanReceiver from each scan result whose address equals the key's lock MAC, so
     * the latest matching result wins; it is also passed on to the second activity.
     */
    private boolean lockIsDfuMode;
    /**
     * Cache-dir path of the decrypted package, written just before the second activity is launched
     * with it.
     */
    private static String mUpdateFilePath;
    /**
     * Version the lock reported, or one built with firmware "0" when the lock is in DFU mode; it
     * is sent with each server request and is null on the first one.
     */
    LockVersionInfo realLockVersionInfo = null;
    int dfuModeState = -2;

    /**
     * True only while a feature value is awaited; both the background search and the event handler
     * check it, and the handler clears it so one extra GET_SPECIAL_VALUE event cannot start a
     * second server request.
     */
    private boolean getFeatureNoDelay = false;

    /**
     * Set on handing off to the second activity so onDestroy leaves the application broadcast flag
     * on for it.
     */
    private boolean cancelSetBrocast = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the flag is already set when the base activity runs its
        // own setup.
        setScanAll(true);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_firmwire_update);
        initData(getIntent());

        // Scanning starts here and the application flag is turned on; onDestroy turns the flag off
        // again unless the download handed off to the second activity.
        MyApplication.mTTLockAPI.startBTDeviceScan(true, null);
        MyApplication.setBroast(true);

        registerReceiver(scanReceiver, getIntentFilter());
        EventBus.getDefault().register(this);
    }

    private void initData(Intent intent) {
        initActionBar(getString(R.string.lock_update_title));
        mDoorkey = (VirtualKey) intent.getSerializableExtra("mDoorkey");
        if (mDoorkey == null)
            return;

        // First request with a null version and feature value: it only fills the screen and never
        // downloads.
        getUpdateInfo(false, null);
    }

    public static void launch(Activity activity, VirtualKey mDoorkey) {
        Intent intent = new Intent(activity, LockFirmwireUpdateActivity.class);
        intent.putExtra("mDoorkey", mDoorkey);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        // A successful feature read is acted on only while getFeatureNoDelay is set. A failure
        // whose device has no lock service is treated as DFU mode rather than as an error.
        if (event.getOperator() == EventOperator.GET_SPECIAL_VALUE) {
            if (event.isSuccess()) {
                if (getFeatureNoDelay) {
                    String featureValue = event.getMsg();
                    getUpdateInfo(true, featureValue);
                    getFeatureNoDelay = false;
                }
            } else {
                ExtendedBluetoothDevice device = (ExtendedBluetoothDevice) event.getObject();
                if (device != null && device.isNoLockService()) {
                    alreadyIsDfuMode();
                } else {
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_fail));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Restarts scanning with the default arguments when the user leaves this screen.
        MyApplication.mTTLockAPI.startBTDeviceScan();
    }

    /**
     * 获取锁的featureValue
     */
    private void getLockSpecialValue() {
        // searchDeviceFeature runs on a new thread, and the flag is read again there; its result
        // comes back as a MyEvent in onEventMainThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (getFeatureNoDelay) {
                    MyApplication.mTTLockAPI.searchDeviceFeature(null,
                            mDoorkey.getUid(),
                            mDoorkey.getLockVersionJson(),
                            mDoorkey.getAdminPs(),
                            mDoorkey.getUnLockKey(),
                            mDoorkey.getLockFlagPos(),
                            mDoorkey.getAesKeyStr()
                    );
                }

            }
        }).start();
    }

    /**
     * Decides from the last server answer alone, because a lock in DFU mode cannot report its
     * version, so currentInfo must already be set. For needUpdate 0 the server's model and
     * hardware are paired with firmware "0" and sent again, so the server can offer a package;
     * values other than 0, 1 and 2 do nothing.
     */
    private void alreadyIsDfuMode() {
        if (currentInfo.getNeedUpdate() == 1) {
            downloadUpdatePackage(currentInfo.getUrl());
        } else if (currentInfo.getNeedUpdate() == 2) {
            CommonUtils.showLongMessage(R.string.unknown_lock_version);
        } else if (currentInfo.getNeedUpdate() == 0) {
            // The object is created only if none exists, then the model, hardware and firmware are
            // overwritten either way.
            if (realLockVersionInfo == null) {
                realLockVersionInfo = new LockVersionInfo(currentInfo.getModelNum(), currentInfo.getHardwareRevision(), "0");
            }
            realLockVersionInfo.setModelNum(currentInfo.getModelNum());
            realLockVersionInfo.setHardwareRevision(currentInfo.getHardwareRevision());
            realLockVersionInfo.setFirmwareRevision("0");
            getUpdateInfo(true, null);
        }


    }

    /**
     * Click handler for the update button. With Bluetooth off it only asks for it to be enabled,
     * so the user must tap again afterwards.
     */
    public void Click2Update(View view) {
        if (!MyApplication.mTTLockAPI.isBLEEnabled(this)) {
            MyApplication.getInstance().requestBleEnable();
            return;
        }

        // When the scan already showed DFU mode, the Bluetooth version read is skipped.
        if (currentInfo != null && lockIsDfuMode) {
            alreadyIsDfuMode();
            return;
        }

        // needUpdate 1 first asks the user to confirm the door is unlocked; every other value
        // reads the lock version straight away.
        if (currentInfo.getNeedUpdate() == 1) {
            upgradeDialog();
        } else {
            getLockVersion();
        }
    }

    /**
     * 获取锁端最新版本详情
     */
    private void getLockVersion() {
        // The listener is registered before doActionAndConnect so that the version result,
        // delivered through the application, reaches it.
        showLoadingDialog();
        MyApplication.getInstance().setLockListener(new GetLockVersionListener() {
            @Override
            public void onGetInfo(LockVersionInfo info, ExtendedBluetoothDevice mDevice) {
                LogUtil.d("info:" + info, DBG);
                // A null info means the read failed. A device without the lock service is taken as
                // already in DFU mode; any other failure suggests moving near the lock.
                if (info == null) {
                    dismissLoadingDialog();
                    if (mDevice != null && mDevice.isNoLockService()) {//已经为dfu模式下
                        alreadyIsDfuMode();
                    } else {
                        CommonUtils.showLongMessage(R.string.words_operate_failed_lock_is_nearby);
                    }
                    return;
                }
                //锁控制指令获得详情
                realLockVersionInfo = info;
                //1.服务端版本详情还未返回:则去锁拿featureValue,需要延时去找服务器,设置getFeatureNoDelay
                if (currentInfo == null || TextUtils.isEmpty(currentInfo.getModelNum())) {
                    getFeatureNoDelay = true;
                    getLockSpecialValue();
                } else if (info.modelNum.equals(currentInfo.getModelNum())
                        && info.firmwareRevision.equals(currentInfo.getFirmwareRevision())
                        && info.hardwareRevision.equals(currentInfo.getHardwareRevision())) {
                    //2.服务端返回的版本与锁一致:不需要升级则提示已是最新版本,否则下载升级包
                    if (currentInfo.getNeedUpdate() == 0) {
                        dismissLoadingDialog();
                        CommonUtils.showLongMessage(R.string.is_the_lastest_version);
                    } else
                        downloadUpdatePackage(currentInfo.getUrl());
                } else {
                    // Some version field differs from the server's record, for example the lock
                    // reports a newer firmware than the server stored. The server is asked again
                    // with the real version plus the feature value, and the loading dialog stays
                    // up.
                    getFeatureNoDelay = true;
                    getLockSpecialValue();
                }
            }
        });

        // Connects to the key's lock MAC and runs GET_LOCK_VERSION_INFO; the answer arrives in the
        // listener above.
        MyApplication.getInstance().doActionAndConnect(Operation.GET_LOCK_VERSION_INFO, mDoorkey.getLockMac());
    }

    /**
     * 开启子线程下载差分包
     */
    private void downloadUpdatePackage(String fileUrl) {
        // The download, decryption and file write run on the SDK thread pool, and the loading
        // dialog stays up until they finish or fail.
        showLoadingDialog();
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                URL url = null;
                URLConnection urlConnection = null;
                InputStream in = null;
                OutputStream out = null;
                try {
                    if (BluetoothLeService.mConnectionState == 2) {//已连接的话，主动断开连接
                        MyApplication.mTTLockAPI.disconnect();
                    }
                    url = new URL(fileUrl);
                    urlConnection = url.openConnection();
                    in = urlConnection.getInputStream();
                    int contentLen = urlConnection.getContentLength();
                    // Pre-sizes the buffer when the server sends a length; an unknown length (-1)
                    // falls back to the default growing buffer.
                    out = contentLen >= 0 ? new ByteArrayOutputStream(contentLen) : new ByteArrayOutputStream();
                    byte[] temp = new byte[1024];
                    int len = -1;
                    // Copies in 1 KB chunks until read returns -1 at end of stream.
                    while ((len = in.read(temp)) != -1) {
                        out.write(temp, 0, len);
                    }
                    byte[] data = ((ByteArrayOutputStream) out).toByteArray();
                    // The whole package is decrypted at once with the bytes of the server-provided
                    // key string. A null result is turned into an IOException so it shows the same
                    // download error as a network failure.
                    data = AESUtil.aesDecrypt(data, currentInfo.getDecryptionKey().getBytes());
                    if (data == null) {
                        throw new IOException("decrypt update package failed");
                    }
                    // write file
                    mUpdateFilePath = getCacheDir().getAbsolutePath() + File.separator + "realUpdate.zip";
                    LogUtil.d("mUpdateFilePath:" + mUpdateFilePath, DBG);
                    // out now points at the file stream, so the finally block closes the file; the
                    // in-memory buffer is simply dropped.
                    out = new FileOutputStream(mUpdateFilePath);
                    out.write(data);
                    dismissLoadingDialog();
                    out.close();
                    in.close();
                    LogUtil.d("断开连接", DBG);

                    // The second activity is launched only if this one is still alive, and this
                    // one finishes either way.
                    if (!isFinishing()) {
                        LockFirmwireUpdateActivity2.launch((Activity) mContext, mDoorkey, mUpdateFilePath, lockIsDfuMode);
                        cancelSetBrocast = true;
                    }
                    finish();
                } catch (IOException e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                    CommonUtils.showLongMessage(R.string.firmware_download_error);
                } finally {
                    if (null != out) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (null != in) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }


    /**
     * @Description 获取OTA升级详情
     */
    private void getUpdateInfo(final boolean downloadZip, String featureValue) {
        // With downloadZip false this is the first load and manages its own loading dialog. With
        // true it is a follow-up, and the dialog opened by getLockVersion or downloadUpdatePackage
        // stays until a download starts or the result says there is none.
        LogUtil.d("downloadZip:" + downloadZip, BaseActivity.DBG);
        LogUtil.d("realLockVersionInfo:" + realLockVersionInfo, BaseActivity.DBG);
        if (!downloadZip) {
            showLoadingDialog();
        }
        ScienerApi.lockUpdate(mDoorkey.getLockId(), realLockVersionInfo, featureValue)
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, Object t, Request request, okhttp3.Response response) throws IOException, JSONException {
                        if (!downloadZip) {
                            delayDismissLoadingDialog();
                        }
                        String result = response.body().string();

                        // An empty body is ignored. Any body containing the text errorCode is
                        // shown as an error, and currentInfo keeps its old value.
                        if (!TextUtils.isEmpty(result)) {
                            //检查错误信息
                            if (result.contains("errorCode")) {
                                ErrorUtil.showErrorMsg((result));
                                return;
                            }

                            // For a follow-up this is the needUpdate of the previous answer, which
                            // must already exist. On the first load the value is never read.
                            int oldNeedUpdate = 0;
                            if (downloadZip)
                                oldNeedUpdate = currentInfo.getNeedUpdate();
                            else
                                oldNeedUpdate = 1;

                            // A body that fails to parse sets currentInfo to null and leaves the
                            // screen unchanged.
                            currentInfo = GsonUtil.toObject(result, LockUpdateInfo.class);
                            String tile = "";
                            if (currentInfo == null)
                                return;
                            int needUpdate = currentInfo.getNeedUpdate();
                            int type = currentInfo.getNeedUpdate();
                            // Any needUpdate other than 0, 1 or 2 leaves the title empty.
                            switch (type) {
                                case 0:
                                    tile = getString(R.string.is_the_lastest_version);
                                    break;
                                case 1:
                                    tile = getString(R.string.new_version_found);
                                    break;
                                case 2:
                                    tile = getString(R.string.unknown_lock_version);
                                    break;
                            }
                            currentInfo.setTitle(tile);
                            binding.setUpdateInfo(currentInfo);
                            binding.btnUpdate.setVisibility(View.VISIBLE);
                            // The button reads update now only for needUpdate 1; otherwise it
                            // offers a version check.
                            binding.btnUpdate.setText(currentInfo.getNeedUpdate() == 1 ? R.string.update_now : R.string.check_version);
                            if (downloadZip) {
                                // Example: if the first answer was 0 but the follow-up with the
                                // real version says 1, the user is asked before downloading. If
                                // the earlier answer was already 1, the user has agreed through
                                // upgradeDialog, so the download starts directly; needUpdate 0 or
                                // 2 just closes the loading dialog.
                                if (oldNeedUpdate != 1 && needUpdate == 1) {
                                    MultiButtonDialog multiButtonDialog = new MultiButtonDialog(LockFirmwireUpdateActivity.this);
                                    multiButtonDialog.show();
                                    multiButtonDialog.setContentText(String.format(Locale.ENGLISH, getString(R.string.has_new_version_notify), currentInfo.getVersion()));
                                    multiButtonDialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
                                        @Override
                                        public void onPositiveClick(String text) {
                                            multiButtonDialog.dismiss();
                                            showLoadingDialog();
                                            downloadUpdatePackage(currentInfo.getUrl());
                                        }
                                    });
                                    multiButtonDialog.setLeftClickListener(new MultiButtonDialog.LeftButtonClickListener() {
                                        @Override
                                        public void onLeftClick() {
                                            // Declining only removes the loading dialog;
                                            // currentInfo keeps needUpdate 1, so the button offers
                                            // the update again.
                                            dismissLoadingDialog();
                                        }
                                    });
                                } else if (needUpdate == 1)
                                    downloadUpdatePackage(currentInfo.getUrl());
                                else
                                    dismissLoadingDialog();
                            }
                        }
                    }
                });
    }


    /**
     * 键盘点击返回事件
     */
    @Override
    public void onDialogBackPressed() {
        // Acts only while the update dialog is showing, and asks for confirmation before
        // cancelling.
        if (mUserAbortUpdate)
            return;

        if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
            final MultiButtonDialog multiButtonDialog = new MultiButtonDialog(LockFirmwireUpdateActivity.this);
            multiButtonDialog.show();
            multiButtonDialog.setContentText(R.string.is_cancel_update);
            multiButtonDialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
                @Override
                public void onPositiveClick(String text) {
                    // After cancelling, the update dialog switches to an indeterminate progress
                    // with a cancelling message, and mUserAbortUpdate blocks any repeat prompt.
                    abortUpdateProcess();
                    multiButtonDialog.dismiss();
                    mUserAbortUpdate = true;
                    mUpdateDialog.setProgressIndeterminate(true);
                    mUpdateDialog.setContentText(R.string.cancel_update);
                }
            });
        }

    }


    //*******************************************************  lock开门提示  ***********************************************************
    private void upgradeDialog() {
        // The lock's version is read only after the user confirms the door is unlocked; the dialog
        // sets no other listener.
        final MultiButtonDialog multiButtonDialog = new MultiButtonDialog(LockFirmwireUpdateActivity.this);
        multiButtonDialog.show();
        multiButtonDialog.setContentText(R.string.door_unlockek_and_upgrade);
        multiButtonDialog.setRightBtnText(R.string.door_unlocked);
        multiButtonDialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String text) {
                multiButtonDialog.dismiss();
                getLockVersion();
            }
        });

    }


    /**
     * 取消升级
     */
    private void abortUpdateProcess() {
        // Sends the DFU broadcast action with action extra 2 through LocalBroadcastManager, so
        // only receivers registered in this process get it.
        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        final Intent pauseAction = new Intent("no.nordicsemi.android.dfu.broadcast.BROADCAST_ACTION");
        pauseAction.putExtra("no.nordicsemi.android.dfu.extra.EXTRA_ACTION", 2);
        manager.sendBroadcast(pauseAction);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The application flag stays on when the second activity took over, because it still needs
        // scan broadcasts.
        if (!cancelSetBrocast)
            MyApplication.setBroast(false);
        unregisterReceiver(scanReceiver);
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. It only reads scan results for this
     * key's lock and records whether that lock is in DFU mode.
     */
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (ACTION.ACTION_BLE_DEVICE.equals(action)) {

                Bundle extras = intent.getExtras();
                ExtendedBluetoothDevice mDevice = extras.getParcelable("ExtendedBluetoothDevice");
                // Compares addresses so that results from other nearby locks do not change
                // lockIsDfuMode.
                if (mDoorkey != null && mDevice != null && mDoorkey.getLockMac().equals(mDevice.getAddress())) {
                    lockIsDfuMode = mDevice.isDfuMode();
                }
            }
        }
    };
}
