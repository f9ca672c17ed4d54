/*
 * Shows a paged list of purchase order records. onCreateView inflates the layout with data
 * binding. onActivityCreated then builds the view model and calls initView, which makes this
 * fragment the list's loader and row binder. The paging list calls fetchData with a page number
 * and size, which goes straight to the view model, and calls bindData for each row. The view
 * model's empty flag switches a placeholder over the whole layout.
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
import com.quavatec.android.client.databinding.EmailPurchaseRecordFragmentBinding;
import com.quavatec.android.client.databinding.ItemOrderRecordBinding;
import com.quavatec.android.client.model.OrderRecordObj;
import com.quavatec.android.client.vm.EmailPurchaseRecordViewModel;

public class EmailPurchaseRecordFragment extends BaseFragment implements PagingRv.LoadDataActionListener {

    private EmailPurchaseRecordViewModel mViewModel;
    private EmailPurchaseRecordFragmentBinding binding;

    public static EmailPurchaseRecordFragment newInstance() {
        return new EmailPurchaseRecordFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.email_purchase_record_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is created here, after onCreateView has set the binding, because initView
        // needs both of them to exist.
        mViewModel = new EmailPurchaseRecordViewModel(MyApplication.getInstance());
        initView();
    }

    @Override
    public void initView() {
        binding.setViewModel(mViewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this fragment as the listener means every page request reaches fetchData and
        // every row reaches bindData below.
        binding.rvContent.init(R.layout.item_order_record, this);
        // Observed with this fragment's view as owner, so the observer goes away with the view.
        // It toggles the empty placeholder over the root layout.
        mViewModel.empty.observe(getViewLifecycleOwner(), empty -> {
            if (empty) {
                showEmptyView((ViewGroup) binding.getRoot());
            } else {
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
        // The cast holds because the list was set up with item_order_record, and items are assumed
        // to be OrderRecordObj. executePendingBindings applies the record at once, so a reused row
        // does not briefly show the previous record.
        ItemOrderRecordBinding itemBinding = (ItemOrderRecordBinding) holder.getItemBinding();
        itemBinding.setRecord((OrderRecordObj) item);
        itemBinding.executePendingBindings();
    }

}
