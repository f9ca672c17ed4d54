/*
 * Shows email purchase records and usage records as two swipeable tabs, each backed by a fragment.
 * Titles and fragments are paired by index in SlideViewPageAdapter. The tab layout is bound to the
 * pager last, so its tabs are taken from the adapter's titles.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SlideViewPageAdapter;
import com.quavatec.android.client.databinding.ActivityEmailRecordBinding;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.EmailPurchaseRecordFragment;
import com.quavatec.android.client.fragment.EmailUsageRecordFragment;
import com.quavatec.android.client.utils.ResGetUtils;

public class EmailRecordActivity extends BaseActivity {

    private ActivityEmailRecordBinding binding;

    /**
     * Read when the activity is constructed; the order must match the fragments array.
     */
    private String[] titles = {
            ResGetUtils.getString(R.string.purchase_record),
            ResGetUtils.getString(R.string.usage_record)
    };

    private BaseFragment[] fragments = new BaseFragment[] {
            EmailPurchaseRecordFragment.newInstance(),
            EmailUsageRecordFragment.newInstance()
    };
    private PagerAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_record);
        initActionBar(R.string.record);
        initTab();
    }

    private void initTab() {
        adapter = new SlideViewPageAdapter(this, getSupportFragmentManager(), fragments, titles);
        binding.vpContent.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        binding.vpContent.setOffscreenPageLimit(2);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.tabLayout.setupWithViewPager(binding.vpContent);
    }
}
