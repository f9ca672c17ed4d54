/*
 * Builds a weekly repeating entry into the shared frInfo inherited from the base fragment. The
 * cyclic row opens FrCyclicDateActivity with the current frInfo. updateLoopUI takes the returned
 * info, shows its date range, weekdays and first time window, and decides whether submit is
 * enabled. Submit tags frInfo with type 4 and the trimmed name and hands it to the attached
 * activity's doAdd. A separate panel toggles the activity's coerced flag: tapping the text shows
 * the panel and sets the flag, and unchecking the box hides the panel and clears it.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.FragmentFrCyclicBinding;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.utils.DateUtil;
import com.ttlock.bl.sdk.entity.CyclicConfig;
import com.quavatec.android.client.utils.EditTextListener;
import com.quavatec.android.client.utils.LogUtil;

import java.util.List;

public class FrCyclicFragment extends BaseFrCyclicFragment {
    private FragmentFrCyclicBinding binding;

    public static FrCyclicFragment getInstance() {
        return new FrCyclicFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_fr_cyclic,container,false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.tvThreadFr.setOnClickListener(view -> {
            binding.layoutThreadFr.getRoot().setVisibility(View.VISIBLE);
            binding.tvThreadFr.setVisibility(View.GONE);
            mAttachedActivity.setCoerced(true);
        });
        binding.layoutThreadFr.cbCheck.setOnClickListener(view -> {
            // Only unchecking is handled; the panel is shown with the box already checked, so no
            // checked branch is needed.
            if (!binding.layoutThreadFr.cbCheck.isChecked()){
                binding.layoutThreadFr.getRoot().setVisibility(View.GONE);
                binding.tvThreadFr.setVisibility(View.VISIBLE);
                mAttachedActivity.setCoerced(false);
            }
        });
        binding.edtName.addTextChangedListener(new EditTextListener(binding.edtName,this));
        // The layout's click variable sends the cyclic-rank row and the submit button to onClick
        // below.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The name is copied before the switch, so both launching the date screen and submitting
        // carry the current trimmed text.
        frInfo.fingerprintName = binding.edtName.getText().toString().trim();
        switch (v.getId()) {
            case R.id.rl_cyclic_rank:
                // Type 4 is set before launching, so the info that comes back already carries the
                // cyclic type.
                frInfo.fingerprintType = 4;
                FrCyclicDateActivity.launch(mAttachedActivity, mDoorkey, frInfo);
                break;
            case R.id.submit:
                frInfo.fingerprintType = 4;
                LogUtil.d("fr:" + frInfo);
                mAttachedActivity.doAdd(frInfo);
                break;
        }
    }

    @Override
    public void afterChanged(String s, int viewId) {
        if (viewId == R.id.edt_name){
            // A date of 0 means unset; both must be set by the date screen and the name must be
            // non-empty before submit is allowed.
            if (frInfo.startDate != 0 && frInfo.endDate != 0 && !TextUtils.isEmpty(s)){
                binding.submit.setEnabled(true);
            }else{
                binding.submit.setEnabled(false);
            }
        }
    }

    private void updateCyclicUI() {
        String validTime;

        int startMinute = 0;
        int stopMinute = 0;
        try {
            String[] weeks = getResources().getStringArray(R.array.simple_day);
            List<CyclicConfig> cyclicConfig = frInfo.cyclicConfig;
            // Needs exactly seven day labels; otherwise the day text is left as it was, but the
            // time text below is still written.
            if (cyclicConfig.size() > 0 && weeks.length == 7) {
                StringBuilder builder = new StringBuilder();
                // Every config adds a weekday, but only the first one's start and end minutes are
                // shown; e.g. configs for weekDay 1 and 3, the first with 480 and 1080, give
                // weeks[1]、weeks[3] and a time built from 480 and 1080.
                for (int i = 0; i < cyclicConfig.size(); i++) {
                    if (i == 0) {
                        startMinute = cyclicConfig.get(i).startTime;
                        stopMinute = cyclicConfig.get(i).endTime;
                    }
                    // The modulo maps a weekDay of 7 to index 0 and keeps any weekday value inside
                    // the seven-entry array.
                    builder.append(weeks[(cyclicConfig.get(i).weekDay) % 7]).append('、');
                }
                // Drops the trailing separator; there is always one, because the size check
                // guarantees at least one pass.
                builder.delete(builder.length() - 1, builder.length());
                binding.tvValidDay.setText(builder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        validTime = DateUtil.getHHmmByMinutes(startMinute) + "-" + DateUtil.getHHmmByMinutes(stopMinute);
        binding.tvValidTime.setText(validTime);
    }

    /**
     * Replaces the fragment's frInfo with the given object, so later edits and submit use the
     * returned info.
     */
    public void updateLoopUI(FRInfo validityInfo) {
        if (validityInfo != null) {
            this.frInfo = validityInfo;
            if (validityInfo.startDate != 0 && validityInfo.endDate != 0) {
                binding.llCyclicContent.setVisibility(View.VISIBLE);
                String startDate = DateUtil.getyyMMdd(frInfo.startDate);
                String endDate = DateUtil.getyyMMdd(frInfo.endDate);
                binding.tvPeriod.setText(startDate + "-" + endDate);
                updateCyclicUI();
            } else {
                binding.llCyclicContent.setVisibility(View.GONE);
            }
            if (validityInfo.startDate != 0 && validityInfo.endDate != 0) {
                // With both dates set, submit depends only on the name field being non-empty after
                // trimming.
                binding.submit.setEnabled(TextUtils.isEmpty(binding.edtName.getText().toString().trim()) ? false : true);
            } else {
                binding.submit.setEnabled(false);
            }
        }
    }

}
