/*
 * Wraps the reply that lists one user's eKeys. list holds one ListBean per key, naming the lock
 * (lockId, lockAlias), the key (keyId, keyType, keyStatus, keyRight) and its validity window.
 * Every field is read through a getter, and list stays null when the reply carries none.
 */
package com.quavatec.android.client.model;

import java.util.List;

/**
 * The eKeys one user holds on the admin's locks.
 */
public class UserLockObj extends ServerError {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One eKey; keyType 4 cyclic, keyStatus one of the 1104xx codes.
     */
    public static class ListBean {
        private int uid;
        private int lockId;
        private int keyId;
        private String lockAlias;
        private String keyStatus;
        private int keyType;
        private int keyRight;
        /**
         * The dates are kept as received: nothing here converts or checks them, so a zero or
         * reversed window passes through unchanged.
         */
        private long startDate;
        private long endDate;

        public int getUid() {
            return uid;
        }

        public int getLockId() {
            return lockId;
        }

        public int getKeyId() {
            return keyId;
        }

        public String getLockAlias() {
            return lockAlias;
        }

        public String getKeyStatus() {
            return keyStatus;
        }

        public int getKeyType() {
            return keyType;
        }

        public int getKeyRight() {
            return keyRight;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getEndDate() {
            return endDate;
        }
    }
}
