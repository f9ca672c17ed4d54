package com.quavatec.android.client.utils;

/**
 * Loader of downloaded pictures, shared by the screens (the account screen keeps it; pictures are
 * shown through Glide).
 */
public class ImageDownLoader {

    private static ImageDownLoader instance;

    private ImageDownLoader() {
    }

    public static synchronized ImageDownLoader getInstance() {
        if (instance == null) {
            instance = new ImageDownLoader();
        }
        return instance;
    }
}
