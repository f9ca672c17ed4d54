// Stand-in for the gateway SDK (not served by any registry): the link to the connected gateway.
// sendCommand hands a frame to the simulated gateway, which takes the setting in it and, once
// the last one of a configuration has come, answers through the app's callbacks on the main
// looper.
package com.ttlock.gateway.sdk.callback;

import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.gateway.sdk.command.Command;
import com.ttlock.gateway.sdk.model.DeviceInfo;
import com.ttlock.gateway.sdk.model.GatewayError;
import com.ttlock.gateway.sdk.model.GatewayType;

import java.nio.charset.StandardCharsets;

public class GattCallbackHelper {

    private static final byte CMD_SSID = 2;
    private static final byte CMD_SERVER = 3;
    private static final byte CMD_ACCOUNT = 4;
    private static final byte CMD_IP = 6;
    private static final byte CMD_APN = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final G2GatewayCallback g2GatewayCallback;
    private ConfigIpCallback commonGatewayCallback;
    private ExtendedBluetoothDevice device;

    public GattCallbackHelper(G2GatewayCallback g2GatewayCallback) {
        this.g2GatewayCallback = g2GatewayCallback;
    }

    public ExtendedBluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(ExtendedBluetoothDevice device) {
        this.device = device;
    }

    public G2GatewayCallback getG2GatewayCallback() {
        return g2GatewayCallback;
    }

    public void setCommonGatewayCallback(ConfigIpCallback callback) {
        commonGatewayCallback = callback;
    }

    /** What the connected gateway reports about itself. */
    public static DeviceInfo deviceInfo(SimulatedDevices.Accessory gateway) {
        DeviceInfo info = new DeviceInfo();
        String mac = gateway.mac;
        int last = Integer.parseInt(mac.substring(mac.length() - 2), 16);
        info.networkMac = mac.substring(0, mac.length() - 2) + String.format("%02X", (last + 2) & 0xFF);
        info.modelNum = "SIM-G" + gateway.gatewayType;
        info.hardwareRevision = "1.0";
        info.firmwareRevision = gateway.firmwareRevision;
        return info;
    }

    /**
     * In this stub the frame is decoded and applied to the simulated gateway instead of being
     * written over Bluetooth as in the SDK, and only the account and IP frames trigger an answer.
     */
    public void sendCommand(byte[] frame) {
        Command command = Command.parse(frame);
        final SimulatedDevices.Accessory gateway = command == null || device == null
                ? null : SimulatedDevices.getAccessory(command.getMac());
        if (gateway == null || !command.getMac().equalsIgnoreCase(device.getAddress())) {
            final ConfigIpCallback ipCallback = commonGatewayCallback;
            final boolean ip = command != null && command.getType() == CMD_IP;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (ip && ipCallback != null) {
                        ipCallback.onFail(GatewayError.NOT_CONNECTED);
                    } else if (!ip) {
                        g2GatewayCallback.onInitializeGateway(GatewayError.NOT_CONNECTED, null);
                    }
                }
            });
            return;
        }
        byte[] data = command.getData();
        switch (command.getType()) {
            case CMD_SSID:
                gateway.ssid = new String(data, 1, data[0] & 0xFF, StandardCharsets.UTF_8);
                break;
            case CMD_APN:
                gateway.ssid = null;
                break;
            case CMD_SERVER: {
                int length = data[0] & 0xFF;
                gateway.server = new String(data, 1, length, StandardCharsets.UTF_8);
                gateway.port = ((data[1 + length] & 0xFF) << 8) | (data[2 + length] & 0xFF);
                break;
            }
            case CMD_ACCOUNT: {
                // The last frame: the gateway joins its network and reports to the server.
                boolean online = gateway.gatewayType != GatewayType.G2 || SimulatedDevices.wifi(gateway.ssid) != null;
                if (online) gateway.settingMode = false;
                final GatewayError error = online ? GatewayError.SUCCESS : GatewayError.CONNECT_TO_SERVER_FAILED;
                final DeviceInfo info = online ? deviceInfo(gateway) : null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        g2GatewayCallback.onInitializeGateway(error, info);
                    }
                });
                break;
            }
            case CMD_IP: {
                final ConfigIpCallback callback = commonGatewayCallback;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onConfigIpSuccess();
                    }
                });
                break;
            }
            default:
                break;
        }
    }
}
