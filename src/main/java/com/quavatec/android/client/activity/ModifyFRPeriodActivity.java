/*
 * Edits the period of a stored credential, then sends it first to the server and, if that fails,
 * to the lock. onCreate reads the key and the PeriodInfo from the intent, and the pickers change
 * frInfo in place. doSave validates the period, then calls updateByPlug and passes the reply to
 * doWithServerError with type 2. From there, success ends in onSaved, and the other branches lead
 * to the Bluetooth operation, either directly or after a dialog. The Bluetooth result comes back
 * as a MyEvent carrying periodEvent. On success, saveToServer records the period with updateByApp
 * and type 1, then calls onSaved. Subclasses change the fields and the two request methods to
 * reuse this flow.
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
import com.lzy.okhttputils.request.BaseRequest;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityModifyFacePeriodBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.PeriodInfo;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Changes the start and end of a timed fingerprint. The change goes to the server first
 * (/fingerprint/updateDateByPlug, through a gateway or Wi-Fi lock); when the server cannot reach
 * the lock it is written over Bluetooth (MODIFY_FR_PERIOD) and then saved with
 * /fingerprint/update. The saved fingerprint is posted as an FRInfo event.
 * Shares the layout of the face period screen (start and end rows). ModifyICPeriodActivity runs it
 * for a timed IC card with the card's event, operation and requests.
 */
public class ModifyFRPeriodActivity extends NewBaseKeyActivity {
    private ActivityModifyFacePeriodBinding binding;
    /**
     * The period being edited. The default requests cast it to FRInfo. It is null when the intent
     * lacks the extra, and updateUI and doSave then do nothing.
     */
    protected PeriodInfo frInfo;
    /**
     * This must match the operator that the Bluetooth result is posted with, or onEventMainThread
     * ignores the result.
     */
    protected EventOperator periodEvent = EventOperator.MODIFy_FR_PERIOD;
    /**
     * This operation is the only one for which doBleAction loads the credential number and dates
     * into the session.
     */
    protected Operation periodOperation = Operation.MODIFY_FR_PERIOD;

    public static void launch(Activity activity, VirtualKey doorkey, FRInfo frInfo) {
        Intent intent = new Intent(activity, ModifyFRPeriodActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        intent.putExtra(FRInfo.class.getName(), frInfo);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        // Events for other operators are ignored, and so are any that arrive while opStatus is -1.
        if (event.getOperator() != periodEvent || opStatus == -1) {
            return;
        }
        if (event.isSuccess()) {
            opStatus = 1;
            // The lock has accepted the period, and recording it on the server comes next. The
            // loading dialog stays up until onSaved or a network error.
            saveToServer();
        } else {
            opStatus = 0;
            dismissLoadingDialog();
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_face_period);
        initActionBar(R.string.words_modify_ekeytime);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        frInfo = (PeriodInfo) getIntent().getSerializableExtra(FRInfo.class.getName());
        // With no period yet, the default runs from now to one hour later, as on the eKey time
        // screen.
        if (frInfo != null && frInfo.startDate == 0) {
            frInfo.startDate = System.currentTimeMillis();
            frInfo.endDate = frInfo.startDate + 3600 * 1000;
        }
        binding.llStartTime.setOnClickListener(this::onClick);
        binding.llEndTime.setOnClickListener(this::onClick);
        updateUI();
    }

    private void updateUI() {
        if (frInfo == null) {
            return;
        }
        binding.tvStartTime.setText(DateUtil.getFormatTimeString(frInfo.startDate, "yyyy.MM.dd HH:mm"));
        binding.tvEndTime.setText(DateUtil.getFormatTimeString(frInfo.endDate, "yyyy.MM.dd HH:mm"));
    }

    public void onClick(View view) {
        final int id = view.getId();
        TimePickerView pvTime = new TimePickerView(mContext, TimePickerView.Type.ALL);
        // The picker opens on the value currently shown for the tapped row.
        pvTime.setTime(new Date(id == R.id.ll_start_time ? frInfo.startDate : frInfo.endDate));
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(date -> {
            if (id == R.id.ll_start_time) {
                frInfo.startDate = date.getTime();
            } else {
                frInfo.endDate = date.getTime();
            }
            updateUI();
        });
        pvTime.show();
    }

    private void doSave() {
        if (frInfo == null || mDoorkey == null) {
            return;
        }
        // Equal start and end are rejected as well.
        if (frInfo.startDate >= frInfo.endDate) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_endtime_comparestartime));
            return;
        }
        // For a key of user type "110304" whose own period has both ends set, the credential's
        // period must lie inside the key's. For example, with a key valid from the 1st to the
        // 10th, a period from the 5th to the 12th is refused because its end is later. A key start
        // or end of 0 skips this check.
        if ("110304".equals(mDoorkey.getUserType()) && mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0
                && (frInfo.startDate < mDoorkey.getStartTime() || frInfo.endDate > mDoorkey.getEndTime())) {
            CommonUtils.showLongMessage(R.string.words_period_can_not_beyond_yours);
            return;
        }
        showLoadingDialog();
        // The loading dialog opened just above stays up across the Bluetooth fallback. Only
        // onSaved or an error path dismisses it.
        updateByPlug().execute(new JsonCallback<ServerError>(ServerError.class) {
            @Override
            public void onResponse(boolean isFromCache, ServerError result, Request request, Response response) {
                // Type 2 means the server is asked to reach the lock itself. The last two handlers
                // both lead to Bluetooth, one only after the user confirms in a dialog.
                WifiOrGatewayUtil.doWithServerError(ModifyFRPeriodActivity.this, 2, result,
                        success -> onSaved(),
                        show -> showUpdateViaBleDialog(),
                        () -> bleOperate(periodOperation));
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    private void showUpdateViaBleDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.words_modify_date_by_ble, R.string.words_modify,
                materialDialog -> bleOperate(periodOperation));
    }

    /**
     * Records the period the lock accepted over Bluetooth.
     */
    private void saveToServer() {
        // No new loading dialog is opened here, because the one from doSave is still showing.
        updateByApp()
                .execute(new JsonCallback<ServerError>(ServerError.class) {
                    @Override
                    public void onResponse(boolean isFromCache, ServerError result, Request request, Response response) {
                        // Type 1 records a value the lock already holds. The null handlers mean no
                        // Bluetooth fallback is offered at this stage.
                        WifiOrGatewayUtil.doWithServerError(ModifyFRPeriodActivity.this, 1, result, success -> onSaved(), null, null);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        dismissLoadingDialog();
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                });
    }

    /**
     * This is overridable so a subclass can send its own request. The default casts frInfo to
     * FRInfo, so a subclass holding another PeriodInfo must override both request methods.
     */
    protected BaseRequest updateByPlug() {
        return ScienerApi.updateFRPeriodByPlug((FRInfo) frInfo);
    }

    protected BaseRequest updateByApp() {
        FRInfo info = (FRInfo) frInfo;
        return ScienerApi.updateFRInfo(info.lockId, info.fingerprintId, info.fingerprintName, info.startDate, info.endDate);
    }

    private void onSaved() {
        dismissLoadingDialog();
        CommonUtils.showLongMessage(R.string.words_operator_success);
        // The edited period object is posted, so subscribers to its type receive the new dates.
        EventBus.getDefault().post(frInfo);
        finish();
    }

    @Override
    public void doBleAction(Operation operation) {
        if (operation == periodOperation) {
            MyApplication.bleSession.setOperation(operation);
            // The credential number is parsed as a long, so Long.parseLong throws if getNumber is
            // not all digits. Start and end travel in milliseconds.
            MyApplication.bleSession.setNo(Long.parseLong(frInfo.getNumber()));
            MyApplication.bleSession.setStartDate(frInfo.startDate);
            MyApplication.bleSession.setEndDate(frInfo.endDate);
        }
        // Other operations pass through without any session fields being set here.
        super.doBleAction(operation);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_myaccount, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item triggers doSave, and every item is still passed to the superclass.
        if (item.getItemId() == R.id.action_save) {
            doSave();
        }
        return super.onOptionsItemSelected(item);
    }
}
