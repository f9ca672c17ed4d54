/*
 * Shows a paged list of order records in a PagingRv recycler view. PagingRv calls fetchData with a
 * page and size, which are passed to the view model's loadData, and bindData binds each item as an
 * OrderRecordObj to the item_order_record layout. The view model's empty LiveData switches the
 * empty view on and off. binding is set in onCreateView and the view model in onActivityCreated,
 * both before initView, which uses them.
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
import com.quavatec.android.client.databinding.FaceAuthPurchaseRecordFragmentBinding;
import com.quavatec.android.client.databinding.ItemOrderRecordBinding;
import com.quavatec.android.client.model.OrderRecordObj;
import com.quavatec.android.client.vm.FaceAuthPurchaseRecordViewModel;

public class FaceAuthPurchaseRecordFragment extends BaseFragment implements PagingRv.LoadDataActionListener{

    private FaceAuthPurchaseRecordFragmentBinding binding;
    private FaceAuthPurchaseRecordViewModel mViewModel;

    public static FaceAuthPurchaseRecordFragment newInstance() {
        return new FaceAuthPurchaseRecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {

        binding=DataBindingUtil.inflate(inflater,R.layout.face_auth_purchase_record_fragment,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is built from the application instance before initView, because initView
        // binds it and observes its empty flag.
        mViewModel=new FaceAuthPurchaseRecordViewModel(MyApplication.getInstance());
        initView();
    }

    @Override
    public void initView() {
        binding.setViewModel(mViewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvContent.init(R.layout.item_order_record,this);
        // Observed with the fragment as lifecycle owner: true shows the empty view over the root
        // layout, false removes it.
        mViewModel.empty.observe(this,isShow->{
            if (isShow){
                showEmptyView((ViewGroup) binding.getRoot());
            }else {
                removeEmptyView();
            }
        });
    }

    @Override
    public void fetchData(int page, int size) {
        mViewModel.loadData(page,size);
    }

    @Override
    public void bindData(CommomViewHolder holder, int position, Object t) {
        ItemOrderRecordBinding itemBinding= (ItemOrderRecordBinding) holder.getItemBinding();
        // The casts assume every row uses item_order_record and every item is an OrderRecordObj;
        // executePendingBindings applies the record at once so the row is complete when shown.
        itemBinding.setRecord((OrderRecordObj) t);
        itemBinding.executePendingBindings();
    }
}
