/*
 * Shows a paged list of unlock records for one wireless key fob. launch passes the fob and the
 * virtual key as extras; init reads both, titles the screen with the fob name, sets up the list
 * with this activity as listener and wires pull-to-refresh to reload the first page.
 * getUserRecords builds the whole query from the key's lock id and the fob's MAC, then stops the
 * refresh indicator when a reply arrives. It also shows or removes the empty view and hands the
 * records to the list. Each row shows a record's description and, when present, its failure cause.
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
import com.quavatec.android.client.databinding.ActivityKeyFobUnlockRecordBinding;
import com.quavatec.android.client.databinding.ItemCardUnlockRecordBinding;
import com.quavatec.android.client.model.KeyFobObj;
import com.quavatec.android.client.model.UserRecordObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.CommonApiUtil;
import com.quavatec.android.client.view.recycler.BaseRvAdapter;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;
import com.quavatec.android.client.view.recycler.RecycleViewDivider;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 无线钥匙开锁记录
 */
public class KeyFobUnlockRecordActivity extends BaseActivity implements PagingRecyclerView.SampleActionListener{
    private ActivityKeyFobUnlockRecordBinding binding;
    private KeyFobObj keyFobObj;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_key_fob_unlock_record);
        init(getIntent());
    }

    private void init(Intent intent){
        keyFobObj = (KeyFobObj) intent.getSerializableExtra(KeyFobObj.class.getName());
        // The key goes into mDoorkey, a field this class inherits, and its lock id is sent with
        // every query.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        if(keyFobObj!=null){
            initActionBar(keyFobObj.getName());
        }

        binding.recycler.init(this, 20);
        binding.recycler.addItemDecoration(new RecycleViewDivider(mContext, 0));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        // Pull-to-refresh asks for offset 0 with size 20, which getUserRecords turns into page 1.
        binding.srFresh.setOnRefreshListener(() -> {
            fetchData(0, 20);
        });
    }

    public static void launch(Activity activity, KeyFobObj keyFobObj,VirtualKey virtualKey){
        Intent intent = new Intent(activity,KeyFobUnlockRecordActivity.class);
        intent.putExtra( KeyFobObj.class.getName(), keyFobObj);
        intent.putExtra(VirtualKey.class.getName(),virtualKey);
        activity.startActivity(intent);
    }

    private void getUserRecords(int startIndex, int pageSize) {
        // One-based page from a zero-based offset: startIndex 20 with pageSize 20 gives page 2.
        int pageNo = startIndex / pageSize + 1;
        Map<String, String> params = new HashMap<>();
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(mDoorkey.getLockId()));
        // The fob's MAC is the search string and 55 is the fixed record type for this screen.
        params.put("searchStr", keyFobObj.getMac());
        params.put("recordType", String.valueOf(55));
        params.put("startDate", "0");
        params.put("endDate", "0");
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("timezoneRawOffSet", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
        CommonApiUtil.getUserRecords(params, list -> {
            // The refresh indicator stops on every reply, even a null one.
            binding.srFresh.setRefreshing(false);
            if (list != null) {
                // The empty view appears only when page 1 comes back empty; an empty later page
                // does not show it, and any other reply removes it. A null list leaves both the
                // empty view and the list untouched.
                if (pageNo == 1 && list.size() == 0) {
                    showEmptyView(true);
                } else {
                    showEmptyView(false);
                }
                binding.recycler.dataFetchDone(list);
            }

        });
    }

    /**
     * Switches between the base class's empty view over the whole layout and its removal.
     */
    private void showEmptyView(boolean isShow) {
        if (isShow) {
            showEmptyView((ViewGroup) binding.getRoot());
        } else {
            removeEmptyView();
        }
    }

    @Override
    public void fetchData(int startIndex, int pageSize) {
        getUserRecords(startIndex, pageSize);
    }

    @Override
    public BaseRvAdapter.SampleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.item_card_unlock_record, parent, false);
        return new UnlockViewHolder(view);
    }

    @Override
    public void bindData(BaseRvAdapter.SampleViewHolder viewHolder, int i, Object o) {
        // The casts rely on holders coming from createItemViewHolder and items being
        // UserRecordObj; a null item is skipped.
        UnlockViewHolder holder = (UnlockViewHolder) viewHolder;
        UserRecordObj record = (UserRecordObj) o;
        if (record != null) {
            holder.bind(record);
        }
    }


    public class UnlockViewHolder extends BaseRvAdapter.SampleViewHolder {
        private ItemCardUnlockRecordBinding itemBinding;

        public UnlockViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(UserRecordObj record) {
            itemBinding.time.setText(record.getDescription());
            itemBinding.tvFailureContent.setText(record.getCauseOfFailure());
            // A null or empty failure cause hides the line.
            itemBinding.tvFailureContent.setVisibility(TextUtils.isEmpty(record.getCauseOfFailure()) ? View.GONE : View.VISIBLE);
        }
    }
}
