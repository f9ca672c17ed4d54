/*
 * Face authentication settings from a server reply. Only faceAuthFrequence has a setter, so a
 * screen can change that setting while the count and needPurchase stay as they were received.
 */
package com.quavatec.android.client.model;

/**
 * The user's face authentication setting and remaining count.
 */
public class FaceAuthInfoObj extends ServerError {
    private int faceAuthFrequence;
    private int faceAuthNum;
    private boolean needPurchase;

    public int getFaceAuthFrequence() {
        return faceAuthFrequence;
    }

    public void setFaceAuthFrequence(int faceAuthFrequence) {
        this.faceAuthFrequence = faceAuthFrequence;
    }

    public int getFaceAuthNum() {
        return faceAuthNum;
    }

    public boolean isNeedPurchase() {
        return needPurchase;
    }
}
