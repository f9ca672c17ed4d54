/*
 * Lists ekeys in a paged recycler view, opens a period editor when a row is tapped, and deletes a
 * key through a long-press context menu. PagingRv calls fetchData to load pages through
 * DueKeyViewModel, and bindData to fill each row. A tap goes to CyclicKeyPeriodActivity for key
 * type 4 and to ModifyEkeyTimeActivity otherwise; both get a UserEkeyManager built by
 * convert2UserEkey. A ModifyKeyPeriodEvent reloads the first page. The position field links the
 * context menu, the confirm dialog and the delete request. A zero error code from the server
 * removes the row from the view model's list.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityDueKeyBinding;
import com.quavatec.android.client.databinding.RecycleItemDueKeyBinding;
import com.quavatec.android.client.eventmodel.ModifyKeyPeriodEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.DueKeyObj;
import com.quavatec.android.client.model.UserEkeyManager;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.vm.DueKeyViewModel;
import com.quavatec.android.client.widgets.dialog.CommonContentCheckDialog;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Deprecated
public class DueKeyActivity extends BaseActivity implements PagingRv.LoadDataActionListener {

    private DueKeyViewModel mViewModel;
    private ActivityDueKeyBinding binding;
    /**
     * Index of the row whose context menu was last used. DeleteKeyDialog reads it, and the delete
     * callback reads it again when the response arrives.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_due_key);
        // Registration happens before init creates mViewModel, which is why the event handler
        // checks it for null. It is paired with unregisterEventBus in onDestroy.
        registerEventBus();
        init();
    }

    private void init() {
        initView();

    }

    /**
     * Delivered on the main thread. It restarts from page 0 with a page size of 20 rather than
     * refreshing the rows already loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModifyKeyPeriodEvent event) {
        if (mViewModel != null) {
            mViewModel.loadData(0, 20);
        }

    }


    private void initView() {
        initActionBar(R.string.words_due);
        mViewModel = obtainViewModel(DueKeyViewModel.class);
        binding.setViewModel(mViewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the LoadDataActionListener is what makes PagingRv call fetchData and
        // bindData for each item of recycle_item_due_key.
        binding.rvContent.init(R.layout.recycle_item_due_key, this);
        binding.rvContent.setOnCreateContextMenuListener(this);
        // Registering the list for a context menu makes a long press call onCreateContextMenu, and
        // a chosen entry calls onContextItemSelected.
        registerForContextMenu(binding.rvContent);
        // The view model's empty flag swaps an empty placeholder on the root layout in and out.
        mViewModel.empty.observe(this, isEmptyData -> {
            if (isEmptyData) {
                showEmptyView((ViewGroup) binding.getRoot());
            } else {
                removeEmptyView();
            }
        });
    }

    @Override
    public void fetchData(int pager, int pazeSize) {
        mViewModel.loadData(pager, pazeSize);
    }

    @Override
    public void bindData(CommomViewHolder holder, int position, Object item) {
        RecycleItemDueKeyBinding binding = (RecycleItemDueKeyBinding) holder.getItemBinding();
        DueKeyObj.ListBean bean = (DueKeyObj.ListBean) item;
        // Key type 4 is cyclic, so it shows a fixed label instead of a start–end range. Other
        // types format both dates as yyMMdd into words_time_period, using the English locale
        // whatever the device locale is.
        if (bean.getKeyType() == 4) {
            binding.tvPeriod.setText(R.string.words_pwd_cyclic);
        } else {
            binding.tvPeriod.setText(String.format(Locale.ENGLISH,getString(R.string.words_time_period), DateUtil.getyyMMdd(bean.getStartDate()), DateUtil.getyyMMdd(bean.getEndDate())));
        }
        binding.setDueKey(bean);
        // The bean is captured per bind, so each row's click opens the editor with that row's key
        // data.
        binding.getRoot().setOnClickListener(v -> {
            if (bean.getKeyType() == 4) {
                //单独处理周期
                CyclicKeyPeriodActivity.launch(this, convert2UserEkey(bean));
            } else {
                ModifyEkeyTimeActivity.launch(this, convert2UserEkey(bean));
            }
        });

    }

    /**
     * Copies the fields needed by the period editors into a fresh UserEkeyManager and marks it as
     * not coming from key info. A null bean returns a manager with default fields instead of
     * throwing.
     */
    public UserEkeyManager convert2UserEkey(DueKeyObj.ListBean bean) {
        UserEkeyManager userEkeyManager = new UserEkeyManager();
        if (bean != null) {
            userEkeyManager.startDate = bean.getStartDate();
            userEkeyManager.endDate = bean.getEndDate();
            userEkeyManager.setUid(bean.getUid());
            userEkeyManager.setKeyId(bean.getKeyId());
            userEkeyManager.setLockId(bean.getLockId());
            userEkeyManager.setStartDay(bean.getStartDay());
            userEkeyManager.setEndDay(bean.getEndDay());
            userEkeyManager.setKeyType(bean.getKeyType());
            userEkeyManager.setWeekDays(bean.getWeekDays());
            userEkeyManager.setFromKeyInfo(false);
        }
        return userEkeyManager;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The menu has a single Delete entry, so onContextItemSelected does not check which item
        // was picked.
        menu.add(Menu.NONE, Menu.NONE, Menu.NONE, getString(R.string.words_delete));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // PagingRv supplies its own context info type, which carries the adapter position of the
        // pressed row.
        PagingRv.RecyclerViewContextInfo info = (PagingRv.RecyclerViewContextInfo) item.getMenuInfo();
        position = info.getPosition();
        DeleteKeyDialog();
        return super.onContextItemSelected(item);
    }

    private void DeleteKeyDialog() {
        // Guards against a stale position, for example after the list has been reloaded with fewer
        // items.
        if (position >= mViewModel.items.size())
            return;
        CommonContentCheckDialog deleteDialog = new CommonContentCheckDialog(mContext);
        deleteDialog.show();
        // A key right of 1 gets the admin-key title and an explanation line. Any other value gets
        // the plain delete prompt with the content area hidden.
        if (mViewModel.items.get(position).getKeyRight() == 1) {
            deleteDialog.setTitle(R.string.words_is_delete_auth_admin_key);
            deleteDialog.setContext(R.string.words_delete_auth_admin_key_info);
        } else {
            deleteDialog.setTitle(R.string.words_operator_deleteekey_remind);
            deleteDialog.hideContent();
        }
        deleteDialog.setPositiveClickListener(new CommonContentCheckDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(boolean isSelected) {
                deleteDialog.close();
                // The dialog's check state becomes deleteType 1 when checked and 0 when not.
                deleteEKey(isSelected ? 1 : 0);
            }
        });
    }

    private void deleteEKey(int deleteType) {
        // Without a network connection nothing happens and no message is shown.
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            DueKeyObj.ListBean object = mViewModel.items.get(position);
            ScienerApi.deleteEkey(object.getUid(), object.getLockId(), object.getKeyId(), deleteType).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                    // The body is read once into a string, so the same text can be parsed into
                    // Error and also passed on to ErrorUtil.
                    String string = response.body().string();
                    com.quavatec.android.client.model.Error error = GsonUtil.toObject(string, com.quavatec.android.client.model.Error.class);
                    if (pd != null) {
                        pd.dismiss();
                    }
                    if (error.errorCode == 0) {
                        // Removing the item from the view model's list is the only UI update on
                        // success; no reload is issued.
                        mViewModel.items.remove(position);
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                    } else {
                        ErrorUtil.showErrorMsg(string);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    // On failure the progress dialog is cancelled and a generic retry message is
                    // shown.
                    pd.cancel();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

}
