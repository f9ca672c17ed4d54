/*
 * Displays and edits a lock's passage mode, meaning whether the lock stays open during configured
 * time periods. onCreate loads the setting from the server into passageModeObj and copies its
 * cyclic periods into the list shown on screen. The toggle, the auto-unlock check and the period
 * editor all change that one shared object. Submitting sends it to the server with type 2. When
 * the server's error handling turns to Bluetooth, bleOperate hands the same object to the
 * application and connects to the lock, and the lock's reply arrives as a LockOperationEvent that
 * sends the configuration again with type 1.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityPassageModeBinding;
import com.quavatec.android.client.databinding.ItemPassageModeDateBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.PassageModeObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.netapiUtil.VipUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.retrofit.ApiService;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//门锁，常开模式设置界面
public class PassageModeActivity extends BaseKeyActivity {
    /**
     * Backs the adapter directly, so every refresh empties and refills this same list in place and
     * then notifies the adapter, rather than replacing the list.
     */
    private List<PassageModeObj.CyclicConfig> cyclicConfigs = new ArrayList<>();
    private CommomRvAdapter<PassageModeObj.CyclicConfig> adapter;
    /**
     * Stays null until getPassageMode succeeds or a PassageModeObj event arrives; updateUI,
     * btnEnable, configurePassageMode and doSelectDate read it without a null check.
     */
    private PassageModeObj passageModeObj;
    private ActivityPassageModeBinding binding;
    /**
     * Read once from SPUtils in init; it picks the info text and decides how many periods updateUI
     * lets the user add.
     */
    private boolean hasPaidFeature;    //是否开通增值服务

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init writes to it, and init must create the adapter before
        // getPassageMode's callback calls notifyDataSetChanged on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passage_mode);
        registerBleReceiver();
        EventBus.getDefault().register(this);
        init(getIntent());
        getPassageMode();
    }

    private void init(Intent intent) {
        initActionBar(R.string.passage_mode);
        // The key comes from the extra that launch puts under the VirtualKey class name, and init
        // dereferences it straight away.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        hasPaidFeature = (boolean) SPUtils.get("has_paid_feature", false);
        // The multi-period info text is shown when the paid feature is on or when the app runs
        // under the one package that isSpecialAppCanAddMulDate accepts.
        if (!hasPaidFeature && !isSpecialAppCanAddMulDate()) {
            binding.tvInfo.setText(R.string.passage_mode_info);
        } else {
            binding.tvInfo.setText(R.string.passage_mode_multi_date_info);
        }
        binding.setDevice(mDoorkey);
        // An ekey cannot add periods, and initDateList also hides the row arrows and row clicks
        // for it.
        if (mDoorkey.isEkey()) {
            binding.ftvAddDate.setVisibility(View.GONE);
        }
        initDateList();
    }

    //门锁界面launch
    public static void launch(Activity activity, VirtualKey doorkey) {
        Intent intent = new Intent(activity, PassageModeActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        activity.startActivity(intent);
    }


    //接收常开模式更新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePassageMode(PassageModeObj passageModeObj) {
        if (passageModeObj != null) {
            this.passageModeObj = passageModeObj;
            cyclicConfigs.clear();
            // A new object from the event bus replaces the shared one, and the submit button is
            // recomputed because the edited object may now differ from what the server holds.
            cyclicConfigs.addAll(passageModeObj.getCyclicConfig());
            adapter.notifyDataSetChanged();
            updateUI();
            updateBtnStatus();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent lockOperationEvent) {
        // On success, the operation the lock performed is reported to the server with type 1, so
        // the server's record follows the state set over Bluetooth.
        if (lockOperationEvent.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
            pd.cancel();  //关闭延时提示框
            opStatus = 1;//表示此次操作成功
            configurePassageMode(lockOperationEvent.getEvent(), 1);
        } else {//操作失败
            pd.cancel();
            opStatus = 0;//操作失败
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
        }
    }


    /**
     * No request is made and nothing is shown when the network is down. With passage mode off,
     * only lockId, type and passageMode are sent. With it on, the periods are sent as JSON, and
     * autoUnlock is added only if the lock supports it.
     */
    private void configurePassageMode(Operation operation, int type) {
        if (NetworkUtil.isNetConnected()) {
            ApiService apiService = RetrofitAPIManager.provideClientApi("2.3");
            Call<ServerError> call = null;
            Map<String, String> params = new HashMap<>();
            params.put("lockId", String.valueOf(mDoorkey.getLockId()));
            params.put("type", String.valueOf(type));
            params.put("passageMode", String.valueOf(passageModeObj.passageMode));

            if (passageModeObj.isPassageModeOn()) {
                if (mDoorkey.isSupportPassageModeAutoUnlock()) {
                    params.put("autoUnlock", String.valueOf(passageModeObj.autoUnlock));
                }
                params.put("cyclicConfig", GsonUtil.toJson(passageModeObj.getCyclicConfig()));
            }
            call = apiService.configurePassageMode(params);
            showLoadingDialog();

            call.enqueue(new Callback<ServerError>() {
                @Override
                public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                    // Non-200 responses dismiss the loading dialog and show a failure message.
                    if (response.code() == 200) {
                        ServerError serverError = response.body();
                        // doWithServerError receives three handlers: success, an error that leads
                        // to a dialog offering a Bluetooth update, and a direct Bluetooth update.
                        // Which one runs is decided inside WifiOrGatewayUtil from type and the
                        // server result.
                        WifiOrGatewayUtil.doWithServerError((BaseActivity) mContext, type, serverError, net -> {  //处理成功，提示操作成功
                                    CommonUtils.showLongMessage(R.string.words_operator_success);
                                    switch (operation) {
                                        case CONFIGURE_PASSAGE_MODE:
                                            // showPassageMode is set to 1 only when the key was
                                            // not already in mode 1. The stored passageMode uses 1
                                            // for on and 2 for off, the same coding onClick writes
                                            // into passageModeObj.
                                            if (mDoorkey.getPassageMode() != 1) {
                                                mDoorkey.setShowPassageMode(1);
                                            }
                                            mDoorkey.setPassageMode(1);
                                            mDoorkey.update(mDoorkey.getId());
                                            break;
                                        case CLEAR_PASSAGE_MODE:
                                            mDoorkey.setPassageMode(2);
                                            mDoorkey.update(mDoorkey.getId());
                                            break;
                                    }
                                    dismissLoadingDialog();
                                    // Disabling submit marks that nothing is pending, so
                                    // onBackPressed then leaves without asking to save.
                                    binding.tvSubmit.setEnabled(false);
                                }, error -> showUpdateByBleDialog(operation),      //弹框让用户通过蓝牙更新
                                () -> {
                                    bleOperate(operation);       //通过蓝牙更新数据
                                });
                    } else {
                        dismissLoadingDialog();
                        CommonUtils.showLongMessage(R.string.words_operator_fail);
                    }
                }

                @Override
                public void onFailure(Call<ServerError> call, Throwable t) {
                    dismissLoadingDialog();
                    CommonUtils.showLongMessage(R.string.words_operator_fail);
                }
            });
        }
    }

    //更新提交按钮状态
    private void updateBtnStatus() {
        binding.tvSubmit.setEnabled(btnEnable());
    }

    //启动蓝牙更新的提示框
    private void showUpdateByBleDialog(Operation operation) {
        // The dialog is shown before its text and listener are set. Its positive button retries
        // the same operation over Bluetooth.
        MultiButtonDialog dialog = new MultiButtonDialog(this);
        dialog.show();
        dialog.setContentText(R.string.update_via_ble);//设置提示文字
        dialog.setRightBtnText(R.string.update);//设置要更新字样
        dialog.setPositiveClickListener(v -> {
            dialog.cancel();
            bleOperate(operation);  //蓝牙更新操作
        });
    }

    //接口获取常开模式信息
    private void getPassageMode() {
        // With no network or no key, nothing is loaded and the list stays empty.
        if (NetworkUtil.isNetConnected() && mDoorkey != null) {
            ApiService apiService = RetrofitAPIManager.provideClientApi("2.3");
            Call<PassageModeObj> call = apiService.getPassageMode(mDoorkey.getLockId());
            showLoadingDialog();

            call.enqueue(new Callback<PassageModeObj>() {
                @Override
                public void onResponse(Call<PassageModeObj> call, Response<PassageModeObj> response) {
                    if (response.code() == 200 && response.body() != null) {
                        // Only errorCode 0 refreshes the list; any other code shows the server alert.
                        passageModeObj = response.body();
                        if (passageModeObj.errorCode == 0) {
                            updateUI();
                            cyclicConfigs.clear();
                            cyclicConfigs.addAll(passageModeObj.getCyclicConfig());
                            adapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.showLongMessage(passageModeObj.alert);
                        }
                    }
                    // The loading dialog is dismissed for every response, including non-200 codes
                    // and a null body.
                    delayDismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<PassageModeObj> call, Throwable t) {
                    delayDismissLoadingDialog();
                    CommonUtils.showLongMessage(R.string.words_operator_fail);
                }
            });
        }
    }

    //初始化列表
    private void initDateList() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommomRvAdapter<PassageModeObj.CyclicConfig>(cyclicConfigs, R.layout.item_passage_mode_date) {
            @Override
            public void onBind(CommomViewHolder holder, PassageModeObj.CyclicConfig model, int position) {
                ItemPassageModeDateBinding itemBinding = (ItemPassageModeDateBinding) holder.getItemBinding();
                itemBinding.setConfig(model);
                // Ekey rows show no arrow and get no click listener, so they cannot be edited.
                itemBinding.ivRightArrow.setVisibility(mDoorkey.isEkey() ? View.GONE : View.VISIBLE);

                if (!mDoorkey.isEkey()) {
                    itemBinding.getRoot().setOnClickListener(v -> {
                        // The row position tells the selection screen which period to edit;
                        // doSelectDate passes -1 when a new period is added.
                        SelectPassageModeDataActivity.launch(PassageModeActivity.this, mDoorkey, passageModeObj, position);
                    });
                }
            }
        };
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // An enabled submit button is the signal that unsaved changes exist.
        if (binding.tvSubmit.isEnabled()) {   //  有变化按钮才可以按下
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showSaveDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.continue_to_save, R.string.words_save, v -> {
            DialogUtils.dismissDialog();
            doSubmit();
        });
        // The left button skips the save prompt by calling the superclass back handling directly.
        DialogUtils.setLeftBtnClickListener(() -> super.onBackPressed());
    }

    private boolean isSpecialAppCanAddMulDate() {
        // Compares the running app's package name with one fixed package name; a match lifts the
        // single-period limit.
        return "com.jcclavarex.smartlock".equals(AppUtil.getAppPackageName(this));
    }

    /**
     * For the fixed package, the add button is only ever hidden here, at five or more periods;
     * otherwise it keeps its previous visibility. For other packages without the paid feature,
     * size 0 shows the button for a non-ekey and size 1 hides it. With the paid feature, size 3
     * shows it for a non-ekey, and size 5 falls through to the final check, which hides it.
     */
    private void updateUI() {
        binding.setPassageMode(passageModeObj);
        int cycleConfigSize = passageModeObj.getCyclicConfigSize();
        if (!isSpecialAppCanAddMulDate()) {
            if (hasPaidFeature) {    //已经开启增值服务，限制最多5个
                if (cycleConfigSize < 5 && !mDoorkey.isEkey()) {
                    binding.ftvAddDate.setVisibility(View.VISIBLE);
                }
            } else {
                if (cycleConfigSize >= 1) {
                    binding.ftvAddDate.setVisibility(View.GONE);
                } else if (!mDoorkey.isEkey()) {
                    binding.ftvAddDate.setVisibility(View.VISIBLE);
                }
            }
        }
        if (cycleConfigSize >= 5) {
            binding.ftvAddDate.setVisibility(View.GONE);
        }
    }


    //常开模式开启时，至少要有一个时间段按钮才可用
    private boolean btnEnable() {
        // Example: mode on with 0 periods disables submit; mode off always enables it, so clearing
        // is always possible.
        if (passageModeObj.isPassageModeOn()) {
            return passageModeObj.getCyclicConfigSize() > 0;
        }
        return true;
    }

    //点击提交操作
    private void doSubmit() {
        doAction();
    }

    //根据开关状态提交常开模式配置
    private void doAction() {
        // The checkbox, not passageModeObj, decides which operation is sent; both use type 2.
        if (binding.cbPassageMode.isChecked()) {
            configurePassageMode(Operation.CONFIGURE_PASSAGE_MODE, 2);
        } else {
            configurePassageMode(Operation.CLEAR_PASSAGE_MODE, 2);
        }
    }

    private void bleOperate(Operation operation) {
        // The object is stored on the application before connecting so the Bluetooth action has
        // the configuration to write. If Bluetooth is off, the operation is kept for
        // onActivityResult.
        if (MyApplication.mTTLockAPI.isBLEEnabled(this)) {//检测蓝牙是否打开
            showLoadingDialog();
            opStatus = 2;//设置标志位，标志当前状态为蓝牙操作
            MyApplication.getInstance().setPassageMode(passageModeObj);
            MyApplication.getInstance().doActionAndConnect(operation, mDoorkey.getLockMac());        //连接蓝牙，操作指令
        } else {//没有打开蓝牙要先打开蓝牙
            this.operation = operation;
            MyApplication.getInstance().requestBleEnable();  //请求开启蓝牙
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Treats request code 1 as the answer to the Bluetooth enable request. The pending
        // operation is retried only when the user enabled Bluetooth, and it is cleared in every
        // case so it cannot run twice.
        if (requestCode == 1) {  // 询问打开蓝牙返回的结果
            if (resultCode == RESULT_OK && operation != null) { //蓝牙已打开，重新执行蓝牙操作
                bleOperate(operation);
            }
            operation = null;  //无论哪种情况操作指标归零
        }
    }

    private void doSelectDate() {
        // Adding the first period is always allowed. A further period needs a non-zero vipStatus
        // in SPUtils for an admin, or a true answer from VipUtil for anyone else. A null answer
        // from VipUtil does nothing.
        if (isSpecialAppCanAddMulDate()) {
            SelectPassageModeDataActivity.launch(PassageModeActivity.this, mDoorkey, passageModeObj, -1);
        } else {
            if (passageModeObj.getCyclicConfigSize() == 0) {
                SelectPassageModeDataActivity.launch(PassageModeActivity.this, mDoorkey, passageModeObj, -1);
            } else {
                if (mDoorkey.isAdmin()) {
                    int vipStatus = (int) SPUtils.get("vipStatus", 0);
                    if (vipStatus == 0) {
                        SceneRemindUtil.showAdminOpenVipDialog(this, false);
                    } else {
                        SelectPassageModeDataActivity.launch(PassageModeActivity.this, mDoorkey, passageModeObj, -1);
                    }
                } else {
                    VipUtil.isVipAvailable(mDoorkey.getLockId(), aBoolean -> {
                        if (aBoolean != null) {
                            if (aBoolean) {
                                SelectPassageModeDataActivity.launch(PassageModeActivity.this, mDoorkey, passageModeObj, -1);
                            } else {
                                SceneRemindUtil.showAuthAdminContactAdminToOpenViPDialog(this, false);
                            }
                        }
                    });
                }
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_date:
                // Tapping the date row acts only while the add button is visible, so updateUI's
                // limits also control whether a period can be added.
                if (binding.ftvAddDate.getVisibility() == View.VISIBLE) {
                    doSelectDate();
                }
                break;
            case R.id.cb_passage_mode:
                if (passageModeObj == null) {
                    break;
                }
                // The toggle writes 1 or 2 into the shared object. The add button and the submit
                // state are then recomputed, because turning the mode on with no periods must
                // disable submit.
                passageModeObj.setPassageMode(binding.cbPassageMode.isChecked() ? 1 : 2);
                updateUI();
                updateBtnStatus();
                break;
            case R.id.tv_submit:
                doSubmit();
                break;
            case R.id.ftv_auto_unlock_check:
                // Unlike the toggle branch, this one does not check passageModeObj for null.
                passageModeObj.switchAutoUnlock();
                binding.setPassageMode(passageModeObj);
                updateBtnStatus();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus and Bluetooth receiver registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mReceiver);
    }
}
