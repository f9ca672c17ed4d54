package com.quavatec.android.client.upgrade.model;

/**
 * A newer app version: where to get it, whether it must be installed, what changed.
 */
public class UpdateInfo {
    public String url;
    public int mustUpdate;
    public String releaseNote;
}
