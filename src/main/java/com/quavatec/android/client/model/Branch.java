package com.quavatec.android.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * Branches (apartments) of a receiver account that locks can be transferred to; selBranchId is the
 * one picked.
 */
public class Branch extends ServerError implements Serializable {
    private String apartmentName;
    private String adminUserName;
    private List<ListBean> list;
    public int selBranchId;

    public String getApartmentName() {
        return apartmentName;
    }

    public String getAdminUserName() {
        return adminUserName;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One branch.
     */
    public static class ListBean implements Serializable {
        private int branchId;
        private String branchName;

        public int getBranchId() {
            return branchId;
        }

        public String getBranchName() {
            return branchName;
        }
    }
}
