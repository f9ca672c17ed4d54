// Stand-in for the camera SDK (not served by any registry): camera account log-in, its camera list and
// adding a camera, against the simulated cloud in com.lib.SimCamera.
package com.manager.account;

import com.basic.G;
import com.lib.SimCamera;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;

import java.util.List;

public class XMAccountManager extends BaseAccountManager {
    public static final int MSG_LOGIN = 1;
    public static final int MSG_ADD_DEV = 2;
    private static XMAccountManager instance;

    public static synchronized XMAccountManager getInstance() {
        if (instance == null) {
            instance = new XMAccountManager();
        }
        return instance;
    }

    /** Logs in; on success the account's cameras are loaded into DevDataCenter. */
    public void login(String userName, String password, int loginType, OnAccountManagerListener listener) {
        SimCamera.Account account = SimCamera.getAccount(userName);
        if (account == null || !account.password.equals(password)) {
            SimCamera.post(() -> listener.onFailed(MSG_LOGIN, SimCamera.ERR_ACCOUNT));
            return;
        }
        DevDataCenter dataCenter = DevDataCenter.getInstance();
        dataCenter.setLoginAccount(userName);
        for (SimCamera.Device device : SimCamera.getDevices()) {
            if (userName.equals(device.owner)) {
                SDBDeviceInfo info = new SDBDeviceInfo();
                G.SetValue(info.st_0_Devmac, device.sn);
                G.SetValue(info.st_1_Devname, device.name);
                G.SetValue(info.st_4_loginName, "admin");
                G.SetValue(info.st_5_loginPsw, device.password);
                info.st_7_nType = device.type;
                XMDevInfo devInfo = new XMDevInfo();
                devInfo.sdbDevInfoToXMDevInfo(info);
                dataCenter.addDev(devInfo);
            }
        }
        SimCamera.post(() -> listener.onSuccess(MSG_LOGIN));
    }

    /** Binds a camera on the network to the logged-in account. */
    public void addDev(XMDevInfo devInfo, boolean isUnbindFromOthers, OnAccountManagerListener listener) {
        String account = DevDataCenter.getInstance().getLoginAccount();
        SimCamera.Device device = SimCamera.getDevice(devInfo.getDevId());
        int error = 0;
        if (account == null) {
            error = SimCamera.ERR_NOT_LOGGED_IN;
        } else if (device == null || !device.online) {
            error = SimCamera.ERR_TIMEOUT;
        } else if (account.equals(device.owner)) {
            error = SimCamera.ERR_ALREADY_ADDED;
        } else if (device.owner != null) {
            error = SimCamera.ERR_BOUND_ELSEWHERE;
        }
        if (error != 0) {
            int errorId = error;
            SimCamera.post(() -> listener.onFailed(MSG_ADD_DEV, errorId));
            return;
        }
        device.owner = account;
        device.name = devInfo.getDevName();
        device.type = devInfo.getDevType();
        DevDataCenter.getInstance().addDev(devInfo);
        SimCamera.post(() -> listener.onSuccess(MSG_ADD_DEV));
    }

    /** Reads the state of each camera from the cloud into its XMDevInfo: 0 offline, 1 online, 5 asleep. */
    public void updateAllDevStateFromServer(List<String> devIds, OnDevStateListener listener) {
        SimCamera.post(() -> {
            for (String devId : devIds) {
                XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(devId);
                SimCamera.Device device = SimCamera.getDevice(devId);
                if (devInfo != null) {
                    devInfo.setDevState(device == null || !device.online ? 0 : device.asleep ? 5 : 1);
                }
                listener.onUpdateDevState(devId);
            }
            listener.onUpdateCompleted();
        });
    }
}
