// Stand-in for the Bluetooth lock SDK (not served by any registry): told of each keypad a scan finds.
package com.ttlock.bl.sdk.wirelesskeyboard.callback;

import com.ttlock.bl.sdk.wirelesskeyboard.model.WirelessKeypad;

public interface ScanKeypadCallback {
    void onScanKeyboardSuccess(WirelessKeypad device);

    void onScanFailed(int errorCode);
}
