/*
 * Shows a paged, searchable list of the fingerprints stored for one lock and lets the user delete
 * one through the server or over Bluetooth. getFRList sends the list request, and MethodCallBack
 * either replaces the list (page 1) or appends to it (later pages), then updates hasData and the
 * empty view. Scrolling to the end of a full page loads the next page. A delete starts from the
 * long-press menu and a confirm dialog, which picks a delete way from the entry's status.
 * deleteFR's server reply then leads to a refresh, a Bluetooth delete, a retry or a Bluetooth
 * prompt. Bluetooth results come back as EventBus events on the main thread, and pageNo,
 * searchStr, frInfos and curFRInfo are shared by all these paths.
 */
package com.quavatec.android.client.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.AddFingerPrintActivity;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.activity.BaseKeyActivity;
import com.quavatec.android.client.activity.FRInfoActivity;
import com.quavatec.android.client.activity.UserManagerManagementActivity;
import com.quavatec.android.client.adapter.FRManageAdapter;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.databinding.FragmentIcManagementBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.utils.FingerUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FRManageFragment extends BaseFragment implements AbsListView.OnScrollListener {

    public static final String TAG = "FRManageFragment";
    private FRManageAdapter mangerAdapter;
    private ListView mListView;
    private JsonParser jsonParser;
    /**
     * One-based page index. Resume, pull-to-refresh, search, search cancel and each delete reply
     * reset it to 1, and only the scroll handler increments it.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Set after each list reply to whether the server's total is larger than the number of rows
     * loaded, and checked before loading another page.
     */
    private boolean hasData = true;
    /**
     * On page 1 this is replaced by a newly parsed list, which is why the adapter is then given it
     * through update; later pages are appended to it in place.
     */
    private ArrayList<FRInfo> frInfos = new ArrayList<FRInfo>();
    /**
     * The entry picked from the context menu. deleteFR and deleteFRByBle both read it, so it must
     * be set before either runs.
     */
    private FRInfo curFRInfo;
    /**
     * Set to 10 when a Bluetooth delete starts and reset to 0 by clearOpType.
     */
    private int curOpType;
    /**
     * While false, the next list reply leaves the progress dialog up. It is set to false while
     * Bluetooth enabling is requested, and each reply or error sets it back to true.
     */
    private boolean cancelDialog = true;

    /**
     * 下拉刷新控件
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Last submitted search term, empty for no filter. Refresh, paging and the reload after a
     * delete reuse it, so they keep the same filter.
     */
    private String searchStr = "";
    private FragmentIcManagementBinding binding;


    /**
     * 注解EventBus消息接收
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        // Events are dropped unless UserManagerManagementActivity is the top activity, so this
        // fragment only reacts while its own screen is in front.
        if (!(MyApplication.getInstance().getTopActivity() instanceof UserManagerManagementActivity)) {
            return;
        }
        clearOpType();
        EventOperator eventType = event.getOperator();
        LogUtil.d(eventType.toString(), DBG);
        if (event.isSuccess()) {
            // opStatus is set to 1 on success, 0 on failure and 2 when a Bluetooth operation
            // starts.
            opStatus = 1;
            switch (eventType) {
                case CLEAR_FR:
                    ScienerApi api = new ScienerApi(mContext, OkHttpUtils.getInstance());
                    // After the lock was cleared over Bluetooth, the server delete is sent with 0
                    // and 1 as its last two arguments, and its reply goes through MethodCallBack,
                    // which reloads page 1.
                    api.deleteFR(mDoorkey.getUid(), mDoorkey.getLockId(), 0, 1)
                            .execute(new MethodCallBack<>(getActivity(), RequestInfo.class));
                    break;
                case DELETE_FR:
                    // After one fingerprint was deleted over Bluetooth, the server delete for
                    // curFRInfo is sent again with way 0.
                    deleteFR(0);
                    break;
            }
        } else {
            pd.cancel();
            opStatus = 0;
            CommonUtils.showLongMessage(mContext, mContext.getText(R.string.words_operator_fail));
        }
    }

    /**
     * Callers pass way 0 after a Bluetooth success or for status 5, 2 for other deletable
     * statuses, and 3 when retrying. The reply is read as a ServerError and handed to
     * WifiOrGatewayUtil.doWithServerError with four callbacks.
     */
    private void deleteFR(int way) {
        clearOpType();
        // Without a network the method shows a message and returns before the progress dialog
        // appears.
        if (!NetworkUtil.isNetConnected()) {
            CommonUtils.showLongMessage(R.string.words_checknetwork);
            return;
        }
        pd.show();
        ScienerApi.deleteFR(mDoorkey.getUid(), curFRInfo.lockId, curFRInfo.fingerprintId, way)
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, Object o, Request request, Response response) throws IOException, JSONException {
                        String resStr = response.body().string();
                        ServerError error = GsonUtil.toObject(resStr, ServerError.class);
                        // If the body does not parse as a ServerError, nothing further happens
                        // here.
                        if (error == null) {
                            return;
                        }

                        // The callbacks: success shows the spinner and reloads through
                        // refreshListener; an int code of 1 starts a Bluetooth delete and 2
                        // retries with way 3; the third asks the user before deleting over
                        // Bluetooth; the fourth deletes over Bluetooth directly.
                        WifiOrGatewayUtil.doWithServerError((BaseActivity) getActivity(), mDoorkey, way,
                                error, s -> {
                                    //网络删除成功
                                    refreshLayout.setRefreshing(true);
                                    refreshListener.onRefresh();
                                }, aBoolean -> {
                                    // Any code other than 1 or 2 does nothing.
                                    if (aBoolean == 1) {
                                        deleteFRByBle();
                                    } else if (aBoolean == 2) {
                                        //重新调用删除接口
                                        deleteFR(3);
                                    }
                                }, aBoolean -> {
                                    bleDeleteDialog();
                                }, () -> {
                                    deleteFRByBle();
                                });
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        pd.cancel();
                        // An HTTP 504 or exception text containing "timeout" shows the timeout
                        // message. Every other failure, including a null response with no
                        // exception, shows the generic network error.
                        if ((response != null && response.code() == 504) || (e != null && e.toString().contains("timeout"))) {
                            CommonUtils.showLongMessage(R.string.common_time_out);
                        } else {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        }
                    }
                });
    }

    /**
     * Asks the user to confirm a Bluetooth delete. Only the positive button acts, so dismissing
     * the dialog leaves the entry untouched.
     */
    private void bleDeleteDialog() {
        final MultiButtonDialog dialog = new MultiButtonDialog(getActivity());
        dialog.show();
        dialog.setContentText(R.string.words_delete_pwd_by_ble);
        dialog.setRightBtnText(R.string.words_delete);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String postString) {
                dialog.cancel();
                deleteFRByBle();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate()");
        jsonParser = new JsonParser();
        // Register for events
        EventBus.getDefault().register(this);
        // The receiver is registered with Constant.appReceiverPermison as the required sender
        // permission and stays paired with the unregister in onDestroy.
        getActivity().registerReceiver(mReceiver, getIntentFilter(), Constant.appReceiverPermison, null);

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy()");
        EventBus.getDefault().unregister(this);
        // Must mirror the registration in onCreate. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ic_management, container, false);
        View view = binding.getRoot();
        // initView reads binding.tvAction, cvAction and etSearch, so binding must be assigned
        // before this call.
        initView(view);
        return binding.getRoot();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Each resume reloads page 1 with the current search, so coming back from the add or
        // detail screens shows fresh data.
        pageNo = 1;
        getFRList(searchStr);
        Log.e(TAG, "onResume()");
    }

    /**
     * 下拉刷新实现接口
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {

            if (CommonUtils.isNetworkAvailable(mContext)) {
                // The isAdded check comes before getActivity is used, and the cast requires the
                // host to be UserManagerManagementActivity.
                if (!isAdded()) {
                    return;
                }
                ((UserManagerManagementActivity) getActivity()).uploadData();
                if (mDoorkey != null) {
                    pageNo = 1;
                    getFRList(searchStr);
                }
            } else {
                // Offline: the spinner started by the swipe gesture is stopped here, since no
                // request will do it.
                refreshLayout.setRefreshing(false);
                CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            }

        }
    };


    public void initView(View v) {
        // The arguments must carry a Serializable VirtualKey under "mDoorkey"; every request and
        // Bluetooth action reads mDoorkey.
        mDoorkey = (VirtualKey) getArguments().getSerializable("mDoorkey");
        mListView = v.findViewById(R.id.ic_manage_listview);
        // The adapter receives the current frInfos object; page-1 loads later swap that list and
        // pass the new one through update.
        mangerAdapter = new FRManageAdapter(getActivity(), frInfos, mDoorkey);
        mListView.setOnCreateContextMenuListener(this);
        mListView.setAdapter(mangerAdapter);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), FRInfoActivity.class);
                // The click position indexes frInfos directly, so it relies on the adapter showing
                // rows in the same order.
                intent.putExtra(FRInfo.class.getName(), frInfos.get(position));
                startActivity(intent);
            }
        });
        // 初始化下拉刷新SwipteLayout
        refreshLayout = v.findViewById(R.id.swipte_refresh);
        refreshLayout.setOnRefreshListener(refreshListener);
        // FingerUtil picks the button label from the key, and tapping it opens the add-fingerprint
        // screen for this key.
        binding.tvAction.setText(FingerUtil.getAddFingerStringId(mDoorkey));
        binding.cvAction.setOnClickListener(v1 -> {
            AddFingerPrintActivity.launch(mContext, mDoorkey, UserManagerManagementActivity.class);
        });
        initSearchView();

    }

    private void initSearchView() {
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etSearch.setCursorVisible(true);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = binding.etSearch.getText().toString().trim();
                // An empty or all-whitespace query is refused with a message; the cancel button is
                // the way to clear the filter.
                if (TextUtils.isEmpty(search)) {
                    CommonUtils.showLongMessage(R.string.common_not_null);
                } else {
                    pageNo = 1;
                    searchStr = search;
                    getFRList(search);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }
                // Returning true consumes the search action; any other IME action returns false so
                // default handling continues.
                return true;
            }
            return false;
        });
        binding.tvCancel.setOnClickListener(v -> {
            // Cancelling hides itself, clears both the field and searchStr, and reloads page 1
            // unfiltered.
            binding.tvCancel.setVisibility(View.INVISIBLE);
            binding.etSearch.setText("");
            searchStr = "";
            pageNo = 1;
            getFRList(searchStr);

        });
    }

    /**
     * 显示空和暂无搜索数据
     */
    private void showEmptyView() {
        // The empty view shows only when page 1 came back empty. With no search it is the plain
        // empty view; with a search active, index 1 is passed instead. In all other cases the
        // search bar is shown and any empty view removed.
        if (pageNo == 1 && frInfos.size() == 0) {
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
     * 从服务器获取指纹列表
     */
    public void getFRList(String search) {
        // A loading indicator is added only when pd exists and is not showing: the swipe spinner
        // if that view is visible on screen, otherwise the loading dialog. The request uses the
        // cached user id, the key's lock id, the term, pageNo and pageSize.
        if (CommonUtils.isNetworkAvailable(mContext)) {
            refreshLayout.setRefreshing(true);
            String userId = MyApplication.appCache.getUserId();
            int lockId = mDoorkey.getLockId();
            if (pd != null && !pd.isShowing()) {
                if (DisplayUtil.getLocalVisibleRect(getActivity(), binding.swipteRefresh)) {
                    binding.swipteRefresh.setRefreshing(true);
                } else {
                    showLoadingDialog();
                }
            }
            ScienerApi api = new ScienerApi(mContext, OkHttpUtils.getInstance());
            api.getFRList(userId, lockId, search, pageNo, pageSize)
                    .execute(new MethodCallBack<>(getActivity(), RequestInfo.class));
        } else {
            // Offline: only a message is shown, and the refresh spinner is left as it was.
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {


        LogUtil.d("view.getCount():" + String.valueOf(view.getCount()), DBG);
        LogUtil.d("view.getLastVisiblePosition():" + String.valueOf(view.getLastVisiblePosition()), DBG);
        // 滚动到最后一项且当前数量为整页、还有数据时，加载下一页
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() == (view.getCount() - 1) && view.getCount() % pageSize == 0 && hasData) {
            pd.show();
            pageNo++;
            getFRList(searchStr);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The menu has one item, id 0, and onContextItemSelected does not check the item id.
        menu.add(0, 0, 0, R.string.words_delete);

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The adapter's row id is used as the index into frInfos, so this depends on the adapter
        // returning the position as its id.
        int position = (int) menuInfo.id;
        curFRInfo = frInfos.get(position);
        deleteDialog();
        return super.onContextItemSelected(item);
    }

    private void deleteDialog() {
        final MultiButtonDialog dialog = new MultiButtonDialog(getActivity());
        dialog.show();
        dialog.setContentText(R.string.words_delete_info);
        dialog.setRightBtnText(R.string.words_delete);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String postString) {
                dialog.cancel();
                // Status 5 deletes with way 0; statuses 4, 6 and 8 are refused with a message;
                // every other status deletes with way 2.
                if (5 == curFRInfo.status) {
                    deleteFR(0);
                } else if (4 == curFRInfo.status || 6 == curFRInfo.status || 8 == curFRInfo.status) {
                    CommonUtils.showLongMessage(R.string.nb_unable_to_operate);
                } else {
                    deleteFR(2);
                }
            }
        });
    }

    private void deleteFRByBle() {
        // With Bluetooth on, the shared bleSession gets the lock MAC and the fingerprint number,
        // and doActionAndConnect runs DELETE_FR. The outcome arrives in onEventMainThread. With
        // Bluetooth off, DELETE_FR is remembered in operation and enabling is requested;
        // onActivityResult resumes the delete.
        curOpType = 10;
        if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            showLoadingDialog();
            opStatus = 2;
            MyApplication.bleSession.setLockmac(mDoorkey.getLockMac());
            MyApplication.bleSession.setNo(Long.valueOf(curFRInfo.fingerprintNumber));
            MyApplication.getInstance().doActionAndConnect(Operation.DELETE_FR, mDoorkey.getLockMac());
        } else {
            pd.cancel();
            operation = Operation.DELETE_FR;
            cancelDialog = false;
            MyApplication.getInstance().requestBleEnable();
        }
    }

    /**
     * 根据操作类型发出指令
     *
     * @param operation
     */
    private void bleOperate(Operation operation) {
        // A null operation does nothing. Otherwise the method works like deleteFRByBle without
        // setting the session fields.
        if (operation == null) {
            return;
        }
        if (MyApplication.mTTLockAPI.isBLEEnabled(getActivity())) {
            pd.show();
            opStatus = 2;
            MyApplication.getInstance().doActionAndConnect(operation, mDoorkey.getLockMac());
        } else {
            this.operation = operation;
            MyApplication.getInstance().requestBleEnable();
        }
    }

    private void deleteNetRequestError(int changed, JSONObject response) {
        int code = response.optInt("errorCode");
        switch (changed) {
            case 2://直接删除
                if (code == -1) {
                    if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
                        deleteFRByBle();
                    } else {
                        bleDeleteDialog();
                    }
                } else {
                    ErrorUtil.showErrorMsg(response);
                }
                break;
            default:
                ErrorUtil.showErrorMsg(response);//显示错误信息
                break;
        }
    }

    private void clearOpType() {
        curOpType = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1 with RESULT_OK, a pending DELETE_FR restarts the Bluetooth delete.
        // Any other pending operation, or none, runs the host BaseKeyActivity's operation. For
        // request code 1, operation is cleared whatever the result.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (operation != null) {
                    switch (operation) {
                        case DELETE_FR:
                            deleteFRByBle();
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
     * Handles both list and delete replies by re-reading the raw body; the parsed T argument is
     * ignored, and the two replies are told apart by request tag.
     */
    private class MethodCallBack<T> extends DialogCallback<T> {

        public MethodCallBack(Context context, Class<T> clazz) {
            super(context, clazz);
        }

        @Override
        public void onResponse(boolean isFromCache, T t, Request request, @Nullable Response response) {

            try {
                String body1 = response.body().string();
                LogUtil.d(body1, DBG);
                JsonObject resJson = jsonParser.parse(body1).getAsJsonObject();
                // errorCode defaults to -1 when absent. Only a present value other than 0 or -1 is
                // treated as an error: for example {"errorCode":-3} shows the error, while a body
                // holding just "list" and "total" goes on.
                int errorCode = -1;
                if (resJson.has("errorCode")) {
                    errorCode = resJson.get("errorCode").getAsInt();
                }
                if (errorCode != -1 && errorCode != 0) {
                    cancelDialog = true;
                    refreshLayout.setRefreshing(false);
                    pd.cancel();
                    ErrorUtil.showErrorMsg(body1);
                    return;
                }
                if ("/fingerprint/list".equals(request.tag())) {
                    // The dialog is dismissed only when cancelDialog allows it, and the flag is
                    // reset to true.
                    if (cancelDialog) {
                        pd.dismiss();
                    }
                    cancelDialog = true;
                    refreshLayout.setRefreshing(false);
                    int total = resJson.get("total").getAsInt();
                    JsonArray list = resJson.getAsJsonArray("list");
                    // A non-empty page 1 replaces the list and a non-empty later page is appended.
                    // An empty page 1 replaces the list with the empty result so old rows
                    // disappear, and an empty later page changes nothing.
                    if (list.size() > 0) {
                        if (pageNo == 1) {
                            frInfos = GsonUtil.toObject(list.toString(), new TypeToken<ArrayList<FRInfo>>() {
                            });
                            mangerAdapter.update(frInfos);

                        } else {
                            frInfos.addAll(GsonUtil.toObject(list.toString(), new TypeToken<ArrayList<FRInfo>>() {
                            }));
                        }
                        mangerAdapter.notifyDataSetChanged();
                    } else if (pageNo == 1) {
                        frInfos = GsonUtil.toObject(list.toString(), new TypeToken<ArrayList<FRInfo>>() {
                        });
                        mangerAdapter.update(frInfos);
                        mangerAdapter.notifyDataSetChanged();
                    }
                    // 判断是否还有下一页
                    if (total > frInfos.size()) {
                        hasData = true;
                    } else {
                        hasData = false;
                    }
                    showEmptyView();
                } else if ("/fingerprint/delete".equals(request.tag())) {
                    // Any delete reply that is not an error reloads page 1 with the current
                    // search.
                    pageNo = 1;
                    getFRList(searchStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
                cancelDialog = true;
                refreshLayout.setRefreshing(false);
                pd.cancel();
                // Any exception, including a body that is not a JSON object or lacks "total" or
                // "list", stops both indicators. It then shows the timeout message on a 504 or
                // timeout text, and otherwise the network error.
                if ((response != null && response.code() == 504) || e.toString().contains("timeout")) {
                    CommonUtils.showLongMessage(R.string.common_time_out);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }
        }

        @Override
        public void onError(boolean isFromCache, @Nullable Call call, @Nullable Response response, @Nullable Exception e) {
            super.onError(isFromCache, call, response, e);
        }

        @Override
        public void onAfter(boolean isFromCache, @Nullable T t, Call call, @Nullable Response response, @Nullable Exception e) {
            super.onAfter(isFromCache, t, call, response, e);
        }
    }
}
