/*
 * Shows a paged list of email send records. onCreateView inflates the layout, and
 * onActivityCreated creates the view model before initView wires the list. The paging list then
 * asks fetchData for pages by number and size, which go to the view model, and passes each item to
 * bindData. When the view model reports an empty result, the title is hidden and a placeholder
 * covers the layout.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.EmailUsageRecordFragmentBinding;
import com.quavatec.android.client.databinding.ItemSendRecordBinding;
import com.quavatec.android.client.model.SendRecordObj;
import com.quavatec.android.client.vm.EmailUsageRecordViewModel;

public class EmailUsageRecordFragment extends BaseFragment implements PagingRv.LoadDataActionListener {

    private EmailUsageRecordViewModel mViewModel;
    private EmailUsageRecordFragmentBinding binding;

    public static EmailUsageRecordFragment newInstance() {
        return new EmailUsageRecordFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.email_usage_record_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new EmailUsageRecordViewModel(MyApplication.getInstance());
        initView();
    }

    @Override
    public void initView() {
        binding.setViewModel(mViewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows use item_send_record, so bindData can cast each holder's binding to
        // ItemSendRecordBinding.
        binding.rvContent.init(R.layout.item_send_record, this);
        // The owner here is the fragment itself rather than its view, so the observer stays
        // registered until the fragment is destroyed. The title and the placeholder are switched
        // together, so the title never shows over an empty list.
        mViewModel.empty.observe(this, empty -> {
            if (empty) {
                binding.tvTitle.setVisibility(View.GONE);
                showEmptyView((ViewGroup) binding.getRoot());
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
                removeEmptyView();
            }
        });
    }

    @Override
    public void fetchData(int pageNo, int pageSize) {
        mViewModel.loadData(pageNo, pageSize);
    }


    @Override
    public void bindData(CommomViewHolder holder, int position, Object item) {
        ItemSendRecordBinding itemBinding = (ItemSendRecordBinding) holder.getItemBinding();
        SendRecordObj send = (SendRecordObj) item;
        // The count view in the row layout is hidden for every row of this list before the record
        // is bound.
        itemBinding.tvNum.setVisibility(View.GONE);
        itemBinding.setRecord(send);
        itemBinding.executePendingBindings();
    }
}
