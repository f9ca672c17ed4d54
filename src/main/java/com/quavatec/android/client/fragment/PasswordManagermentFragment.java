/*
 * Shows the keyboard passcodes of one lock, loaded from the server 20 at a time, with search,
 * pull-to-refresh, load-more on scroll and long-press delete. getPasswordFromServer sends a
 * request built from the current searchStr and pageNo. MethodCallBack fills userPasswordList,
 * which the adapter shares, and then switches the empty view. Deleting goes from the context menu
 * through deleteDialog to deleteKeyboardPwd, whose server reply WifiOrGatewayUtil turns into a
 * refresh, a retry or a Bluetooth delete. Bluetooth results come back as MyEvent on EventBus.
 * onActivityResult resumes an operation that was held back until Bluetooth was enabled.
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

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.activity.BaseKeyActivity;
import com.quavatec.android.client.activity.PasscodeInfoActivity;
import com.quavatec.android.client.activity.SendPasswordActivity;
import com.quavatec.android.client.activity.UserManagerManagementActivity;
import com.quavatec.android.client.adapter.UserPasswordAdapter;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.FragmentPasswordmanagementBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.UserPasswordManager;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PasswordManagermentFragment extends BaseFragment implements View.OnClickListener, AbsListView.OnScrollListener {
    public final static String TAG = "PasswordManagermentFragment";

    private SwipeRefreshLayout refreshLayout;
    private ListView mListView;
    private UserPasswordAdapter mangerAdapter;
    /**
     * The adapter holds this same list instance, so it is only ever cleared and appended in place
     * and then followed by notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<UserPasswordManager> userPasswordList;
    /**
     * Set on long-press and read by every delete path, including the Bluetooth session setup, so
     * it must be assigned before deleteKeyboardPwd or deletePasscodeByBle runs.
     */
    private UserPasswordManager curPwdInfo;
    private VirtualKey virtualKey;
    /**
     * An empty string means no filter; the value is also compared with request.tag() so that
     * replies for an older term are ignored.
     */
    private String searchStr = "";
    /**
     * Starts at 1 and is reset to 1 on resume, search, cancel and refresh; load-more increments
     * it, and an empty extra page rolls it back.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Holds a Bluetooth operation that is waiting for Bluetooth to be enabled; onActivityResult
     * reads it and clears it for request code 1.
     */
    private Operation operation;
    private List<UserPasswordManager> searchList;
    private FragmentPasswordmanagementBinding binding;
    /**
     * When true, a server reply closes the loading dialog; each successful reply sets it back to
     * true.
     */
    private boolean cancelDialog = true;
    /**
     * Set to 2 when a Bluetooth delete starts and back to 0 by clearOpType before each server
     * delete and on a delete event.
     */
    private int curOpType;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        // Events are ignored while PasscodeInfoActivity is the top activity, so this list neither
        // reports deletes nor refreshes then.
        if (MyApplication.getInstance().getTopActivity() instanceof PasscodeInfoActivity) {
            return;
        }
        LogUtil.d("operator:" + event.getOperator(), true);
        LogUtil.d("isSuccess:" + event.isSuccess(), true);
        switch (event.getOperator()) {
            // When the Bluetooth delete succeeds, the server is told with deleteType 1 and
            // opStatus becomes 1; when it fails, opStatus becomes 0 and only the loading dialog is
            // closed.
            case DELETE_KEYBOARD_PASSWORD:
                clearOpType();
                if (event.isSuccess()) {// 如果蓝牙操作成功, 更新到服务器
                    deleteKeyboardPwd(1);
                    opStatus = 1;
                } else {
                    opStatus = 0;
                    dismissActivityLoadingDialog();
                }
                break;
            default:
                // Any other successful event shows the spinner and runs the same path as a manual
                // pull-to-refresh.
                if (event.isSuccess()) {
                    refreshLayout.setRefreshing(true);
                    refreshListener.onRefresh();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate()");
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreateView.
        getActivity().unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
        Log.e(TAG, "onDestroy()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume()");
        // Each resume reloads the first page with the current search term, so passcodes added on
        // other screens appear when the user returns.
        pageNo = 1;
        getPasswordFromServer(searchStr);
    }

    @Override
    public void onStop() {
        Log.e(TAG, "onStop()");
        super.onStop();
        binding.etSearch.clearFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_passwordmanagement, container, false);
        // The broadcast permission restricts delivery to senders that hold
        // Constant.appReceiverPermison.
        getActivity().registerReceiver(mReceiver, getIntentFilter(), Constant.appReceiverPermison, null);
        initView(binding.getRoot());
        return binding.getRoot();
    }

    public void initView(View view) {
        Bundle bundle = getArguments();
        // The arguments must carry a VirtualKey under "mDoorkey". It is also copied into the
        // inherited mDoorkey, which the add, delete and Bluetooth paths read.
        virtualKey = (VirtualKey) bundle.getSerializable("mDoorkey");
        mDoorkey = virtualKey;
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipte_refresh);
        refreshLayout.setOnRefreshListener(refreshListener);
        mListView = (ListView) view.findViewById(R.id.password_managerment_listview);
        userPasswordList = new ArrayList<UserPasswordManager>();
        mangerAdapter = new UserPasswordAdapter(getActivity(), userPasswordList);
        mListView.setAdapter(mangerAdapter);
        mListView.setOnScrollListener(this);

        // 请注意，删除密码要蓝牙加网络一起操作
        LockVersion lockVersion = DBService.getInstance(mContext).getLockVersionByLockVersionId(virtualKey);
        int lockType = VirtualKey.getLockTypeFromLockVersion(lockVersion);
        // The context menu is registered only for lock type 5, so only those locks get long-press
        // delete.
        if (lockType == 5) {
            // 仅此锁类型支持长按删除
            mListView.setOnCreateContextMenuListener(this);
        }
        // 添加密码
        binding.cvAction.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("mDoorkey", mDoorkey);
            Intent intent = new Intent();
            intent.putExtras(bundle1);
            intent.setClass(mContext, SendPasswordActivity.class);
            startActivity(intent);
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row is looked up in the same list the adapter shows, and its detail
                // screen is opened.
                UserPasswordManager userPasswordManager = userPasswordList.get(position);
                LogUtil.d("endDate:" + userPasswordManager.getEndDate());
                PasscodeInfoActivity.launch(getActivity(), userPasswordManager);
            }
        });
        initSearchView();
    }

    private void showEmptyView() {
        // When page 1 comes back empty, the plain empty view is shown if there is no search term
        // and the index-1 variant if there is one; otherwise the search bar is shown and any empty
        // view is removed.
        if (pageNo == 1 && userPasswordList.size() == 0) {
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

    private void initSearchView() {
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etSearch.setCursorVisible(true);
                }
            }
        });
        // Returning true consumes the search key. Empty input only shows a message and sends no
        // request; otherwise the term is stored, page 1 is fetched and the cancel button appears.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String etString = binding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(etString)) {
                    CommonUtils.showLongMessage(R.string.common_not_null);
                    return true;
                }
                pageNo = 1;
                searchStr = etString;
                getPasswordFromServer(etString);
                binding.tvCancel.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        });
        // Cancel clears the term and reloads page 1 with no filter.
        binding.tvCancel.setOnClickListener(v -> {
            binding.tvCancel.setVisibility(View.INVISIBLE);
            binding.etSearch.setText("");
            searchStr = "";
            pageNo = 1;
            getPasswordFromServer(searchStr);
        });
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // This is the only menu entry, so onContextItemSelected does not check the item id.
        menu.add(0, 0, 0, R.string.words_delete);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo mi = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The adapter item id is used as the index into userPasswordList, and the bounds check
        // skips ids past the end of the list.
        int position = (int) mi.id;
        if (position < userPasswordList.size()) {
            curPwdInfo = userPasswordList.get(position);
            deleteDialog();
        }
        return super.onContextItemSelected(item);
    }

    private void deleteDialog() {
        final MultiButtonDialog dialog = new MultiButtonDialog(getActivity());
        dialog.show();
        dialog.setContentText(R.string.words_delete_info);
        dialog.setRightBtnText(R.string.words_delete);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String content) {
                dialog.cancel();
                // The dialog closes first; with no connection nothing else happens.
                if (!NetworkUtil.isNetConnected()) {
                    return;
                }
                // The passcode status picks the path: "110507" sends deleteType 1, the three
                // statuses in the next branch only show a message and send no request, and any
                // other status sends deleteType 2.
                if ("110507".equals(curPwdInfo.getPwdStatus())) {
                    deleteKeyboardPwd(1);
                } else if ("110506".equals(curPwdInfo.getPwdStatus()) || "110508".equals(curPwdInfo.getPwdStatus())
                        || "110510".equals(curPwdInfo.getPwdStatus())) {
                    CommonUtils.showLongMessage(R.string.nb_unable_to_operate);
                } else {
                    deleteKeyboardPwd(2);
                }
            }
        });
    }

    /**
     * 通过蓝牙删除键盘密码
     */
    private void deleteOrModifyKeyboardPwdByBle(Operation operation) {
        // opStatus 2 marks a Bluetooth operation in progress. The session gets the operation, the
        // lock MAC and this passcode before doConnect starts the connection.
        showActivityLoadingDialog();
        opStatus = 2;
        String uid = MyApplication.appCache.getUserId();
        // The MAC comes from the local database, looked up by the current user and the passcode's
        // lock id.
        String lockMac = DBService.getInstance(mContext).getLockMacByUidAndLockId(uid, curPwdInfo.getLockId());
        MyApplication.bleSession.setOperation(operation);
        MyApplication.bleSession.setLockmac(lockMac);
        MyApplication.bleSession.setPassword(curPwdInfo.getKeyboardPwd());
        MyApplication.getInstance().doConnect(lockMac);
        LogUtil.d(Thread.currentThread().toString(), true);

    }

    private void deleteKeyboardPwd(final int deleteType) {
        clearOpType();
        showActivityLoadingDialog();
        // deleteType is 1 after a Bluetooth success or for status "110507", 2 by default, and 3
        // when the error handler asks for a retry.
        ScienerApi.deleteKeyboardPassword(MyApplication.appCache.getUserId(), curPwdInfo.getId(), deleteType)
                .execute(new JsonCallback() {
            @Override
            public void onResponse(boolean b, Object object, Request request, Response response) throws IOException, JSONException {
                String str = response.body().string();
                // Both a success and an error reply are parsed as ServerError and handed to
                // WifiOrGatewayUtil.
                ServerError error = GsonUtil.toObject(str, ServerError.class);
                // When the body cannot be parsed into a ServerError, the loading dialog shown above
                // is closed and nothing further happens.
                if (error == null) {
                    dismissActivityLoadingDialog();
                    return;
                }
                // Four callbacks are passed. Success refreshes the list and shows
                // nb_operate_success for type 3, or words_operator_success otherwise. State 1
                // deletes by Bluetooth and state 2 retries with type 3. The third callback asks
                // the user before a Bluetooth delete, and the fourth deletes by Bluetooth
                // directly. WifiOrGatewayUtil decides which callback runs.
                WifiOrGatewayUtil.doWithServerError(((BaseActivity) PasswordManagermentFragment.this.getActivity()), mDoorkey, deleteType, error,
                        o -> {
                            refreshLayout.setRefreshing(true);
                            refreshListener.onRefresh();
                            if (deleteType == 3) {
                                CommonUtils.showLongMessage(R.string.nb_operate_success);
                            } else {
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                            }
                        },
                        state -> {
                            switch (state) {
                                case 1:
                                    deletePasscodeByBle();
                                    break;
                                case 2:
                                    deleteKeyboardPwd(3);
                                    break;
                                default:
                                    break;
                            }
                        },
                        unused -> {
                            deleteByBleDialog();
                        },
                        () -> {
                            deletePasscodeByBle();
                        });
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                dismissActivityLoadingDialog();
                // && binds tighter than ||, so the timeout message is shown for HTTP 504 or for an
                // exception whose text contains "timeout"; every other failure gets the generic
                // network message.
                if (response != null && response.code() == 504 || e != null && e.toString().contains("timeout")) {
                    CommonUtils.showLongMessage(R.string.common_time_out);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }
        });
    }

    private void getPasswordFromServer(String name) {
        String uid = MyApplication.appCache.getUserId();
        int lockId = virtualKey.getLockId();
        // If the loading dialog is already showing, no other indicator is added. Otherwise the
        // swipe spinner is used when the refresh layout is visible on screen, and the loading
        // dialog when it is not.
        if (!isShowActivityLoading()) {
            if (DisplayUtil.getLocalVisibleRect(getActivity(), binding.swipteRefresh)) {
                binding.swipteRefresh.setRefreshing(true);
            } else {
                showActivityLoadingDialog();
            }
        }
        ScienerApi sciener = new ScienerApi(mContext, OkHttpUtils.getInstance());
        // The search term goes in both the first and fourth argument positions, together with an
        // empty string, two 0L values and the current page.
        sciener.getKeyBoardPasswordRecord(name, uid, lockId, name, "", 0L, 0L, pageNo, pageSize)
                .execute(new MethodCallBack(getActivity(), RequestInfo.class));
    }

    /**
     * The typed result T is not used; the raw body is parsed again as a JSONObject.
     */
    protected class MethodCallBack<T> extends DialogCallback<T> {
        public MethodCallBack(Context context, Class<T> clazz) {
            super(context, clazz);
        }

        @Override
        public void onResponse(boolean b, T t, Request request, Response response) {
            JSONArray jArryList = null;
            JSONObject rawJson;
            try {
                String str = response.body().string();
                rawJson = new JSONObject(str);
                int errorCode = rawJson.optInt("errorCode", 0);
                String description = rawJson.optString("description", "");
                // A non-zero errorCode stops the spinner and shows the server message, and leaves
                // the list unchanged.
                if (errorCode != 0) {
                    refreshLayout.setRefreshing(false);
                    ErrorUtil.showErrorMsg(rawJson);
                } else {
                    refreshLayout.setRefreshing(false);
                    // 只处理与当前搜索词对应的响应
                    if (searchStr.equals(request.tag())) {
                        jArryList = rawJson.getJSONArray("list");
                        // Page 1 replaces the list and later pages append to it. An empty later
                        // page decrements pageNo: if page 3 returns [], pageNo goes back to 2, and
                        // the next load-more asks for page 3 again.
                        if (pageNo == 1) {
                            userPasswordList.clear();
                        }
                        if (jArryList.length() == 0) {
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        } else {
                            List<UserPasswordManager> list = GsonUtil.toObject(jArryList.toString(), new TypeToken<ArrayList<UserPasswordManager>>() {
                            });
                            if (list != null) {
                                userPasswordList.addAll(list);
                            }
                        }
                        showEmptyView();
                        mangerAdapter.notifyDataSetChanged();
                    }
                }
                // Closing the dialog here also covers the loading dialog opened by load-more.
                if (cancelDialog) {
                    dismissActivityLoadingDialog();
                }
                cancelDialog = true;
            } catch (Exception e) {
                // A read or parse failure only stops both indicators; the list keeps its previous
                // contents.
                dismissActivityLoadingDialog();
                refreshLayout.setRefreshing(false);
                e.printStackTrace();
            }
        }

        @Override
        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
            super.onError(isFromCache, call, response, e);
            cancelDialog = true;
            refreshLayout.setRefreshing(false);
            dismissActivityLoadingDialog();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        LogUtil.d("view.getCount():" + absListView.getCount(), DBG);
        LogUtil.d("view.getLastVisiblePosition():" + absListView.getLastVisiblePosition(), DBG);

        // Load-more fires when the last row is visible, the row count is a non-zero multiple of
        // pageSize, and nothing is loading. For example, 40 rows with pageSize 20 requests page 3,
        // while 35 rows means the last page was partial and nothing is sent.
        if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
            //加载更多功能的代码
            if (absListView.getCount() > 0 && (absListView.getCount()) % pageSize == 0
                    && !isShowActivityLoading() && !refreshLayout.isRefreshing()) {
                showActivityLoadingDialog();
                pageNo++;
                getPasswordFromServer(searchStr);
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A refresh that arrives after the fragment has been detached does nothing.
            if (getActivity() == null)
                return;

            LogUtil.d("", true);
            if (CommonUtils.isNetworkAvailable(mContext)) {
                ((UserManagerManagementActivity) getActivity()).uploadData();
                pageNo = 1;
                getPasswordFromServer(searchStr);
            } else {
                refreshLayout.setRefreshing(false);
                CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            }
        }
    };

    /**
     * 蓝牙操作
     */
    private void bleOperate(Operation operation) {
        // A null operation is ignored. With Bluetooth on, the action runs against the lock MAC
        // with opStatus 2; otherwise the operation is kept and enabling Bluetooth is requested.
        if (operation == null) {
            return;
        }
        if (MyApplication.mTTLockAPI.isBLEEnabled(getActivity())) {
            showActivityLoadingDialog();
            opStatus = 2;
            MyApplication.getInstance().doActionAndConnect(operation, mDoorkey.getLockMac());
        } else {
            this.operation = operation;
            dismissActivityLoadingDialog();
            MyApplication.getInstance().requestBleEnable();
        }
    }

    private void deleteByBleDialog() {
        final MultiButtonDialog dialog = new MultiButtonDialog(getActivity());
        dialog.show();
        dialog.setContentText(R.string.words_delete_pwd_by_ble);
        dialog.setRightBtnText(R.string.words_delete);
        dialog.setPositiveClickListener(content -> {
            dialog.cancel();
            deletePasscodeByBle();
        });
    }

    private void deletePasscodeByBle() {
        // curOpType is set before either branch. When Bluetooth is off, DELETE_ONE_PASSCODE is
        // stored so that onActivityResult can resume the delete on curPwdInfo.
        curOpType = 2;
        if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            deleteOrModifyKeyboardPwdByBle(Operation.DELETE_ONE_PASSCODE);
        } else {
            dismissActivityLoadingDialog();
            operation = Operation.DELETE_ONE_PASSCODE;
            MyApplication.getInstance().requestBleEnable();
        }
    }

    private void clearOpType() {
        curOpType = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("operation:" + operation);
        LogUtil.d("requestCode:" + requestCode);
        // On RESULT_OK, a pending DELETE_ONE_PASSCODE resumes the Bluetooth delete; otherwise the
        // host BaseKeyActivity's operation runs through bleOperate. The pending operation is
        // cleared for any result on code 1, so a refused request drops it.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (operation != null && operation == Operation.DELETE_ONE_PASSCODE) { // 蓝牙删除密码
                    deleteOrModifyKeyboardPwdByBle(Operation.DELETE_ONE_PASSCODE);
                } else {
                    bleOperate(((BaseKeyActivity) getActivity()).operation);
                }
            }
            operation = null;
        }
    }
}
