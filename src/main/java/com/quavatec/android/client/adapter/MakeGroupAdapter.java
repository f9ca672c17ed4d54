/*
 * Backs a ListView of key groups as single-choice rows. Each row shows the group name and a filled
 * or empty circle icon, filled only for the group whose id equals groupId. update replaces both
 * the list and the selected id, then redraws. A null list is treated as empty. Each row view keeps
 * its data binding in its tag, so it is bound only once.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ItemGroupCheckBinding;
import com.quavatec.android.client.model.KeyGroup;
import com.quavatec.android.client.utils.ResGetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The key groups to put a key in; the key's current group (groupId, 0 for "no group") is checked.
 */
public class MakeGroupAdapter extends BaseAdapter {
    private Context mContext;
    private List<KeyGroup> groupList;
    /**
     * If no group in the list has this id, every row shows as unchecked.
     */
    private int groupId;

    public MakeGroupAdapter(Context context, List<KeyGroup> groupList, int groupId) {
        this.mContext = context;
        this.groupList = groupList == null ? new ArrayList<>() : groupList;
        this.groupId = groupId;
    }

    /**
     * Swaps the list and the checked group and redraws.
     */
    public void update(List<KeyGroup> groupList, int groupId) {
        this.groupList = groupList == null ? new ArrayList<>() : groupList;
        this.groupId = groupId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groupList.size();
    }

    @Override
    public KeyGroup getItem(int position) {
        return groupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGroupCheckBinding binding;
        // The first use of a view inflates and binds it and stores the binding in the tag. A
        // recycled view reads the binding back instead of binding again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_check, parent, false);
            binding = DataBindingUtil.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ItemGroupCheckBinding) convertView.getTag();
        }
        KeyGroup group = groupList.get(position);
        boolean checked = group.getGroupId() == groupId;
        // The arrow of the item_group_check layout is hidden on every row.
        binding.ftvArrow.setVisibility(View.GONE);
        binding.tvGroupName.setText(group.getGroupName());
        // The icon and the color are both set on every bind, both ways, because a recycled row may
        // have been checked before.
        binding.ftvCheck.setText(checked ? R.string.icon_circle_checked : R.string.icon_circle_unchecked);
        binding.ftvCheck.setTextColor(ResGetUtils.getColor(checked ? R.color.scienerblue : R.color.textColorHint));
        return convertView;
    }
}
