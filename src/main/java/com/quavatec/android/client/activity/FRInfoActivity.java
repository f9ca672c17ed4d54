/*
 * Shows one fingerprint's name and validity, and lets the user rename it, change its validity or
 * delete it. The FRInfo from the intent is the screen's shared state: rename, the period-changed
 * event and the delete flow all update it or read it, then call updateUI to redraw. Delete first
 * asks the server with way 2. If the lock itself performs the delete, the DELETE_FR event from
 * doBleAction's operation re-enters deleteFR with way 0 so that the server records it.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.ServerErrorCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityFrinfoBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.ModifyCyclicFrPeriodActivity;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.ttlock.bl.sdk.entity.CyclicConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Details of one fingerprint (started by FRManageFragment with the FRInfo as extra under its
 * class name): rename (/fingerprint/update), change the validity (ModifyFRPeriodActivity, or
 * ModifyCyclicFrPeriodActivity for cyclic ones) and delete (/fingerprint/delete with way 2, over
 * Bluetooth with DELETE_FR when the server cannot reach the lock, then way 0).
 */
public class FRInfoActivity extends NewBaseKeyActivity {
    /**
     * Bound to activity_frinfo. updateUI hands it the current frInfo each time it runs.
     */
    private ActivityFrinfoBinding binding;
    /**
     * Comes from the intent extra under FRInfo's class name and must be present, because onCreate
     * dereferences it at once. Rename and the period event update its fields in place.
     */
    private FRInfo frInfo;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        // Ignores events while opStatus is -1, and any event other than DELETE_FR.
        if (opStatus == -1 || event.getOperator() != EventOperator.DELETE_FR) {
            return;
        }
        if (event.isSuccess()) {
            // The lock has deleted the fingerprint, so the server is now told with way 0 instead
            // of being asked to reach the lock again.
            opStatus = 1;
            deleteFR(0);
        } else {
            opStatus = 0;
            dismissLoadingDialog();
            CommonUtils.showLongMessage(R.string.words_operator_fail);
        }
    }

    /**
     * A period saved on the period screens comes back here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FRInfo changed) {
        // Matches on fingerprintId so that periods saved for other fingerprints are ignored. Only
        // the dates and the cyclic config are copied; the name is left as it is.
        if (changed != null && changed.fingerprintId == frInfo.fingerprintId) {
            frInfo.startDate = changed.startDate;
            frInfo.endDate = changed.endDate;
            frInfo.cyclicConfig = changed.cyclicConfig;
            updateUI();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frinfo);
        frInfo = (FRInfo) getIntent().getSerializableExtra(FRInfo.class.getName());
        // May be null when no local key exists for this lockId. The validity click and deleteFR
        // then do nothing.
        mDoorkey = DBService.getInstance(this).getKeyByLockId(frInfo.lockId);
        initActionBar(R.string.title_modify_name);
        if (getTitleView() != null) {
            getTitleView().setText(frInfo.fingerprintName);
        }
        updateUI();
        binding.rlName.setOnClickListener(v -> DialogUtils.showDialogWithEditHintAndContent(this, R.string.title_modify_name,
                R.string.words_input_name, frInfo.fingerprintName, name -> {
                    if (TextUtils.isEmpty(name)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                        return;
                    }
                    rename(name);
                }));
        binding.rlValidity.setOnClickListener(v -> {
            // Because && binds tighter than ||, this reads as "no key, or a type-1 fingerprint
            // with both dates 0". Such a permanent type-1 fingerprint cannot open the period
            // screens.
            if (mDoorkey == null || frInfo.fingerprintType == 1 && frInfo.startDate == 0 && frInfo.endDate == 0) {
                return;
            }
            // Type 4 goes to the cyclic period screen; every other type goes to the date-range
            // screen.
            if (frInfo.fingerprintType == 4) {
                ModifyCyclicFrPeriodActivity.launch(this, mDoorkey, frInfo);
            } else {
                ModifyFRPeriodActivity.launch(this, mDoorkey, frInfo);
            }
        });
        binding.rlRecord.setOnClickListener(v -> FRUnlockRecordActivity.launch(this, frInfo));
        // The delete runs only after the confirm dialog, and always starts with way 2.
        binding.delete.setOnClickListener(v -> DialogUtils.showMultiButtonDialog(this, R.string.words_delete,
                R.string.words_delete, input -> deleteFR(2)));
    }

    private void updateUI() {
        binding.setFRInfo(frInfo);
        if (frInfo.fingerprintType == 4) {
            binding.llCyclicContent.setVisibility(View.VISIBLE);
            // For type 4 the range is shown as dates only, via getyyMMdd. The times of day come
            // from the cyclic config below.
            binding.textValidity.setText(DateUtil.getyyMMdd(frInfo.startDate) + "-" + DateUtil.getyyMMdd(frInfo.endDate));
            List<CyclicConfig> configs = frInfo.cyclicConfig;
            if (configs != null && configs.size() > 0) {
                String[] days = getResources().getStringArray(R.array.simple_day);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < configs.size(); i++) {
                    // weekDay % 7 keeps the index inside the simple_day array; for example,
                    // weekDay 7 maps to index 0. "、" goes between entries but not after the last
                    // one, so three configs give "a、b、c".
                    builder.append(days[configs.get(i).weekDay % 7]).append(i < configs.size() - 1 ? "、" : "");
                }
                binding.tvValidDay.setText(builder.toString());
                // Only the first config's start and end minutes are shown, as if every day shared
                // them.
                binding.tvValidTime.setText(DateUtil.getHHmmByMinutes(configs.get(0).startTime) + "-" + DateUtil.getHHmmByMinutes(configs.get(0).endTime));
            }
        } else {
            binding.llCyclicContent.setVisibility(View.GONE);
            // Both dates 0 means permanent. Otherwise the start and end are shown to the minute.
            if (frInfo.startDate == 0 && frInfo.endDate == 0) {
                binding.textValidity.setText(R.string.words_pwd_permanent);
            } else {
                binding.textValidity.setText(DateUtil.getFormatTimeString(frInfo.startDate, "yyyy.MM.dd HH:mm")
                        + "-" + DateUtil.getFormatTimeString(frInfo.endDate, "yyyy.MM.dd HH:mm"));
            }
        }
    }

    private void rename(String name) {
        showLoadingDialog();
        // The current dates are sent with the new name so the validity stays the same. The local
        // name and the title change only in the success callback.
        ScienerApi.updateFRInfo(frInfo.lockId, frInfo.fingerprintId, name, frInfo.startDate, frInfo.endDate)
                .execute(ServerErrorCallback.onSuccess(this, () -> {
                    frInfo.fingerprintName = name;
                    updateUI();
                    if (getTitleView() != null) {
                        getTitleView().setText(name);
                    }
                }));
    }

    /**
     * Way 2 asks the server to reach the lock; way 0 records a delete the lock already made.
     */
    private void deleteFR(int way) {
        // Without a local key there is no uid to send, so nothing happens.
        if (mDoorkey == null) {
            return;
        }
        showLoadingDialog();
        // finish is handed over as the completion action, and way decides how
        // ServerErrorCallback.orBluetooth treats a failure.
        ScienerApi.deleteFR(mDoorkey.getUid(), frInfo.lockId, frInfo.fingerprintId, way).execute(ServerErrorCallback.orBluetooth(this, way,
                R.string.words_delete_pwd_by_ble, R.string.words_delete, Operation.DELETE_FR, this::finish));
    }

    @Override
    public void doBleAction(Operation operation) {
        if (operation == Operation.DELETE_FR) {
            MyApplication.bleSession.setOperation(operation);
            // The BLE session needs the fingerprint number as a long. parseLong throws
            // NumberFormatException if fingerprintNumber is not a decimal integer.
            MyApplication.bleSession.setNo(Long.parseLong(frInfo.fingerprintNumber));
        }
        super.doBleAction(operation);
    }
}
