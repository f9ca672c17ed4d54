// Stand-in for the Bluetooth lock SDK (not served by any registry): told whether a key fob entered
// firmware-update mode.
package com.ttlock.bl.sdk.wirelesskeyfob.callback;

import com.ttlock.bl.sdk.wirelesskeyfob.model.KeyFobError;

public interface EnterDfuCallback {
    void onEnterDfuSuccess();

    void onFail(KeyFobError error);
}
