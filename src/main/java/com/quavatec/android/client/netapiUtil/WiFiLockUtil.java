/*
 * Sends a Wi-Fi lock's network settings to the server and asks the server for a Wi-Fi lock's
 * details and power-saving state. The first updateNetwork flattens the SDK's WifiLockInfo and
 * WifiLockNetworkConfiguration into a request map and passes it to the map-based updateNetwork,
 * which makes the call. Each request checks connectivity, enqueues a Retrofit call and answers its
 * listener asynchronously through SuccessListenerUtil.callback. checkIsInPowerSavingMode also
 * writes the server's alert into the static Constant.WIFI_LOCK_IS_IN_POWER_SAVING_MODE_MSG, which
 * other code can read.
 */
package com.quavatec.android.client.netapiUtil;

import android.text.TextUtils;

import com.quavatec.android.client.R;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.WifiLockObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.entity.WifiLockInfo;
import com.ttlock.bl.sdk.entity.WifiLockNetworkConfiguration;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * WiFi锁管理
 */
public class WiFiLockUtil {
    /**
     * 更新网络设置
     *
     * @param wifiLockId
     * @param ssid
     * @param wifiLockInfo
     * @param networkConfiguration
     * @param onSuccessListener
     */
    public static void updateNetwork(int wifiLockId, String ssid, WifiLockInfo wifiLockInfo, WifiLockNetworkConfiguration networkConfiguration, OnSuccessListener onSuccessListener) {
        // The map is built without a connectivity check, which happens in the overload it
        // delegates to; lockId goes in as an int.
        Map<String, Object> params = new HashMap<>();
        params.put("lockId", wifiLockId);
        params.put("networkName", ssid);

        // MAC and signal strength are added only when the lock reported them; with a null
        // wifiLockInfo both keys are left out.
        if (wifiLockInfo != null) {
            params.put("wifiMac", wifiLockInfo.getWifiMac());
            params.put("rssi", wifiLockInfo.getWifiRssi());
        }

        if (networkConfiguration != null) {
            // useStaticIp is true exactly when the type is 0, and only then are the address, mask
            // and gateway sent. Any other type sends useStaticIp false with no address keys.
            params.put("useStaticIp", networkConfiguration.getType() == 0);

            if (networkConfiguration.getType() == 0) {
                params.put("ip", networkConfiguration.getIpAddress());
                params.put("subnetMask", networkConfiguration.getSubnetMask());
                params.put("defaultGateway", networkConfiguration.getRouter());

                // Each DNS entry is sent only when non-empty, so a set dns1 with an empty dns2
                // sends preferredDns alone.
                if (!TextUtils.isEmpty(networkConfiguration.getDns1())) {
                    params.put("preferredDns", networkConfiguration.getDns1());
                }
                if (!TextUtils.isEmpty(networkConfiguration.getDns2())) {
                    params.put("alternateDns", networkConfiguration.getDns2());
                }

            }
        } else {
            // Without a configuration the request still carries useStaticIp false, so the key is
            // present on every path.
            params.put("useStaticIp", false);
        }

        updateNetwork(params, onSuccessListener);
    }

    /**
     * 更新WiFi锁网络
     *
     * @param params
     * @param onSuccessListener
     */
    public static void updateNetwork(Map<String, Object> params, final OnSuccessListener onSuccessListener) {
        // Offline calls end with false and no message.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }

        RetrofitAPIManager.provideClientApi().updateWifiLockNetwork(params).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200) {
                    ServerError result = response.body();
                    if (result == null) {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    // Success is announced here with a toast before the listener gets true.
                    if (result.isSuccess()) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(result.alert);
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

    /**
     * 读取WiFi锁详细信息
     *
     * @param wifiLockId
     * @param onResultListener
     */
    public static void getWifiLockDetail(int wifiLockId, OnResultListener<WifiLockObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }

        // Here lockId is a string in a String map, while updateNetwork puts it as an int.
        Map<String, String> params = new HashMap<>();
        params.put("lockId", String.valueOf(wifiLockId));

        RetrofitAPIManager.provideClientApi().getWifiLockDetail(params).enqueue(new Callback<WifiLockObj>() {
            @Override
            public void onResponse(Call<WifiLockObj> call, Response<WifiLockObj> response) {
                WifiLockObj result = response.body();
                if (response.code() == 200 && result != null) {
                    if (result.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, result);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, result);
                        // A refused lookup still passes the object on so the caller can read its
                        // error code. The alert is hidden for -3034, one of the codes
                        // WifiOrGatewayUtil.isWifiLockOrGatewayNoNetwork accepts.
                        if (result.getErrorCode() != -3034)
                            CommonUtils.showLongMessage(result.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<WifiLockObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * 检测WiFi锁是否处于省电模式
     *
     * @param wifiLockId
     * @param onResultListener
     */
    public static void checkIsInPowerSavingMode(int wifiLockId, OnResultListener<Boolean> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("lockId", String.valueOf(wifiLockId));

        RetrofitAPIManager.provideClientApi().checkPowerSavingMode(params).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError result = response.body();
                if (response.code() == 200 && result != null) {
                    // Only error code -3035 yields true, after its alert is copied into the static
                    // Constant field. Any other answer, success included, gives false with no
                    // toast.
                    if (result.getErrorCode() == -3035) {
                        Constant.WIFI_LOCK_IS_IN_POWER_SAVING_MODE_MSG = result.alert;
                        SuccessListenerUtil.callback(onResultListener, true);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, false);
                    }
                } else {
                    // null rather than false marks an HTTP error or an empty body, so callers can
                    // tell a negative answer from no answer.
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
}
