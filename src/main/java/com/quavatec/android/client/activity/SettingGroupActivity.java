/*
 * Shows the current user's key groups as a list, with a trailing "no group" entry and a footer
 * giving the total lock count, and lets the user add, rename or delete groups on the server. Each
 * resume reloads groups from the local database into groupList. A long-press decides whether a
 * context menu appears, and the chosen menu item opens a dialog that sends one server request. A
 * single shared callback reads requestType, keyGroup and groupName, all set before the request, to
 * copy the server's success into the local database and then reload the list.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.GroupAdapter;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivitySettinggroupBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.KeyGroup;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.service.ThreadPool;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class SettingGroupActivity extends BaseActivity {
    private ActivitySettinggroupBinding binding;
    /**
     * Holds the adapter's rows and is also the lookup for context-menu positions, so its order
     * must match the rows on screen; updateData refills it only on the UI thread.
     */
    private List<KeyGroup> groupList;
    private GroupAdapter mGroupAdapter;
    private ListView mListView;
    /**
     * Name typed in the last add or rename dialog; MethodCallBack reads it again when the server
     * answers, so it must stay unchanged while a request is pending.
     */
    private String groupName;
    /**
     * Which HANDLER_ constant the pending request belongs to; it is set just before each server
     * call and read by the one shared callback, so only one group request should be in flight at a
     * time.
     */
    private int requestType;
    public static final int HANDLER_DELETE_GROUP = 1;        //1为删除分组
    public static final int HANDLER_ADD_GROUP = 2;        //2为添加分组
    public static final int HANDLER_MODIFY_GROUP = 3;        //3为修改分组
    /**
     * Group picked from the context menu; delete and rename use it both when sending the request
     * and when the callback updates the local database.
     */
    private KeyGroup keyGroup;
    /**
     * Footer row that shows the lock count; it stays hidden until updateData has loaded data.
     */
    private View footView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settinggroup);
        init();
    }

    private void init() {
        this.initActionBar(getString(R.string.words_manage_group), getResources().getColor(R.color.color_bg_white_convert));
        groupList = new ArrayList<>();
        mListView = getView(R.id.group_listview);
        // Inflated with the list as parent but not attached, so the footer gets ListView layout
        // params and is added only once, by addFooterView.
        footView = getLayoutInflater().inflate(R.layout.layout_lock_count, mListView, false);
        footView.setVisibility(View.GONE);
        mListView.addFooterView(footView);
        mListView.setAdapter(getAdapter(groupList));
        // Read once here, so a later change to the stored flag takes effect only when the activity
        // is created again.
        boolean hasPaidFeature = (boolean) SPUtils.get("has_paid_feature", false);
        mListView.setOnItemClickListener((parent, view, position, id) -> {

            // The footer sits at position getCount(), so this bound stops a tap on the lock count
            // from opening a group.
            if (hasPaidFeature && position < mGroupAdapter.getCount()) {
                GroupLockListActivity.launch(((Activity) mContext), mGroupAdapter.getItem(position));
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The last adapter row is the "no group" entry appended by updateData, so it gets
                // no menu; e.g. with 3 real groups getCount() is 4 and only positions 0 to 2 get
                // rename and delete.
                if (position < mGroupAdapter.getCount() - 1) {
                    // The listener is swapped before the menu opens, so the same ListView shows a
                    // menu for real groups and none for the last row.
                    mListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                        @Override
                        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                            // Ids 1 and 0 are matched in onContextItemSelected: 1 renames and 0
                            // deletes.
                            menu.add(0, 1, 0, SettingGroupActivity.this.getString(R.string.rename));
                            menu.add(0, 0, 0, SettingGroupActivity.this.getString(R.string.words_delete));
                        }
                    });
                } else {
                    mListView.setOnCreateContextMenuListener(null);
                }
                // Returning false leaves the long-press unconsumed, so the ListView goes on to
                // open the context menu built by the listener set above.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up group changes made in screens opened from here.
        updateData();
    }

    private void updateData() {

        // Database reads run on the pool thread; only the finished results are handed to the UI
        // thread, where the list and views are changed.
        ThreadPool.getThreadPool().execute(() -> {
            int keyCount = DBService.getInstance(mContext).getKeyCount(MyApplication.appCache.getUserId());
            List<KeyGroup> lockGroups = DBService.getInstance(mContext).getGroupListByUid(MyApplication.appCache.getUserId());
            if (lockGroups != null) {
                // Group id 0 is the "no group" bucket, the same id that keys of a deleted group
                // are reset to; putting it last is what the count - 1 checks in the menu code rely
                // on.
                lockGroups.add(new KeyGroup(0, ResGetUtils.getString(R.string.words_nogroup)));

                runOnUiThread(() -> {
                    if (keyCount == 0 && lockGroups.size() == 1) {
                        //显示空view
                        showEmptyView((ViewGroup) binding.getRoot(), R.string.add, view -> {
                            showAddGroupNameDialog(getString(R.string.words_make_group));
                        });
                    } else {
                        //移除空view
                        removeEmptyView();
                        // The list is refilled in place rather than replaced, so the reference
                        // handed to the adapter in init keeps pointing at the current rows.
                        groupList.clear();
                        groupList.addAll(lockGroups);
                        mGroupAdapter.notifyDataSetChanged();

                        ((TextView) footView).setText(ResGetUtils.getString(R.string.lock_count) + ": " + keyCount);
                        footView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Creates the adapter on the first call; later calls hand the list to the existing adapter
     * instead of building a new one.
     */
    private GroupAdapter getAdapter(List<KeyGroup> mList) {
        if (mGroupAdapter == null)
            mGroupAdapter = new GroupAdapter(mContext, mList);
        else {
            mGroupAdapter.update(mList);
        }
        return mGroupAdapter;
    }

    /**
     * Only the positive button sends the delete request, and the dialog closes at once, before the
     * server replies.
     */
    private void showdeletegroupDialog(String str, final KeyGroup group) {
        final MultiButtonDialog dialog = new MultiButtonDialog(mContext, false);
        dialog.show();
        dialog.setContentText(R.string.words_delete_group_info);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String msg) {
                deleteGroupRequestToServer(group);
                dialog.dismiss();
            }
        });
    }

    private void showAddGroupNameDialog(String str) {
        final MultiButtonDialog dialog = new MultiButtonDialog(mContext, true);
        dialog.show();
        // Group names are capped at 50 characters by the input field.
        dialog.setInputMaxLength(50);
        dialog.setDialogTitle(str);
        dialog.setEditInputHint(R.string.words_input_name);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {

            @Override
            public void onPositiveClick(String str) {

                groupName = str;
                // An empty name shows a message and returns before dismiss, so the dialog stays
                // open for another try.
                if (TextUtils.isEmpty(groupName)) {
                    CommonUtils.showLongMessage(mContext, getString(R.string.common_not_null));
                    return;
                }
                // Without a network no request is sent, but the dialog still closes, so the typed
                // name is dropped.
                if (!CommonUtils.isNetworkAvailable(mContext)) {
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
                } else {
                    sendRequestToServer(groupName);
                }
                dialog.dismiss();
            }
        });
    }

    private void showModifyGroupNameDialog(String str, final KeyGroup group) {
        final MultiButtonDialog dialog = new MultiButtonDialog(mContext, true);
        dialog.show();
        dialog.setDialogTitle(R.string.title_modify_name);
        // The group's current name is passed to the dialog as its content text.
        dialog.setContentText(group.getGroupName());
        dialog.setInputMaxLength(50);
        dialog.setEditInputHint(R.string.words_input_name);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {

            @Override
            public void onPositiveClick(String str) {
                groupName = str;
                if (TextUtils.isEmpty(groupName)) {
                    CommonUtils.showLongMessage(mContext, getString(R.string.common_not_null));
                    return;
                }
                if (!CommonUtils.isNetworkAvailable(mContext)) {
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
                } else {
                    // The local copy of the name changes only later, in the callback, once the
                    // server confirms.
                    String currId = MyApplication.appCache.getUserId();
                    sendModifyNameToServer(currId, group.getGroupId(), groupName);
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        if (menuInfo.position == mGroupAdapter.getCount() - 1) {
            return false;//点的是“没有分组”，不做任何操作
        }
        // Keeping the chosen group in keyGroup lets the dialog and the later callback act on the
        // same instance.
        keyGroup = groupList.get(menuInfo.position);
        switch (item.getItemId()) {
            case 0:
                // The network is checked before a dialog opens; rename checks again on confirm,
                // because the connection can drop while the user types.
                if (!CommonUtils.isNetworkAvailable(mContext)) {
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
                } else {
                    showdeletegroupDialog(getString(R.string.words_delete), keyGroup);
                }
                break;
            case 1:
                if (!CommonUtils.isNetworkAvailable(mContext)) {
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
                } else {
                    showModifyGroupNameDialog(getString(R.string.rename), keyGroup);
                }
            default:
                break;
        }

        // Even after handling the item, the call still passes up to the superclass.
        return super.onContextItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_actionbar, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared action-bar menu's settings item becomes the add button by swapping its icon;
        // onOptionsItemSelected maps the same id to the add dialog.
        menu.findItem(R.id.action_setting).setIcon(R.mipmap.addgourp_icon_plus);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_setting) {
            showAddGroupNameDialog(getString(R.string.words_make_group));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendRequestToServer(String groupName) {
        // The progress dialog stays up until MethodCallBack dismisses it on the reply.
        pd.show();
        requestType = HANDLER_ADD_GROUP;
        // The callback is typed with RequestInfo, but onResponse parses the raw body itself.
        new ScienerApi(mContext, OkHttpUtils.getInstance()).addKeyGroup(MyApplication.appCache.getUserId(), groupName).execute(new MethodCallBack(this, RequestInfo.class));
    }

    private void deleteGroupRequestToServer(KeyGroup keyGroup) {
        pd.show();
        requestType = HANDLER_DELETE_GROUP;
        new ScienerApi(mContext, OkHttpUtils.getInstance()).deleteKeyGroup(MyApplication.appCache.getUserId(), keyGroup.getGroupId()).execute(new MethodCallBack(this, RequestInfo.class));
    }


    private void sendModifyNameToServer(String uid, int groupId, String groupName) {
        pd.show();
        requestType = HANDLER_MODIFY_GROUP;
        new ScienerApi(mContext, OkHttpUtils.getInstance()).modifyKeyGroupName(uid, groupId, groupName).execute(new MethodCallBack(this, RequestInfo.class));
    }

    /**
     * One callback class serves add, delete and rename; it branches on the activity's requestType,
     * not on the request it was given.
     */
    private class MethodCallBack<T> extends DialogCallback<T> {
        public MethodCallBack(Context context, Class<T> clz) {
            super(context, clz);
        }

        @Override
        public void onResponse(boolean b, T t, Request request, Response response) {
            String responseStr = null;
            try {
                // The body is read once as a string and parsed as JSON; any failure lands in the
                // catch below and is only printed.
                responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                Log.e(TAG, jsonObject.toString());
                // A missing errorCode counts as 0, i.e. success.
                int errorCode = jsonObject.optInt("errorCode", 0);

                String description = jsonObject.optString("description", "");
                if (errorCode != 0) {
                    if (pd != null) {
                        pd.dismiss();
                    }

                    ErrorUtil.showErrorMsg(jsonObject);
                } else if (requestType == HANDLER_DELETE_GROUP) {
                    // Local cleanup runs only if the group exists in the local database: the group
                    // row is removed and each of its keys is moved to group id 0, the "no group"
                    // row.
                    if (DBService.getInstance(mContext).isExistCurrentGroupByUidAndGroupId(MyApplication.appCache.getUserId(), keyGroup.getGroupId())) {
                        DBService.getInstance(mContext).deleteGropByGroupIdAndUid(keyGroup.getGroupId(), MyApplication.appCache.getUserId());
                        List<VirtualKey> keyList = DBService.getInstance(mContext).getCurrentKeyListFromGroupIdAndUid(keyGroup.getGroupId(), MyApplication.appCache.getUserId());
                        for (int i = 0; i < keyList.size(); i++) {
                            VirtualKey currentKey = keyList.get(i);
                            currentKey.setGroupId(0);
                            DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(currentKey, MyApplication.appCache.getUserId()); //更新为没有分组
                        }
                    }
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (pd != null) {
                        pd.dismiss();
                    }
                    updateData();
                } else if (requestType == HANDLER_ADD_GROUP) {
                    if (pd != null) {
                        pd.dismiss();
                    }
                    // getInt throws if the reply has no groupId, which skips the local save and
                    // the reload.
                    int groupId = jsonObject.getInt("groupId");
                    KeyGroup keyGroup = new KeyGroup();
                    // The uid is stored as an int parsed from the cached user id string.
                    keyGroup.setUid(Integer.parseInt(MyApplication.appCache.getUserId()));
                    keyGroup.setGroupName(groupName);
                    keyGroup.setGroupId(groupId);
                    keyGroup.save();
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
                    updateData();
                } else if (requestType == HANDLER_MODIFY_GROUP) {
                    if (pd != null) {
                        pd.dismiss();
                    }
                    // keyGroup is the instance taken from groupList, so its name changes in memory
                    // before the database update and the reload.
                    keyGroup.setGroupName(groupName);
                    DBService.getInstance(mContext).updateKeyGroup(keyGroup);
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    updateData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
            super.onError(isFromCache, call, response, e);
        }
    }
}
