// Stand-in for the camera SDK (not served by any registry): the queue of low-power cameras to put to
// sleep, run by IDRSleepService.
package com.manager.device.idr;

import com.lib.SimCamera;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class IDRSleepModel {
    private static final List<String> queue = new ArrayList<>();

    public void addSleepIDR(String sn) {
        synchronized (queue) {
            if (!queue.contains(sn)) {
                queue.add(sn);
            }
        }
    }

    public void removeSleepIDR(String sn) {
        synchronized (queue) {
            queue.remove(sn);
        }
        postIfEmpty();
    }

    /** Puts the camera to sleep now, which ends this client's login to it, and takes it off the queue. */
    public static void sleep(String sn) {
        SimCamera.Device device = SimCamera.getDevice(sn);
        if (device != null) {
            device.asleep = true;
            device.loggedIn = false;
        }
        synchronized (queue) {
            queue.remove(sn);
        }
        postIfEmpty();
    }

    public void onDestroy() {
        synchronized (queue) {
            queue.clear();
        }
    }

    private static void postIfEmpty() {
        synchronized (queue) {
            if (!queue.isEmpty()) {
                return;
            }
        }
        EventBus.getDefault().post(IDRSleepService.SLEEP_QUEUE_EMPTY);
    }
}
