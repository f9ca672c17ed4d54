package com.quavatec.android.client.activity;

/**
 * Attendance settings of the company being managed; the holiday screens send their changes to
 * this company.
 */
public class AttendanceSetting {
    /** Server id of the company whose attendance is being set. */
    public static int companyForScienerId;
}
