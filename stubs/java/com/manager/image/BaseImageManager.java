// Stand-in for the camera SDK (not served by any registry): base of the picture downloaders.
package com.manager.image;

import android.graphics.Bitmap;

public class BaseImageManager {
    public interface OnImageManagerListener {
        void onDownloadResult(boolean success, String path, Bitmap bitmap, int position, int viewPosition);

        void onDeleteResult(boolean success, int position);
    }

    protected final String saveDir;
    protected OnImageManagerListener listener;

    public BaseImageManager(String saveDir) {
        this.saveDir = saveDir;
    }

    public void setOnImageManagerListener(OnImageManagerListener listener) {
        this.listener = listener;
    }
}
