/*
 * Mutable event holding a slider check result type and an xWidth value; xWidth starts at -1, but
 * the only constructor always overwrites it.
 */
package com.quavatec.android.client.eventmodel;

public class SliderCheck {

    private int type;//0:验证通过  1：其他

    public int xWidth = -1;

    public SliderCheck(int type, int xWidth) {
        this.type = type;
        this.xWidth = xWidth;
    }

    public int getxWidth() {
        return xWidth;
    }

    public void setxWidth(int xWidth) {
        this.xWidth = xWidth;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
