/*
 * Shows a paged list of unlock records for one card that the caller passes in the launching
 * intent. launch stores the card as an extra keyed by its class name, and init reads it back. init
 * then looks up the current user's key for the card's lock in the local database, sets the title
 * and registers this activity as the paging list's listener. Each fetchData call builds a query
 * from that key's lock id and the card number. The query goes to the overload that adds dates,
 * paging and time zone and passes the returned records to the list.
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
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityIcunlockRecordBinding;
import com.quavatec.android.client.databinding.ItemCardUnlockRecordBinding;
import com.quavatec.android.client.model.ICInfo;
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
 * 开锁记录（IC卡）
 */
public class ICUnlockRecordActivity extends BaseActivity implements PagingRecyclerView.SampleActionListener{

    private ActivityIcunlockRecordBinding binding;
    /**
     * Looked up in init from the current user id and the card's lock id; its lock id is sent with
     * every query, and it stays null when the intent carries no card.
     */
    private VirtualKey mDoorkey;
    private ICInfo icInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_icunlock_record);
        init(getIntent());
    }

    private void init(Intent intent){
        // The extra key must match the one launch uses; when no card is found, nothing below runs,
        // so no title is set and the list is never set up.
        icInfo = (ICInfo) intent.getSerializableExtra(ICInfo.class.getName());
        if(icInfo!=null){
            mDoorkey = DBService.getInstance(mContext).getCurrentKeyByUidAndLockId(MyApplication.appCache.getUserId() , icInfo.lockId);
            String title = icInfo.cardName;
            // TextUtils.isEmpty treats null and "" alike, so a card with no name is titled by its
            // number.
            if (TextUtils.isEmpty(title)) {
                title = icInfo.cardNumber;
            }
            initActionBar(title);

            // Registers this activity as the listener the paging list uses to fetch pages and
            // create and bind rows.
            binding.recycler.init(this, 20);
            binding.recycler.addItemDecoration(new RecycleViewDivider(mContext, 0));
            binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    /**
     * Sets up the list as init does for a card; the fingerprint and eKey record screens call it.
     */
    protected void initRecycler() {
        binding.recycler.init(this, 20);
        binding.recycler.addItemDecoration(new RecycleViewDivider(mContext, 0));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    public static void launch(Activity activity,ICInfo icInfo){
        Intent intent = new Intent(activity,ICUnlockRecordActivity.class);
        intent.putExtra(ICInfo.class.getName(),icInfo);
        activity.startActivity(intent);
    }

    private void getUserRecords(int startIndex, final int pageSize) {
        // Turns a zero-based item offset into a one-based page number: startIndex 0 with pageSize
        // 20 gives 1, 40 gives 3, and integer division rounds 25 down to page 2.
        int pageNo = startIndex / pageSize + 1;
        Map<String, String> params = new HashMap<>();
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(mDoorkey.getLockId()));
        // The card number is the search string and 7 is the fixed record type for this screen, so
        // one lock's records are narrowed to this card.
        params.put("searchStr", icInfo.cardNumber);
        params.put("recordType", String.valueOf(7));
        getUserRecords(params, pageNo, pageSize);
    }

    /**
     * Adds the dates, the page and the time zone to the record query and fills the list with what
     * comes back; the fingerprint and eKey record screens build their own query for it.
     */
    protected void getUserRecords(Map<String, String> params, int pageNo, int pageSize) {
        params.put("startDate", "0");
        params.put("endDate", "0");
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        // getOffset counts daylight saving at the current moment, in milliseconds; a zone at UTC+8
        // sends "28800000".
        params.put("timezoneRawOffSet", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
        showLoadingDialog();
        CommonApiUtil.getUserRecords(params, list -> {
            delayDismissLoadingDialog();
            // A null reply leaves the list as it was, but the loading dialog is still dismissed
            // above.
            if (list != null) {
                binding.recycler.dataFetchDone(list);
            }
        });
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
        // The casts rely on every holder coming from createItemViewHolder and every item being a
        // UserRecordObj; a null item leaves the row's earlier content in place.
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
            // A null or empty failure cause hides the line, so rows for successful unlocks show
            // only the description.
            itemBinding.tvFailureContent.setVisibility(TextUtils.isEmpty(record.getCauseOfFailure()) ? View.GONE : View.VISIBLE);
        }
    }
}
