/*
 * Shows a paged list of unlock records for one keyboard passcode passed in through launch.
 * onCreate binds the layout, and init reads the passcode, sets the title and prepares the recycler
 * with this activity as its listener. Page requests arrive through fetchData. getUserRecords
 * builds the request and hands each result back with dataFetchDone. createItemViewHolder and
 * bindData turn each UserRecordObj into a card showing its description and, when present, its
 * failure cause.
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
import com.quavatec.android.client.databinding.ActivityPasscodeUnlockRecordBinding;
import com.quavatec.android.client.databinding.ItemCardUnlockRecordBinding;
import com.quavatec.android.client.model.UserPasswordManager;
import com.quavatec.android.client.model.UserRecordObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.CommonApiUtil;
import com.quavatec.android.client.view.recycler.BaseRvAdapter;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;
import com.quavatec.android.client.view.recycler.RecycleViewDivider;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class PasscodeUnlockRecordActivity extends BaseActivity implements PagingRecyclerView.SampleActionListener {
    private ActivityPasscodeUnlockRecordBinding binding;
    private UserPasswordManager mUserPasswordManager;
    private VirtualKey mDoorkey;


    /**
     * The passcode travels as a Serializable extra keyed by its class name, which is the same key
     * init uses to read it back.
     */
    public static void launch(Activity activity, UserPasswordManager pwd) {
        Intent intent = new Intent(activity, PasscodeUnlockRecordActivity.class);
        intent.putExtra(UserPasswordManager.class.getName(), pwd);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passcode_unlock_record);
        init(getIntent());
    }

    private void init(Intent intent) {
        mUserPasswordManager = (UserPasswordManager) intent.getSerializableExtra(UserPasswordManager.class.getName());
        // Without a passcode there is nothing to query, so the title, recycler and divider setup
        // are all skipped.
        if (mUserPasswordManager == null) {
            return;
        }
        mDoorkey = DBService.getInstance(mContext).getCurrentKeyByUidAndLockId(MyApplication.appCache.getUserId(), mUserPasswordManager.getLockId());
        String title = mUserPasswordManager.getKeyboardPwdName();
        // The passcode's name is the title when set. A null or empty name falls back to the
        // passcode digits themselves.
        initActionBar(TextUtils.isEmpty(title) ? mUserPasswordManager.getKeyboardPwd() : title);
        binding.recycler.init(this, 20);
        binding.recycler.addItemDecoration(new RecycleViewDivider(mContext, 0));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getUserRecords(int start, int perPage) {
        // Converts the zero-based item offset into a one-based page number. For example, start 40
        // with perPage 20 gives 40/20+1 = 3, and an offset inside a page, such as 45, rounds down
        // to the same page 3.
        int pageNo = start / perPage + 1;
        Map<String, String> params = new HashMap<>();
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(mUserPasswordManager.getLockId()));
        params.put("searchStr", mUserPasswordManager.getKeyboardPwd());
        params.put("recordType", String.valueOf(4));
        params.put("startDate", "0");
        params.put("endDate", "0");
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(perPage));
        // This is the device zone's current offset from UTC in milliseconds, with daylight saving
        // included; a zone eight hours ahead gives 28800000.
        params.put("timezoneRawOffSet", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));

        // The dialog is dismissed in the callback whatever the result, including null.
        showLoadingDialog();
        CommonApiUtil.getUserRecords(params, (data) -> {
            delayDismissLoadingDialog();
            // A null result leaves the list untouched, and dataFetchDone is not called for that
            // page.
            if (data != null) {
                // The empty view appears only when the first page comes back empty. An empty later
                // page just removes any empty view and passes the empty list on.
                if (pageNo == 1 && data.size() == 0) {
                    showEmptyView((ViewGroup) binding.getRoot());
                } else {
                    removeEmptyView();
                }
                binding.recycler.dataFetchDone(data);
            }
        });
    }


    @Override
    public void fetchData(int start, int perPage) {
        getUserRecords(start, perPage);
    }


    @Override
    public BaseRvAdapter.SampleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_card_unlock_record, parent, false);
        return new UnlockViewHolder(view);
    }

    @Override
    public void bindData(BaseRvAdapter.SampleViewHolder holder, int position, Object itemData) {
        // Both casts rely on createItemViewHolder building only UnlockViewHolder and on the
        // fetched pages holding UserRecordObj items. A null item is skipped and leaves the holder
        // showing whatever it held before.
        UnlockViewHolder vh = (UnlockViewHolder) holder;
        UserRecordObj item = (UserRecordObj) itemData;
        if (item != null) {
            vh.bind(item);
        }
    }

    public class UnlockViewHolder extends BaseRvAdapter.SampleViewHolder {

        private ItemCardUnlockRecordBinding itemBinding;

        public UnlockViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(UserRecordObj item) {
            itemBinding.time.setText(item.getDescription());
            itemBinding.tvFailureContent.setText(item.getCauseOfFailure());
            // With no cause the failure line is GONE rather than blank, so it takes no space on
            // successful records.
            itemBinding.tvFailureContent.setVisibility(TextUtils.isEmpty(item.getCauseOfFailure()) ? View.GONE : View.VISIBLE);
        }
    }
}
