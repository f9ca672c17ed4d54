/*
 * Edits which of the user's keys belong to one key group through a list of checkboxes built in
 * code. keys and boxes are parallel lists filled in the same loop. save compares each box with the
 * key's current groupId to find keys to add and keys to remove. It sends the additions first and
 * the removals only after the additions succeed. After each successful request, storeGroups
 * updates the matching keys' groupId in memory and in the local database.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityGroupLockListBinding;
import com.quavatec.android.client.model.KeyGroup;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.GroupManageUtil;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The locks of one key group: every key of the user with a tick for membership. Saving moves the
 * newly ticked keys into the group and the unticked ones out of it (group 0) with
 * /key/batchModifyGroup, then stores the group of each key locally.
 * The layout holds only its root; the rows are added here.
 */
public class GroupLockListActivity extends BaseActivity {
    private ActivityGroupLockListBinding binding;
    private KeyGroup keyGroup;
    /**
     * Parallel to boxes: boxes.get(i) is the checkbox for keys.get(i), so the two lists must only
     * grow together.
     */
    private final List<VirtualKey> keys = new ArrayList<>();
    private final List<CheckBox> boxes = new ArrayList<>();

    public static void launch(Activity activity, KeyGroup keyGroup) {
        Intent intent = new Intent(activity, GroupLockListActivity.class);
        // The id and name are passed separately and rebuilt into a KeyGroup in onCreate. A missing
        // groupId becomes 0.
        intent.putExtra("groupId", keyGroup.getGroupId());
        intent.putExtra("groupName", keyGroup.getGroupName());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_lock_list);
        keyGroup = new KeyGroup(getIntent().getIntExtra("groupId", 0), getIntent().getStringExtra("groupName"));
        LinearLayout root = (LinearLayout) binding.getRoot();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(this);
        title.setPadding(padding, padding, padding, padding);
        title.setText(keyGroup.getGroupName());
        root.addView(title);
        // All keys of the current user come from the local database, not the server.
        keys.addAll(DBService.getInstance(this).getKeyListByUid(MyApplication.appCache.getUserId()));
        for (VirtualKey key : keys) {
            CheckBox box = new CheckBox(this);
            box.setText(TextUtils.isEmpty(key.getLockAlias()) ? key.getLockName() : key.getLockAlias());
            // A box starts ticked only when the key is already in this group.
            box.setChecked(key.getGroupId() == keyGroup.getGroupId());
            boxes.add(box);
            root.addView(box);
        }
        TextView save = new TextView(this);
        save.setPadding(padding, padding, padding, padding);
        save.setText(R.string.words_save);
        save.setOnClickListener(v -> save());
        root.addView(save);
    }

    private void save() {
        JSONArray added = new JSONArray();
        JSONArray removed = new JSONArray();
        for (int i = 0; i < keys.size(); i++) {
            VirtualKey key = keys.get(i);
            // The difference is computed from the key's stored group. For example, with group 5, a
            // ticked key in group 3 is added and an unticked key in group 5 is removed; unchanged
            // keys are in neither array.
            boolean inGroup = key.getGroupId() == keyGroup.getGroupId();
            if (boxes.get(i).isChecked() && !inGroup) {
                added.put(key.getKeyId());
            } else if (!boxes.get(i).isChecked() && inGroup) {
                removed.put(key.getKeyId());
            }
        }
        // The two updates run in sequence. If adding fails, the removals are never sent and the
        // screen stays open.
        if (added.length() > 0) {
            showLoadingDialog();
            GroupManageUtil.updateLockGroup(keyGroup.getGroupId(), added.toString(), success -> {
                dismissLoadingDialog();
                if (success) {
                    // This runs before saveRemoved. The added keys now carry this group's id, so
                    // storeGroups(false) skips them because they are ticked, and changes only the
                    // unticked ones.
                    storeGroups(true);
                    saveRemoved(removed);
                }
            });
        } else {
            saveRemoved(removed);
        }
    }

    private void saveRemoved(JSONArray removed) {
        // Also reached when nothing changed at all, so saving with no edits just closes the
        // screen.
        if (removed.length() == 0) {
            finish();
            return;
        }
        showLoadingDialog();
        // Group 0 is the target for keys taken out of this group.
        GroupManageUtil.updateLockGroup(0, removed.toString(), success -> {
            dismissLoadingDialog();
            if (success) {
                storeGroups(false);
                finish();
            }
        });
    }

    /**
     * Stores the new group locally for the keys just moved in (added) or out.
     */
    private void storeGroups(boolean added) {
        for (int i = 0; i < keys.size(); i++) {
            VirtualKey key = keys.get(i);
            boolean inGroup = key.getGroupId() == keyGroup.getGroupId();
            // Added keys get this group's id. Because each key's own stored groupId is checked
            // before it is changed, a key is never handled twice in one pass.
            if (added && boxes.get(i).isChecked() && !inGroup) {
                key.setGroupId(keyGroup.getGroupId());
                DBService.getInstance(this).updateKeyGroupId(key);
            } else if (!added && !boxes.get(i).isChecked() && inGroup) {
                key.setGroupId(0);
                DBService.getInstance(this).updateKeyGroupId(key);
            }
        }
    }
}
