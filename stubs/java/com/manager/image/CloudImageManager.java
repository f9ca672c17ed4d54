// Stand-in for the camera SDK (not served by any registry): downloads the picture of an alarm message
// from the cloud; the picture is a placeholder written into the manager's folder.
package com.manager.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lib.SimCamera;
import com.lib.sdk.bean.alarm.AlarmInfo;

import java.io.File;

public class CloudImageManager extends BaseImageManager {
    private String devId;

    public CloudImageManager(String saveDir) {
        super(saveDir);
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * Downloads the alarm's picture; the listener gets it with position as both positions. Gives null
     * (the picture comes through the listener).
     */
    public Bitmap downloadImage(AlarmInfo info, int imageType, int position, int width, int height) {
        File file = new File(saveDir, devId + "_" + info.getId() + ".jpg");
        boolean success = info.isHavePic() && (file.exists()
                || SimCamera.writePlaceholderImage(file, devId + " " + info.getStartTime()));
        Bitmap bitmap = success ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        String path = success ? file.getAbsolutePath() : null;
        SimCamera.post(() -> {
            if (listener != null) {
                listener.onDownloadResult(success && bitmap != null, path, bitmap, position, position);
            }
        });
        return null;
    }
}
