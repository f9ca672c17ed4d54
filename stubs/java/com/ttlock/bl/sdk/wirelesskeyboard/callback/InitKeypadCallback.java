// Stand-in for the Bluetooth lock SDK (not served by any registry): told how pairing a keypad went.
package com.ttlock.bl.sdk.wirelesskeyboard.callback;

import com.ttlock.bl.sdk.wirelesskeyboard.model.InitKeypadResult;
import com.ttlock.bl.sdk.wirelesskeyboard.model.KeypadError;

public interface InitKeypadCallback {
    void onInitKeypadSuccess(InitKeypadResult initKeypadResult);

    void onFail(KeypadError error);
}
