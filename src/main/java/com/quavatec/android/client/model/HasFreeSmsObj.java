/*
 * Server reply that adds a free-SMS availability flag to the fields inherited from ServerError.
 */
package com.quavatec.android.client.model;

public class HasFreeSmsObj extends ServerError {
    private boolean isFreeSmsAvailable;

    public boolean isFreeSmsAvailable() {
        return isFreeSmsAvailable;
    }

    public void setFreeSmsAvailable(boolean freeSmsAvailable) {
        isFreeSmsAvailable = freeSmsAvailable;
    }
}
