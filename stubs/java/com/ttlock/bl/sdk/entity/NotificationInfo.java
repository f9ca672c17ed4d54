// Stand-in for the Bluetooth lock SDK (not served by any registry): the notification the Bluetooth service
// shows while it runs in the foreground.
package com.ttlock.bl.sdk.entity;

public class NotificationInfo {
    public int icon;
}
