/*
 * Shows the user's VIP order records in a vertical list. onCreate sets the layout and immediately
 * requests the records through VipUtil. The callback then either shows the empty view or builds a
 * fresh adapter over the returned list, binding each record into its row layout.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityVipRecordBinding;
import com.quavatec.android.client.databinding.ItemVipOrderRecordBinding;
import com.quavatec.android.client.model.VipRecordObj;
import com.quavatec.android.client.netapiUtil.VipUtil;

import java.util.List;

public class VipRecordActivity extends BaseActivity {

    private ActivityVipRecordBinding binding;
    private CommomRvAdapter<VipRecordObj> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip_record);
        initActionBar(R.string.record);
        getRecordList();
    }

    /**
     * A new LinearLayoutManager and adapter are created on every call, wrapping the list from the
     * callback as given rather than updating an earlier adapter.
     */
    private void initList(List<VipRecordObj> list) {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommomRvAdapter<VipRecordObj>(list, R.layout.item_vip_order_record) {
            @Override
            public void onBind(CommomViewHolder commomViewHolder, VipRecordObj vipRecordObj, int i) {
                ((ItemVipOrderRecordBinding)commomViewHolder.getItemBinding()).setRecord(vipRecordObj);
            }
        };
        binding.rvContent.setAdapter(adapter);
    }

    /**
     * A null list changes nothing on screen except the loading dialog. An empty list puts the
     * empty view over the root. A non-empty list removes any empty view first and then builds the
     * list.
     */
    private void getRecordList() {
        showLoadingDialog();
        VipUtil.getVipRecordList(list -> {
            if (list != null) {
                if (list.size() == 0) {
                    showEmptyView((ViewGroup) binding.getRoot());
                } else {
                    removeEmptyView();
                    initList(list);
                }
            }
            // This runs in every branch, null included, so the loading dialog opened at the top of
            // the method is always scheduled to close.
            delayDismissLoadingDialog();
        });
    }
}
