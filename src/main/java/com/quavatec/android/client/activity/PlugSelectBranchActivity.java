/*
 * Lets the user pick a branch of an apartment account and then transfers the selected plugs to it.
 * launch packs the Branch list, the TransferData and the receiver account into the Intent, and
 * init unpacks them. The Branch is bound to the layout and handed to BranchAdapter, whose
 * onStatusChanged callback enables the next button. Next re-checks the account with
 * transferConfirm, stores the returned User and shows a TransferDialog; confirming sends
 * PlugTransferToApartment either at once or after the verification screen posts
 * VerificationSuccesssEvent. The request sends selBranchId from the same Branch object that the
 * adapter was given.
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

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class PlugSelectBranchActivity extends BaseActivity implements BranchAdapter.OnStatusChangedListener {

    private ActivitySelectBranchBinding binding;
    /**
     * Extra key shared by launch and init for the apartment receiver account.
     */
    private static final String RECEIVER_ACCOUNT = "receiver_account";
    private BranchAdapter adapter;
    /**
     * One object shared by the data binding, the adapter and the transfer request, which reads its
     * selBranchId.
     */
    private Branch branch;
    private TransferData transferData;
    private String receiverAccount;
    /**
     * Set by the transferConfirm response; transferGateway reads its uid, so it is only filled
     * once a confirm has answered.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_branch);
        registerEventBus();
        init(getIntent());
    }

    /**
     * Posted after verification succeeds; it runs the apartment transfer with the user stored by
     * the confirm step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VerificationSuccesssEvent event) {
        transferGateway();
    }


    private void init(Intent intent) {
        // The keys must match those written in launch: the class names for the two serialised
        // objects and RECEIVER_ACCOUNT for the account.
        branch = (Branch) intent.getSerializableExtra(Branch.class.getName());
        transferData = (TransferData) intent.getSerializableExtra(TransferData.class.getName());
        receiverAccount = intent.getStringExtra(RECEIVER_ACCOUNT);
        initActionBar(R.string.words_select_branch);
        binding.setBranch(branch);
        // The activity passes itself as the listener so that changes to the adapter's checked
        // state reach onStatusChanged.
        adapter = new BranchAdapter(this, branch, this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new RecycleViewDivider(mContext,0));
    }

    /**
     * 启动
     */
    public static void launch(Activity activity, Branch branch, TransferData transferData, String receiverAccount) {
        Intent intent = new Intent(activity, PlugSelectBranchActivity.class);
        intent.putExtra(Branch.class.getName(), branch);
        intent.putExtra(RECEIVER_ACCOUNT, receiverAccount);//公寓接收者账号
        intent.putExtra(TransferData.class.getName(), transferData);
        activity.startActivity(intent);
    }

    /**
     * Every click routed here starts the account check, and the transfer itself follows only after
     * the dialog is confirmed.
     */
    public void onClick(View view) {
        transferConfirm();
    }

    /**
     * 发送转让的执行请求
     */
    private void transferGateway() {
        // When offline, the method returns silently without a request or a message.
        if (NetworkUtil.isNetConnected()) {
            // 开启加载进度框
            showLoadingDialog();
            // Sends the receiver uid, the chosen branch id and the lock ids as JSON.
            ScienerApi.PlugTransferToApartment(user.uid, branch.selBranchId, transferData.getLockIdJson())
                    .execute(new JsonCallback() {
                        @Override
                        public void onResponse(boolean isCache, Object cacheData, Request request, Response response)
                                throws IOException, JSONException {
                            pd.cancel();
                            String body = response.body().string().trim();
                            User transferGatewayResponse = GsonUtil.toObject(body, User.class);
                            // An errorCode of 0 shows success and opens the system settings
                            // screen; otherwise the server alert is shown.
                            if (transferGatewayResponse.errorCode == 0) {
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                start_activity(SystemSettingActivity.class);
                            } else {
                                CommonUtils.showLongMessage(transferGatewayResponse.alert);
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            super.onError(isFromCache, call, response, e);
                            pd.cancel();
                            // Timeout is reported for a 504 status or for an exception whose text
                            // contains "timeout"; anything else gives the generic error.
                            if ((response != null && response.code() == 504) || (e != null && e.toString().contains("timeout"))) {
                                CommonUtils.showLongMessage(R.string.common_time_out);
                            } else {
                                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            }
                        }
                    });
        }
    }

    /**
     * 转让根据用户个人设置数据决定是否进入验证页面
     */
    private void transferAction() {
        // With verification required, the transfer waits for VerificationSuccesssEvent; otherwise
        // it is sent immediately.
        if (OperationVerificationUtil.isNeedVerify()) {
            OperationVerificationUtil.toVerActivity(PlugSelectBranchActivity.this);
        } else {
            transferGateway();
        }
    }

    /**
     * 弹出转让确认框
     */
    private void transferDialog(User user) {
        TransferDialog transferDialog = new TransferDialog(this);
        transferDialog.show();
        transferDialog.setDialogTitle(R.string.transfer_confirm);
        // The third flag is true here, while PlugReceiverInfoActivity passes false.
        transferDialog.setData(transferData.getCheckedNum(), user, true, true);
        transferDialog.setPositiveClickListener(new TransferDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String remark) {
                // The dialog is closed before the transfer starts, and the remark is not used.
                transferDialog.cancel();
                transferAction();
            }
        });
    }

    /**
     * 检测接收者账号是否存在
     */
    private void transferConfirm() {
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            // The account is the one passed in through launch, and the second argument is 4, where
            // the receiver screen passes 3.
            ScienerApi.transferPlugConfirm(receiverAccount, 4).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isCache, Object cacheData, Request request, Response response) throws IOException, JSONException {
                    pd.cancel();
                    String body = response.body().string().trim();
                    // Stored even on an error response, so a later transfer always uses the latest
                    // confirm result.
                    user = GsonUtil.toObject(body, User.class);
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
        // The next button follows the adapter's reported checked state, so the transfer cannot
        // start until the adapter reports a checked item.
        binding.next.setEnabled(isChecked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so a finished activity no longer receives
        // verification events.
        unregisterEventBus();
    }
}
