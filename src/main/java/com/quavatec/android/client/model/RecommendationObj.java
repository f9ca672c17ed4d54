/*
 * Read-only reply fields: an id, a title, the content text and a link URL, each with a getter and
 * none with a setter.
 */
package com.quavatec.android.client.model;

/**
 * The recommendation shown in the drawer header.
 */
public class RecommendationObj extends ServerError {
    private int id;
    private String title;
    private String content;
    private String linkUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
