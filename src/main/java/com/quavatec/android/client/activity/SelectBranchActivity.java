/*
 * Lets the user pick a branch for locks chosen on an earlier screen, then moves those locks to it
 * on the server. launch packs the branch, the transfer data and the receiver account into the
 * intent, and init reads them back under the same keys. Pressing next first calls
 * transferLockConfirm, whose reply fills the user field and opens a confirm dialog. Confirming
 * either opens verification, whose success event then calls transferLock, or calls transferLock
 * directly. transferLock reads the user field that the confirm step set, so it must run after that
 * step.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.BranchAdapter;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivitySelectBranchBinding;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.eventmodel.VerificationSuccesssEvent;
import com.quavatec.android.client.model.Branch;
import com.quavatec.android.client.model.TransferData;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.netapiUtil.OperationVerificationUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.view.recycler.RecycleViewDivider;
import com.quavatec.android.client.widgets.dialog.TransferDialog;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class SelectBranchActivity extends BaseActivity implements BranchAdapter.OnStatusChangedListener{

    /**
     * Intent key for the receiver account; the branch and the transfer data use their class names
     * as keys instead.
     */
    private static final String RECEIVER_ACCOUNT = "receiver_account";
    private ActivitySelectBranchBinding binding;
    private BranchAdapter adapter;
    private Branch branch;
    private TransferData transferData;
    private String receiverAccount;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_select_branch);
        // Registered here and released in onDestroy, so the verification success event reaches
        // this screen only while it exists.
        registerEventBus();
        init(getIntent());
    }

    private void init(Intent starter){
        branch = (Branch) starter.getSerializableExtra(Branch.class.getName());
        transferData = (TransferData) starter.getSerializableExtra(TransferData.class.getName());
        receiverAccount = starter.getStringExtra(RECEIVER_ACCOUNT);
        initActionBar(R.string.words_select_branch);
        binding.setBranch(branch);
        // The adapter reports check changes back through onStatusChanged, which enables or
        // disables the next button.
        adapter = new BranchAdapter(this,branch,this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new RecycleViewDivider(mContext,0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VerificationSuccesssEvent event) {
        transferLock();
    }

    public static void launch(Activity activity, Branch branch, TransferData transferData,String receiverAccount){
        Intent starter = new Intent(activity,SelectBranchActivity.class);
        starter.putExtra(Branch.class.getName(),branch);
        starter.putExtra(RECEIVER_ACCOUNT,receiverAccount);
        starter.putExtra(TransferData.class.getName(),transferData);
        activity.startActivity(starter);
    }

    /**
     * Any view routed here starts the confirm request; the view itself is only logged.
     */
    public void onClick(View v) {
        LogUtil.d("view:"+v,DBG);
        transferConfirm();
    }

    private void transferAction(){
        // When verification is needed, the transfer waits for the VerificationSuccesssEvent
        // instead of running now.
        if (OperationVerificationUtil.isNeedVerify()) {
            OperationVerificationUtil.toVerActivity(this);
        } else {
            transferLock();
        }
    }

    private void transferLock(){
        // With no connection nothing happens and no message is shown.
        if (NetworkUtil.isNetConnected()) {
            showLoadingDialog();
            // Sends the receiver uid from the confirm reply, the branch's selected id and the lock
            // ids as JSON.
            ScienerApi.transferToApartment(user.uid,branch.selBranchId,transferData.getLockIdJson()).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean success, Object bean, Request request, Response response) throws IOException, JSONException {
                    pd.cancel();
                    String json = response.body().string().trim();
                    // This local user holds the transfer reply and shadows the field; errorCode 0
                    // means success, and any other value shows its alert text.
                    User user = GsonUtil.toObject(json, User.class);
                    if (user.errorCode == 0) {
                        // On success the main key list is told to refresh before the settings
                        // screen opens.
                        synData();
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        start_activity(SystemSettingActivity.class);
                    } else {
                        CommonUtils.showLongMessage(user.alert);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    pd.cancel();
                    // A 504 status, or an exception whose text contains "timeout", is reported as
                    // a time-out; every other failure gets the generic network message.
                    if ((response != null && response.code() == 504) || (e != null && e.toString().contains("timeout"))) {
                        //time_out
                        CommonUtils.showLongMessage(R.string.common_time_out);
                    } else {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                }
            });
        }
    }

    /**
     * The dialog shows the checked lock count and the receiver returned by the confirm request.
     */
    private void transferDialog(User user){
        TransferDialog transferDialog = new TransferDialog(this);
        transferDialog.show();
        transferDialog.setDialogTitle(R.string.transfer_confirm);
        transferDialog.setData(transferData.getCheckedNum(),user,true,false);
        transferDialog.setPositiveClickListener(new TransferDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String pwd) {
                // The dialog closes before transferAction decides whether verification comes
                // first.
                transferDialog.cancel();
                transferAction();
            }
        });
    }

    private void transferConfirm(){
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            // Asks the server about the receiver account before any lock moves; the reply is kept
            // in the user field for transferLock.
            ScienerApi.transferLockConfirm(receiverAccount,2).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isFromCache, Object bean, Request request, Response response) throws IOException, JSONException {
                    pd.cancel();
                    String json = response.body().string().trim();
                    user = GsonUtil.toObject(json, User.class);
                    // errorCode 0 opens the confirm dialog; otherwise the server's alert is shown
                    // and the flow stops.
                    if (user.errorCode == 0) {
                        transferDialog(user);
                    } else {
                        CommonUtils.showLongMessage(user.alert);
                    }

                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    pd.cancel();
                    if ((response != null && response.code() == 504) || (e != null && e.toString().contains("timeout"))) {
                        //time_out
                        CommonUtils.showLongMessage(R.string.common_time_out);
                    } else {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                }
            });
        }
    }

    @Override
    public void onStatusChanged(boolean isChecked) {
        // Next is usable only while the adapter reports a checked item.
        binding.next.setEnabled(isChecked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    private void synData(){
        // Posts a successful REFRESH_MAIN_KEYLIST event on the default bus so that subscribers
        // reload the key list.
        MyEvent myEvent = new MyEvent();
        myEvent.setOperator(EventOperator.REFRESH_MAIN_KEYLIST);
        myEvent.setSuccess(true);
        EventBus.getDefault().post(myEvent);
    }
}
