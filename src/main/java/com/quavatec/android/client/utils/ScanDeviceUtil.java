/*
 * Keeps scanned lock devices in two lists pruned by recency, one for devices in setting mode and
 * one for the rest, and republishes them to a bound ObservableArrayList. updateData files each
 * scan result into the list matching its mode and drops it from the other. At most once every 500
 * ms it rebuilds the combined list with setting-mode devices first. Entries not seen for TIMEOUT
 * are removed while the lists are walked, and showSignal turns an RSSI value into an icon and text
 * on a TextView.
 */
package com.quavatec.android.client.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import com.quavatec.android.client.R;
import com.ttlock.bl.sdk.device.TTDevice;

import java.util.LinkedList;

public class ScanDeviceUtil {
    /**
     * Time of the last rebuild of the combined lists. It starts at 0, so the first call rebuilds;
     * it is shared by all callers and guarded by updateData's synchronized lock.
     */
    private static long lastSyncTimeStamp = 0;
    /**
     * 锁超时时间，默认5s
     */
    private static final int TIMEOUT = 5 * 1000;

    /**
     * Results arriving within 500 ms of the last rebuild still update settingList and normalList,
     * but allList and observableArrayList stay as they were until a later call.
     */
    public synchronized static <T extends TTDevice> void updateData(T sr, LinkedList<T> settingList, LinkedList<T> normalList, LinkedList<T> allList, ObservableArrayList<T> observableArrayList) {
        if (null == sr) {
            return;
        }

        //判定哪个集合，remove
        if (sr.isSettingMode()) {
            addOrSortLock(sr, settingList);
            removeOtherStatusLock(sr, normalList);
        } else {
            addOrSortLock(sr, normalList);
            removeOtherStatusLock(sr, settingList);
        }

        long currentTimeStamp = System.currentTimeMillis();
        if (currentTimeStamp - lastSyncTimeStamp >= 500) {
            //排序
            if (!allList.isEmpty()) {
                allList.clear();
            }
            // Setting-mode devices go first, then normal ones, each in the order kept by
            // addOrSortLock.
            allList.addAll(0, settingList);
            allList.addAll(normalList);

            lastSyncTimeStamp = currentTimeStamp;
            if (!observableArrayList.isEmpty()) {
                observableArrayList.clear();
            }
            observableArrayList.addAll(allList);
        }
    }

    /**
     * Stamps the new result with the current time and merges it into locks by address. Only the
     * head entry's RSSI is compared, so the list is not fully sorted: a device moves to the front
     * only when it beats the current head. With the head at -60, a new device at -55 goes first
     * while one at -80 is appended.
     */
    private static <T extends TTDevice> void addOrSortLock(T lock, LinkedList<T> locks) {
        int size = locks.size();
        lock.setDate(System.currentTimeMillis());
        if (size > 0) {
            boolean existAddress = false;
            // Head entry captured before the loop; every RSSI comparison uses it even if the list
            // changes.
            T max = locks.get(0);
            // The loop is bounded by the starting size, and the size check below stops it once
            // removals have shortened the list.
            int length = size;
            for (int i = 0; i < length; i++) {
                if (i >= size) {
                    break;
                }
                //判断当前蓝牙锁的信号值，把该蓝牙锁放到指定位置
                T searchedLock = locks.get(i);
                if (lock.getAddress().equals(searchedLock.getAddress())) {
                    existAddress = true;
                    //相同
                    if (i != 0 && lock.getRssi() > max.getRssi()) {
                        locks.remove(i);
                        locks.add(0, lock);
                    } else {
                        // Same device at the head, or not stronger than the head: refresh the
                        // stored entry's time and RSSI in place instead of replacing the object.
                        searchedLock.setDate(System.currentTimeMillis());
                        searchedLock.setRssi(lock.getRssi());
                        locks.set(i, searchedLock);
                    }
                } else {
                    // Other devices seen within TIMEOUT stay; older ones are dropped.
                    if (System.currentTimeMillis() - searchedLock.getDate() < TIMEOUT) {
                        continue;
                    }
                    locks.remove(i);
                    //locks重置
                    size = locks.size();
                }
            }
            if (!existAddress) {
                if (lock.getRssi() > max.getRssi()) {
                    locks.add(0, lock);
                } else {
                    locks.add(lock);
                }
            }
        } else {
            locks.add(lock);
        }
    }

    /**
     * Removes the given device, which now belongs to the other mode, and any entry older than
     * TIMEOUT. size shrinks with each removal so the loop bound follows the list.
     */
    private static <T extends TTDevice> void removeOtherStatusLock(TTDevice lock, LinkedList<T> locks) {
        if (locks.isEmpty()) {
            return;
        }
        int size = locks.size();
        for (int current = 0; current < size; current++) {
            T searchedLock = locks.get(current);
            if (searchedLock.getAddress().equals(lock.getAddress())) {
                locks.remove(current);
            } else {
                if (System.currentTimeMillis() - searchedLock.getDate() < TIMEOUT) {
                    continue;
                }
                locks.remove(current);
            }
            --size;
        }
    }

    public static void showSignal(Context context, int rssi, TextView tv) {
        int signalResId;
        // Thresholds: below -70 is weak, -70 to -51 medium, -50 and above strong; e.g. -75 is
        // weak, -60 medium, -50 strong.
        if (-70 > rssi) {
            signalResId = R.mipmap.signal_weak;
        } else if (-50 > rssi) {
            signalResId = R.mipmap.signal_medium;
        } else {
            signalResId = R.mipmap.signal_strong;
        }
        Drawable drawable = context.getResources().getDrawable(signalResId);
        // setCompoundDrawables draws using the drawable's existing bounds, so they must be set
        // first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setText(String.valueOf(rssi));
    }
}
