// Stand-in for the camera SDK (not served by any registry): its folders.
package com.manager.path;

import android.content.Context;

import java.io.File;

public class PathManager {
    private static PathManager instance;
    private final Context context;

    private PathManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PathManager getInstance(Context context) {
        if (instance == null) {
            instance = new PathManager(context);
        }
        return instance;
    }

    /** Folder for temporary pictures (made if missing). */
    public String getTempImages() {
        File dir = new File(context.getCacheDir(), "temp_images");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
