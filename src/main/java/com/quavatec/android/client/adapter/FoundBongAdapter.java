package com.quavatec.android.client.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.activity.FoundBongActivity;
import com.quavatec.android.client.databinding.ItemLockDeviceBinding;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import java.util.List;

/**
 * The wristbands found by the scan. The list is the activity's own, so a row position picks the
 * same device there; a tap hands the position to the activity.
 */
public class FoundBongAdapter extends BaseAdapter {
    private FoundBongActivity activity;
    private List<ExtendedBluetoothDevice> mDeviceList;

    public FoundBongAdapter(FoundBongActivity activity, List<ExtendedBluetoothDevice> deviceList) {
        this.activity = activity;
        this.mDeviceList = deviceList;
    }

    /**
     * A wristband seen again only updates its signal; a new one is added at the end.
     */
    public void addDevice(ExtendedBluetoothDevice device) {
        for (ExtendedBluetoothDevice d : mDeviceList) {
            if (d.getAddress().equals(device.getAddress())) {
                d.setRssi(device.getRssi());
                return;
            }
        }
        mDeviceList.add(device);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDeviceList.size();
    }

    @Override
    public ExtendedBluetoothDevice getItem(int position) {
        return mDeviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLockDeviceBinding binding;
        if (convertView == null) {
            binding = ItemLockDeviceBinding.inflate(LayoutInflater.from(activity), parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setLockName(mDeviceList.get(position).getName());
        binding.setIsAdable(true);
        binding.executePendingBindings();
        convertView.setOnClickListener(v -> activity.onItemClick(position));
        return convertView;
    }
}
