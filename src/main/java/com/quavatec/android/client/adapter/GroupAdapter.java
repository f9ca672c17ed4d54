/*
 * Shows key groups with each group's name and a key count in parentheses, with the count read from
 * the database each time a row is bound. The list can be swapped with update, and deleteGroupItem
 * removes a group's database record for the current user.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.model.KeyGroup;
import com.quavatec.android.client.utils.ViewHolder;

import java.util.List;

public class GroupAdapter extends BaseAdapter {

    private Context mContext;
    private List<KeyGroup> keyGroupList;

    public GroupAdapter(Context mContext,List<KeyGroup> list) {
        this.keyGroupList = list;
        this.mContext = mContext;
    }

    public void update(List<KeyGroup> list){
        // Replaces the list reference rather than copying it, so later changes to the caller's
        // list show up on the next refresh.
        this.keyGroupList = list;
        notifyDataSetChanged();
    }

    /**
     * Deletes the stored group matching this position's group id and the current user id, then
     * asks the list to redraw.
     */
    public void deleteGroupItem(int position){
        KeyGroup group = keyGroupList.get(position);
        if(group != null){
            DBService.getInstance(mContext).deleteGropByGroupIdAndUid(group.getGroupId(),MyApplication.appCache.getUserId());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return keyGroupList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public KeyGroup getItem(int position){
        return keyGroupList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext,convertView,parent, R.layout.setting_group_item,position);
        TextView groupNameTv = holder.getView(R.id.tv_group_name);
        TextView keyCountTv = holder.getView(R.id.tv_key_count);
        KeyGroup group = keyGroupList.get(position);
        if(group != null){
            groupNameTv.setText(group.getGroupName());
            // One database query per bound row, run on the thread that binds the view.
            int count = DBService.getInstance(mContext).getGroupKeyCount(group.getGroupId());
            // Shown as "(n)", for example "(3)" for a group holding three keys.
            keyCountTv.setText("(" + String.valueOf(count)  +")");
        }
        return holder.getConvertView();
    }

    @Override
    public boolean isEnabled(int position) {
        return super.isEnabled(position);
    }
}
