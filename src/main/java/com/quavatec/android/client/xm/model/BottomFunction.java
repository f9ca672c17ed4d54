/*
 * Maps a bottom-bar function code to the string resource ids for its icon and its title, which are
 * fixed when the object is built.
 */
package com.quavatec.android.client.xm.model;

import com.quavatec.android.client.R;

public class BottomFunction {
    public static final int CLOUD_PLAYBACK = 1;
    public static final int ALARM_MESSAGE = 2;
    public static final int ALBUM = 3;

    private int type;
    private int iconId;
    private int titleResId;

    public static BottomFunction getInstance(int type) {
        return new BottomFunction(type);
    }

    public BottomFunction(int type) {
        this.type = type;
        // A type other than the three constants leaves both ids at 0.
        switch (type) {
            case CLOUD_PLAYBACK:
                iconId = R.string.icon_cloud_playback;
                titleResId = R.string.cloud_playback;
                break;
            case ALARM_MESSAGE:
                iconId = R.string.icon_alarm_message;
                titleResId = R.string.alarm_message;
                break;
            case ALBUM:
                iconId = R.string.icon_album;
                titleResId = R.string.album;
                break;
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Changing the type afterward does not refresh iconId or titleResId; those keep the values
     * taken from the constructor's type.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }
}
