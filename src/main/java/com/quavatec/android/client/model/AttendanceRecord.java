/*
 * Holds one day's attendance summary for a company as read from the server, together with the
 * ServerError fields it inherits. The counts and the staff list have getters only. Each staff line
 * is Parcelable so that it can be passed between screens.
 */
package com.quavatec.android.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A company's attendance summary for one day: the counts and the staff ranked by arrival.
 */
public class AttendanceRecord extends ServerError {
    /**
     * Number of late arrivals that day.
     */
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
    public static class AttendanceRecordListBean implements Parcelable {
        private int staffId;
        private String staffName;

        public AttendanceRecordListBean() {
        }

        /**
         * Fields are read in the order writeToParcel writes them, id then name; changing one order
         * without the other would mix up the values.
         */
        protected AttendanceRecordListBean(Parcel in) {
            staffId = in.readInt();
            staffName = in.readString();
        }

        /**
         * Android calls CREATOR to rebuild a line from a Parcel and to make typed arrays of lines.
         */
        public static final Creator<AttendanceRecordListBean> CREATOR = new Creator<AttendanceRecordListBean>() {
            @Override
            public AttendanceRecordListBean createFromParcel(Parcel in) {
                return new AttendanceRecordListBean(in);
            }

            @Override
            public AttendanceRecordListBean[] newArray(int size) {
                return new AttendanceRecordListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(staffId);
            dest.writeString(staffName);
        }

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
