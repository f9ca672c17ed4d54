/*
 * Sends electronic keys to a batch of receivers over the selected locks and groups, with start and
 * end dates both 0. The receiver list and country code arrive through updateUserData, which the
 * base class stores as userObjs and code. The lock selection is reflected through updateLockCount.
 * getRequestParams supplies the request body for the base class's submission. On submit, both
 * counts must be filled in; more than 140 receivers routes through slider verification, and
 * otherwise the flow goes straight to checkBatchKeysValidity.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BatchEKeyReceiverActivity;
import com.quavatec.android.client.activity.SelectLockAndAuthKeyActivity;
import com.quavatec.android.client.activity.SliderVerifyActivity;
import com.quavatec.android.client.databinding.FragmentPermanentBatchEkeyBinding;
import com.quavatec.android.client.model.SimpleUserObj;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PermanentBatchEKeyFragment extends BaseBatchEKeyFragment {
    private FragmentPermanentBatchEkeyBinding binding;

    public static PermanentBatchEKeyFragment newInstance() {
        return new PermanentBatchEKeyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permanent_batch_ekey, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        // attachedActivity, userObjs and viewModel come from the base class and are read when the
        // click happens, not when the listener is set.
        binding.clReceiver.setOnClickListener(v -> BatchEKeyReceiverActivity.launch(attachedActivity, userObjs));
        binding.clLock.setOnClickListener(v -> SelectLockAndAuthKeyActivity.launch(attachedActivity, viewModel.getGroupList(), viewModel.getGroupLockList()));
        binding.tvSubmit.setOnClickListener(v -> doSubmit());
    }

    private void doSubmit() {
        // Validation reads the displayed count texts, which are set to empty whenever the count is
        // zero.
        if (TextUtils.isEmpty(binding.tvReceiverCount.getText().toString()) || TextUtils.isEmpty(binding.tvLockCount.getText().toString())) {
            CommonUtils.showLongMessage(R.string.common_not_null);
        } else {
            // Example: 141 receivers launch SliderVerifyActivity with 3 and the stored account,
            // while exactly 140 go straight to checkBatchKeysValidity(0L).
            if (userObjs.size() > 140) {
                // The default "" is returned when no account has been saved.
                String phone = (String) SPUtils.get("user_account", "");
                SliderVerifyActivity.launch(attachedActivity, 3, phone);
            } else {
                checkBatchKeysValidity(0L);
            }
        }
    }

    @Override
    public void updateLockCount() {
        if (viewModel != null) {
            if (viewModel.getSelectCount() > 0) {
                binding.tvLockCount.setText(String.valueOf(viewModel.getSelectCount()));
            } else {
                binding.tvLockCount.setText("");
            }
            updateBtnStatus();
        }
    }

    @Override
    protected Map<String,Object> getRequestParams(){
        Map<String,Object> params = new HashMap<>();
        params.put("countryCode",code);
        params.put("startDate",0);
        params.put("endDate",0);
        params.put("createUser", 1);
        params.put("keyGroupIdList", viewModel.getGroupIdList());
        params.put("lockIdList", viewModel.getLockIdList());
        params.put("isRemoteUnlock", !binding.cbRemoteUnlock.isChecked() ? 2 : 1);
        return params;
    }


    @Override
    public void updateUserData(ArrayList<SimpleUserObj> userObjs, String code) {
        // super runs first so that userObjs is updated before btnEnable reads it. The null check
        // covers calls that arrive before onCreateView.
        super.updateUserData(userObjs, code);
        if (binding != null) {
            if (userObjs != null && userObjs.size() != 0) {
                binding.tvReceiverCount.setText(String.valueOf(userObjs.size()));
            }else {
                binding.tvReceiverCount.setText("");
            }
            updateBtnStatus();
        }
    }

    public void updateBtnStatus() {
        binding.tvSubmit.setEnabled(btnEnable());
    }

    public boolean btnEnable() {
        if (TextUtils.isEmpty(binding.tvLockCount.getText().toString())) {//没选锁
            return false;
        }

        // The list field is checked as well as the label, because the label keeps its last text
        // while binding is null.
        if (userObjs == null || userObjs.size() == 0) {
            return false;
        }

        return true;
    }
}
