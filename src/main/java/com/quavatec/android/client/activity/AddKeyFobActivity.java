/*
 * Shows a screen with three tabs (permanent, timed and cyclic), each backed by a fragment, for
 * adding a key fob to the lock passed in the launch intent. launch puts the VirtualKey into the
 * intent under its class name, and onCreate reads it back in init. initTab then fills the paired
 * fragments and titles lists and hands them to a pager adapter that the tab layout follows. The
 * fragment of the tab the user moves to is kept as the current one.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddKeyFobBinding;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.KeyFobCyclicFragment;
import com.quavatec.android.client.fragment.KeyFobPeriodFragment;
import com.quavatec.android.client.fragment.KeyFobPermanentFragment;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.ResGetUtils;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;

import org.loader.autohideime.HideIMEUtil;

public class AddKeyFobActivity extends BaseActivity {
    private ActivityAddKeyFobBinding binding;
    private ValidityInfo 				validityInfo;
    private BaseFragment mCurrentFragment;
    private ArrayList<String> 			     titles  = new ArrayList<>();
    /**
     * fragments and titles are paired lists: the entry at index i in one belongs to the page at
     * index i in the other, so additions must stay matched.
     */
    private ArrayList<BaseFragment> fragments= new ArrayList<BaseFragment>();
    private FragmentPagerAdapter mPageAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        init(intent);
    }

    /**
     * The key is stored as a Serializable extra under VirtualKey's class name, and init reads it
     * back with the same name, so both sides must use the same key string.
     */
    public static void launch(Context context,  VirtualKey key) {
        Intent intent = new Intent(context, AddKeyFobActivity.class);
        intent.putExtra(VirtualKey.class.getName(),key);
        context.startActivity(intent);
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_key_fob);
        HideIMEUtil.wrap(this);
        // getSerializableExtra returns null when the intent carries no such extra, so mDoorkey is
        // null if the activity was started without a key.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        LogUtil.d("mDoorkey:"+mDoorkey);
        /** 初始化actionbar */
        initActionBar(R.string.add_keyfob);
        initTab();
    }

    private void initTab() {
        // Each fragment is added together with its title, which fixes the page order as permanent,
        // timed, cyclic at positions 0, 1 and 2.
        fragments.add(KeyFobPermanentFragment.getInstance());
        titles.add(ResGetUtils.getString(R.string.words_pwd_permanent));

        fragments.add(KeyFobPeriodFragment.getInstance());
        titles.add(ResGetUtils.getString(R.string.words_pwd_timed));

        fragments.add(KeyFobCyclicFragment.getInstance());
        titles.add(ResGetUtils.getString(R.string.words_pwd_cyclic));

        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // is asked only for a page that has none yet; the count and titles come straight from the
        // two lists.
        mPageAdapter=new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        binding.viewPager.setAdapter(mPageAdapter);
        // setupWithViewPager builds one tab per adapter page, labelled by getPageTitle, and keeps
        // tab selection and page selection in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's position equals its page index, so it picks the matching fragment. The
                // listener is not called for the tab already selected when it is added, so
                // mCurrentFragment stays null until the user changes tabs.
                mCurrentFragment=fragments.get(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
