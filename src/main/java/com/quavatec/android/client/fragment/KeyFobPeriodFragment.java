/*
 * Handles the timed key fob page by passing its view work to a PeriodForm. The form adds the
 * fields, fills in dates and checks them on submit. The name it returns starts the fob scan with
 * the fragment's validityInfo.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.ScanWirelessKeyFobActivity;
import com.quavatec.android.client.databinding.FragmentKeyFobPeriodBinding;

/**
 * Timed (type 2) page of AddKeyFobActivity: a name plus a start and end date-time (PeriodForm), then
 * the scan for the fob.
 */
public class KeyFobPeriodFragment extends BaseKeyFobFragment {
    private FragmentKeyFobPeriodBinding binding;
    private PeriodForm form;

    public static KeyFobPeriodFragment getInstance() {
        return new KeyFobPeriodFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_key_fob_period, container, false);
        // The form shares this fragment's validityInfo object, so the scan gets the dates picked
        // in the form and its TIMED type.
        form = new PeriodForm(this, (LinearLayout) binding.getRoot(), validityInfo);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        form.initView(this, this);
    }

    @Override
    public void onClick(View v) {
        // null means a picker was opened or a check failed, so no scan starts.
        String name = form.onClick(v, mDoorkey);
        if (name != null) {
            ScanWirelessKeyFobActivity.launch(mAttachedActivity, name, mDoorkey, validityInfo);
        }
    }

    @Override
    public void afterChanged(String s, int viewId) {
        form.afterChanged(s, viewId);
    }
}
