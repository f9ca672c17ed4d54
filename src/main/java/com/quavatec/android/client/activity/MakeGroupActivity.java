/*
 * Shows the current user's key groups from the local database so that one virtual key, passed in
 * as the "mDoorkey" extra, can be moved into a group, and lets the user create new groups. A
 * synthetic "no group" entry with id 0 is appended to the list each time it is built. Both actions
 * go to the server through ScienerApi. MethodCallBack reads the JSON reply and, only when
 * errorCode is 0, uses the shared requestType field to decide whether to save a new group or store
 * the key's new group id. List refreshes are then run on the main thread through mHandler
 * messages, and a key move is also broadcast as a MyEvent on EventBus.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.MakeGroupAdapter;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.KeyGroup;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MakeGroupActivity extends BaseActivity implements View.OnClickListener{
    /**
     * The launching intent; after a successful move its extras are rewritten with the updated key
     * under the same "mDoorkey" name.
     */
    private Intent intent;
    /**
     * Key being reassigned; when it is absent the list gets neither an adapter nor a click
     * listener, so nothing can be selected.
     */
    private VirtualKey doorkey;
    private ListView mListView;
    private LinearLayout makeGroupButton;
    private List<KeyGroup> groupList;
    private MakeGroupAdapter mGroupAdapter;
    /**
     * Chooses the branch MethodCallBack.onResponse takes: 1 after creating a group,
     * HANDLER_SELECT_GROUP (4) after moving the key. Each new request overwrites it, so a reply is
     * interpreted according to whichever request was started last.
     */
    private int requestType;
    private KeyGroup keyGroup;
    /**
     * Name typed in the create dialog, read later by the response handler when the new group is
     * saved locally.
     */
    private String groupName;
    /**
     * Group picked in the list, held until the server reply arrives and only then written onto the
     * key.
     */
    private int selectedGroupId;

    public static final int HANDLER_ADD_GROUP = 2;
    public static final int HANDLER_SHOW_GROUP_LIST = 3;
    public static final int HANDLER_SELECT_GROUP = 4;
    public static final int HANDLER_SHOW_ADD_GROUPLIST = 5;
    /**
     * Network replies post message codes here so that list and adapter changes happen on the
     * thread that created the activity, the UI thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_SHOW_ADD_GROUPLIST:
                    groupList.clear();
                    KeyGroup group = new KeyGroup(); //没有分组选项
                    group.setGroupName(getString(R.string.words_nogroup));
                    group.setGroupId(0);
                    // The list is reloaded from the database so a group just saved by the create
                    // branch appears; the no-group entry is appended after it, keeping it last as
                    // in init.
                    groupList = DBService.getInstance(mContext).getGroupListByUid(MyApplication.appCache.getUserId());
                    groupList.add(group);
                    if (doorkey != null) {
                        mListView.setAdapter(getAdapter(groupList, doorkey.getGroupId()));
                    }
                    break;
                case HANDLER_SHOW_GROUP_LIST:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mDoorkey",doorkey);
                    intent.putExtras(bundle);
                    // mGroupAdapter already exists here because a group can only be selected after
                    // init set the adapter; the key's new group id is passed to it along with the
                    // list.
                    mGroupAdapter.update(groupList, doorkey.getGroupId());
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
    private MyEvent myEvent;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent myEvent) {
        myEvent.getOperator();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makegroup);
        // Registered before init and unregistered in onDestroy, so events can reach this activity
        // while it is alive.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        initActionBar(getString(R.string.wrods_select_group), getResources().getColor(R.color.color_bg_white_convert));
        myEvent = new MyEvent();
        groupList = new ArrayList<>();
        makeGroupButton= getView(R.id.makegroup_linearlayout);
        makeGroupButton.setOnClickListener(this);
        intent = getIntent();
        if (intent.getExtras() != null){
            doorkey= (VirtualKey) intent.getExtras().getSerializable("mDoorkey");
        }
        mListView= getView(R.id.activity_makegroup_listview);
        // Replaces the empty list created above with the user's groups from the local database.
        groupList = DBService.getInstance(mContext).getGroupListByUid(MyApplication.appCache.getUserId());

        // Id 0 stands for no group; selecting this row sends group id 0 to the server.
        keyGroup = new KeyGroup(); //没有分组选项
        keyGroup.setGroupId(0);
        keyGroup.setGroupName(getString(R.string.words_nogroup));
        groupList.add(keyGroup);
        if (groupList != null && doorkey !=null){
            mListView.setAdapter(getAdapter(groupList, doorkey.getGroupId()));
            /**
             * 修改门锁所在分组
             */
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    if (CommonUtils.isNetworkAvailable(mContext)){
                        String uid = MyApplication.appCache.getUserId();
                        // The position maps straight into groupList because the adapter was built
                        // from the same list, so the last row is the no-group entry with id 0.
                        int groupId = groupList.get(position).getGroupId();
                        // The key's group is changed locally only after the server confirms the
                        // change.
                        selectedGroupId = groupId;
                        // Set before the request starts so the reply is routed to the key-move
                        // branch.
                        requestType = HANDLER_SELECT_GROUP;
                        new ScienerApi(mContext, OkHttpUtils.getInstance()).modifyKeyGroup(uid,groupId,doorkey.getKeyId())
                                .execute(new MethodCallBack(MakeGroupActivity.this, RequestInfo.class));

                    }else{
                        // Without a connection no request is sent and the key keeps its group.
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
                    }
                }
            });
        }
    }

    private MakeGroupAdapter getAdapter(List<KeyGroup> list, int groupId){
        // One adapter is kept for the activity's life; later calls only give it the new list and
        // selected group id.
        if (mGroupAdapter == null){
            mGroupAdapter = new MakeGroupAdapter(mContext, list, groupId);
        }else{
            mGroupAdapter.update(list, groupId);
        }
        return mGroupAdapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.makegroup_linearlayout:
                showCreateGroupDialog(getString(R.string.words_make_group));
                break;
        }
    }

    private void showCreateGroupDialog(String title){
        final MultiButtonDialog dialog = new MultiButtonDialog(mContext, true);
        dialog.show();
        dialog.setDialogTitle(title);
        dialog.setEditInputHint(R.string.words_input_name);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String groupName) {
                MakeGroupActivity.this.groupName = groupName;
                // An empty name shows a warning and returns before dismiss, leaving the dialog
                // open for another try.
                if (TextUtils.isEmpty(MakeGroupActivity.this.groupName)) {//groupName为空
                    CommonUtils.showLongMessage(mContext, getString(R.string.common_not_null));
                    return;
                } else {
                    if (CommonUtils.isNetworkAvailable(mContext)){
                        String uid = MyApplication.appCache.getUserId();
                        //将生成分组的api接口向服务器发送数据
                        sendRequestToServer(uid,MakeGroupActivity.this.groupName);

                    }else{
                        // Offline, nothing is sent, but the dialog is still closed below.
                        CommonUtils.showShortMessage(mContext,getString(R.string.words_checknetwork));
                    }
                }
                dialog.dismiss();
            }
        });

    }

    private void sendRequestToServer(String uid,String groupName){
        // Value 1 routes the reply to the branch that saves the new group locally; the loading
        // dialog shown next is closed in onResponse or onError.
        requestType = 1;
        showLoadingDialog();
        new ScienerApi(mContext, OkHttpUtils.getInstance()).addKeyGroup(uid, groupName)
                .execute(new MethodCallBack(MakeGroupActivity.this, RequestInfo.class));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        finish();
    }


    /**
     * Handles replies for both request types; the typed result t is not used, and the raw body is
     * parsed as JSON instead.
     */
    private class MethodCallBack<T> extends DialogCallback<T>{

        public MethodCallBack(Context context, Class<T> clazz) {
            super(context, clazz);
        }

        @Override
        public void onResponse(boolean isFromCache, T t, Request request, Response response) {
            try {
                dismissLoadingDialog();
                String rawJson = response.body().string();
                JSONObject jsonObject = new JSONObject(rawJson);
                Log.e(TAG,jsonObject.toString());
                // A reply without an errorCode field counts as success, since the default is 0.
                int errorCode = jsonObject.optInt("errorCode", 0);
                String errorMessage = jsonObject.optString("description", "");
                // Any non-zero code is handed to ErrorUtil and no local state changes.
                if (errorCode != 0){
                    //请求服务器错误
                    ErrorUtil.showErrorMsg(jsonObject);
                }else{
                    if (requestType == 0){
                        //获取服务器分组列表

                    }else if (requestType == 1){
                        //保存所生成的分组
                        int groupId = jsonObject.getInt("groupId");
                        // The group id comes from the server's groupId field; if it is missing
                        // getInt throws and the catch below skips the save. Integer.parseInt
                        // likewise throws for a user id that is not numeric.
                        KeyGroup keyGroup = new KeyGroup();
                        keyGroup.setUid(Integer.parseInt(MyApplication.appCache.getUserId()));
                        keyGroup.setGroupName(groupName);
                        keyGroup.setGroupId(groupId);
                        keyGroup.save();
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
                        // Reloads the list on the main thread so the new group shows up.
                        mHandler.sendEmptyMessage(HANDLER_SHOW_ADD_GROUPLIST);
                    }else if (requestType == 2){
                        //修改分组的名称
                        keyGroup.setGroupName(groupName);
                        DBService.getInstance(mContext).updateGroupInfo(keyGroup);
                        CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
                    }else if (requestType == HANDLER_SELECT_GROUP){
                        //修改门锁所在分组
                        doorkey.setGroupId(selectedGroupId);
                        // The key's group id is changed only now, after the server has accepted
                        // the move, and then stored in the database.
                        DBService.getInstance(mContext).updateKeyGroupId(doorkey);
                        // The same myEvent instance is reused for every post, carrying the updated
                        // key to subscribers.
                        myEvent.setOperator(EventOperator.GET_MAKEGROUP_OPERATOR);
                        myEvent.setObject(doorkey);
                        EventBus.getDefault().post(myEvent); //发送请求服务器之后　在数据库中保存对应的数据　然后　更改UI界面
                        // Rebuilds the intent extras and adapter on the main thread.
                        mHandler.sendEmptyMessage(HANDLER_SHOW_GROUP_LIST);
                    }

                }

            } catch (Exception e) {
                // Any parse or database failure ends here after the loading dialog is already
                // closed, and the remaining steps of the branch are skipped.
                e.printStackTrace();
            }
        }

        @Override
        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
            super.onError(isFromCache, call, response, e);
            // Closes the loading dialog on network failure as well.
            dismissLoadingDialog();
        }
    }
}
