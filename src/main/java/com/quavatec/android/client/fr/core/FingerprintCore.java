package com.quavatec.android.client.fr.core;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * The phone's fingerprint check (Android's FingerprintManager). setFingerprintManager starts a
 * check and reports to the listener; onDestroy stops it.
 */
@SuppressWarnings("deprecation")
public class FingerprintCore {

    public interface IFingerprintResultListener {
        /** A registered finger matched. */
        void onAuthenticateSuccess();

        /** A finger did not match, or the sensor asks for another try (the help code, else 0). */
        void onAuthenticateFailed(int helpId);

        /** The check ended with this error code (for example too many attempts). */
        void onAuthenticateError(int errMsgId);

        /** Whether the check could start (hardware present, a finger registered). */
        void onStartAuthenticateResult(boolean isSuccess);
    }

    private final FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;
    private IFingerprintResultListener listener;

    public FingerprintCore(Context context) {
        fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public void setFingerprintManager(IFingerprintResultListener listener) {
        this.listener = listener;
        startAuthenticate();
    }

    private void startAuthenticate() {
        boolean started = false;
        try {
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()
                    && fingerprintManager.hasEnrolledFingerprints()) {
                cancellationSignal = new CancellationSignal();
                fingerprintManager.authenticate(null, cancellationSignal, 0, callback, null);
                started = true;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onStartAuthenticateResult(started);
        }
    }

    public void onDestroy() {
        listener = null;
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private final FingerprintManager.AuthenticationCallback callback = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            if (listener != null) {
                listener.onAuthenticateSuccess();
            }
        }

        @Override
        public void onAuthenticationFailed() {
            if (listener != null) {
                listener.onAuthenticateFailed(0);
            }
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            if (listener != null) {
                listener.onAuthenticateFailed(helpCode);
            }
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            if (listener != null) {
                listener.onAuthenticateError(errorCode);
            }
        }
    };
}
