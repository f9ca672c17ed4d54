/*
 * Shows one IC card of a lock as five rows built in code and lets the user rename it, change its
 * period, open its records or delete it. Delete goes first to the server with type 2. A Bluetooth
 * result then arrives as a MyEvent, and a success sends the delete again with type 0. On a hotel
 * lock, doBleAction swaps in a period change for an ordinary card. Period screens post a changed
 * ICInfo on the event bus, which is merged into icInfo and redrawn by updateUI, the only method
 * that writes the name and validity rows.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.ServerErrorCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityIcinfoBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.ICInfo;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.ttlock.bl.sdk.entity.CyclicConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Details of one IC card: rename (/identityCard/update), change the validity
 * (ModifyICPeriodActivity, or ModifyCyclicIcPeriodActivity for cyclic cards), its unlock records
 * and delete (/identityCard/delete with type 2, over Bluetooth when the server cannot reach the
 * lock, then type 0). On a hotel lock a card that is not a hotel card is not deleted from the lock
 * but given an expired period, as ICManageFragment does.
 * The layout holds only its root; the rows are added here.
 */
public class ICInfoActivity extends NewBaseKeyActivity {
    private ActivityIcinfoBinding binding;
    /**
     * The card from the intent; later edits change this object in place and updateUI reads from
     * it.
     */
    private ICInfo icInfo;
    private boolean isHotelLock;
    /**
     * tvName and tvValidity are kept as fields because updateUI rewrites them after edits; the
     * other rows are set once in onCreate.
     */
    private TextView tvName;
    private TextView tvValidity;

    /**
     * Both extras are read back in onCreate under the same keys; isHotelLock falls back to false
     * when missing.
     */
    public static void launch(Activity activity, ICInfo icInfo, boolean isHotelLock) {
        Intent intent = new Intent(activity, ICInfoActivity.class);
        intent.putExtra(ICInfo.class.getName(), icInfo);
        intent.putExtra("isHotelLock", isHotelLock);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        // Events are dropped while opStatus is -1, and for any operator other than the IC delete
        // and the IC period change; the period change is what doBleAction sends for an ordinary
        // card on a hotel lock.
        if (opStatus == -1 || (event.getOperator() != EventOperator.DELETE_IC_CARD && event.getOperator() != EventOperator.MODIFy_IC_PERIOD)) {
            return;
        }
        if (event.isSuccess()) {
            opStatus = 1;
            // Either success is then recorded with deleteCard(0), so for an ordinary card on a
            // hotel lock the server also drops the card even though the lock only expired it.
            deleteCard(0);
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
    public void onEventMainThread(ICInfo changed) {
        // Only an event for this card counts, matched by cardId; the name is not copied, so a
        // rename made here is kept.
        if (changed != null && changed.cardId == icInfo.cardId) {
            icInfo.startDate = changed.startDate;
            icInfo.endDate = changed.endDate;
            icInfo.cyclicConfig = changed.cyclicConfig;
            updateUI();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_icinfo);
        icInfo = (ICInfo) getIntent().getSerializableExtra(ICInfo.class.getName());
        isHotelLock = getIntent().getBooleanExtra("isHotelLock", false);
        // May be null when the lock is not in the local database; then the validity row and delete
        // do nothing.
        mDoorkey = DBService.getInstance(this).getKeyByLockId(icInfo.lockId);
        LinearLayout root = (LinearLayout) binding.getRoot();
        // Rows are added in display order: name, number, validity, records, delete.
        tvName = addRow(root);
        TextView tvNumber = addRow(root);
        tvNumber.setText(icInfo.cardNumber);
        tvValidity = addRow(root);
        TextView tvRecord = addRow(root);
        tvRecord.setText(R.string.words_operator_record);
        TextView tvDelete = addRow(root);
        tvDelete.setText(R.string.words_delete);
        updateUI();

        // An empty name is rejected with a message and no request is sent.
        tvName.setOnClickListener(v -> DialogUtils.showDialogWithEditHintAndContent(this, R.string.title_modify_name,
                R.string.words_input_name, icInfo.cardName, name -> {
                    if (TextUtils.isEmpty(name)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                        return;
                    }
                    rename(name);
                }));
        tvValidity.setOnClickListener(v -> {
            // A permanent card (both dates 0) has no period to edit, and without a key neither
            // period screen can open.
            if (mDoorkey == null || icInfo.startDate == 0 && icInfo.endDate == 0) {
                return;
            }
            // Card type 4 is the cyclic kind, as in updateUI.
            if (icInfo.cardType == 4) {
                ModifyCyclicIcPeriodActivity.launch(this, mDoorkey, icInfo);
            } else {
                ModifyICPeriodActivity.launch(this, mDoorkey, icInfo);
            }
        });
        tvRecord.setOnClickListener(v -> ICUnlockRecordActivity.launch(this, icInfo));
        tvDelete.setOnClickListener(v -> DialogUtils.showMultiButtonDialog(this, R.string.words_delete,
                R.string.words_delete, input -> deleteCard(2)));
    }

    private TextView addRow(LinearLayout root) {
        TextView row = new TextView(this);
        // 16 dp in pixels; for example a density of 2.0 gives 32 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        root.addView(row);
        return row;
    }

    private void updateUI() {
        tvName.setText(icInfo.cardName);
        // The cyclic form needs type 4 and at least one config; a type 4 card with none falls
        // through to the permanent or date-range text.
        if (icInfo.cardType == 4 && icInfo.cyclicConfig != null && icInfo.cyclicConfig.size() > 0) {
            String[] days = getResources().getStringArray(R.array.simple_day);
            StringBuilder builder = new StringBuilder(DateUtil.getyyMMdd(icInfo.startDate) + "-" + DateUtil.getyyMMdd(icInfo.endDate) + "\n");
            for (CyclicConfig config : icInfo.cyclicConfig) {
                // weekDay modulo 7 picks the short day name, so weekDay 7 uses index 0 and weekDay
                // 1 uses index 1.
                builder.append(days[config.weekDay % 7]).append(' ');
            }
            // Only the first config's times are shown, after all the listed days, whatever times
            // the other configs hold.
            CyclicConfig first = icInfo.cyclicConfig.get(0);
            builder.append(DateUtil.getHHmmByMinutes(first.startTime)).append('-').append(DateUtil.getHHmmByMinutes(first.endTime));
            tvValidity.setText(builder.toString());
        } else if (icInfo.startDate == 0 && icInfo.endDate == 0) {
            tvValidity.setText(R.string.words_pwd_permanent);
        } else {
            tvValidity.setText(DateUtil.getFormatTimeString(icInfo.startDate, "yyyy.MM.dd HH:mm")
                    + "-" + DateUtil.getFormatTimeString(icInfo.endDate, "yyyy.MM.dd HH:mm"));
        }
    }

    private void rename(String name) {
        showLoadingDialog();
        // The current dates are sent with the new name so only the name changes; icInfo is updated
        // only after the server accepted it.
        ScienerApi.updateICInfo(icInfo.lockId, icInfo.cardId, name, icInfo.startDate, icInfo.endDate, "/identityCard/update")
                .execute(ServerErrorCallback.onSuccess(this, () -> {
                    icInfo.cardName = name;
                    updateUI();
                }));
    }

    /**
     * Type 2 asks the server to reach the lock; type 0 records a delete the lock already made.
     */
    private void deleteCard(int type) {
        // Without a key there is no uid to send, and the call returns before any loading dialog
        // appears.
        if (mDoorkey == null) {
            return;
        }
        showLoadingDialog();
        ScienerApi.deleteICCard(mDoorkey.getUid(), icInfo.lockId, icInfo.cardId, type, "/identityCard/delete")
                .execute(ServerErrorCallback.orBluetooth(this, type, R.string.words_delete_pwd_by_ble, R.string.words_delete,
                        Operation.DELETE_IC_CARD, this::finish));
    }

    @Override
    public void doBleAction(Operation operation) {
        // Only an ordinary card on a hotel lock is switched; hotel cards, and cards on other
        // locks, are deleted.
        if (operation == Operation.DELETE_IC_CARD && !icInfo.isHotelCard() && isHotelLock) {
            // A hotel lock keeps the card but gets a period that is long over.
            operation = Operation.MODIFY_IC_PERIOD;
            MyApplication.bleSession.setStartDate(949334400000L);
            MyApplication.bleSession.setEndDate(949338000000L);
        }
        MyApplication.bleSession.setOperation(operation);
        // cardNumber must be a decimal number; Long.parseLong throws NumberFormatException
        // otherwise.
        MyApplication.bleSession.setNo(Long.parseLong(icInfo.cardNumber));
        // bleSession is set up before the operation is handed to the base class.
        super.doBleAction(operation);
    }
}
