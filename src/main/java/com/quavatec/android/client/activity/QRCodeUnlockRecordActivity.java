/*
 * Lists the unlock records of one QR code on one lock, page by page. The QR code and key come in
 * as intent extras. PagingRecyclerView, set up with a page size of 20, calls fetchData with an
 * offset and a limit. getUserRecords turns these into a page request, sends it through
 * CommonApiUtil.getUserRecords and passes the returned list to dataFetchDone. createItemViewHolder
 * inflates each row, and bindData fills it through UnlockViewHolder.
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
import com.quavatec.android.client.databinding.ActivityQRCodeUnlockRecordBinding;
import com.quavatec.android.client.databinding.ItemCardUnlockRecordBinding;
import com.quavatec.android.client.model.QRCodeObj;
import com.quavatec.android.client.model.UnlockRecord;
import com.quavatec.android.client.model.UserRecordObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.CommonApiUtil;
import com.quavatec.android.client.view.recycler.BaseRvAdapter;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;
import com.quavatec.android.client.view.recycler.RecycleViewDivider;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class QRCodeUnlockRecordActivity extends BaseActivity implements PagingRecyclerView.SampleActionListener {

    private ActivityQRCodeUnlockRecordBinding binding;
    private QRCodeObj qrCodeObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, before init, because init configures binding.recycler.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_q_r_code_unlock_record);

        Intent intent = getIntent();
        init(intent);
    }

    public static void launch(Activity activity, VirtualKey key, QRCodeObj qrCodeObj)
    {
        Intent intent = new Intent(activity, QRCodeUnlockRecordActivity.class);
        // Both extras are keyed by class name, matching the reads in init.
        intent.putExtra(QRCodeObj.class.getName(), qrCodeObj);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    private void init(Intent intent)
    {
        qrCodeObj = (QRCodeObj) intent.getSerializableExtra(QRCodeObj.class.getName());
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        // The title is set only when a QR code was passed. getUserRecords still reads qrCodeObj
        // and mDoorkey without null checks, so both extras are required before any page is
        // fetched.
        if (null != qrCodeObj) initActionBar(qrCodeObj.getName());

        // 20 is the limit that later reaches fetchData.
        binding.recycler.init(this, 20);
        binding.recycler.addItemDecoration(new RecycleViewDivider(mContext, 0));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getUserRecords(int offset, int limit)
    {
        // Converts an offset into a 1-based page number, so limit must not be zero. With limit 20,
        // offset 0 gives page 1 and offset 40 gives page 3.
        int pageNo = offset / limit + 1;

        Map<String, String> data = new HashMap<>();
        data.put("operatorUid", MyApplication.appCache.getUserId());
        data.put("lockId", String.valueOf(mDoorkey.getLockId()));
        // Records are filtered by this QR code's number.
        data.put("searchStr", qrCodeObj.getQrCodeNumber());
        data.put("recordType", String.valueOf(-4));
        data.put("startDate", "0");
        data.put("endDate", "0");
        data.put("pageNo", String.valueOf(pageNo));
        data.put("pageSize", String.valueOf(limit));
        // Sends the default time zone's current offset from UTC in milliseconds, including any
        // daylight saving shift.
        data.put("timezoneRawOffSet", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));

        showLoadingDialog();
        // The loading dialog is dismissed on every callback. A null result leaves the list and the
        // empty view as they were.
        CommonApiUtil.getUserRecords(data, objs -> {
            delayDismissLoadingDialog();
            if (objs != null) {
                // The empty view appears only when the first page has no records. A later empty
                // page still goes to dataFetchDone and keeps the rows already shown.
                if (pageNo == 1 && objs.size() == 0) {
                    showEmptyView((ViewGroup)binding.getRoot());
                } else {
                    removeEmptyView();
                }
                binding.recycler.dataFetchDone(objs);
            }
        });
    }

    @Override
    public void fetchData(int offset, int limit) {
        getUserRecords(offset, limit);
    }

    @Override
    public BaseRvAdapter.SampleViewHolder createItemViewHolder(ViewGroup view, int viewType) {
        View item = LayoutInflater.from(this).inflate(R.layout.item_card_unlock_record, view, false);
        return new UnlockViewHolder(item);
    }

    @Override
    public void bindData(BaseRvAdapter.SampleViewHolder viewHolder, int position, Object item) {
        UnlockViewHolder holder = (UnlockViewHolder) viewHolder;
        UserRecordObj obj = (UserRecordObj)item;
        // A null item is not bound, so the holder keeps whatever it showed before.
        if(obj!=null){
            holder.bind(obj);
        }
    }

    public class UnlockViewHolder extends BaseRvAdapter.SampleViewHolder {

        private ItemCardUnlockRecordBinding itemBinding;

        public UnlockViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(UserRecordObj obj){
            itemBinding.time.setText(obj.getDescription());
            // Lock success and unlock success share the clock icon, and new user verification gets
            // the user icon. Any other type leaves the icon from the layout or from the holder's
            // previous row.
            switch (obj.getRecordType()){
                case UnlockRecord.QR_CODE_LOCK_SUCCESS:
                    itemBinding.clock.setImageResource(R.mipmap.clock);
                    break;
                case UnlockRecord.QR_CODE_UNLOCK_SUCCESS:
                    itemBinding.clock.setImageResource(R.mipmap.clock);
                    break;
                case UnlockRecord.QR_CODE_NEW_USER_VERIFY:
                    itemBinding.clock.setImageResource(R.mipmap.ic_record_user);
                    break;
            }

            itemBinding.tvFailureContent.setText(obj.getCauseOfFailure());
            // The failure line is hidden when the cause is null or empty, because
            // TextUtils.isEmpty treats both the same.
            itemBinding.tvFailureContent.setVisibility(TextUtils.isEmpty(obj.getCauseOfFailure()) ? View.GONE : View.VISIBLE);
        }

    }
}
