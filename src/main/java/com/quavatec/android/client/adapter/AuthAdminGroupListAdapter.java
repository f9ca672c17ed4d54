/*
 * Backs a two-level expandable list in which each group row shows a key group name and each child
 * row binds a VirtualKey to the item_key layout. updateGroupList brings in group data and resets
 * every group's children to an empty list. updateGroupLockList fills one group's children later.
 * Expanding a group that has no children calls the owning activity's getLockListByGroup, so
 * children load on demand. The two lists stay index-aligned: group i's children always sit at
 * groupLockList index i.
 */
package com.quavatec.android.client.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.AuthAdminLockListActivity;
import com.quavatec.android.client.databinding.ItemGroupAuthAdminBinding;
import com.quavatec.android.client.databinding.ItemKeyBinding;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.VirtualKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理员查看钥匙
 *
 */
public class AuthAdminGroupListAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    private AuthAdminLockListActivity mContext;
    /**
     * Holds the caller's list itself, and updateGroupList clears and refills it in place, so the
     * caller's list changes too.
     */
    private List<AuthAdminGroupObj> groupList;
    /**
     * One child list per group, at the same index as its group; getChildrenCount and getChild rely
     * on this alignment.
     */
    private List<List<VirtualKey>> groupLockList;

    public AuthAdminGroupListAdapter(AuthAdminLockListActivity context, List<AuthAdminGroupObj> groupList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.groupList = groupList;
        // Every group starts with an empty child list, so getChildrenCount returns 0 and the first
        // expand asks the activity for locks.
        groupLockList = new ArrayList<>();
        for (int i = 0; i < this.groupList.size(); i++) {
            groupLockList.add(new ArrayList<>());
        }
    }

    /**
     * A null argument is ignored and the current data is kept. Previously loaded children are
     * dropped, so they are fetched again on the next expand.
     */
    public void updateGroupList(List<AuthAdminGroupObj> groups) {
        if (groups != null) {
            groupList.clear();
            groupList.addAll(groups);
            groupLockList.clear();
            for (int i = 0; i < groups.size(); i++) {
                List<VirtualKey> locks = new ArrayList<VirtualKey>();
                groupLockList.add(locks);
            }
            // Invalidated rather than changed, which tells the list view that the old data is no
            // longer valid.
            notifyDataSetInvalidated();
        }
    }

    public void updateGroupLockList(int groupPosition, List<VirtualKey> locks) {
        if (locks != null) {
            // groupPosition must be a valid group index, or get throws IndexOutOfBoundsException.
            // The inner list is cleared and refilled in place, which keeps its alignment with
            // groupList.
            groupLockList.get(groupPosition).clear();
            groupLockList.get(groupPosition).addAll(locks);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupLockList.get(groupPosition).size();
    }

    @Override
    public AuthAdminGroupObj getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public VirtualKey getChild(int groupPosition, int childPosition) {
        return groupLockList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false; the same id can name a
        // different group after a reload.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemGroupAuthAdminBinding binding;
        // Recycles convertView: the binding is created once on inflate and stored as the tag, then
        // read back when the row is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_group_auth_admin, parent, false);
            binding = DataBindingUtil.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ItemGroupAuthAdminBinding) convertView.getTag();
        }

        binding.tvGroupName.setText(getGroup(groupPosition).getKeyGroupName());
        binding.ftvArrow.setText(isExpanded ? R.string.icon_arrow_up : R.string.icon_arrow_down);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemKeyBinding binding;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_key, parent, false);
            binding = DataBindingUtil.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ItemKeyBinding) convertView.getTag();
        }
        binding.setLock(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // Only an empty group triggers a fetch, so re-expanding a loaded group does not reload it.
        // A group whose fetch delivers an empty list triggers the fetch again on every expand.
        if (getChildrenCount(groupPosition) == 0) {
            //获取组内锁列表
            mContext.getLockListByGroup(groupPosition);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
