// Stand-in for the Bluetooth lock SDK (not served by any registry): which way the bolt turns to unlock.
package com.ttlock.bl.sdk.entity;

public enum UnlockDirection {
    LEFT,
    RIGHT
}
