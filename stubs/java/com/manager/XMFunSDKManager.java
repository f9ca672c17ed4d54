// Stand-in for the camera SDK (not served by any registry): its set-up entry point.
package com.manager;

import android.content.Context;

public class XMFunSDKManager {
    private static XMFunSDKManager instance;

    public static synchronized XMFunSDKManager getInstance() {
        if (instance == null) {
            instance = new XMFunSDKManager();
        }
        return instance;
    }

    /** The stand-in's cloud and cameras (com.lib.SimCamera) need no set-up. */
    public void initXMCloudPlatform(Context context) {
    }
}
