/*
 * Shows one face credential of a lock and lets the user rename it, change its validity period,
 * view its unlock records, or delete it. The face and key arrive as Serializable extras, and a
 * FaceLockObj posted on the EventBus replaces the displayed face. Deleting starts with a server
 * request (type 2) whose error result WifiOrGatewayUtil turns into one of three actions: finish,
 * offer deletion over Bluetooth, or start it directly. A Bluetooth delete goes through
 * doBleAction, and its LockOperationEvent result repeats the server delete with type 1 on success.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityFaceLockDetailBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.FaceLockObj;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.FaceLockUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceLockDetailActivity extends NewBaseKeyActivity {


    private ActivityFaceLockDetailBinding binding;
    /**
     * Replaced whole when a FaceLockObj event arrives, so later renames, period edits and deletes
     * use the newest copy.
     */
    private FaceLockObj faceLockObj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    /**
     * Each extra is keyed by its class name, the same keys init reads back.
     */
    public static void launch(Activity activity, FaceLockObj faceLockObj, VirtualKey key) {
        Intent intent = new Intent(activity, FaceLockDetailActivity.class);
        intent.putExtra(FaceLockObj.class.getName(), faceLockObj);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }


    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_lock_detail);
        initActionBar(R.string.face_detail);
        faceLockObj = (FaceLockObj) intent.getSerializableExtra(FaceLockObj.class.getName());
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        binding.setFace(faceLockObj);
    }


    /**
     * A failed operation sets opStatus to 0, shows a retry message and closes the loading dialog
     * that doBleAction opened. A success sets opStatus to 1, and only DELETE_FACE has a follow-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        if (event.isSuccess()) {
            opStatus = 1;
            switch (event.getEvent()) {
                case DELETE_FACE:
                    deleteFace(1);
                    break;
            }
        } else {
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            dismissLoadingDialog();
        }

    }

    /**
     * Any FaceLockObj posted on the bus replaces the displayed face and rebinds the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFaceLockObj(FaceLockObj event) {
        if (event != null) {
            faceLockObj = event;
            binding.setFace(event);
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_name:
                modifyNameDialog();
                break;
            case R.id.cl_validity_period: //有效期变长
                go2MidifyValidityPeriodPage();
                break;
            case R.id.cl_record:

                FaceUnlockRecordActivity.launch(this, faceLockObj, mDoorkey);
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
        }
    }

    private void go2MidifyValidityPeriodPage() {
        // Cyclic faces open the cyclic-period editor; all others open the plain period editor.
        if (faceLockObj.isCyclic()) {
            ModifyFaceCyclicValidityPeriodActivity.launch(this, mDoorkey, faceLockObj);
        } else {
            ModifyFacePeriodActivity.launch(this, mDoorkey, faceLockObj);
        }
    }

    @Override
    public void doBleAction(Operation operation) {
        // The loading dialog opens before the switch, so the default branch must close it because
        // no operation runs.
        showLoadingDialog();
        switch (operation) {
            case DELETE_FACE:  //删除人脸
                // The face number is converted to a Long and set on the shared Bluetooth session
                // before super.doBleAction runs the operation.
                MyApplication.bleSession.setNo(Long.valueOf(faceLockObj.getFaceNumber()));

                super.doBleAction(operation);
                break;
            default:
                dismissLoadingDialog();
                break;
        }
    }

    private void showDeleteDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.words_delete_info,
                R.string.words_delete, s -> {
                    // A confirmed deletion first goes to the server with type 2.
                    deleteFace(2);
                });
    }


    private void deleteFace(int type) {
        if (faceLockObj == null) return;
        showLoadingDialog();
        // The server result e, together with the type, goes to doWithServerError, which picks a
        // callback. The first closes the dialogs and finishes, the second asks about deleting over
        // Bluetooth, and the third starts the Bluetooth delete directly.
        FaceLockUtil.deleteFace(faceLockObj, type
                , e -> WifiOrGatewayUtil.doWithServerError(this,
                        type,
                        e,
                        b -> {
                            DialogUtils.dismissDialog();
                            dismissLoadingDialog();
                            finish();
                        },
                        bool -> showDeleteViaBleDialog(),
                        () -> bleOperate(Operation.DELETE_FACE)));

    }


    /**
     * 蓝牙下 是否开启蓝牙
     */
    private void askIfDeleteViaBle() {
        // Starts the Bluetooth delete only when Bluetooth is on. Otherwise it closes the loading
        // dialog and shows the Bluetooth delete prompt.
        if (MyApplication.mTTLockAPI.isBLEEnabled(this)) {
            bleOperate(Operation.DELETE_FACE);
        } else {
            dismissLoadingDialog();
            showDeleteViaBleDialog();
        }
    }

    private void showDeleteViaBleDialog() {
        DialogUtils.showMultiButtonDialog(FaceLockDetailActivity.this, R.string.words_delete_pwd_by_ble,
                R.string.words_delete, s -> bleOperate(Operation.DELETE_FACE));
    }

    /**
     * 修改名称
     */
    private void modifyNameDialog() {

        // Prefilled with the current name; empty input shows a message and sends nothing.
        DialogUtils.showDialogWithEditHintAndContent(this, R.string.title_modify_name,
                R.string.words_input_name,
                faceLockObj.getName(), s -> {
                    if (TextUtils.isEmpty(s)) {

                        CommonUtils.showLongMessage(R.string.common_not_null);
                    } else {
                        updateName(s);
                    }
                });
        DialogUtils.setContentLength(50);
    }

    private void updateName(String name) {
        showLoadingDialog();
        // The local object, the binding and the dialog change only when the callback reports true.
        // On false, only the loading dialog is closed.
        FaceLockUtil.modifyFaceName(faceLockObj.getFaceId(), name, b -> {
            dismissLoadingDialog();
            if (b) {
                faceLockObj.setName(name);
                binding.setFace(faceLockObj);
                DialogUtils.dismissDialog();
            }
        });
    }

}
