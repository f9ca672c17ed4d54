// Stand-in for the camera SDK (not served by any registry): what a player plays (camera and channel).
package com.manager.device.media.attribute;

public class PlayerAttribute {
    private final String devId;
    private int chnId;

    public PlayerAttribute(String devId) {
        this.devId = devId;
    }

    public void setChnId(int chnId) {
        this.chnId = chnId;
    }
}
