/*
 * Drives gateway plug setup. initGateway stores the Bluetooth device and listener in static
 * fields, builds a ConfigureGatewayInfo and hands it to the gateway SDK. The SDK reports back
 * through gatewayEvent; a successful CONFIGURE_GATEWAY event starts isBindSuccess, which registers
 * the plug, keeps it in a static field and calls uploadDetail to post hardware details. The shared
 * listener hears true only when that upload succeeds and false on any failure along the way.
 * Because the state is static, a second initGateway call replaces the device, listener and gateway
 * info of the first.
 */
package com.quavatec.android.client.netapiUtil;

import android.text.TextUtils;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.enumtype.GatewayOp;
import com.quavatec.android.client.model.GatewayOperationEvent;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.ApiService;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.ttlock.GatewayApiHelper;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.SingleButtonAlertDialog;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.gateway.sdk.model.ConfigureGatewayInfo;
import com.ttlock.gateway.sdk.model.DeviceInfo;
import com.ttlock.gateway.sdk.model.GatewayError;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GatewayUtil {

    /**
     * Set by initGateway. Its name is sent as the serial number and copied onto the bound Plug.
     */
    private static ExtendedBluetoothDevice device;

    private static ConfigureGatewayInfo gatewayInfo;

    private static Plug plug;

    private static OnSuccessListener onSuccessListener;

    private static final String networkName = "";

    public static OnSuccessListener getOnSuccessListener() {
        return onSuccessListener;
    }

    public static void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        GatewayUtil.onSuccessListener = onSuccessListener;
    }

    /**
     * Notifies the static listener rather than one passed in, so every step of the setup flow
     * reports to whoever set it last. It does nothing when no listener is set.
     */
    public static void callback(boolean success) {
        if (onSuccessListener != null) {
            onSuccessListener.onSuccess(success);
        }
    }

    public static Plug getPlug() {
        LogUtil.d("plug:" + plug);
        return plug;
    }

    public static void setPlug(Plug plug) {
        GatewayUtil.plug = plug;
    }

    public static void setDevice(ExtendedBluetoothDevice device) {
        GatewayUtil.device = device;
    }

    /**
     * Handles an operation result from the gateway SDK. Any error first reports false and then
     * picks a message. Among successes, only CONFIGURE_GATEWAY continues the flow; other
     * successful events are ignored.
     */
    public static void gatewayEvent(GatewayOperationEvent event) {
        LogUtil.d(event.getEvent() + ":" + event.getError());
        if (event.getError() == GatewayError.SUCCESS) {
            switch (event.getEvent()) {
                case CONFIGURE_GATEWAY:
                    // The event content is cast to DeviceInfo, so a CONFIGURE_GATEWAY event must
                    // carry one.
                    DeviceInfo deviceInfo = (DeviceInfo) event.getEventContent();
                    isBindSuccess(deviceInfo);
                    break;
                default:
                    break;
            }
        } else {
            callback(false);
            switch (event.getError()) {
                case BAD_WIFI_NAME:
                    CommonUtils.showLongMessage(R.string.bad_wifi_name);
                    break;
                case BAD_WIFI_PASSWORD:
                    CommonUtils.showLongMessage(R.string.bad_wifi_password);
                    break;
                case FAILED_TO_CONFIGURE_ROUTER:
                    CommonUtils.showLongMessage(R.string.unable_to_connect_the_router);
                    break;
                case NO_SIM_CARD:
                    CommonUtils.showLongMessage(R.string.no_sim_card);
                    break;
                case NO_CABLE:
                    CommonUtils.showLongMessage(R.string.no_cable_inserted);
                    break;
                default:
                    // Reading gatewayInfo here requires initGateway to have run first. For plug
                    // version 4, any unlisted error opens the reasons dialog. For other versions,
                    // a DISCONNECT event gets its own message and everything else gets a generic
                    // retry message.
                    if (gatewayInfo.plugVersion == 4) {
                        showFailedDialog();
                    } else {
                        if (event.getEvent() == GatewayOp.DISCONNECT) {
                            CommonUtils.showLongMessage(R.string.plug_out_of_setting_mode);
                        } else {
                            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shows both failure reasons, one per line, in a single-button dialog on the current top
     * activity. The title and text are set after show().
     */
    private static void showFailedDialog() {
        String message = ResGetUtils.getString(R.string.add_plug_failed_reason1) + "\n"
                + ResGetUtils.getString(R.string.add_plug_failed_reason2);
        SingleButtonAlertDialog failedDialog = new SingleButtonAlertDialog(
                MyApplication.getInstance().getTopActivity());
        failedDialog.show();
        failedDialog.setTitle(R.string.add_failed_reasons);
        failedDialog.setContentText(message);
        failedDialog.setTitleAlignWithContent();
    }

    /**
     * plugVersion and apn are kept for later steps. gatewayEvent and isBindSuccess branch on
     * version 4, and the APN reaches the server only for that version.
     */
    public static void initGateway(int plugVersion, ExtendedBluetoothDevice device, String plugName, String apn,
                                   OnSuccessListener onSuccessListener) {
        GatewayUtil.setDevice(device);
        GatewayUtil.setOnSuccessListener(onSuccessListener);
        gatewayInfo = new ConfigureGatewayInfo();

        gatewayInfo.plugName = plugName;
        // getUserId() must hold a decimal integer, or Integer.valueOf throws NumberFormatException
        // before the SDK is called.
        gatewayInfo.uid = Integer.valueOf(MyApplication.appCache.getUserId());
        String token = (String) SPUtils.get(MyApplication.getInstance().getCurContext(), "access_token", "");
        // The stored access token, padded or cut to 32 characters by get32Char, serves as the
        // gateway's userPwd.
        gatewayInfo.userPwd = get32Char(token);
        gatewayInfo.plugVersion = plugVersion;
        gatewayInfo.APN = apn;
        // "IP:<port>,<host>": port at [3, 7), host at [8, 23)
        String s = "IP:2999,gw.host.example" + "\r";
        // substring(3, 7) yields 2999 for the port. substring(8, 23) yields the 15-character host
        // and stops just before the carriage return appended at index 23.
        gatewayInfo.server = s.substring(8, 23);
        gatewayInfo.port = Integer.valueOf(s.substring(3, 7));
        GatewayApiHelper.getInstance().mGatewayApi.initializeGateway(gatewayInfo);
    }

    /**
     * Posts the plug name, the device name as serial number and, for version 4 with a non-empty
     * APN, the APN. On errorCode 0 it saves that APN, stamps the plug with the device name and
     * version, stores it and continues to uploadDetail. Any other outcome reports false with a
     * message.
     */
    public static void isBindSuccess(DeviceInfo deviceInfo) {
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        final ApiService service = RetrofitAPIManager.provideClientApi();
        Map<String, String> params = new HashMap<>();
        params.put("plugName", gatewayInfo.plugName);
        params.put("serialNumber", device.getName());
        if (gatewayInfo.plugVersion == 4 && !TextUtils.isEmpty(gatewayInfo.APN)) {
            params.put("apn", gatewayInfo.APN);
        }
        Call<Plug> call = service.isBindSuccess(params);
        call.enqueue(new Callback<Plug>() {
            @Override
            public void onResponse(Call<Plug> call, Response<Plug> response) {
                if (response.code() == 200 && response.body() != null) {
                    Plug plug = response.body();
                    plug.setPlugName(device.getName());
                    if (plug.errorCode == 0) {
                        // The APN is read back from params rather than gatewayInfo, so it is
                        // persisted only when it was actually sent.
                        String apn = params.get("apn");
                        if (!TextUtils.isEmpty(apn)) {
                            SPUtils.put("apn", apn);
                        }
                        plug.setPlugVersion(gatewayInfo.plugVersion);
                        GatewayUtil.setPlug(plug);
                        uploadDetail(plug, deviceInfo);
                    } else {
                        callback(false);
                        CommonUtils.showLongMessage(plug.alert);
                    }
                } else {
                    callback(false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }

            }

            @Override
            public void onFailure(Call<Plug> call, Throwable t) {
                callback(false);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    /**
     * Stands apart from the setup flow and reports through the listener passed in, not the shared
     * one. It returns true only for a 200 reply whose body reports success. A non-200 reply or an
     * empty body reports false without a toast.
     */
    public static void isValidPlugName(String newName, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("plugName", newName);
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().isSamePlugName(map);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                if (response.code() == 200 && serverError != null) {
                    if (!serverError.isSuccess()) {
                        CommonUtils.showLongMessage(serverError.alert);
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                SuccessListenerUtil.callback(onSuccessListener, false);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    /**
     * Last step of the setup flow: posts the plug id, the model, hardware and firmware revisions,
     * the network MAC when present and networkName. Success is judged by errorCode == 0, and this
     * is the only place in the flow that reports true.
     */
    public static void uploadDetail(Plug plug, DeviceInfo deviceInfo) {
        if (!NetworkUtil.isNetConnected()) {
            return;
        }

        final ApiService service = RetrofitAPIManager.provideClientApi();
        Map<String, String> map = new HashMap<>();
        map.put("plugId", String.valueOf(plug.getPlugId()));
        map.put("modelNum", deviceInfo.modelNum);
        map.put("hardwareRevision", deviceInfo.hardwareRevision);
        map.put("firmwareRevision", deviceInfo.firmwareRevision);
        if (!TextUtils.isEmpty(deviceInfo.networkMac)) {
            map.put("networkMac", deviceInfo.networkMac);
        }
        map.put("networkName", networkName);

        Call<ServerError> call = service.plugUploadDetail(map);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200 && response.body() != null) {
                    ServerError serverError = response.body();
                    if (serverError.errorCode == 0) {
                        callback(true);
                    } else {
                        callback(false);
                        CommonUtils.showLongMessage(serverError.alert);
                    }
                } else {
                    callback(false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                callback(false);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }


    /**
     * Always returns 32 characters. Shorter input is right-padded with '0', and longer input keeps
     * its first 32. For example, a 20-character token gets 12 zeros appended, and a 40-character
     * token loses its last 8.
     */
    public static String get32Char(String cardNo) {
        String _16Char = "";
        if (cardNo == null || cardNo.length() < 32) {
            int _16charNum = 32 - (cardNo.length());

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < _16charNum; i++) {
                sb.append('0');
            }
            _16Char = cardNo + sb.toString();

        } else {
            _16Char = cardNo.substring(0, 32);
        }

        return _16Char;
    }
}
