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
import com.quavatec.android.client.databinding.ActivityFrunlockRecordBinding;
import com.quavatec.android.client.databinding.ItemCardUnlockRecordBinding;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.UserRecordObj;
import com.quavatec.android.client.netapiUtil.CommonApiUtil;
import com.quavatec.android.client.view.recycler.BaseRvAdapter;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;
import com.quavatec.android.client.view.recycler.RecycleViewDivider;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 开锁记录（指纹）: the unlock records of one fingerprint, opened from its details (FRInfoActivity),
 * as ICUnlockRecordActivity shows those of one card.
 */
public class FRUnlockRecordActivity extends BaseActivity implements PagingRecyclerView.SampleActionListener {

    private ActivityFrunlockRecordBinding binding;
    private FRInfo frInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frunlock_record);
        frInfo = (FRInfo) getIntent().getSerializableExtra(FRInfo.class.getName());
        initActionBar(TextUtils.isEmpty(frInfo.fingerprintName) ? frInfo.fingerprintNumber : frInfo.fingerprintName);
        binding.recycler.init(this, 20);
        binding.recycler.addItemDecoration(new RecycleViewDivider(mContext, 0));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    public static void launch(Activity activity, FRInfo frInfo) {
        Intent intent = new Intent(activity, FRUnlockRecordActivity.class);
        intent.putExtra(FRInfo.class.getName(), frInfo);
        activity.startActivity(intent);
    }

    @Override
    public void fetchData(int startIndex, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(frInfo.lockId));
        // Records are filtered to this fingerprint by its number, and recordType 8 narrows them further.
        params.put("searchStr", frInfo.fingerprintNumber);
        params.put("recordType", String.valueOf(8));
        params.put("startDate", "0");
        params.put("endDate", "0");
        params.put("pageNo", String.valueOf(startIndex / pageSize + 1));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("timezoneRawOffSet", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
        showLoadingDialog();
        CommonApiUtil.getUserRecords(params, list -> {
            delayDismissLoadingDialog();
            if (list != null) {
                binding.recycler.dataFetchDone(list);
            }
        });
    }

    @Override
    public BaseRvAdapter.SampleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new UnlockViewHolder(LayoutInflater.from(this).inflate(R.layout.item_card_unlock_record, parent, false));
    }

    @Override
    public void bindData(BaseRvAdapter.SampleViewHolder viewHolder, int i, Object o) {
        UserRecordObj record = (UserRecordObj) o;
        ItemCardUnlockRecordBinding itemBinding = ((UnlockViewHolder) viewHolder).itemBinding;
        itemBinding.time.setText(record.getDescription());
        itemBinding.tvFailureContent.setText(record.getCauseOfFailure());
        itemBinding.tvFailureContent.setVisibility(TextUtils.isEmpty(record.getCauseOfFailure()) ? View.GONE : View.VISIBLE);
    }

    public class UnlockViewHolder extends BaseRvAdapter.SampleViewHolder {
        private final ItemCardUnlockRecordBinding itemBinding;

        public UnlockViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }
}
