/*
 * Event pairing a list of email entries with a list of mobile entries. The constructor and setters
 * store the passed references without copying or null checks, so sender and receiver share the
 * same lists.
 */
package com.quavatec.android.client.eventmodel;

import com.quavatec.android.client.model.EmailObj;
import com.quavatec.android.client.model.MobileObj;

import java.util.List;

/**
 * 更新pager2 数据
 */
public class UpdateAlertModeEvent {

    private List<EmailObj> emails;
    private List<MobileObj> mobiles;

    public UpdateAlertModeEvent(List<EmailObj> emails, List<MobileObj> mobiles) {
        this.emails = emails;
        this.mobiles = mobiles;
    }

    public List<EmailObj> getEmails() {
        return emails;
    }

    public void setEmails(List<EmailObj> emails) {
        this.emails = emails;
    }

    public List<MobileObj> getMobiles() {
        return mobiles;
    }

    public void setMobiles(List<MobileObj> mobiles) {
        this.mobiles = mobiles;
    }
}
