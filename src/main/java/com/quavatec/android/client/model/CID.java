package com.quavatec.android.client.model;

import java.util.List;

/**
 * Customer ids (cid1, cid2) the server knows, each with its special string.
 */
public class CID extends ServerError {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int cid1;
        private int cid2;
        private String specialStr;

        public int getCid1() {
            return cid1;
        }

        public int getCid2() {
            return cid2;
        }

        public String getSpecialStr() {
            return specialStr;
        }
    }
}
