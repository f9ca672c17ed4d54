/*
 * Holds contact details, namely emails, phone numbers, several website addresses and a WhatsApp
 * value, on top of ServerError, with a getter and setter for each and one visibility check.
 */
package com.quavatec.android.client.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implementing Serializable requires every field to be serializable; all nine current fields are
 * String, and any new field must keep that rule.
 */
public class CustomerInfoObj extends ServerError implements Serializable {
    private String email; //联系邮箱
    private String salesEmail; //销售邮箱
    private String telephone; //电话
    private String salesTelephone; //销售电话
    private String officalWebsite; //官网地址
    private String lockWebsite; //智能锁地址
    private String hotelWebsite; //酒店地址
    private String manualWebsite;
    /**
     * whatsApp is the only field this class inspects; the other eight are passed through their
     * accessors unchanged.
     */
    private String whatsApp;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSalesEmail() {
        return salesEmail;
    }

    public void setSalesEmail(String salesEmail) {
        this.salesEmail = salesEmail;
    }

    public String getOfficalWebsite() {
        return officalWebsite;
    }

    public void setOfficalWebsite(String officalWebsite) {
        this.officalWebsite = officalWebsite;
    }

    public String getLockWebsite() {
        return lockWebsite;
    }

    public void setLockWebsite(String lockWebsite) {
        this.lockWebsite = lockWebsite;
    }

    public String getHotelWebsite() {
        return hotelWebsite;
    }

    public void setHotelWebsite(String hotelWebsite) {
        this.hotelWebsite = hotelWebsite;
    }

    public String getSalesTelephone() {
        return salesTelephone;
    }

    public void setSalesTelephone(String salesTelephone) {
        this.salesTelephone = salesTelephone;
    }

    public String getManualWebsite() {
        return manualWebsite;
    }

    public void setManualWebsite(String manualWebsite) {
        this.manualWebsite = manualWebsite;
    }

    public String getWhatsApp() {
        return whatsApp;
    }

    public void setWhatsApp(String whatsApp) {
        this.whatsApp = whatsApp;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so this returns true only when whatsApp holds
     * at least one character; an unset field gives false.
     */
    public boolean showWhatsApp(){
        return !TextUtils.isEmpty(whatsApp);
    }
}
