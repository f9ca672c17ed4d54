// Stand-in for the secure key storage library (com.dongdong.animal.tortoise), which no registry
// serves: the key store that would hold SafeSpManager's encryption keys; values are not encrypted
// here, so it has nothing to set up.
package com.dongdong.animal.tortoise.keystorage;

import android.content.Context;

public class KeyStoreManager {

    public static void turnInit(Context ctx) {
    }
}
