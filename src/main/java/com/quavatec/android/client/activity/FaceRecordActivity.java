/*
 * Shows face verification records in two swipeable tabs, one for purchases and one for usage. Each
 * page has its own fragment, and a TabLayout is tied to the ViewPager.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SlideViewPageAdapter;
import com.quavatec.android.client.databinding.ActivityFaceRecordBinding;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.FaceAuthPurchaseRecordFragment;
import com.quavatec.android.client.fragment.FaceAuthUsageRecordFragment;
import com.quavatec.android.client.utils.ResGetUtils;

/**
 * Face verification records, as the SMS and e-mail record screens: one tab for purchases and one
 * for usage.
 */
public class FaceRecordActivity extends BaseActivity {
    private ActivityFaceRecordBinding binding;

    /**
     * Index-aligned with fragments: titles[i] labels fragments[i], so the two arrays must keep the
     * same order and length.
     */
    private final String[] titles = new String[]{
            ResGetUtils.getString(R.string.purchase_record),
            ResGetUtils.getString(R.string.usage_record)
    };

    private final BaseFragment[] fragments = new BaseFragment[]{
            FaceAuthPurchaseRecordFragment.newInstance(),
            FaceAuthUsageRecordFragment.newInstance()
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_record);
        initActionBar(R.string.record);
        binding.vpContent.setAdapter(new SlideViewPageAdapter(this, getSupportFragmentManager(), fragments, titles));
        // With a limit of 2, neither of the two pages is torn down when the user switches tabs.
        binding.vpContent.setOffscreenPageLimit(2);
        // Links the tabs to the pager so that tapping a tab and swiping stay in step.
        binding.tabLayout.setupWithViewPager(binding.vpContent);
    }
}
