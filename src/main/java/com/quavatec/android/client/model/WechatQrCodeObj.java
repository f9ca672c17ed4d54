/*
 * Carries one QR code image string on top of the fields inherited from ServerError.
 */
package com.quavatec.android.client.model;

public class WechatQrCodeObj extends ServerError {

    private String qrCodeImg;

    public String getQrCodeImg() {
        return qrCodeImg;
    }

    public void setQrCodeImg(String qrCodeImg) {
        this.qrCodeImg = qrCodeImg;
    }
}
