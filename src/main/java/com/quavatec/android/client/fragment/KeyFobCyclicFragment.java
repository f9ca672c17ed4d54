/*
 * Builds the cyclic key fob page and keeps the validityInfo it sends in step with the schedule
 * screen. Tapping the schedule row marks the info as cyclic and opens LoopDateActivity. The
 * ValidityInfo it posts arrives through EventBus in onEventMainThread, and updateLoopUI stores it
 * and redraws the row. submit is enabled only once the dates are set and the name is not empty. A
 * tap on it checks the name and starts the fob scan with that info.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.reflect.TypeToken;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.LoopDateActivity;
import com.quavatec.android.client.activity.ScanWirelessKeyFobActivity;
import com.quavatec.android.client.databinding.FragmentKeyFobCyclicBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.EditTextListener;
import com.ttlock.bl.sdk.entity.CyclicConfig;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Cyclic (type 4) page of AddKeyFobActivity: a name plus the schedule chosen in LoopDateActivity,
 * which comes back as a ValidityInfo event, then the scan for the fob.
 */
public class KeyFobCyclicFragment extends BaseKeyFobFragment {
    private FragmentKeyFobCyclicBinding binding;
    private EditText edtName;
    private TextView tvCyclic;
    private TextView submit;

    public static KeyFobCyclicFragment getInstance() {
        return new KeyFobCyclicFragment();
    }

    /**
     * Runs on the main thread so updateLoopUI can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ValidityInfo validityInfo) {
        updateLoopUI(validityInfo);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The page only receives the schedule event after it has been registered here; onDestroy
        // unregisters it.
        registerEventBus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_key_fob_cyclic, container, false);
        // The layout holds only its root; the fields are added here.
        LinearLayout root = (LinearLayout) binding.getRoot();
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.words_input_name);
        root.addView(title);
        edtName = new EditText(inflater.getContext());
        edtName.setId(R.id.edt_name);
        root.addView(edtName);
        tvCyclic = new TextView(inflater.getContext());
        tvCyclic.setId(R.id.rl_cyclic_rank);
        tvCyclic.setText(R.string.words_pwd_cyclic);
        root.addView(tvCyclic);
        submit = new TextView(inflater.getContext());
        submit.setId(R.id.submit);
        submit.setText(R.string.dialog_sure);
        submit.setEnabled(false);
        root.addView(submit);
        return root;
    }

    @Override
    public void initView() {
        edtName.addTextChangedListener(new EditTextListener(edtName, this));
        tvCyclic.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cyclic_rank:
                // The type is set before launching so the schedule screen gets info already marked
                // as cyclic.
                validityInfo.type = ValidityInfo.CYCLIC;
                LoopDateActivity.launch(mAttachedActivity, mDoorkey, validityInfo);
                break;
            case R.id.submit:
                String name = edtName.getText().toString().trim();
                if (AppUtil.containsEmoji(name)) {
                    CommonUtils.showLongMessage(R.string.invalid_char);
                } else {
                    validityInfo.type = ValidityInfo.CYCLIC;
                    // The schedule is not checked again here, because afterChanged and
                    // updateLoopUI keep submit disabled until both dates are set.
                    ScanWirelessKeyFobActivity.launch(mAttachedActivity, name, mDoorkey, validityInfo);
                }
                break;
        }
    }

    @Override
    public void afterChanged(String s, int viewId) {
        if (viewId == R.id.edt_name) {
            // Both the dates and the name are needed; typing a name before a schedule is chosen
            // leaves submit disabled.
            submit.setEnabled(validityInfo.startDate != 0 && validityInfo.endDate != 0 && !TextUtils.isEmpty(s));
        }
    }

    /**
     * Shows the chosen date range, week days and daily time window under the schedule row.
     */
    public void updateLoopUI(ValidityInfo validityInfo) {
        if (validityInfo == null) {
            return;
        }
        // Replaces the field with the event's object, so submit later sends this schedule.
        this.validityInfo = validityInfo;
        if (validityInfo.startDate != 0 && validityInfo.endDate != 0) {
            StringBuilder text = new StringBuilder(getString(R.string.words_pwd_cyclic));
            text.append("\n").append(DateUtil.getyyMMdd(validityInfo.startDate)).append("-").append(DateUtil.getyyMMdd(validityInfo.endDate));
            try {
                String[] weeks = getResources().getStringArray(R.array.simple_day);
                // cyclicConfig holds JSON text, which Gson reads here as a list of CyclicConfig.
                List<CyclicConfig> cyclicConfig = GsonUtil.toObject(validityInfo.cyclicConfig,
                        new TypeToken<ArrayList<CyclicConfig>>() {
                        });
                // The length check keeps weeks[weekDay % 7] within the seven names.
                if (cyclicConfig != null && cyclicConfig.size() > 0 && weeks.length == 7) {
                    text.append("\n");
                    for (int i = 0; i < cyclicConfig.size(); i++) {
                        // % 7 maps weekDay 7 to name 0; entries are joined with "、" and none
                        // follows the last one.
                        text.append(weeks[cyclicConfig.get(i).weekDay % 7]).append(i < cyclicConfig.size() - 1 ? "、" : "");
                    }
                    // Every entry shares one window, so the first entry's minutes are shown; 570
                    // and 1080 give 09:30-18:00.
                    text.append("\n").append(DateUtil.getHHmmByMinutes(cyclicConfig.get(0).startTime))
                            .append("-").append(DateUtil.getHHmmByMinutes(cyclicConfig.get(0).endTime));
                }
            } catch (Exception e) {
                // If parsing fails, the row still shows the date range that was already appended.
                e.printStackTrace();
            }
            tvCyclic.setText(text.toString());
            // Checks the name again, because a name typed before the schedule arrived left submit
            // disabled.
            submit.setEnabled(!TextUtils.isEmpty(edtName.getText().toString().trim()));
        } else {
            submit.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
