/*
 * A page of expiring eKeys from a server reply. getList returns the list it holds, not a copy, and
 * that list is null until it has been filled, so callers must check for null.
 */
package com.quavatec.android.client.model;

import java.util.List;

/**
 * A page of eKeys that are about to expire.
 */
public class DueKeyObj extends ServerError {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One eKey about to expire; keyType 4 is cyclic.
     */
    public static class ListBean {
        private int uid;
        private int lockId;
        private int keyId;
        private int keyRight;
        private int keyType;
        private long startDate;
        private long endDate;
        /**
         * startDay and endDay are stored beside startDate and endDate as separate values, and this
         * class does nothing to relate the two pairs.
         */
        private long startDay;
        private long endDay;
        /**
         * For a cyclic key, the days it works are kept as text, and nothing here parses that text.
         */
        private String weekDays;
        private String nickname;

        public int getUid() {
            return uid;
        }

        public int getLockId() {
            return lockId;
        }

        public int getKeyId() {
            return keyId;
        }

        public int getKeyRight() {
            return keyRight;
        }

        public int getKeyType() {
            return keyType;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public long getStartDay() {
            return startDay;
        }

        public long getEndDay() {
            return endDay;
        }

        public String getWeekDays() {
            return weekDays;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
