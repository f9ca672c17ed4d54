/*
 * Serializable holder that bundles a list of lock ids, encoded as a JSON string, with a count of
 * checked items. It does not parse the JSON, and it does not check that the count matches the ids.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

public class TransferData implements Serializable {
    private String lockIdJson;
    private int checkedNum;

    public TransferData() {
    }

    public TransferData(String lockIdJson, int checkedNum) {
        this.lockIdJson = lockIdJson;
        this.checkedNum = checkedNum;
    }

    public String getLockIdJson() {
        return lockIdJson;
    }

    public void setLockIdJson(String lockIdJson) {
        this.lockIdJson = lockIdJson;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }
}
