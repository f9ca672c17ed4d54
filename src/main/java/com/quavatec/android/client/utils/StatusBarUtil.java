/*
 * Makes the status bar show dark text and icons over the app's content. setStatusBar sends OPPO
 * devices to setOPPOStatusTextColor and, on other devices running API 23 or later, sets a
 * transparent bar with the light-status-bar flag; older non-OPPO devices are left unchanged.
 */
package com.quavatec.android.client.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    private static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;

    public static void setStatusBar(Window window, Activity activity) {
        // The manufacturer check ignores case.
        if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
            setOPPOStatusTextColor(true, activity);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The alpha byte is 0, so the bar is fully transparent.
                window.setStatusBarColor(0x00FFFFFF);
                View decorView = window.getDecorView();
                // This replaces all existing system UI flags with only the light-status-bar flag.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    public static void setOPPOStatusTextColor(boolean darkStatusBarText, Activity activity) {
        Window window = activity.getWindow();

        // 需要代码设置透明的话，必须设置此参数
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Starts from the current flags and toggles one bit, leaving the others as they were;
        // below API 21 the flags are written back unchanged.
        int vis = window.getDecorView().getSystemUiVisibility();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // android 6以后
            if (darkStatusBarText) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5到6.0的
            if (darkStatusBarText) {
                // On API 21 and 22 the class's own constant is set or cleared the same way.
                vis |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            } else {
                vis &= ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            }
        }
        window.getDecorView().setSystemUiVisibility(vis);
    }
}
