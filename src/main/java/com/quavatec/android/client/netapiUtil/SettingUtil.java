/*
 * Static wrappers for lock-setting calls: reading a setting and the auto-lock time, writing the
 * auto-lock time, and changing switch settings through three updateSwitchSetting overloads plus
 * updateSetting. Each checks connectivity, enqueues a Retrofit call and answers its listener once.
 * Unlike the balance helpers, the OnResultListener methods here pass on the parsed body even when
 * it reports failure, so the listener must test isSuccess() itself. Null means offline, a non-200
 * status, an empty body or a transport failure. The overload taking OnSuccessListener is the
 * exception: it reports a boolean and shows the server alert when the call fails.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.AutoLockTime;
import com.quavatec.android.client.model.LockSettingObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingUtil{
    /**
     * changeType is sent under the key "type", and both values go in as boxed Integers rather than
     * strings. A success shows a success toast before the body is passed on.
     */
    public static void gatewayGetLockSetting(int lockId, int changeType, final OnResultListener<LockSettingObj> onSuccessListener){
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("lockId", lockId);
        map.put("type",changeType);
        RetrofitAPIManager.provideClientApi().gatewayGetLockSetting(map)
                .enqueue(new Callback<LockSettingObj>() {
                    @Override
                    public void onResponse(Call<LockSettingObj> call, Response<LockSettingObj> response) {
                        LockSettingObj obj = response.body();
                        // A parsed body whose isSuccess() is false still reaches the listener,
                        // with no toast, so the caller must check it and show the server alert if
                        // needed.
                        if (response.code() == 200 && obj != null) {
                            if (obj.isSuccess()) {
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                SuccessListenerUtil.callback(onSuccessListener, obj);
                            } else {
                                SuccessListenerUtil.callback(onSuccessListener, obj);
                            }
                        } else {
                            // A non-200 status or an empty body uses words_checknetwork, while
                            // transport failures below use Network_error_please_try_again.
                            CommonUtils.showLongMessage(R.string.words_checknetwork);
                            SuccessListenerUtil.callback(onSuccessListener, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<LockSettingObj> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onSuccessListener, null);
                    }
                });
    }

    /**
     * 获取自动上锁时间
     * @param lockId     设备id
     * @param onSuccessListener  回调实例
     */
    public static void gatewayGetAutoLockTime(int lockId, final OnResultListener<AutoLockTime> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }

        // lockId is sent as a string here, unlike the Object-valued maps in gatewayGetLockSetting
        // and setAutoLockTime.
        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(lockId));

        RetrofitAPIManager.provideClientApi().gatewayGetAutoLockTime(map)
                .enqueue(new Callback<AutoLockTime>() {
                    @Override
                    public void onResponse(Call<AutoLockTime> call, Response<AutoLockTime> response) {
                        AutoLockTime obj = response.body();
                        if (response.code() == 200 && obj != null) {
                            // The success toast is shown even though this call only reads a value,
                            // and a failed body is still passed on without a message.
                            if (obj.isSuccess()) {
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                SuccessListenerUtil.callback(onSuccessListener, obj);
                            } else {
                                SuccessListenerUtil.callback(onSuccessListener, obj);
                            }
                        } else {
                            CommonUtils.showLongMessage(R.string.words_checknetwork);
                            SuccessListenerUtil.callback(onSuccessListener, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<AutoLockTime> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onSuccessListener, null);
                    }
                });
    }

    /**
     * 设置自动上锁时间
     * @param lockId               设备id
     * @param type                 操作方式
     * @param autoLockTime         自动上锁时间
     * @param onSuccessListener    回调实例
     */
    public static void setAutoLockTime(int type,int lockId, int autoLockTime, final OnResultListener<ServerError> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }

        // Note the parameter order: type comes before lockId, the reverse of updateSetting and
        // gatewayGetLockSetting. Both are int, so swapping them at a call site compiles and
        // silently sends the wrong values.
        Map<String, Object> map = new HashMap<>();
        map.put("lockId", lockId);
        map.put("type",type);
        map.put("autoLockTime", autoLockTime);

        RetrofitAPIManager.provideClientApi().setAutoLockTime(map)
                .enqueue(new Callback<ServerError>() {
                    @Override
                    public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                        ServerError obj = response.body();
                        if (response.code() == 200 && obj != null) {
                            if (obj.isSuccess()) {
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                SuccessListenerUtil.callback(onSuccessListener, obj);
                            }else {
                                SuccessListenerUtil.callback(onSuccessListener, obj);
                            }
                        } else {
                            CommonUtils.showLongMessage(R.string.words_checknetwork);
                            SuccessListenerUtil.callback(onSuccessListener, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerError> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onSuccessListener, null);
                    }
                });
    }

    /**
     * Builds the map and hands it to the map overload, so results follow that method: no success
     * toast, and the body is passed on whatever isSuccess() says. No changeType key is sent,
     * unlike the four-int overload.
     */
    public static void updateSetting(int lockId,int type, int isOn, OnResultListener<ServerError> onSuccessListener){
        Map<String, Object> map = new HashMap<>();
        map.put("lockId", lockId);
        map.put("type", type);
        map.put("isOn", isOn);
        updateSwitchSetting(map, onSuccessListener);
    }

    /**
     * 用户设置修改——开关状态
     * @param map map参数
     * @param onResultListener  回调实例
     */
    public static void updateSwitchSetting(Map<String, Object> map, final OnResultListener<ServerError> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }

        // The map goes out exactly as given, so the caller chooses its keys and whether the values
        // are boxed numbers or strings.
        RetrofitAPIManager.provideClientApi().updateSwitchSettings(map)
                .enqueue(new Callback<ServerError>() {
                    @Override
                    public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                        ServerError obj = response.body();
                        if (response.code() == 200 && obj != null) {
                            // Any parsed 200 body is passed on without a toast, success or not.
                            // Only the failure paths show a message, and there the listener is
                            // called before the toast.
                            SuccessListenerUtil.callback(onResultListener, obj);
                        } else {
                            SuccessListenerUtil.callback(onResultListener, null);
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerError> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onResultListener, null);
                    }
                });
    }

    /**
     *  用户设置修改——开关状态
     * @param lockId 锁Id
     * @param state  开关状态
     * @param type   设置类型
     */
    public static void updateSwitchSetting(int lockId, int state, int type, final OnSuccessListener onSuccessListener) {
        // Reports a boolean instead of the body: false when offline, on a non-200 status, an empty
        // body, a non-zero errorCode or a transport failure.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }

        // The API call takes type before state, while this method's parameters put state before
        // type; a maintainer changing either side must keep this mapping.
        RetrofitAPIManager.provideClientApi().updateSwitchSettings(lockId, type, state)
                .enqueue(new Callback<ServerError>() {
                    @Override
                    public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                        if (response.code() == 200 && response.body() != null) {
                            ServerError serverError = response.body();
                            // Success is judged by errorCode == 0 directly, not by isSuccess().
                            // For example, errorCode 0 gives a success toast and true, while any
                            // other code shows the server alert and gives false.
                            if (serverError.errorCode == 0) {
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                SuccessListenerUtil.callback(onSuccessListener, true);
                            } else {
                                CommonUtils.showLongMessage(serverError.alert);
                                SuccessListenerUtil.callback(onSuccessListener, false);
                            }
                        } else {
                            CommonUtils.showLongMessage(R.string.words_checknetwork);
                            SuccessListenerUtil.callback(onSuccessListener, false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerError> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    }
                });
    }

    /**
     * 修改开关设置
     * @param lockId     唯一锁Id编号
     * @param changeType 改变类型
     * @param type       操作方式
     * @param isOn       状态
     * @param onSuccessListener 回调实例
     */
    public static void updateSwitchSetting(final int lockId, int changeType, int type, int isOn,
                                           final OnResultListener<ServerError> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }

        // All four values are stored as strings in an Object map; for example, lockId 12 becomes
        // "12". updateSetting stores boxed ints instead, and both go through
        // updateSwitchSettings(map).
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("lockId", String.valueOf(lockId));
        map.put("changeType", String.valueOf(changeType));
        map.put("type", String.valueOf(type));
        map.put("isOn", String.valueOf(isOn));

        RetrofitAPIManager.provideClientApi().updateSwitchSettings(map)
                .enqueue(new Callback<ServerError>() {
                    @Override
                    public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                        ServerError obj = response.body();
                        // Same handling as gatewayGetLockSetting: a success toast on success, and
                        // on failure the body is still passed on with no toast, so the listener
                        // checks isSuccess().
                        if (obj != null && response.code() == 200) {
                            if (obj.isSuccess()) {
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                SuccessListenerUtil.callback(onSuccessListener, obj);
                            } else {
                                SuccessListenerUtil.callback(onSuccessListener, obj);
                            }
                        } else {
                            CommonUtils.showLongMessage(R.string.words_checknetwork);
                            SuccessListenerUtil.callback(onSuccessListener, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerError> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onSuccessListener, null);
                    }
                });
    }
}
