// Stand-in for the gateway SDK (not served by any registry): told when the link to a gateway is made,
// with what the gateway reports about itself, or lost.
package com.ttlock.gateway.sdk.callback;

import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.gateway.sdk.model.DeviceInfo;

public interface G2GatewayConnectCallback {
    void onConnectGateway(ExtendedBluetoothDevice device, DeviceInfo deviceInfo);

    void onDisconnectGateway(ExtendedBluetoothDevice device);
}
