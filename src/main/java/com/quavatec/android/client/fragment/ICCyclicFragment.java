/*
 * Builds a weekly repeating entry whose settings live in the base fragment's validityInfo, with
 * the cyclic config kept as a JSON string. The cyclic row opens LoopDateActivity with the current
 * info. The edited ValidityInfo comes back as an EventBus event, delivered on the main thread to
 * updateLoopUI. The fragment registers with the bus in onActivityCreated and unregisters in
 * onDestroy. updateLoopUI parses the config list with Gson to show weekdays and the first time
 * window, and decides whether submit is enabled. Submit refuses names containing emoji; otherwise
 * it tags the info with type 4 and passes the name and info to doAdd.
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
import com.quavatec.android.client.databinding.FragmentIcloopBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.ttlock.bl.sdk.entity.CyclicConfig;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.quavatec.android.client.utils.EditTextListener;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ICCyclicFragment extends BaseIcCyclicFragment {
    private FragmentIcloopBinding binding;

    public static ICCyclicFragment getInstance() {
        return new ICCyclicFragment();
    }

    /**
     * Any ValidityInfo posted on the default bus while this fragment is registered lands here, not
     * only one from LoopDateActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ValidityInfo validityInfo) {
        updateLoopUI(validityInfo);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registration happens only after the view exists, so updateLoopUI can touch the binding
        // when an event arrives.
        registerEventBus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_icloop, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.edtName.addTextChangedListener(new EditTextListener(binding.edtName,this));
        // The name field gets focus first, since submit stays disabled until it has text.
        binding.edtName.requestFocus();
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cyclic_rank:
                validityInfo.type = 4;
                LoopDateActivity.launch(mAttachedActivity, mDoorkey, validityInfo);
                break;
            case R.id.submit:
                // The emoji check runs on the trimmed text, while doAdd below receives the text as
                // typed.
                if (AppUtil.containsEmoji(binding.edtName.getText().toString().trim())) {
                    CommonUtils.showLongMessage(R.string.invalid_char);
                } else {
                    validityInfo.type = 4;
                    mAttachedActivity.doAdd(binding.edtName.getText().toString(), validityInfo);
                }
                break;
        }
    }

    @Override
    public void afterChanged(String s, int viewId) {
        if (viewId == R.id.edt_name){
            // A start or end of 0 means the loop dates are unset; both must be set and the name
            // non-empty to allow submit.
            if (validityInfo.startDate!=0&&validityInfo.endDate!=0&&!TextUtils.isEmpty(s)){
               binding.submit.setEnabled(true);
            }else{
                binding.submit.setEnabled(false);
            }
        }
    }

    private void updateCyclicUI() {
        String validTime = "";

        int startMinute = 0;
        int stopMinute = 0;
        try {
            String[] weeks = getResources().getStringArray(R.array.simple_day);
            // The JSON config string is parsed into a list here; a null or malformed string throws
            // and falls into the catch below.
            List<CyclicConfig> cyclicConfig = GsonUtil.toObject(validityInfo.cyclicConfig,
                    new TypeToken<ArrayList<CyclicConfig>>() {
                    });
            // Needs exactly seven day labels; otherwise only the time text is updated.
            if (cyclicConfig.size() > 0 && weeks.length == 7) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < cyclicConfig.size(); i++) {
                    if (i == 0) {
                        // Only the first config's minutes are shown; e.g. first entry 540–1020
                        // yields the time built from 540 and 1020 even if later days differ.
                        startMinute = cyclicConfig.get(i).startTime;
                        stopMinute = cyclicConfig.get(i).endTime;
                    }
                    // The modulo maps weekDay 7 to index 0 and keeps any value inside the
                    // seven-entry array.
                    builder.append(weeks[(cyclicConfig.get(i).weekDay) % 7]).append('、');
                }
                // Removes the trailing separator, which always exists because the list has at
                // least one entry.
                builder.delete(builder.length() - 1, builder.length());
                binding.tvValidDay.setText(builder.toString());
            }
        } catch (Exception e) {
            // On a parse failure the day text is left unchanged, and the time text becomes the
            // conversion of 0 and 0.
            e.printStackTrace();
        }
        validTime = DateUtil.getHHmmByMinutes(startMinute) + "-" + DateUtil.getHHmmByMinutes(stopMinute);
        binding.tvValidTime.setText(validTime);
    }

    public void updateLoopUI(ValidityInfo validityInfo) {
        if (validityInfo != null) {
            // The event's object replaces the fragment's validityInfo, so submit and the next
            // date-screen launch use it.
            this.validityInfo = validityInfo;
            if (validityInfo.startDate != 0 && validityInfo.endDate != 0) {
                binding.llCyclicContent.setVisibility(View.VISIBLE);
                String startDate = DateUtil.getyyMMdd(validityInfo.startDate);
                String endDate = DateUtil.getyyMMdd(validityInfo.endDate);
                binding.tvPeriod.setText(startDate + "-" + endDate);

                updateCyclicUI();
            } else {
                binding.llCyclicContent.setVisibility(View.GONE);
            }
            if (validityInfo.startDate != 0 && validityInfo.endDate != 0) {
                // With both dates set, submit depends only on the trimmed name being non-empty.
                binding.submit.setEnabled(TextUtils.isEmpty(binding.edtName.getText().toString().trim()) ? false : true);
            } else {
                binding.submit.setEnabled(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering when registration never happened, e.g. if the fragment is
        // destroyed before onActivityCreated ran.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
