/*
 * Wraps one shared G2GatewayAPI instance so the rest of the app can reach the gateway SDK.
 * connectGateway and configureIp pass the caller's callbacks straight to that API. The helper
 * itself is registered as the SDK's G2GatewayCallback, and it re-posts WiFi-scan, initialization
 * and DFU results as GatewayOperationEvent objects on the default EventBus. Until initGatewayApi
 * has run, the forwarding methods do nothing.
 */
package com.quavatec.android.client.ttlock;

import android.content.Context;

import com.quavatec.android.client.enumtype.GatewayOp;
import com.quavatec.android.client.model.GatewayOperationEvent;
import com.ttlock.bl.sdk.entity.WiFi;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.gateway.sdk.api.G2GatewayAPI;
import com.ttlock.gateway.sdk.callback.ConfigIpCallback;
import com.ttlock.gateway.sdk.callback.G2GatewayCallback;
import com.ttlock.gateway.sdk.callback.G2GatewayConnectCallback;
import com.ttlock.gateway.sdk.model.DeviceInfo;
import com.ttlock.gateway.sdk.model.GatewayError;
import com.ttlock.gateway.sdk.model.NetworkConfiguration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 网关操作客户端
 */
public class GatewayApiHelper implements G2GatewayCallback {

    /**
     * Created lazily on the first getInstance call and then returned by every later call.
     */
    private static GatewayApiHelper mHelper;
    /**
     * Stays null until initGatewayApi runs, and each forwarding method checks it, so calls made
     * before then are silently dropped.
     */
    public G2GatewayAPI mGatewayApi;

    public static GatewayApiHelper getInstance() {
        if (mHelper == null) {
            mHelper = new GatewayApiHelper();
        }
        return mHelper;
    }

    public void initGatewayApi(Context context) {
        // Passes this helper as the SDK callback, so scan, initialize and DFU results arrive in
        // the overrides below; calling it again replaces the API object.
        mGatewayApi = new G2GatewayAPI(context, this);
    }

    //连接扫描到的网关设备
    public void connectGateway(ExtendedBluetoothDevice device, G2GatewayConnectCallback
            g2GatewayConnectCallback) {
        if (mGatewayApi != null) {
            mGatewayApi.connectGateway(device, g2GatewayConnectCallback);
        }
    }

    //根据mac地址连接网关
    public void connectGateway(String mGatewayMac, G2GatewayConnectCallback connectCallback) {
        if (mGatewayApi != null) {
            mGatewayApi.connectGateway(mGatewayMac, connectCallback);
        }
    }

    public void configureIp(NetworkConfiguration configuration, ConfigIpCallback callback) {
        if (mGatewayApi != null) {
            mGatewayApi.configIp(configuration, callback);
        }
    }

    @Override
    public void onScanWiFiByGateway(List<WiFi> wiFiList, int status, GatewayError error) {
        LogUtil.d("size:" + wiFiList.size());
        //状态5时不发送事件
        if (status == 5) {
            return;
        }
        // Tags the event SCAN_GATEWAY and carries the WiFi list with the error, so subscribers can
        // tell it apart from the other gateway results posted here.
        GatewayOperationEvent<List<WiFi>> event = new GatewayOperationEvent<>(
                GatewayOp.SCAN_GATEWAY, wiFiList, error);
        EventBus.getDefault().post(event);
    }

    //配置/激活网关
    @Override
    public void onInitializeGateway(GatewayError error, DeviceInfo deviceInfo) {
        // Posted whether or not an error is set, so subscribers must check the error before using
        // deviceInfo.
        GatewayOperationEvent<DeviceInfo> event = new GatewayOperationEvent<>(
                GatewayOp.CONFIGURE_GATEWAY, deviceInfo, error);
        EventBus.getDefault().post(event);
    }

    //进入网关dfu
    @Override
    public void onEnterDFU(GatewayError error) {
        // Uses the constructor without a payload, so only the operation tag and error reach
        // subscribers.
        GatewayOperationEvent<Boolean> event = new GatewayOperationEvent<>(
                GatewayOp.ENTER_DFU, error);
        EventBus.getDefault().post(event);
    }
}
