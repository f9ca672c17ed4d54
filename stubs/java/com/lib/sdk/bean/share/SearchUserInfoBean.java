// Stand-in for the camera SDK (not served by any registry): an account found by a user query.
package com.lib.sdk.bean.share;

public class SearchUserInfoBean {
    private String id;
    private String account;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
