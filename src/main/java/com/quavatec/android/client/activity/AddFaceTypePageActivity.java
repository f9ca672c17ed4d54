/*
 * Hosts a tabbed pager for choosing a face validity type: permanent, timed or cyclic. launch
 * passes the key, and init sets the layout and reads the key back. initTab then binds the three
 * fragments and their titles to the pager and the tab strip.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SlideViewPageAdapter;
import com.quavatec.android.client.databinding.ActivityAddFaceTypePageBinding;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.CommonCyclicFragment;
import com.quavatec.android.client.fragment.CommonPeriodFragment;
import com.quavatec.android.client.fragment.CommonPermanentFragment;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.ResGetUtils;

import org.loader.autohideime.HideIMEUtil;

public class AddFaceTypePageActivity extends BaseActivity {

    private ActivityAddFaceTypePageBinding binding;
    private FragmentPagerAdapter mPageAdapter;
    /**
     * Kept in the same order as titles, since both arrays are handed to the adapter together.
     */
    private BaseFragment[] fragments = {CommonPermanentFragment.getInstance(), CommonPeriodFragment.getInstance(),
            CommonCyclicFragment.getInstance()};
    /**
     * Resolved when the activity instance is constructed, before onCreate runs.
     */
    private String[] titles = new String[]{ResGetUtils.getString(R.string.words_pwd_permanent), ResGetUtils.getString(R.string.words_pwd_timed), ResGetUtils.getString(R.string.words_pwd_cyclic)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    public static void launch(Context context, VirtualKey mDoorkey){
        Intent intent = new Intent(context, AddFaceTypePageActivity.class);
        intent.putExtra(VirtualKey.class.getName(),mDoorkey);
        context.startActivity(intent);
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_face_type_page);

        initActionBar(R.string.add_face);
        HideIMEUtil.wrap(this);

        // Read back under the same extra key that launch wrote.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        initTab();
    }

    private void initTab(){
        mPageAdapter = new SlideViewPageAdapter(this,getSupportFragmentManager(),fragments, titles);
        binding.viewPager.setAdapter(mPageAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to follow
        // setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

}
