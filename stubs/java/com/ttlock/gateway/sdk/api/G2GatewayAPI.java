// Stand-in for the gateway SDK (not served by any registry): finds the simulated gateways in
// range, connects to one and configures it through the app's CommandUtil frames;
// answers come through the app's callbacks on the main looper.
package com.ttlock.gateway.sdk.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ttlock.bl.sdk.api.SimulatedDevices;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.gateway.sdk.callback.ConfigIpCallback;
import com.ttlock.gateway.sdk.callback.G2GatewayCallback;
import com.ttlock.gateway.sdk.callback.G2GatewayConnectCallback;
import com.ttlock.gateway.sdk.callback.GattCallbackHelper;
import com.ttlock.gateway.sdk.callback.ScanCallback;
import com.ttlock.gateway.sdk.command.CommandUtil;
import com.ttlock.gateway.sdk.model.ConfigureGatewayInfo;
import com.ttlock.gateway.sdk.model.DeviceInfo;
import com.ttlock.gateway.sdk.model.GatewayError;
import com.ttlock.gateway.sdk.model.GatewayType;
import com.ttlock.gateway.sdk.model.NetworkConfiguration;

public class G2GatewayAPI {

    private static final long SCAN_PERIOD = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final G2GatewayCallback mCallback;
    private final GattCallbackHelper mGatt;
    private Runnable scanTick;

    public G2GatewayAPI(Context context, G2GatewayCallback callback) {
        mCallback = callback;
        mGatt = new GattCallbackHelper(callback);
    }

    /**
     * This stub ignores the Context and returns a simulated Bluetooth switch instead of asking the
     * phone's Bluetooth adapter as the SDK does.
     */
    public boolean isBLEEnabled(Context context) {
        return SimulatedDevices.isBluetoothEnabled();
    }

    public void requestBleEnable(Activity activity) {
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), TTLockAPI.REQUEST_ENABLE_BT);
    }

    private static ExtendedBluetoothDevice seen(SimulatedDevices.Accessory gateway) {
        ExtendedBluetoothDevice device = new ExtendedBluetoothDevice(gateway.name, gateway.mac, gateway.rssi);
        device.setGatewayType(gateway.gatewayType);
        device.setSettingMode(gateway.settingMode);
        device.setDfuMode(gateway.dfuMode && gateway.gatewayType == GatewayType.G2);
        device.setTelinkGatewayDfuMode(gateway.dfuMode && gateway.gatewayType != GatewayType.G2);
        return device;
    }

    /** Reports each gateway in range every second until stopScanGateway. */
    public void startScanGateway(final ScanCallback callback) {
        stopScanGateway();
        if (!SimulatedDevices.isBluetoothEnabled()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onScanFailed(1);
                }
            });
            return;
        }
        scanTick = new Runnable() {
            @Override
            public void run() {
                for (SimulatedDevices.Accessory gateway : SimulatedDevices.accessoriesInRange(SimulatedDevices.GATEWAY)) {
                    callback.onScanResult(seen(gateway));
                }
                if (scanTick == this) handler.postDelayed(this, SCAN_PERIOD);
            }
        };
        handler.post(scanTick);
    }

    public void stopScanGateway() {
        if (scanTick != null) handler.removeCallbacks(scanTick);
        scanTick = null;
    }

    public void connectGateway(ExtendedBluetoothDevice device, G2GatewayConnectCallback callback) {
        connectGateway(device.getAddress(), callback);
    }

    /**
     * In this stub connecting only looks the MAC up among the simulated accessories and remembers
     * the device; no Bluetooth link is made as in the SDK.
     */
    public void connectGateway(String mac, final G2GatewayConnectCallback callback) {
        SimulatedDevices.Accessory gateway = SimulatedDevices.getAccessory(mac);
        if (gateway == null || !SimulatedDevices.GATEWAY.equals(gateway.kind) || !SimulatedDevices.isBluetoothEnabled()) {
            final ExtendedBluetoothDevice lost = new ExtendedBluetoothDevice(null, mac, 0);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onDisconnectGateway(lost);
                }
            });
            return;
        }
        final ExtendedBluetoothDevice device = seen(gateway);
        final DeviceInfo info = GattCallbackHelper.deviceInfo(gateway);
        mGatt.setDevice(device);
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onConnectGateway(device, info);
            }
        });
    }

    public void configIp(NetworkConfiguration configuration, ConfigIpCallback callback) {
        new CommandUtil(mGatt).configIp(configuration, callback);
    }

    /** Wi-Fi (a G4: mobile data, with the APN when one is set), then the server, then the account. */
    public void initializeGateway(ConfigureGatewayInfo info) {
        CommandUtil commands = new CommandUtil(mGatt);
        if (mGatt.getDevice() == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onInitializeGateway(GatewayError.NOT_CONNECTED, null);
                }
            });
            return;
        }
        if (info.plugVersion == 4) {
            // a G4 goes online over mobile data: an APN only when the user set one, never a Wi-Fi network
            if (!TextUtils.isEmpty(info.APN)) {
                commands.configureAPN(info);
            }
        } else {
            commands.configureSsid(info);
        }
        commands.configureServer(info);
        commands.configureAccount(info);
    }

    /** The Wi-Fi networks the gateway sees. */
    public void scanWiFiByGateway(String mac) {
        final boolean connected = mGatt.getDevice() != null && mGatt.getDevice().getAddress().equals(mac);
        handler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onScanWiFiByGateway(SimulatedDevices.wifiInRange(), 1,
                        connected ? GatewayError.SUCCESS : GatewayError.NOT_CONNECTED);
            }
        });
    }

    /**
     * Here entering firmware-update mode only sets a flag on the simulated gateway, with no
     * connection needed, where the SDK would send it a command over Bluetooth.
     */
    public void enterDfu(String mac) {
        SimulatedDevices.Accessory gateway = SimulatedDevices.getAccessory(mac);
        final boolean ok = gateway != null && SimulatedDevices.GATEWAY.equals(gateway.kind);
        if (ok) gateway.dfuMode = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onEnterDFU(ok ? GatewayError.SUCCESS : GatewayError.FAILED);
            }
        });
    }
}
