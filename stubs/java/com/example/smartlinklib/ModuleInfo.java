// Stand-in for the SmartLink Wi-Fi setup library (com.example.smartlinklib), which no registry
// serves: a simulated Wi-Fi module of the old gateway. A run or test puts it on a Wi-Fi network
// (SmartLinkManipulator.addSimulatedModule); once found it listens on 127.0.0.1:8899 and keeps the
// configuration the app writes there.
package com.example.smartlinklib;

public class ModuleInfo {

    private final String mac;
    private final String ssid;
    private final String password;
    private String moduleIP;
    private byte[] received;

    public ModuleInfo(String mac, String ssid, String password) {
        this.mac = mac;
        this.ssid = ssid;
        this.password = password;
    }

    public String getModuleIP() {
        return moduleIP;
    }

    void setModuleIP(String ip) {
        moduleIP = ip;
    }

    boolean joins(String ssid, String password) {
        return this.ssid.equals(ssid) && this.password.equals(password == null ? "" : password);
    }

    synchronized void setReceived(byte[] data) {
        received = data;
    }

    /** The bytes the app wrote to the module's configuration port, or null before that. */
    public synchronized byte[] getReceivedConfig() {
        return received;
    }
}
