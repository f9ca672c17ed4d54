// Stand-in for the camera SDK (not served by any registry): the simulated camera cloud and the cameras on
// it. A run or a test fills it through the static methods below; the SDK classes answer from it.
package com.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.lib.sdk.bean.alarm.AlarmInfo;
import com.lib.sdk.bean.share.OtherShareDevUserBean;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts and cameras of the simulated camera cloud. Every answer of the stand-in SDK comes back
 * through {@link #post} on the main looper.
 */
public class SimCamera {
    /** The camera does not answer (unknown, offline or asleep); the app retries once on it. */
    public static final int ERR_TIMEOUT = -10005;
    /** The camera is already bound to this account; the app takes it as success. */
    public static final int ERR_ALREADY_ADDED = -604101;
    /** Another client holds the camera's talk channel. */
    public static final int ERR_TALK_BUSY = -400012;
    /** Wrong account name or password. */
    public static final int ERR_ACCOUNT = -1001;
    /** No account is logged in. */
    public static final int ERR_NOT_LOGGED_IN = -1002;
    /** Wrong camera user or password. */
    public static final int ERR_DEV_PASSWORD = -1003;
    /** The camera is bound to another account. */
    public static final int ERR_BOUND_ELSEWHERE = -1004;
    /** No such user, config or record. */
    public static final int ERR_NOT_FOUND = -1005;
    /** The camera has not been logged in to. */
    public static final int ERR_DEV_NOT_LOGGED_IN = -1006;

    /** A camera account. */
    public static class Account {
        public final String name;
        public String password;
        public final String id;
        /** Cameras other accounts shared to this one. */
        public final List<OtherShareDevUserBean> sharedToMe = new ArrayList<>();

        Account(String name, String password, String id) {
            this.name = name;
            this.password = password;
            this.id = id;
        }
    }

    /** A camera on the network. */
    public static class Device {
        public final String sn;
        public String name;
        public int type;
        /** The camera's own login password ("admin" is its user). */
        public String password = "";
        public boolean online = true;
        public boolean asleep;
        /** This client is logged in to the camera (a sleep ends it). */
        public boolean loggedIn;
        /** Name of the account the camera is bound to, or null. */
        public String owner;
        public boolean pushLinked;
        /** The talk manager that holds the talk channel, or null. */
        public Object talker;
        /** Config JSON by name ("name" for channel -1, else "name[chn]"). */
        public final Map<String, String> configs = new HashMap<>();
        /** Supported ability keys, such as "xmc.css.vid.enable" and "xmc.css.vid.normal" (cloud storage). */
        public final Set<String> abilities = new HashSet<>();
        public final List<AlarmInfo> alarms = new ArrayList<>();
        public final List<H264_DVR_FILE_DATA> cloudRecords = new ArrayList<>();
        public final List<H264_DVR_FILE_DATA> sdRecords = new ArrayList<>();

        Device(String sn) {
            this.sn = sn;
            this.name = sn;
            // Factory volume of the camera's speaker.
            configs.put("fVideo.Volume", "[{\"AudioMode\":\"Single\",\"LeftVolume\":50,\"RightVolume\":50}]");
        }
    }

    private static final Map<String, Account> accounts = new LinkedHashMap<>();
    private static final Map<String, Device> devices = new LinkedHashMap<>();
    private static int alarmIds;

    /** Empties the cloud and logs the client out. */
    public static synchronized void reset() {
        accounts.clear();
        devices.clear();
        com.manager.db.DevDataCenter.getInstance().setLoginAccount(null);
    }

    /** Registers a camera account (the server replacement registers each one it hands out). */
    public static synchronized Account addAccount(String name, String password) {
        Account account = new Account(name, password, String.valueOf(100001 + accounts.size()));
        accounts.put(name, account);
        return account;
    }

    public static synchronized Account getAccount(String name) {
        return name == null ? null : accounts.get(name);
    }

    public static synchronized Account getAccountById(String id) {
        for (Account account : accounts.values()) {
            if (account.id.equals(id)) {
                return account;
            }
        }
        return null;
    }

    /** Puts a camera on the network, awake, with the serial number the lock reports (lower case). */
    public static synchronized Device addDevice(String sn) {
        Device device = new Device(sn.toLowerCase());
        devices.put(device.sn, device);
        return device;
    }

    public static synchronized Device getDevice(String sn) {
        return sn == null ? null : devices.get(sn.toLowerCase());
    }

    public static synchronized List<Device> getDevices() {
        return new ArrayList<>(devices.values());
    }

    /**
     * Adds an alarm message to a camera. startTime is "yyyy-MM-dd HH:mm:ss"; event is for example
     * "DoorLockCall" (visitor call) or "DoorLockAlarm" (motion).
     */
    public static synchronized AlarmInfo addAlarm(String sn, String startTime, String event, boolean havePic,
                                                  boolean haveVideo) {
        AlarmInfo info = new AlarmInfo(String.valueOf(++alarmIds), startTime, event, havePic,
                haveVideo);
        getDevice(sn).alarms.add(info);
        return info;
    }

    /** Adds a cloud (cloud true) or SD card recording; times are "yyyy-MM-dd HH:mm:ss". */
    public static synchronized H264_DVR_FILE_DATA addRecord(String sn, boolean cloud, String startTime,
                                                            String endTime) {
        H264_DVR_FILE_DATA record = new H264_DVR_FILE_DATA(startTime, endTime);
        Device device = getDevice(sn);
        (cloud ? device.cloudRecords : device.sdRecords).add(record);
        return record;
    }

    /** Turns one ability of a camera on or off. */
    public static synchronized void setAbility(String sn, String key, boolean supported) {
        Device device = getDevice(sn);
        if (supported) {
            device.abilities.add(key);
        } else {
            device.abilities.remove(key);
        }
    }

    /** The camera if it is on the network and awake, else null. */
    public static Device reachable(String sn) {
        Device device = getDevice(sn);
        return device != null && device.online && !device.asleep ? device : null;
    }

    /** Runs an answer later on the main looper, as the SDK does. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Writes a plain placeholder picture (a grey frame with a caption) as JPEG. */
    public static boolean writePlaceholderImage(File file, String caption) {
        Bitmap bitmap = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.DKGRAY);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(16);
        canvas.drawText(caption, 10, 95, paint);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes a small placeholder file with the given text. */
    public static boolean writePlaceholderFile(File file, String text) {
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
