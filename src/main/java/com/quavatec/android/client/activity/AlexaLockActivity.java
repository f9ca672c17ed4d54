package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SkillUtil;

/**
 * Voice assistant row of one lock's settings: shows the skill name (/system/getSkillName, type 1
 * for Alexa) and whether the lock can be opened remotely, which voice unlocking needs; the row
 * opens the remote unlock switch. GoogleHomeLockActivity is the same for Google Home.
 * The layout holds only its root; the texts are added here.
 */
public class AlexaLockActivity extends BaseActivity {
    private TextView tvRemote;

    public static void launch(Activity activity, VirtualKey key) {
        launch(activity, key, AlexaLockActivity.class);
    }

    protected static void launch(Activity activity, VirtualKey key, Class<? extends AlexaLockActivity> clazz) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    protected int getSkillType() {
        return 1;
    }

    protected int getLayoutId() {
        return R.layout.activity_alexa_lock;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        LinearLayout root = (LinearLayout) binding.getRoot();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView tvSkill = new TextView(this);
        tvSkill.setPadding(padding, padding, padding, padding);
        root.addView(tvSkill);
        tvRemote = new TextView(this);
        tvRemote.setPadding(padding, padding, padding, padding);
        tvRemote.setOnClickListener(v -> RemoteUnlockSwitchActivity.launch(this, mDoorkey));
        root.addView(tvRemote);
        SkillUtil.getSillName(getSkillType(), skill -> {
            if (skill != null) {
                tvSkill.setText(skill.getName());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvRemote.setText(getString(R.string.words_remote_unlock) + ": "
                + getString(mDoorkey.isSupportRemoteUnlock() ? R.string.words_on : R.string.words_off));
    }
}
