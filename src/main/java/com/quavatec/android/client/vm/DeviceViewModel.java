/*
 * Keeps a display list of scanned Bluetooth devices. updateData is synchronized so scan callbacks
 * cannot interleave. It files each result as settings-mode or normal, removes it from the other
 * list, and drops entries unseen for five seconds while walking the lists. At most once per second
 * it rebuilds mDataList and the observable items with settings-mode devices first. A result that
 * arrives sooner appears only after a later call.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.model.VirtualKey;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import java.util.LinkedList;

public class DeviceViewModel extends BaseViewModel {

    public ObservableArrayList<ExtendedBluetoothDevice> items = new ObservableArrayList<>();


    public DeviceViewModel(Application application) {
        super(application);
    }

    /**
     * Milliseconds since a device's last stamped sighting after which it is dropped from either
     * list.
     */
    private static final int TIMEOUT = 5 * 1000;

    /**
     * Starts at 0, so the first updateData call always rebuilds the visible lists.
     */
    private long last_sync_time_stamp = 0;


    private LinkedList<ExtendedBluetoothDevice> mAddStatusList = new LinkedList<>();
    private LinkedList<ExtendedBluetoothDevice> mNormalStatusList = new LinkedList<>();
    /**
     * Combined copy of both lists, rebuilt together with items only when the one-second gate
     * opens.
     */
    public LinkedList<ExtendedBluetoothDevice> mDataList = new LinkedList<>();

    private VirtualKey key;
    private String lockData;

    public VirtualKey getKey() {
        return key;
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    public String getLockData() {
        return lockData;
    }

    public void setLockData(String lockData) {
        this.lockData = lockData;
    }

    public synchronized void updateData(ExtendedBluetoothDevice extendedBluetoothDevice) {

        if (extendedBluetoothDevice == null) {
            return;
        }

        if (extendedBluetoothDevice.isSettingMode()) {

            addOrSortLock(extendedBluetoothDevice, mAddStatusList);
            removeOtherStatusLock(extendedBluetoothDevice, mNormalStatusList);
        } else {
            addOrSortLock(extendedBluetoothDevice, mNormalStatusList);
            removeOtherStatusLock(extendedBluetoothDevice, mAddStatusList);
        }
        final long now = System.currentTimeMillis();
        // refresh the visible list at most once per second, locks in setting mode first
        if ((now - last_sync_time_stamp) >= 1000) {
            if (!mDataList.isEmpty()) {
                mDataList.clear();
            }
            // Settings-mode devices come first and normal ones follow, each keeping its own list
            // order.
            mDataList.addAll(0, mAddStatusList);
            mDataList.addAll(mNormalStatusList);
            last_sync_time_stamp = now;

            if (!items.isEmpty()){
                items.clear();
            }
            items.addAll(mDataList);

        }
    }

    /**
     * Stamps the device with the current time and walks the list. A same-address entry is replaced
     * at the front when it is not already first and the new signal beats the head's; otherwise its
     * touch, date and rssi are updated in place. Other entries older than TIMEOUT are removed
     * along the way. A new address goes to the front if stronger than the head, else to the end:
     * head rssi -70 and new -60 puts it first.
     */
    private void addOrSortLock(ExtendedBluetoothDevice extendedBluetoothDevice, LinkedList<ExtendedBluetoothDevice> list) {
        int size = list.size();
        extendedBluetoothDevice.setDate(System.currentTimeMillis());
        if (size > 0) {
            ExtendedBluetoothDevice d;
            d = list.get(0);
            boolean exist = false;
            for (int i = 0; i < size; i++) {
                if (i < size) {
                    ExtendedBluetoothDevice extendedBluetoothDevice1 = list.get(i);
                    if (extendedBluetoothDevice.getAddress().equals(extendedBluetoothDevice1.getAddress())) {
                        exist = true;
                        if (i != 0 && extendedBluetoothDevice.getRssi() > d.getRssi()) {
                            list.remove(i);
                            list.add(0, extendedBluetoothDevice);
                        } else {
                            extendedBluetoothDevice1.setTouch(extendedBluetoothDevice.isTouch());
                            extendedBluetoothDevice1.setDate(System.currentTimeMillis());
                            extendedBluetoothDevice1.setRssi(extendedBluetoothDevice.getRssi());
                            list.set(i, extendedBluetoothDevice1);
                        }
                    } else {
                        if ((System.currentTimeMillis() - extendedBluetoothDevice1.getDate()) >= TIMEOUT) {
                            list.remove(i);
                            // Steps back and refreshes size so the element that shifted into slot
                            // i is checked next.
                            --i;
                            size = list.size();
                        }
                    }
                }
            }
            if (!exist) {
                if (extendedBluetoothDevice.getRssi() > d.getRssi())
                    list.add(0, extendedBluetoothDevice);
                else
                    list.add(extendedBluetoothDevice);
            }
        } else {
            list.add(extendedBluetoothDevice);
        }
    }

    /**
     * Removes the same-address entry and every entry older than TIMEOUT from the other list. Kept
     * entries reach continue and skip the step back; each removal moves i and size back by one.
     */
    private void removeOtherStatusLock(ExtendedBluetoothDevice extendedBluetoothDevice, LinkedList<ExtendedBluetoothDevice> list) {
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {

            ExtendedBluetoothDevice extendedBluetoothDevice1 = list.get(i);
            if (extendedBluetoothDevice1.getAddress().equals(extendedBluetoothDevice.getAddress())) {
                list.remove(i);
            } else {
                if ((System.currentTimeMillis() - extendedBluetoothDevice1.getDate()) < TIMEOUT) {
                    continue;
                }
                list.remove(i);
            }
            --i;
            --size;

        }
    }

    @Override
    public void loadData(boolean refresh) {

    }
}
