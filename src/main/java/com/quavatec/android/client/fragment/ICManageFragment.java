/*
 * Shows one lock's IC cards in a list that can be searched and loaded page by page, and lets the
 * user delete a card or report it lost. Deletes go through the server first, and through Bluetooth
 * when the server's error handling asks for it. getICCardList requests a page and MethodCallBack
 * handles the reply: page 1 replaces the list, later pages add to it, and the server's total sets
 * hasData. A delete starts from a context-menu dialog and goes to deleteIC, which may hand off to
 * deleteICByBle; that method fills the shared bleSession and connects, and the result comes back
 * as a MyEvent. When Bluetooth is off, the pending operation is stored and picked up again in
 * onActivityResult.
 */
package com.quavatec.android.client.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.AddIcActivity;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.activity.BaseKeyActivity;
import com.quavatec.android.client.activity.ICInfoActivity;
import com.quavatec.android.client.activity.UserManagerManagementActivity;
import com.quavatec.android.client.adapter.ICManageAdapter;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.databinding.FragmentIcManagementBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.ICInfo;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ICManageFragment extends BaseFragment implements AbsListView.OnScrollListener {
    public static final String TAG = "ICManageFragment";

    /**
     * One-based page number sent with each list request. Search, cancel, refresh, resume and
     * delete reset it to 1 so the reply replaces the list instead of adding to it.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    /**
     * Stays true while the server's total is larger than the number of cards loaded; scroll-driven
     * paging only asks for the next page while it is true.
     */
    private boolean hasData = true;
    private ListView mListView;
    private ICManageAdapter mangerAdapter;
    private List<ICInfo> icInfos = new ArrayList<>();
    private JsonParser jsonParser;
    /**
     * When false, the next list reply leaves the progress dialog open. Only the Bluetooth-enable
     * path sets it false; the next list reply, list error or parse failure sets it back to true.
     */
    private boolean cancelDialog = true;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Set to 6 when a Bluetooth delete starts and back to 0 by clearOpType.
     */
    private int curOpType;
    /**
     * The card the current action works on. Item click, long click and context-item selection set
     * it, and every delete path reads it, so it must be set before any delete starts.
     */
    private ICInfo curICInfo;

    private FragmentIcManagementBinding binding;
    /**
     * Read from the list reply when the reply has the key. Together with a non-hotel card, it
     * turns a Bluetooth delete into a change of the card's valid period.
     */
    private boolean isHotelLock;

    /**
     * Filter sent with every list request; an empty string means no filter.
     */
    private String searchStr = "";

    /**
     * Handles Bluetooth results, but only while UserManagerManagementActivity is the top activity.
     * The pending operation and op type are cleared before branching. On success it sets opStatus
     * to 1 and brings the server up to date: a cleared card store deletes everything on the
     * server, and a single delete or period change calls deleteIC(0). On failure it closes the
     * dialog, sets opStatus to 0 and shows the failure message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        Activity topActivity = MyApplication.getInstance().getTopActivity();
        if (!(topActivity instanceof UserManagerManagementActivity))
            return;
        EventOperator eventOperator = event.getOperator();
        operation = null;
        clearOpType();
        LogUtil.d(eventOperator.toString(), DBG);
        if (event.isSuccess()) {
            opStatus = 1;
            switch (eventOperator) {
                /**
                 * 清空了IC卡，调用删除服务器所有的数据
                 */
                case CLEAR_IC_CARD:
                    new ScienerApi(mContext, OkHttpUtils.getInstance());
                    // The "/identityCard/delete" tag is how MethodCallBack recognizes this reply;
                    // it then reloads page 1.
                    ScienerApi.deleteICCard(mDoorkey.getUid(), mDoorkey.getLockId(), 0, 1, "/identityCard/delete")
                            .execute(new MethodCallBack<>(getActivity(), RequestInfo.class));
                    break;
                /**
                 * 删除IC卡
                 */
                case DELETE_IC_CARD:
                case MODIFy_IC_PERIOD:
                    deleteIC(0);
                    break;
                default:
                    break;
            }
        } else {
            pd.cancel();
            opStatus = 0;

            switch (eventOperator) {
                case CLEAR_IC_CARD:
                    break;
                case DELETE_IC_CARD:
                case MODIFy_IC_PERIOD:
                    break;
                default:
                    break;
            }
            CommonUtils.showLongMessage(mContext, mContext.getText(R.string.words_operator_fail));
        }
    }

    /**
     * Sends a server delete for curICInfo with the given type. Callers pass 0 after a Bluetooth
     * success, 2 from the confirm dialogs, and 3 as a retry. The reply body is parsed into
     * ServerError and passed to WifiOrGatewayUtil.doWithServerError along with four callbacks:
     * reload the list, route on doType, show the Bluetooth confirm dialog, or delete over
     * Bluetooth directly.
     */
    private void deleteIC(final int type) {
        clearOpType();
        // The network check runs before pd.show(), so no progress dialog is left open while
        // offline.
        if (!NetworkUtil.isNetConnected()) {
            CommonUtils.showLongMessage(R.string.words_checknetwork);
            return;
        }
        pd.show();
        ScienerApi.deleteICCard(mDoorkey.getUid(), curICInfo.lockId, curICInfo.cardId, type, this)
                .execute(new JsonCallback() {

            @Override
            public void onResponse(boolean isFromCache, Object object, Request request, Response response) throws IOException, JSONException {
                String body = response.body().string();
                ServerError serverError = GsonUtil.toObject(body, ServerError.class);
                // A body that does not parse into ServerError returns here with no further
                // handling.
                if (serverError == null) return;
                WifiOrGatewayUtil.doWithServerError((BaseActivity) getActivity(), mDoorkey, type, serverError, (obj) -> {
                            // Shows the spinner and runs the same listener as pull-to-refresh,
                            // which reloads page 1.
                            refreshLayout.setRefreshing(true);
                            refreshListener.onRefresh();
                        },
                        (doType) -> {
                            // doType 1 deletes over Bluetooth, doType 2 retries the server with
                            // type 3, and any other value does nothing.
                            if (doType == 1) {
                                deleteICByBle();
                            } else if (doType == 2) {
                                deleteIC(3);
                            }
                        },
                        (obj) -> {
                            bleDeleteDialog();
                        },
                        () -> {
                            deleteICByBle();
                        }
                );
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                pd.cancel();
                // A 504 status, or an exception whose text contains "timeout", shows the timeout
                // message; every other error shows the generic network message.
                if ((response != null && response.code() == 504) ||
                        (e != null && e.toString().contains("timeout"))) {
                    CommonUtils.showLongMessage(R.string.common_time_out);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }
        });
    }

    /**
     * Asks the user to confirm before a Bluetooth delete. For a hotel card the text and button say
     * report loss; for other cards they say delete.
     */
    private void bleDeleteDialog() {

        MultiButtonDialog dialog = new MultiButtonDialog(getActivity());
        dialog.show();
        dialog.setContentText(curICInfo.isHotelCard() ? R.string.is_lost_by_ble : R.string.words_delete_pwd_by_ble);
        dialog.setRightBtnText(curICInfo.isHotelCard() ? R.string.report_loss : R.string.words_delete);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {

            @Override
            public void onPositiveClick(String msg) {
                dialog.cancel();
                deleteICByBle();
            }
        });
    }

    /**
     * With Bluetooth on, it puts the lock MAC, the operation and the card number into the shared
     * bleSession and connects; the result arrives later in onEventMainThread. With Bluetooth off,
     * it stores the operation and asks for Bluetooth to be enabled; onActivityResult resumes from
     * there.
     */
    private void deleteICByBle() {
        curOpType = 6;
        if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            opStatus = 2;
            pd.show();
            MyApplication.bleSession.setLockmac(mDoorkey.getLockMac());
            // A non-hotel card on a hotel lock is not deleted; instead its valid period is
            // rewritten to the fixed start and end below. Every other case deletes the card.
            if (!curICInfo.isHotelCard() && isHotelLock) {
                MyApplication.bleSession.setOperation(Operation.MODIFY_IC_PERIOD);
                MyApplication.bleSession.setStartDate(949334400000L);
                MyApplication.bleSession.setEndDate(949338000000L);
            } else {
                MyApplication.bleSession.setOperation(Operation.DELETE_IC_CARD);
            }
            // Long.valueOf throws NumberFormatException if cardNumber is not a decimal number.
            MyApplication.bleSession.setNo(Long.valueOf(curICInfo.cardNumber));
            MyApplication.getInstance().doConnect(mDoorkey.getLockMac());
        } else {
            pd.cancel();
            if (!curICInfo.isHotelCard() && isHotelLock) {
                operation = Operation.MODIFY_IC_PERIOD;
            } else {
                operation = Operation.DELETE_IC_CARD;
            }

            // Keeps the next list reply from touching the progress dialog; that reply or an error
            // sets the flag back to true.
            cancelDialog = false;
            MyApplication.getInstance().requestBleEnable();
        }
    }

    /**
     * Registers on EventBus and registers the broadcast receiver with the app permission.
     * onDestroy undoes both, so the two methods must stay paired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate()");
        jsonParser = new JsonParser();
        EventBus.getDefault().register(this);
        getActivity().registerReceiver(mReceiver, getIntentFilter(), Constant.appReceiverPermison, null);
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop()");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy()");
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(mReceiver);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must exist before initView, because initView and initSearchView read views
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ic_management, container, false);
        View rootView = binding.getRoot();
        initView(rootView);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page with the current filter each time the fragment resumes, for
        // example after returning from the detail or add screens.
        pageNo = 1;
        getICCardList(searchStr);

        Log.e(TAG, "onResume()");
    }

    /**
     * Reads mDoorkey from the "mDoorkey" argument, so the fragment must be created with that
     * argument; later list and delete requests need it.
     */
    public void initView(View rootView) {
        mDoorkey = (VirtualKey) getArguments().getSerializable("mDoorkey");
        mListView = rootView.findViewById(R.id.ic_manage_listview);
        // The adapter starts with the same list object that icInfos holds.
        mangerAdapter = new ICManageAdapter(getActivity(), icInfos);
        mListView.setAdapter(mangerAdapter);
        mListView.setOnScrollListener(this);
        mListView.setOnCreateContextMenuListener(this);

        EditText etSearch = (EditText) rootView.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(textWatcher);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                curICInfo = icInfos.get(position);
                ICInfoActivity.launch(getActivity(), curICInfo, isHotelLock);
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the previous curICInfo when the position is past the loaded list.
                // Returning false lets the long press go on to open the context menu.
                if (position < icInfos.size()) {
                    curICInfo = (icInfos.get(position));
                }
                return false;
            }
        });

        refreshLayout = rootView.findViewById(R.id.swipte_refresh);
        refreshLayout.setOnRefreshListener(refreshListener);
        binding.cvAction.setOnClickListener(v -> {
            AddIcActivity.launch(mContext, mDoorkey, UserManagerManagementActivity.class);
        });

        initSearchView();
    }

    /**
     * An IME search with non-empty trimmed text sets the filter, loads page 1 and shows the cancel
     * button; empty text only shows a message. Cancel hides itself, clears the filter and reloads.
     */
    private void initSearchView() {
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etSearch.setCursorVisible(true);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String key = binding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    CommonUtils.showLongMessage(R.string.common_not_null);
                } else {
                    pageNo = 1;
                    searchStr = key;
                    getICCardList(key);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }
                return true;
            }
            return false;
        });
        binding.tvCancel.setOnClickListener(view -> {
            binding.tvCancel.setVisibility(View.INVISIBLE);
            searchStr = "";
            pageNo = 1;
            // Clearing the field also fires textWatcher, which requests page 1 with the empty
            // filter as well.
            binding.etSearch.setText("");
            getICCardList(searchStr);
        });
    }

    /**
     * The empty view is shown only when page 1 came back with no cards; the index-1 variant is
     * used while a filter is active. Otherwise the search bar is shown and any empty view is
     * removed.
     */
    private void showEmptyView() {
        if (pageNo == 1 && icInfos.size() == 0) {
            if (TextUtils.isEmpty(searchStr)) {
                showEmptyView(binding.llContent);
            } else {
                showEmptyViewWithIndex(binding.llContent, 1);
            }

        } else {
            binding.clSearch.setVisibility(View.VISIBLE);
            removeEmptyView();
        }
    }

    /**
     * Pull-to-refresh tells the host activity to upload its data, then reloads page 1. The cast
     * requires the host to be UserManagerManagementActivity. Offline, it only stops the spinner
     * and shows a message.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            if (CommonUtils.isNetworkAvailable(mContext)) {
                ((UserManagerManagementActivity) getActivity()).uploadData();
                if (mDoorkey != null) {
                    pageNo = 1;
                    getICCardList(searchStr);
                }
            } else {
                refreshLayout.setRefreshing(false);
                CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            }
        }
    };

    /**
     * Requests page pageNo for the filter; MethodCallBack handles the reply by its
     * "/identityCard/list" tag. If pd is not already showing, it uses the swipe spinner when that
     * view is visible on screen and the loading dialog otherwise. Offline, it resets cancelDialog
     * and shows a message.
     */
    public void getICCardList(String searchStr) {
        if (CommonUtils.isNetworkAvailable(mContext)) {
            refreshLayout.setRefreshing(true);
            String userId = MyApplication.appCache.getUserId();
            int lockId = mDoorkey.getLockId();
            if (pd != null && !pd.isShowing()) {
                if (DisplayUtil.getLocalVisibleRect(getActivity(), binding.swipteRefresh)) {
                    binding.swipteRefresh.setRefreshing(true);
                } else
                    showLoadingDialog();
            }
            new ScienerApi(mContext, OkHttpUtils.getInstance()).getICCardList(userId, lockId, searchStr, pageNo, pageSize)
                    .execute(new MethodCallBack<>(getActivity(), RequestInfo.class));
        } else {
            cancelDialog = true;
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        LogUtil.d("view.getCount():" + view.getCount(), DBG);
        LogUtil.d("view.getLastVisiblePosition():" + view.getLastVisiblePosition(), DBG);
        // Loads more only when scrolling stops with the last row visible and the row count is a
        // whole number of pages. Example: 40 rows with pageSize 20 gives 40 % 20 == 0, so with
        // hasData true pageNo goes from 2 to 3; at 35 rows nothing is requested.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1)) {
            if (view.getCount() % pageSize == 0) {
                if (hasData) {
                    pd.show();
                    pageNo += 1;
                    getICCardList(searchStr);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }

    /**
     * The menu has a single item, labelled report loss for hotel cards and delete for other cards.
     * It relies on the long-click listener having set curICInfo before the menu is built.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, 0, 0, curICInfo.isHotelCard() ? R.string.report_loss : R.string.words_delete);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The item id from the menu info is used as the index into icInfos. Hotel cards go to the
        // loss dialog and other cards to the delete dialog.
        int position = (int) ((AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo()).id;
        if (icInfos != null && position < icInfos.size()) {
            curICInfo = (icInfos.get(position));
            if (curICInfo.isHotelCard()) {
                lossDialog();
            } else {
                deleteDialog();
            }
        }
        return super.onContextItemSelected(item);
    }

    /**
     * After confirmation it closes the dialog and sends a type-2 server delete.
     */
    private void lossDialog() {
        DialogUtils.showMultiButtonDialog(getActivity(), R.string.is_lost, (obj) -> {
            DialogUtils.dismissDialog();
            deleteIC(2);
        });
        DialogUtils.setRightBtnText(R.string.report_loss);
    }

    private void deleteDialog() {
        MultiButtonDialog dialog = new MultiButtonDialog(getActivity());
        dialog.show();
        dialog.setContentText(R.string.words_delete_info);
        dialog.setRightBtnText(R.string.words_delete);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {

            @Override
            public void onPositiveClick(String msg) {
                dialog.cancel();
                // Status 5 sends a type-0 delete; statuses 4, 6 and 8 are refused with a message;
                // every other status sends a type-2 delete.
                if (5 == curICInfo.status) {
                    deleteIC(0);
                } else {
                    if (4 == curICInfo.status || 6 == curICInfo.status || 8 == curICInfo.status) {
                        CommonUtils.showLongMessage(R.string.nb_unable_to_operate);
                    } else {
                        deleteIC(2);
                    }
                }

            }
        });
    }

    /**
     * For type 2 with errorCode -1, it falls back to Bluetooth: directly if Bluetooth is enabled,
     * otherwise through the confirm dialog. Every other type or code shows the server's error
     * message.
     */
    private void deleteNetRequestError(int type, JSONObject data) {
        int errorCode = data.optInt("errorCode");
        switch (type) {

            case 2:
                if (errorCode == -1) {
                    if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
                        deleteICByBle();
                    } else {
                        bleDeleteDialog();
                    }
                } else {
                    ErrorUtil.showErrorMsg(data);
                }
                break;
            default:
                ErrorUtil.showErrorMsg(data);
                break;
        }
    }


    /**
     * Every change to the text sets the filter and reloads page 1, so typing sends one request per
     * change. Unlike the IME search, the text is not trimmed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.e(TAG, "beforeTextChanged()");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.e(TAG, "onTextChanged()=======>" + s);
            String trim = s.toString();
            searchStr = trim;
            pageNo = 1;
            getICCardList(trim);
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.e(TAG, "afterTextChanged()" + s.toString());
        }
    };

    private void clearOpType() {
        curOpType = 0;
    }

    /**
     * Runs a general Bluetooth operation through doActionAndConnect and ignores null. With
     * Bluetooth off, it stores the operation and asks for Bluetooth to be enabled.
     */
    private void bleOperate(Operation operate) {
        if (operate == null) return;
        if (MyApplication.mTTLockAPI.isBLEEnabled(getActivity())) {
            pd.show();
            opStatus = 2;
            MyApplication.getInstance().doActionAndConnect(operate, mDoorkey.getLockMac());
        } else {
            operation = operate;
            MyApplication.getInstance().requestBleEnable();
        }
    }

    /**
     * For request code 1 with RESULT_OK, it resumes the stored operation: a delete or period
     * change goes back to deleteICByBle, and anything else runs the host BaseKeyActivity's
     * operation. For request code 1 the stored operation is cleared whatever the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("data:" + data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (operation != null) {
                    switch (operation) {
                        case DELETE_IC_CARD:
                        case MODIFY_IC_PERIOD:
                            deleteICByBle();
                            break;
                        default:
                            bleOperate(((BaseKeyActivity) getActivity()).operation);
                            break;

                    }
                } else {
                    bleOperate(((BaseKeyActivity) getActivity()).operation);
                }
            }
            operation = null;
        }

    }

    /**
     * Handles replies to both list and delete-all requests and tells them apart by the request
     * tag.
     */
    private class MethodCallBack<T> extends DialogCallback<T> {

        public MethodCallBack(Context context, Class<T> clazz) {
            super(context, clazz);
        }

        @Override
        public void onResponse(boolean isFromCache, T t, Request request, Response response) {
            refreshLayout.setRefreshing(false);
            try {
                String body = response.body().string();
                LogUtil.d(body, DBG);
                JsonElement jsonElement = jsonParser.parse(body);
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                // A reply without errorCode defaults to -1 and counts as success, just like 0.
                int errorCode = -1;
                if (jsonObject.has("errorCode"))
                    errorCode = jsonObject.get("errorCode").getAsInt();

                if (errorCode == -1 || errorCode == 0) {
                    if ("/identityCard/list".equals(request.tag())) {
                        if (cancelDialog)
                            pd.dismiss();
                        cancelDialog = true;
                        // total sets hasData. Example: total 45 after two pages of 20 gives 40 <
                        // 45, so hasData stays true; the third page brings the count to 45, so it
                        // becomes false.
                        int total = jsonObject.get("total").getAsInt();
                        JsonArray array = jsonObject.getAsJsonArray("list");
                        int len = array.size();
                        if (jsonObject.has("isHotelLock"))
                            isHotelLock = jsonObject.get("isHotelLock").getAsBoolean();
                        if (len > 0) {
                            if (pageNo == 1) {
                                // Page 1 replaces icInfos with a new list and hands that list to
                                // the adapter; later pages add to the same list.
                                icInfos = GsonUtil.toObject(array.toString(), new TypeToken<ArrayList<ICInfo>>() {
                                });
                                mangerAdapter.update(icInfos);
                            } else {
                                icInfos.addAll(GsonUtil.toObject(array.toString(), new TypeToken<ArrayList<ICInfo>>() {
                                }));
                            }
                            mangerAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page after the first leaves the list unchanged; an empty
                            // first page clears what is shown.
                            if (pageNo == 1) {
                                icInfos = GsonUtil.toObject(array.toString(), new TypeToken<ArrayList<ICInfo>>() {
                                });
                                mangerAdapter.update(icInfos);
                                mangerAdapter.notifyDataSetChanged();
                            }
                        }
                        if (total > icInfos.size()) {
                            hasData = true;
                        } else {
                            hasData = false;
                        }
                        showEmptyView();
                    } else if ("/identityCard/delete".equals(request.tag())) {
                        // After a delete-all reply, the first page is reloaded with the current
                        // filter.
                        pageNo = 1;
                        getICCardList(searchStr);
                    }
                } else {
                    pd.dismiss();
                    ErrorUtil.showErrorMsg(body);
                }
            } catch (Exception e) {
                cancelDialog = true;
                e.printStackTrace();
                pd.cancel();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        }

        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, Exception e) {
            super.onError(isFromCache, call, response, e);
            // Resets cancelDialog and stops both the spinner and the dialog, so no progress
            // indicator is left open after a failed request.
            cancelDialog = true;
            refreshLayout.setRefreshing(false);
            pd.cancel();
            if ((response != null && response.code() == 504) ||
                    (e != null && e.toString().contains("timeout"))) {
                CommonUtils.showLongMessage(R.string.common_time_out);
            } else {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        }

        @Override
        public void onAfter(boolean isFromCache, @Nullable T t, Call call, @Nullable Response response, @Nullable Exception e) {
            super.onAfter(isFromCache, t, call, response, e);
        }
    }
}
