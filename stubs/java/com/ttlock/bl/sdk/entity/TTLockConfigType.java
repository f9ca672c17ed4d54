// Stand-in for the Bluetooth lock SDK (not served by any registry): the lock's on/off settings; each has one
// bit in the lock's setting value.
package com.ttlock.bl.sdk.entity;

public enum TTLockConfigType {
    TAMPER_ALERT(1),
    RESET_BUTTON(1 << 1),
    PRIVACY_LOCK(1 << 2),
    LOCK_AND_UNLOCK_SWITCH(1 << 3),
    PASSAGE_MODE_AUTO_UNLOCK_SETTING(1 << 4),
    WIFI_LOCK_POWER_SAVING_MODE(1 << 5),
    DOUBLE_CHECK(1 << 6);

    private final int item;

    TTLockConfigType(int item) {
        this.item = item;
    }

    public int getItem() {
        return item;
    }
}
