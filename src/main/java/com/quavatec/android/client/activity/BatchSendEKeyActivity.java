/*
 * Hosts a three-tab pager for sending keys in batch, with one fragment per tab (timed, permanent,
 * cyclic), and forwards incoming data to the fragment the user is on. The tab listener stores the
 * current tab position in the view model, and slider widths and lock-count refreshes go to the
 * fragment at that position. The two launch overloads start the activity with either a user list
 * and an area code or a group list with per-group key lists. Those extras are read only by
 * parseIntent, which is reached through onNewIntent and not from onCreate.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SlideViewPageAdapter;
import com.quavatec.android.client.databinding.ActivityBatchSendEKeyBinding;
import com.quavatec.android.client.eventmodel.SliderCheck;
import com.quavatec.android.client.fragment.BaseBatchEKeyFragment;
import com.quavatec.android.client.fragment.CyclicBatchEKeyFragment;
import com.quavatec.android.client.fragment.PermanentBatchEKeyFragment;
import com.quavatec.android.client.fragment.TimedBatchEKeyFragment;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.SimpleUserObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.vm.BatchSendEKeyViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.loader.autohideime.HideIMEUtil;

public class BatchSendEKeyActivity extends BaseActivity {
    private ActivityBatchSendEKeyBinding binding;
    /**
     * Both the adapter and the tab positions index this array, so its order must match titles
     * entry for entry.
     */
    private BaseBatchEKeyFragment[] fragments = new BaseBatchEKeyFragment[]{
            new TimedBatchEKeyFragment(),
            new PermanentBatchEKeyFragment(),
            new CyclicBatchEKeyFragment()
    };
    /**
     * Holds the tab label for the fragment at the same index in fragments.
     */
    private String[] titles = new String[]{
            ResGetUtils.getString(R.string.words_pwd_timed),
            ResGetUtils.getString(R.string.words_pwd_permanent),
            ResGetUtils.getString(R.string.words_pwd_cyclic)
    };
    private BatchSendEKeyViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_send_e_key);
        HideIMEUtil.wrap(this);
        initActionBar(R.string.batch_send_ekey);
        // Registration lets onSliderCheck receive SliderCheck events posted on the event bus.
        registerEventBus();
        viewModel = obtainViewModel(BatchSendEKeyViewModel.class);
        initTab();
    }

    public static void launch(Activity context, ArrayList<SimpleUserObj> list, String areaCode) {
        Intent intent = new Intent(context, BatchSendEKeyActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("area_code", areaCode);
        context.startActivity(intent);
    }

    public static void launch(Activity context, ArrayList<AuthAdminGroupObj> list, ArrayList<List<VirtualKey>> lockList) {
        Intent intent = new Intent(context, BatchSendEKeyActivity.class);
        intent.putExtra("group_list", list);
        intent.putExtra("lock_list", lockList);
        context.startActivity(intent);
    }


    /**
     * Acts only on events of type 3 and ignores null events and other types. The width is kept in
     * the view model and also pushed to the fragment at the tab position the view model recorded.
     */
    @Subscribe
    public void onSliderCheck(SliderCheck sliderCheck) {
        if (null != sliderCheck) {
            int type = sliderCheck.getType();
            if (type == 3) {
                viewModel.setxWidth(sliderCheck.xWidth);
                fragments[viewModel.getTabPos()].updateXWidth(sliderCheck.xWidth);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    /**
     * The two sets of extras are handled independently, so one intent may carry user data, group
     * data, both or neither. The user list goes to the fragment of the tab currently selected in
     * the TabLayout.
     */
    private void parseIntent(Intent intent) {
        ArrayList<SimpleUserObj> list = (ArrayList<SimpleUserObj>) intent.getSerializableExtra("list");
        BaseBatchEKeyFragment fragment = fragments[binding.tabLayout.getSelectedTabPosition()];
        String areaCode = intent.getStringExtra("area_code");
        if (null != list) {
            fragment.updateUserData(list, areaCode);
        }

        ArrayList<AuthAdminGroupObj> groupList = (ArrayList<AuthAdminGroupObj>) intent.getSerializableExtra("group_list");
        ArrayList<List<VirtualKey>> locklist = (ArrayList<List<VirtualKey>>) intent.getSerializableExtra("lock_list");
        // Group data is stored only when both the group list and the lock list are present. If
        // either is missing, neither is stored and no lock count is refreshed.
        if (null != groupList && null != locklist) {
            viewModel.setGroupList(groupList);
            viewModel.setGroupLockList(locklist);
            updateLockCount();
        }
    }

    private void updateLockCount() {
        BaseBatchEKeyFragment fragment = fragments[viewModel.getTabPos()];
        fragment.updateLockCount();
    }

    private void initTab() {
        SlideViewPageAdapter adapter = new SlideViewPageAdapter(this, getSupportFragmentManager(), fragments, titles);
        binding.vpContent.setAdapter(adapter);
        // With three pages and a limit of two, every page lies within reach of any current page,
        // so all three fragments stay alive while updates are routed to them by index.
        binding.vpContent.setOffscreenPageLimit(2);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the view model's tab position in step with the visible page, so event
                // routing targets the right fragment.
                viewModel.setTabPos(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Builds the tabs from the adapter's page titles and keeps tab selection in step with
        // swiping.
        binding.tabLayout.setupWithViewPager(binding.vpContent);
    }

}
