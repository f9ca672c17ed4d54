/*
 * Backs an expandable selection list of key groups and their locks, in which the user ticks whole
 * groups or single locks and the activity's button follows the selection. Each group object
 * carries a check flag and a count of ticked locks (checkLockNum). A group click sets all loaded
 * children and the count together, while a child click moves the count by one and flips the group
 * flag at full or at zero. Children load on first expand through the activity. getGroupIdList and
 * getLockIdList turn the selection into bracketed, comma-separated id strings: fully selected
 * groups by group id, partly selected ones by lock id.
 */
package com.quavatec.android.client.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.AuthAdminKeyManageActivity;
import com.quavatec.android.client.databinding.ItemGroupCheckBinding;
import com.quavatec.android.client.databinding.ItemSelectKeyBinding;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择钥匙
 *
 */
public class AuthAdminKeyManageAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    private AuthAdminKeyManageActivity mContext;
    private List<AuthAdminGroupObj> groupList;
    private List<List<VirtualKey>> groupLockList;
    /**
     * Stays 0 until updateVipStatus is called, and while it is 0 every check icon is disabled.
     */
    private int vipStatus;

    public AuthAdminKeyManageAdapter(AuthAdminKeyManageActivity context, List<AuthAdminGroupObj> groupList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.groupList = groupList;
        this.groupLockList = new ArrayList<>();
        for (int i = 0; i < this.groupList.size(); i++) {
            groupLockList.add(new ArrayList<VirtualKey>());
        }
    }

    /**
     * A null argument is ignored. Otherwise all child lists are reset to empty, which discards any
     * loaded locks and their ticks.
     */
    public void updateGroupList(List<AuthAdminGroupObj> groups) {
        if (groups != null) {
            groupList.clear();
            groupList.addAll(groups);
            groupLockList.clear();
            for (int i = 0; i < groups.size(); i++) {
                List<VirtualKey> locks = new ArrayList<>();
                groupLockList.add(locks);
            }
            notifyDataSetChanged();
        }
    }

    public void updateVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
        notifyDataSetChanged();
    }

    public void updateGroupLockList(int groupPosition, List<VirtualKey> locks) {
        if (locks != null) {
            // If the group was ticked before its locks arrived, every incoming lock is ticked and
            // the count is set to their size, so the group still reads as fully selected; for
            // example, a ticked group receiving 4 locks gets checkLockNum 4.
            AuthAdminGroupObj group = getGroup(groupPosition);
            if (group.isCheck()) {
                updateChildListCheck(locks, true);
                group.setCheckLockNum(locks.size());
            }
            groupLockList.get(groupPosition).clear();
            groupLockList.get(groupPosition).addAll(locks);
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the flag on each VirtualKey object in the list; the same objects are then stored as the
     * group's children.
     */
    private void updateChildListCheck(List<VirtualKey> keyList, boolean checked) {
        for (VirtualKey lock : keyList) {
            lock.setCheck(checked);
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

    /**
     * 更新组居下的列表的选中状态
     */
    private void updateGroupChildCheck(int groupPosition, boolean check) {
        // The count follows the group's own flag, not the check argument, so the caller must set
        // the group flag first, as the group click listener does. A ticked group with no loaded
        // children gets a count of 0.
        AuthAdminGroupObj group = getGroup(groupPosition);
        List<VirtualKey> childList = groupLockList.get(groupPosition);
        updateChildListCheck(childList, check);

        if (group.isCheck()) {
            group.setCheckLockNum(getChildrenCount(groupPosition));
        } else {
            group.setCheckLockNum(0);
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemGroupCheckBinding binding;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_group_check, parent, false);
            binding = DataBindingUtil.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ItemGroupCheckBinding) convertView.getTag();
        }

        // Disabling the icon blocks its clicks while vipStatus is 0.
        binding.ftvCheck.setEnabled(vipStatus != 0);

        final AuthAdminGroupObj group = getGroup(groupPosition);
        // Blue when the group is ticked or any of its locks is ticked, otherwise the hint color.
        binding.ftvCheck.setTextColor(ResGetUtils.getColor(group.isCheck() || group.getCheckLockNum() > 0 ? R.color.scienerblue : R.color.textColorHint));
        if (group.isCheck() || group.getCheckLockNum() != 0) {
            // Full tick when the count equals the loaded child count, otherwise half tick. For
            // example, a ticked group with no loaded children has 0 == 0 and shows full, while 2
            // of 3 shows half.
            if (group.getCheckLockNum() == this.getChildrenCount(groupPosition)) {
                binding.ftvCheck.setText(R.string.icon_circle_checked);
            } else {
                binding.ftvCheck.setText(R.string.icon_semi_check);
            }
        } else {
            binding.ftvCheck.setText(R.string.icon_circle_unchecked);
        }

        // A new listener is set on every bind because a recycled row may belong to another group;
        // the lambda captures this group and position. The order is needed: flag, then children
        // and count, which read that flag, then button state, then redraw.
        binding.ftvCheck.setOnClickListener(v -> {
            group.setCheck(!group.isCheck());
            updateGroupChildCheck(groupPosition, group.isCheck());
            updateBtnStatus();
            notifyDataSetChanged();
        });

        binding.tvGroupName.setText(getGroup(groupPosition).getKeyGroupName());
        binding.ftvArrow.setText(isExpanded ? R.string.icon_arrow_up : R.string.icon_arrow_down);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemSelectKeyBinding binding;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_select_key, parent, false);
            binding = DataBindingUtil.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ItemSelectKeyBinding) convertView.getTag();
        }

        binding.ftvCheck.setEnabled(vipStatus != 0);

        final AuthAdminGroupObj group = getGroup(groupPosition);
        final VirtualKey lock = getChild(groupPosition, childPosition);
        // Each click moves the count by one; reaching the loaded child count ticks the group, and
        // dropping to 0 unticks it. For example, with 3 locks and 2 ticked, ticking the third
        // gives 3 and ticks the group, while unticking one of 3 gives 2 and leaves the group flag
        // as it was.
        binding.ftvCheck.setOnClickListener(v -> {
            lock.setCheck(!lock.isCheck());
            if (lock.isCheck()) {
                group.setCheckLockNum(group.getCheckLockNum() + 1);
                if (group.getCheckLockNum() == getChildrenCount(groupPosition)) {
                    group.setCheck(true);
                }
            } else {
                group.setCheckLockNum(group.getCheckLockNum() - 1);
                if (group.getCheckLockNum() == 0) {
                    group.setCheck(false);
                }
            }
            updateBtnStatus();
            notifyDataSetChanged();
        });

        binding.setLock(lock);
        return convertView;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // Loads a group's locks the first time it is expanded while its child list is still empty.
        if (getChildrenCount(groupPosition) == 0) {
            //获取组内锁列表
            mContext.getLockListByGroup(groupPosition);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 获取选择的组id列表
     */
    public String getGroupIdList() {
        // Builds the group id string from each group's checkLockNum and the size of its loaded
        // child list.
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (int i = 0; i < groupList.size(); i++) {
            AuthAdminGroupObj group = groupList.get(i);
            final int checkedSize = group.getCheckLockNum();
            final int childSize = groupLockList.get(i).size();

            LogUtil.d("checkedSize:" + checkedSize);
            LogUtil.d("childSize:" + childSize);

            //组内没有锁但是被选中了，或者组内有锁并且组内钥匙全部选中
            if (childSize == 0 && group.isCheck() || childSize > 0 && checkedSize == childSize) {
                sb.append(group.getKeyGroupId()).append(',');
            }
        }
        // The trailing comma is swapped for the closing bracket; for example, groups 7 and 9 give
        // "[7,9]". With nothing selected sb is just "[", which becomes "[]".
        if (sb.length() > 1) {
            sb.replace(sb.length() - 1, sb.length(), "]");
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    /**
     * 获取选择的锁id列表
     */
    public String getLockIdList() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (int i = 0; i < getGroupCount(); i++) {
            //未全选
            if (groupList.get(i).getCheckLockNum() < groupLockList.get(i).size()) {
                // Only groups with fewer ticked than loaded locks add lock ids, so a fully
                // selected group goes through getGroupIdList instead. A group with no loaded locks
                // never passes here, because 0 < 0 is false.
                List<VirtualKey> childList = groupLockList.get(i);
                for (VirtualKey lock : childList) {
                    if (lock.isCheck()) {
                        sb.append(lock.getLockId()).append(',');
                    }
                }
            }
        }
        if (sb.length() > 1) {
            sb.replace(sb.length() - 1, sb.length(), "]");
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    /**
     * 更新按钮点击状态
     */
    private void updateBtnStatus() {
        // Runs after every click, so the activity's button always matches the current selection.
        mContext.setBtnEnable(btnEnable());
    }

    /**
     * 按钮是否能点击
     */
    private boolean btnEnable() {
        // True as soon as any group flag or any loaded lock is ticked; a ticked group counts even
        // when its locks are not loaded.
        for (int i = 0; i < getGroupCount(); i++) {
            if (getGroup(i).isCheck()) return true;
            for (int j = 0; j < getChildrenCount(i); j++) {
                if (getChild(i, j).isCheck()) return true;
            }
        }
        return false;
    }

}
