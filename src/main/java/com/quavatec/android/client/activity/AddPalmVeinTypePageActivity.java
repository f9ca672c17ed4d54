/*
 * Hosts three tabs for choosing how long an added palm vein stays valid: permanent, timed and
 * cyclic, each backed by a fragment from its class's getInstance. launch passes the lock key,
 * which init stores in mDoorkey before the tabs are built.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SlideViewPageAdapter;
import com.quavatec.android.client.databinding.ActivityAddPalmVeinTypePageBinding;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.CommonCyclicFragment;
import com.quavatec.android.client.fragment.CommonPeriodFragment;
import com.quavatec.android.client.fragment.CommonPermanentFragment;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.ResGetUtils;

import org.loader.autohideime.HideIMEUtil;

public class AddPalmVeinTypePageActivity extends BaseActivity {
    private ActivityAddPalmVeinTypePageBinding binding;
    private FragmentPagerAdapter mPageAdapter;
    /**
     * fragments and titles are parallel arrays: titles[i] labels fragments[i], so both must keep
     * the same order and length.
     */
    private BaseFragment[] fragments = {CommonPermanentFragment.getInstance(), CommonPeriodFragment.getInstance(),
            CommonCyclicFragment.getInstance()};
    /**
     * Titles are resolved through ResGetUtils when the activity object is constructed, before
     * onCreate runs.
     */
    private String[] titles = {ResGetUtils.getString(R.string.words_pwd_permanent), ResGetUtils.getString(R.string.words_pwd_timed),
            ResGetUtils.getString(R.string.words_pwd_cyclic)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    public static void launch(Context context, VirtualKey key) {
        Intent intent = new Intent(context, AddPalmVeinTypePageActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        context.startActivity(intent);
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_palm_vein_type_page);
        initActionBar(R.string.add_palm_vein);
        HideIMEUtil.wrap(this);

        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());

        initTab();
    }

    private void initTab() {
        mPageAdapter = new SlideViewPageAdapter(this, getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(mPageAdapter);

        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // the adapter is set on the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
