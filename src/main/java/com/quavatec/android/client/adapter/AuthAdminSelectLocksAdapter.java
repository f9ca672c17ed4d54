/*
 * Backs the same kind of group-and-lock selection list, but the child lists come from the activity
 * and full selection is judged by each group's getLockNum. A group click sets all loaded locks and
 * sets checkLockNum to getLockNum or 0, while a lock click moves the count by one. When a lock row
 * is bound, its tick is forced from the group count whenever the group is fully selected or not
 * selected at all, so locks loaded after a group tick show as ticked. The selection drives only
 * the activity's button state; no id strings are built here.
 */
package com.quavatec.android.client.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.AuthAdminSelectLocksActivity;
import com.quavatec.android.client.databinding.ItemGroupCheckBinding;
import com.quavatec.android.client.databinding.ItemSelectKeyBinding;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.ResGetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择钥匙
 *
 */
public class AuthAdminSelectLocksAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    private AuthAdminSelectLocksActivity mContext;
    private List<AuthAdminGroupObj> groupList;
    /**
     * Same list object the activity passed in, so both update methods change the activity's list
     * too. It must hold one entry per group for getChildrenCount to work.
     */
    private List<List<VirtualKey>> groupLockList;
    /**
     * Stays 0 until updateVipStatus is called, and while it is 0 the check icons are disabled.
     */
    private int vipStatus;

    public AuthAdminSelectLocksAdapter(AuthAdminSelectLocksActivity context, List<AuthAdminGroupObj> groupList, List<List<VirtualKey>> groupLockList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.groupList = groupList;
        // No child lists are created here, so the caller's list must already hold an entry for
        // each group.
        this.groupLockList = groupLockList;
    }

    /**
     * A null argument is ignored. Otherwise every child list is replaced with an empty one inside
     * the shared list.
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

    /**
     * Replaces the loaded locks without touching their tick flags or the group count; getChildView
     * adjusts the ticks when the rows are bound.
     */
    public void updateGroupLockList(int groupPosition, List<VirtualKey> locks) {
        if (locks != null) {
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
        AuthAdminGroupObj group = getGroup(groupPosition);
        List<VirtualKey> childList = groupLockList.get(groupPosition);
        for (VirtualKey key : childList) {
            key.setCheck(check);
        }

        // The count comes from getLockNum, the group's own lock total, so a ticked group reads as
        // full before its locks load; for example, getLockNum 5 gives checkLockNum 5.
        if (group.isCheck()) {
            group.setCheckLockNum(group.getLockNum());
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

        binding.ftvCheck.setEnabled(vipStatus != 0);

        final AuthAdminGroupObj group = getGroup(groupPosition);
        // The color depends only on the count, not on the group flag.
        binding.ftvCheck.setTextColor(ResGetUtils.getColor(group.getCheckLockNum() > 0 ? R.color.scienerblue : R.color.textColorHint));
        if (group.getCheckLockNum() != 0) {
            // Full tick when the count reaches getLockNum; for example, 3 of 5 shows a half tick.
            if (group.getCheckLockNum() == group.getLockNum()) {
                binding.ftvCheck.setText(R.string.icon_circle_checked);
            } else {
                binding.ftvCheck.setText(R.string.icon_semi_check);
            }
        } else {
            binding.ftvCheck.setText(R.string.icon_circle_unchecked);
        }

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
        // Runs on every bind: an all-selected or none-selected group overrides the lock's flag,
        // while a partly selected group leaves each lock's own flag alone.
        if (group.getCheckLockNum() == group.getLockNum()) {
            lock.setCheck(true);
        } else if (group.getCheckLockNum() == 0) {
            lock.setCheck(false);
        }
        // Here completion is measured against the loaded child count, while the icons above
        // compare against getLockNum; the two agree once all of a group's locks are loaded.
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
     * 更新按钮点击状态
     */
    private void updateBtnStatus() {
        // Called after every group or lock click so the activity's button follows the selection.
        mContext.setBtnEnable(btnEnable());
    }

    /**
     * 按钮是否能点击
     */
    private boolean btnEnable() {
        // True as soon as any group flag or any loaded lock is ticked.
        for (int i = 0; i < getGroupCount(); i++) {
            if (getGroup(i).isCheck()) return true;
            for (int j = 0; j < getChildrenCount(i); j++) {
                if (getChild(i, j).isCheck()) return true;
            }
        }
        return false;
    }

}
