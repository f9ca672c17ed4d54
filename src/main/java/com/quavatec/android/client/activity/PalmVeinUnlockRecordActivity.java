/*
 * Shows the unlock records of one palm vein entry in a paging list. launch passes the entry and
 * key as extras, and initData hands both to PalmVeinUnlockRecordViewModel, which PagingRv drives
 * through fetchData. bindData fills each row from a UserRecordObj. The entry's name is the page
 * title, and an empty result shows the empty view on the root layout.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityPalmVeinUnlockRecordBinding;
import com.quavatec.android.client.databinding.ItemCardUnlockRecordBinding;
import com.quavatec.android.client.model.PalmVeinObj;
import com.quavatec.android.client.model.UserRecordObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.vm.PalmVeinUnlockRecordViewModel;

public class PalmVeinUnlockRecordActivity extends BaseActivity
        implements PagingRv.LoadDataActionListener {

    private ActivityPalmVeinUnlockRecordBinding binding;

    private PalmVeinUnlockRecordViewModel viewModel;

    private PalmVeinObj palmVeinObj;

    /**
     * initData must run first, because initView reads palmVeinObj for the title and the view model
     * for its empty observer and list binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, PalmVeinObj palmVeinObj, VirtualKey virtualKey) {

        Intent intent = new Intent(activity, PalmVeinUnlockRecordActivity.class);
        intent.putExtra(PalmVeinObj.class.getName(), palmVeinObj);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        activity.startActivity(intent);
    }

    private void initData(Intent intent) {

        palmVeinObj = (PalmVeinObj) intent.getSerializableExtra(PalmVeinObj.class.getName());
        mDoorkey = ((VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName()));
        viewModel = obtainViewModel(PalmVeinUnlockRecordViewModel.class);
        viewModel.setKey(mDoorkey);
        viewModel.setPalmVeinObj(palmVeinObj);
    }

    private void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_palm_vein_unlock_record);

        initActionBar(palmVeinObj.getName());
        viewModel.empty.observe(this, empty -> {

            if (empty) {
                showEmptyView((ViewGroup) binding.getRoot());
            } else {
                removeEmptyView();
            }
        });
        binding.setViewModel(viewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Rows use the card unlock record layout, so bindData casts each item binding to that
        // type.
        binding.rvContent.init(R.layout.item_card_unlock_record, this);
    }

    @Override
    public void fetchData(int PageIndex, int pageSize) {

        viewModel.loadData(PageIndex, pageSize);
    }


    /**
     * The description goes in the time field. The failure line is hidden when the cause is null or
     * empty and shown otherwise, so rows without a cause take no space for it.
     */
    @Override
    public void bindData(CommomViewHolder holder, int position, Object data) {

        UserRecordObj representative = (UserRecordObj) data;
        ItemCardUnlockRecordBinding cardUnlockRecordBinding =
                (ItemCardUnlockRecordBinding) holder.getItemBinding();
        cardUnlockRecordBinding.time.setText(representative.getDescription());
        cardUnlockRecordBinding.tvFailureContent.setText(representative.getCauseOfFailure());
        cardUnlockRecordBinding.tvFailureContent.setVisibility(TextUtils.isEmpty(representative.getCauseOfFailure()) ? View.GONE : View.VISIBLE);
    }
}
