/*
 * Collects the details for adding a time-limited authorized administrator: account, name, start
 * and end time, selected locks and a limited-rights option. On submit it checks that the start is
 * before the end, packs every value as a string into a map and passes it to the host
 * BatchAddAuthAdminActivity. The host feeds values back through updateAccount, updateName,
 * updateCity and updateLockCount, for instance after contact or lock selection. The submit button
 * is enabled only while account and name are non-empty and at least one lock is selected.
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

import com.bigkoo.pickerview.TimePickerView;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.AuthAdminSelectLocksActivity;
import com.quavatec.android.client.activity.BatchAddAuthAdminActivity;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.databinding.FragmentTimedAuthAdminBinding;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.PopupWindowUtil;
import com.quavatec.android.client.vm.BatchAddAuthAdminViewModel;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 授权管理员时间
 */

public class TimedAuthAdminFragment extends BaseFragment implements TextWatcher {

    private long startDate;
    private long endDate;
    private FragmentTimedAuthAdminBinding binding;
    private BatchAddAuthAdminActivity attachedActivity;
    private BatchAddAuthAdminViewModel viewModel;
    private CityAreaCode cityAreaCode;

    public static TimedAuthAdminFragment newInstance() {
        return new TimedAuthAdminFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timed_auth_admin, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host is assumed to be BatchAddAuthAdminActivity; contact reading, lock selection and
        // submission all go through it.
        attachedActivity = (BatchAddAuthAdminActivity) getActivity();
        viewModel = obtainViewModel(BatchAddAuthAdminViewModel.class);
        init();
    }

    private void init() {

        startDate = System.currentTimeMillis();
        // The default window is one hour: the end is the start plus 3,600,000 ms.
        endDate = startDate + 60 * 60 * 1000;
        binding.tvStartDate.setText(DateUtil.getyyMMddHHmm(startDate));
        binding.tvEndDate.setText(DateUtil.getyyMMddHHmm(endDate));

        binding.ivContact.setOnClickListener(v -> attachedActivity.readContactsPermission());

        binding.ivCancel.setOnClickListener(v -> binding.etAccount.setText(""));
        binding.clStartDate.setOnClickListener(v -> showStartDate());
        binding.clEndDate.setOnClickListener(v -> showEndDate());
        binding.ftvRightTip.setOnClickListener(v -> PopupWindowUtil.showFaceAuthTip(attachedActivity, binding.ftvRightTip, R.string.right_limited_info));
        // Lock selection opens with the view model's current groups and locks, so earlier choices
        // are carried into the picker.
        binding.clLock.setOnClickListener(v -> AuthAdminSelectLocksActivity.launch(attachedActivity,
                viewModel.getGroupList(), viewModel.getGroupLockList(), BatchAddAuthAdminActivity.class));
        // Both fields share this fragment's afterTextChanged, so editing either one re-checks the
        // submit button.
        binding.etAccount.addTextChangedListener(this);
        binding.etName.addTextChangedListener(this);
        binding.tvSubmit.setOnClickListener(v -> doAddAuthAdmin());
        // Runs last in init, after all listeners are attached.
        updateNotSupportAppAndGatewayUnlock();
    }

    private void updateNotSupportAppAndGatewayUnlock() {
        // Copies the static key held by DoorkeyControlPanelActivity into the mDoorkey field.
        mDoorkey = DoorkeyControlPanelActivity.mDoorkey;
    }

    private void showStartDate() {
        // A new picker is built for each click and seeded with the current start, so it opens on
        // the last chosen value.
        final TimePickerView timePickerView = new TimePickerView(mContext, TimePickerView.Type.ALL);
        timePickerView.setTime(new Date(startDate));
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.minuteWheel.setVisibility(View.VISIBLE);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // The start is not compared with the end here; the order is checked only on
                // submit.
                startDate = date.getTime();
                binding.tvStartDate.setText(DateUtil.getyyMMddHHmm(startDate));
            }
        });
        timePickerView.show();
    }

    private void showEndDate() {
        final TimePickerView timePickerView = new TimePickerView(mContext, TimePickerView.Type.ALL);
        // Seeded with the current end so the picker opens on the last chosen end time.
        timePickerView.setTime(new Date(endDate));
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.minuteWheel.setVisibility(View.VISIBLE);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // Any chosen end time is accepted here; doAddAuthAdmin rejects ends that are not
                // after the start.
                endDate = date.getTime();
                binding.tvEndDate.setText(DateUtil.getyyMMddHHmm(endDate));
            }
        });
        timePickerView.show();
    }

    public void updateCity(CityAreaCode cityAreaCode) {
        // Null is ignored and the previous city kept; a non-null city makes its row visible and
        // labels it as name followed by code.
        if (cityAreaCode != null) {
            this.cityAreaCode = cityAreaCode;
            binding.rlCity.setVisibility(View.VISIBLE);
            binding.tvCity.setText(cityAreaCode.getName() + " " + cityAreaCode.getCode());
        }
    }

    public void updateAccount(String account) {
        // Empty or null values leave the field unchanged, so a contact without a number does not
        // clear a typed account.
        if (!TextUtils.isEmpty(account)) {
            binding.etAccount.setText(account);
            updateBtnStatus();
        }
    }

    public void updateName(String name) {
        // Same rule as updateAccount: an empty name is ignored.
        if (!TextUtils.isEmpty(name)) {
            binding.etName.setText(name);
            updateBtnStatus();
        }
    }

    private void doAddAuthAdmin() {
        // Equal times are rejected as well, e.g. start = end = 10:00 gives the comparison message
        // and nothing is sent.
        if (startDate >= endDate) {

            CommonUtils.showShortMessage(mContext, getString(R.string.words_endtime_comparestartime));
            return;
        }
        String userId = binding.etAccount.getText().toString().trim();

        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("userid", userId);
        keyMap.put("startDate", String.valueOf(startDate));
        keyMap.put("endDate", String.valueOf(endDate));
        keyMap.put("name", binding.etName.getText().toString().trim());
        keyMap.put("keyGroupIdList", viewModel.getGroupIdList());
        keyMap.put("lockIdList", viewModel.getLockIdList());
        // The checkbox is sent as 1 when checked and 2 when unchecked.
        keyMap.put("rightLimited", String.valueOf(binding.cbRightLimited.isChecked() ? 1 : 2));

        boolean isSimplePhone = AppUtil.isSimplePhone(userId);
        // Account creation and the country code are added only when the account looks like a plain
        // phone number and a city has been chosen; otherwise neither key is sent.
        if (isSimplePhone && cityAreaCode != null) {
            keyMap.put("createUser", String.valueOf(1));
            keyMap.put("countryCode", cityAreaCode.getCode());
        }
        attachedActivity.doAddAuthAdmin(keyMap);
    }

    public void updateLockCount() {
        // Guarded because the host may call this before onActivityCreated has set the view model;
        // a count of 0 shows a blank label instead of "0".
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
        // Whichever field changed, the clear icon follows only the account field: shown when it
        // has text, gone when empty.
        binding.ivCancel.setVisibility(binding.etAccount.length() > 0 ? View.VISIBLE : View.GONE);
        updateBtnStatus();
    }

    public void updateBtnStatus() {
        binding.tvSubmit.setEnabled(btnEnable());
    }

    /**
     * Requires non-empty trimmed account and name and a non-zero lock count, e.g. account "138…"
     * with name "" keeps the button disabled; the view model must already be set.
     */
    public boolean btnEnable() {
        String account = binding.etAccount.getText().toString().trim();
        if (account.length() == 0) return false;
        String name = binding.etName.getText().toString().trim();
        return name.length() != 0 && viewModel.getSelectCount() != 0;
    }
}
