/*
 * Shows one palm vein entry passed in by launch and lets the user rename it, change its validity
 * period, open its unlock records or delete it. Renames go straight to the server through
 * PalmVeinUtil. Deletes start as a server request, and the callbacks handed to
 * WifiOrGatewayUtil.doWithServerError can fall back to a Bluetooth operation on the lock. The
 * lock's reply comes back as a LockOperationEvent, after which the server delete runs again with
 * type 1. Each change posts RefreshData.PALM_VEIN, on which the list page reloads.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityPalmVeinDetailBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.PalmVeinObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.PalmVeinUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PalmVeinDetailActivity extends NewBaseKeyActivity {

    private ActivityPalmVeinDetailBinding binding;

    private PalmVeinObj palmVeinObj;

    /**
     * Both objects travel as Serializable extras keyed by their class names, the same keys init
     * reads back.
     */
    public static void launch(Context context, PalmVeinObj palmVeinObj, VirtualKey virtualKey) {

        Intent intent = new Intent(context, PalmVeinDetailActivity.class);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        intent.putExtra(PalmVeinObj.class.getName(), palmVeinObj);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    /**
     * The content view is bound before the extras are read; mDoorkey is the inherited key field
     * later read for the lock MAC and passed to the record and period pages.
     */
    private void init(Intent intent) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_palm_vein_detail);
        initActionBar(R.string.palm_vein_detail);
        palmVeinObj = (PalmVeinObj) intent.getSerializableExtra(PalmVeinObj.class.getName());
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        binding.setPalmVein(palmVeinObj);

    }

    /**
     * On success only DELETE_PALM_VEIN is acted on, repeating the server delete with type 1 after
     * the lock has removed the entry; any failure sets opStatus to 0, shows a retry message and
     * closes the loading dialog opened by doBleAction. Unlike the list page, no check is made for
     * which activity is in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event){

        if (event.isSuccess()){
            opStatus = 1;
            switch (event.getEvent()) {
                case DELETE_PALM_VEIN:
                    deletePalmVein(1);
                    break;
            }
        }else{
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            dismissLoadingDialog();
        }
    }

    /**
     * Takes a replacement PalmVeinObj posted on the bus, rebinds the screen to it and asks the
     * list to reload; a null post is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePalmVeinObj(PalmVeinObj palmVeinObj){

        if (palmVeinObj != null){

            this.palmVeinObj = palmVeinObj;
            binding.setPalmVein(palmVeinObj);
            EventBus.getDefault().post(RefreshData.PALM_VEIN);
        }
    }

    /**
     * Dispatches taps by view id; ids not listed here do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_name:
                modifyNameDialog();
                break;
            case R.id.cl_record:
                PalmVeinUnlockRecordActivity.launch(this, palmVeinObj, mDoorkey);
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
            case R.id.cl_validity_period:
                go2MidifyValidityPeriodPage();
                break;
        }
    }

    /**
     * Cyclic entries go to the cyclic validity editor and all others to the plain period editor;
     * both get the current key and entry.
     */
    private void go2MidifyValidityPeriodPage(){

        if (palmVeinObj.isCyclic()) {
            ModifyPalmVeinCyclicValidityPeriodActivity.launch(this, mDoorkey, palmVeinObj);

        } else {
            ModifyPalmVeinPeriodActivity.launch(this, mDoorkey, palmVeinObj);
        }
    }

    /**
     * The entry's number is loaded into the shared MyApplication.bleSession before connecting, so
     * the lock session knows which palm vein to remove; any other operation only closes the
     * loading dialog shown above.
     */
    @Override
    public void doBleAction(Operation operation) {
        if (operation == null) {
            return;
        }
        showLoadingDialog();

        switch (operation) {
            case DELETE_PALM_VEIN:
                MyApplication.bleSession.setNo(Long.valueOf(palmVeinObj.getNumber()));
                super.doBleAction(operation);
                break;
            default:
                dismissLoadingDialog();
                break;
        }
    }

    private void showDeleteDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.words_delete_info, R.string.words_delete,
                input -> {
                    DialogUtils.dismissDialog();
                    deletePalmVein(2);
                });
    }

    /**
     * type is 2 when the user confirms the delete dialog and 1 after the lock reports success. A
     * null entry returns before any loading dialog appears. Of the three callbacks, the first
     * closes the dialogs, posts the refresh and finishes this page, the second asks before using
     * Bluetooth, and the third starts the Bluetooth delete at once.
     */
    private void deletePalmVein(int type) {

        if (palmVeinObj == null) {
            return;
        }

        showLoadingDialog();
        PalmVeinUtil.deletePalmVein(palmVeinObj, type, error -> WifiOrGatewayUtil.doWithServerError(PalmVeinDetailActivity.this, type, error, input -> {

                    DialogUtils.dismissDialog();
                    dismissLoadingDialog();
                    EventBus.getDefault().post(RefreshData.PALM_VEIN);
                    finish();
                },
                input -> showDeleteViaBleDialog(),
                () -> {
                    bleOperate(Operation.DELETE_PALM_VEIN);
                }));
    }

    private void showDeleteViaBleDialog(){
        DialogUtils.showMultiButtonDialog(this, R.string.words_delete_pwd_by_ble, R.string.words_delete,
                input -> {
                    bleOperate(Operation.DELETE_PALM_VEIN);
                });
    }

    /**
     * An empty name shows a message and returns without calling updateName, so the dialog stays
     * open for another try; 50 is passed to setContentLength after the dialog is shown.
     */
    private void modifyNameDialog() {
        DialogUtils.showDialogWithEditHintAndContent(this,
                R.string.title_modify_name,
                R.string.words_input_name,
                palmVeinObj.getName(), name -> {

                    if (TextUtils.isEmpty(name)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                        return;
                    }

                    updateName(name);
                });

        DialogUtils.setContentLength(50);
    }

    /**
     * Only a successful server call updates the local entry, rebinds, posts the refresh and closes
     * the edit dialog; on failure just the loading dialog goes and the old name stays.
     */
    private void updateName(String newName) {

        showLoadingDialog();
        PalmVeinUtil.modifyPalmVeinName(palmVeinObj.getId(), newName, success -> {

            dismissLoadingDialog();

            if (success) {

                palmVeinObj.setName(newName);
                binding.setPalmVein(palmVeinObj);
                EventBus.getDefault().post(RefreshData.PALM_VEIN);
                DialogUtils.dismissDialog();
            }

        });

    }

}
