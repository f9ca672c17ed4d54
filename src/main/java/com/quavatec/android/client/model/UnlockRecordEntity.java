/*
 * One page of unlock history from the server: paging numbers, error code, alert and a list of
 * ListBean rows. removeTitle strips the date-marker rows (recordType DATE_RECORD) from the list.
 * It records each one as a title keyed by the position of the first row that followed it, giving a
 * map from row position to the text DateUtil.getyyMMdd produces. index holds the list size after
 * the last pass, so a later call only scans rows added since. getDeleteRecordIds builds a
 * bracketed, comma-separated id list and expands a door-sensor row to the whole adjacent run of
 * such rows.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.utils.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnlockRecordEntity {
    /**
     * pageNo : 1
     * pageSize : 20
     * pages : 1
     * total : 15
     * list : [{"date":1514794200000,"recordType":-1,"success":0,"headurl":null,"keyId":0},
     * {"date":1514794199000,"recordType":8,"success":1,"headurl":null,"keyId":202}
     */
    public int errorCode;
    public String alert;
    private int pageNo;
    private int pageSize;
    private int pages;
    private int total;
    private List<ListBean> list;
    /**
     * index, lastTitle and titleMap are client-side bookkeeping for removeTitle; no setter touches
     * them, and they persist across calls on the same object.
     */
    private int index = 0;
    private String lastTitle = "";
    private Map<Integer, String> titleMap;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Positions refer to the list after removeTitle has stripped date rows. A door-sensor row
     * collects its own id, then walks backward and then forward while neighbours are also
     * door-sensor rows. With types [8, 30, -2, 31, 8] and i = 2, the ids come out in the order row
     * 2, row 1, row 3: "[id2,id1,id3]". Any other row gives just "[idi]".
     */
    public String getDeleteRecordIds(final int i) {
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        int position = i;
        if (isMergedRecord(i)) {
            builder.append(getBean(i).getRecordId());
            position--;
            while (position >= 0 && isMergedRecord(position)) {
                builder.append(',');
                builder.append(getBean(position).getRecordId());
                position--;
            }

            position = i + 1;
            while (position < getList().size() && isMergedRecord(position)) {
                builder.append(',');
                builder.append(getBean(position).getRecordId());
                position++;
            }
        } else {
            builder.append(getBean(position).getRecordId());
        }
        builder.append(']');
        return builder.toString();
    }

    public ListBean getBean(final int position) {
        return list.get(position);
    }

    /**
     * Throws through List.get when pos is out of range, or when no list was set.
     */
    public boolean isMergedRecord(final int pos) {
        ListBean h = list.get(pos);
        return h.getRecordType() == UnlockRecord.DOOR_SENSOR_LOCK
                || h.getRecordType() == UnlockRecord.DOOR_NOT_CLOSED
                || h.getRecordType() == UnlockRecord.DOOR_SENSOR_UNLOCK;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Requires a list to be set first. titleMap is created lazily, so getTitleMap returns null
     * until this runs once.
     */
    public void removeTitle() {
        if (titleMap == null) {
            titleMap = new HashMap<>();
        }
        // Checks the first unprocessed row on its own. If that date row repeats lastTitle from the
        // previous call, no duplicate title is added, but the row is still removed.
        if (index < list.size()) {
            if (list.get(index).getRecordType() == UnlockRecord.DATE_RECORD) {
                String date = DateUtil.getyyMMdd(list.get(index).getDate());
                if (!date.equals(lastTitle)) {
                    titleMap.put(index, date);
                    lastTitle = date;
                }
                list.remove(index);
            }
        }
        // Each date row found from index on becomes a title at its own position and is removed,
        // and i-- re-checks the row that shifted into that slot. For example, [D1, A, B, D2, C]
        // with index 0 ends as [A, B, C] with titles {0: D1, 2: D2}.
        for (int i = index; i < list.size(); i++) {
            if (list.get(i).getRecordType() == UnlockRecord.DATE_RECORD) {
                String date = DateUtil.getyyMMdd(list.get(i).getDate());
                titleMap.put(i, date);
                lastTitle = date;
                list.remove(i);
                i--;
            }
        }
        // Marks every remaining row as processed, so the next call starts after them and leaves
        // existing titles in place.
        index = list.size();
    }

    public Map<Integer, String> getTitleMap() {
        return titleMap;
    }


    /**
     * One history row; recordType uses the UnlockRecord codes, and recordId is the value
     * getDeleteRecordIds collects.
     */
    public static class ListBean {
        /**
         * date : 1514794200000
         * recordType : -1
         * success : 0
         * headurl : null
         * keyId : 0
         */

        private long date;
        private int recordType;
        private int success;
        private String headUrl;
        private int keyId;
        private String description;
        private String keyboardPwd;
        private String username;


        private long recordId;
        private String causeOfFailure;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getRecordType() {
            return recordType;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public int getSuccess() {
            return success;
        }

        public void setSuccess(int success) {
            this.success = success;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headurl) {
            this.headUrl = headurl;
        }

        public int getKeyId() {
            return keyId;
        }

        public void setKeyId(int keyId) {
            this.keyId = keyId;
        }


        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }


        public String getKeyboardPwd() {
            return keyboardPwd;
        }

        public void setKeyboardPwd(String keyboardPwd) {
            this.keyboardPwd = keyboardPwd;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public long getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getCauseOfFailure() {
            return causeOfFailure;
        }

        public void setCauseOfFailure(String causeOfFailure) {
            this.causeOfFailure = causeOfFailure;
        }
    }


}
