/*
 * Hosts a tenant key's apartment pages in a tab bar over a swipeable pager, both built in code
 * under the layout's root. The key comes from the intent and each page fragment is created from
 * it; the titles array supplies the tab labels, matched to the fragments by position.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SlideViewPageAdapter;
import com.quavatec.android.client.databinding.ActivityApartRepairBinding;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.BillFragment;
import com.quavatec.android.client.fragment.FRFragment;
import com.quavatec.android.client.fragment.RepairFragment;
import com.quavatec.android.client.model.VirtualKey;

/**
 * The apartment assistant of a tenant's key (module "apartments" of the key panel): tabs for the
 * rent bills (BillFragment), repair requests (RepairFragment) and the tenant's fingerprint
 * (FRFragment, which handles lock events only while this screen is on top).
 * The layout holds only its root; the tabs and pager are added here.
 */
public class ApartRepairActivity extends BaseActivity {
    private ActivityApartRepairBinding binding;

    /**
     * Passes the key as a Serializable extra under the VirtualKey class name, which onCreate reads
     * back.
     */
    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, ApartRepairActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apart_repair);
        initActionBar(R.string.words_apart_manage);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        LinearLayout root = (LinearLayout) binding.getRoot();
        TabLayout tabLayout = new TabLayout(this);
        root.addView(tabLayout);
        ViewPager viewPager = new ViewPager(this);
        // A pager that hosts fragments needs a view id so the fragment manager can place its
        // pages, and this pager is not inflated from XML, so one is generated.
        viewPager.setId(View.generateViewId());
        // Zero height with weight 1 lets the pager take all the height left under the tabs.
        root.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        BaseFragment[] fragments = new BaseFragment[]{
                BillFragment.newInstance(mDoorkey),
                RepairFragment.newInstance(mDoorkey),
                FRFragment.newInstance(mDoorkey)
        };
        // Must keep the same order and length as fragments: index 0 labels the bills page, 1
        // repairs and 2 fingerprint.
        String[] titles = new String[]{
                getString(R.string.to_pay),
                getString(R.string.words_operator_record),
                getString(R.string.tab_item_finger_print)
        };
        viewPager.setAdapter(new SlideViewPageAdapter(this, getSupportFragmentManager(), fragments, titles));
        // With three pages, a limit of 3 keeps every page alive while the user switches tabs, so
        // none is rebuilt.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
    }
}
