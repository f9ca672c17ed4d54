// Stand-in for the Bluetooth lock SDK (not served by any registry): told how pairing a key fob went.
package com.ttlock.bl.sdk.wirelesskeyfob.callback;

import com.ttlock.bl.sdk.wirelesskeyfob.model.InitKeyFobResult;
import com.ttlock.bl.sdk.wirelesskeyfob.model.KeyFobError;

public interface InitKeyFobCallback {
    void onInitSuccess(InitKeyFobResult initKeyFobResult);

    void onFail(KeyFobError error);
}
