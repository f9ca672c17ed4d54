/*
 * Lists the current user's messages with at most one entry per key id, loaded from the local
 * database on a worker thread and drawn through a main-thread Handler. Tapping an entry marks it
 * read and opens MessageDetailActivity with that message. A long-press delete removes every stored
 * message for that key, and the options menu item clears all of the user's messages. After each
 * change the list is reloaded by calling onResume, which also toggles the clear item and the
 * empty-state text.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.MessageAdapter;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseActivity {

    private static final int HANDLER_SHOW_MESSAGE_LIST = 1;
    private static final int REFRESH_CODE = 1004;

    private ListView mListView;

    private List<com.quavatec.android.client.model.Message> messageList;
    /**
     * Deduplicated copy of messageList built by getCurrentMessageList; the adapter, clicks and
     * deletions all index into this list.
     */
    private List<com.quavatec.android.client.model.Message> AllMessageList; //用来过滤重复的keyId消息

    private MessageAdapter messageAdapter;
    private TextView noMessageText;
    private MenuItem clearMenu;


    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case HANDLER_SHOW_MESSAGE_LIST:
                    // clearMenu can still be null when the options menu has not been created yet,
                    // hence the null checks in both branches.
                    if (AllMessageList.size() > 0) {
                        if (clearMenu != null) {
                            clearMenu.setVisible(true);
                        }
                        mListView.setVisibility(View.VISIBLE);
                        noMessageText.setVisibility(View.GONE);
                        mListView.setAdapter(getMessageApdater(AllMessageList));
                        // The listener is attached again on each refresh and reads AllMessageList
                        // at click time, so it uses the current list.
                        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position < AllMessageList.size()){
                                    Intent intent = new Intent(MessageActivity.this, MessageDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    com.quavatec.android.client.model.Message message = AllMessageList.get(position);
                                    // The read flag is stored in the database before the detail
                                    // screen opens.
                                    message.setReaded(true);
                                    DBService.getInstance(mContext).updateisRead(message);
                                    bundle.putSerializable("message",message);
                                    intent.putExtras(bundle);
                                    MessageActivity.this.start_activity(intent);
                                }
                            }
                        });
                    }else{
                        mListView.setVisibility(View.GONE);
                        noMessageText.setVisibility(View.VISIBLE);
                        if (clearMenu != null) {
                            clearMenu.setVisible(false);
                        }
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        init();
        // Result code 1005 is set at creation, so the caller receives it when this screen closes
        // unless it is changed later.
        setResult(1005);

        mListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                // Item id 0 is the delete action handled in onContextItemSelected.
                menu.add(0, 0, 0, R.string.words_delete);
            }

        });

    }

    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            // The long-pressed row position indexes AllMessageList, the list given to the adapter.
            int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;

            int keyId = AllMessageList.get(position).getKeyId();
            AllMessageList.remove(position);

            // Deletion is by key id, so every stored message of that key for this user is removed,
            // not only the shown one.
            DBService.getInstance(mContext).removeMessageByKeyIdAndUid(MyApplication.appCache.getUserId(), keyId);

            messageAdapter.notifyDataSetChanged();
        }
        return super.onContextItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Database reads run off the main thread; the result is drawn by posting
        // HANDLER_SHOW_MESSAGE_LIST to the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                messageList = DBService.getInstance(mContext).getMessageListFromUid(MyApplication.appCache.getUserId());
                AllMessageList = getCurrentMessageList(MyApplication.appCache.getUserId(),messageList);
                LogUtil.d("messageList:" +messageList.size());
                LogUtil.d("AllMessageList:"+AllMessageList.size());
                handler.sendEmptyMessage(HANDLER_SHOW_MESSAGE_LIST);
            }
        }).start();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent myEvent) {
        if (myEvent.getOperator() == EventOperator.REFRESH_ONREAD_UI) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, R.string.clear);
        clearMenu = menu.findItem(0);
        clearMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // Reloading once the menu exists lets the handler set the clear item's visibility, which
        // an earlier onResume may have skipped while clearMenu was null.
        onResume();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item reaching this method opens the clear confirmation dialog.
        deleteDialog();
        return super.onOptionsItemSelected(item);
    }

    private void deleteDialog() {
        final MultiButtonDialog dialog = new MultiButtonDialog(mContext, false);
        dialog.show();
        dialog.setContentText(R.string.words_clear_info);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String msg) {
                dialog.cancel();
                // Clears all messages of the current user, then reloads through onResume, which
                // switches to the empty view.
                DBService.getInstance(mContext).clearMessage(MyApplication.appCache.getUserId());
                MessageActivity.this.onResume();
                CommonUtils.showLongMessage(R.string.words_operator_success);
            }
        });


    }

    private void init() {
        initActionBar(getString(R.string.words_message), getResources().getColor(R.color.color_bg_white_convert));
        initMessage();

    }


    private void initMessage(){
        messageList = new ArrayList<>();
        AllMessageList = new ArrayList<>();
        noMessageText = getView(R.id.message);
        mListView = getView(R.id.message_listview);

    }



    /**
     * Keeps the first message for each key id in list order, comparing against everything kept so
     * far, so the work grows with the square of the list size. isContain stays false while
     * resultlist is empty and is reset by each non-matching comparison. Example: key ids 5, 3, 5,
     * 7 give 5, 3, 7; the second 5 matches at j = 0 and is dropped.
     */
    private List<com.quavatec.android.client.model.Message> getCurrentMessageList(String uid, List<com.quavatec.android.client.model.Message> messageList){

        List<com.quavatec.android.client.model.Message> resultlist = new ArrayList<>();
        boolean isContain = false;
        //确保经过resultlist的keyid是唯一的
        for (int i = 0; i < messageList.size(); i++){
            for (int j =0; j < resultlist.size(); j++){
                if (resultlist.get(j).getKeyId() == messageList.get(i).getKeyId()){
                    isContain = true;
                    break;
                }else {
                    isContain = false;
                }
            }
            if (isContain == false){
                resultlist.add(messageList.get(i));
            }

        }
        return resultlist;
    }

    private MessageAdapter getMessageApdater(List<com.quavatec.android.client.model.Message> messageList){
        // Created once; later refreshes go through update, keeping the same instance on the list
        // view.
        if (messageAdapter == null){
            messageAdapter = new MessageAdapter(mContext,messageList);
        }else{
            messageAdapter.update(messageList);
        }
        return messageAdapter;
    }

}
