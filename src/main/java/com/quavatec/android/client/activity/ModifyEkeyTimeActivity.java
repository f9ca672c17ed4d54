/*
 * Loads a UserEkeyManager from the intent, edits its start and end in place through time pickers,
 * and sends them with the save menu item. The picker callbacks and doSave share this one object:
 * updateUI re-reads it after each pick, and doSave sends whatever it holds at that moment. Nothing
 * reaches the server until save is tapped, and the screen closes only after the server reports
 * success.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.ServerErrorCallback;
import com.quavatec.android.client.databinding.ActivityModifyFacePeriodBinding;
import com.quavatec.android.client.eventmodel.ModifyKeyPeriodEvent;
import com.quavatec.android.client.model.UserEkeyManager;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

/**
 * Changes the start and end of a timed eKey on the server (/key/updateKeyDate); the key holder's
 * app picks the new period up on its next sync. Posts ModifyKeyPeriodEvent and the changed
 * UserEkeyManager. Shares the layout of the face period screen (start and end rows).
 */
public class ModifyEkeyTimeActivity extends BaseActivity {
    private ActivityModifyFacePeriodBinding binding;
    private UserEkeyManager ekeyManager;

    public static void launch(Activity activity, UserEkeyManager userEkeyManager) {
        Intent intent = new Intent(activity, ModifyEkeyTimeActivity.class);
        intent.putExtra(UserEkeyManager.class.getName(), userEkeyManager);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_face_period);
        initActionBar(R.string.words_modify_ekeytime);
        ekeyManager = (UserEkeyManager) getIntent().getSerializableExtra(UserEkeyManager.class.getName());
        // A start of 0 means the key has no period yet, so the default is now to one hour later
        // (3600 * 1000 = 3,600,000 ms); for example, opened at 10:00 it shows 10:00 to 11:00.
        if (ekeyManager.getStartDate() == 0) {
            ekeyManager.setStartDate(System.currentTimeMillis());
            ekeyManager.setEndDate(ekeyManager.getStartDate() + 3600 * 1000);
        }
        binding.llStartTime.setOnClickListener(this::onClick);
        binding.llEndTime.setOnClickListener(this::onClick);
        updateUI();
    }

    private void updateUI() {
        binding.tvStartTime.setText(DateUtil.getFormatTimeString(ekeyManager.getStartDate(), "yyyy.MM.dd HH:mm"));
        binding.tvEndTime.setText(DateUtil.getFormatTimeString(ekeyManager.getEndDate(), "yyyy.MM.dd HH:mm"));
    }

    /**
     * Both rows share this handler, and the view id decides which date the picker opens on and
     * which date it overwrites. A pick only changes the in-memory object and the labels.
     */
    public void onClick(View view) {
        final int id = view.getId();
        TimePickerView pvTime = new TimePickerView(mContext, TimePickerView.Type.ALL);
        pvTime.setTime(new Date(id == R.id.ll_start_time ? ekeyManager.getStartDate() : ekeyManager.getEndDate()));
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(date -> {
            // Any id other than the start row is treated as the end row.
            if (id == R.id.ll_start_time) {
                ekeyManager.setStartDate(date.getTime());
            } else {
                ekeyManager.setEndDate(date.getTime());
            }
            updateUI();
        });
        pvTime.show();
    }

    private void doSave() {
        // Equal start and end are also rejected. This is the only order check, because the picker
        // accepts any date for either row.
        if (ekeyManager.getStartDate() >= ekeyManager.getEndDate()) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_endtime_comparestartime));
            return;
        }
        showLoadingDialog();
        // The arguments are the logged-in user's id, the eKey's uid, lock id and key id, then
        // start and end in milliseconds.
        new ScienerApi(mContext, OkHttpUtils.getInstance()).updateEkeyTime(MyApplication.appCache.getUserId(), ekeyManager.getUid(),
                ekeyManager.getLockId(), ekeyManager.getKeyId(), ekeyManager.getStartDate(), ekeyManager.getEndDate())
                .execute(ServerErrorCallback.onSuccess(this, () -> {
                    // The events are posted and the screen finishes only from the success
                    // callback; on failure the screen stays open with the edited dates.
                    EventBus.getDefault().post(new ModifyKeyPeriodEvent());
                    // The edited object itself is posted, so subscribers to UserEkeyManager
                    // receive the new dates without fetching them again.
                    EventBus.getDefault().post(ekeyManager);
                    finish();
                }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_myaccount, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            doSave();
        }
        // Every item, including save, is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
