package com.quavatec.android.client.activity;

import android.app.Activity;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;

/**
 * Google Home row of one lock's settings; the same screen as AlexaLockActivity with skill type 2.
 */
public class GoogleHomeLockActivity extends AlexaLockActivity {

    public static void launch(Activity activity, VirtualKey key) {
        launch(activity, key, GoogleHomeLockActivity.class);
    }

    @Override
    protected int getSkillType() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_google_home_lock;
    }
}
