package com.quavatec.android.client.model;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.ttlock.bl.sdk.entity.CyclicConfig;

import java.io.Serializable;
import java.util.List;

/**
 * Palm vein credential on a lock, the same shape as a face (FaceLockObj). type 1 is the period
 * kind and type 4 is cyclic. status uses the STATUS_ constants below.
 */
public class PalmVeinObj implements Serializable {

    private int lockId;
    private int id;
    private String name;
    private String number;
    private int status;
    private String nickname;
    private String userid;
    private long startDate;
    private long endDate;
    private int type;
    private long createDate;
    private List<CyclicConfig> cyclicConfig;

    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_INVALID = 2;
    public static final int STATUS_INACTIVE = 3;

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public List<CyclicConfig> getCyclicConfig() {
        return cyclicConfig;
    }

    public void setCyclicConfig(List<CyclicConfig> cyclicConfig) {
        this.cyclicConfig = cyclicConfig;
    }

    /**
     * Period 列表显示
     */
    public String getPeriodText() {
        // Types other than 1 and 4 get an empty string.
        String text = "";
        switch (type) {
            case 1:  //期限
                // For type 1, a startDate of 0 means permanent, so the creation time is shown
                // instead of a range.
                if (startDate == 0) {
                    text = DateUtil.getFormatTimeString(createDate, "yyyy.MM.dd HH:mm") + "   " + ResGetUtils.getString(R.string.words_pwd_permanent);
                } else {
                    text = DateUtil.getFormatTimeString(startDate, "yyyy.MM.dd HH:mm") + " - " + DateUtil.getFormatTimeString(endDate, "yyyy.MM.dd HH:mm") + "   " + ResGetUtils.getString(R.string.words_pwd_timed);
                }
                break;
            case 4: //循环
                // Cyclic ranges show dates only; the daily times come from getCyclicTimeText.
                text = DateUtil.getFormatTimeString(startDate, "yyyy.MM.dd") + " - " + DateUtil.getFormatTimeString(endDate, "yyyy.MM.dd") + "   " + ResGetUtils.getString(R.string.words_pwd_cyclic);
                break;
        }
        return text;
    }

    public String getCreateTimeText() {
        return DateUtil.getFormatTimeString(createDate, "yyyy.MM.dd HH:mm");
    }

    public String getDetailPageValidityPeriodText() {
        String text = "";
        // The cyclic check comes before the permanent check, so a cyclic palm vein with startDate 0
        // still shows a date range.
        if (isCyclic()) {
            text = DateUtil.getFormatTimeString(startDate, "yyyy.MM.dd") + " - " + DateUtil.getFormatTimeString(endDate, "yyyy.MM.dd");
        } else if (startDate == 0) {
            text = ResGetUtils.getString(R.string.words_pwd_permanent);
        } else {
            // The timed range is split over two lines for the detail page.
            text = DateUtil.getFormatTimeString(startDate, "yyyy.MM.dd HH:mm") + "\n" +
                    DateUtil.getFormatTimeString(endDate, "yyyy.MM.dd HH:mm");
        }
        return text;
    }

    /**
     * 是否循环
     */
    public boolean isCyclic() {
        return type == 4;
    }

    /**
     * 设置的循环时间
     */
    public String getCyclicTimeText() {
        // Only the first config entry gives the times. The times are minutes of the day, for
        // example 510 becomes 08:30.
        if (cyclicConfig != null && cyclicConfig.size() > 0) {
            int startMinutes = cyclicConfig.get(0).startTime;
            int endMinutes = cyclicConfig.get(0).endTime;
            return DateUtil.getHHmmByMinutes(startMinutes) + " - " + DateUtil.getHHmmByMinutes(endMinutes);
        }
        return "";
    }

    /**
     * 设置的循环日期
     */
    public String getCyclicDayText() {
        String[] simpleDays = ResGetUtils.getStrArray(R.array.simple_day);
        StringBuilder sb = new StringBuilder();
        // The day names are used only when the resource has exactly seven entries. Otherwise the
        // result is "".
        if (cyclicConfig != null && cyclicConfig.size() > 0 && simpleDays.length == 7) {
            for (int i = 0; i < cyclicConfig.size(); i++) {
                // weekDay % 7 puts a value of 7 at index 0 with a value of 0. Each name is
                // followed by an ideographic comma.
                sb.append(simpleDays[cyclicConfig.get(i).weekDay % 7]).append('\u3001');
            }
            // Removes the separator left after the last day.
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }

    public String getStatusText(){
        String text = "";
        // STATUS_NORMAL and any unknown status get an empty string, so no status label is shown.
        switch (status){
            case STATUS_INACTIVE: text = ResGetUtils.getString(R.string.words_state_wait_shengxiao);break;
            case STATUS_INVALID: text = ResGetUtils.getString(R.string.ineffective);break;
        }
        return text;
    }

}
