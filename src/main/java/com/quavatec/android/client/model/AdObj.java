package com.quavatec.android.client.model;

/**
 * Banner advert from /system/listAdvert; a tap opens linkUrl and reports the id.
 */
public class AdObj {
    public int id;
    public String imgUrl;
    public String linkUrl;
}
