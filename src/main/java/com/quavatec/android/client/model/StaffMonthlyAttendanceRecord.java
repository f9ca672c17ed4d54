package com.quavatec.android.client.model;

import java.util.List;

/**
 * One staff member's attendance for a month: the counts and each day.
 */
public class StaffMonthlyAttendanceRecord extends ServerError {
    private int lateTimes;
    private int earlyTimes;
    private int noPunchTimes;
    private List<MonthListBean> monthList;

    public int getLateTimes() {
        return lateTimes;
    }

    public int getEarlyTimes() {
        return earlyTimes;
    }

    public int getNoPunchTimes() {
        return noPunchTimes;
    }

    public List<MonthListBean> getMonthList() {
        return monthList;
    }

    /**
     * One day; the times are the first and last clock-in as milliseconds, colorType 0 normal, 1
     * late, 2 missing clock-out, 3 no work day.
     */
    public static class MonthListBean {
        private String openingTimeStart;
        private String openingTimeEnd;
        private int colorType;

        public String getOpeningTimeStart() {
            return openingTimeStart;
        }

        public String getOpeningTimeEnd() {
            return openingTimeEnd;
        }

        public int getColorType() {
            return colorType;
        }
    }
}
