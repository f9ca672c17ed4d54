/*
 * Shows a paged list of usage records in a RecyclerView, with this fragment acting as the list's
 * load listener. Page requests go to the view model, and each row object is bound into an
 * item_usage_record binding. The view model's empty LiveData swaps the list's info text for a
 * placeholder view when there is nothing to show. The view model is built in onActivityCreated,
 * after onCreateView has inflated the binding, and initView needs both.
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
import com.quavatec.android.client.databinding.FaceAuthUsageRecordFragmentBinding;
import com.quavatec.android.client.databinding.ItemUsageRecordBinding;
import com.quavatec.android.client.model.FaceAuthUsageRecordObj;
import com.quavatec.android.client.vm.FaceAuthUsageRecordViewModel;

public class FaceAuthUsageRecordFragment extends BaseFragment implements PagingRv.LoadDataActionListener{

    private FaceAuthUsageRecordFragmentBinding binding;
    private FaceAuthUsageRecordViewModel mViewModel;

    public static FaceAuthUsageRecordFragment newInstance() {
        return new FaceAuthUsageRecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.face_auth_usage_record_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is constructed directly with the application instance, so each
        // onActivityCreated call makes a fresh one that holds no earlier pages.
        mViewModel = new FaceAuthUsageRecordViewModel(MyApplication.getInstance());
        // Must come after the view model is assigned, because initView binds it and observes its
        // empty LiveData.
        initView();
    }

    @Override
    public void initView() {
        binding.setViewModel(mViewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this as the listener makes fetchData and bindData below the callbacks that
        // supply pages and fill rows of item_usage_record.
        binding.rvContent.init(R.layout.item_usage_record, this);
        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        mViewModel.empty.observe(this, empty -> {
            // The info text is hidden exactly when the list is empty, so it never shows above the
            // placeholder.
            binding.tvUseageRecordInfo.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (empty){
                showEmptyView(((ViewGroup) binding.getRoot()));
            }else {
                removeEmptyView();
            }
        });
    }

    @Override
    public void fetchData(int page, int pageSize) {
        mViewModel.loadData(page,pageSize);
    }

    @Override
    public void bindData(CommomViewHolder holder, int position, Object data) {
        // This local binding shadows the fragment's layout binding and refers only to the row.
        ItemUsageRecordBinding binding = (ItemUsageRecordBinding) holder.getItemBinding();
        // The cast assumes every list item is a FaceAuthUsageRecordObj; any other type throws
        // ClassCastException here.
        binding.setRecord((FaceAuthUsageRecordObj) data);
        // Forces the row to update now rather than on the next frame, so a recycled holder does
        // not briefly show the previous record.
        binding.executePendingBindings();
    }
}
