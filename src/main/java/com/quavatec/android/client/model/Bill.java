package com.quavatec.android.client.model;

import java.util.List;

/**
 * A page of rent bills.
 */
public class Bill extends ServerError {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One rent bill; status 1 is to pay, 2 paid.
     */
    public static class ListBean {
        private int rentCollectRecordId;
        private int status;
        private int isOverdue;

        public int getRentCollectRecordId() {
            return rentCollectRecordId;
        }

        public int getStatus() {
            return status;
        }

        public int getIsOverdue() {
            return isOverdue;
        }
    }
}
