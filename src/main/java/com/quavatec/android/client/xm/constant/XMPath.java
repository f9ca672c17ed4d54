/*
 * Builds the app's storage directory paths into static fields and creates the directories on disk.
 * initPath must run before the other members are used: it derives every field from the app's
 * Android storage path, then creates each missing directory except PATH_MEDIA. getMediaPath and
 * clearCache read the fields that initPath set. Video storage can be overridden by a saved
 * preference, and otherwise falls back through camera-roll folders to a folder inside the app's
 * own storage.
 */
package com.quavatec.android.client.xm.constant;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.lib.sdk.bean.StringUtils;
import com.quavatec.android.client.MyApplication;
import com.utils.FileUtils;
import com.utils.PathUtils;

import java.io.File;

/**
 * 文件存储路径
 */

public class XMPath {

    /**
     * APP存储路径
     */
    public static String DEFAULT_PATH;
    /**
     * APP图片缓存路径
     */
    public static String PATH_PHOTO_TEMP;
    /**
     * 设备端抓图临时目录
     */
    public static String PATH_DEVICE_TEMP;
    /**
     * 照片目录
     */
    public static String PATH_PHOTO;
    /**
     * 录像目录
     */
    public static String PATH_VIDEO;
    /**
     * 项目图片目录
     */
    public static String PATH_MEDIA;

    /**
     * 初始化目录
     */
    public static void initPath() {
        //APP存储路径初始化
        DEFAULT_PATH = PathUtils.getAndroidPath(MyApplication.getInstance()) + File.separator + "xmfun" + File.separator;
        // APP图片缓存路径初始化
        PATH_PHOTO_TEMP = DEFAULT_PATH + ".temp_images";
        //设备端抓图临时目录初始化
        PATH_DEVICE_TEMP = PathUtils.getAndroidPath(MyApplication.getInstance()) + File.separator + ".temp_capture";
        // 照片目录
        PATH_PHOTO = getPathForPhoto();
        // 录像目录
        PATH_VIDEO = getPathForVideo();
        //项目图片目录path
        PATH_MEDIA = getPathForMedia();
        // Only these five directories are created here; PATH_MEDIA is created lazily, one
        // subfolder at a time, by getMediaPath.
        File path1 = new File(DEFAULT_PATH);
        if (!path1.exists()) {
            makeRootDirectory(path1.getPath());
        }
        File path2 = new File(PATH_PHOTO_TEMP);
        if (!path2.exists()) {
            makeRootDirectory(path2.getPath());
        }
        File path3 = new File(PATH_DEVICE_TEMP);
        if (!path3.exists()) {
            makeRootDirectory(path3.getPath());
        }
        File path4 = new File(PATH_PHOTO);
        if (!path4.exists()) {
            makeRootDirectory(path4.getPath());
        }
        File path5 = new File(PATH_VIDEO);
        if (!path5.exists()) {
            makeRootDirectory(path5.getPath());
        }
    }

    /**
     * 创建多极目录
     *
     * @param dirPath
     * @return
     */
    public static boolean makeRootDirectory(String dirPath) {
        // 取得目录各个层次的字符串
        String[] path = dirPath.split("/");
        // 保存目录使用
        String curPath = null;
        // Builds each prefix in turn and creates it if it is absent, so "/a/b" (split into "",
        // "a", "b") yields the prefixes "", "/a" and "/a/b", with the last two created in order.
        for (int i = 0; i < path.length; i++) {
            if (null == curPath) {
                curPath = path[i];
            } else {
                curPath += "/" + path[i];
            }
            // The first prefix of an absolute path is empty, so this check keeps that value from
            // being turned into a File.
            if (!StringUtils.isStringNULL(curPath)) {
                File file = new File(curPath);
                if (!file.exists() && !file.mkdir()) {
                    // Stops at the first level that cannot be created, and leaves any parent
                    // levels already made in place.
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 获取图片保存路径
     *
     * @return 图片保存路径
     */
    public static String getPathForPhoto() {
        // DEFAULT_PATH already ends with a separator, so this yields ".../xmfun/snapshot"; it must
        // run after DEFAULT_PATH is set.
        String path = DEFAULT_PATH + "snapshot";
        Log.e("tag", "path:" + path);
        return path;
    }

    /**
     * 获取录像保存路径
     *
     * @return
     */
    public static String getPathForVideo() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("my_pref", Context.MODE_PRIVATE);
        // A path saved under "video_save_path" wins and is returned unchanged, without any
        // availability check.
        String path = sp.getString("video_save_path", null);
        if (path == null) {
            // With no saved path, it tries DCIM/Camera/, then DCIM/, and finally "videorecord"
            // inside the app folder, keeping the first that FileUtils reports as available.
            path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            boolean isAvailable = FileUtils.isFileAvailable(path);
            if (!isAvailable) {
                path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator;
            }
            isAvailable = FileUtils.isFileAvailable(path);
            if (!isAvailable) {
                path = DEFAULT_PATH + "videorecord";
            }
        }
        return path;
    }

    /**
     * 获取图片目录path
     *
     * @param picPath
     * @return
     */
    public static String getMediaPath(String picPath) {
        // A null or empty name returns null, and nothing is created.
        if (TextUtils.isEmpty(picPath)) {
            return null;
        }
        // The name is appended directly to PATH_MEDIA, which already ends with a separator, so
        // "abc" becomes ".../DCIM/Camera/abc" and is created as a directory.
        picPath = PATH_MEDIA + picPath;
        File path = new File(picPath);
        if (!path.exists()) {
            makeRootDirectory(path.getPath());
        }
        return picPath;
    }

    /**
     * 获取相册默认路径
     *
     * @return
     */
    public static String getPathForMedia() {
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    }

    /**
     * 删除缓存
     */
    public static void clearCache() {
        // Only the two temporary folders are cleared; photos and videos are left alone.
        FileUtils.deleteFiles(new File(PATH_PHOTO_TEMP));
        FileUtils.deleteFiles(new File(PATH_DEVICE_TEMP));
    }
}
