// Stand-in for the camera SDK (not served by any registry): loudness of the sound a player receives
// (the stand-in's players carry no sound, so it is never called).
package com.manager.device.media.audio;

public interface OnAudioDecibelListener {
    void onVolume(double decibel);
}
