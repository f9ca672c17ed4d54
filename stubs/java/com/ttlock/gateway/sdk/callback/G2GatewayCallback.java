// Stand-in for the gateway SDK (not served by any registry): the gateway answers the app implements.
package com.ttlock.gateway.sdk.callback;

import com.ttlock.bl.sdk.entity.WiFi;
import com.ttlock.gateway.sdk.model.DeviceInfo;
import com.ttlock.gateway.sdk.model.GatewayError;

import java.util.List;

public interface G2GatewayCallback {
    void onScanWiFiByGateway(List<WiFi> wiFiList, int status, GatewayError error);

    void onInitializeGateway(GatewayError error, DeviceInfo deviceInfo);

    void onEnterDFU(GatewayError error);
}
