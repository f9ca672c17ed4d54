/*
 * A read-only entry with a name, a description and a logo URL for display, plus linkType and
 * linkUrl that tell where a tap leads. Every field has a getter and none has a setter.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * An entry of the more-services page.
 */
public class MoreServiceObj implements Serializable {
    private String name;
    private String description;
    private String logoUrl;
    private int linkType;
    private String linkUrl;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
