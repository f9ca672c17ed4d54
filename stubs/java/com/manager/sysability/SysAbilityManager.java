// Stand-in for the camera SDK (not served by any registry): the abilities of a camera
// (SimCamera.Device.abilities).
package com.manager.sysability;

import android.content.Context;

import com.lib.SimCamera;
import com.lib.sdk.bean.SysDevAbilityInfoBean;

import java.util.Collections;

public class SysAbilityManager {
    private static SysAbilityManager instance;

    public static synchronized SysAbilityManager getInstance() {
        if (instance == null) {
            instance = new SysAbilityManager();
        }
        return instance;
    }

    /** Answers with the camera's abilities (none, and isSuccess false, for an unknown camera). */
    public void getSysDevAbilityInfos(Context context, String devId, boolean fromServer,
                                      OnSysAbilityResultListener<SysDevAbilityInfoBean> listener) {
        SimCamera.Device device = SimCamera.getDevice(devId);
        SysDevAbilityInfoBean bean;
        synchronized (SimCamera.class) {
            bean = new SysDevAbilityInfoBean(device == null ? Collections.emptySet() : device.abilities);
        }
        SimCamera.post(() -> listener.onSupportResult(bean, device != null));
    }
}
