/*
 * Handles the timed card page by passing its view work to a PeriodForm. The form adds the fields,
 * fills in dates and checks them, and the fragment hands the name it returns to the host's doAdd.
 */
package com.quavatec.android.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.FragmentIcPeriodBinding;

/**
 * Timed (type 2) card form of AddIcActivity: a name plus a start and end date-time (PeriodForm).
 */
public class IcPeriodFragment extends BaseIcCyclicFragment {
    private FragmentIcPeriodBinding binding;
    private PeriodForm form;

    public static IcPeriodFragment getInstance() {
        return new IcPeriodFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ic_period, container, false);
        // The form gets this fragment's validityInfo object, so the dates it picks and the type it
        // sets are the ones sent to doAdd.
        form = new PeriodForm(this, (LinearLayout) binding.getRoot(), validityInfo);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        form.initView(this, this);
    }

    @Override
    public void onClick(View v) {
        // null means the click opened a picker or a check failed, so nothing is added.
        String name = form.onClick(v, mDoorkey);
        if (name != null) {
            mAttachedActivity.doAdd(name, validityInfo);
        }
    }

    @Override
    public void afterChanged(String s, int viewId) {
        form.afterChanged(s, viewId);
    }
}
