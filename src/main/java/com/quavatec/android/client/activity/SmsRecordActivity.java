/*
 * Shows SMS purchase records and usage records as two swipeable tabs. The title array and the
 * fragment array are built together at construction and indexed in parallel, with purchases at
 * position 0 and usage at position 1. The adapter gets both arrays, and setupWithViewPager builds
 * the tabs from it.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SlideViewPageAdapter;
import com.quavatec.android.client.databinding.ActivitySmsRecordBinding;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.SmsPurchaseRecordFragment;
import com.quavatec.android.client.fragment.SmsUsageRecordFragment;
import com.quavatec.android.client.utils.ResGetUtils;

public class SmsRecordActivity extends BaseActivity {

    private ActivitySmsRecordBinding binding;
    /**
     * Resolved through ResGetUtils when the activity object is constructed, before onCreate. The
     * order must match fragments.
     */
    private String[] titles = new String[]{
            ResGetUtils.getString(R.string.purchase_record),
            ResGetUtils.getString(R.string.usage_record)
    };

    /**
     * Each new activity instance creates fresh fragment instances here.
     */
    private BaseFragment[] fragments = new BaseFragment[]{
            SmsPurchaseRecordFragment.newInstance(),
            SmsUsageRecordFragment.newInstance()
    };
    private PagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_record);
        initActionBar(R.string.record);
        initTab();
    }

    private void initTab() {
        adapter = new SlideViewPageAdapter(this, getSupportFragmentManager(), fragments, titles);
        binding.vpContent.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither page's fragment is torn down while switching.
        binding.vpContent.setOffscreenPageLimit(2);
        // All three callbacks are empty; tab switching comes from setupWithViewPager.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Creates the tabs from the adapter's page titles and keeps the tab selection and the
        // pager page in step in both directions.
        binding.tabLayout.setupWithViewPager(binding.vpContent);
    }
}
