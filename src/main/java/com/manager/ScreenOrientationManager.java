/*
 * Shared singleton that sets the requested orientation of activities. When asked, it switches an
 * activity back to sensor-driven orientation after CHANGE_SENSOR_TIME, but only if the system
 * auto-rotate setting is on. Each activity that calls one of the orientation methods is recorded
 * by its hashCode in a map, and every access to that map is synchronized on the map itself.
 * release removes the activity's entry; once none remain, it cancels any pending delayed switch
 * and sets the releasing activity to sensor orientation. One handler and runnable pair is shared,
 * so a new delayed switch replaces any pending one.
 */
package com.manager;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.provider.Settings;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 屏幕方向管理
 */
public class ScreenOrientationManager {

    private static ScreenOrientationManager manager;
    /**
     * The values are always true; only key presence matters. Repeated calls for the same activity
     * overwrite one entry, so a single release clears it.
     */
    private HashMap<Integer, Boolean> addManagerMaps = new HashMap<>();
    /**
     * Handler and runnable are replaced together by each delayed switch and cleared together by
     * release once the map is empty.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * 切换成横屏或者竖屏后，延迟切换到重力感应的时间（毫秒）
     */
    private static final int CHANGE_SENSOR_TIME = 2000;

    private ScreenOrientationManager() {

    }

    /**
     * The instance is created lazily, and synchronized ensures only one is created.
     */
    public static synchronized ScreenOrientationManager getInstance() {
        if (manager == null) {
            manager = new ScreenOrientationManager();
        }
        return manager;
    }


    /**
     * 竖屏处理
     *
     * @param activity   当前Activity
     * @param isAutoTurn 是否自动切换到重力感应
     */
    public void portraitScreen(Activity activity, boolean isAutoTurn) {
        try {
            synchronized (addManagerMaps) {
                addManagerMaps.put(activity.hashCode(), true);
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (isAutoTurn) {
                changeScreenOrientationSensor(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 横屏处理
     *
     * @param activity   当前Activity
     * @param isAutoTurn 是否自动切换到重力感应
     */
    public void landscapeScreen(Activity activity, boolean isAutoTurn) {
        try {
            synchronized (addManagerMaps) {
                addManagerMaps.put(activity.hashCode(), true);
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (isAutoTurn) {
                changeScreenOrientationSensor(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启重力感应
     *
     * @param activity 当前Activity
     */
    public void sensorScreen(Activity activity) {
        try {
            synchronized (addManagerMaps) {
                addManagerMaps.put(activity.hashCode(), true);
            }
            // 是否开启重力感应
            int sensorState = getSystemSettingAccelerometer(activity);
            // When auto-rotate is off, the current orientation is left unchanged.
            if (sensorState == 1) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Activity销毁时释放；没有其他Activity时取消延迟任务并恢复重力感应
     *
     * @param activity 当前Activity
     */
    public void release(Activity activity) {
        try {
            synchronized (addManagerMaps) {
                // An activity that was never registered still reaches the empty check below, so it
                // can trigger the cleanup.
                if (addManagerMaps.containsKey(activity.hashCode())) {
                    addManagerMaps.remove(activity.hashCode());
                }
                if (addManagerMaps.isEmpty()) {
                    if (runnable != null && handler != null) {
                        handler.removeCallbacks(runnable);
                        runnable = null;
                        handler = null;
                    }
                    if (activity != null) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 延迟设置屏幕为重力感应模式
     */
    private void changeScreenOrientationSensor(final Activity activity) {
        try {
            int sensorState = getSystemSettingAccelerometer(activity);
            if (sensorState == 1) {
                // The earlier pending switch is cancelled first, so only the most recent activity
                // is switched when the delay ends.
                if (runnable != null && handler != null) {
                    handler.removeCallbacks(runnable);
                }
                // A weak reference keeps the pending task from holding the activity alive; if the
                // activity has been collected, the task does nothing.
                final WeakReference<Activity> activityRef = new WeakReference<>(activity);
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        Activity target = activityRef.get();
                        if (target != null) {
                            target.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                        handler.removeCallbacks(runnable);
                    }
                };
                // new Handler() binds to the calling thread's Looper. On a thread without one it
                // throws, and the catch below swallows that, so no switch is scheduled.
                handler = new Handler();
                handler.postDelayed(runnable, CHANGE_SENSOR_TIME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断系统是否开启重力感应：0 - 关闭、1 - 开启
     */
    public static int getSystemSettingAccelerometer(Activity activity) {
        // A null activity is treated as auto-rotate off.
        if (activity == null) {
            return 0;
        }
        int sensorState = 0;
        try {
            // 1 means auto-rotate is on. If the setting is missing, the exception leaves the value
            // at 0.
            sensorState = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return sensorState;
    }
}
