// Stand-in for the camera SDK (not served by any registry): its path helper.
package com.utils;

import android.content.Context;

import java.io.File;

public class PathUtils {
    /** The app's folder on external storage (its internal files folder when there is none). */
    public static String getAndroidPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
