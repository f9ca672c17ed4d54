/*
 * Describes one template by id, name and body text, together with its type and contentType codes.
 * Only type has a setter, so a caller can change the kind locally while the other fields stay as
 * received.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * An SMS (type 1) or e-mail (type 2) template; contentType 1 eKey, 2 passcode.
 */
public class TemplateObj extends ServerError implements Serializable {
    private int templateId;
    private String name;
    private String content;
    private int type;
    private int contentType;

    public int getTemplateId() {
        return templateId;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getContentType() {
        return contentType;
    }
}
