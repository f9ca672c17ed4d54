package com.quavatec.android.client.utils;

import com.quavatec.android.client.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture files of the app.
 */
public class ImageHelper {

    /** Writes the picture bytes to a file of that name in the app's cache; null on failure. */
    public static File bytesToImageFile(byte[] bytes, String fileName) {
        if (bytes == null) {
            return null;
        }
        File file = new File(MyApplication.getContext().getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
