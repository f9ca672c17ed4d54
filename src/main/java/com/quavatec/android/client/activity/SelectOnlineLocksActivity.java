/*
 * Lets the user pick which keys require the phone to be online when unlocking from the app, then
 * saves the choice and syncs. viewModel.getAllLocks fills viewModel.items, which the adapter
 * shows; tapping a row writes appUnlockMustOnline (1 on, 2 off) straight onto that VirtualKey. A
 * master check pushes one value through the view model, and a menu search opens a popup whose list
 * is refilled from viewModel.getSearchLocks on every text change. Submit calls
 * viewModel.setOnlineLock and, only on success, SyncDataUtils.syncData before finishing.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivitySelectOnlineLocksBinding;
import com.quavatec.android.client.databinding.ItemOnlineLockBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SyncDataUtils;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.vm.SelectOnlineLocksViewModel;
import com.quavatec.android.client.widgets.OnlineLockDropDownListPopupWindow;
import com.quavatec.android.client.utils.LogUtil;

import org.loader.autohideime.HideIMEUtil;

public class SelectOnlineLocksActivity extends BaseActivity implements TextWatcher {

    private SelectOnlineLocksViewModel viewModel;
    private CommomRvAdapter<VirtualKey> adapter;
    private ActivitySelectOnlineLocksBinding binding;
    private OnlineLockDropDownListPopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is built in code with no title, so onOptionsItemSelected has to match it by the
        // R.id.action_search id given here.
        MenuItem editItem = menu.add(Menu.NONE, R.id.action_search, 0, "");
        editItem.setIcon(R.mipmap.icon_search);
        editItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_search:
                // The search bar is made visible before the popup is shown, because the popup is
                // anchored below the bar's root view.
                showSearchUI(true);
                showPopupWindow();
                softInput(true);
                break;
            default:
                break;
        }
        // Returns the superclass result rather than true, even for the search item.
        return super.onOptionsItemSelected(item);
    }


    private void softInput(boolean isSearch) {
        // Focus is made possible in touch mode before it is requested, then the flag goes to the
        // inherited two-argument softInput overload.
        binding.layoutSearch.etSearch.setFocusableInTouchMode(true);
        binding.layoutSearch.etSearch.requestFocus();
        softInput(binding.layoutSearch.etSearch, isSearch);
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_online_locks);
        HideIMEUtil.wrap(this);
        initActionBar(R.string.require_phone_online_when_unlock);
        viewModel = obtainViewModel(SelectOnlineLocksViewModel.class);
        initSearchView();
        initList();
        binding.setAllCheck(viewModel.isAllCheck());
        // The master toggle flips the bound flag and hands it to the view model. The rows are then
        // redrawn so each row rereads appUnlockMustOnline from its key.
        binding.ftvCheck.setOnClickListener((v) -> {
            binding.setAllCheck(!binding.getAllCheck());
            viewModel.setAllCheck(binding.getAllCheck());
            btnEnable();
            adapter.notifyDataSetChanged();

        });
    }

    private void initSearchView() {
        binding.layoutSearch.etSearch.addTextChangedListener(this);
        binding.layoutSearch.tvCancel.setOnClickListener((v) -> {
            doCancelPopup();
        });
    }

    private void doCancelPopup() {
        // The popup's dismiss listener also hides the search bar; the direct call below covers the
        // case where the popup was never created.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        showSearchUI(false);
    }


    private void showSearchUI(boolean isShow) {
        // Clearing the text fires afterTextChanged, so an existing popup is refilled with the
        // result for an empty query.
        binding.layoutSearch.etSearch.setText("");
        binding.layoutSearch.tvCancel.setVisibility(View.VISIBLE);
        // The cancel link is always set visible; only the bar as a whole follows isShow.
        binding.layoutSearch.getRoot().setVisibility(!isShow ? View.GONE : View.VISIBLE);
    }

    private void showPopupWindow() {
        // The popup is created once and reused. Its dismiss listener hides the search bar and
        // redraws the main list so it matches the current key values.
        if (popupWindow == null) {
            popupWindow = new OnlineLockDropDownListPopupWindow(this);
            popupWindow.setOnDismissListener(() -> {
                showSearchUI(false);
                adapter.notifyDataSetChanged();
            });
        }
        popupWindow.showAsDropDown(binding.layoutSearch.getRoot());
    }


    /**
     * Only the submit view is handled; other ids fall through.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                setOnlineLock();
                break;
            default:
                break;
        }
    }

    private void setOnlineLock() {
        // When offline it returns silently, with no loading dialog shown.
        if (!NetworkUtil.isNetConnected() || viewModel == null) {
            return;
        }
        showLoadingDialog();
        // The loading dialog stays up through both the save and the sync. It is closed here on
        // failure, or in the sync callback on success.
        viewModel.setOnlineLock((result) -> {
            if (result) {
                syncData();
            } else {
                dismissLoadingDialog();
            }
        });
    }

    private void syncData() {
        // The callback does not look at its result: it always shows success, closes the dialog and
        // finishes.
        SyncDataUtils.syncData(SelectOnlineLocksActivity.this, 1, result -> {
            CommonUtils.showLongMessage(R.string.words_operator_success);
            dismissLoadingDialog();
            finish();
        });
    }

    private void initList() {

        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Loads the keys into viewModel.items, the same list the adapter below wraps.
        viewModel.getAllLocks();

        adapter = new CommomRvAdapter<VirtualKey>(viewModel.items, R.layout.item_online_lock) {
            @Override
            public void onBind(CommomViewHolder holder, VirtualKey key, int position) {
                ItemOnlineLockBinding itemBinding = (ItemOnlineLockBinding) holder.getItemBinding();
                itemBinding.setName(key.getKeyName());

                LogUtil.d("refresh:" + (key.getAppUnlockMustOnline() == 1));
                // Only the value 1 shows as checked; 2, the value taps write for off, or any other
                // value shows unchecked.
                itemBinding.setCheck(key.getAppUnlockMustOnline() == 1);
                itemBinding.getRoot().setOnClickListener((v) -> {
                    itemBinding.setCheck(!itemBinding.getCheck());
                    key.setAppUnlockMustOnline(itemBinding.getCheck() ? 1 : 2);
                    // The master flag is recomputed from the view model after each row tap. For
                    // example, unchecking one of three checked keys clears it.
                    binding.setAllCheck(viewModel.isAllCheck());
                    btnEnable();
                    adapter.notifyDataSetChanged();
                });
                // Applies the bindings at once so a reused holder does not keep showing the
                // previous key's name or check.
                itemBinding.executePendingBindings();
            }
        };
        binding.rvContent.setAdapter(adapter);
        binding.setViewModel(viewModel);


        // Registers an observer on viewModel.empty that adds or removes the placeholder view
        // whenever it changes.
        showEmptyView();
    }

    private void showEmptyView() {
        viewModel.empty.observe(this, (isEmpty) -> {
            if (isEmpty) {
                showEmptyView((ViewGroup) binding.getRoot());
            } else {
                removeEmptyView();
            }
        });
    }

    public void btnEnable() {
        // Submit is enabled after any change and is never disabled again here.
        binding.submit.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updatePopupData();
    }

    private void updatePopupData() {
        if (popupWindow == null || viewModel == null) {
            return;
        }
        // The query is trimmed before filtering; nothing happens until the popup exists.
        popupWindow.setItems(viewModel.getSearchLocks(binding.layoutSearch.etSearch.getText().toString().trim()));
    }

}
