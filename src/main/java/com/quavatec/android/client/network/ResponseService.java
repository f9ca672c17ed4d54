/*
 * Holds only a log tag constant and defines no behavior.
 */
package com.quavatec.android.client.network;

public class ResponseService {
    public final static String TAG = "RESPOSNE SERVICE";

    public ResponseService() {
    }

}
