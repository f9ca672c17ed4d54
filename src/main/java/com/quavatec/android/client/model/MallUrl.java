package com.quavatec.android.client.model;

/**
 * Address of the points mall.
 */
public class MallUrl extends ServerError {
    public String url;
}
