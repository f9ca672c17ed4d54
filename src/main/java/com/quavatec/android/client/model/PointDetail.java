/*
 * Wraps the server's points history as a list of ListBean entries. Each entry has a title, a date
 * as a long and a point change, and all of them are read-only.
 */
package com.quavatec.android.client.model;

import java.util.List;

/**
 * The user's points history.
 */
public class PointDetail extends ServerError {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One change of points.
     */
    public static class ListBean {
        private String title;
        private long date;
        private int point;

        public String getTitle() {
            return title;
        }

        public long getDate() {
            return date;
        }

        public int getPoint() {
            return point;
        }
    }
}
