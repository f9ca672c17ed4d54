/*
 * Form for a cyclic validity period, which marks the shared validityInfo as type 4. A ValidityInfo
 * arriving on the EventBus replaces the current one. updateLoopUI then shows the date range and a
 * summary of weekdays and daily times, and enables submit only when both dates and a name are
 * present. Tapping the cyclic row opens LoopDateActivity with the current validityInfo, and submit
 * passes the trimmed name to doSubmit.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.reflect.TypeToken;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.LoopDateActivity;
import com.quavatec.android.client.databinding.FragmentCommonCyclicBinding;
import com.quavatec.android.client.utils.DateUtil;
import com.ttlock.bl.sdk.entity.CyclicConfig;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.quavatec.android.client.utils.EditTextListener;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 循环有效期界面
 */
public class CommonCyclicFragment extends BaseValidityPeriodFragment {

    private FragmentCommonCyclicBinding binding;

    public static CommonCyclicFragment getInstance() {
        return new CommonCyclicFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are received for the whole life
        // of the fragment.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ValidityInfo validityInfo) {
        updateLoopUI(validityInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_cyclic, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.edtName.addTextChangedListener(new EditTextListener(binding.edtName, this));
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // The type is set to 4 both before submitting and before editing the rules, so the
                // validityInfo sent either way is marked cyclic.
                validityInfo.type = 4;
                doSubmit(binding.edtName.getText().toString().trim());
                break;
            case R.id.rl_cyclic_rank:
                validityInfo.type = 4;
                LoopDateActivity.launch(mAttachedActivity, mDoorkey, validityInfo);
                break;
        }
    }

    @Override
    public void afterChanged(String s, int viewId) {
        switch (viewId) {
            case R.id.edt_name:
                //如果起始时间,结束时间,name都填了,才能点击确定
                if (validityInfo.startDate != 0 && validityInfo.endDate != 0 && !TextUtils.isEmpty(s)) {
                    binding.submit.setEnabled(true);
                } else {
                    binding.submit.setEnabled(false);
                }
                break;
        }
    }

    /**
     * 更新循环时间和规则
     */
    private void updateCyclicUI() {
        // These stay 0 when the config list is empty or parsing throws, and are still formatted
        // into the time label below.
        int startTime = 0;
        int endTime = 0;
        try {
            String[] dayArray = getResources().getStringArray(R.array.simple_day);
            // cyclicConfig holds a JSON list of CyclicConfig entries; a parse failure is caught
            // below and leaves the day label unchanged.
            ArrayList<CyclicConfig> cyclicConfigs = GsonUtil.toObject(validityInfo.cyclicConfig, new TypeToken<ArrayList<CyclicConfig>>() {
            });
            // The day names are indexed by weekDay % 7, so the array must hold exactly seven
            // names.
            if (cyclicConfigs.size() > 0 && dayArray.length == 7) {
                StringBuilder sb = new StringBuilder();

                for (int i = 0; i < cyclicConfigs.size(); i++) {
                    // Only the first entry's times are shown, following the rule that every day
                    // carries the same time.
                    if (i == 0) {
                        startTime = cyclicConfigs.get(i).startTime;
                        endTime = cyclicConfigs.get(i).endTime;
                    }
                    //以周天为第七天
                    sb.append(dayArray[cyclicConfigs.get(i).weekDay % 7]).append('、');
                }
                // Drops the trailing separator, e.g. "A、B、" becomes "A、B".
                sb.delete(sb.length() - 1, sb.length());
                binding.tvValidDay.setText(sb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //默认同一天,添加同一个时间
        String timeStr = DateUtil.getHHmmByMinutes(startTime) + "-" + DateUtil.getHHmmByMinutes(endTime);
        binding.tvValidTime.setText(timeStr);
    }

    /**
     * A null argument is ignored and the current validityInfo kept; otherwise it replaces the
     * field used by submit and afterChanged.
     */
    public void updateLoopUI(ValidityInfo validityInfo) {
        if (validityInfo == null) {
            return;
        }
        this.validityInfo = validityInfo;

        // The range and rule summary are shown only when both dates are set (non-zero); otherwise
        // the whole block is hidden.
        if (validityInfo.startDate != 0 && validityInfo.endDate != 0) {
            binding.llCyclicContent.setVisibility(View.VISIBLE);
            String timeStr = DateUtil.getyyMMdd(validityInfo.startDate) + "-" + DateUtil.getyyMMdd(validityInfo.endDate);
            binding.tvPeriod.setText(timeStr);
            updateCyclicUI();
        } else {
            binding.llCyclicContent.setVisibility(View.GONE);
        }

        //如果起始时间,结束时间,name都填了,才能点击确定
        if (validityInfo.startDate != 0 && validityInfo.endDate != 0 && !TextUtils.isEmpty(binding.edtName.getText().toString().trim())) {
            binding.submit.setEnabled(true);
        } else {
            binding.submit.setEnabled(false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first because EventBus unregister on an unregistered subscriber is not allowed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
