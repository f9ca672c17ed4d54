package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.FRInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 开锁记录（指纹）: the unlock records of one fingerprint, opened from its details (FRInfoActivity),
 * on the list and rows of ICUnlockRecordActivity, which shows those of one card.
 */
public class FRUnlockRecordActivity extends ICUnlockRecordActivity {

    private FRInfo frInfo;

    public static void launch(Activity activity, FRInfo frInfo) {
        Intent intent = new Intent(activity, FRUnlockRecordActivity.class);
        intent.putExtra(FRInfo.class.getName(), frInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frInfo = (FRInfo) getIntent().getSerializableExtra(FRInfo.class.getName());
        initActionBar(TextUtils.isEmpty(frInfo.fingerprintName) ? frInfo.fingerprintNumber : frInfo.fingerprintName);
        initRecycler();
    }

    @Override
    public void fetchData(int startIndex, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(frInfo.lockId));
        // Records are filtered to this fingerprint by its number, and recordType 8 narrows them further.
        params.put("searchStr", frInfo.fingerprintNumber);
        params.put("recordType", String.valueOf(8));
        getUserRecords(params, startIndex / pageSize + 1, pageSize);
    }
}
