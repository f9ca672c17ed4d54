/*
 * Searches users by keyword and lets the user tick results, sharing selection state with the
 * select-user screen. At creation it takes the running BatchEKeySelectUserActivity's view model,
 * copies its selected count and shares its checkMap; ticked results are also passed to that parent
 * with addSearchSelect, and the count is written back on back press. The keyboard's search action
 * loads page 0, and the paging list asks for later pages through fetchData with the same term. The
 * submit button sends the parent's selected users to the receiver screen.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityBatchEKeySearchUserBinding;
import com.quavatec.android.client.databinding.ItemUserBinding;
import com.quavatec.android.client.model.UserObj;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.StatusBarUtil;
import com.quavatec.android.client.vm.BatchEKeySearchUserViewModel;
import com.quavatec.android.client.vm.BatchEKeySelectUserViewModel;

import java.util.HashMap;

import org.loader.autohideime.HideIMEUtil;

public class BatchEKeySearchUserActivity extends BaseActivity implements PagingRv.LoadDataActionListener {

    private ActivityBatchEKeySearchUserBinding binding;

    private BatchEKeySearchUserViewModel viewModel;
    private BatchEKeySelectUserViewModel parentViewModel;

    /**
     * Used both for a new search and as the paging list's page size.
     */
    private int pageSize = 20;
    /**
     * Null until the first search; fetchData passes it as it stands.
     */
    private String searchStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_e_key_search_user);
        HideIMEUtil.wrap(this);
        viewModel = obtainViewModel(BatchEKeySearchUserViewModel.class);
        // The parent is looked up from the running select-user activity; when it is null, the
        // count and checkMap are not shared and submit does nothing.
        parentViewModel = obtainViewModel(MyApplication.getInstance().getActivity(BatchEKeySelectUserActivity.class), BatchEKeySelectUserViewModel.class);
        if (parentViewModel != null) {
            viewModel.updateCnt(parentViewModel.userCnt.getValue());
            viewModel.setCheckMap(parentViewModel.checkMap);
        }
        initView();
    }

    public static void launch(Activity activity, HashMap<Integer, Boolean> map, int number) {
        Intent intent = new Intent(activity, BatchEKeySearchUserActivity.class);
        intent.putExtra("map", map);
        intent.putExtra("number", number);
        activity.startActivity(intent);
    }

    private void initSearch() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed; returning false lets other actions take
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed, and a new search always starts again at page 0.
                    searchStr = binding.etSearch.getText().toString().trim();
                    viewModel.loadData(0, pageSize, searchStr);
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void initView() {
        binding.ftvBack.setOnClickListener(v -> {
            onBackPressed();
        });
        StatusBarUtil.setStatusBar(getWindow(), this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        // The toolbar is pushed down by the status bar height so it does not sit under the
        // translucent status bar.
        DisplayUtil.setMargins(binding.toolbar, 0, DisplayUtil.getStatusHeight(this), 0, 0);
        initSearch();
        initListView();
        binding.layoutBottomBtn.tvSubmit.setOnClickListener(v -> {
            if (parentViewModel != null) {
                BatchEKeyReceiverActivity.launch(this, parentViewModel.getSelectData());
            }
        });
    }

    private void initListView() {
        binding.recyclerView.init(R.layout.item_user, this, pageSize);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (viewModel != null) {
            binding.setViewModel(viewModel);
            viewModel.empty.observe(this, (show) -> {
                if (show) {
                    showEmptyView(binding.llContent);
                } else {
                    removeEmptyView();
                }
            });
            viewModel.userCnt.observe(this, (cnt) -> {
                updateCntUI(cnt);
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (parentViewModel != null) {
            // The count is written back before finishing, so the select-user screen shows ticks
            // made here.
            parentViewModel.updateCnt(viewModel.userCnt.getValue());
        }
        super.onBackPressed();
    }

    @Override
    public void fetchData(int pageNo, int pageSize) {
        viewModel.loadData(pageNo, pageSize, searchStr);
    }

    @Override
    public void bindData(CommomViewHolder viewHolder, int position, Object data) {
        final UserObj obj = (UserObj) data;
        ItemUserBinding itemBinding = (ItemUserBinding) viewHolder.getItemBinding();
        itemBinding.setUser(obj);
        // Check state is read from the view model on every bind because row views are recycled.
        itemBinding.setCheck(viewModel.isCheck(obj));
        itemBinding.getRoot().setOnClickListener(v -> {
            boolean isCheck = !viewModel.isCheck(obj);
            itemBinding.setCheck(isCheck);
            viewModel.setCheck(obj, isCheck);
            // Only ticking is passed to the parent; unticking only calls setCheck here.
            if (isCheck) {
                parentViewModel.addSearchSelect(obj);
            }
        });
        itemBinding.executePendingBindings();
    }

    private void updateCntUI(int number) {
        // Label is the "selected" string, the colon string and the number, with no spaces added.
        String text = ResGetUtils.getString(R.string.selected) + ResGetUtils.getString(R.string.colon) + number;
        binding.layoutBottomBtn.tvCount.setText(text);
    }
}
