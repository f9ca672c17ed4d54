package com.quavatec.android.client.utils;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;

/**
 * Texts and pictures of the fingerprints of a lock.
 */
public class FingerUtil {

    /** The text of the "add fingerprint" action for the key's lock. */
    public static int getAddFingerStringId(VirtualKey key) {
        return R.string.item_menu_add_fr;
    }

    /** The record picture of a fingerprint opening of the key's lock. */
    public static int getFingeIconId(VirtualKey key) {
        return R.mipmap.ic_record_fr;
    }
}
