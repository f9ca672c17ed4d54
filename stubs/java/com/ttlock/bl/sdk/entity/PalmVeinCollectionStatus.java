// Stand-in for the Bluetooth lock SDK (not served by any registry): what the lock reports while it collects a
// palm vein; the lock answers NO_PALM_VEIN_DETECTED while no palm is presented to it.
package com.ttlock.bl.sdk.entity;

public enum PalmVeinCollectionStatus {
    NO_PALM_VEIN_DETECTED,
    PLAM_RECT_CONF_LOW,
    PLAM_LANDMARK_CONF_LOW,
    PLAM_BLUR_1,
    PLAM_BACK,
    PALM_ANGLE_ROLL_ERROR,
    PALM_ANGLE_LEAN_ERROR,
    PALM_BLOCK_1
}
