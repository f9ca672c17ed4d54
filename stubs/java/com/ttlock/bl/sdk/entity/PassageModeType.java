// Stand-in for the Bluetooth lock SDK (not served by any registry): how a passage mode repeats.
package com.ttlock.bl.sdk.entity;

public enum PassageModeType {
    Week
}
