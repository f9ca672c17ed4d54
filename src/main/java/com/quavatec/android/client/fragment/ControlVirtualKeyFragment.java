/*
 * Shows the control screen for one virtual key and sends its lock, unlock, raise, lower and
 * remote-control commands. onCreateView chooses one of three layouts from the key's lock type and
 * lock version, and initView attaches the touch and click listeners. A tap or press goes through
 * key-status checks and, where needed, a server validity check, a face-auth request or a data sync
 * before it reaches clickUnlock or one of the car and remote-control paths. Those paths send the
 * command over BLE directly when the lock is already connected, and otherwise through
 * doActionAndConnect. Results come back later as EventBus events and as BLE connect/disconnect
 * broadcasts, which stop the animations, show the result dialog or retry. The shared fields
 * opStatus, operation, key, isActionUp, clickCnt and tryUnlockCnt carry progress between those
 * callbacks, and the host activity must implement MyCallback.
 */
package com.quavatec.android.client.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.component.CommonGuideComponent;
import com.quavatec.android.client.constant.ACTION;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.customview.MyArcView;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.DoorkeyNewkeyItemBinding;
import com.quavatec.android.client.databinding.DoorkeycarItemBinding;
import com.quavatec.android.client.databinding.FragmentRemoteControlDeviceBinding;
import com.quavatec.android.client.databinding.PopwindowUnlockAdBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.FaceAuthSuccessEvent;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.eventmodel.RefreshPageEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.AdObj;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.CyclicUtil;
import com.quavatec.android.client.netapiUtil.FaceAuthUtil;
import com.quavatec.android.client.netapiUtil.KeyUtil;
import com.quavatec.android.client.netapiUtil.SyncDataUtils;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.ActivityUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.PermissionUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.cache.NetRequestCache;
import com.quavatec.android.client.view.DownUpPopupWindow;
import com.quavatec.android.client.widgets.dialog.DaylightSavingStateDialog;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.widgets.dialog.UnlockDialog;
import com.quavatec.android.client.widgets.dialog.UnlockPointNewDialog;
import com.ttlock.bl.sdk.callback.OnStartBleServiceListener;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.service.BluetoothLeService;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 钥匙详情页(中控页)
 */
public class ControlVirtualKeyFragment extends BaseFragment {
    public static final String TAG = "ControlVirtualKeyFragment";
    private AdObj adObj;
    private TextView authAdminView;
    /**
     * The key shown on this screen. onCreate and updateKey also write it to the base class's
     * mDoorkey; the rename event and the post-sync reload in doLockClickAction assign only this
     * field.
     */
    public VirtualKey mDoorkey;
    /**
     * Lock type taken from the stored LockVersion. 2, 3, 4 and 5 use the doorkey_newkey_item
     * layout, and 6 and 8 use doorkeycar_item. Both initView and setEnable compute it again from
     * the database.
     */
    private int keyType;
    private View rootView;
    /**
     * initView sets car_up and car_down only for lock types 6 and 8. setEnable treats both being
     * non-null as the sign that the car layout is in use.
     */
    private ImageView car_up;
    private ImageView car_down;

    /**
     * The host activity, set in onAttach. Rename events pass the updated key to it.
     */
    private MyCallback mCallback;
    private int picId;
    private boolean flag;
    private String url;

    /**
     * Created in onCreate on the main thread. All delayed work here is posted to it, so the
     * removeCallbacksAndMessages(null) in onDestroy drops any timer still pending.
     */
    Handler handler;

    private LockVersion lockVersion;
    /**
     * onCreateView binds at most one of these three bindings, matching the layout it inflated.
     * Much of the code picks a branch by checking which binding is non-null.
     */
    private DoorkeyNewkeyItemBinding binding;
    private DoorkeycarItemBinding doorkeycarItemBinding;
    private FragmentRemoteControlDeviceBinding fragmentRemoteControlDeviceBinding;

    /**
     * Non-null only while the result dialog is open. closeUnlockDialog sets it back to null.
     */
    private UnlockDialog unlockDialog;
    /**
     * While this is null, closing the result dialog or the ad popup restores full window opacity.
     */
    private UnlockPointNewDialog unlockPointNewDialog;

    private boolean loaded = false;

    private String tmallUrl = "https://shop.example/item?id=1000";
    private String rentUrl = "https://rent.example/activity?cid=1";

    /**
     * Copied from the key in initView. When true, setEnable keeps the remote-unlock button hidden
     * even if the key would otherwise allow it.
     */
    private boolean isNotSupportAppUnlock = false;

    /**
     * The first-run guide overlay created most recently by one of the guide methods.
     */
    private Guide guide;
    /**
     * Counts BLE disconnects during one operation. When the first disconnect is not status 1 and
     * the lock is not type 6 or 8, the BLE service is restarted and the command retried once. The
     * count returns to 0 on an open-door event and whenever the disconnect handler gives up.
     */
    private int tryUnlockCnt = 0;

    /**
     * Reads the key from the "mDoorkey" argument and sets up the main-thread handler.
     * getArguments() must be non-null here, or the call throws a NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy. Events are therefore received for the
        // whole fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
        super.mDoorkey = mDoorkey = (VirtualKey) getArguments().getSerializable("mDoorkey");
        handler = new Handler();
    }

    @Override
    public void onAttach(Activity activity) {
        // Attaching fails with IllegalStateException unless the activity implements MyCallback.
        // This lets mCallback be used later without a type check.
        super.onAttach(activity);
        if (!(activity instanceof MyCallback)) {
            throw new IllegalStateException("fragment所在的Activity必须实现Callbacks接口");
        }
        mCallback = (MyCallback) activity;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the progress dialog, puts the remote-control buttons back to enabled, and stops
        // the lock and car animations. A spinner or disabled button therefore does not outlast the
        // pause.
        pd.cancel();
        recoveryView();
        cancelAnimation();
        stopPadAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus and receiver registrations and cancels timers. unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered, and the catch
        // absorbs it; any steps after the throwing call are then skipped.
        try {
            EventBus.getDefault().unregister(this);
            if (getActivity() != null) {
                getActivity().unregisterReceiver(mReceiver);
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (binding != null) {
                cancelAnimation();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Replaces the key in both this class and the base class. When the auth label exists, it is
     * shown only for user type "110304". A null key is stored and the method then returns without
     * touching the view.
     */
    public void updateKey(VirtualKey mDoorkey) {
        this.mDoorkey = mDoorkey;
        super.mDoorkey = mDoorkey;
        if (mDoorkey == null) return;
        if (authAdminView != null) {
            if (this.mDoorkey.getUserType().equals("110304"))
                authAdminView.setVisibility(View.VISIBLE);
            else
                authAdminView.setVisibility(View.INVISIBLE);
        }
    }

    private DownUpPopupWindow unlockAdPopup;
    private PopwindowUnlockAdBinding unlockAdBinding;

    /**
     * Wraps dismissAdPopup in a runnable so it can be posted to a handler and removed later by
     * identity.
     */
    private Runnable dismissAdPopupRunable = new Runnable() {
        @Override
        public void run() {
            dismissAdPopup();
        }
    };

    /**
     * Dismisses the popup only while the fragment is attached. It then runs the same tail as
     * closeUnlockDialog: restore the window opacity and check for a one-time key.
     */
    private void dismissAdPopup() {
        if (unlockAdPopup != null && unlockAdPopup.isShowing()) {
            if (isAdded()) {
                unlockAdPopup.dismiss();
                unlockAdPopup = null;
            }
        }
        if (unlockPointNewDialog == null) setBackground(1f);
        doRemoveOneTimeKey();
    }

    /**
     * 跳转到网页
     */
    private void goToWeb(String url) {
        // Opens the URL with ACTION_VIEW. A missing handler app (ActivityNotFoundException) or a
        // detached fragment (IllegalStateException) is caught and ignored, so nothing happens in
        // those cases.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Dims the window to 0.7, opens UnlockDialog with the key and the current time, and picks the
     * message and the auto-close delay. For a remote unlock, a feature value with feature 65 gives
     * remote_auth_success, auth mode and 15000 ms; without it the text is remote_unlock_successed
     * and the delay is 3000 ms.
     */
    private void showUnlockAnim(boolean isRemoteUnlock, int flag) {
        if (getActivity() == null) {
            return;
        }
        setBackground(0.7f);
        unlockDialog = new UnlockDialog(getActivity());
        unlockDialog.show();
        unlockDialog.setKey(mDoorkey);
        unlockDialog.setTime(DateUtil.getMMddHHmm(System.currentTimeMillis()));
        int delay = 3000;
        if (isRemoteUnlock) {
            if (!FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 65)) {
                unlockDialog.setContent(R.string.remote_unlock_successed);
            } else {
                unlockDialog.setContent(R.string.remote_auth_success);
                unlockDialog.setAuth(true);
                delay = 15000;
            }
        } else {
            // Local results. Types 6 and 8 show lowering text when flag is 1 and raising text
            // otherwise. Other types with feature 64 and flag 1 show auth_success for 15 s. All
            // remaining cases show opened for flag 1 and locked for any other flag.
            if (keyType == 6 || keyType == 8) {
                String str = "";
                unlockDialog.setContent(String.format(Locale.ENGLISH, getResources().getString(
                        flag == 1 ? R.string.words_car_lowering : R.string.words_car_raising), str));
            } else if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 64) && flag == 1) {
                unlockDialog.setContent(R.string.auth_success);
                unlockDialog.setAuth(true);
                delay = 15000;
            } else {
                String str = "";
                unlockDialog.setContent(String.format(Locale.ENGLISH, getResources().getString(
                        flag == 1 ? R.string.words_opendoor_successs : R.string.words_lock_locked), str));
            }
        }

        // Auto-close timer. It is posted on handler, so it is dropped if the fragment is destroyed
        // before it fires.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeUnlockDialog();
            }
        }, delay);
        // Dismiss, close and the timeout all call closeUnlockDialog. It is safe to run more than
        // once because only the first call, while unlockDialog is set, does any work.
        unlockDialog.setOnDismissListener(di -> closeUnlockDialog());
        unlockDialog.setOnCloseListener(() -> closeUnlockDialog());
    }

    private void closeUnlockDialog() {
        // A null dialog means an earlier call has already closed it. cancel() is skipped while the
        // fragment is detached, but the field is still cleared.
        if (unlockDialog == null) return;
        if (unlockDialog.isShowing()) {
            if (isAdded()) {
                unlockDialog.cancel();
            }
        }
        unlockDialog = null;
        if (unlockPointNewDialog == null) setBackground(1f);
        doRemoveOneTimeKey();
    }

    /**
     * 一次性钥匙用完后删除并返回首页
     */
    private void doRemoveOneTimeKey() {
        // An end time of exactly 1 is the case this code treats as a one-time key. That key is
        // removed and the app goes back to MainActivity. The check runs whenever the result dialog
        // or the ad popup closes.
        if (mDoorkey.getEndTime() == 1) {
            KeyUtil.removeOneTimeKey(mDoorkey);
            start_activity(MainActivity.class);
        }
    }

    /**
     * 设置窗口透明度
     */
    public void setBackground(float f) {
        // Sets the host window's alpha, where 1f is fully opaque and 0.7f is the dim used while
        // the result dialog is shown. It does nothing when the fragment is detached.
        if (getActivity() == null) return;
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = f;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    /**
     * Resumes whatever was waiting for face authentication. FaceAuthUtil's type is set before the
     * auth screen starts: 2 by doLockClickAction, which continues with clickUnlock, and 3 by the
     * remote-unlock paths, which continue with plugUnlock. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FaceAuthSuccessEvent event) {
        if (event != null) {
            if (FaceAuthUtil.getType() == 2) {
                clickUnlock();
            } else if (FaceAuthUtil.getType() == 3) {
                plugUnlock();
            }
        }
    }

    /**
     * Handles BLE and app results on the main thread, branching on the event's operator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        EventOperator operator = event.getOperator();
        if (operator == EventOperator.OPERATOR_OPENDOOR) {
            // Clears the pending operation and retry counter and stops the car animations before
            // the MAC check. These are reset even when the event comes from another lock.
            operation = null;
            tryUnlockCnt = 0;
            stopPadAnimation();
            // Results from a different lock, or with no MAC in the session, stop here.
            if (MyApplication.bleSession.getLockmac() == null || !MyApplication.bleSession.getLockmac().equals(mDoorkey.getLockMac()))
                return;
            if (binding != null) cancelAnimation();
            if (event.isSuccess()) {
                // A success restarts the click count used by the restart-Bluetooth prompt. For the
                // standard layout the icon then shows unlocked for 3 s before it returns to locked
                // and the button is enabled again.
                clickCnt = 0;
                opStatus = 1;
                showUnlockAnim(false, event.getFlag());
                if (binding != null) {
                    binding.icLock.setText(getString(R.string.icon_lock_unlock));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable fires 3 s later, when the fragment may already be
                            // detached, so binding views are only touched while attached.
                            if (!isAdded()) return;
                            binding.icLock.setText(getString(R.string.icon_lock_lock));
                            binding.lockBg.setEnabled(true);
                        }
                    }, 3000);
                }
            } else {
                opStatus = 0;
                cancelAnimation();
            }
        } else if (operator == EventOperator.RENAME_DOORKEYNAME) { //重命名
            // Takes the renamed key from the event and passes it to the host activity.
            mDoorkey = (VirtualKey) event.getObject();
            mCallback.sendMessage(mDoorkey);
        } else if (operator == EventOperator.LOCK) { //锁门
            // Lock result. As with unlocking, only events for this key's lock go further, and a
            // success opens the result dialog.
            operation = null;
            stopPadAnimation();
            if (!MyApplication.bleSession.getLockmac().equals(mDoorkey.getLockMac())) {
                return;
            }
            if (event.isSuccess()) {
                showUnlockAnim(false, event.getFlag());
                opStatus = 1;
            } else {
                opStatus = 0;
            }
            // The car and remote-control layouts have no standard binding, so they stop here,
            // before the lock button is re-enabled.
            if (binding == null) return;
            cancelAnimation();
            binding.lockBg.setEnabled(true);
        } else if (operator == EventOperator.NEED_UPDATE_KEY_DATA) { //需要更新key数据
            // This event only clears the status and any spinner.
            opStatus = 0;
            cancelAnimation();
        } else if (operator == EventOperator.REMOTE_CONTROL_DEVICE) {
            // Handles failures of remote-control commands only. The buttons are reset right away
            // only when the finger is already lifted or the lock reported a CRC error; a failure
            // message is shown in every failure case.
            operation = null;
            if (!event.isSuccess()) {
                if (isActionUp || event.getError() == com.ttlock.bl.sdk.entity.Error.LOCK_CRC_CHECK_ERROR) {
                    recoveryView();
                    pd.cancel();
                }
                opStatus = 0;
                CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            }
        } else if (operator == EventOperator.SET_LOCK_TIME) {
            // Time-setting result. It only matters when doBleAction(SET_LOCK_TIME) set
            // isDaylightSaving; otherwise only the remote-control buttons and the progress dialog
            // are reset.
            if (!MyApplication.bleSession.getLockmac().equals(mDoorkey.getLockMac())) {
                LogUtil.d("mac not same");
                return;
            }
            LogUtil.d("校准时间回调", DBG);
            if (isDaylightSaving) {
                if (event.isSuccess()) {
                    opStatus = 1;
                    // On success, uploads the device's current offset from UTC, daylight saving
                    // included, through NetRequestCache together with the state dialog. For
                    // example, UTC+1 during summer time gives 7200000 ms.
                    NetRequestCache.updateTimezoneOffset((BaseActivity) getActivity(), mDoorkey,
                            TimeZone.getDefault().getOffset(System.currentTimeMillis()), daylightSavingStateDialog);
                } else {
                    opStatus = 0;
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                    }
                    CommonUtils.showLongMessage(R.string.words_operator_fail);
                }
            } else {
                recoveryView();
                pd.cancel();
            }
            // Cleared after every time-setting event, so a later event without the dialog flow
            // takes the plain reset branch.
            isDaylightSaving = false;
        } else if (operator == EventOperator.GET_OPERATE_LOG) {
            if (!MyApplication.bleSession.getLockmac().equals(mDoorkey.getLockMac())) {
                return;
            }
            // For up (1) or down (2) commands, the log read ends the press cycle. The buttons are
            // restored only once the finger has been lifted.
            if (key == 1 || key == 2) {
                if (isActionUp) {
                    recoveryView();
                    pd.cancel();
                }
            }
        }
    }

    /**
     * Stops the standard layout's arc spinner, enables the lock button again and removes the 10 s
     * failure timer. A result that arrives in time therefore does not also show the failure
     * message.
     */
    private void cancelAnimation() {
        if (binding != null) {
            binding.arcView.setVisibility(View.GONE);
            binding.arcView.cancelAnimate();
            binding.lockBg.setEnabled(true);
            handler.removeCallbacks(clickEnableRunable);
        }
    }

    /**
     * Posted for 10 s by lockByBle. If nothing cancels it first, it reports the attempt as failed.
     */
    private Runnable clickEnableRunable = new Runnable() {
        @Override
        public void run() {
            failureTask();
        }
    };

    private void failureTask() {
        // Acts only while the lock button is still disabled, meaning no result event has enabled
        // it again. It relies on binding being non-null, which lockByBle also requires.
        if (!binding.lockBg.isEnabled()) {
            binding.lockBg.setEnabled(true);
            binding.arcView.setVisibility(View.GONE);
            binding.arcView.cancelAnimate();
            LogUtil.e("opStatus:" + opStatus, DBG);
            CommonUtils.showLongMessage(R.string.words_operate_failed_lock_is_nearby);
        }
    }

    /**
     * Picks the layout before initView runs. Types 6 and 8 are checked first, then the
     * remote-control device, which is type 5 with scene 10, then plain types 5, 2, 3 and 4. For
     * example, type 5 with scene 10 gets fragment_remote_control_device and binding stays null.
     * Any other type leaves rootView null and binds nothing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lockVersion = DBService.getInstance(mContext).getLockTypeByVersionId(mDoorkey);
        keyType = VirtualKey.getLockTypeFromLockVersion(lockVersion);
        imageSignature = (String) SPUtils.get(mContext, "image_signature", "");
        if (keyType == 6 || keyType == 8) {
            rootView = inflater.inflate(R.layout.doorkeycar_item, null);
            doorkeycarItemBinding = DataBindingUtil.bind(rootView);
        } else if (isRemoteControlDevice()) {
            rootView = inflater.inflate(R.layout.fragment_remote_control_device, null);
            fragmentRemoteControlDeviceBinding = DataBindingUtil.bind(rootView);
        } else if (keyType == 5) {
            rootView = inflater.inflate(R.layout.doorkey_newkey_item, null);
            binding = DataBindingUtil.bind(rootView);
        } else if (keyType == 2 || keyType == 4 || keyType == 3) {
            rootView = inflater.inflate(R.layout.doorkey_newkey_item, null);
            binding = DataBindingUtil.bind(rootView);
        }
        initView(mDoorkey, rootView);
        // Registered with the app's broadcast permission, so only senders that hold it are
        // received. The null scheduler means onReceive runs on the main thread, and onDestroy
        // unregisters the receiver.
        getActivity().registerReceiver(mReceiver, getIntentFilter(), Constant.appReceiverPermison, null);
        return rootView;
    }

    /**
     * Shows at most one first-run guide per call, in a fixed priority order: switch, remote
     * unlock, send eKey, then parking remote. Each guide's SPUtils flag is set to false when it is
     * shown, so it appears only once. The onDismiss of the first three calls showGuide again to
     * move on to the next pending guide. The host must be DoorkeyControlPanelActivity, because of
     * the cast.
     */
    public void showGuide() {
        DoorkeyControlPanelActivity activity = ((DoorkeyControlPanelActivity) getActivity());
        if (activity == null) {
            return;
        }
        View switchView = activity.getSwitchView();
        if ((Boolean) SPUtils.get(getActivity(), "switch_guide", true) && switchView != null
                && switchView.getVisibility() == View.VISIBLE) {
            showSwitchEventNoticeGuideView(switchView);
            SPUtils.put(getActivity(), "switch_guide", false);
        } else if (keyType == 5 &&
                (boolean) SPUtils.get(getActivity(), "show_remote_unlock", true) && DigitUtil.isSupportRemoteUnlock(mDoorkey.getFeatureValue())
                && (!mDoorkey.isEkey() || mDoorkey.getIsRemoteUnlock() == 1) && !mDoorkey.isNotSupportAPPAndGatewayUnlock()) {
            showRemoteUnlockGuideView();
            SPUtils.put(getActivity(), "show_remote_unlock", false);
        } else if ((boolean) SPUtils.get(getActivity(), "send_ekey", true) && !mDoorkey.getUserType().equals("110302")) {
            showSendEKeyGuideView();
            SPUtils.put(getActivity(), "send_ekey", false);
        } else if (ftvParkingLockRemoteUP != null && ftvParkingLockRemoteUP.getVisibility() == View.VISIBLE
                && (boolean) SPUtils.get(getActivity(), "parking_lock_remote_guide", true)) {
            showParkingLockRemoteGuideView();
            SPUtils.put(getActivity(), "parking_lock_remote_guide", false);
        }
    }

    private void showSwitchEventNoticeGuideView(View targetView) {
        if (getActivity() == null) return;
        if (targetView != null) {
            // Builds the guide 600 ms after posting to the target view, by which time the view has
            // been laid out. The guide is only created if the fragment is still attached when the
            // delay ends.
            targetView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GuideBuilder builder = new GuideBuilder();
                    builder.setTargetView(targetView)
                            .setAlpha(150)
                            .setHighTargetGraphStyle(1)
                            .setHighTargetPadding(8)
                            .setRadiusLarge(false)
                            .setOverlayTarget(false)
                            .setOutsideTouchable(false);
                    builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                        @Override
                        public void onShown() {

                        }

                        @Override
                        public void onDismiss() {
                            showGuide();
                        }
                    });
                    CommonGuideComponent component = new CommonGuideComponent(R.layout.guide_switch_state);
                    component.setAnchor(4);
                    component.setFitPosition(48);
                    builder.addComponent(component);
                    if (getActivity() != null) {
                        guide = builder.createGuide();
                        guide.setShouldCheckLocInWindow(true);
                        guide.show(getActivity());
                    }
                }
            }, 600);
        } else {
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSwitchEventNoticeGuideView(targetView);
                }
            }, 500);
        }
    }

    private void showRemoteUnlockGuideView() {
        if (getActivity() == null) return;
        // Posting to the remote-unlock button delays the build until after layout, when the
        // highlight target has real bounds. This path only runs for type 5, so binding is
        // non-null.
        binding.remoteUnlock.post(new Runnable() {
            @Override
            public void run() {
                // The activity can finish between the post and the run, so the guide is skipped
                // then.
                if (ActivityUtil.isInvalidActivity(getActivity())) return;
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(binding.remoteUnlock)
                        .setAlpha(150)
                        .setHighTargetGraphStyle(1)
                        .setHighTargetPadding(10)
                        .setOverlayTarget(false)
                        .setOutsideTouchable(false);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {
                        showGuide();
                    }
                });
                CommonGuideComponent component = new CommonGuideComponent(R.layout.guide_remote_unlock);
                component.setAnchor(2);
                component.setFitPosition(48);
                builder.addComponent(component);
                guide = builder.createGuide();
                guide.setShouldCheckLocInWindow(true);
                guide.show(getActivity());
            }
        });
    }

    private void showParkingLockRemoteGuideView() {
        if (getActivity() == null) return;
        // Highlights both parking remote buttons in one guide. This guide's onDismiss does
        // nothing, so the guide chain ends here.
        ftvParkingLockRemoteUP.post(new Runnable() {
            @Override
            public void run() {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(ftvParkingLockRemoteUP, ftvParkingLockRemoteDown)
                        .setAlpha(150)
                        .setHighTargetGraphStyle(0)
                        .setHighTargetPadding(10)
                        .setHighTargetCorner(ftvParkingLockRemoteUP.getMeasuredWidth() / 2)
                        .setOverlayTarget(false)
                        .setOutsideTouchable(false);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                CommonGuideComponent component = new CommonGuideComponent(R.layout.guide_parking_lock_remote);
                component.setAnchor(2);
                component.setFitPosition(48);
                builder.addComponent(component);
                guide = builder.createGuide();
                guide.setShouldCheckLocInWindow(true);
                // Showing a guide on a finishing or destroyed activity is skipped.
                if (!getActivity().isDestroyed() && !getActivity().isFinishing()) {
                    guide.show(getActivity());
                }
            }
        });
    }

    private void showSendEKeyGuideView() {
        if (getActivity() == null) return;
        // The target comes from the host activity. If the activity does not yet have it, the
        // method calls itself again every 500 ms until the view exists.
        View guideView = ((DoorkeyControlPanelActivity) getActivity()).getGuideView();
        if (guideView != null) {
            guideView.post(new Runnable() {
                @Override
                public void run() {
                    GuideBuilder builder = new GuideBuilder();
                    builder.setTargetView(guideView)
                            .setAlpha(150)
                            .setHighTargetGraphStyle(1)
                            .setHighTargetPaddingBottom(5)
                            .setRadiusLarge(false)
                            .setOverlayTarget(false)
                            .setOutsideTouchable(false);
                    builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                        @Override
                        public void onShown() {

                        }

                        @Override
                        public void onDismiss() {
                            showGuide();
                        }
                    });
                    CommonGuideComponent component = new CommonGuideComponent(R.layout.guide_send_ekey);
                    component.setAnchor(2);
                    component.setFitPosition(16);
                    builder.addComponent(component);
                    if (getActivity() != null) {
                        guide = builder.createGuide();
                        guide.setShouldCheckLocInWindow(true);
                        guide.show(getActivity());
                    }
                }
            });
        } else {
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSendEKeyGuideView();
                }
            }, 500);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reacts to this app's BLE connect and disconnect broadcasts. It returns early when the
     * activity is gone or when the top activity is not the key control panel, for example while
     * another screen is open.
     */
    protected BroadcastReceiver mReceiver = new BroadcastReceiver() {// 蓝牙连接、断开回调
        @Override
        public void onReceive(Context context, Intent intent) {
            Activity activity = getActivity();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                Activity top = MyApplication.getInstance().getTopActivity();
                if (top == null || !(top instanceof DoorkeyControlPanelActivity)) {
                    return;
                }
                String action = intent.getAction();
                if (ACTION.ACTION_BLE_DISCONNECTED.equals(action)) {
                    // The daylight-saving dialog and the progress dialog are closed on every
                    // disconnect, before any check on which lock or operation was involved.
                    if (daylightSavingStateDialog != null && isDaylightSaving) {
                        daylightSavingStateDialog.cancel();
                    }
                    pd.cancel();
                    ExtendedBluetoothDevice extendedBluetoothDevice = intent.getExtras().getParcelable("ExtendedBluetoothDevice");
                    LogUtil.d("mDoorkey:" + mDoorkey, DBG);
                    if (extendedBluetoothDevice == null) return;
                    // Failure handling only applies when a command was in progress (opStatus 2) on
                    // this key's lock. Other disconnects only clear isDaylightSaving further down.
                    if (opStatus == 2 && mDoorkey != null
                            && mDoorkey.getLockMac().equals(extendedBluetoothDevice.getAddress())) {
                        if (isDaylightSaving) {
                            CommonUtils.showLongMessage(R.string.words_operate_failed_lock_is_nearby);
                        } else {
                            // Marks the attempt as over and counts it. A disconnect status of 1
                            // gives up at once. On even click counts (2, 4, ...) the user is
                            // offered a Bluetooth restart; on odd counts the user sees a "lock
                            // nearby" message.
                            tryUnlockCnt++;
                            opStatus = -1;
                            operation = null;
                            LogUtil.w("tryUnlockCnt:" + tryUnlockCnt, DBG);
                            LogUtil.d("extendedBluetoothDevice.disconnectStatus:" + extendedBluetoothDevice.disconnectStatus, DBG);
                            if (extendedBluetoothDevice.disconnectStatus == 1) {
                                if (clickCnt > 0 && clickCnt % 2 == 0) {
                                    showRestartBleDialog();
                                } else {
                                    CommonUtils.showLongMessage(R.string.words_operate_failed_lock_is_nearby);
                                }
                                tryUnlockCnt = 0;
                                cancelAnimation();
                                stopPadAnimation();
                                if(isRemoteControlDevice() && isActionUp) {
                                    recoveryView();
                                    pd.cancel();
                                }
                            } else {
                                // For other disconnect statuses, the first disconnect of a non-car
                                // key restarts the BLE service and retries. For example,
                                // tryUnlockCnt 1 on a type 5 key retries, and a second disconnect
                                // gives up with the same even/odd prompt rule.
                                if (tryUnlockCnt == 1 && keyType != 8 && keyType != 6) {
                                    startServiceAgain();
                                } else {
                                    if (clickCnt > 0 && clickCnt % 2 == 0) {
                                        showRestartBleDialog();
                                    } else {
                                        CommonUtils.showLongMessage(R.string.words_operator_fail);
                                    }
                                    tryUnlockCnt = 0;
                                    cancelAnimation();
                                    stopPadAnimation();
                                    if(isRemoteControlDevice() && isActionUp) {
                                        recoveryView();
                                        pd.cancel();
                                    }
                                }
                            }
                        }
                    }
                    isDaylightSaving = false;
                } else if (ACTION.ACTION_BLE_CONNECTED.equals(action)) {
                    ExtendedBluetoothDevice extendedBluetoothDevice = intent.getExtras().getParcelable("ExtendedBluetoothDevice");
                    if (extendedBluetoothDevice == null) return;
                    // On connecting to this key's lock, the daylight dialog's cancel button is
                    // hidden. A remote-control device gets opStatus 3. If up or down is held, the
                    // repeating command starts after 500 ms; otherwise only the loading dialog is
                    // closed.
                    if (mDoorkey != null && mDoorkey.getLockMac().equals(extendedBluetoothDevice.getAddress())) {
                        if (daylightSavingStateDialog != null) {
                            daylightSavingStateDialog.cancel.setVisibility(View.INVISIBLE);
                        }
                        if (isRemoteControlDevice()) {
                            opStatus = 3;
                            if (key == 1 || key == 2) {
                                handler.postDelayed(remoteControlRunable, 500);
                            } else {
                                dismissLoadingDialog();
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Stops the BLE service and starts it again 200 ms later. Once it has started, a type 4 key
     * goes through the server validity check again, and any other key retries clickUnlock
     * directly. Nothing is restarted if the fragment detached during the 200 ms.
     */
    private void startServiceAgain() {
        MyApplication.mTTLockAPI.stopBleService(getActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    MyApplication.mTTLockAPI.startBleService(getActivity(), new OnStartBleServiceListener() {
                        @Override
                        public void onStart() {
                            if (mDoorkey.getKeyType() == 4) {
                                checkValid(mDoorkey);
                            } else {
                                clickUnlock();
                            }
                        }
                    });
                }
            }
        }, 200);
    }

    /**
     * Drives the Bluetooth off/on cycle started by restartBle. STATE_OFF turns the adapter back
     * on, STATE_TURNING_ON shows the loading dialog, and STATE_ON unregisters this receiver and
     * closes progress, which ends the cycle. A missing state extra counts as STATE_OFF.
     */
    BroadcastReceiver bluttoothState = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)) {
                case BluetoothAdapter.STATE_OFF:
                    if (bluetoothAdapter != null) {
                        bluetoothAdapter.enable();
                    }
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    break;
                case BluetoothAdapter.STATE_ON:
                    if (getActivity() != null) {
                        getActivity().unregisterReceiver(bluttoothState);
                        pd.cancel();
                    }
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    showLoadingDialog();
                    break;
            }
        }
    };

    /**
     * Set by restartBle and used by bluttoothState to turn the radio back on.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Sends the current key code, then posts itself again every 500 ms while the lock stays
     * connected. Holding a button therefore repeats the command; for example, a 2 s hold while
     * connected sends it at about 0, 500, 1000, 1500 and 2000 ms. ACTION_UP and ACTION_CANCEL
     * remove it. When the lock is not connected, it stops after one run and the connect broadcast
     * restarts it.
     */
    private Runnable remoteControlRunable = new Runnable() {
        @Override
        public void run() {
            remoteControlCommand();
            if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
                handler.postDelayed(this, 500);
            }
        }
    };

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // On press of one of the four remote buttons, it records that a finger is down,
                // turns off pull-to-refresh so the drag cannot refresh the page, and sets the key
                // code. It then colours that button and either runs the server check (type 4 keys)
                // or starts the repeating command.
                case MotionEvent.ACTION_DOWN:
                    switch (v.getId()) {
                        case R.id.ll_up:
                        case R.id.ll_down:
                        case R.id.ll_locking:
                        case R.id.ll_pause:
                            isActionUp = false;
                            setSwipeEnable(false);
                            genKey(v.getId());
                            setClickView(v);
                            if (mDoorkey.getKeyType() == 4) {
                                checkValid(mDoorkey);
                            } else {
                                handler.post(remoteControlRunable);
                            }
                            break;
                        default:
                            break;
                    }
                    LogUtil.d(key + ":down", DBG);
                    break;
                // On release, the button colour comes back after 300 ms and the repeat stops. Only
                // up (1) and down (2) send a final command with key 0, so pause (4) and locking
                // (8) send nothing on release.
                case MotionEvent.ACTION_UP:
                    delayRecoveryViewColor(v);
                    isActionUp = true;
                    setSwipeEnable(true);
                    handler.removeCallbacks(remoteControlRunable);
                    if (key == 1 || key == 2) {
                        key = 0;
                        remoteControlCommand();
                    }
                    LogUtil.d(key + ":up", DBG);
                    break;
                // Same as release, except that the button colour is not restored here.
                case MotionEvent.ACTION_CANCEL:
                    isActionUp = true;
                    setSwipeEnable(true);
                    handler.removeCallbacks(remoteControlRunable);
                    if (key == 1 || key == 2) {
                        key = 0;
                        remoteControlCommand();
                    }
                    LogUtil.d("ACTION_CANCEL", DBG);
                    break;
            }
            // Returning false lets the view's own touch handling run after this listener.
            return false;
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        Intent intent = null;
        Bundle bundle = null;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Lower button on the car layout. Key status "110404" or "110405" shows a blocked
                // message, "110410" silently does nothing, and "11420" and "11421" show their own
                // messages. Type 4 keys store LOCKCAR_DOWN and go through the server check first.
                case R.id.carey_item_btn_down:
                    if (mDoorkey.getKeyStatus().equals("110404")) {
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_state_blocked));
                        return;
                    }
                    if (mDoorkey.getKeyStatus().equals("110405")) {
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_state_blocked));
                        return;
                    }
                    if (mDoorkey.getKeyStatus().equals("110410")) {
                        return;
                    }
                    if (mDoorkey.getKeyStatus().equals("11420")) {
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_state_wait_shengxiao));
                        return;
                    }
                    if (mDoorkey.getKeyStatus().equals("11421")) {
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_state_expried));
                        return;
                    }
                    if (mDoorkey.getKeyType() == 4) {
                        operation = Operation.LOCKCAR_DOWN;
                        checkValid(mDoorkey);
                        return;
                    }
                    // With Bluetooth off, the operation is stored and enabling is requested;
                    // onActivityResult later resumes it through doBleAction.
                    if (!MyApplication.mTTLockAPI.isBLEEnabled(getActivity())) {
                        operation = Operation.LOCKCAR_DOWN;
                        MyApplication.getInstance().requestBleEnable();
                        return;
                    }
                    // Only key statuses "110401" and "110411" send a command. Any other status
                    // ends here with no message.
                    if (!mDoorkey.getKeyStatus().equals("110401") && !mDoorkey.getKeyStatus().equals("110411")) {
                        break;
                    }
                    // When the lock is already connected, the command goes out directly and
                    // opStatus becomes 2. User type "110301" uses the administrator call with the
                    // admin password, and every other user type uses the user call with the key's
                    // validity period.
                    if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
                        opStatus = 2;
                        startClickAnimation(doorkeycarItemBinding.arcViewDown);
                        if ("110301".equals(mDoorkey.getUserType())) {
                            MyApplication.mTTLockAPI.unlockByAdministrator(null, mDoorkey.getUid(), mDoorkey.getLockVersionJson(),
                                    new String(mDoorkey.getAdminPs()), mDoorkey.getUnLockKey(), mDoorkey.getLockFlagPos(),
                                    System.currentTimeMillis(), mDoorkey.getAesKeyStr(), mDoorkey.getTimezoneRawOffSet());
                        } else {
                            MyApplication.mTTLockAPI.unlockByUser(null, mDoorkey.getUid(), mDoorkey.getLockVersionJson(),
                                    mDoorkey.getStartTime(), mDoorkey.getEndTime(), mDoorkey.getUnLockKey(),
                                    mDoorkey.getLockFlagPos(), mDoorkey.getAesKeyStr(), mDoorkey.getTimezoneRawOffSet());
                        }
                    } else {
                        // When the lock is not connected, the connection is made first. The
                        // spinner and opStatus 2 are only set once the callback reports success.
                        MyApplication.getInstance().doActionAndConnect(Operation.LOCKCAR_DOWN, mDoorkey.getLockMac(), (b) -> {
                            if (b) {
                                opStatus = 2;
                                startClickAnimation(doorkeycarItemBinding.arcViewDown);
                            }
                        });
                    }
                    break;
                // Raise button. It uses the same checks as lowering, except that statuses "11420"
                // and "11421" are not checked here. It sends the lock calls instead of the unlock
                // calls.
                case R.id.carey_item_btn_up:
                    if (mDoorkey.getKeyStatus().equals("110404")) {
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_state_blocked));
                        return;
                    }
                    if (mDoorkey.getKeyStatus().equals("110405")) {
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_state_blocked));
                        return;
                    }
                    if (mDoorkey.getKeyStatus().equals("110410")) {
                        return;
                    }
                    if (mDoorkey.getKeyType() == 4) {
                        operation = Operation.LOCKCAR_UP;
                        checkValid(mDoorkey);
                        return;
                    }
                    if (!MyApplication.mTTLockAPI.isBLEEnabled(getActivity())) {
                        operation = Operation.LOCKCAR_UP;
                        MyApplication.getInstance().requestBleEnable();
                        return;
                    }
                    if (!mDoorkey.getKeyStatus().equals("110401") && !mDoorkey.getKeyStatus().equals("110411")) {
                        break;
                    }
                    if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
                        opStatus = 2;
                        startClickAnimation(doorkeycarItemBinding.arcViewUp);
                        if ("110301".equals(mDoorkey.getUserType())) {
                            MyApplication.mTTLockAPI.lockByAdministrator(null, mDoorkey.getUid(), mDoorkey.getLockVersionJson(),
                                    new String(mDoorkey.getAdminPs()), mDoorkey.getUnLockKey(), mDoorkey.getLockFlagPos(),
                                    mDoorkey.getAesKeyStr());
                        } else {
                            MyApplication.mTTLockAPI.lockByUser(null, mDoorkey.getUid(), mDoorkey.getLockVersionJson(),
                                    mDoorkey.getStartTime(), mDoorkey.getEndTime(), mDoorkey.getUnLockKey(),
                                    mDoorkey.getLockFlagPos(), mDoorkey.getAesKeyStr(), mDoorkey.getTimezoneRawOffSet());
                        }
                    } else {
                        MyApplication.getInstance().doActionAndConnect(Operation.LOCKCAR_UP, mDoorkey.getLockMac(), (b) -> {
                            if (b) {
                                opStatus = 2;
                                startClickAnimation(doorkeycarItemBinding.arcViewUp);
                            }
                        });
                    }
                    break;
                case R.id.ftv_parking_lock_remote_down:
                    showParkingLockRemoteDownDialog();
                    break;
                case R.id.ftv_parking_lock_remote_up:
                    showParkingLockRemoteUpDialog();
                    break;
                // A tap on the main lock button goes through checkKey, and the remote-unlock
                // button asks for confirmation first.
                case R.id.lock_bg:
                    checkKey();
                    break;
                case R.id.remote_unlock:
                    remoteUnlockDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Gives the label its normal blue colour back 300 ms after release, so the pressed colour
     * stays visible briefly.
     */
    private void delayRecoveryViewColor(View v) {
        if (v == null) return;
        FontTextView ftv = getFontTextView(v);
        if (ftv == null) return;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ftv != null) {
                    ftv.setTextColor(mContext.getResources().getColor(R.color.scienerblue));
                }
            }
        }, 300);
    }

    /**
     * Turns pull-to-refresh on or off on the host activity's swipe layout. The host must be
     * DoorkeyControlPanelActivity.
     */
    private void setSwipeEnable(boolean enable) {
        DoorkeyControlPanelActivity activity = (DoorkeyControlPanelActivity) getActivity();
        SwipeRefreshLayout swipeView = activity.getSwipeView();
        if (swipeView != null) swipeView.setEnabled(enable);
    }

    /**
     * Enables or disables all four remote-control buttons at once and greys their labels when
     * disabled.
     */
    private void remoteControlDeviceEnableView(boolean enable) {
        if (fragmentRemoteControlDeviceBinding == null) return;
        fragmentRemoteControlDeviceBinding.llUp.setEnabled(enable);
        fragmentRemoteControlDeviceBinding.llDown.setEnabled(enable);
        fragmentRemoteControlDeviceBinding.llLocking.setEnabled(enable);
        fragmentRemoteControlDeviceBinding.llPause.setEnabled(enable);

        fragmentRemoteControlDeviceBinding.ftvUp.setTextColor(mContext.getResources().getColor(enable ? R.color.scienerblue : R.color.unable_color));
        fragmentRemoteControlDeviceBinding.ftvDown.setTextColor(mContext.getResources().getColor(enable ? R.color.scienerblue : R.color.unable_color));
        fragmentRemoteControlDeviceBinding.ftvLocking.setTextColor(mContext.getResources().getColor(enable ? R.color.scienerblue : R.color.unable_color));
        fragmentRemoteControlDeviceBinding.ftvPause.setTextColor(mContext.getResources().getColor(enable ? R.color.scienerblue : R.color.unable_color));
    }

    /**
     * Enables again the labels that setClickView disabled. It does nothing for the other layouts.
     */
    private void recoveryView() {
        if (fragmentRemoteControlDeviceBinding == null) return;
        fragmentRemoteControlDeviceBinding.ftvUp.setEnabled(true);
        fragmentRemoteControlDeviceBinding.ftvDown.setEnabled(true);
        fragmentRemoteControlDeviceBinding.ftvLocking.setEnabled(true);
        fragmentRemoteControlDeviceBinding.ftvPause.setEnabled(true);
    }

    /**
     * Enables or disables the controls of whichever layout is bound. When neither the standard
     * binding nor the car buttons exist, as with the remote-control layout or before the view is
     * built, the update is delayed 500 ms. It runs on handler and is skipped if the fragment is no
     * longer attached.
     */
    public void setEnable(final boolean b) {
        long delay = 0;
        if (binding == null && car_up == null && car_down == null) {
            delay = 500;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                if (binding != null) {
                    if (mDoorkey != null) {
                        // The lock type is computed again from the database, so the decision below
                        // uses the current stored version.
                        keyType = VirtualKey.getLockTypeFromLockVersion(DBService.getInstance(mContext).getLockTypeByVersionId(mDoorkey));
                        if (keyType == 5) {
                            binding.icLock.setTextColor(b ? getResources().getColor(R.color.scienerblue) : getResources().getColor(R.color.unable_color));
                            binding.lockBg.setEnabled(b);

                            boolean visible;
                            // Remote unlock is shown only with remote-unlock support and either an
                            // owned key or an eKey with remote unlock allowed, and never when app
                            // unlock is blocked. For example, an eKey with getIsRemoteUnlock() of
                            // 0 keeps it hidden.
                            visible = DigitUtil.isSupportRemoteUnlock(mDoorkey.getFeatureValue()) && (!mDoorkey.isEkey() || mDoorkey.getIsRemoteUnlock() == 1);
                            binding.remoteUnlock.setVisibility(visible && !isNotSupportAppUnlock ? View.VISIBLE : View.GONE);

                            binding.remoteUnlock.setEnabled(b);
                        } else {
                            binding.remoteUnlock.setVisibility(View.GONE);
                        }
                    }
                } else if (car_up != null && car_down != null) {
                    car_down.setEnabled(b);
                    car_up.setEnabled(b);
                    doorkeycarItemBinding.ftvUp.setTextColor(b ? getResources().getColor(R.color.scienerblue) : getResources().getColor(R.color.unable_color));
                    doorkeycarItemBinding.ftvDown.setTextColor(b ? getResources().getColor(R.color.scienerblue) : getResources().getColor(R.color.unable_color));

                    if (ftvParkingLockRemoteUP != null) {
                        ftvParkingLockRemoteUP.setEnabled(b);
                        ftvParkingLockRemoteUP.setTextColor(b ? ResGetUtils.getColor(R.color.scienerblue) : ResGetUtils.getColor(R.color.unable_color));
                    }

                    if (ftvParkingLockRemoteDown != null) {
                        ftvParkingLockRemoteDown.setEnabled(b);
                        ftvParkingLockRemoteDown.setTextColor(b ? ResGetUtils.getColor(R.color.scienerblue) : ResGetUtils.getColor(R.color.unable_color));
                    }
                    // Can only reveal the parking remote buttons; it never hides them.
                    showParkingLockRemoteUI();

                } else if (fragmentRemoteControlDeviceBinding != null) {
                    remoteControlDeviceEnableView(b);
                }
            }
        }, delay);
    }

    /**
     * Command code sent to the remote-control device, set by genKey: 1 up, 2 down, 4 pause, 8
     * locking. 0 is sent when up or down is released.
     */
    private int key;

    /**
     * Maps a remote-control container id to its label and returns null for any other id. It reads
     * the remote-control binding, which is bound whenever these containers exist.
     */
    private FontTextView getFontTextView(View v) {
        FontTextView ftv = null;
        switch (v.getId()) {
            case R.id.ll_up:
                ftv = fragmentRemoteControlDeviceBinding.ftvUp;
                break;
            case R.id.ll_down:
                ftv = fragmentRemoteControlDeviceBinding.ftvDown;
                break;
            case R.id.ll_locking:
                ftv = fragmentRemoteControlDeviceBinding.ftvLocking;
                break;
            case R.id.ll_pause:
                ftv = fragmentRemoteControlDeviceBinding.ftvPause;
                break;
        }
        return ftv;
    }

    /**
     * Colours the pressed label and leaves only that label enabled. recoveryView enables the
     * others again.
     */
    private void setClickView(View v) {
        if (fragmentRemoteControlDeviceBinding == null) return;
        FontTextView ftv = getFontTextView(v);
        if (ftv == null) return;
        ftv.setTextColor(mContext.getResources().getColor(R.color.remote_control_click_color));
        fragmentRemoteControlDeviceBinding.ftvUp.setEnabled(R.id.ftv_up == ftv.getId());
        fragmentRemoteControlDeviceBinding.ftvDown.setEnabled(R.id.ftv_down == ftv.getId());
        fragmentRemoteControlDeviceBinding.ftvLocking.setEnabled(R.id.ftv_locking == ftv.getId());
        fragmentRemoteControlDeviceBinding.ftvPause.setEnabled(R.id.ftv_pause == ftv.getId());
    }

    /**
     * Turns a button id into a command code; for example, ll_pause gives 4. Unknown ids give 0,
     * which remoteControlCommand never sends while disconnected.
     */
    private void genKey(int id) {
        int k;
        switch (id) {
            case R.id.ll_up:
                k = 1;
                break;
            case R.id.ll_down:
                k = 2;
                break;
            case R.id.ll_pause:
                k = 4;
                break;
            case R.id.ll_locking:
                k = 8;
                break;
            default:
                k = 0;
                break;
        }
        key = k;
    }

    /**
     * Offers to restart Bluetooth. Confirming closes the dialog and starts restartBle.
     */
    private void showRestartBleDialog() {
        if (getActivity() == null) return;
        MultiButtonDialog dialog = new MultiButtonDialog(getActivity(), false);
        dialog.show();
        dialog.setContentText(R.string.words_start_ble_info);
        dialog.setRightBtnText(R.string.words_start_ble);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {

            @Override
            public void onPositiveClick(String rsp) {
                dialog.cancel();
                restartBle();
            }
        });
    }

    /**
     * 关闭蓝牙后由状态广播重新打开
     */
    private void restartBle() {
        // Registers bluttoothState before turning the radio off, so the off broadcast is caught
        // and the radio is turned back on. If disable() returns false, the user is sent to
        // Bluetooth settings, a failure message is shown, and the receiver is removed again.
        try {
            if (getActivity() == null) {
                return;
            }
            BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(
                    Context.BLUETOOTH_SERVICE);

            if (bluetoothManager == null) {
                return;
            }
            bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter != null) {
                getActivity().registerReceiver(bluttoothState,
                        new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
                        Constant.appReceiverPermison, null);
                boolean disable = bluetoothAdapter.disable();
                if (!disable) {
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                    CommonUtils.showLongMessage(R.string.words_start_ble_failed);
                    getActivity().unregisterReceiver(bluttoothState);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void remoteControlCommand() {
        // A type 4 key sends a validity period of 0 to 0 instead of the key's own start and end
        // times.
        long start = mDoorkey.getStartTime();
        long end = mDoorkey.getEndTime();
        if (mDoorkey.getKeyType() == 4) {
            start = 0;
            end = 0;
        }
        // When connected, the current key code goes out at once, with the admin flag set for user
        // type "110301".
        if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
            boolean isAdmin = "110301".equals(mDoorkey.getUserType());
            MyApplication.mTTLockAPI.operateRemoteControl(null, 2, key, mDoorkey.getUid(), GsonUtil.toJson(lockVersion),
                    isAdmin, mDoorkey.getAdminPs(), start, end, mDoorkey.getUnLockKey(), mDoorkey.getLockFlagPos(), mDoorkey.getAesKeyStr());
        } else if (key != 0 && BluetoothLeService.mConnectionState == 0) {
            MyApplication.bleSession.setNo(key);
            MyApplication.bleSession.setStartDate(start);
            MyApplication.bleSession.setEndDate(end);
            MyApplication.getInstance().doActionAndConnect(com.quavatec.android.client.enumtype.Operation.REMOTE_CONTROL_KEY, mDoorkey.getLockMac(), (b) -> {
                // This callback shows loading and sets opStatus 2 without checking b.
                showLoadingDialog();
                opStatus = 2;
            });
        }
    }

    private void initView(VirtualKey mDoorkey, View view) {
        // The auth label is only ever made visible here, for user type "110304"; updateKey is what
        // hides it.
        keyType = VirtualKey.getLockTypeFromLockVersion(DBService.getInstance(mContext).getLockTypeByVersionId(mDoorkey));
        if (view != null) {
            authAdminView = view.findViewById(R.id.tv_auth);
            if (this.mDoorkey.getUserType().equals("110304"))
                authAdminView.setVisibility(View.VISIBLE);
        }

        // Without a stored lock version no listeners are attached, so the screen shows the label
        // but cannot act.
        if (lockVersion == null) return;
        // Remote-control devices only get the touch listener on their four buttons, and the method
        // returns before the app-unlock flag below is read.
        if (isRemoteControlDevice()) {
            fragmentRemoteControlDeviceBinding.llUp.setOnTouchListener(onTouchListener);
            fragmentRemoteControlDeviceBinding.llDown.setOnTouchListener(onTouchListener);
            fragmentRemoteControlDeviceBinding.llLocking.setOnTouchListener(onTouchListener);
            fragmentRemoteControlDeviceBinding.llPause.setOnTouchListener(onTouchListener);
            return;
        } else if (keyType == 5 || keyType == 4 || keyType == 3 || keyType == 2) {
            // Types 2 to 5 use the icon font from the "sciener.ttf" asset. For type 5 the
            // remote-unlock button is also shown when the key allows it.
            Typeface iconfont = Typeface.createFromAsset(getActivity().getAssets(), "sciener.ttf");
            binding.icLock.setTypeface(iconfont);
            if (keyType == 5) {
                binding.remoteUnlock.setOnClickListener(onClickListener);
                if (DigitUtil.isSupportRemoteUnlock(mDoorkey.getFeatureValue())) {
                    if (!mDoorkey.isEkey() || (mDoorkey.isEkey() && mDoorkey.getIsRemoteUnlock() == 1))
                        binding.remoteUnlock.setVisibility(View.VISIBLE);
                }
            } else if (keyType == 4 || keyType == 3) {
                // Types 3 and 4 show a touch-to-unlock image in place of the icon and spinner.
                binding.lockBg.setBackgroundResource(R.mipmap.ic_touch_to_unlock);
                binding.arcView.setVisibility(View.GONE);
                binding.icLock.setVisibility(View.GONE);
                binding.fragment.setBackgroundColor(Color.TRANSPARENT);
            }
            // A tap runs checkKey. A long press runs plugLock, but only when the feature value
            // supports manual lock.
            binding.lockBg.setOnClickListener(onClickListener);
            if (DigitUtil.isSupportManualLock(mDoorkey.getFeatureValue()))
                binding.lockBg.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        plugLock();
                        return true;
                    }
                });
        } else if (keyType == 6) {
            // Types 6 and 8 wire the raise and lower buttons. Type 8 also wires the remote buttons
            // and may show them straight away.
            car_up = view.findViewById(R.id.carey_item_btn_up);
            car_down = view.findViewById(R.id.carey_item_btn_down);
            car_up.setOnClickListener(onClickListener);
            car_down.setOnClickListener(onClickListener);

        } else if (keyType == 8) {
            car_up = view.findViewById(R.id.carey_item_btn_up);
            car_down = view.findViewById(R.id.carey_item_btn_down);
            car_up.setOnClickListener(onClickListener);
            car_down.setOnClickListener(onClickListener);

            ftvParkingLockRemoteUP = view.findViewById(R.id.ftv_parking_lock_remote_up);
            ftvParkingLockRemoteDown = view.findViewById(R.id.ftv_parking_lock_remote_down);
            ftvParkingLockRemoteUP.setOnClickListener(onClickListener);
            ftvParkingLockRemoteDown.setOnClickListener(onClickListener);

            showParkingLockRemoteUI();
        }
        // The flag is read for every key type, but only the standard key binding is changed.
        isNotSupportAppUnlock = mDoorkey.isNotSupportAPPAndGatewayUnlock();
        // Hides the lock area and remote unlock and shows the logo instead. This only happens on
        // the standard layout.
        if (isNotSupportAppUnlock && binding != null) {
            binding.fragment.setVisibility(View.INVISIBLE);
            binding.remoteUnlock.setClickable(false);
            binding.remoteUnlock.setVisibility(View.GONE);
            binding.ivLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Found only for type 8 in initView. They stay hidden until showParkingLockRemoteUI reveals
     * them.
     */
    private FontTextView ftvParkingLockRemoteDown;
    private FontTextView ftvParkingLockRemoteUP;

    /**
     * 显示地锁远程升降：锁支持该功能，且为管理员或有远程开锁权限
     */
    private void showParkingLockRemoteUI() {
        // The null check makes this a no-op for every type except 8. It reveals the buttons when
        // the feature value supports feature 10 and the user type is "110301" or remote unlock is
        // allowed, and it never hides them.
        if (ftvParkingLockRemoteUP == null || ftvParkingLockRemoteDown == null) {
            return;
        }

        if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 10)) {
            if (mDoorkey.getUserType().equals("110301") || mDoorkey.getIsRemoteUnlock() == 1) {
                ftvParkingLockRemoteUP.setVisibility(View.VISIBLE);
                ftvParkingLockRemoteDown.setVisibility(View.VISIBLE);
            }
        }
    }

    private String imageSignature;
    private void checkLockValidity() {
        // Type 4 keys store LOCK and go through the server check. After a pass, doLockClickAction
        // reaches clickUnlock, which sees the stored LOCK and calls lockByBle. Other keys lock
        // over BLE at once.
        if (mDoorkey.getKeyType() == 4) {
            operation = Operation.LOCK;
            checkValid(mDoorkey);
        } else {
            lockByBle();
        }
    }

    private void lockByBle() {
        // With Bluetooth off, LOCK is stored and enabling is requested, so onActivityResult can
        // resume it.
        if (!MyApplication.mTTLockAPI.isBLEEnabled(getActivity())) {
            operation = Operation.LOCK;
            MyApplication.getInstance().requestBleEnable();
            return;
        }
        // After connecting, the phone vibrates for 150 ms, the lock button is disabled and a 10 s
        // failure timer starts. A LOCK result event that reaches cancelAnimation removes that
        // timer.
        MyApplication.getInstance().doActionAndConnect(com.quavatec.android.client.enumtype.Operation.LOCK, mDoorkey.getLockMac(), (b) -> {
            if (b) {
                CommonUtils.showLongMessage(R.string.words_trying_to_lock);
                ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
                binding.lockBg.setEnabled(false);
                handler.postDelayed(clickEnableRunable, 10000);
                binding.arcView.setVisibility(View.VISIBLE);
                binding.arcView.runAnimate();
            }
        });
    }

    private void plugUnlock() {
        // Server remote unlock, tried only while the network is up; without a network nothing
        // happens. A response body without errorCode counts as success, because optInt returns 0
        // for a missing key. On success the face-auth record is uploaded and the remote result
        // dialog opens.
        if (NetworkUtil.isNetConnected()) {
            startAnim();
            ScienerApi.remoteUnlock(mDoorkey.getLockId(), mDoorkey.getKeyId()).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isCache, Object cacheData, Request request, Response response)
                        throws IOException, JSONException {
                    cancelAnimation();
                    String rsp = response.body().string();
                    JSONObject jsonObject = new JSONObject(rsp);
                    int errcode = jsonObject.optInt("errorCode");
                    if (errcode != 0) {
                        ErrorUtil.showErrorMsg(jsonObject);
                    } else {
                        FaceAuthUtil.doUploadFaceAuthRecord(mDoorkey.getKeyId());
                        showUnlockAnim(true, 1);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    cancelAnimation();
                    // && binds tighter than ||, so the timeout message is shown when the response
                    // is a 504 or the exception text contains "timeout". A null response with a
                    // non-timeout exception gets the general network error.
                    if (response != null && response.code() == 504 || (e != null && e.toString().contains("timeout"))) {
                        CommonUtils.showLongMessage(R.string.common_time_out);
                    } else {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                }
            });
        }
    }

    private void plugLock() {
        // Server remote lock. A non-zero error code, a request error or no network all fall back
        // to checkLockValidity, which locks over BLE. Only a zero error code shows the
        // locked-remotely message.
        if (com.ttlock.bl.sdk.util.NetworkUtil.isNetConnected(getActivity())) {
            startAnim();
            ScienerApi.remoteLock(mDoorkey.getLockId(), mDoorkey.getKeyId(), this).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isCache, Object cacheData, Request request, Response response)
                        throws IOException, JSONException {
                    cancelAnimation();
                    String rsp = response.body().string();
                    JSONObject jsonObject = new JSONObject(rsp);
                    int errcode = jsonObject.optInt("errorCode");
                    if (errcode != 0) {
                        checkLockValidity();
                    } else {
                        CommonUtils.showLongMessage(R.string.words_locked_remotely);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    checkLockValidity();
                }
            });
        } else {
            checkLockValidity();
        }

    }

    /**
     * Asks the user to confirm remote unlock, then continues with the face-auth check.
     */
    private void remoteUnlockDialog() {
        MultiButtonDialog dialog = new MultiButtonDialog(getActivity(), false);
        dialog.show();
        dialog.setContentText(R.string.are_you_sure_remote_unlock);
        dialog.setRightBtnText(R.string.words_remote_unlock);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {

            @Override
            public void onPositiveClick(String rsp) {
                dialog.cancel();
                remoteUnlockFaceAuth();
            }
        });
    }

    private void checkRemoteUnlockCyclicValidity() {
        // Shows loading while CyclicUtil checks the key. If the check passes, face auth starts
        // with type 3, and its success event then runs plugUnlock.
        showLoadingDialog();
        CyclicUtil.checkCyclicValid(mDoorkey, (b) -> {
            dismissLoadingDialog();
            if (b) {
                FaceAuthUtil.setType(3);
                FaceAuthUtil.setKey(mDoorkey);
                FaceAuthUtil.startFaceAuthActivity(mContext, mDoorkey);
            }
        });
    }

    private void remoteUnlockFaceAuth() {
        // When the key may need face auth, the server decides. If it is required, face auth runs,
        // with the cyclic check first for type 4 keys; if not, the remote unlock runs at once. A
        // null answer from the server stops everything.
        if (FaceAuthUtil.isKeyNeedRequestFaceAuth(mDoorkey)) {
            FaceAuthUtil.isKeyNeedFaceAuth(mDoorkey.getKeyId(), (obj) -> {
                if (obj != null) {
                    if (obj.isRequired()) {
                        if (mDoorkey.getKeyType() == 4) {
                            checkRemoteUnlockCyclicValidity();
                        } else {
                            FaceAuthUtil.setType(3);
                            FaceAuthUtil.setKey(mDoorkey);
                            FaceAuthUtil.startFaceAuthActivity(mContext, mDoorkey);
                        }
                    } else {
                        plugUnlock();
                    }
                }
            });
        } else {
            plugUnlock();
        }
    }

    private void remoteLockDialog() {
        // Asks the user to confirm remote locking, then calls plugLock.
        MultiButtonDialog dialog = new MultiButtonDialog(getActivity(), false);
        dialog.show();
        dialog.setContentText(R.string.words_is_lock_remotely);
        dialog.setRightBtnText(R.string.words_lock_remotely);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {

            @Override
            public void onPositiveClick(String rsp) {
                dialog.cancel();
                plugLock();
            }
        });
    }

    /**
     * Created by showDaylightSavingStateDialog. The connect broadcast hides its cancel button, and
     * a disconnect closes it while isDaylightSaving is set.
     */
    private DaylightSavingStateDialog daylightSavingStateDialog;

    /**
     * Set by doBleAction(SET_LOCK_TIME) and cleared by the next time-setting event or by any
     * disconnect.
     */
    private boolean isDaylightSaving;

    private void checkKey() {
        // Lock-button entry point. Only type 5 can be tapped to unlock; types 2, 3 and 4 share
        // this listener but get "not supported". Statuses "110404" and "110405" are blocked, and
        // "110410" is ignored silently.
        if (mDoorkey == null)
            return;
        String keyStatus = mDoorkey.getKeyStatus();
        if (keyType != 5) {
            CommonUtils.showLongMessage(R.string.words_operation_not_supported);
            return;
        }
        if (keyStatus.equals("110404")) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_state_blocked));
            return;
        }
        if (keyStatus.equals("110405")) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_state_blocked));
            return;
        }
        if (keyStatus.equals("110410")) {
            return;
        }
        // Type 4 keys and root keys pass the server validity check first, which then calls
        // doLockClickAction. Other keys go straight to it.
        if (mDoorkey.getKeyType() != 4 && !AppUtil.isRootKey(mDoorkey)) {
            doLockClickAction();
        } else {
            checkValid(mDoorkey);
        }
    }

    private void doLockClickAction() {
        // The checks run in order: first the face-auth query, then the data sync, then a plain
        // unlock. Required face auth starts the auth screen with type 2, and its success event
        // later calls clickUnlock. A null face-auth answer ends the flow.
        if (FaceAuthUtil.isKeyNeedRequestFaceAuth(mDoorkey)) {
            showLoadingDialog();
            FaceAuthUtil.isKeyNeedFaceAuth(mDoorkey.getKeyId(), (obj) -> {
                dismissLoadingDialog();
                if (obj != null) {
                    if (obj.isRequired()) {
                        FaceAuthUtil.setType(2);
                        FaceAuthUtil.setKey(mDoorkey);
                        FaceAuthUtil.startFaceAuthActivity(mContext, mDoorkey);
                    } else {
                        clickUnlock();
                    }
                }
            });

        } else if (SyncDataUtils.isNeedSyncData(mDoorkey)) {
            showLoadingDialog();
            // When the sync reports success, the key is read again from the database so the unlock
            // uses the synced data. A failed sync does not unlock.
            SyncDataUtils.checkValid(mDoorkey, (b) -> {
                dismissLoadingDialog();
                if (b) {
                    // 同步完成后刷新页面并重新读取本地钥匙
                    EventBus.getDefault().post(new RefreshPageEvent());

                    mDoorkey = DBService.getInstance(mContext).getCurrentKeyByUidAndKeyId(MyApplication.appCache.getUserId(), mDoorkey.getKeyId());
                    clickUnlock();
                }
            });
        } else {
            clickUnlock();
        }
    }

    /**
     * Starts the standard layout's spinner; binding must be non-null.
     */
    private void startAnim() {
        binding.arcView.setVisibility(View.VISIBLE);
        binding.arcView.runAnimate();
    }

    /**
     * Public entry point for a stored operation, and a null operation does nothing. With Bluetooth
     * off it only asks for Bluetooth to be enabled and keeps nothing to resume. After a successful
     * connect it starts the animation for the operation, and for SET_LOCK_TIME it opens the state
     * dialog and puts the current time and UTC offset into bleSession.
     */
    public void doBleAction(final com.quavatec.android.client.enumtype.Operation operation) {
        if (operation == null)
            return;
        if (!MyApplication.mTTLockAPI.isBLEEnabled(getActivity())) {
            MyApplication.getInstance().requestBleEnable();
            return;
        }
        MyApplication.getInstance().doActionAndConnect(operation, mDoorkey.getLockMac(), (b) -> {
            if (!b) {
                return;
            }
            try {
                switch (operation) {
                    case LOCK:
                    case CLICK_UNLOCK:
                        startAnim();
                        break;
                    case LOCKCAR_UP:
                        startClickAnimation(doorkeycarItemBinding.arcViewUp);
                        break;
                    case LOCKCAR_DOWN:
                        startClickAnimation(doorkeycarItemBinding.arcViewDown);
                        break;
                    case SET_LOCK_TIME:
                        if (getActivity() != null) {
                            showDaylightSavingStateDialog();
                        }
                        isDaylightSaving = true;
                        MyApplication.bleSession.setStartDate(System.currentTimeMillis());
                        MyApplication.bleSession.setTimezoneOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            opStatus = 2;
        });

    }

    /**
     * Shows the arc if it is hidden and starts it; a null arc is ignored.
     */
    private void startClickAnimation(MyArcView myArcView) {
        if (myArcView == null) return;
        if (myArcView.getVisibility() != View.VISIBLE) {
            myArcView.setVisibility(View.VISIBLE);
        }
        myArcView.runAnimate();
    }

    /**
     * INVISIBLE keeps the arc's layout space, so the car buttons do not move when it stops.
     */
    private void stopClickAnimation(MyArcView myArcView) {
        if (myArcView == null) return;
        myArcView.cancelAnimate();
        myArcView.setVisibility(View.INVISIBLE);
    }

    /**
     * Stops both car-layout arcs; it does nothing on the other layouts.
     */
    private void stopPadAnimation() {
        if (doorkeycarItemBinding != null) {
            stopClickAnimation(doorkeycarItemBinding.arcViewUp);
            stopClickAnimation(doorkeycarItemBinding.arcViewDown);
        }
    }

    /**
     * Counts unlock attempts that got the connect permission, and is set back to 0 on a successful
     * unlock. The disconnect handler offers a Bluetooth restart when this is even and greater than
     * 0.
     */
    private int clickCnt = 0;

    /**
     * True when no finger is on a remote-control button. Result handlers only reset those buttons
     * while this is true.
     */
    private boolean isActionUp = true;

    /**
     * 点击解锁：锁、挪车锁、车锁
     */
    private void clickUnlock() {
        // The checks run in order. Without Bluetooth, CLICK_UNLOCK is stored for later. A pending
        // LOCK goes to lockByBle. A remote-control device sends its current key code. Types 6 and
        // 8 run whatever operation was stored, such as LOCKCAR_UP from the car button path for
        // type 4 keys.
        if (!isAdded()) return;
        if (mDoorkey == null) return;
        if (!MyApplication.mTTLockAPI.isBLEEnabled(getActivity())) {
            operation = com.quavatec.android.client.enumtype.Operation.CLICK_UNLOCK;
            MyApplication.getInstance().requestBleEnable();
            return;
        }
        if (operation == Operation.LOCK) {
            lockByBle();
            operation = null;
            return;
        }
        if (isRemoteControlDevice()) {
            remoteControlCommand();
            return;
        }
        if (keyType == 8 || keyType == 6) {
            doBleAction(operation);
            return;
        }
        // The Android 12 connect permission is checked before any Bluetooth work. Without it
        // nothing happens, and the click is not counted.
        PermissionUtils.doWithAndroid12ConnectAction(getActivity(), (has) -> {
            if (has) {
                if (keyType == 5) {
                    binding.arcView.setVisibility(View.VISIBLE);
                    binding.arcView.runAnimate();
                }
                clickCnt++;
                // Only key statuses "110401" and "110411" unlock. Other statuses still count the
                // click and may start the type 5 spinner, but send nothing.
                if (mDoorkey.getKeyStatus().equals("110401") || mDoorkey.getKeyStatus().equals("110411")) {
                    binding.lockBg.setEnabled(false);
                    // When connected, the command goes out directly. User type "110301" uses the
                    // administrator call, and the others use the user call with a period of 0 to 0
                    // for type 4 keys. When not connected, a CLICK_UNLOCK connection is requested
                    // and the result arrives later as an event.
                    if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
                        LogUtil.e("----------------------------直接发指令------------------------------------------:", true);
                        opStatus = 2;
                        if ("110301".equals(mDoorkey.getUserType())) {
                            MyApplication.mTTLockAPI.unlockByAdministrator(null, mDoorkey.getUid(), mDoorkey.getLockVersionJson(), mDoorkey.getAdminPs(),
                                    mDoorkey.getUnLockKey(), mDoorkey.getLockFlagPos(), System.currentTimeMillis(),
                                    mDoorkey.getAesKeyStr(), mDoorkey.getTimezoneRawOffSet());
                        } else {
                            long start = mDoorkey.getStartTime();
                            long end = mDoorkey.getEndTime();
                            if (mDoorkey.getKeyType() == 4) {
                                start = 0;
                                end = 0;
                            }
                            MyApplication.mTTLockAPI.unlockByUser(null, mDoorkey.getUid(), mDoorkey.getLockVersionJson(), start, end,
                                    mDoorkey.getUnLockKey(), mDoorkey.getLockFlagPos(), mDoorkey.getAesKeyStr(), mDoorkey.getTimezoneRawOffSet());
                        }
                    } else {
                        LogUtil.e("----------------------------连接------------------------------------------:", true);
                        opStatus = 2;
                        MyApplication.getInstance().doActionAndConnect(com.quavatec.android.client.enumtype.Operation.CLICK_UNLOCK, mDoorkey.getLockMac());
                    }
                }
            }
        });
    }

    /**
     * A remote-control device is a type 5 lock whose version has scene 10. For example, type 5
     * with scene 3 is a normal lock, and a missing version is never a remote-control device.
     */
    private boolean isRemoteControlDevice() {
        return lockVersion != null && (keyType == 5 && lockVersion.getScene() == 10);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void showUnlockAnim() {
        // Starts the spinner for type 5 only. This overload takes no arguments and does not open
        // the result dialog.
        if (keyType == 5) {
            binding.arcView.setVisibility(View.VISIBLE);
            binding.arcView.runAnimate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (operation != null) {
                doBleAction(operation);
            }
        }
        operation = null;
    }

    private void showDaylightSavingStateDialog() {
        // The cancel button sets opStatus to -1 before it disconnects. The disconnect broadcast
        // then skips its failure handling, which requires opStatus 2.
        if (getActivity() != null) {
            daylightSavingStateDialog = new DaylightSavingStateDialog(getActivity());
            daylightSavingStateDialog.show();
            daylightSavingStateDialog.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    opStatus = -1;
                    MyApplication.mTTLockAPI.disconnect();
                    daylightSavingStateDialog.cancel();
                }
            });
        }
    }

    private void showParkingLockRemoteUpDialog() {
        // Asks for confirmation through DialogUtils before the server raise, and does nothing
        // while the activity is finishing or destroyed.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            DialogUtils.showMultiButtonDialog(getActivity(), R.string.is_the_parking_lock_raised_remotely,
                    new MultiButtonDialog.PositiveClickListener() {
                        @Override
                        public void onPositiveClick(String rsp) {
                            DialogUtils.dismissDialog();
                            plugLockParkingLock();
                        }
                    });
        }
    }

    private void showParkingLockRemoteDownDialog() {
        // Asks for confirmation through DialogUtils before the server lowering, with the same
        // activity checks.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            DialogUtils.showMultiButtonDialog(getActivity(), R.string.is_the_parking_lock_lowered_remotely,
                    new MultiButtonDialog.PositiveClickListener() {
                        @Override
                        public void onPositiveClick(String rsp) {
                            DialogUtils.dismissDialog();
                            plugUnlockParkingLock();
                        }
                    });
        }
    }

    private void plugUnlockParkingLock() {
        // Server unlock for a car lock, tried only while the network is up. The lower arc spins
        // until a reply arrives, and on success the result dialog uses flag 1, which shows
        // lowering text for types 6 and 8.
        if (NetworkUtil.isNetConnected()) {
            startClickAnimation(doorkeycarItemBinding.arcViewDown);
            ScienerApi.remoteUnlock(mDoorkey.getLockId(), mDoorkey.getKeyId()).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isCache, Object cacheData, Request request, Response response)
                        throws IOException, JSONException {
                    stopPadAnimation();
                    String rsp = response.body().string();
                    JSONObject jsonObject = new JSONObject(rsp);
                    int errcode = jsonObject.optInt("errorCode");
                    if (errcode != 0) {
                        ErrorUtil.showErrorMsg(jsonObject);
                    } else {
                        showUnlockAnim(false, 1);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    stopPadAnimation();
                    if (response != null && response.code() == 504 || (e != null && e.toString().contains("timeout"))) {
                        CommonUtils.showLongMessage(R.string.common_time_out);
                    } else {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                }
            });
        }
    }

    private void plugLockParkingLock() {
        // Server lock for a car lock, with the raise arc spinning. On success the result dialog
        // uses flag 0, which shows raising text for types 6 and 8.
        if (com.ttlock.bl.sdk.util.NetworkUtil.isNetConnected(getActivity())) {
            startClickAnimation(doorkeycarItemBinding.arcViewUp);
            ScienerApi.remoteLock(mDoorkey.getLockId(), mDoorkey.getKeyId(), this).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isCache, Object cacheData, Request request, Response response)
                        throws IOException, JSONException {
                    stopPadAnimation();
                    String rsp = response.body().string();
                    JSONObject jsonObject = new JSONObject(rsp);
                    int errcode = jsonObject.optInt("errorCode");
                    if (errcode != 0) {
                        ErrorUtil.showErrorMsg(jsonObject);
                    } else {
                        showUnlockAnim(false, 0);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    stopPadAnimation();
                    if (response != null && response.code() == 504 || (e != null && e.toString().contains("timeout"))) {
                        CommonUtils.showLongMessage(R.string.common_time_out);
                    } else {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                }
            });
        }
    }


    /**
     * Implemented by the host activity, which receives the key after a rename.
     */
    public interface MyCallback {
        void sendMessage(VirtualKey mDoorKeys);
    }

    private void checkValid(final VirtualKey mDoorkey) {
        // Asks the server whether the key is still valid, and only while the network is up. A zero
        // error code continues with doLockClickAction, which picks up any operation the caller
        // stored beforehand; any other code shows the server's alert text. Request errors only
        // close progress and show a network error.
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            ScienerApi.checkValid(mDoorkey.getKeyId()).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isCache, Object cacheData, Request request, Response response)
                        throws IOException, JSONException {
                    pd.cancel();
                    String _rsp = response.body().string();
                    com.quavatec.android.client.model.Error _error = GsonUtil.toObject(_rsp, com.quavatec.android.client.model.Error.class);
                    if (_error.errorCode == 0) {
                        doLockClickAction();
                    } else {
                        CommonUtils.showLongMessage(_error.alert);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    pd.cancel();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        }
    }
}
