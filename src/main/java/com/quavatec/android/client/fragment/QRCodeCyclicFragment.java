/*
 * Edits a QR code with recurring validity. The repeat rule is chosen in LoopDateActivity, and the
 * result comes back as a ValidityInfo over EventBus on the main thread. updateLoopUI replaces the
 * fragment's validityInfo and renders the overall period, the weekday list and the daily hours.
 * Submit stamps type 4 and passes the name and validityInfo to the host. The fragment registers
 * with EventBus in onActivityCreated and unregisters in onDestroy.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.reflect.TypeToken;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.LoopDateActivity;
import com.quavatec.android.client.databinding.FragmentQrCodeCyclicBinding;
import com.quavatec.android.client.utils.DateUtil;
import com.ttlock.bl.sdk.entity.CyclicConfig;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.quavatec.android.client.utils.EditTextListener;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QRCodeCyclicFragment extends BaseQRCodeFragment {
    private FragmentQrCodeCyclicBinding binding;

    public static QRCodeCyclicFragment getInstance() {
        return new QRCodeCyclicFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ValidityInfo validityInfo) {
        updateLoopUI(validityInfo);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The guard stops a second register call, which EventBus rejects with an exception, for
        // example when the activity is recreated while this instance stays registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_cyclic, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.edtName.addTextChangedListener(new EditTextListener(binding.edtName, this));
        // The layout binds its clickable views to this fragment, so every click ends up in
        // onClick.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cyclic_rank://repeat rule
                // The type is set before launching, so the rule editor receives a cyclic
                // ValidityInfo.
                validityInfo.type = 4;
                LoopDateActivity.launch(mAttachedActivity, mDoorkey, validityInfo);
                break;

            case R.id.submit:
                validityInfo.type = 4;
                mAttachedActivity.doAdd(binding.edtName.getText().toString(), validityInfo);
                // Clearing the name fires afterChanged with empty text, which disables submit
                // until a new name is typed.
                binding.edtName.setText("");
                break;
        }
    }

    @Override
    public void afterChanged(String s, int viewId) {
        switch (viewId) {
            case R.id.edt_name:
                // This check uses the untrimmed text, while updateLoopUI trims it, so a name of
                // only spaces enables submit here but not after a rule update.
                if (validityInfo.startDate == 0 || validityInfo.endDate == 0 || TextUtils.isEmpty(s)) {
                    binding.submit.setEnabled(false);
                } else {
                    binding.submit.setEnabled(true);
                }
                break;
        }
    }

    private void updateCyclicUI() {
        // the valid time shows the first config's hours, and is set even when parsing fails
        int startTime = 0, endTime = 0;
        try {
            String[] simpleDay = getResources().getStringArray(R.array.simple_day);
            ArrayList<CyclicConfig> list = GsonUtil.toObject(validityInfo.cyclicConfig, new TypeToken<ArrayList<CyclicConfig>>() {
            });
            // Exactly 7 day labels are required. weekDay % 7 maps a weekDay of 7 to index 0, and 1
            // to 6 map to the same index.
            if (list.size() > 0 && simpleDay.length == 7) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int k = 0; k < list.size(); k++) {

                    if (k == 0) {
                        // Only the first config's hours are shown, even if later days carry
                        // different hours.
                        startTime = list.get(k).startTime;
                        endTime = list.get(k).endTime;
                    }
                    stringBuilder.append(simpleDay[list.get(k).weekDay % 7]).append('、');
                }
                // Removes the trailing separator; the list is known to be non-empty here.
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());

                binding.tvValidDay.setText(stringBuilder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String validTimeText = DateUtil.getHHmmByMinutes(startTime) + "-" + DateUtil.getHHmmByMinutes(endTime);
        binding.tvValidTime.setText(validTimeText);
    }


    public void updateLoopUI(ValidityInfo validityInfo) {
        if (validityInfo != null) {
            this.validityInfo = validityInfo;
            // A rule without both dates hides the whole cyclic section and leaves submit disabled.
            if (validityInfo.startDate == 0 || validityInfo.endDate == 0) {
                binding.llCyclicContent.setVisibility(View.GONE);
            } else {
                binding.llCyclicContent.setVisibility(View.VISIBLE);
                String time = DateUtil.getyyMMdd(validityInfo.startDate) + "-" + DateUtil.getyyMMdd(validityInfo.endDate);
                binding.tvPeriod.setText(time);
                updateCyclicUI();
            }
            if (validityInfo.startDate == 0 || validityInfo.endDate == 0 || TextUtils.isEmpty(binding.edtName.getText().toString().trim())) {
                binding.submit.setEnabled(false);
            } else {
                binding.submit.setEnabled(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
