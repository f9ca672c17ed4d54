package com.quavatec.android.client.model;

import java.util.List;

/**
 * A page of repair requests of a rented room.
 */
public class RepairObj extends ServerError {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One repair request; status 1 waiting, 2 in hand, 3 done.
     */
    public static class ListBean {
        private int repairRecordId;
        private String description;
        private long createDate;
        private int status;

        public int getRepairId() {
            return repairRecordId;
        }

        public String getDescription() {
            return description;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getStatus() {
            return status;
        }
    }
}
