package com.quavatec.android.client.constant;

/**
 * App-wide values. appId and appSecret identify the app to the cloud server; the vendor's own
 * values are not part of this tree, so these are placeholders the local server accepts.
 */
public class Constant {
    public static final String appId = "app-id-placeholder";
    public static final String appSecret = "app-secret-placeholder";
    /** Platform id sent with login and registration: 1 is Android. */
    public static final String platId = "1";
    /** Custom permission that guards the app's own broadcasts (see ACTION). */
    public static final String appReceiverPermison = "com.quavatec.android.client.permission.RECEIVER";
    /** Touch unlock needs a signal stronger than this (dBm). */
    public static final int defaultRssi = -85;
    /** specialStr of the default vendor entry (cid 1/1). */
    public static final String SCIENER = "default";
    /** Shown when a Wi-Fi lock sleeps; replaced by the server's text when one comes. */
    public static String WIFI_LOCK_IS_IN_POWER_SAVING_MODE_MSG = "The lock is in power saving mode";
}
