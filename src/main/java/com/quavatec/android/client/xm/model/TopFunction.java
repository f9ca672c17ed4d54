/*
 * Maps a top-bar control code to the string resource id for its icon and tracks a selected flag
 * that callers can set or toggle. The icon is picked once in the constructor, and the flag starts
 * as false.
 */
package com.quavatec.android.client.xm.model;

import com.quavatec.android.client.R;

public class TopFunction {
    public static final int VOICE = 1;
    public static final int SCREENSHOT = 2;
    public static final int INTERCOM = 3;
    public static final int VIDEO = 4;
    public static final int FULL_SCREEN = 5;
    public static final int PLAY = 6;

    private int type;
    private int iconId;
    private boolean selected;

    public static TopFunction getInstance(int type) {
        return new TopFunction(type);
    }

    public TopFunction(int type) {
        this.type = type;
        // Any type outside 1 to 6 leaves iconId at 0.
        switch (type) {
            case VOICE:
                iconId = R.string.icon_mute;
                break;
            case SCREENSHOT:
                iconId = R.string.icon_screenshot;
                break;
            case INTERCOM:
                iconId = R.string.icon_intercom;
                break;
            case VIDEO:
                iconId = R.string.icon_video;
                break;
            case FULL_SCREEN:
                iconId = R.string.icon_fullscreen;
                break;
            case PLAY:
                iconId = R.string.icon_video_pause;
                break;
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Setting a new type does not pick a new icon; iconId keeps its earlier value until setIconId
     * is called.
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Toggles the flag, so two calls in a row restore the original state.
     */
    public void switchSelected() {
        this.selected = !this.selected;
    }
}
