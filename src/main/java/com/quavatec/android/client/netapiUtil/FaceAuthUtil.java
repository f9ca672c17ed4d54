/*
 * Keeps process-wide state for one face verification and wraps the client API calls around it.
 * Static fields hold the key, Bluetooth device, type, success time and record id. faceAuth stores
 * the record id on success, callers fill in the rest through setters, and after an unlock
 * doUploadFaceAuthRecord reports the record only for the same key within three minutes, then
 * clears the state. The other calls fetch quotas and service info, create or cancel recharge
 * orders, and ask whether a key needs verification; each reports null or false when offline or on
 * a transport or HTTP failure.
 */
package com.quavatec.android.client.netapiUtil;

import android.app.Activity;
import android.content.Intent;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.eventmodel.KeyFaceAuthObj;
import com.quavatec.android.client.face.OnlineFaceLivenessActivity;
import com.quavatec.android.client.model.FaceAuthInfoObj;
import com.quavatec.android.client.model.PurchasePackageObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.pay.model.PayOrderInfoObj;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.quavatec.android.client.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaceAuthUtil {

    /**
     * Face verification is offered only when the running app's package name appears in this list;
     * isContainFacePkg compares against it by exact string equality.
     */
    private static String[] facePkgs = {"com.quavatec.android.client", "com.tongtongsuo.app", "com.babaixinjia.smart"};
    /**
     * These are the values meant for type. The field itself starts at 0, and clearData returns it
     * to 0, which matches none of them.
     */
    public static final int TOUCH = 1;
    public static final int CLICK = 2;
    public static final int REMOTE = 3;

    private static int type = 0;
    private static VirtualKey key;
    private static ExtendedBluetoothDevice extendedBluetoothDevice;
    /**
     * Holds milliseconds comparable with System.currentTimeMillis. While it is left at 0, the
     * three-minute check in doUploadFaceAuthRecord always fails, because the difference is then
     * the whole current time.
     */
    private static long authSuccessTime;
    /**
     * Set from a successful faceAuth reply; it must be above 0 for a record to be uploaded.
     */
    private static int faceAuthRecordId;
    /**
     * Only setFaceAuthing and a failed isKeyNeedFaceAuth request change this flag, which is read
     * by isFaceAuthing; clearData leaves it as it is.
     */
    private static boolean faceAuthing;

    /**
     * Zeroing the record id and key means no stored record can be uploaded for a later unlock
     * until a new verification sets them again.
     */
    public static void clearData() {
        type = 0;
        key = null;
        extendedBluetoothDevice = null;
        authSuccessTime = 0;
        faceAuthRecordId = 0;
    }

    public static int getFaceAuthRecordId() {
        return faceAuthRecordId;
    }

    public static void setFaceAuthRecordId(int faceAuthRecordId) {
        FaceAuthUtil.faceAuthRecordId = faceAuthRecordId;
    }

    public static long getAuthSuccessTime() {
        return authSuccessTime;
    }

    public static void setAuthSuccessTime(long authSuccessTime) {
        FaceAuthUtil.authSuccessTime = authSuccessTime;
    }

    public static int getType() {
        return type;
    }

    public static void setType(int type) {
        FaceAuthUtil.type = type;
    }

    public static VirtualKey getKey() {
        return key;
    }

    public static void setKey(VirtualKey key) {
        FaceAuthUtil.key = key;
    }

    public static ExtendedBluetoothDevice getExtendedBluetoothDevice() {
        return extendedBluetoothDevice;
    }

    public static void setExtendedBluetoothDevice(ExtendedBluetoothDevice extendedBluetoothDevice) {
        FaceAuthUtil.extendedBluetoothDevice = extendedBluetoothDevice;
    }

    public static void setFaceAuthing(boolean faceAuthing) {
        FaceAuthUtil.faceAuthing = faceAuthing;
    }

    //判断是否正在进行人脸识别
    public static boolean isFaceAuthing() {
        // A foreground activity is required: with none, this returns false even when the flag is
        // set. Otherwise either the flag or the liveness screen being on top counts as in
        // progress.
        Activity activity = MyApplication.getInstance().getTopActivity();
        LogUtil.d(activity + ":" + faceAuthing);
        return activity != null
                && (faceAuthing || activity instanceof OnlineFaceLivenessActivity);
    }

    //获取门锁剩余人脸识别次数
    public static void getLockFaceAuthTimes(int lockId, OnResultListener<FaceAuthInfoObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("lockId", String.valueOf(lockId));
        RetrofitAPIManager.provideClientApi().getLockFaceAuthTimes(param).enqueue(new Callback<FaceAuthInfoObj>() {
            @Override
            public void onResponse(Call<FaceAuthInfoObj> call, Response<FaceAuthInfoObj> response) {
                // The status is checked first here. A 200 reply with a missing body or with
                // isSuccess false gives null, and the alert is shown only when a body came back.
                if (response.code() == 200) {
                    FaceAuthInfoObj obj = response.body();
                    if (obj != null && obj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, obj);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        if (obj != null) CommonUtils.showLongMessage(obj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<FaceAuthInfoObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    //获取人脸服务信息
    public static void getFaceAuthInfo(OnResultListener<FaceAuthInfoObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        // Handled like the lock quota request, but this request carries no parameters.
        RetrofitAPIManager.provideClientApi().getFaceAuthInfo().enqueue(new Callback<FaceAuthInfoObj>() {
            @Override
            public void onResponse(Call<FaceAuthInfoObj> call, Response<FaceAuthInfoObj> response) {
                if (response.code() == 200) {
                    FaceAuthInfoObj obj = response.body();
                    if (obj != null && obj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, obj);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        if (obj != null) CommonUtils.showLongMessage(obj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<FaceAuthInfoObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    public static void faceAuthRecharge(PurchasePackageObj serviceObj,
                                        OnResultListener<PayOrderInfoObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> param = new HashMap<>();
        // The package's price and count become the amount and num fields, and type is sent as the
        // fixed value 3.
        param.put("amount", String.valueOf(serviceObj.getPrice()));
        param.put("num", String.valueOf(serviceObj.getNum()));
        param.put("type", String.valueOf(3));
        // On success the listener receives the PayOrderInfoObj from the reply; any failure gives
        // null.
        RetrofitAPIManager.provideClientApi().serviceRecharge(param).enqueue(new Callback<PayOrderInfoObj>() {
            @Override
            public void onResponse(Call<PayOrderInfoObj> call, Response<PayOrderInfoObj> response) {
                if (response.code() == 200) {
                    PayOrderInfoObj obj = response.body();
                    if (obj != null && obj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, obj);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        if (obj != null) CommonUtils.showLongMessage(obj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<PayOrderInfoObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    //取消订单
    public static void cancelOrder(int orderNo, OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> param = new HashMap<>();
        // The current user id from the app cache is sent as operatorUid, and orderNo is sent as
        // transactionRecordId.
        param.put("operatorUid", String.valueOf(MyApplication.appCache.getUserId()));
        param.put("transactionRecordId", String.valueOf(orderNo));
        RetrofitAPIManager.provideClientApi().cancelOrder(param).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200) {
                    ServerError error = response.body();
                    // A true result needs status 200, a body, and isSuccess; the server alert is
                    // shown only when a body came back.
                    if (error != null && error.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        if (error != null) CommonUtils.showLongMessage(error.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

    //判断钥匙是否需要人脸识别
    public static void isKeyNeedFaceAuth(int keyId, OnResultListener<KeyFaceAuthObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("keyId", String.valueOf(keyId));
        RetrofitAPIManager.provideClientApi().isNeedFaceAuth(param).enqueue(new Callback<KeyFaceAuthObj>() {
            @Override
            public void onResponse(Call<KeyFaceAuthObj> call, Response<KeyFaceAuthObj> response) {
                if (response.code() == 200) {
                    KeyFaceAuthObj obj = response.body();
                    if (obj != null && obj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, obj);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        if (obj != null) CommonUtils.showLongMessage(obj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<KeyFaceAuthObj> call, Throwable t) {
                // A transport failure clears faceAuthing before reporting null. After that,
                // isFaceAuthing reports progress only while the liveness screen is on top.
                faceAuthing = false;
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    //进行人脸识别
    public static void faceAuth(int keyId, String faceImg, OnResultListener<KeyFaceAuthObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("keyId", String.valueOf(keyId));
        // The face image string goes into the image field exactly as given; it is not encoded or
        // checked here.
        param.put("image", faceImg);
        RetrofitAPIManager.provideClientApi().faceAuth(param).enqueue(new Callback<KeyFaceAuthObj>() {
            @Override
            public void onResponse(Call<KeyFaceAuthObj> call, Response<KeyFaceAuthObj> response) {
                if (response.code() == 200) {
                    KeyFaceAuthObj obj = response.body();
                    // A non-null body is passed back even when isSuccess is false, so the caller
                    // has to inspect the result itself, and no alert is shown here. Only a
                    // successful reply updates the shared record id.
                    if (obj != null) {
                        if (obj.isSuccess()) {
                            FaceAuthUtil.setFaceAuthRecordId(obj.getFaceAuthRecordId());
                        }
                        SuccessListenerUtil.callback(onResultListener, obj);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<KeyFaceAuthObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    public static void doUploadFaceAuthRecord(int keyId) {
        // Uploads only when all four conditions hold: a key is stored, a record id exists, the key
        // ids match, and fewer than 180000 ms (1000 * 60 * 3) have passed since authSuccessTime.
        // Example: with a success at T and an unlock at T + 120000, the record is sent; at T +
        // 200000 nothing is sent and the state is kept. The null check runs first, so getKey() is
        // never dereferenced while null.
        if (key != null
                && faceAuthRecordId > 0
                && keyId == getKey().getKeyId()
                && System.currentTimeMillis() - authSuccessTime < 1000 * 60 * 3
        ) {
            // The callback ignores its result and clears all shared state, so a failed upload
            // leaves nothing for a later call to resend.
            faceAuthUnlocked(keyId, faceAuthRecordId, (OnSuccessListener) result -> clearData());
        }
    }

    //开锁后提交识别记录
    public static void faceAuthUnlocked(int keyId, int faceAuthRecordId, OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("keyId", String.valueOf(keyId));
        param.put("faceAuthRecordId", String.valueOf(faceAuthRecordId));
        RetrofitAPIManager.provideClientApi().faceAuthUnlocked(param).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200) {
                    ServerError error = response.body();
                    if (error != null && error.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        if (error != null) CommonUtils.showLongMessage(error.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }


    //判断钥匙是否需要请求人脸识别
    public static boolean isKeyNeedRequestFaceAuth(VirtualKey key) {
        // Outside the listed packages no key ever needs verification. Inside them, a null key is
        // treated as needing it; otherwise only a non-admin key with face verification switched on
        // does.
        if (!isContainFacePkg()) return false;
        if (key != null) {
            return key.isFaceAuthOn() && !key.isAdmin();
        } else {
            return true;
        }
    }

    //判断当前应用包名是否在人脸识别包名列表中
    public static boolean isContainFacePkg() {
        // The running app's package name is read on every call and not cached.
        String appPackage = AppUtil.getAppPackageName(MyApplication.getContext());
        for (String facePkg : facePkgs) {
            if (facePkg.equals(appPackage)) {
                return true;
            }
        }
        return false;
    }

    //是否显示门锁人脸识别功能
    public static boolean showLockFaceAuthFunction(VirtualKey key) {
        MyApplication application = MyApplication.getInstance();
        // The stored flag defaults to false when it is absent. The value is cast to Boolean, so it
        // must have been saved as a boolean.
        if (!(Boolean) SPUtils.get("has_paid_feature", Boolean.valueOf(false))) {
            return false;
        }
        // The locale must equal the exact string zhCN, the same test showFaceAuthFunction uses.
        String language = AppUtil.getLocaleLanguage(application);
        if (!"zhCN".equals(language)) {
            return false;
        }
        // key must not be null here, because its lock type is read directly.
        int lockType = key.getLockType();
        //锁类型6和8不显示
        if (lockType == 6 || lockType == 8) {
            return false;
        }
        return isContainFacePkg();
    }


    //是否显示人脸识别功能(是否是中文版本,是否包含人脸识别包)
    public static boolean showFaceAuthFunction() {
        // Uses the same locale and package checks as showLockFaceAuthFunction, but without the
        // paid-feature flag or the lock-type rule.
        MyApplication application = MyApplication.getInstance();
        String language = AppUtil.getLocaleLanguage(application);
        if (!"zhCN".equals(language)) {
            return false;
        }
        return isContainFacePkg();
    }

    public static void startFaceAuthActivity(Activity activity, VirtualKey key) {
        // Nothing is launched when the activity is missing, finishing or destroyed, so no screen
        // is started from an activity that is going away. The key is put in the intent as an
        // extra, under VirtualKey's class name.
        if (activity != null
                && !activity.isFinishing()
                && !activity.isDestroyed()) {
            Intent intent = new Intent(activity, OnlineFaceLivenessActivity.class);
            intent.putExtra(VirtualKey.class.getName(), key);
            activity.startActivity(intent);
        }
    }

}
