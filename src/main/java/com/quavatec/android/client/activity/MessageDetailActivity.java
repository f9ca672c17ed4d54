/*
 * Shows every stored message of the current user for one key, the key taken from the message
 * passed as the "message" extra, and marks each of them read in the database. The title is the
 * name from getKeyName when that key still exists locally for this user; otherwise it is the
 * generic message detail string.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.MessageDetailAdapter;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.model.Message;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailActivity extends BaseActivity {


    private List<Message> messageList;
    private ListView mListView;
    private MessageDetailAdapter messageDetailAdapter;
    private String lockName;
    private Intent intent;

    public static final String TAG = "MessageDetailActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagedetail);
        init();
    }

    private void init() {
        messageList = new ArrayList<>();
        mListView = getView(R.id.message_detail_listview);
        //获取MessageActivity传递的数据
        intent = getIntent();
        // Requires the "message" extra; when the intent carries no extras getExtras returns null
        // and this line throws.
        Message message = (Message) intent.getExtras().getSerializable("message");
        int keyId = message.getKeyId();

        // Key id 0 skips the key lookup, so the generic title is used.
        if (keyId != 0){
            boolean isExistKey =  DBService.getInstance(mContext).isExistCurrentKeyForKeyIdAndUid(keyId,MyApplication.appCache.getUserId());
            if (isExistKey){//判断钥匙是否存在
                VirtualKey doorKey = DBService.getInstance(mContext).getCurrentKeyByUidAndKeyId(MyApplication.appCache.getUserId(),keyId);
                if (doorKey != null){
                    lockName = getKeyName(doorKey);
                }
            }
        }

        // lockName is left unset when no matching key was found, which leads to the fallback
        // title.
        if (CommonUtils.isNotEmpty(lockName)){
            initActionBar(lockName, getResources().getColor(R.color.color_bg_white_convert));
        }else{
            lockName = getString(R.string.message_detail);
            initActionBar(lockName, getResources().getColor(R.color.color_bg_white_convert));
        }


        messageList = DBService.getInstance(mContext).getMessageByKeyIdAndUid(MyApplication.appCache.getUserId(),keyId);
        // Each message is marked read and written back one at a time before the adapter is built,
        // so the list shows them as read.
        for (int i = 0; i < messageList.size(); i++){
            Message tempMes = messageList.get(i);
            tempMes.setReaded(true);
            DBService.getInstance(mContext).updateisRead(tempMes);
        }
        mListView.setAdapter(getMessageApdater(messageList));

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private MessageDetailAdapter getMessageApdater(List<Message> messageList){
        if (messageDetailAdapter == null){
            messageDetailAdapter = new MessageDetailAdapter(mContext,messageList);
        }else{
            messageDetailAdapter.update(messageList);
        }
        return messageDetailAdapter;
    }
}
