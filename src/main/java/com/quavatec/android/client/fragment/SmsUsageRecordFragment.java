/*
 * Shows the records of SMS messages the user has sent as a paged list. The PagingRv list requests
 * each page through fetchData, which passes page and page size to
 * SmsUsageRecordViewModel.loadData. bindData places each SendRecordObj into its row binding. The
 * view model's empty LiveData decides between the list with its title and the shared empty view.
 * onCreateView must run first so that initView, called from onActivityCreated after the view model
 * exists, finds the binding.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ItemSendRecordBinding;
import com.quavatec.android.client.databinding.SmsUsageRecordFragmentBinding;
import com.quavatec.android.client.model.SendRecordObj;
import com.quavatec.android.client.vm.SmsUsageRecordViewModel;

/**
 * 短信发送记录
 */
public class SmsUsageRecordFragment extends BaseFragment implements PagingRv.LoadDataActionListener {

    private SmsUsageRecordViewModel mViewModel;

    private SmsUsageRecordFragmentBinding binding;

    public static SmsUsageRecordFragment newInstance() {
        return new SmsUsageRecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sms_usage_record_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh view model is created from the application instance whenever the activity is
        // created.
        mViewModel = new SmsUsageRecordViewModel(MyApplication.getInstance());
        initView();
    }

    @Override
    public void initView() {
        binding.setViewModel(mViewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list uses the item_send_record layout and this fragment as loader, so every page
        // request and row binding comes back here.
        binding.rvContent.init(R.layout.item_send_record, this);
        mViewModel.empty.observe(this, empty -> {
            // With no records the list title is hidden along with showing the empty view, so an
            // empty screen shows no heading; any data brings both back.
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
    public void fetchData(int page, int pageSize) {
        mViewModel.loadData(page, pageSize);
    }

    @Override
    public void bindData(CommomViewHolder holder, int pos, Object item) {
        // The casts depend on the item_send_record layout chosen in initView and on the view model
        // producing SendRecordObj items.
        ItemSendRecordBinding itemSendRecordBinding = (ItemSendRecordBinding) holder.getItemBinding();
        SendRecordObj sendRecordObj = (SendRecordObj) item;
        itemSendRecordBinding.setRecord(sendRecordObj);
        // Applies the record to the row at once so a recycled row does not show its previous
        // record.
        itemSendRecordBinding.executePendingBindings();
    }
}
