/*
 * Keeps the alarm messages of one device for one chosen day and drives their search, deletion and
 * picture loading. Changing the day through setCalendar or setDay starts a search. Its result
 * arrives in the DevAlarmInfoManager listener, which flattens the groups into alarmMsgList and
 * updates empty. setDevId must come first, because it sets the device used by every search and
 * delete and builds the CloudImageManager that showPicture needs. showPicture records in viewMap
 * which row binding waits for which position, so a later download result can find its row and set
 * the bitmap.
 */
package com.quavatec.android.client.xm.vm;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.lib.MsgContent;
import com.lib.sdk.bean.alarm.AlarmGroup;
import com.lib.sdk.bean.alarm.AlarmInfo;
import com.manager.device.alarm.DevAlarmInfoManager;
import com.manager.image.BaseImageManager;
import com.manager.image.CloudImageManager;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ItemAlarmMsgBinding;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.xm.constant.XMPath;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmMsgViewModel extends BaseViewModel {

    /**
     * Set after each search and each delete result to whether alarmMsgList holds no entries.
     */
    public MutableLiveData<Boolean> empty=new MutableLiveData<>();

    private String devId;
    /**
     * Maps a list position to the row binding last shown for it. Download results look up their
     * viewPosition here, and showPicture keeps each binding under one key only.
     */
    private Map<Integer, ItemAlarmMsgBinding> viewMap = new HashMap<>();
    private CloudImageManager cloudImageManager;//图片管理器
    /**
     * The selected day; setDay changes it in place and setCalendar replaces it.
     */
    private Calendar calendar = Calendar.getInstance();

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
        // Replacing the calendar searches the new day at once, so callers need no separate search
        // call.
        searchAlarmMsg(calendar);
    }


    public Calendar getCalendar() {
        return calendar;
    }

    public int getCurDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void setDay(int day) {
        // Only the day of the month changes, inside the current month and year, and then that day
        // is searched.
        calendar.set(Calendar.DAY_OF_MONTH, day);
        searchAlarmMsg(calendar);
    }

    public String getYYYYMM() {
        return DateUtil.getFormatTimeString(calendar.getTime().getTime(), "yyyy-MM");
    }

    public List<Integer> getDayList() {
        // One past the month's length, so the loop below yields 1 up to the last day, e.g. 1 to 29
        // for a 29-day month.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)+1;
        List<Integer> dayList = new ArrayList<>();
        for (int i = 1; i < maxDays; i++) {
            dayList.add(i);
        }
        return dayList;
    }

    private List<AlarmInfo> alarmMsgList = new ArrayList<AlarmInfo>();

    public AlarmMsgViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    public List<AlarmInfo> getAlarmMsgList() {
        return alarmMsgList;
    }


    /**
     * Must run before showPicture, because the image manager is only created here; each call
     * replaces the manager and its listener, and forgets the rows of the screen before.
     */
    public void setDevId(String devId) {
        this.devId = devId;
        viewMap.clear();
        cloudImageManager = new CloudImageManager(XMPath.PATH_PHOTO);
        cloudImageManager.setDevId(devId);
        cloudImageManager.setOnImageManagerListener(new BaseImageManager.OnImageManagerListener() {
            @Override
            public void onDownloadResult(boolean success, String url, Bitmap bitmap, int position, int viewPosition) {
                // A failed download leaves the row showing whatever showPicture put there.
                if (success) {
                    ItemAlarmMsgBinding binding = viewMap.get(viewPosition);
                    // If the binding has since been moved to another position, nothing is stored
                    // under this viewPosition and the bitmap is dropped.
                    if (binding != null) {
                        binding.rivPic.setImageBitmap(bitmap);
                    }
                }
            }

            @Override
            public void onDeleteResult(boolean success, int position) {

            }
        });
    }


    // 报警信息管理类
    private DevAlarmInfoManager devAlarmInfoManager = new DevAlarmInfoManager(new DevAlarmInfoManager.OnAlarmInfoListener() {
        @Override
        public void onSearchResult(List<AlarmGroup> alarmGroups) {
            // A search result replaces the whole list rather than adding to it.
            dealWithAlarmInfo(alarmGroups);
            empty.setValue(alarmMsgList.size()==0);
        }

        @Override
        public void onDeleteResult(boolean success, Message msg, MsgContent ex, List<AlarmInfo> infoList) {
            if (success) {
                // A null list is handled as deletion of everything, so the local list is cleared.
                if (infoList != null) {
                    for (AlarmInfo alarmInfo : infoList) {
                        // Removal relies on AlarmInfo equality, and entries not held locally are
                        // skipped.
                        if (alarmMsgList.contains(alarmInfo)) {
                            alarmMsgList.remove(alarmInfo);
                        }
                    }
                } else {
                    alarmMsgList.clear();
                }
            } else {
                CommonUtils.showLongMessage(R.string.words_operator_fail);
            }
            // Runs on both success and failure, so observers get a fresh value after every delete.
            empty.setValue(alarmMsgList.size()==0);
        }
    });

    public void searchAlarmMsg(Calendar calendar) {
        Date date = calendar.getTime();
        // Uses the devId from setDevId; the result comes back in onSearchResult, not as a return
        // value.
        devAlarmInfoManager.searchAlarmInfo(devId, 0, 0, date, 1, true);
    }

    public void showPicture(int position, ItemAlarmMsgBinding item) {

        AlarmInfo alarmInfo = alarmMsgList.get(position);
        // 获取报警图片，下载结果返回后在onDownloadResult中将bitmap设置到控件上
        Bitmap bitmap = cloudImageManager.downloadImage(alarmInfo, 2, position, 0, 0);
        // Drops the binding from any key it held before, since a recycled row can come back for
        // another position. Without this, an older download could paint the wrong row.
        viewMap.values().remove(item);
        viewMap.put(position, item);
        // Shows what downloadImage returned right away; onDownloadResult may replace it later.
        item.rivPic.setImageBitmap(bitmap);
    }

    /**
     * 处理报警信息数据
     */
    private void dealWithAlarmInfo(List<AlarmGroup> alarmListGroups) {
        // Cleared first, so a null or empty result leaves an empty list.
        alarmMsgList.clear();
        if (alarmListGroups != null) {

            // 将报警信息填充到报警列表
            for (AlarmGroup alarmGroup : alarmListGroups) {

                List<AlarmInfo> alarmInfoList = alarmGroup.getInfoList();

                for (AlarmInfo alarmInfo : alarmInfoList) {
                    alarmMsgList.add(alarmInfo);
                }
            }
        }
    }


    /**
     * 删除报警信息
     *
     * @param position 位置
     */
    public void deleteAlarmMsg(int position) {
        // The local row stays until onDeleteResult reports success.
        AlarmInfo alarmInfo = alarmMsgList.get(position);
        devAlarmInfoManager.deleteAlarmInfo(devId, "MSG", alarmInfo);
    }

    /**
     * 删除所有报警信息
     */
    public void deleteAllAlarmMsg() {
        // Sends every listed entry in one request; the array is sized to the list so toArray fills
        // it exactly.
        devAlarmInfoManager.deleteAlarmInfo(devId, "MSG", alarmMsgList.toArray(new AlarmInfo[alarmMsgList.size()]));
    }

}
