/*
 * Binds a list of door keys, grouped under collapsible headers, to an expandable list, and works
 * out each key's label, colour and status badge from its fields and the current clock. Child rows
 * are drawn in getChildView, which also stores a disabled flag back onto each VirtualKey while it
 * draws it. Expanding or collapsing a group updates the in-memory KeyParent straight away. It then
 * saves the new state on a ThreadPool worker, either to SharedPreferences for group id 0 or to the
 * stored KeyGroup row.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.model.KeyGroup;
import com.quavatec.android.client.model.KeyParent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.ViewHolder;
import com.ttlock.bl.sdk.service.ThreadPool;
import com.ttlock.bl.sdk.util.DigitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExpandDoorKeyListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Groups in display order; each KeyParent carries its own child key list, which
     * getChildrenCount and getChild read through getmDoorKeyList().
     */
    private List<KeyParent> mList;
    private LayoutInflater mInflater;

    public ExpandDoorKeyListAdapter(Context context, List<KeyParent> data) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        init();
        this.mList = data;
    }

    public void init() {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The size check keeps an empty list returning 0; a non-empty list still needs
        // groupPosition to be in range.
        return mList.size() > 0 ? mList.get(groupPosition).getmDoorKeyList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public VirtualKey getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getmDoorKeyList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so they shift when data changes; hasStableIds returning false
        // matches this.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, R.layout.add_group_parent_item, groupPosition);

        TextView groupTitleTv = holder.getView(R.id.group_name_tv);
        FontTextView arrowTv = holder.getView(R.id.arrow);
        RelativeLayout groupItem = holder.getView(R.id.group_item);

        // The bound check runs after the views are fetched, so a position beyond the list still
        // returns a usable, unfilled row.
        if(groupPosition >= mList.size()){
            return holder.getConvertView();
        }
        // A parent flagged isNoGroup hides both the header item and the whole row, so its keys
        // show with no visible header.
        if(mList.get(groupPosition).isNoGroup()){
            groupItem.setVisibility(View.GONE);
            holder.getConvertView().setVisibility(View.GONE);
        }else {
            if (isExpanded){
                arrowTv.setText(R.string.icon_arrow_up);
            }else {
                arrowTv.setText(R.string.icon_arrow_down);
            }
            groupItem.setVisibility(View.VISIBLE);
            holder.getConvertView().setVisibility(View.VISIBLE);
            groupTitleTv.setText(mList.get(groupPosition).getGroupName());
        }
        return holder.getConvertView();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The holder is keyed by this layout, so child rows are recycled among themselves; every
        // field below must be set on each bind.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, R.layout.activity_doorkey_item, childPosition);

        TextView doorNameTV = holder.getView(R.id.doorname_tv);
        TextView timeTV = holder.getView(R.id.doorkeylist_item_time_tv);
        TextView powerTV = holder.getView(R.id.doorkeylist_item_power_tv);
        TextView adminTV = holder.getView(R.id.doorkeylist_item_admin_tv);
        TextView remoteUnlockTV = holder.getView(R.id.tv_remote_unlock);
        TextView tvDivider = holder.getView(R.id.tv_divider);
        TextView tvDueKey = holder.getView(R.id.tv_due_key);
        // The badge and background are reset first because a recycled row may still show the
        // previous key's badge or its checked-in background.
        tvDueKey.setVisibility(View.GONE);
        LinearLayout rlItem = holder.getView(R.id.rl_item);
        rlItem.setBackgroundResource(R.drawable.item_pressed_round);

        adminTV.setCompoundDrawablePadding(8);
        powerTV.setCompoundDrawablePadding(8);
        timeTV.setCompoundDrawablePadding(8);

        if(groupPosition >= mList.size() || childPosition >= mList.get(groupPosition).getmDoorKeyList().size()){
            return holder.getConvertView();
        }

        final VirtualKey key = mList.get(groupPosition).getmDoorKeyList().get(childPosition);

        // The remote-unlock tag needs lock support in the feature value, plus either user type
        // "110301" or the key's own remote-unlock flag set to 1.
        if (DigitUtil.isSupportRemoteUnlock(key.getFeatureValue()) &&
                ("110301".equals(key.getUserType()) || key.getIsRemoteUnlock() == 1)) {
            remoteUnlockTV.setVisibility(View.VISIBLE);
        } else {
            remoteUnlockTV.setVisibility(View.GONE);
        }

        // The display name falls back from key name to lock alias to lock name.
        if (CommonUtils.isNotEmpty(key.getKeyName())) {
            doorNameTV.setText(key.getKeyName());
        }else{
            if (!TextUtils.isEmpty(key.getLockAlias())) {
                doorNameTV.setText(key.getLockAlias());
            }else {
                doorNameTV.setText(key.getLockName());
            }
        }
        // A frozen key takes the frozen colour even if passage mode is on, because the frozen
        // check comes first.
        if (key.getIsFrozen() == 1){
            doorNameTV.setTextColor(mContext.getResources().getColor(R.color.textColor9));
        }else{
            if (key.getPassageMode() == 1) {
                doorNameTV.setTextColor(mContext.getResources().getColor(R.color.passage_mode_color));
            }else {
                doorNameTV.setTextColor(mContext.getResources().getColor(R.color.color_text_black_convert));
            }
        }

        // User type "110301" always shows the words_perminate time and the words_admin label, and
        // skips the time-range logic below.
        if (key.getUserType().equals("110301")) {
            timeTV.setText(mContext.getString(R.string.words_perminate));
            adminTV.setVisibility(View.VISIBLE);
            adminTV.setText(R.string.words_admin);
            tvDivider.setVisibility(View.VISIBLE);
        } else {
            // Types other than "110304" and "110302" leave adminTV and the divider as the recycled
            // row had them.
            if (key.getUserType().equals("110304")) {
                adminTV.setVisibility(View.VISIBLE);
                adminTV.setText(R.string.auth_admin);
                tvDivider.setVisibility(View.VISIBLE);
            } else if (key.getUserType().equals("110302")) {
                adminTV.setVisibility(View.INVISIBLE);
                tvDivider.setVisibility(View.GONE);
            }

            // Key type 4 shows the cyclic label. Otherwise, a start time of 0 shows
            // words_perminate, an end time of exactly 1 shows the single-use label, and any other
            // value shows a formatted start–end range.
            if (key.getKeyType() == 4) {
                timeTV.setText(R.string.words_pwd_cyclic);
            } else {
                if(key.getStartTime() == 0){
                    timeTV.setText(mContext.getString(R.string.words_perminate));
                }else {
                    if(key.getEndTime() == 1){
                        timeTV.setText(R.string.words_pwd_single);
                    }else {
                        timeTV.setText(String.format("%s - %s",
                                DateUtil.getFormatTimeString(key.getStartTime(), "yyyy.MM.dd HH:mm"),
                                DateUtil.getFormatTimeString(key.getEndTime(), "yyyy.MM.dd HH:mm")));
                    }
                }
            }
        }

        // The badge branches are checked in order and only the first match applies: deleted,
        // blocked, not yet valid, checked in, then none.
        String status = key.getKeyStatus();
        if( status.equals("110408") ||  status.equals("110407") ){
            tvDueKey.setText(mContext.getString(R.string.words_state_deleted));
            tvDueKey.setVisibility(View.VISIBLE);
            tvDueKey.setBackgroundResource(R.drawable.shape_rectangle_due_key_bg_red);
        }else if( status.equals("110404") ||  status.equals("110405") ){
            tvDueKey.setText(mContext.getString(R.string.words_state_blocked));
            tvDueKey.setVisibility(View.VISIBLE);
            tvDueKey.setBackgroundResource(R.drawable.shape_rectangle_due_key_bg_red);
        }else  if((key.getKeyType() != 4 && !key.getUserType().equals("110301") && key.getStartTime() !=  0 && key.getStartTime() >System.currentTimeMillis())
                || (key.getKeyType() == 4 && key.getStartDay() >System.currentTimeMillis())) {
            tvDueKey.setText(mContext.getString(R.string.words_state_wait_shengxiao));
            tvDueKey.setVisibility(View.VISIBLE);
            tvDueKey.setBackgroundResource(R.drawable.shape_rectangle_due_key_bg_red);
            // "11420" is a local marker only; it makes the expiry block below treat the key as
            // disabled without overwriting the badge.
            status = "11420";
        }else if(key.getRoomStatus() == 1 && !key.isEkey()){
            tvDueKey.setText(R.string.checked_in);
            tvDueKey.setVisibility(View.VISIBLE);

            // Checked-in rows use rounded coloured backgrounds on both the badge and the whole
            // row, in place of the default drawable set above.
            DisplayUtil.setRoundBackground(tvDueKey,R.color.scienerblue,2);
            DisplayUtil.setRoundBackground(rlItem,R.color.scienerblue,12,10);
        }else{
            tvDueKey.setVisibility(View.GONE);
            tvDueKey.setText("");
        }

        // Deleted, blocked and not-yet-valid keys skip the expiry checks and fall to the else
        // branch, which marks them disabled.
        if(!status.equals("11420") && !status.equals("11421") && !status.equals("110405") && !status.equals("110404")
                && !status.equals("110408") && !status.equals("110407") ){
            //判断当前时间是否已经到期
            getChild(groupPosition, childPosition).setDisable(false);
            // For cyclic keys the end is getEndDay. When it has passed, the key is marked expired
            // and disabled; otherwise a badge shows if 0–15 whole days remain.
            if (key.getKeyType() == 4) {
                if (key.getEndDay() < System.currentTimeMillis()) {
                    tvDueKey.setVisibility(View.VISIBLE);
                    tvDueKey.setText(R.string.words_state_expried);
                    tvDueKey.setBackgroundResource(R.drawable.shape_rectangle_due_key_bg_red);
                    getChild(groupPosition, childPosition).setDisable(true);
                    rlItem.setBackgroundResource(R.drawable.bg_unable);
                } else {
                    // calDays truncates, so 15.9 days left gives 15 and shows the orange badge,
                    // while 16.0 days gives 16 and shows none.
                    int days = calDays(key.getEndDay() - System.currentTimeMillis());
                    if (days >= 0 && days <= 15) {
                        tvDueKey.setVisibility(View.VISIBLE);
                        tvDueKey.setText(String.format(Locale.ENGLISH, mContext.getResources().getString(R.string.words_left_days), days));
                        tvDueKey.setBackgroundResource(R.drawable.shape_rectangle_due_key_bg_orange);
                    }

                }
            } else {
                // Keys of user type "110301" or with start time 0 are never checked for expiry,
                // because they are shown as permanent.
                if (!key.getUserType().equals("110301") && key.getStartTime() != 0) {
                    // A single-use key (end time 1) expires one hour after its start; for example,
                    // a start at 10:00 counts as expired from just after 11:00. Any other key
                    // expires once its end time has passed.
                    if (key.getEndTime() != 1 && (key.getEndTime() < System.currentTimeMillis()) ||
                            (key.getEndTime() == 1 && (key.getStartTime()+1000*60*60 < System.currentTimeMillis()))) {
                        tvDueKey.setVisibility(View.VISIBLE);
                        tvDueKey.setText(R.string.words_state_expried);
                        tvDueKey.setBackgroundResource(R.drawable.shape_rectangle_due_key_bg_red);
                        getChild(groupPosition, childPosition).setDisable(true);
                        rlItem.setBackgroundResource(R.drawable.bg_unable);
                    } else {
                        // Reached only when the end time is not yet past, so the difference is not
                        // negative and days is at least 0.
                        int days = calDays(key.getEndTime() - System.currentTimeMillis());
                        if (days >= 0 && days <= 15) {
                            tvDueKey.setVisibility(View.VISIBLE);
                            tvDueKey.setText(String.format(Locale.ENGLISH, mContext.getResources().getString(R.string.words_left_days), days));
                            tvDueKey.setBackgroundResource(R.drawable.shape_rectangle_due_key_bg_orange);
                        }

                    }
                }
            }
        }else {
            // getChild returns the same object as key, so the disabled flag is written onto the
            // model and reflects the last time this row was drawn.
            getChild(groupPosition, childPosition).setDisable(true);
            rlItem.setBackgroundResource(R.drawable.bg_unable);
        }

        // A result of -1 hides the battery text; any other value is shown as a percentage with a
        // matching battery icon.
        int battery = VirtualKey.getElectricQuantity(key.getBattery());
        if (battery == -1) {
            powerTV.setVisibility(View.GONE);
        } else {
            powerTV.setVisibility(View.VISIBLE);
            powerTV.setText(battery + "%");
            DisplayUtil.showBattery(mContext, powerTV, battery);
        }
        return holder.getConvertView();
    }

    private int calDays(long difference) {
        // Whole days by integer division, truncated toward zero; for example, 129,600,000 ms (1.5
        // days) gives 1. The divisor 86,400,000 fits in an int.
        return (int) (difference / (1000 * 60 * 60 * 24));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        expandGroup(groupPosition, false);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        expandGroup(groupPosition, true);
    }

    private void expandGroup(int groupPosition, boolean expand){
        // With a single group, expand state is neither updated nor saved.
        if(mList.size() == 1){
            return;
        }
        if(groupPosition < mList.size()) {
            final KeyParent group = mList.get(groupPosition);
            group.setExpanded(expand);
            final int groupId = group.getGroupId();

            // The save runs off the calling thread. expand and groupId are captured by value, so
            // later toggles do not change what this task writes.
            ThreadPool.getThreadPool().execute(() -> {
                if (groupId == 0) {
                    // Group id 0 has no database row; its state is kept in SharedPreferences under
                    // a key built from the user id plus "expand_empty_group".
                    SPUtils.put(MyApplication.appCache.getUserId() + "expand_empty_group", expand);
                } else {
                    KeyGroup keyGroup = DBService.getInstance(MyApplication.getInstance())
                            .getGroup(groupId);
                    if (keyGroup != null) {
                        // The KeyGroup is looked up by group id and skipped if absent, so ids with
                        // no stored row leave nothing saved.
                        keyGroup.setExpended(expand);
                        keyGroup.update(keyGroup.getId());
                    }
                }
            });
        }
    }
}
