package com.quavatec.android.client.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quavatec.android.client.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Loading and shrinking pictures before they are shown, uploaded or shared.
 */
public class BitmapUtil {

    /** The longest side of a picture compressed for upload. */
    private static final int UPLOAD_MAX_SIDE = 1080;
    /** Thumbnails handed to WeChat must stay below 128 KB. */
    private static final int THUMB_MAX_BYTES = 128 * 1024;

    public static Bitmap getLoacalBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /** A JPEG copy of the picture compressed for upload (longest side at most 1080 pixels). */
    public static String scalePictureBitmap(String path) {
        return scalePictureBitmap(path, UPLOAD_MAX_SIDE);
    }

    /** A JPEG copy of the picture whose longest side is at most maxSide pixels. */
    public static String scalePictureBitmap(String path, int maxSide) {
        return scalePictureBitmap(path, maxSide, maxSide);
    }

    /**
     * A JPEG copy of the picture scaled down to fit maxWidth x maxHeight (kept in proportion), in
     * the app's cache; null when the picture cannot be read or written.
     */
    public static String scalePictureBitmap(String path, int maxWidth, int maxHeight) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= Math.max(1, maxWidth)
                || options.outHeight / (options.inSampleSize * 2) >= Math.max(1, maxHeight)) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / source.getWidth(), (float) maxHeight / source.getHeight()));
        Bitmap scaled = scale < 1f
                ? Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true)
                : source;
        File file = new File(MyApplication.getContext().getCacheDir(), "scaled_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The picture resource as JPEG bytes small enough for a share thumbnail. */
    public static byte[] getBitmapBytesFromResources(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.getContext().getResources(), resId);
        if (bitmap == null) {
            return null;
        }
        byte[] bytes;
        int quality = 100;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > THUMB_MAX_BYTES && quality > 0);
        return bytes;
    }
}
