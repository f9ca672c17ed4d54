// Stand-in for the camera SDK (not served by any registry): search and playback of a camera's cloud
// recordings (SimCamera.Device.cloudRecords); they are reached through the logged-in camera account.
package com.manager.device.media.playback;

import android.view.ViewGroup;

import com.lib.SimCamera;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.manager.db.DevDataCenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CloudRecordManager extends RecordManager {
    /** The recordings a search found. */
    public static class CloudMediaFiles {
        private final List<H264_DVR_FILE_DATA> files;

        CloudMediaFiles(List<H264_DVR_FILE_DATA> files) {
            this.files = files;
        }

        /** Oldest first. */
        public List<H264_DVR_FILE_DATA> cloudMediaInfoToH264FileData() {
            return new ArrayList<>(files);
        }
    }

    private CloudMediaFiles cloudMediaFiles = new CloudMediaFiles(new ArrayList<>());

    public CloudRecordManager(ViewGroup wnd, String devId) {
        super(wnd, devId);
    }

    @Override
    protected List<H264_DVR_FILE_DATA> records() {
        SimCamera.Device device = SimCamera.getDevice(devId);
        if (device == null || !DevDataCenter.getInstance().isLoginByAccount()) {
            return null;
        }
        synchronized (SimCamera.class) {
            return new ArrayList<>(device.cloudRecords);
        }
    }

    /** Searches the recordings between start and end; the listener's searchResult gets the files (null on failure). */
    public void searchFileByTime(Calendar start, Calendar end) {
        List<H264_DVR_FILE_DATA> found = recordsBetween(start, end);
        if (found != null) {
            cloudMediaFiles = new CloudMediaFiles(found);
        }
        CloudMediaFiles result = found == null ? null : cloudMediaFiles;
        SimCamera.post(() -> {
            if (listener instanceof OnRecordManagerListener) {
                ((OnRecordManagerListener) listener).searchResult(attribute, result);
            }
        });
    }

    public CloudMediaFiles getCloudMediaFiles() {
        return cloudMediaFiles;
    }
}
