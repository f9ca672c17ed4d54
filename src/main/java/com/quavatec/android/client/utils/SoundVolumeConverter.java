package com.quavatec.android.client.utils;

import com.quavatec.android.client.model.VirtualKey;

/**
 * The key's sound setting as the lock takes it: 0 when the sound is off, else the volume level
 * (1 to 5).
 */
public class SoundVolumeConverter {

    public static int key2SoundVolumn(VirtualKey key) {
        return key.isSoundVolume() ? key.getSoundVolume() : 0;
    }
}
