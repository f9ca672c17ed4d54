package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityModifyFacePeriodBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.ICInfo;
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
 * Changes the start and end of a timed IC card. The change goes to the server first
 * (/identityCard/updateDateByPlug, through a gateway or Wi-Fi lock); when the server cannot reach
 * the lock it is written over Bluetooth (MODIFY_IC_PERIOD) and then saved with
 * /identityCard/update. The saved card is posted as an ICInfo event.
 * Shares the layout of the face period screen (start and end rows).
 */
public class ModifyICPeriodActivity extends NewBaseKeyActivity {
    private ActivityModifyFacePeriodBinding binding;
    private ICInfo icInfo;

    public static void launch(Activity activity, VirtualKey doorkey, ICInfo icInfo) {
        Intent intent = new Intent(activity, ModifyICPeriodActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        intent.putExtra(ICInfo.class.getName(), icInfo);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        if (event.getOperator() != EventOperator.MODIFy_IC_PERIOD || opStatus == -1) {
            return;
        }
        if (event.isSuccess()) {
            opStatus = 1;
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
        icInfo = (ICInfo) getIntent().getSerializableExtra(ICInfo.class.getName());
        if (icInfo != null && icInfo.startDate == 0) {
            icInfo.startDate = System.currentTimeMillis();
            icInfo.endDate = icInfo.startDate + 3600 * 1000;
        }
        binding.llStartTime.setOnClickListener(this::onClick);
        binding.llEndTime.setOnClickListener(this::onClick);
        updateUI();
    }

    private void updateUI() {
        if (icInfo == null) {
            return;
        }
        binding.tvStartTime.setText(DateUtil.getFormatTimeString(icInfo.startDate, "yyyy.MM.dd HH:mm"));
        binding.tvEndTime.setText(DateUtil.getFormatTimeString(icInfo.endDate, "yyyy.MM.dd HH:mm"));
    }

    public void onClick(View view) {
        final int id = view.getId();
        TimePickerView pvTime = new TimePickerView(mContext, TimePickerView.Type.ALL);
        pvTime.setTime(new Date(id == R.id.ll_start_time ? icInfo.startDate : icInfo.endDate));
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(date -> {
            if (id == R.id.ll_start_time) {
                icInfo.startDate = date.getTime();
            } else {
                icInfo.endDate = date.getTime();
            }
            updateUI();
        });
        pvTime.show();
    }

    private void doSave() {
        if (icInfo == null || mDoorkey == null) {
            return;
        }
        if (icInfo.startDate >= icInfo.endDate) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_endtime_comparestartime));
            return;
        }
        if ("110304".equals(mDoorkey.getUserType()) && mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0
                && (icInfo.startDate < mDoorkey.getStartTime() || icInfo.endDate > mDoorkey.getEndTime())) {
            CommonUtils.showLongMessage(R.string.words_period_can_not_beyond_yours);
            return;
        }
        showLoadingDialog();
        ScienerApi.updateICPeriodByPlug(icInfo).execute(new JsonCallback<ServerError>(ServerError.class) {
            @Override
            public void onResponse(boolean isFromCache, ServerError result, Request request, Response response) {
                WifiOrGatewayUtil.doWithServerError(ModifyICPeriodActivity.this, 2, result,
                        success -> onSaved(),
                        show -> showUpdateViaBleDialog(),
                        () -> bleOperate(Operation.MODIFY_IC_PERIOD));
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
                materialDialog -> bleOperate(Operation.MODIFY_IC_PERIOD));
    }

    /**
     * Records the period the lock accepted over Bluetooth.
     */
    private void saveToServer() {
        ScienerApi.updateICInfo(icInfo.lockId, icInfo.cardId, icInfo.cardName, icInfo.startDate, icInfo.endDate, "/identityCard/update")
                .execute(new JsonCallback<ServerError>(ServerError.class) {
                    @Override
                    public void onResponse(boolean isFromCache, ServerError result, Request request, Response response) {
                        WifiOrGatewayUtil.doWithServerError(ModifyICPeriodActivity.this, 1, result, success -> onSaved(), null, null);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        dismissLoadingDialog();
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                });
    }

    private void onSaved() {
        dismissLoadingDialog();
        CommonUtils.showLongMessage(R.string.words_operator_success);
        EventBus.getDefault().post(icInfo);
        finish();
    }

    @Override
    public void doBleAction(Operation operation) {
        if (operation == Operation.MODIFY_IC_PERIOD) {
            MyApplication.bleSession.setOperation(operation);
            MyApplication.bleSession.setNo(Long.parseLong(icInfo.cardNumber));
            MyApplication.bleSession.setStartDate(icInfo.startDate);
            MyApplication.bleSession.setEndDate(icInfo.endDate);
        }
        super.doBleAction(operation);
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
        return super.onOptionsItemSelected(item);
    }
}
