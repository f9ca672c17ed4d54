/*
 * Serves a list of PhoneInfo to a list view, one row per entry with its name and number. A null
 * list is replaced by an empty one, both at construction and in updateContactAdapter. Rows are
 * built from PhonemessageItemBinding, and the binding is kept in the row's tag, so recycled rows
 * are refilled without inflating again.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavatec.android.client.databinding.PhonemessageItemBinding;
import com.quavatec.android.client.model.PhoneInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone contacts to pick a receiver from: name and number per row.
 */
public class ContactPhoneAdapter extends BaseAdapter {
    private List<PhoneInfo> contactPhones;
    private Context mContext;

    public ContactPhoneAdapter(List<PhoneInfo> contactPhones, Context context) {
        this.contactPhones = contactPhones == null ? new ArrayList<>() : contactPhones;
        this.mContext = context;
    }

    /**
     * Swaps the list and redraws.
     */
    public void updateContactAdapter(List<PhoneInfo> contactPhones) {
        this.contactPhones = contactPhones == null ? new ArrayList<>() : contactPhones;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contactPhones.size();
    }

    @Override
    public PhoneInfo getItem(int position) {
        return contactPhones.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a row, not a contact.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhonemessageItemBinding binding;
        if (convertView == null) {
            binding = PhonemessageItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            // The tag holds the binding for the else branch to reuse.
            convertView.setTag(binding);
        } else {
            binding = (PhonemessageItemBinding) convertView.getTag();
        }
        PhoneInfo info = contactPhones.get(position);
        binding.name.setText(info.getName());
        binding.number.setText(info.getNumber());
        return convertView;
    }
}
