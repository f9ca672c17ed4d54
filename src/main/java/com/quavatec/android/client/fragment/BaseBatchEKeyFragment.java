/*
 * Base for fragments that send electronic keys to several users and locks in one batch. The host
 * passes user data and a code through updateUserData. A validity check of the selected groups and
 * locks opens a send dialog, and a successful send wipes everything entered. onActivityCreated
 * fetches the host activity and an activity-scoped view model, so every other method here needs
 * that step to have run first. Subclasses supply the request parameters and refresh the lock
 * count.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;

import com.quavatec.android.client.activity.BatchSendEKeyActivity;
import com.quavatec.android.client.model.SimpleUserObj;
import com.quavatec.android.client.netapiUtil.BatchEKeyUtil;
import com.quavatec.android.client.utils.ActivityUtil;
import com.quavatec.android.client.vm.BatchSendEKeyViewModel;
import com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog;

import java.util.ArrayList;
import java.util.Map;

public abstract class BaseBatchEKeyFragment extends BaseFragment {

    protected BatchSendEKeyActivity attachedActivity;
    protected BatchSendEKeyViewModel viewModel;
    /**
     * 分享key时的用户信息
     */
    protected ArrayList<SimpleUserObj> userObjs;
    protected String code;//等待验证码
    private BatchSendEKeyDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the host is not a BatchSendEKeyActivity.
        attachedActivity = (BatchSendEKeyActivity) getActivity();
        viewModel = obtainViewModel(BatchSendEKeyViewModel.class);
    }

    public void updateUserData(ArrayList<SimpleUserObj> userObjs, String code) {
        this.userObjs = userObjs;
        this.code = code;
    }

    /**
     * If a dialog is on screen, only its width is updated from the given length; with no dialog
     * showing, a call opens a new send dialog instead.
     */
    public void updateXWidth(int pwdLength) {
        if (dialog != null && dialog.isShowing()) {
            dialog.updateXWidth(pwdLength);
        } else {
            showSendDialog();
        }
    }

    /**
     * The loader stays up until the callback arrives, and the send dialog opens only on a valid
     * result; an invalid result just closes the loader.
     */
    protected void checkBatchKeysValidity(long startTime) {
        showLoadingDialog();
        BatchEKeyUtil.isValidKeys(attachedActivity, viewModel.getGroupIdList(), viewModel.getLockIdList(), startTime, new BatchEKeyUtil.VerifyValiditiesCallback() {
            @Override
            public void onFinished(boolean isValidity) {
                dismissLoadingDialog();
                if (isValidity){
                    showSendDialog();
                }
            }
        });
    }

    protected void showSendDialog() {
        // Returns without building a dialog when ActivityUtil reports the host invalid.
        if (ActivityUtil.isInvalidActivity(attachedActivity)) return;
        dialog = new BatchSendEKeyDialog(attachedActivity);
        dialog.show();
        // Request parameters are taken from the subclass each time a dialog opens, so they match
        // the input at that moment.
        dialog.setUserData(userObjs, getRequestParams(), viewModel.getxWidth());
        dialog.setOnSuccessListener(result -> {
            if (result) {
                clearData();
            }
        });
    }

    /**
     * The user list is emptied in place, so whoever passed it to updateUserData sees it cleared
     * too; after that the lock data and the code are reset and pushed back out.
     */
    protected void clearData() {
        if (userObjs != null)
            userObjs.clear();

        code = "";
        viewModel.clearLockData();
        updateLockCount();
        updateUserData(userObjs,code);
    }

    protected abstract Map<String, Object> getRequestParams();

    public abstract void updateLockCount();
}
