// Stand-in for the camera SDK (not served by any registry): its file helper.
package com.utils;

import java.io.File;
import java.util.Locale;

public class FileUtils {
    /** Whether the folder or file exists and can be written. */
    public static boolean isFileAvailable(String path) {
        File file = new File(path);
        return file.exists() && file.canWrite();
    }

    /** Deletes everything inside a folder (or the file itself), keeping the folder. */
    public static void deleteFiles(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children == null) {
            file.delete();
            return;
        }
        for (File child : children) {
            deleteFiles(child);
            child.delete();
        }
    }

    /** A byte count as text, such as "512B", "1.50KB" or "2.00MB". */
    public static String FormetFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
