/*
 * Both overloads do nothing when the listener is null, so callers can pass null freely.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;

/**
 * Hands a result to a listener that may be absent (null).
 */
public class SuccessListenerUtil {

    public static void callback(OnSuccessListener listener, Boolean success) {
        if (listener != null) {
            // A null Boolean counts as false, so the listener always gets a plain true or false.
            listener.onSuccess(success != null && success);
        }
    }

    public static <T> void callback(OnResultListener<T> listener, T result) {
        if (listener != null) {
            listener.success(result);
        }
    }
}
