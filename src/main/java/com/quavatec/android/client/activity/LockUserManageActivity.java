/*
 * Lists the account's lock users page by page in a PagingRecyclerView and lets a long press delete
 * one after a confirmation dialog. The list calls fetchData with an offset and limit. getUserList
 * turns these into a page number, requests that page, and hands the result back through
 * dataFetchDone. bindData then draws each row through LockUserViewHolder. A row's long-click
 * listener stores its position in the shared position field, and the context menu later reads that
 * field to pick the user to delete. The search field and the bottom button only open other
 * screens.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityLockUserManageBinding;
import com.quavatec.android.client.databinding.ItemLockUserManageBinding;
import com.quavatec.android.client.model.LockUser;
import com.quavatec.android.client.model.UserObj;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.view.recycler.BaseRvAdapter;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class LockUserManageActivity extends BaseActivity implements PagingRecyclerView.SampleActionListener {

    private ActivityLockUserManageBinding binding;

    private int pageNo;
    /**
     * Page size sent to the server and given to the recycler view, so paging offsets stay
     * multiples of 20.
     */
    private int pageSize = 20;
    /**
     * Set by a row's long press and read by onContextItemSelected. It holds the last row
     * long-pressed.
     */
    private int position;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_user_manage);
        initActionBar(R.string.words_lock_user_manage);

        initView();
    }

    private void initView() {
        // The search field cannot take focus, so a tap opens the search screen instead of bringing
        // up a keyboard here.
        binding.etSearch.setFocusable(false);
        binding.etSearch.setOnClickListener(v -> start_activity(LockUserSearchActivity.class));
        binding.recyclerView.init(this, pageSize);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setOnCreateContextMenuListener(this);
        binding.layoutBottomBtn.ftvIcon.setVisibility(View.GONE);
        binding.layoutBottomBtn.tvAction.setText(R.string.batch_send_ekey);
        binding.layoutBottomBtn.cvAction.setOnClickListener(v -> start_activity(BatchSendEKeyActivity.class));
        // The batch-send button is shown only when the stored "has_paid_feature" flag is true, and
        // it defaults to hidden.
        binding.layoutBottomBtn.getRoot().setVisibility((Boolean)SPUtils.get(
            "has_paid_feature", false) ? View.VISIBLE : View.GONE);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.words_due);
        // The single menu item has id Menu.NONE, so findItem with that id returns the item just
        // added.
        menu.findItem(Menu.NONE).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item opens the due-access screen, because this menu holds only one item.
        start_activity(DueAccessActivity.class);
        return super.onOptionsItemSelected(item);
    }

    @Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(Menu.NONE, Menu.NONE, Menu.NONE, getString(R.string.words_delete));
    }

    @Override public boolean onContextItemSelected(MenuItem item) {
        // The user is looked up by the position stored at the long press, since the context menu
        // callback carries no row of its own.
        showRemoveDialog(position, (UserObj) binding.recyclerView.getItem(position));
        return super.onContextItemSelected(item);
    }

    private void showRemoveDialog(final int position, final UserObj user) {
        // The dialog is shown before its text and listener are set. The positive button closes it
        // and then starts the delete.
        MultiButtonDialog dialog = new MultiButtonDialog(mContext, false);
        dialog.show();
        dialog.setContentText(R.string.words_remove_user_info);
        dialog.setRightBtnText(R.string.words_delete);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override public void onPositiveClick(String text) {
                dialog.cancel();
                deleteUser(position, user);
            }
        });
    }

    private void deleteUser(int position, UserObj user) {
        // Without a network connection nothing happens and no message is shown.
        if (NetworkUtil.isNetConnected()) {
            showLoadingDialog();
            ScienerApi.deleteUser(user.getUid()).execute(new JsonCallback() {
                @Override public void onResponse(boolean success, Object obj, Request request,
                                                 Response response) throws IOException, JSONException {
                    dismissLoadingDialog();
                    // The body is parsed as the generic Error model. An errorCode of 0 means the
                    // delete succeeded, and any other code shows the server's alert text.
                    String resp = response.body().string().trim();
                    com.quavatec.android.client.model.Error error = GsonUtil.toObject(resp,
                        com.quavatec.android.client.model.Error.class);
                    if (error.errorCode == 0) {
                        CommonUtils.showLongMessage(R.string.words_deleted);
                        // Runs the view setup again after a successful delete.
                        initView();
                    } else {
                        CommonUtils.showLongMessage(error.alert);
                    }
                }

                @Override public void onError(boolean success, Call call, Response response, Exception ex) {
                    super.onError(success, call, response, ex);
                    dismissLoadingDialog();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        }
    }

    @Override public void fetchData(int offset, int limit) {
        getUserList(offset, limit);
    }

    private void getUserList(int offset, int limit) {
        if (NetworkUtil.isNetConnected()) {
            // The pull-to-refresh spinner is shown only for the first page. Later pages load
            // without it.
            if (offset == 0) binding.srFresh.setRefreshing(true);
            // Converts the offset to a 1-based page, e.g. offset 40 with limit 20 gives page 3.
            pageNo = offset / limit + 1;
            ScienerApi.getUserList(pageNo, limit).execute(new JsonCallback() {
                @Override public void onResponse(boolean success, Object obj,
                                                 Request request, Response response) throws IOException, JSONException {
                    binding.srFresh.setRefreshing(false);
                    String json = response.body().string().trim();
                    LogUtil.d("json:" + json, DBG);
                    LockUser data = GsonUtil.toObject(json, LockUser.class);
                    if (data.errorCode == 0) {
                        if (data.getList().size() > 0) {
                            // The page is handed to the list, which can then ask for the next
                            // offset.
                            binding.recyclerView.dataFetchDone(data.getList());
                        } else {
                            // An empty page is still reported so the list stops paging. The empty
                            // view is shown only when the first page is empty.
                            binding.recyclerView.dataFetchDone(new ArrayList<>());
                            if (offset == 0) showEmptyView();
                        }
                    } else {
                        CommonUtils.showLongMessage(data.alert);
                    }
                }

                @Override public void onError(boolean success, Call call, Response response, Exception ex) {
                    super.onError(success, call, response, ex);
                    binding.srFresh.setRefreshing(false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        } else binding.srFresh.setRefreshing(false);
    }

    private void showEmptyView() {
        showEmptyViewWithIndex(binding.llContent, 0);
    }

    @Override public BaseRvAdapter.SampleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lock_user_manage, parent, false);
        // Every row uses the same layout and holder, so viewType is not used.
        return new LockUserViewHolder(view);
    }

    @Override public void bindData(BaseRvAdapter.SampleViewHolder holder, int position, Object item) {
        LockUserViewHolder myHolder = (LockUserViewHolder) holder;
        UserObj user = (UserObj) item;
        // Null items are skipped and leave the recycled row as it was.
        if (user != null) myHolder.bind(position, user);
    }

    /**
     * Inner class so the row can launch screens with the activity as context and write the
     * activity's position field.
     */
    public class LockUserViewHolder extends BaseRvAdapter.SampleViewHolder {

        private ItemLockUserManageBinding itemLockUserManageBinding;

        public LockUserViewHolder(View v) {
            super(v);
            itemLockUserManageBinding = DataBindingUtil.bind(v);
        }

        public void bind(int position, UserObj user) {
            itemLockUserManageBinding.setUser(user);
            itemLockUserManageBinding.getRoot().setOnClickListener(v ->
                UserLockActivity.launch(LockUserManageActivity.this, user));
            itemLockUserManageBinding.rivLogo.setBackground(ResGetUtils.getDrawable(R.drawable.circle_lock_bg));
            itemLockUserManageBinding.getRoot().setOnLongClickListener(v -> {
                LockUserManageActivity.this.position = position;
                // Returning false leaves the long press unconsumed, so the recycler view's context
                // menu still opens afterwards.
                return false;
            });
            itemLockUserManageBinding.executePendingBindings();
        }
    }
}
