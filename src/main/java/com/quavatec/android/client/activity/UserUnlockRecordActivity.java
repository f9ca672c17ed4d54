package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.UserEkeyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 开锁记录（电子钥匙）: the records of one eKey's user on its lock, opened from the eKey's details
 * (KeyInfoActivity), on the list and rows of ICUnlockRecordActivity, which shows those of one card.
 */
public class UserUnlockRecordActivity extends ICUnlockRecordActivity {

    private UserEkeyManager keyInfo;

    public static void launch(Activity activity, UserEkeyManager keyInfo) {
        Intent intent = new Intent(activity, UserUnlockRecordActivity.class);
        intent.putExtra(UserEkeyManager.class.getName(), keyInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyInfo = (UserEkeyManager) getIntent().getSerializableExtra(UserEkeyManager.class.getName());
        initActionBar(R.string.words_operator_record);
        initRecycler();
    }

    @Override
    public void fetchData(int startIndex, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(keyInfo.getLockId()));
        // Records are filtered to the user the eKey was sent to.
        params.put("uid", String.valueOf(keyInfo.getUid()));
        getUserRecords(params, startIndex / pageSize + 1, pageSize);
    }
}
