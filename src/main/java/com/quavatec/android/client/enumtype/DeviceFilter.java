package com.quavatec.android.client.enumtype;

/**
 * The kind of device the user chose to add; the scan lists only devices of this kind (ALLLOCK: any
 * lock).
 */
public enum DeviceFilter {
    DOORLOCK, PARKLOCK, PADLOCK, SAFELOCK, CYLINDER, BICYCLELOCK, GLASSLOCK, ALLLOCK, REMOTE_CONTROL
}
