// Stand-in for the camera SDK (not served by any registry): entry point for low-power cameras.
package com.manager.device.idr;

import android.content.Context;

public class IDRManager {
    /** Puts a low-power camera to sleep through IDRSleepService. */
    public static void sleepNow(Context context, String devId) {
        IDRSleepService.start(context, devId, IDRSleepService.SLEEP_NOW);
    }
}
