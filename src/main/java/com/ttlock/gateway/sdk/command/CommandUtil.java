/*
 * Builds byte payloads for gateway setup commands and sends them over the GATT connection held by
 * the helper. Each method creates a Command with an opcode byte and stamps it with the connected
 * device's MAC. It then packs fields into a data array and passes the result of buildCommand to
 * sendCommand. Only configIp registers a callback and checks its input before sending.
 */
package com.ttlock.gateway.sdk.command;

import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.gateway.sdk.callback.ConfigIpCallback;
import com.ttlock.gateway.sdk.callback.GattCallbackHelper;
import com.ttlock.gateway.sdk.model.ConfigureGatewayInfo;
import com.ttlock.gateway.sdk.model.GatewayError;
import com.ttlock.gateway.sdk.model.NetworkConfiguration;
import com.ttlock.gateway.sdk.util.GatewayUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.UnsupportedEncodingException;

public class CommandUtil {

    /**
     * Supplies both the connected device, whose address goes into every command, and the send path
     * shared by all methods.
     */
    private GattCallbackHelper mGattCallback;

    public CommandUtil(GattCallbackHelper gatt) {
        mGattCallback = gatt;
    }

    public void configureAPN(ConfigureGatewayInfo configureGatewayInfo) {
        // The opcode 7 payload is the raw UTF-8 APN with no length prefix, so the command's data
        // length alone marks where it ends.
        Command command = new Command((byte) 7);
        command.setMac(mGattCallback.getDevice().getAddress());
        try {
            byte[] data = configureGatewayInfo.APN.getBytes("UTF-8");
            command.setData(data);
            mGattCallback.sendCommand(command.buildCommand());
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; if it did, nothing would be sent.
            e.printStackTrace();
        }
    }

    public void configureSsid(ConfigureGatewayInfo configureGatewayInfo) {
        try {
            Command command = new Command((byte) 2);
            command.setMac(mGattCallback.getDevice().getAddress());
            byte[] ssidbytes = configureGatewayInfo.ssid.getBytes("UTF-8");
            LogUtil.d("ssid:" + DigitUtil.byteArrayToHexString(ssidbytes));
            int ssidLength = ssidbytes.length;
            byte[] pwdbytes = configureGatewayInfo.wifiPwd.getBytes("UTF-8");
            int pwdLength = pwdbytes.length;
            // The layout is a length byte, the SSID, a length byte, then the password; SSID "ab"
            // with password "xyz" gives [2,'a','b',3,'x','y','z'], seven bytes.
            byte[] data = new byte[1 + ssidLength + 1 + pwdLength];
            // The cast keeps only the low 8 bits, so each length must fit in one byte for the
            // device to split the fields correctly.
            data[0] = (byte) ssidLength;
            System.arraycopy(ssidbytes, 0, data, 1, ssidLength);
            data[1 + ssidLength] = (byte) pwdLength;
            System.arraycopy(pwdbytes, 0, data, 1 + ssidLength + 1, pwdLength);
            command.setData(data);
            mGattCallback.sendCommand(command.buildCommand());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void configureServer(ConfigureGatewayInfo configureGatewayInfo) {
        Command command = new Command((byte) 3);
        command.setMac(mGattCallback.getDevice().getAddress());

        int serverNameLength = configureGatewayInfo.server.length();
        // The layout is a name-length byte, the name, then a two-byte port.
        byte[] data = new byte[1 + serverNameLength + 2];
        data[0] = (byte) serverNameLength;
        System.arraycopy(configureGatewayInfo.server.getBytes(), 0, data, 1, serverNameLength);
        // The port is written high byte first: port 8080 (0x1F90) becomes 0x1F then 0x90.
        data[1 + serverNameLength] = (byte) (configureGatewayInfo.port >> 8);
        data[2 + serverNameLength] = (byte) configureGatewayInfo.port;
        command.setData(data);
        mGattCallback.sendCommand(command.buildCommand());
    }

    public void configureAccount(ConfigureGatewayInfo configureGatewayInfo) {
        Command command = new Command((byte) 4);
        command.setMac(mGattCallback.getDevice().getAddress());

        String md5Pwd = configureGatewayInfo.getMd5UserPwd();
        int pwdLength = md5Pwd.length();
        byte[] correntNameBytes = configureGatewayInfo.getCorrentNameBytes();
        int gatewayCorrentNameLength = correntNameBytes.length;

        // The layout is uid (4 bytes), the password digest, companyId (4), branchId (4), then the
        // name bytes; a 32-character digest puts companyId at offset 36 and branchId at 40.
        byte[] data = new byte[4 + pwdLength + 4 + 4 + gatewayCorrentNameLength];
        System.arraycopy(DigitUtil.integerToByteArray(configureGatewayInfo.uid), 0, data, 0, 4);
        System.arraycopy(md5Pwd.getBytes(), 0, data, 4, pwdLength);
        System.arraycopy(DigitUtil.integerToByteArray(configureGatewayInfo.companyId), 0, data, 4 + pwdLength, 4);
        System.arraycopy(DigitUtil.integerToByteArray(configureGatewayInfo.branchId), 0, data, 4 + pwdLength + 4, 4);

        System.arraycopy(correntNameBytes, 0, data, 4 + pwdLength + 4 + 4, gatewayCorrentNameLength);
        command.setData(data);
        mGattCallback.sendCommand(command.buildCommand());
    }

    public void configIp(NetworkConfiguration networkConfiguration, ConfigIpCallback callback) {
        // The callback is registered before any address is checked, so it stays set even when a
        // bad address ends the call early.
        mGattCallback.setCommonGatewayCallback(callback);

        Command command = new Command((byte) 6);
        command.setMac(mGattCallback.getDevice().getAddress());

        int type = networkConfiguration.getType();
        // The 21 bytes are the type at 0, then four-byte IPv4 fields: address at 1, mask at 5,
        // router at 9, dns1 at 13 and dns2 at 17.
        byte[] data = new byte[21];
        data[0] = (byte) type;

        byte[] ipBytes = GatewayUtil.convertIp2Bytes(networkConfiguration.getIpAddress());
        // A null result means the text could not be parsed, so the error is reported and no
        // command is sent.
        if (ipBytes == null) {
            mGattCallback.getG2GatewayCallback().onInitializeGateway(GatewayError.DATA_FORMAT_ERROR, null);
            return;
        }
        System.arraycopy(ipBytes, 0, data, 1, 4);

        byte[] subnetmascBytes = GatewayUtil.convertIp2Bytes(networkConfiguration.getSubnetMask());
        if (subnetmascBytes == null) {
            mGattCallback.getG2GatewayCallback().onInitializeGateway(GatewayError.DATA_FORMAT_ERROR, null);
            return;
        }
        System.arraycopy(subnetmascBytes, 0, data, 5, 4);
        byte[] routerBytes = GatewayUtil.convertIp2Bytes(networkConfiguration.getRouter());
        if (routerBytes == null) {
            mGattCallback.getG2GatewayCallback().onInitializeGateway(GatewayError.DATA_FORMAT_ERROR, null);
            return;
        }
        System.arraycopy(routerBytes, 0, data, 9, 4);
        byte[] dns1Bytes = GatewayUtil.convertIp2Bytes(networkConfiguration.getDns1());
        if (dns1Bytes == null) {
            mGattCallback.getG2GatewayCallback().onInitializeGateway(GatewayError.DATA_FORMAT_ERROR, null);
            return;
        }
        System.arraycopy(dns1Bytes, 0, data, 13, 4);
        byte[] dns2Bytes = GatewayUtil.convertIp2Bytes(networkConfiguration.getDns2());
        if (dns2Bytes == null) {
            mGattCallback.getG2GatewayCallback().onInitializeGateway(GatewayError.DATA_FORMAT_ERROR, null);
            return;
        }
        System.arraycopy(dns2Bytes, 0, data, 17, 4);
        command.setData(data);
        mGattCallback.sendCommand(command.buildCommand());
    }
}
