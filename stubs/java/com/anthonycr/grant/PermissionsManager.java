// Replacement for the permission helper library (com.anthonycr.grant), which no registry serves:
// asks the system for the permissions not yet granted, and answers each PermissionsResultAction
// when the activity forwards the result through notifyPermissionsChange.
package com.anthonycr.grant;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermissionsManager {

    private static final int REQUEST_CODE = 1;
    private static PermissionsManager mInstance;

    private final List<PermissionsResultAction> actions = new ArrayList<>();

    public static synchronized PermissionsManager getInstance() {
        if (mInstance == null) {
            mInstance = new PermissionsManager();
        }
        return mInstance;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Permissions are checked only with the system; the Grant library first reports one
            // the manifest lacks as denied unless the action ignores it.
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Callbacks here run at once on the calling thread; the Grant library posts them
            // through a Handler.
            action.onGranted();
            return;
        }
        action.pending.addAll(missing);
        actions.add(action);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        Iterator<PermissionsResultAction> iterator = actions.iterator();
        while (iterator.hasNext()) {
            PermissionsResultAction action = iterator.next();
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                if (!action.pending.remove(permissions[i])) {
                    continue;
                }
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    iterator.remove();
                    action.onDenied(permissions[i]);
                    action.pending.clear();
                    break;
                }
                if (action.pending.isEmpty()) {
                    iterator.remove();
                    action.onGranted();
                    break;
                }
            }
        }
    }
}
