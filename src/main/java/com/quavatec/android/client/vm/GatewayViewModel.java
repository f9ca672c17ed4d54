package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * The gateways found by a scan, strongest signal first; a gateway not seen for TIMEOUT drops out.
 */
public class GatewayViewModel extends BaseViewModel {

    /**
     * A gateway not seen for 5 seconds is stale.
     */
    private static final int TIMEOUT = 5 * 1000;

    public ObservableArrayList<ExtendedBluetoothDevice> items = new ObservableArrayList<>();

    private LinkedList<ExtendedBluetoothDevice> mDataList = new LinkedList<>();

    private long lastSyncTimeStamp = 0;

    public GatewayViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean refresh) {

    }

    /**
     * Synchronized because scan results may come from several threads. The shown list is rebuilt
     * at most once per 500 ms.
     */
    public synchronized void updateData(ExtendedBluetoothDevice device) {
        if (device == null) {
            return;
        }
        long now = System.currentTimeMillis();
        device.setDate(now);
        boolean exist = false;
        for (ExtendedBluetoothDevice d : mDataList) {
            if (d.getAddress().equals(device.getAddress())) {
                d.setDate(now);
                d.setRssi(device.getRssi());
                exist = true;
                break;
            }
        }
        if (!exist) {
            if (!mDataList.isEmpty() && device.getRssi() > mDataList.getFirst().getRssi()) {
                mDataList.addFirst(device);
            } else {
                mDataList.add(device);
            }
        }
        removeStale(now);
        if (now - lastSyncTimeStamp >= 500) {
            lastSyncTimeStamp = now;
            showList();
        }
    }

    /**
     * Called when the scan screen comes back: gateways not seen for TIMEOUT leave the list at once.
     */
    public synchronized void doWithTimeout() {
        removeStale(System.currentTimeMillis());
        showList();
    }

    private void removeStale(long now) {
        Iterator<ExtendedBluetoothDevice> it = mDataList.iterator();
        while (it.hasNext()) {
            if (now - it.next().getDate() >= TIMEOUT) {
                it.remove();
            }
        }
    }

    private void showList() {
        Collections.sort(mDataList, new Comparator<ExtendedBluetoothDevice>() {
            @Override
            public int compare(ExtendedBluetoothDevice a, ExtendedBluetoothDevice b) {
                return Integer.compare(b.getRssi(), a.getRssi());
            }
        });
        items.clear();
        items.addAll(mDataList);
    }
}
