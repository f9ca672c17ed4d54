/*
 * Parcelable record of one staff member for attendance: name, ids, department, avatar url,
 * attendance type and way, and an alert message. The Parcel constructor and writeToParcel move the
 * same twelve fields in the same order. CREATOR rebuilds instances through that constructor, so
 * the two lists must always change together. getShowWay picks the label shown for how the person
 * checks in. isAttendance is stored as an int but exposed as a boolean.
 */
package com.quavatec.android.client.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Staff implements Parcelable {
    /**
     * The TYPE_ constants are the values attendanceType takes, running from 1 to 6.
     */
    public static final int TYPE_APP = 1;   // 默认是空，代表电子钥匙，开锁方式
    public static final int TYPE_PASSCODE = 2;// 密码，名称由密码编号决定
    public static final int TYPE_IC = 3;    // 卡片，名称由卡片编号决定
    public static final int TYPE_FR = 4;    // 人脸，名称由人脸编号决定
    public static final int TYPE_PALM_VEIN = 5;    //掌静脉
    public static final int TYPE_FACE = 6;    //3D活体人脸


    /**
     * attendanceType 1 钥匙 2 密码 3 卡 4 人脸 5 掌静脉 6 3D活体人脸 如 keyboardPwdName为空，表示App钥匙
     * staffName : 21
     * noAttendanceWay : 0
     * isAttendance : 1
     * attendanceWay : App钥匙
     * keyboardPwdName :
     * alertMessage :
     */

    private String staffName;
    @Deprecated
    private int isAttendance;// 1 需要考勤
    private int noAttendanceWay;// 不需要考勤的考勤方式 1 二维码 2 蓝牙 3 卡 4 其他
    private String attendanceWay;// 考勤方式
    private String alertMessage;//提示信息
    private String keyboardPwdName;
    private int attendanceType;
    private int staffId;
    private String headurl;
    private int departmentId;
    /**
     * Starts as "" rather than null. It can still become null through the setter or when a null
     * string was written to the Parcel.
     */
    @Deprecated
    private String departmentName = "";

    @Deprecated
    private int staffUid;

    /**
     * Only a stored 1 reads as true; 0, or any other number that came in through a Parcel, reads
     * as false.
     */
    public boolean getIsAttendance() {
        return isAttendance == 1;
    }

    public void setIsAttendance(boolean isAttendance) {
        // Writes only 1 or 0, so a value set through this method survives a Parcel round trip
        // unchanged.
        this.isAttendance = isAttendance ? 1 : 0;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public int getStaffUid() {
        return staffUid;
    }

    public void setStaffUid(int staffUid) {
        this.staffUid = staffUid;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public int getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(int attendanceType) {
        this.attendanceType = attendanceType;
    }

    public String getAttendanceWay() {
        return attendanceWay;
    }

    public void setAttendanceWay(String attendanceWay) {
        this.attendanceWay = attendanceWay;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getNoAttendanceWay() {
        return noAttendanceWay;
    }

    public void setNoAttendanceWay(int noAttendanceWay) {
        this.noAttendanceWay = noAttendanceWay;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public String getKeyboardPwdName() {
        return keyboardPwdName;
    }

    public void setKeyboardPwdName(String keyboardPwdName) {
        this.keyboardPwdName = keyboardPwdName;
    }

    /**
     * Prefers keyboardPwdName when it is non-empty and otherwise falls back to attendanceWay. Per
     * the field notes above, an empty keyboardPwdName marks an App key, so such a staff member
     * shows the attendanceWay text. The result can be null if attendanceWay was never set.
     */
    public String getShowWay() {
        String str;
        if (TextUtils.isEmpty(keyboardPwdName)) {
            str = attendanceWay;
        } else {
            str = keyboardPwdName;
        }
        return str;
    }

    public Staff() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel values are
     * positional, so reordering one side without the other shifts every later value into the wrong
     * field.
     */
    protected Staff(Parcel in) {
        staffId = in.readInt();
        headurl = in.readString();
        departmentId = in.readInt();
        departmentName = in.readString();
        staffName = in.readString();
        isAttendance = in.readInt();
        staffUid = in.readInt();
        attendanceType = in.readInt();
        attendanceWay = in.readString();
        keyboardPwdName = in.readString();
        noAttendanceWay = in.readInt();
        alertMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(staffId);
        dest.writeString(headurl);
        dest.writeInt(departmentId);
        dest.writeString(departmentName);
        dest.writeString(staffName);
        dest.writeInt(isAttendance);
        dest.writeInt(staffUid);
        dest.writeInt(attendanceType);
        dest.writeString(attendanceWay);
        dest.writeString(keyboardPwdName);
        dest.writeInt(noAttendanceWay);
        dest.writeString(alertMessage);
    }

    /**
     * Parcelable needs this static CREATOR to unparcel; it delegates to the protected Parcel
     * constructor and sizes arrays on request.
     */
    public static final Creator<Staff> CREATOR = new Creator<Staff>() {
        @Override
        public Staff createFromParcel(Parcel in) {
            return new Staff(in);
        }

        @Override
        public Staff[] newArray(int size) {
            return new Staff[size];
        }
    };
}
