/*
 * Shows the user's SMS purchase orders as a paged list. The PagingRv list asks for each page
 * through fetchData, which forwards page and page size to SmsPurchaseRecordViewModel.loadData.
 * bindData then fills each row's binding with its OrderRecordObj. The view model's empty LiveData
 * switches the shared empty view on or off. The binding is created in onCreateView, before
 * onActivityCreated builds the view model and calls initView, which needs both.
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
import com.quavatec.android.client.databinding.ItemOrderRecordBinding;
import com.quavatec.android.client.databinding.SmsPurchaseRecordFragmentBinding;
import com.quavatec.android.client.model.OrderRecordObj;
import com.quavatec.android.client.vm.SmsPurchaseRecordViewModel;

/**
* 短信购买记录
*/
public class SmsPurchaseRecordFragment extends BaseFragment implements PagingRv.LoadDataActionListener{

    private SmsPurchaseRecordViewModel mViewModel;

    private SmsPurchaseRecordFragmentBinding binding;

    public static SmsPurchaseRecordFragment newInstance() {
        return new SmsPurchaseRecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sms_purchase_record_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is built directly from the application instance, so a new one is made
        // each time the activity is created.
        mViewModel = new SmsPurchaseRecordViewModel(MyApplication.getInstance());
        initView();
    }

    @Override
    public void initView() {
        binding.setViewModel(mViewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is bound to the item_order_record layout with this fragment as loader, so
        // fetchData and bindData below are the list's only data path.
        binding.rvContent.init(R.layout.item_order_record,this);
        // Observing with the fragment as lifecycle owner stops updates once it is destroyed; true
        // shows the empty view over the root layout, false removes it.
        mViewModel.empty.observe(this,empty-> {
                if (empty) showEmptyView((ViewGroup) binding.getRoot());
                else removeEmptyView();

        });
    }

    @Override
    public void fetchData(int page, int pageSize) {
        mViewModel.loadData(page, pageSize);
    }

    @Override
    public void bindData(CommomViewHolder holder, int pos, Object item) {
        // Both casts rely on init using item_order_record and on the view model supplying
        // OrderRecordObj items.
        ItemOrderRecordBinding itemOrderRecordBinding = (ItemOrderRecordBinding) holder.getItemBinding();
        OrderRecordObj orderRecordObj = (OrderRecordObj) item;
        itemOrderRecordBinding.setRecord(orderRecordObj);
        // Binding immediately makes the row show this record before it is drawn, rather than on
        // the next frame.
        itemOrderRecordBinding.executePendingBindings();
    }
}
