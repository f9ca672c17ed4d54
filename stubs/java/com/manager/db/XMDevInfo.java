// Stand-in for the camera SDK (not served by any registry): the client's record of one camera.
package com.manager.db;

import com.basic.G;
import com.lib.sdk.bean.share.OtherShareDevUserBean;
import com.lib.sdk.struct.SDBDeviceInfo;

public class XMDevInfo {
    private String devId;
    private String devName;
    private String devUserName;
    private String devPassword;
    private int devType;
    /** 0 offline, 1 online, 5 asleep (see IDRWake). */
    private int devState;
    private OtherShareDevUserBean otherShareDevUserBean;

    public void sdbDevInfoToXMDevInfo(SDBDeviceInfo info) {
        devId = G.ToString(info.st_0_Devmac);
        devName = G.ToString(info.st_1_Devname);
        devUserName = G.ToString(info.st_4_loginName);
        devPassword = G.ToString(info.st_5_loginPsw);
        devType = info.st_7_nType;
    }

    public void shareDevInfoToXMDevInfo(OtherShareDevUserBean bean) {
        devId = bean.getDevId();
        devName = bean.getDevName();
        devUserName = bean.getDevUser();
        devPassword = bean.getDevPwd();
        devType = bean.getDevType();
        otherShareDevUserBean = bean;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevUserName() {
        return devUserName;
    }

    public void setDevUserName(String devUserName) {
        this.devUserName = devUserName;
    }

    public String getDevPassword() {
        return devPassword;
    }

    public void setDevPassword(String devPassword) {
        this.devPassword = devPassword;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevState(int devState) {
        this.devState = devState;
    }

    /** Set when the camera came from another account's share. */
    public OtherShareDevUserBean getOtherShareDevUserBean() {
        return otherShareDevUserBean;
    }
}
