/*
 * Models a lock's passage mode settings: on/off flags for auto unlock and passage mode, and a list
 * of recurring time windows, each a CyclicConfig. The flags treat 1 as on. existSameCyclicConfig
 * checks a candidate window against the stored ones, skipping the index passed as exclude.
 * CyclicConfig formats its own times and weekdays for display through DateUtil and ResGetUtils.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ResGetUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PassageModeObj extends ServerError implements Serializable {

    public int autoUnlock;
    public int passageMode;
    private List<CyclicConfig> cyclicConfig;

    /**
     * Stores a new empty list when the field is null, so items a caller adds to the returned list
     * stay in this object.
     */
    public List<CyclicConfig> getCyclicConfig() {
        if (cyclicConfig == null) {
            cyclicConfig = new ArrayList<>();
        }
        return cyclicConfig;
    }

    public void setCyclicConfig(List<CyclicConfig> cyclicConfig) {
        this.cyclicConfig = cyclicConfig;
    }

    public int getPassageMode() {
        return passageMode;
    }

    public void setPassageMode(int passageMode) {
        this.passageMode = passageMode;
    }

    public boolean isAutoUnlockOn() {
        return autoUnlock == 1;
    }

    public boolean isPassageModeOn() {
        return passageMode == 1;
    }

    /**
     * Turns 1 into 2 and any other value, including 0, into 1.
     */
    public void switchAutoUnlock() {
        autoUnlock = autoUnlock == 1 ? 2 : 1;
    }

    /**
     * Returns null for a position at or past the end instead of throwing; for example, size 2 and
     * pos 2 gives null.
     */
    public CyclicConfig getCyclicConfig(int pos) {
        if (pos < cyclicConfig.size()) {
            return cyclicConfig.get(pos);
        }
        return null;
    }

    /**
     * Reports a clash in two ways: an entry equal by CyclicConfig.isSame, or an entry with the
     * same start and end values that shares at least one weekday. An exclude outside the list
     * skips nothing. Example: stored 480-1080 on {1,3} against candidate 480-1080 on {3,5} returns
     * true through day 3, but returns false when exclude points at that stored entry.
     */
    public boolean existSameCyclicConfig(CyclicConfig c, int exclude) {
        for (int i = 0; i < cyclicConfig.size(); i++) {
            if (i == exclude) {
                continue;
            }
            CyclicConfig temp = cyclicConfig.get(i);
            if (temp.isSame(c)) {
                return true;
            }
            if (temp.getStartTime() == c.getStartTime() &&
                    temp.getEndTime() == c.getEndTime()) {//开始时间，结束时间
                for (int w : temp.weekDays) {
                    for (Integer w2 : c.weekDays) {
                        if (w == w2) {
                            return true;
                        }
                    }
                }
            }

        }
        return false;
    }


    /**
     * Null-tolerant size that, unlike getCyclicConfig(), does not create the list.
     */
    public int getCyclicConfigSize() {
        return cyclicConfig != null ? cyclicConfig.size() : 0;
    }

    /**
     * One recurring window. Start and end default to -1, meaning unset; isAllDay uses 1 for on and
     * starts at 2; weekDays holds day numbers that getCyclicDayStr reduces modulo 7.
     */
    public static class CyclicConfig implements Serializable {

        private int startTime = -1;
        private int endTime = -1;
        private int isAllDay = 2;
        private Integer[] weekDays;

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getIsAllDay() {
            return isAllDay;
        }

        public void setIsAllDay(int isAllDay) {
            this.isAllDay = isAllDay;
        }

        public boolean isAllDayOn() {
            return isAllDay == 1;
        }

        public void switchAllDay() {
            isAllDay = isAllDay == 1 ? 2 : 1;
        }

        public Integer[] getWeekDays() {
            return weekDays;
        }

        public void setWeekDays(Integer[] weekDays) {
            this.weekDays = weekDays;
        }

        /**
         * -1 gives an empty string, so an unset window shows as just the dash in getShowTimeStr.
         */
        public String getStartTimeStr() {
            return startTime == -1 ? "" : DateUtil.getHHmmByMinutes(startTime);
        }

        public String getEndTimeStr() {
            return endTime == -1 ? "" : DateUtil.getHHmmByMinutes(endTime);
        }

        public String getShowTimeStr() {
            if (isAllDayOn()) {
                return ResGetUtils.getString(R.string.all_hours);
            } else {
                return getStartTimeStr() + "-" + getEndTimeStr();
            }
        }

        /**
         * Looks up each day in simple_day after taking it modulo 7, joins the names with 、, then
         * deletes the single trailing separator. Example: {1,7} gives the names at indices 1 and
         * 0.
         */
        public String getCyclicDayStr() {
            if (weekDays == null || weekDays.length == 0) {
                return "";
            }
            String[] weeks = ResGetUtils.getStrArray(R.array.simple_day);
            StringBuilder dayStr = new StringBuilder();
            for (int i = 0; i < weekDays.length; i++) {
                dayStr.append(weeks[weekDays[i] % 7]).append("、");
            }
            dayStr.delete(dayStr.length() - 1, dayStr.length());
            return dayStr.toString();
        }

        /**
         * Order-sensitive, because weekdays are compared as their Arrays.toString text: {1,2} and
         * {2,1} differ, and two null arrays match. When all-day is on, the times are ignored.
         */
        public boolean isSame(CyclicConfig cyclicConfig) {
            if (isAllDay != cyclicConfig.getIsAllDay()) {
                return false;
            }
            String oldW = Arrays.toString(weekDays);
            String newW = Arrays.toString(cyclicConfig.getWeekDays());
            if (!oldW.equals(newW)) {
                return false;
            }
            return isAllDayOn() || (startTime == cyclicConfig.getStartTime() &&
                    endTime == cyclicConfig.getEndTime());
        }
    }
}
