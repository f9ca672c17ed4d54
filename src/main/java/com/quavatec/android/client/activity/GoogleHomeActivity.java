package com.quavatec.android.client.activity;

import com.quavatec.android.client.R;

/**
 * Google Home entry from "more services"; the same screen as AlexaActivity with skill type 2.
 */
public class GoogleHomeActivity extends AlexaActivity {

    @Override
    protected int getSkillType() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_google_home;
    }
}
