/*
 * A company's attendance settings at one lock, filled from a server reply (the class extends
 * ServerError) or through the setters, and sent between screens as a Parcelable. The parcel holds
 * eight values in a fixed order: int id, name string, int lockId, two long times, workDay string,
 * int attendanceType and int staffNum. The Parcel constructor and writeToParcel must keep that
 * order in step. Anything inherited from ServerError is not written by writeToParcel, so only
 * these eight values survive the trip.
 */
package com.quavatec.android.client.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A company for attendance at a lock: its work time, work days and staff count. Passed to screens
 * as a Parcelable.
 */
public class CompanyAttendance extends ServerError implements Parcelable {
    /**
     * The id and staffNum have no setters, so after construction they change only by reading a
     * parcel or by code that sets the fields directly.
     */
    private int companyIdForSciener;
    private String companyForScienerName;
    private int lockId;
    private long workStartTime;
    private long workEndTime;
    /**
     * workDay is kept as a plain string, and no format is checked here.
     */
    private String workDay;
    private int attendanceType;
    private int staffNum;

    public CompanyAttendance() {
    }

    protected CompanyAttendance(Parcel in) {
        companyIdForSciener = in.readInt();
        companyForScienerName = in.readString();
        lockId = in.readInt();
        workStartTime = in.readLong();
        workEndTime = in.readLong();
        workDay = in.readString();
        attendanceType = in.readInt();
        staffNum = in.readInt();
    }

    public int getCompanyIdForSciener() {
        return companyIdForSciener;
    }

    public String getCompanyForScienerName() {
        return companyForScienerName;
    }

    public void setCompanyForScienerName(String companyForScienerName) {
        this.companyForScienerName = companyForScienerName;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public long getWorkStartTime() {
        return workStartTime;
    }

    public void setWorkStartTime(long workStartTime) {
        this.workStartTime = workStartTime;
    }

    public long getWorkEndTime() {
        return workEndTime;
    }

    public void setWorkEndTime(long workEndTime) {
        this.workEndTime = workEndTime;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public int getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(int attendanceType) {
        this.attendanceType = attendanceType;
    }

    public int getStaffNum() {
        return staffNum;
    }

    /**
     * Android looks up this static field by name to rebuild the object. It hands each parcel to
     * the protected constructor.
     */
    public static final Creator<CompanyAttendance> CREATOR = new Creator<CompanyAttendance>() {
        @Override
        public CompanyAttendance createFromParcel(Parcel in) {
            return new CompanyAttendance(in);
        }

        @Override
        public CompanyAttendance[] newArray(int size) {
            return new CompanyAttendance[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are placed in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(companyIdForSciener);
        dest.writeString(companyForScienerName);
        dest.writeInt(lockId);
        dest.writeLong(workStartTime);
        dest.writeLong(workEndTime);
        dest.writeString(workDay);
        dest.writeInt(attendanceType);
        dest.writeInt(staffNum);
    }
}
