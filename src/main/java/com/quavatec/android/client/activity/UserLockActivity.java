/*
 * Shows a paged list of one user's keys fetched from the server and lets the list owner delete a
 * key through a long-press context menu. launch puts a UserObj into the intent, and onCreate reads
 * it back before the paging RecyclerView is set up. The view then pulls pages through fetchData
 * and builds rows through createItemViewHolder and bindData, both supplied here as its
 * SampleActionListener. Deletion runs from onContextItemSelected to deleteKeyDialog, then
 * deleteEKey, and ends by removing the row locally once the server confirms.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityUserLockBinding;
import com.quavatec.android.client.databinding.ItemLockBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.UserLockObj;
import com.quavatec.android.client.model.UserObj;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.view.recycler.BaseRvAdapter;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;
import com.quavatec.android.client.widgets.dialog.CommonContentCheckDialog;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

//用户的所有电子键
public class UserLockActivity extends BaseActivity implements PagingRecyclerView.SampleActionListener {
    /**
     * Number of rows requested per page; the same value is handed to the recycler view in initView
     * and used to turn offsets into page numbers.
     */
    private int pageSize = 20;
    private ActivityUserLockBinding binding;
    /**
     * One-based page number of the most recent request, derived in getUserLockList rather than
     * taken as passed.
     */
    private int pageNo;
    private UserObj user;
    /**
     * Parsed body of the last list response.
     */
    private UserLockObj userLockObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_lock);
        init(getIntent());
    }

    public void init(Intent intent) {
        // The extra is keyed by the UserObj class name, matching launch; if it is absent, user is
        // null and initView fails on getNickname.
        user = (UserObj) intent.getSerializableExtra(UserObj.class.getName());
        initView();
    }

    private void initView() {
        initActionBar(user.getNickname());
        // Registers this activity as the source of data and row views, so paging calls come back
        // into fetchData, createItemViewHolder and bindData.
        binding.recyclerView.init(this, pageSize);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Long-pressing a row opens the context menu built in onCreateContextMenu.
        binding.recyclerView.setOnCreateContextMenuListener(this);
    }

    /**
     * Starts this screen for one user; the caller passes the Activity it starts from.
     */
    public static void launch(Activity context, UserObj user) {
        Intent intent = new Intent(context, UserLockActivity.class);
        intent.putExtra(UserObj.class.getName(), user);
        context.startActivity(intent);
    }

    @Override
    public void fetchData(int pageNo, int pageSize) {
        getUserLockList(pageNo, pageSize);
    }

    private void getUserLockList(int pageNo, int pageSize) {
        if (NetworkUtil.isNetConnected()) {
            showLoadingDialog();
            // The incoming pageNo is treated as an item offset: with pageSize 20, an offset of 0
            // gives page 1, 20 gives page 2 and 40 gives page 3.
            this.pageNo = pageNo / pageSize + 1;
            ScienerApi.getUserLockList(user.getUid(), this.pageNo, pageSize).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                    // The dialog is dismissed on every response, whether the body reports success
                    // or an error.
                    delayDismissLoadingDialog();
                    String json = response.body().string().trim();
                    LogUtil.d("json:" + json, DBG);
                    // Each response replaces userLockObj, so it holds only the latest page.
                    userLockObj = GsonUtil.toObject(json, UserLockObj.class);
                    if (userLockObj.errorCode == 0) {
                        // An empty page is not passed to dataFetchDone, so the view gets no rows
                        // for it.
                        if (userLockObj.getList().size() > 0)
                            binding.recyclerView.dataFetchDone(userLockObj.getList());
                    } else {
                        CommonUtils.showLongMessage(userLockObj.alert);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    // The parent callback runs first, then the dialog is dismissed and a generic
                    // network message is shown.
                    super.onError(isFromCache, call, response, e);
                    delayDismissLoadingDialog();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only this single item is added, so onContextItemSelected does not check which item was
        // chosen.
        menu.add(0, 0, 0, R.string.words_delete);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The position is read from the recycler view, which records the row that was
        // long-pressed; a negative value means no row, and no dialog opens.
        int pos = binding.recyclerView.contextMenuPosition;
        if (pos >= 0) {
            deleteKeyDialog(pos);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public BaseRvAdapter.SampleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from item_lock and wrapped in a holder that keeps its data binding.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_lock, parent, false);
        return new UserLockViewHolder(v);
    }

    @Override
    public void bindData(BaseRvAdapter.SampleViewHolder holder, int position, Object item) {
        UserLockViewHolder viewHolder = (UserLockViewHolder) holder;
        UserLockObj.ListBean keyBean = (UserLockObj.ListBean) item;
        // A null item leaves the row showing whatever it was last bound to.
        if (keyBean != null)
            viewHolder.bind(keyBean);
    }

    public class UserLockViewHolder extends BaseRvAdapter.SampleViewHolder {
        private ItemLockBinding itemLockBinding;

        public UserLockViewHolder(View itemView) {
            super(itemView);
            itemLockBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(UserLockObj.ListBean bean) {
            final boolean enable;
            // The period text is picked in order: key type 4 first, then an end date of 1, then an
            // end date of 0, and otherwise the start and end dates are formatted as yyMMdd into
            // the period template.
            if (bean.getKeyType() == 4) {
                itemLockBinding.tvPeriod.setText(R.string.words_pwd_cyclic);
            } else if (bean.getEndDate() == 1) {
                itemLockBinding.tvPeriod.setText(R.string.words_pwd_single);
            } else if (bean.getEndDate() == 0) {
                itemLockBinding.tvPeriod.setText(R.string.words_pwd_permanent);
            } else {
                itemLockBinding.tvPeriod.setText(String.format(Locale.ENGLISH, getString(R.string.words_time_period), DateUtil.getyyMMdd(bean.getStartDate()), DateUtil.getyyMMdd(bean.getEndDate())));
            }
            // Only the three listed status codes show the status label and disable the row; any
            // other status hides the label and enables it.
            switch (bean.getKeyStatus()) {
                case "110412":
                    itemLockBinding.status.setVisibility(View.VISIBLE);
                    itemLockBinding.status.setText(getString(R.string.words_state_expried));
                    enable = false;
                    break;
                case "110405":
                    itemLockBinding.status.setVisibility(View.VISIBLE);
                    itemLockBinding.status.setText(getString(R.string.words_state_blocked));
                    enable = false;
                    break;
                case "110413":
                    itemLockBinding.status.setVisibility(View.VISIBLE);
                    itemLockBinding.status.setText(getString(R.string.words_state_wait_shengxiao));
                    enable = false;
                    break;
                default:
                    enable = true;
                    itemLockBinding.status.setVisibility(View.GONE);
                    break;
            }
            // The enable flag and the bean go to the item layout through data binding, so the
            // layout decides how a disabled row looks.
            itemLockBinding.setEnable(enable);
            itemLockBinding.setLock(bean);
        }
    }

    /**
     * Opens a confirmation dialog whose wording depends on the key's right, and deletes the key
     * only after a positive click.
     */
    private void deleteKeyDialog(final int pos) {
        final CommonContentCheckDialog deleteDialog = new CommonContentCheckDialog(mContext);
        deleteDialog.show();
        // pos comes from the context-menu position, an index into all rows the list holds.
        if (((UserLockObj.ListBean) binding.recyclerView.getItem(pos)).getKeyRight() == 1) {
            deleteDialog.setTitle(R.string.words_is_delete_auth_admin_key);
            deleteDialog.setContext(R.string.words_delete_auth_admin_key_info);
        } else {
            deleteDialog.setTitle(R.string.words_operator_deleteekey_remind);
            deleteDialog.hideContent();
        }
        deleteDialog.setPositiveClickListener(new CommonContentCheckDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(boolean isCheck) {
                deleteDialog.close();
                // The dialog's check box becomes the delete type sent to the server: 1 when
                // checked, 0 otherwise.
                deleteEKey(pos, isCheck ? 1 : 0);
            }
        });
    }


    /**
     * Sends the delete request for the row at pos, using that row's uid, lockId and keyId.
     */
    private void deleteEKey(final int pos, int deleteType) {
        if (NetworkUtil.isNetConnected()) {
            showLoadingDialog();
            // The row is looked up again at send time, so pos must still point to the same row as
            // when the dialog opened.
            UserLockObj.ListBean bean = (UserLockObj.ListBean) binding.recyclerView.getItem(pos);
            ScienerApi.deleteEkey(bean.getUid(), bean.getLockId(), bean.getKeyId(), deleteType).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                    String json = response.body().string();
                    com.quavatec.android.client.model.Error error = GsonUtil.toObject(json, com.quavatec.android.client.model.Error.class);
                    if (null != pd)
                        dismissLoadingDialog();
                    // On a nonzero error code, ErrorUtil shows the message parsed from the raw
                    // JSON, and the row stays in the list.
                    if (error.errorCode == 0) {
                        // On success the row is removed locally at pos and the list is not
                        // refetched.
                        binding.recyclerView.remove(pos);
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                    } else ErrorUtil.showErrorMsg(json);
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    // The dialog is dismissed here without the null check used on the success
                    // path.
                    dismissLoadingDialog();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        }
    }
}
