package com.quavatec.android.client.model;

/**
 * Text of the SMS or e-mail that tells someone of a sent eKey or passcode, with the template used
 * and whether the account has balance to send it.
 */
public class NotifyObj extends ServerError {
    private String content;
    private String countryCode;
    private int smsNum;
    private int templateId;
    private String templateName;
    private boolean hasBalance;

    public String getContent() {
        return content;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getSmsNum() {
        return smsNum;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public boolean isHasBalance() {
        return hasBalance;
    }
}
