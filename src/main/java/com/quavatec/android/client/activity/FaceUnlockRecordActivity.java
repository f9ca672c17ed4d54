/*
 * Shows the unlock records made with one face on one lock, with both taken from the launching
 * intent. PagingRecyclerView asks for pages through fetchData. getUserRecords turns each request
 * into a paged server query filtered by the face number and record type -5, and hands the result
 * back with dataFetchDone. Pull-to-refresh restarts at the first page, and the empty view appears
 * only when that first page has no records. The nested holder shows each record's description and,
 * when present, its failure reason.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityFaceUnlockRecordBinding;
import com.quavatec.android.client.databinding.ItemCardUnlockRecordBinding;
import com.quavatec.android.client.model.FaceLockObj;
import com.quavatec.android.client.model.UserRecordObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.CommonApiUtil;
import com.quavatec.android.client.view.recycler.BaseRvAdapter;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;
import com.quavatec.android.client.view.recycler.RecycleViewDivider;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class FaceUnlockRecordActivity extends BaseActivity implements PagingRecyclerView.SampleActionListener {
    private ActivityFaceUnlockRecordBinding binding;
    private FaceLockObj faceLockObj;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which sets up binding.recycler and binding.srFresh.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_unlock_record);
        init(getIntent());
    }

    private void init(Intent extras) {
        faceLockObj = (FaceLockObj) extras.getSerializableExtra(FaceLockObj.class.getName());
        mDoorkey = (VirtualKey) extras.getSerializableExtra(VirtualKey.class.getName());

        if (faceLockObj != null) {
            // The title is set only when a face was passed.
            initActionBar(faceLockObj.getName());
        }

        // The page size of 20 matches the limit used by the refresh listener.
        binding.recycler.init(this, 20);
        binding.recycler.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.srFresh.setOnRefreshListener(() -> {
            fetchData(0, 20);
        });
    }

    public static void launch(Activity activity, FaceLockObj faceLockObj, VirtualKey key) {
        Intent intent = new Intent(activity, FaceUnlockRecordActivity.class);
        intent.putExtra(FaceLockObj.class.getName(), faceLockObj);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    private void getUserRecords(int skip, int limit) {
        // Converts an offset to a 1-based page with integer division: skip 40 with limit 20 gives
        // page 3, and skip 30 gives page 2.
        int currentPage = (skip / limit) + 1;
        Map params = new HashMap<>();

        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(mDoorkey.getLockId()));
        params.put("searchStr", faceLockObj.getFaceNumber());
        params.put("recordType", String.valueOf(-5));
        params.put("startDate", String.valueOf(0));
        params.put("endDate", String.valueOf(0));
        params.put("pageNo", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(limit));
        // The offset is in milliseconds and taken at the current instant, so it includes any
        // daylight saving shift now in force.
        params.put("timezoneRawOffSet", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));

        // Always stops the refresh spinner. A null result leaves the list as it is. An empty later
        // page keeps the rows already shown, because only an empty page 1 shows the empty view.
        CommonApiUtil.getUserRecords(params, records -> {
            binding.srFresh.setRefreshing(false);
            if (records != null) {
                if (currentPage == 1 && records.size() == 0) {
                    showEmptyView(true);
                } else {
                    showEmptyView(false);
                }

                binding.recycler.dataFetchDone(records);
            }
        });
    }

    /**
     * 显示或移除无数据界面
     */
    private void showEmptyView(boolean show) {
        // True attaches the shared empty view to the root layout. False removes it.
        if (show) {
            showEmptyView((ViewGroup) binding.getRoot());
        } else {
            removeEmptyView();
        }
    }

    @Override
    public void fetchData(int skip, int limit) {
        getUserRecords(skip, limit);
    }

    @Override
    public BaseRvAdapter.SampleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(FaceUnlockRecordActivity.this);
        View itemView = inflater.inflate(R.layout.item_card_unlock_record, parent, false);
        return new UnlockViewHolder(itemView);
    }

    @Override
    public void bindData(BaseRvAdapter.SampleViewHolder vHolder, int position, Object itemData) {
        UnlockViewHolder holder = (UnlockViewHolder) vHolder;
        UserRecordObj record = (UserRecordObj) itemData;
        // Null items are skipped, which leaves the row as it was last bound.
        if (record != null) {
            holder.bind(record);
        }

    }

    public class UnlockViewHolder extends BaseRvAdapter.SampleViewHolder {
        private ItemCardUnlockRecordBinding itemBinding;

        public UnlockViewHolder(View itemView) {
            super(itemView);
            // The row binding is created once per holder and reused on every bind.
            itemBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(UserRecordObj record) {
            itemBinding.time.setText(record.getDescription());
            itemBinding.tvFailureContent.setText(record.getCauseOfFailure());
            // TextUtils.isEmpty treats null as empty, so records without a failure cause hide the
            // line.
            itemBinding.tvFailureContent.setVisibility(TextUtils.isEmpty(record.getCauseOfFailure()) ? View.GONE : View.VISIBLE);
        }
    }
}
