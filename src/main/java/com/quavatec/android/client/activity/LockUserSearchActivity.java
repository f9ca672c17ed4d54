/*
 * A search screen for lock users that pages results through LockUserSearchViewModel and can delete
 * a user from a long-press context menu. The search action on the keyboard stores the query in
 * searchStr and loads the first page. Later pages from the list and the reload after a delete
 * reuse that same query. A row's long press records its user in longPressItem, and the context
 * menu reads it to confirm and delete that user through BatchEKeyUtil. The view model's empty flag
 * decides whether the empty view is shown.
 */
package com.quavatec.android.client.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityLockUserSearchBinding;
import com.quavatec.android.client.databinding.ItemLockUserManageBinding;
import com.quavatec.android.client.model.UserObj;
import com.quavatec.android.client.netapiUtil.BatchEKeyUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.StatusBarUtil;
import com.quavatec.android.client.vm.LockUserSearchViewModel;

public class LockUserSearchActivity extends BaseActivity implements PagingRv.LoadDataActionListener {

    private ActivityLockUserSearchBinding binding;
    private LockUserSearchViewModel viewModel;
    /**
     * The last long-pressed row's user. It stays null until a row is long-pressed, and until then
     * the delete dialog never appears.
     */
    private UserObj longPressItem;

    private int pageSize = 20;
    /**
     * The last submitted query, kept so later pages and the reload after a delete use the same
     * filter. It is null until a search is made.
     */
    private String searchStr;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_user_search);
        viewModel = obtainViewModel(LockUserSearchViewModel.class);

        initView();
    }

    private void initView() {
        binding.ftvBack.setOnClickListener(view -> onBackPressed());
        StatusBarUtil.setStatusBar(getWindow(), this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and above the status bar is made translucent. The toolbar is then pushed
            // down by the status bar height so it is not drawn under it.
            setTranslucentStatus(true);
        }
        DisplayUtil.setMargins(binding.toolbar, 0, DisplayUtil.getStatusHeight(this), 0, 0);
        initSearch(); initListView();
    }

    private void initSearch() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Other editor actions return
                // false and are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStr = binding.etSearch.getText().toString().trim();
                    // A new search always restarts from offset 0.
                    viewModel.loadData(0, pageSize, searchStr);
                    return true;
                }
                return false;
            }
        });
    }

    private void initListView() {
        binding.recyclerView.init(R.layout.item_lock_user_manage, this, pageSize);
        binding.recyclerView.setOnCreateContextMenuListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (viewModel != null) {
            binding.setViewModel(viewModel);
            // Toggles the empty view on the root layout whenever the view model reports an empty
            // or non-empty result.
            viewModel.empty.observe(this, isEmpty -> {
                if (isEmpty) showEmptyView((ViewGroup) binding.getRoot());
                else removeEmptyView();
            });
        }
    }

    @Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, 0, 0, getString(R.string.words_delete));
    }

    private void showRemoveDialog() {
        DialogUtils.showMultiButtonDialog(mContext, R.string.words_remove_user_info,
            R.string.words_delete, number -> deleteUser());
    }

    private void deleteUser() {
        showLoadingDialog();
        BatchEKeyUtil.deleteKeyUser(
            longPressItem.getUid(), finish -> {
                dismissLoadingDialog();
                if (finish) {
                    // After a successful delete the first page is reloaded with the current query
                    // and the dialog is closed. On failure the dialog stays open.
                    viewModel.loadData(0, pageSize, searchStr);
                    DialogUtils.dismissDialog();
                }
        });
    }

    @Override public boolean onContextItemSelected(MenuItem item) {
        // The menu item is not checked, because the context menu holds only the delete entry.
        if (longPressItem != null) showRemoveDialog();
        return super.onContextItemSelected(item);
    }

    @Override public void fetchData(int offset, int limit) {
        viewModel.loadData(offset, limit, searchStr);
    }

    @Override public void bindData(CommomViewHolder holder, int position, Object item) {
        UserObj user = (UserObj) item;
        ItemLockUserManageBinding binding = (ItemLockUserManageBinding) holder.getItemBinding();
        binding.setUser(user);
        binding.getRoot().setOnClickListener(v -> UserLockActivity.launch(this, user));
        binding.rivLogo.setBackground(ResGetUtils.getDrawable(R.drawable.circle_lock_bg));
        binding.getRoot().setOnLongClickListener(v -> {
            // Returning false lets the long press continue to the context menu after the user is
            // recorded.
            this.longPressItem = user; return false;
        });
        binding.executePendingBindings();
    }
}
