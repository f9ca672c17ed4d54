// Replacement for the image picker library (com.pizidea.imagepicker), which no registry serves:
// lists the device's images from MediaStore in a dialog and hands the chosen ones to the listener;
// takePicture asks the camera app for a photo into a new file of the app.
package com.pizidea.imagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.pizidea.imagepicker.bean.ImageItem;
import com.sciener.file.FileProviderPath;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AndroidImagePicker {

    public interface OnImagePickCompleteListener {
        void onImagePickComplete(List<ImageItem> items);
    }

    private static AndroidImagePicker mInstance;

    private String currentPhotoPath;

    public static synchronized AndroidImagePicker getInstance() {
        if (mInstance == null) {
            mInstance = new AndroidImagePicker();
        }
        return mInstance;
    }

    /** The images on the device, newest first. */
    private List<ImageItem> deviceImages(Activity activity) {
        List<ImageItem> images = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    images.add(new ImageItem(path, cursor.getString(1), cursor.getLong(2)));
                }
            }
        }
        return images;
    }

    private static String[] names(List<ImageItem> images) {
        String[] names = new String[images.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = images.get(i).name != null ? images.get(i).name : new File(images.get(i).path).getName();
        }
        return names;
    }

    /**
     * This stub ignores showCamera and lists only the device's images in a dialog, unlike the
     * library's picker screen, which can offer a camera entry when showCamera is true.
     */
    public void pickSingle(Activity activity, boolean showCamera, OnImagePickCompleteListener listener) {
        List<ImageItem> images = deviceImages(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setNegativeButton(android.R.string.cancel, null);
        if (images.isEmpty()) {
            builder.setMessage("No images on this device").show();
            return;
        }
        builder.setItems(names(images), (dialog, which) -> {
            List<ImageItem> picked = new ArrayList<>();
            picked.add(images.get(which));
            listener.onImagePickComplete(picked);
        }).show();
    }

    /** Starts the camera app writing into a new picture file of the app; see getCurrentPhotoPath. */
    public void takePicture(Activity activity, int requestCode) throws IOException {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
        currentPhotoPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderPath.getUriForFile(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
