/*
 * Lists the electronic keys of one lock in a paged, searchable ListView and deletes a key from a
 * long-press menu. The lock comes from the VirtualKey passed in the arguments under "mDoorkey".
 * Every reload goes through getUsermanagerList, which reads the shared pageNo and searchStr.
 * onResume, search, cancelling a search and the refresh listener set pageNo to 1 before calling
 * it, while scrolling to the bottom advances it. The refresh listener is itself reached from
 * pull-to-refresh, a successful MyEvent and a successful delete. MethodCallBack merges each reply
 * into usermanagerList and updates the adapter and the empty view.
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
import com.quavatec.android.client.activity.BaseKeyActivity;
import com.quavatec.android.client.activity.KeyInfoActivity;
import com.quavatec.android.client.activity.SendEkeyActivity;
import com.quavatec.android.client.activity.UserManagerManagementActivity;
import com.quavatec.android.client.adapter.UserMangerAdapter;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.databinding.FragmentEkeymanagementBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.UserEkeyManager;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.widgets.dialog.CommonContentCheckDialog;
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

/**
 * 用户管理
 *
 */
public class EkeyusermanagerFragment extends BaseFragment implements AbsListView.OnScrollListener {

    public static final String TAG = EkeyusermanagerFragment.class.getSimpleName();

    /**
     * Stored in requireType when a key list request is sent; a reply is parsed as a key list only
     * while requireType equals it.
     */
    public static final int REQ_KEYUSERLIST = 1;
    private List<UserEkeyManager> usermanagerList;
    private View view;
    private ListView mListView;
    /**
     * 1-based page index. onScrollStateChanged advances it, and it is decremented again when that
     * later page comes back empty.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private UserMangerAdapter mangerAdapter;
    private SwipeRefreshLayout refreshLayout;
    private UserEkeyManager curKeyInfo;
    private FragmentEkeymanagementBinding binding;
    private String searchStr = "";
    /**
     * Static, so it is shared by every instance of this fragment.
     */
    private static int requireType;
    VirtualKey key;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        // Any successful MyEvent triggers a full refresh, which also calls uploadData on the host
        // activity.
        if (event.isSuccess()) {

            LogUtil.d("刷新", DBG);
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister calls in onDestroy. The receiver is registered with
        // Constant.appReceiverPermison as the permission a sender must hold.
        getActivity().registerReceiver(mReceiver, getIntentFilter(), Constant.appReceiverPermison, null);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.etSearch.clearFocus();
    }

    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_ekeymanagement, container, false);
        initView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page with the current search text.
        pageNo = 1;
        getUsermanagerList(searchStr);
    }

    public void initView(View view) {
        // The same VirtualKey is kept in both mDoorkey and key. The adapter, the send-key action
        // and every list request use it, so the fragment needs it in its arguments.
        mDoorkey = key = (VirtualKey) getArguments().getSerializable("mDoorkey");
        usermanagerList = new ArrayList<>();
        mListView = view.findViewById(R.id.ekey_managerment_listview);
        mangerAdapter = new UserMangerAdapter(getActivity(), usermanagerList, key);
        mListView.setAdapter(mangerAdapter);
        mListView.setOnScrollListener(this);
        mListView.setOnCreateContextMenuListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserEkeyManager userEkeyManager = usermanagerList.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("userEkeyManager", userEkeyManager);
                // Rows whose key status ends with "110407" do not open the detail screen; other
                // rows open KeyInfoActivity with the tapped entry.
                if (!userEkeyManager.getKeyStatus().endsWith("110407")) {
                    KeyInfoActivity.launch(getActivity(), userEkeyManager);
                }
            }
        });
        binding.cvAction.setOnClickListener(v -> SendEkeyActivity.launch(getActivity(), mDoorkey));

        refreshLayout = view.findViewById(R.id.swipte_refresh);
        refreshLayout.setOnRefreshListener(refreshListener);
        initSearchView();
    }

    private void initSearchView() {
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    binding.etSearch.setCursorVisible(true);
                }
            }
        });
        // Handles the keyboard's search action. Blank input only shows a message. Otherwise the
        // text becomes searchStr, paging restarts at 1 and the cancel button appears. True is
        // returned only for the search action, so other actions keep their default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.etSearch.getText().toString().trim();
                if(TextUtils.isEmpty(content)) {
                    CommonUtils.showLongMessage(R.string.common_not_null);
                }else {
                    pageNo = 1;
                    searchStr = content;
                    getUsermanagerList(content);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }
                return true;
            }
            return false;
        });
        // Clearing both the field and searchStr before reloading makes later refreshes and scroll
        // loads run without a filter too.
        binding.tvCancel.setOnClickListener(v -> {
            binding.tvCancel.setVisibility(View.INVISIBLE);
            binding.etSearch.setText("");
            searchStr = "";
            pageNo = 1;
            getUsermanagerList("");
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, 0, 0, R.string.words_delete);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The adapter's row id is used as the list index. The bounds check skips the dialog when
        // that id falls outside usermanagerList.
        int curPos = (int) menuInfo.id;
        if (curPos < usermanagerList.size()) {
            curKeyInfo = usermanagerList.get(curPos);
            showKeyDeleteDialog();
        }
        return super.onContextItemSelected(item);
    }

    private void showKeyDeleteDialog() {
        CommonContentCheckDialog deleteDialog = new CommonContentCheckDialog(mContext);
        deleteDialog.show();
        // Keys with keyRight 1 get a different title and an extra explanatory text; other keys get
        // only a title. The dialog's selected flag is passed to deleteEKey as 1 when set and 0
        // otherwise.
        if(curKeyInfo.getKeyRight() == 1) {
            deleteDialog.setTitle(R.string.words_is_delete_auth_admin_key);
            deleteDialog.setContext(R.string.words_delete_auth_admin_key_info);
        }else {
            deleteDialog.setTitle(R.string.words_operator_deleteekey_remind);
            deleteDialog.hideContent();
        }
        deleteDialog.setPositiveClickListener(isSelected -> {
            deleteDialog.close();
            deleteEKey(isSelected ? 1 : 0);
        });
    }

    /**
     * Sends the delete for curKeyInfo's uid, lock id and key id along with the active flag. A
     * reply without errorCode counts as 0, which reloads the list through refreshListener and
     * shows a success message.
     */
    private void deleteEKey(int active) {
        if (CommonUtils.isNetworkAvailable(mContext)) {
            pd.show();
            ScienerApi.deleteEkey(curKeyInfo.getUid(), curKeyInfo.getLockId(), curKeyInfo.getKeyId(), active)
                    .execute(new JsonCallback() {
                        @Override
                        public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                            String resp = response.body().string();
                            JSONObject jsonObject = new JSONObject(resp);
                            int error_code = jsonObject.optInt("errorCode", 0);
                            if (pd != null) {
                                pd.dismiss();
                            }
                            if (error_code != 0) {
                                ErrorUtil.showErrorMsg(jsonObject);
                            } else {
                                refreshListener.onRefresh();
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                            }
                        }
                    });
        } else {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
        }
    }

    // 获取门锁钥匙列表
    public void getUsermanagerList(String keyword) {
        if (CommonUtils.isNetworkAvailable(mContext)) {
            // Set before the request so the response handler treats the reply as a key list.
            requireType = REQ_KEYUSERLIST;
            String userId = MyApplication.appCache.getUserId();
            int lockId = key.getLockId();
            // Only one indicator is started, and only when no dialog is already showing. The swipe
            // spinner is used if the refresh layout is visible on screen, otherwise the loading
            // dialog.
            if (pd != null && !pd.isShowing()) {
                if(DisplayUtil.getLocalVisibleRect(getActivity(), binding.swipteRefresh)) {
                    binding.swipteRefresh.setRefreshing(true);
                }else {
                    showLoadingDialog();
                }
            }
            // pageNo and pageSize are read here when the request is built, so callers must set
            // pageNo first.
            new ScienerApi(mContext, OkHttpUtils.getInstance())
                    .getallekeyByLock(keyword,userId, lockId, keyword, "", pageNo, pageSize)
                    .execute(new MethodCallBack(getActivity(), RequestInfo.class));
        } else {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
        }
    }

    /**
     * Empties the shown list and redraws the adapter, leaving pageNo and searchStr unchanged.
     */
    public void clearEkeys() {
        usermanagerList.clear();
        mangerAdapter.notifyDataSetChanged();
    }

    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // The cast requires the host to be a UserManagerManagementActivity. Its uploadData
            // runs on every refresh made with a network, and the list reloads from page 1 only
            // when a key is set. Offline, the spinner is stopped and a message is shown.
            if (CommonUtils.isNetworkAvailable(mContext)) {
                if (getActivity() != null)
                    ((UserManagerManagementActivity) getActivity()).uploadData();

                if (key != null) {
                    pageNo = 1;
                    getUsermanagerList(searchStr);
                }
            } else {
                refreshLayout.setRefreshing(false);
                CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            }
        }
    };

    private class MethodCallBack<T> extends DialogCallback<T> {

        public MethodCallBack(Context context, Class<T> clazz) {
            super(context, clazz);
        }

        @Override
        public void onResponse(boolean isFromCache, T t, Request request, Response response) {
            try {
                // Both indicators are stopped first, so they end even when the reply carries an
                // error code or fails to parse. Any exception here is only printed.
                refreshLayout.setRefreshing(false);
                dismissLoadingDialog();

                String resp = response.body().string();
                JSONObject jsonObject = new JSONObject(resp);
                Log.e(TAG, jsonObject.toString());
                int error_code = jsonObject.optInt("errorCode", 0);
                String description = jsonObject.optString("description", "");
                if (error_code != 0) {
                    ErrorUtil.showErrorMsg(jsonObject);
                    return;
                }
                // Replies are applied only when the request tag equals the current searchStr and
                // the request was a key list request.
                if (searchStr.equals(request.tag())) {
                    if (requireType == REQ_KEYUSERLIST) {
                        JSONArray jsonArray = GsonUtil.getJsonArray(jsonObject, "list");
                        // Page 1 replaces the list and later pages append to it. An empty later
                        // page undoes the step from onScrollStateChanged: if page 3 is asked for
                        // and nothing is left, pageNo goes back to 2.
                        if (pageNo == 1) {
                            usermanagerList.clear();
                        }
                        if (jsonArray.length() == 0) {
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        } else {

                            List obj = GsonUtil.toObject(jsonArray.toString(),
                                    new TypeToken<ArrayList<UserEkeyManager>>() {
                                    });
                            usermanagerList.addAll(obj);

                        }
                        showEmptyView();
                        mangerAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
            super.onError(isFromCache, call, response, e);
            // A failed request also stops both indicators, so the screen never stays in a loading
            // state.
            refreshLayout.setRefreshing(false);
            dismissLoadingDialog();
        }

        @Override
        public void onAfter(boolean isFromCache, T t, Call call, Response response, Exception e) {
            super.onAfter(isFromCache, t, call, response, e);
        }
    }

    private void showEmptyView() {
        // An empty first page shows a placeholder: the plain one without a search, and the one
        // with index 1 during a search. Any other state shows the search bar and removes the
        // placeholder.
        if(pageNo == 1 && usermanagerList.size() == 0) {
            if (TextUtils.isEmpty(searchStr)) {
                showEmptyView(binding.llContent);
            } else {
                showEmptyViewWithIndex(binding.llContent, 1);
            }
        }else {
            binding.clSearch.setVisibility(View.VISIBLE);
            removeEmptyView();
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
        // The next page loads only when scrolling stops on the last row and the row count is a
        // whole multiple of pageSize, meaning the last page came back full. Example: 40 rows with
        // pageNo 2 moves to page 3, while 35 rows means a partial last page, so nothing is loaded.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getCount() > 0
                && view.getLastVisiblePosition() == view.getCount() - 1 && view.getCount() % pageSize == 0) {
            pd.show();
            pageNo++;
            getUsermanagerList(searchStr);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * When Bluetooth is on, it shows the dialog, sets opStatus to 2, connects to the key's lock
     * MAC address and runs the operation. Otherwise it keeps the operation and asks for Bluetooth
     * to be enabled.
     */
    private void bleOperate(Operation operation) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("operation:" + operation);
        LogUtil.d("requestCode:" + requestCode);
        switch (requestCode) {
            // After request code 1 returns RESULT_OK, the operation stored on the host
            // BaseKeyActivity is run. The operation is cleared in either case, so it is not run a
            // second time.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    bleOperate(((BaseKeyActivity) getActivity()).operation);
                }
                operation = null;
                break;
        }
    }

}
