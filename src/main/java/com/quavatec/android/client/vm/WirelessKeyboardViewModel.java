/*
 * Collects wireless keypads reported by a scan into items for display. Each result goes through
 * updateData, which hands it and the three lists to ScanDeviceUtil.updateData; the lists live as
 * long as the model and are passed on every call. loadData does nothing, since the list is built
 * from scan results rather than a request.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.utils.ScanDeviceUtil;
import com.ttlock.bl.sdk.wirelesskeyboard.model.WirelessKeypad;

import java.util.LinkedList;

/**
 * The wireless keypads found by a scan, those in setting mode first.
 */
public class WirelessKeyboardViewModel extends BaseViewModel {
    public ObservableArrayList<WirelessKeypad> items = new ObservableArrayList<>();
    private LinkedList<WirelessKeypad> mAddStatusList = new LinkedList<>();
    private LinkedList<WirelessKeypad> mNormalStatusList = new LinkedList<>();
    public LinkedList<WirelessKeypad> mDataList = new LinkedList<>();

    public WirelessKeyboardViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean refresh) {

    }

    /**
     * Synchronized because scan results may arrive from several threads.
     */
    public synchronized void updateData(WirelessKeypad keypad) {
        ScanDeviceUtil.updateData(keypad, mAddStatusList, mNormalStatusList, mDataList, items);
    }
}
