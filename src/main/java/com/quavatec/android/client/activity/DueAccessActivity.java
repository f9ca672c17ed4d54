/*
 * Tabbed screen that shows four kinds of due access: eKeys, passcodes, IC cards and fingerprints.
 * Each kind has its own fragment inside a view pager linked to a tab layout. The fragments and
 * titles are created when the activity is constructed and are matched by array index.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SlideViewPageAdapter;
import com.quavatec.android.client.databinding.ActivityDueAccessBinding;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.DueCardFragment;
import com.quavatec.android.client.fragment.DueFrFragment;
import com.quavatec.android.client.fragment.DueKeyFragment;
import com.quavatec.android.client.fragment.DuePasscodeFragment;
import com.quavatec.android.client.utils.ResGetUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DueAccessActivity extends NewBaseKeyActivity {

    private ActivityDueAccessBinding binding;
    /**
     * The order must match titles, because SlideViewPageAdapter receives both arrays together.
     */
    private BaseFragment[] fragments = {DueKeyFragment.newInstance(), DuePasscodeFragment.newInstance(),
            DueCardFragment.newInstance(), DueFrFragment.newInstance()};

    private String[] titles = {ResGetUtils.getString(R.string.ekey), ResGetUtils.getString(R.string.tab_item_passcode),
            ResGetUtils.getString(R.string.tab_item_ic), ResGetUtils.getString(R.string.tab_item_finger_print)};

    private PagerAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent e) {

        if (e != null) {
            if (e.isSuccess()) {
                switch (e.getOperator()) {

                }
            }


        }
    }


    private void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_due_access);
        initActionBar(R.string.words_due);
        initTab();
    }

    private void initTab() {
        adapter = new SlideViewPageAdapter(this, getSupportFragmentManager(), fragments, titles);
        binding.vpContent.setAdapter(adapter);
        // With four fragments the limit is 3, so every page stays alive when the user switches
        // tabs.
        binding.vpContent.setOffscreenPageLimit(fragments.length - 1);
        binding.tabLayout.setupWithViewPager(binding.vpContent);
    }


    /**
     * Fragments can call this to check whether their tab index is the one currently selected.
     */
    public boolean isSelectTab(int position) {
        return binding.tabLayout.getSelectedTabPosition() == position;
    }
}
