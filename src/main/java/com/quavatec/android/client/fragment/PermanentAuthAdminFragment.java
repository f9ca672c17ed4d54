/*
 * Collects an account, a name, an optional city code and a lock or group selection, then hands a
 * string parameter map to the host activity to add an admin whose start and end dates are both 0.
 * Public update methods let the host push a chosen city, contact account, contact name or a new
 * lock selection into the form. Each of these, like every text edit, ends in updateBtnStatus, so
 * submit stays enabled only while the trimmed account and name are non-empty and at least one item
 * is selected. The binding must exist (onCreateView) and viewModel must be set (onActivityCreated)
 * before these update methods run.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.AuthAdminSelectLocksActivity;
import com.quavatec.android.client.activity.BatchAddAuthAdminActivity;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.databinding.FragmentPermanentAuthAdminBinding;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.PopupWindowUtil;
import com.quavatec.android.client.vm.BatchAddAuthAdminViewModel;

import java.util.HashMap;
import java.util.Map;

public class PermanentAuthAdminFragment extends BaseFragment implements TextWatcher {
    private BatchAddAuthAdminActivity attachedActivity;
    private FragmentPermanentAuthAdminBinding binding;
    private BatchAddAuthAdminViewModel viewModel;
    private CityAreaCode cityAreaCode;


    public static PermanentAuthAdminFragment newInstance() {
        return new PermanentAuthAdminFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permanent_auth_admin, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a BatchAddAuthAdminActivity, or this cast throws ClassCastException.
        attachedActivity = (BatchAddAuthAdminActivity) getActivity();
        // Must run before init, because the click listeners and btnEnable read viewModel.
        viewModel = obtainViewModel(BatchAddAuthAdminViewModel.class);
        init();
    }

    private void init() {
        binding.ivContact.setOnClickListener(v -> attachedActivity.readContactsPermission());
        binding.ivCancel.setOnClickListener(v -> binding.etAccount.setText(""));
        // The lock picker gets the current group and lock lists, so it opens with the existing
        // selection; BatchAddAuthAdminActivity is the class it is given to return to.
        binding.clLock.setOnClickListener(v -> AuthAdminSelectLocksActivity.launch(attachedActivity, viewModel.getGroupList(), viewModel.getGroupLockList(), BatchAddAuthAdminActivity.class));
        binding.ftvRightTip.setOnClickListener(v -> PopupWindowUtil.showFaceAuthTip(attachedActivity, binding.ftvRightTip, R.string.right_limited_info));
        // One watcher serves both fields, and afterTextChanged does not check which field fired,
        // so any edit recomputes both the clear icon and the button state.
        binding.etAccount.addTextChangedListener(this);
        binding.etName.addTextChangedListener(this);
        binding.tvSubmit.setOnClickListener(v -> doAddAuthAdmin());
        updateNotSupportAppAndGatewayUnlock();
    }

    private void updateNotSupportAppAndGatewayUnlock() {
        // Copies the static doorkey of DoorkeyControlPanelActivity into the inherited mDoorkey
        // field.
        mDoorkey = DoorkeyControlPanelActivity.mDoorkey;
    }

    /**
     * A null code is ignored and the previous city is kept; the city row is only made visible once
     * a code arrives, and it shows the name and code separated by a space.
     */
    public void updateCity(CityAreaCode cityAreaCode) {
        if (cityAreaCode != null) {
            this.cityAreaCode = cityAreaCode;
            binding.rlCity.setVisibility(View.VISIBLE);
            binding.tvCity.setText(cityAreaCode.getName() + " " + cityAreaCode.getCode());
        }
    }

    /**
     * An empty account is ignored, so this never clears the field; setText also fires
     * afterTextChanged, so the button state is recomputed twice.
     */
    public void updateAccount(String account) {
        if (!TextUtils.isEmpty(account)) {
            binding.etAccount.setText(account);
            updateBtnStatus();
        }
    }

    public void updateName(String name) {
        if (!TextUtils.isEmpty(name)) {
            binding.etName.setText(name);
            updateBtnStatus();
        }
    }

    /**
     * Every value is sent as a string. rightLimited is "1" when the box is checked and "2"
     * otherwise. createUser and countryCode are added only when the account passes
     * AppUtil.isSimplePhone and a city was chosen; if either condition fails, both keys are left
     * out.
     */
    private void doAddAuthAdmin() {
        String account = binding.etAccount.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put("userid", account);
        params.put("startDate", String.valueOf(0));
        params.put("endDate", String.valueOf(0));
        params.put("name", binding.etName.getText().toString().trim());
        params.put("keyGroupIdList", viewModel.getGroupIdList());
        params.put("lockIdList", viewModel.getLockIdList());
        params.put("rightLimited", String.valueOf(binding.cbRightLimited.isChecked() ? 1 : 2));
        if (AppUtil.isSimplePhone(account) && cityAreaCode != null) {
            params.put("createUser", String.valueOf(1));
            params.put("countryCode", cityAreaCode.getCode());
        }
        attachedActivity.doAddAuthAdmin(params);
    }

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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon follows the untrimmed account length, so an account of only spaces still
        // shows it.
        binding.ivCancel.setVisibility(binding.etAccount.length() > 0 ? View.VISIBLE : View.GONE);
        updateBtnStatus();
    }

    public void updateBtnStatus() {
        binding.tvSubmit.setEnabled(btnEnable());
    }

    public boolean btnEnable() {
        // Trimming means a field holding only whitespace counts as empty.
        if (binding.etAccount.getText().toString().trim().length() == 0) {
            return false;
        }
        if (binding.etName.getText().toString().trim().length() == 0) {
            return false;
        }
        if (viewModel.getSelectCount() == 0) {
            return false;
        }
        return true;
    }
}
