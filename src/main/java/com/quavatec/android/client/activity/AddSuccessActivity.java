/*
 * Ends the lock-adding flow. onCreate builds the info text and the button from the extras. Both
 * the button and the back key go through done, which picks the next screen from how many keys the
 * user now has.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityAddSuccessBinding;
import com.quavatec.android.client.model.VirtualKey;

/**
 * Confirms a newly added lock with its name and battery level; the button leaves the adding flow
 * the way AddLockActivity does: to the lock's panel when it is the user's only key, otherwise to
 * the key list.
 * The layout holds only its root; the texts are added here.
 */
public class AddSuccessActivity extends BaseActivity {
    private ActivityAddSuccessBinding binding;

    public static void launch(Activity activity, VirtualKey key, String lockName, int battery) {
        Intent intent = new Intent(activity, AddSuccessActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra("lockName", lockName);
        intent.putExtra("battery", battery);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_success);
        // May be null; done then falls back to the key list.
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        LinearLayout root = (LinearLayout) binding.getRoot();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView tvInfo = new TextView(this);
        tvInfo.setPadding(padding, padding, padding, padding);
        // This is -1 when no battery was passed, which leaves the percent line out; a value of 80
        // gives a last line of "80%".
        int battery = getIntent().getIntExtra("battery", -1);
        tvInfo.setText(getString(R.string.words_add_lock_success_and_name) + "\n" + getIntent().getStringExtra("lockName")
                + (battery >= 0 ? "\n" + battery + "%" : ""));
        root.addView(tvInfo);
        TextView tvDone = new TextView(this);
        tvDone.setPadding(padding, padding, padding, padding);
        tvDone.setText(R.string.words_has_done);
        tvDone.setOnClickListener(v -> done());
        root.addView(tvDone);
    }

    private void done() {
        finishBeforeActivitys();
        // Opens the panel only when the local key count for the current user is exactly 1 and a
        // key was passed; any other count, including 0, goes to MainActivity.
        if (DBService.getInstance(this).getKeyCount(MyApplication.appCache.getUserId()) == 1 && mDoorkey != null) {
            DoorkeyControlPanelActivity.launch(this, mDoorkey, true);
        } else {
            start_activity(MainActivity.class);
        }
        // This screen closes after either launch.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not simply close the screen; it leaves the flow the same way as the button.
        done();
    }
}
