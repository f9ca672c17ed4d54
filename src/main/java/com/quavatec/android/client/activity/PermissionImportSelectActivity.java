/*
 * Lets the user pick one lock from a searchable list and import its permissions into the key
 * passed in by launch. init stores that key in the view model, loads the unfiltered list, and
 * wires search, row taps and the info button. The view model holds the shared state: searchStr for
 * the current query and selectPos for the chosen row, where -1 means nothing is chosen. Each
 * change to selectPos is followed by btnEnable, so the submit button stays in step. Submit fetches
 * the import data and, on success, opens PermissionImportActivity.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityPermissionImportSelectBinding;
import com.quavatec.android.client.databinding.ItemLockPermissionImportBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.vm.PermissionImportSelectViewModel;
import com.quavatec.android.client.widgets.dialog.SingleButtonAlertDialog;

public class PermissionImportSelectActivity extends BaseActivity {
    private ActivityPermissionImportSelectBinding binding;
    private CommomRvAdapter<VirtualKey> adapter;
    private PermissionImportSelectViewModel viewModel;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    /**
     * The key travels as a serializable extra named after the VirtualKey class, and init reads it
     * back under the same name.
     */
    public static void launch(Activity activity, VirtualKey d){
        Intent intent = new Intent(activity,PermissionImportSelectActivity.class);
        intent.putExtra(VirtualKey.class.getName(),d);
        activity.startActivity(intent);

    }


    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission_import_select);
        initActionBar(R.string.permission_import);
        viewModel = obtainViewModel(PermissionImportSelectViewModel.class);
        // This is null when the screen is started without launch, and the view model then carries
        // no target key.
        viewModel.mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        initSearchView();
        initList();

        instructionUI();
    }

    /**
     * Shows the right action-bar button, which opens the import explanation dialog.
     */
    public void instructionUI() {
        ImageView rightBtn = getRightBtn();
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(v -> {
            showDialog();
        });
    }

    private void initSearchView() {
        binding.layoutSearch.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId==EditorInfo.IME_ACTION_SEARCH){
                String searchStr = binding.layoutSearch.etSearch.getText().toString().trim();
                // An empty or all-blank query is refused with a message, and the current list and
                // selection are kept.
                if(TextUtils.isEmpty(searchStr)){
                    CommonUtils.showLongMessage(R.string.common_not_null);
                }else{
                    // Row positions belong to the old result list, so the selection is cleared and
                    // submit disabled before the filtered list loads.
                    viewModel.selectPos = -1;
                    viewModel.searchStr = searchStr;
                    btnEnable();
                    viewModel.getPermissionImportLocks(viewModel.searchStr);
                    binding.layoutSearch.tvCancel.setVisibility(View.VISIBLE);
                }
                // Returning true consumes the search key. Any other IME action returns false and
                // keeps its default handling.
                return true;
            }
            return false;
        });
        // Cancel makes the same request as the first load (an empty query) and hides the keyboard,
        // so the full list comes back with nothing selected.
        binding.layoutSearch.tvCancel.setOnClickListener(v -> {
            binding.layoutSearch.tvCancel.setVisibility(View.INVISIBLE);
            viewModel.searchStr ="";
            viewModel.selectPos = -1;
            btnEnable();
            binding.layoutSearch.etSearch.setText("");
            binding.layoutSearch.etSearch.clearFocus();
            softInput(binding.layoutSearch.etSearch,false);
            viewModel.getPermissionImportLocks(viewModel.searchStr);
        });
    }
    /**
     * Only the submit button is handled here. Other ids fall through with no effect.
     */
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.submit:
                getPermissionImportData();
                break;
        }
    }
    public void showDialog() {

            SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(this);
            dialog.show();
            dialog.setTitle(R.string.permission_import);
            dialog.setContentText(R.string.permission_import_info);
            dialog.setButtonText(R.string.words_i_know);
            dialog.setPositiveClickListener(new SingleButtonAlertDialog.PositiveClickListener() {
                @Override
                public void onPositiveClick() {
                    dialog.cancel();
                }
            });

    }

    private void getPermissionImportData() {
        // Returns silently when offline, before any loading dialog is shown.
        if(!NetworkUtil.isNetConnected())return;
        if(viewModel==null)return;
        showLoadingDialog();
        viewModel.getPermissionImportData(result->{
            dismissLoadingDialog();
            // The loading dialog is closed first. The import screen opens only on a true result,
            // and it gets importLockId, the original key and permissionDataObj from the view
            // model.
            if(result){
                PermissionImportActivity.launch(this,viewModel.importLockId,
                        viewModel.mDoorkey,
                        viewModel.permissionDataObj);
            }
        });
    }

    private void initList() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        viewModel.getPermissionImportLocks("");
        // The adapter is backed directly by viewModel.items, which getPermissionImportLocks fills.
        adapter = new CommomRvAdapter<VirtualKey>(viewModel.items,R.layout.item_lock_permission_import) {
            @Override
            public void onBind(CommomViewHolder holder, VirtualKey item, int pos) {
                ItemLockPermissionImportBinding itemLockPermissionImportBinding = (ItemLockPermissionImportBinding) holder.getItemBinding();
                itemLockPermissionImportBinding.setName(item.getKeyName());
                // A row is checked only when its position equals selectPos. For example, selectPos
                // 2 checks the third row, and -1 checks none.
                itemLockPermissionImportBinding.setCheck(viewModel.selectPos==pos);
                itemLockPermissionImportBinding.getRoot().setOnClickListener(v->{
                    viewModel.selectPos = pos;
                    btnEnable();
                    // Rebinding every row clears the check on the previously chosen row.
                    adapter.notifyDataSetChanged();
                });
                itemLockPermissionImportBinding.executePendingBindings();
            }
        };
        binding.rvContent.setAdapter(adapter);
        binding.setViewModel(viewModel);
        showEmptyView();
    }

    private void showEmptyView() {
        // When the list is empty and there is no query, the empty view covers the whole screen.
        // During a search it is placed only inside llContent. A non-empty result removes it.
        viewModel.empty.observe(this, result->{
            if(result) {
                if(TextUtils.isEmpty(viewModel.searchStr))
                showEmptyView((ViewGroup) binding.getRoot());
                else showChildEmptyView(binding.llContent);
            } else{
                removeEmptyView();
            }
        });
    }
    public void btnEnable(){
        // Submit is enabled only when a row is selected, that is when selectPos is 0 or more.
        binding.submit.setEnabled(viewModel.selectPos>=0);
    }

}
