/*
 * Drives an expandable list where each group is an authorized admin key group and each child is a
 * virtual key inside it, with tri-state checks for groups and plain checks for keys. groupList and
 * groupLockList are parallel: the child list at index i belongs to group i, and child lists start
 * empty and are filled on demand when a group is expanded. Each group keeps a count of checked
 * locks against its lock total. The group icon, the child flags and the activity's button state
 * are all derived again from that count after every tap.
 */
package com.quavatec.android.client.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.SelectLockAndAuthKeyActivity;
import com.quavatec.android.client.databinding.ItemGroupCheckBinding;
import com.quavatec.android.client.databinding.ItemSelectKeyBinding;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.ResGetUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectLockAndAuthKeyAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    private List<AuthAdminGroupObj> groupList;
    private List<List<VirtualKey>> groupLockList;
    private SelectLockAndAuthKeyActivity mContext;
    /**
     * Stays 0 until updateVipStatus is called, and while it is 0 every check view is disabled.
     */
    private int vipStatus;

    public SelectLockAndAuthKeyAdapter(SelectLockAndAuthKeyActivity mContext, List<AuthAdminGroupObj> groupList, List<List<VirtualKey>> groupClockList) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.groupList = groupList;
        this.groupLockList = groupClockList;
    }

    /**
     * The lists passed to the constructor are cleared and refilled in place; a null argument
     * changes nothing, and each group gets a fresh empty child list.
     */
    public void updateGroupList(List<AuthAdminGroupObj> groupKeyList){
        if(groupKeyList!=null){
            groupList.clear();
            groupList.addAll(groupKeyList);
            groupLockList.clear();
            for(int i=0; i<groupKeyList.size(); i++){
                List<VirtualKey> groups = new ArrayList<>();
                groupLockList.add(groups);
            }
            notifyDataSetChanged();
        }
    }

    public void updateVipStatus(int status){
        vipStatus = status;
        notifyDataSetChanged();
    }

    /**
     * groupPosition must index a group from the last update; a null list is ignored.
     */
    public void updateGroupLockList(int groupPosition, List<VirtualKey> lockList){
        if(lockList!=null){
            groupLockList.get(groupPosition).clear();
            groupLockList.get(groupPosition).addAll(lockList);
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
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Applies the group flag to the loaded children and sets the count to the lock total or to
     * zero, so the count follows lockNum even when fewer children have been loaded.
     */
    private void updateGroupChildCheck(int groupPosition, boolean check){
        List<VirtualKey> groups = groupLockList.get(groupPosition);
        AuthAdminGroupObj groupObj = getGroup(groupPosition);
        for(VirtualKey keyObj : groups){
            keyObj.setCheck(check);
        }
        if(groupObj.isCheck()){
            groupObj.setCheckLockNum(groupObj.getLockNum());
        }else{
            groupObj.setCheckLockNum(0);
        }
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemGroupCheckBinding binding;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_group_check, parent, false);
            binding = DataBindingUtil.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ItemGroupCheckBinding) convertView.getTag();
        }

        binding.ftvCheck.setEnabled(vipStatus!=0);
        final AuthAdminGroupObj groupItem = getGroup(groupPosition);
        int color;
        if(groupItem.getCheckLockNum()>0){
            color = ResGetUtils.getColor(R.color.scienerblue);
        } else {
            color = ResGetUtils.getColor(R.color.textColorHint);
        }
        binding.ftvCheck.setTextColor(color);
        // A count of 0 shows the empty circle, a count equal to the total shows the full one, and
        // anything between shows the partial icon; for example, 1 of 3 shows partial.
        if (groupItem.getCheckLockNum() == 0) {
            binding.ftvCheck.setText(R.string.icon_circle_unchecked);
        } else if (groupItem.getCheckLockNum() == groupItem.getLockNum()) {
            binding.ftvCheck.setText(R.string.icon_circle_checked);
        } else {
            binding.ftvCheck.setText(R.string.icon_semi_check);
        }
        binding.ftvCheck.setOnClickListener(v -> {
            // A tap selects all unless all are already checked: with 1 of 3 the flag becomes true
            // and the count 3, and a second tap sees 3 equal 3, clears the flag and resets the
            // count to 0.
            groupItem.setCheck(groupItem.getCheckLockNum() != groupItem.getLockNum());
            updateGroupChildCheck(groupPosition, groupItem.isCheck());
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
        binding.ftvCheck.setEnabled(vipStatus!=0);
        AuthAdminGroupObj groupItem = getGroup(groupPosition);
        final VirtualKey childItem = getChild(groupPosition, childPosition);

        // When the group is fully checked or fully clear, the child's flag is forced to match;
        // between those states, the child keeps its own flag.
        if(groupItem.getCheckLockNum()==groupItem.getLockNum()){
            childItem.setCheck(true);
        } else if(groupItem.getCheckLockNum()==0){
            childItem.setCheck(false);
        }

        binding.ftvCheck.setOnClickListener(v -> {
            childItem.setCheck(!childItem.isCheck());
            if(childItem.isCheck()){
                // The group flag is set once the count reaches the number of loaded children,
                // which is the value compared here, not lockNum.
                groupItem.setCheckLockNum(groupItem.getCheckLockNum()+1);
                if(groupItem.getCheckLockNum()==getChildrenCount(groupPosition)){
                    groupItem.setCheck(true);
                }
            }else{
                groupItem.setCheckLockNum(groupItem.getCheckLockNum()-1);
                // Only reaching zero clears the group flag, so a group selected through its icon
                // stays flagged until every child is unchecked.
                if(groupItem.getCheckLockNum()==0){
                    groupItem.setCheck(false);
                }
            }
            updateBtnStatus();
            notifyDataSetChanged();
        });
        binding.setLock(childItem);
        return convertView;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // Asks the activity for the group's keys only while its child list is empty, so an already
        // loaded group is not fetched again.
        if(getChildrenCount(groupPosition)==0){
            mContext.getLockListByGroup(groupPosition);
        }
    }

    private void updateBtnStatus(){
        mContext.setBtnEnable(btnEnable());
    }

    /**
     * True as soon as any group flag or any loaded child flag is set; groups whose children are
     * not loaded count only through their own flag.
     */
    private boolean btnEnable(){
        for(int i=0; i<getGroupCount(); i++){
            if(getGroup(i).isCheck()){
                return true;
            }
            int childrenCount = getChildrenCount(i);
            for(int j=0; j<childrenCount; j++){
                if(getChild(i, j).isCheck()){
                    return true;
                }
            }
        }
        return false;
    }
}
