/*
 * Shows a dialog after an unlock on top of the frontmost activity and dims that activity's window
 * while the dialog is up. showUnlockDialog schedules all of its work on the main thread. The
 * dialog closes itself after a delay, and the timer, dismiss and close paths all go through
 * closeUnlockDialog, which cancels the dialog if it is showing and restores full window alpha.
 */
package com.quavatec.android.client.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.widgets.dialog.UnlockDialog;
import com.ttlock.bl.sdk.util.FeatureValueUtil;

public class UnlockDialogUtil {

    public static void showUnlockDialog(VirtualKey key) {
        // Posting to the main looper lets callers on any thread use this; the key and activity are
        // checked only when the task runs.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (key == null) return;
            Activity activity = MyApplication.getInstance().getTopActivity();
            if (ActivityUtil.isInvalidActivity(activity)) {
                return;
            }
            // Whether FeatureValueUtil reports feature 64 picks both the auto-close delay (15 s or
            // 3 s) and the content and time texts shown.
            boolean supportFeature = FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 64);
            long time = supportFeature ? (15 * 1000) : (3 * 1000);
            setBackground(activity, 0.7f);
            UnlockDialog unlockDialog = new UnlockDialog(activity);
            unlockDialog.show();
            unlockDialog.setKey(key);
            unlockDialog.setContent(supportFeature ? ResGetUtils.getString(R.string.auth_success) : ResGetUtils.formatResString(R.string.words_opendoor_successs, ""));
            unlockDialog.setTime(supportFeature ? ResGetUtils.getString(R.string.auth_info) : DateUtil.getMMddHHmm(System.currentTimeMillis()));
            // Auto-close after the chosen delay, on the same main-thread handler.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeUnlockDialog(activity, unlockDialog);
                }
            }, time);


            // Dismiss and close callbacks reuse closeUnlockDialog. A repeated call only resets the
            // alpha again, because cancel runs only while the dialog is showing.
            unlockDialog.setOnDismissListener(dialog -> {
                closeUnlockDialog(activity, unlockDialog);
            });
            unlockDialog.setOnCloseListener(() -> closeUnlockDialog(activity, unlockDialog));
        });
    }

    /**
     * An invalid activity is skipped, which leaves its window alpha as it was.
     */
    public static void closeUnlockDialog(Activity activity, UnlockDialog unlockDialog) {
        if (ActivityUtil.isInvalidActivity(activity)) {
            return;
        }
        if (unlockDialog != null && unlockDialog.isShowing()) {
            unlockDialog.cancel();
        }
        setBackground(activity, 1f);
    }

    public static void setBackground(Activity activity, float alpha) {
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Window alpha 0.7 dims the whole activity window, and 1 restores it.
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }
}
