/*
 * Builds the permanent key fob page, whose layout provides the name field and submit button. The
 * button is enabled only while the name is not empty. A tap checks the name and the user's own
 * key, clears any dates and starts the fob scan.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.ScanWirelessKeyFobActivity;
import com.quavatec.android.client.databinding.FragmentKeyFobPermanentBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.EditTextListener;

/**
 * Permanent (type 1, no dates) page of AddKeyFobActivity: a name, then the scan for the fob.
 */
public class KeyFobPermanentFragment extends BaseKeyFobFragment {
    private FragmentKeyFobPermanentBinding binding;

    public static KeyFobPermanentFragment getInstance() {
        return new KeyFobPermanentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_key_fob_permanent, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Starts disabled; afterChanged enables it once the name has text.
        binding.submit.setEnabled(false);
        binding.edtName.addTextChangedListener(new EditTextListener(binding.edtName, this));
        binding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            String name = binding.edtName.getText().toString().trim();
            // A name with emoji is refused with a message and the scan does not start.
            if (AppUtil.containsEmoji(name)) {
                CommonUtils.showLongMessage(R.string.invalid_char);
                return;
            }
            // A sub-admin whose own key is time-limited cannot hand out a permanent fob.
            if ("110304".equals(mDoorkey.getUserType()) && mDoorkey.getStartTime() != 0 && mDoorkey.getEndTime() != 0) {
                CommonUtils.showLongMessage(R.string.words_period_can_not_beyond_yours);
                return;
            }
            // Type 1 with both dates set to 0 clears dates left over from another page, since the
            // same validityInfo may have been filled there.
            validityInfo.type = 1;
            validityInfo.startDate = 0;
            validityInfo.endDate = 0;
            ScanWirelessKeyFobActivity.launch(mAttachedActivity, name, mDoorkey, validityInfo);
        }
    }

    @Override
    public void afterChanged(String s, int viewId) {
        if (viewId == R.id.edt_name) {
            // s is the text after the change, so deleting every character disables the button
            // again.
            binding.submit.setEnabled(!TextUtils.isEmpty(s));
        }
    }
}
