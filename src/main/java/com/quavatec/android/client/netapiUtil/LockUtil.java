/*
 * Wraps lock-level server calls for battery timing, lock lookup by name, settings, freezing and
 * reminders. Each request is enqueued through Retrofit, and its reply is turned into one result
 * for the listener: a boolean, the requested data or the reply object, with null or false standing
 * for any failure. All methods except queryLock check connectivity, directly or through the method
 * they call, and report failure at once when offline. freezeLock2Server and unfreezeLock2Server
 * call the general freeze methods with a fixed type and reduce their reply to a boolean, leaving
 * the toasts to those methods.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.BatteryUpdateDateObj;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.LockAddingTimeObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LockUtil {

    /**
     * 获取锁电量的最后更新时间
     * @param lockId
     * @param onSuccessListener
     */
    public static void getLockUpdateDate(int lockId, OnResultListener<Long> onSuccessListener) {
        // Offline, null is delivered at once without a toast; null is also the result for every
        // later failure, so callers can't tell the causes apart.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().getBatteryUpdateDate(lockId).enqueue(new Callback<BatteryUpdateDateObj>() {
            @Override
            public void onResponse(Call<BatteryUpdateDateObj> call, Response<BatteryUpdateDateObj> response) {
                BatteryUpdateDateObj objResultModel = response.body();
                if (response.code() == 200 && objResultModel != null) {
                    if (objResultModel.isSuccess()) {
                        // On success the listener gets only the reply's battery update date as a
                        // Long; the reply object itself is not passed on.
                        SuccessListenerUtil.callback(onSuccessListener, objResultModel.getElectricQuantityUpdateDate());
                    } else {
                        CommonUtils.showLongMessage(objResultModel.alert);
                        SuccessListenerUtil.callback(onSuccessListener, null);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, null);
                }
            }

            @Override
            public void onFailure(Call<BatteryUpdateDateObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }

    /**
     * 按锁名查询锁的添加时间
     *
     * @param lockName
     * @param onSuccessListener
     */
    public static void queryLock(String lockName, OnResultListener<ArrayList<LockAddingTimeObj>> onSuccessListener) {
        // Unlike the other methods there is no connectivity check, so an offline attempt is left
        // to the callbacks; the lock name is the only parameter sent.
        Map<String, Object> map = new HashMap<>();
        map.put("lockName", lockName);
        RetrofitAPIManager.provideClientApi().getLockAddingTime(map).enqueue(new Callback<ListObj<LockAddingTimeObj>>() {
            @Override
            public void onResponse(Call<ListObj<LockAddingTimeObj>> call, Response<ListObj<LockAddingTimeObj>> response) {
                ListObj<LockAddingTimeObj> objResultModel = response.body();
                if (response.code() == 200 && objResultModel != null) {
                    if (objResultModel.isSuccess()) {
                        // Whatever list the reply holds is passed on, while null marks every
                        // failure.
                        SuccessListenerUtil.callback(onSuccessListener, objResultModel.getList());
                    } else {
                        CommonUtils.showLongMessage(objResultModel.alert);
                        SuccessListenerUtil.callback(onSuccessListener, null);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, null);
                }
            }

            @Override
            public void onFailure(Call<ListObj<LockAddingTimeObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }

        });
    }

    /**
     * Offline, false is delivered at once with no toast.
     */
    public static void uploadLockSetting(int lockId, int settingValue, OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The lock id and setting value go into the map as Integer values, not strings, unlike the
        // feature-value request that converts its lock id.
        params.put("lockId", lockId);
        params.put("settingValue", settingValue);
        RetrofitAPIManager.provideClientApi().uploadLockSettingValue(params).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError objResultModel = response.body();
                if (response.code() != 200 || objResultModel == null) {
                    // Here the listener runs before the toast, while onFailure shows the toast
                    // first.
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    return;
                }
                if (!objResultModel.isSuccess()) {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(objResultModel.alert);
                    return;
                }
                // Success is silent: true is reported with no toast.
                SuccessListenerUtil.callback(onSuccessListener, true);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

    public static void freezeLock2Server(int lockId, OnSuccessListener listener) {
        // A non-null, successful reply gives true; every other result, including the null used for
        // offline and errors, gives false.
        freezeLock(lockId, 1, objResultModel -> {
            if (objResultModel != null && objResultModel.isSuccess()) {
                SuccessListenerUtil.callback(listener, true);
            } else {
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }

    /**
     * Unlike updateKeyFobInfoByType, a rejected reply is reported as null here rather than handed
     * over, with its alert shown as a toast instead, so a non-null result always means success.
     */
    public static void freezeLock(int lockId, int type, OnResultListener<ServerError> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().freezeLock(lockId, type).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError objResultModel = response.body();
                // Status must be exactly 200 with a parsed body; otherwise the check-network
                // message is shown after the listener has run.
                if (response.code() != 200 || objResultModel == null) {
                    SuccessListenerUtil.callback(onSuccessListener, null);
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    return;
                }
                if (!objResultModel.isSuccess()) {
                    SuccessListenerUtil.callback(onSuccessListener, null);
                    CommonUtils.showLongMessage(objResultModel.alert);
                    return;
                }
                SuccessListenerUtil.callback(onSuccessListener, objResultModel);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }

    /**
     * Mirror of freezeLock2Server for unfreezing, also with the fixed type 1 and no toasts of its
     * own.
     */
    public static void unfreezeLock2Server(int lockId, OnSuccessListener listener) {
        unfreezeLock(lockId, 1, objResultModel -> {
            if (objResultModel != null && objResultModel.isSuccess()) {
                SuccessListenerUtil.callback(listener, true);
            } else {
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }

    /**
     * Same result rules as freezeLock: null for offline, HTTP error, rejection or transport
     * failure, and the reply object only on success.
     */
    public static void unfreezeLock(int lockId, int type, OnResultListener<ServerError> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().unfreezeLock(lockId, type).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError objResultModel = response.body();
                if (response.code() != 200 || objResultModel == null) {
                    SuccessListenerUtil.callback(onSuccessListener, null);
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    return;
                }
                if (!objResultModel.isSuccess()) {
                    SuccessListenerUtil.callback(onSuccessListener, null);
                    CommonUtils.showLongMessage(objResultModel.alert);
                    return;
                }
                SuccessListenerUtil.callback(onSuccessListener, objResultModel);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }

    /**
     * The caller's map is forwarded unchanged; unlike uploadLockSetting, success shows the generic
     * success toast before true is reported.
     */
    public static void setUnlockRemind(Map<String, Object> parama, OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        RetrofitAPIManager.provideClientApi().setUnlockRemind(parama).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError objResultModel = response.body();
                if (response.code() != 200 || objResultModel == null) {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    return;
                }
                // A rejected reply shows its alert only after the listener has been told false,
                // the same order as the error branch above.
                if (!objResultModel.isSuccess()) {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(objResultModel.alert);
                    return;
                }
                CommonUtils.showLongMessage(R.string.words_operator_success);
                SuccessListenerUtil.callback(onSuccessListener, true);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

}
