package com.quavatec.android.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * A company's attendance summary for one day: the counts and the staff ranked by arrival.
 */
public class AttendanceRecord extends ServerError {
    private int lateTimes;
    private int earlyTimes;
    private int noPunchTimes;
    private List<AttendanceRecordListBean> attendanceRecordList;

    public int getLateTimes() {
        return lateTimes;
    }

    public int getEarlyTimes() {
        return earlyTimes;
    }

    public int getNoPunchTimes() {
        return noPunchTimes;
    }

    public List<AttendanceRecordListBean> getAttendanceRecordList() {
        return attendanceRecordList;
    }

    /**
     * One staff member's line in the summary.
     */
    public static class AttendanceRecordListBean implements Serializable {
        private int staffId;
        private String staffName;

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }
    }
}
