/*
 * Decides what a screen does after a server-side lock operation fails: show the alert, fall back
 * to a Bluetooth action, explain the Wi-Fi lock's power-saving state, or offer a choice between NB
 * and Bluetooth. The two doWithServerError overloads branch on an action code and the server's
 * error code. They then hand off to caller-supplied listeners (onDoBle, onShowBleDialog, the
 * select listener) or to the dialog helpers below. Each entry point returns early for an invalid
 * activity, and many failure paths close the activity's loading dialog before the next step.
 */
package com.quavatec.android.client.netapiUtil;

import android.app.Activity;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnDoBleActionListener;
import com.quavatec.android.client.myinterface.OnSelectListener;
import com.quavatec.android.client.myinterface.OnShowBleDialogListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.utils.ActivityUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.widgets.dialog.NbBleDialog;

public class WifiOrGatewayUtil {
    /**
     * 显示Wifi进入省电模式的提示
     *
     * @param activity
     * @param listener
     */
    public static void showWifiLockPowerSavingDialog(Activity activity, OnSuccessListener listener) {
        // An unusable activity answers false at once, so the listener is not left waiting for a
        // dialog that cannot appear.
        if (ActivityUtil.isInvalidActivity(activity)) {
            SuccessListenerUtil.callback(listener, false);
            return;
        }

        // The listener gets true only from the dialog's button callback, after the dialog is
        // dismissed; the text passed to that callback is ignored.
        DialogUtils.showMultiButtonDialog(activity, R.string.wifi_lock_is_in_power_saving_mode_is_by_ble, text -> {
           DialogUtils.dismissDialog();
            SuccessListenerUtil.callback(listener, true);
        });
    }

    /**
     * Action 1 shows the server alert, and action 2 routes by error code toward Bluetooth or the
     * power-saving prompt. For any other action a failure has no effect, leaving the loading
     * dialog as it is. On success the loading dialog is closed and the listener gets true.
     */
    public static void doWithServerError(BaseActivity activity, int action, ServerError result, OnSuccessListener onSuccessListener, OnShowBleDialogListener showBleDialogListener, OnDoBleActionListener doBleActionListener) {
        if (ActivityUtil.isInvalidActivity(activity)) {
            return;
        }

        // A null result only closes the loading dialog; no listener is called.
        if (result == null) {
            activity.dismissLoadingDialog();
            return;
        }

        if (result.isSuccess()) {
            activity.dismissLoadingDialog();
            SuccessListenerUtil.callback(onSuccessListener, true);
        } else {
            if (action == 1) {
                CommonUtils.showLongMessage(result.alert);
                activity.dismissLoadingDialog();
            } else if (action == 2) {
                int errorCode = result.getErrorCode();

                //需要连接网关或WiFi锁
                if (isWifiLockOrGatewayNoNetwork(errorCode)) {
                    // For these codes the Bluetooth action runs whether or not Bluetooth is on.
                    // The loading dialog is closed first when Bluetooth is off and left open when
                    // it is on.
                    if (!MyApplication.mTTLockAPI.isBLEEnabled(activity)) {
                        activity.dismissLoadingDialog();
                    }

                    if (doBleActionListener != null) {
                        doBleActionListener.onDoBle();
                    }
                } else if (errorCode == -3035) {
                    doWithPowerSavingMode(activity, doBleActionListener);
                } else if (errorCode == -1) {
                    if (!MyApplication.mTTLockAPI.isBLEEnabled(activity)) {
                        activity.dismissLoadingDialog();
                        if (showBleDialogListener != null) {
                            showBleDialogListener.onShowBleDialog(true);
                        }
                    } else {
                        if (doBleActionListener != null) {
                            doBleActionListener.onDoBle();
                        }
                    }
                } else {
                    activity.dismissLoadingDialog();
                    CommonUtils.showLongMessage(result.alert);
                }
            }
        }

    }

    /**
     * 判断操作失败后续流程
     *
     * @param activity
     * @param action
     * @param result
     * @param onSuccessListener
     */
    public static void doWithServerError(BaseActivity activity, VirtualKey virtualKey, int action, ServerError result, OnSuccessListener onSuccessListener, OnSelectListener selectListener, OnShowBleDialogListener showBleDialogListener, OnDoBleActionListener doBleActionListener) {
        if (ActivityUtil.isInvalidActivity(activity)) {
            return;
        }

        if (result == null) {
            activity.dismissLoadingDialog();
            return;
        }

        // Both result and virtualKey must be non-null; if either is missing, the loading dialog is
        // closed and nothing else happens.
        if (virtualKey == null) {
            activity.dismissLoadingDialog();
            return;
        }

        // In this overload success shows a toast chosen by whether action is 3 and does not close
        // the loading dialog, unlike the overload above.
        if (result.isSuccess()) {
            if (action == 3) {
                CommonUtils.showLongMessage(R.string.nb_operate_success);
            } else {
                CommonUtils.showLongMessage(R.string.words_operator_success);
            }
            SuccessListenerUtil.callback(onSuccessListener, true);
        } else {
            // An NB-capable lock with action 2 gets the NB/Bluetooth choice before any error code
            // is checked. For example, error -3035 on such a lock shows that choice, not the
            // power-saving prompt.
            if (virtualKey.isSupportNb() && action == 2) {//支持NB的锁弹框选择NB或蓝牙操作
                showNbOrBleActionDialog(activity, selectListener);
            } else if (action == 1) {
                CommonUtils.showLongMessage(result.alert);
                activity.dismissLoadingDialog();
            } else if (action == 2) {
                int errorCode = result.getErrorCode();

                //需要连接网关或WiFi锁
                if (isWifiLockOrGatewayNoNetwork(errorCode)) {
                    if (!MyApplication.mTTLockAPI.isBLEEnabled(activity)) {
                        activity.dismissLoadingDialog();
                    }

                    if (doBleActionListener != null) {
                        doBleActionListener.onDoBle();
                    }
                } else if (errorCode == -3035) {
                    doWithPowerSavingMode(activity, doBleActionListener);
                } else if (errorCode == -1) {
                    if (!MyApplication.mTTLockAPI.isBLEEnabled(activity)) {
                        activity.dismissLoadingDialog();
                        if (showBleDialogListener != null) {
                            showBleDialogListener.onShowBleDialog(true);
                        }
                    } else {
                        if (doBleActionListener != null) {
                            doBleActionListener.onDoBle();
                        }
                    }
                } else {
                    activity.dismissLoadingDialog();
                    CommonUtils.showLongMessage(result.alert);
                }
            } else if (action == 3) {
                activity.dismissLoadingDialog();
                CommonUtils.showLongMessage(result.alert);
            }
        }

    }

    /**
     * 显示nb或蓝牙解锁弹框
     *
     * @param activity
     * @param selectListener
     */
    public static void showNbOrBleActionDialog(Activity activity, OnSelectListener selectListener) {
        if (ActivityUtil.isInvalidActivity(activity)) {
            return;
        }
        NbBleDialog nbBleDialog = new NbBleDialog(activity);
        nbBleDialog.show();
        // The select listener is attached right after show(), and the loading dialog is closed
        // only when the activity is a BaseActivity.
        nbBleDialog.setOnSelectListener(selectListener);
        if (activity instanceof BaseActivity)
            ((BaseActivity) activity).dismissLoadingDialog();
    }

    /**
     * 处理wifi锁省电模式时的业务逻辑
     *
     * @param activity
     * @param doBleActionListener
     */
    public static void doWithPowerSavingMode(BaseActivity activity, OnDoBleActionListener doBleActionListener) {
        if (ActivityUtil.isInvalidActivity(activity)) {
            return;
        }

        // The loading dialog is closed before the prompt appears, and onDoBle runs only when the
        // prompt answers true.
        activity.dismissLoadingDialog();
        showWifiLockPowerSavingDialog(activity, isInPowerSavingMode -> {
            if (isInPowerSavingMode) {
                if (doBleActionListener != null) {
                    doBleActionListener.onDoBle();
                }
            }
        });
    }

    /**
     * 检测网络异常码是否需要后续处理
     *
     * @param errorCode
     * @return
     */
    public static boolean isWifiLockOrGatewayNoNetwork(int errorCode) {
        // True for exactly four codes. For example, -3034 returns true, while -3035 returns false
        // and is handled as power saving by the callers above.
        return errorCode == -2012 || errorCode == -3002 || errorCode == -3034 || errorCode == -3036;
    }
}
