/*
 * Creates QR codes for a lock through three tab fragments (permanent, timed, cyclic) and a view
 * model that init sets up with the key passed by launch. doAdd, called with a name and validity
 * period, runs the add under a loading dialog and on success swaps the pager for a success panel
 * with a share button. Selecting a tab or tapping finish swaps back. shareQRCode asks the view
 * model for the share data and opens a share chooser with its text.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SlideViewPageAdapter;
import com.quavatec.android.client.databinding.ActivityAddQRCodeBinding;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.QRCodeCyclicFragment;
import com.quavatec.android.client.fragment.QRCodePeriodFragment;
import com.quavatec.android.client.fragment.QRCodePermanentFragment;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.ShareUtils;
import com.quavatec.android.client.vm.AddQRCodeViewModel;
import com.ttlock.bl.sdk.entity.ValidityInfo;

import org.loader.autohideime.HideIMEUtil;

public class AddQRCodeActivity extends BaseActivity {
    private ActivityAddQRCodeBinding binding;
    private PagerAdapter adapter;
    /**
     * Parallel to titles by index, in the same permanent, timed, cyclic order.
     */
    private BaseFragment[] fragments = {QRCodePermanentFragment.getInstance(), QRCodePeriodFragment.getInstance(),
            QRCodeCyclicFragment.getInstance()};
    private String[] titles = {ResGetUtils.getString(R.string.words_pwd_permanent), ResGetUtils.getString(R.string.words_pwd_timed),
            ResGetUtils.getString(R.string.words_pwd_cyclic)};
    private AddQRCodeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    public static void launch(Activity context, VirtualKey key) {
        Intent intent = new Intent(context, AddQRCodeActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        context.startActivity(intent);
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_q_r_code);
        initActionBar(R.string.words_qr_code);
        HideIMEUtil.wrap(this);

        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());

        viewModel = obtainViewModel(AddQRCodeViewModel.class);
        // The key is set on the view model before initTab attaches the adapter that creates the
        // tab fragments.
        viewModel.setKey(mDoorkey);

        initTab();
    }

    private void initTab() {
        adapter = new SlideViewPageAdapter(this, getSupportFragmentManager(), fragments, titles);
        binding.vpContent.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every tab's fragment attached, so switching tabs
        // does not recreate their views.
        binding.vpContent.setOffscreenPageLimit(3);
        // Any tab selection hides the success panel and shows the pager again, so a finished add
        // does not stay on screen after the user changes tab.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showSuccessUI(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.tabLayout.setupWithViewPager(binding.vpContent);
    }

    /**
     * The loading dialog is dismissed on both outcomes; a failure changes nothing else here.
     */
    public void doAdd(String name, ValidityInfo validityInfo) {
        showLoadingDialog();
        viewModel.addQRCode(name, validityInfo, success -> {
            dismissLoadingDialog();
            if (success) {
                addSuccess();
            }
        });
    }

    public void shareQRCode() {
        showLoadingDialog();
        // The share text is read from the view model only after the request reports success; on
        // failure the dialog just closes.
        viewModel.shareQRCode(success -> {
            dismissLoadingDialog();
            if (success) {
                ShareUtils.showChooseWindow(this, binding.getRoot(), R.string.share, viewModel.getShareText());
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish:
                showSuccessUI(false);
                break;
            case R.id.tv_share:
                shareQRCode();
                break;
        }
    }

    private void addSuccess() {
        showSuccessUI(true);
    }

    /**
     * true hides the pager and shows the success layout, its llSuccess block and the share button;
     * false does the reverse for all four views.
     */
    private void showSuccessUI(boolean success) {
        binding.vpContent.setVisibility(success ? View.GONE : View.VISIBLE);
        binding.layoutSuccess.getRoot().setVisibility(success ? View.VISIBLE : View.GONE);
        binding.layoutSuccess.llSuccess.setVisibility(success ? View.VISIBLE : View.GONE);
        binding.tvShare.setVisibility(success ? View.VISIBLE : View.GONE);
    }
}
