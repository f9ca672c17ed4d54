/*
 * Pages through users with a tick per row and a select-all toggle, then sends the ticked users to
 * the receiver screen. The view model holds the selection, count and select-all state, and
 * LiveData observers keep the count label, the select-all flag and the paging size in step.
 * Tapping the search field opens BatchEKeySearchUserActivity, which reads this view model, so
 * onResume redraws rows to show ticks made there. Pull-to-refresh is turned off.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityBatchEKeySelectUserBinding;
import com.quavatec.android.client.databinding.ItemUserBinding;
import com.quavatec.android.client.model.UserObj;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.vm.BatchEKeySelectUserViewModel;

import org.loader.autohideime.HideIMEUtil;

public class BatchEKeySelectUserActivity extends BaseActivity implements PagingRv.LoadDataActionListener {

    private ActivityBatchEKeySelectUserBinding binding;
    private BatchEKeySelectUserViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_e_key_select_user);
        HideIMEUtil.wrap(this);
        viewModel = obtainViewModel(BatchEKeySelectUserViewModel.class);
        initActionBar(R.string.select_user);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows so ticks changed on the search screen appear on return.
        binding.recyclerView.getDataAdapter().notifyDataSetChanged();
    }

    private void initView() {
        binding.srFresh.setEnabled(false);
        // Not focusable, so a tap opens the search screen instead of typing here.
        binding.etSearch.setFocusable(false);
        binding.etSearch.setOnClickListener(v -> {
            start_activity(BatchEKeySearchUserActivity.class);
        });
        binding.ftvCheck.setOnClickListener(v -> {
            // Toggles are ignored while a refresh is running.
            if (binding.srFresh.isRefreshing()) {
                return;
            }
            viewModel.selectAll.setValue(!viewModel.isSelectAll());
            // The page size depends on the select-all state, so it is reapplied right after
            // toggling.
            binding.recyclerView.updatePageSize(viewModel.getPageSize());
            if (viewModel.isSelectAll()) {
                int cnt = viewModel.getAllPageDataSize();
                // At 2000 or more from getAllPageDataSize, only data already held is marked and
                // rows redrawn; below that the list is refreshed through refreshData.
                if (cnt >= 2000) {
                    viewModel.selectCurrentAllData();
                    binding.recyclerView.getDataAdapter().notifyDataSetChanged();
                } else {
                    binding.recyclerView.refreshData();
                }
            } else {
                // Deselecting clears every check and zeroes the count.
                viewModel.clearCheck();
                viewModel.updateCnt(0);
                //全选点击只更新可视item,更新选中数
                binding.recyclerView.getDataAdapter().notifyDataSetChanged();
            }
        });
        if (viewModel != null) {
            binding.recyclerView.init(R.layout.item_user, this, viewModel.getPageSize());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The count starts at zero each time the screen is created.
            viewModel.updateCnt(0);
            binding.setViewModel(viewModel);
            viewModel.empty.observe(this, (show) -> {
                if (show) {
                    showEmptyView((ViewGroup) binding.getRoot());
                } else {
                    removeEmptyView();
                }
            });
            // Every count change updates the label and recomputes the select-all state.
            viewModel.userCnt.observe(this, (cnt) -> {
                updateCntUI(cnt);
                viewModel.updateSelectAll();
            });
            viewModel.selectAll.observe(this, (selectAll) -> {
                binding.setSelectAll(selectAll);
                // Keeps the paging size in step with select-all however that flag changes.
                binding.recyclerView.updatePageSize(viewModel.getPageSize());
            });
        }
        binding.layoutBottomBtn.tvSubmit.setOnClickListener(v -> {
            BatchEKeyReceiverActivity.launch(this, viewModel.getSelectData());
        });
    }

    private void updateCntUI(int number) {
        String text = ResGetUtils.getString(R.string.selected) + ResGetUtils.getString(R.string.colon) + number;
        binding.layoutBottomBtn.tvCount.setText(text);
    }

    @Override
    public void fetchData(int pageNo, int pageSize) {
        viewModel.loadData(pageNo, pageSize);
    }

    @Override
    public void bindData(CommomViewHolder viewHolder, int position, Object data) {
        final UserObj obj = (UserObj) data;
        ItemUserBinding itemBinding = (ItemUserBinding) viewHolder.getItemBinding();
        itemBinding.setUser(obj);
        itemBinding.setCheck(viewModel.isCheck(obj));
        itemBinding.getRoot().setOnClickListener(v -> {
            // A tap flips the row's check in both the binding and the view model.
            boolean isCheck = !viewModel.isCheck(obj);
            itemBinding.setCheck(isCheck);
            viewModel.setCheck(obj, isCheck);
        });
        itemBinding.executePendingBindings();
    }
}
