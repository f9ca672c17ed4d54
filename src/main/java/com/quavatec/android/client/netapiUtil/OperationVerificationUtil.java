/*
 * Decides whether an operation needs fresh user verification and opens a verification screen:
 * fingerprint when the device supports it, password otherwise.
 */
package com.quavatec.android.client.netapiUtil;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.quavatec.android.client.activity.FRVerActivity;
import com.quavatec.android.client.activity.PwdVerActivity;
import com.quavatec.android.client.utils.SPUtils;

public class OperationVerificationUtil {
    /**
     * Three minutes in milliseconds: 3 × 60 × 1000 = 180000.
     */
    public static final long VALIDITY_PERIOD = 3 * 60 * 1000;

    public static boolean isNeedVerify() {
        // A missing entry yields the default 0, so the elapsed time equals the whole epoch time
        // and always exceeds the period. A time stored 100000 ms ago gives 100000 ≤ 180000,
        // meaning no verification.
        Long registerSuccessDate = (Long) SPUtils.get("operation_verification_date", 0L);
        if (registerSuccessDate == null) {
            return true;
        } else {
            return System.currentTimeMillis() - registerSuccessDate > VALIDITY_PERIOD;
        }
    }

    public static void toVerActivity(Activity activity) {
        if (activity == null) return;
        // FingerprintManager and getSystemService(Class) exist only from API 23 (M), so older
        // devices go straight to password entry.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PwdVerActivity.launch(activity, true);
        } else {
            FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);
            if (null != fingerprintManager && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
                FRVerActivity.launch(activity, true);
            } else {
                PwdVerActivity.launch(activity, true);
            }
        }
    }
}
