/*
 * Keeps a template's parts as separate strings, so a screen can show the fixed content apart from
 * the two user parts and the validity text. Only templateId can be set locally; every other field
 * keeps the value it was given.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

/**
 * A Chinese SMS template: the fixed part, the user's two parts and the validity text.
 */
public class TemplateDetailObj extends ServerError implements Serializable {
    private int templateId;
    private String name;
    private String content1;
    private String content2;
    private String fixedContent;
    private String validityPeriodStr;
    /**
     * An int flag read through getNeedValidityPeriod. Its values are not fixed in this class.
     */
    private int needValidityPeriod;

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getName() {
        return name;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getFixedContent() {
        return fixedContent;
    }

    public String getValidityPeriodStr() {
        return validityPeriodStr;
    }

    public int getNeedValidityPeriod() {
        return needValidityPeriod;
    }
}
