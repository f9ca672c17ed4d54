package com.quavatec.android.client.model;

/**
 * Text to share for a QR code.
 */
public class ShareQRCodeObj extends ServerError {
    private String content;

    public String getContent() {
        return content;
    }
}
