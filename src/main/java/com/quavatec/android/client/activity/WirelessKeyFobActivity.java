/*
 * Shows a lock's key fobs while the list itself lives in WirelessKeyFobViewModel. The activity
 * passes the view model the key, binds it into the layout and reacts to two of its values: empty
 * hides the content and dataLoading drives the refresh spinner. Loading starts only from onResume
 * and from a pull, both with loadData(true). The callback on dataLoading is added in onCreate and
 * must be removed in onDestroy, since the view model can outlive the activity.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityWirelessKeyFobBinding;
import com.quavatec.android.client.databinding.ItemWirelessKeyFobBinding;
import com.quavatec.android.client.model.KeyFobObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.vm.WirelessKeyFobViewModel;

import java.util.ArrayList;

/**
 * The wireless key fobs of a lock (/wirelessKeyFob/list through WirelessKeyFobViewModel), with
 * pull to refresh; a row opens its details and the action button adds a fob (AddKeyFobActivity).
 * The list is reloaded whenever the screen comes back, so fobs added or deleted show up.
 */
public class WirelessKeyFobActivity extends BaseActivity {
    private ActivityWirelessKeyFobBinding binding;
    private WirelessKeyFobViewModel viewModel;
    /**
     * Kept in a field so that onDestroy can remove this exact instance from dataLoading.
     */
    private androidx.databinding.Observable.OnPropertyChangedCallback loadingCallback;

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, WirelessKeyFobActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wireless_key_fob);
        initActionBar(R.string.wireless_key_fob);
        // Read before setKey and by the row and button listeners, which use the key the field
        // holds at click time.
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        // ViewModelProviders returns the same view model for this activity across a configuration
        // change, so its state survives rotation.
        viewModel = ViewModelProviders.of(this).get(WirelessKeyFobViewModel.class);
        viewModel.setKey(mDoorkey);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new CommomRvAdapter<KeyFobObj>(new ArrayList<>(), R.layout.item_wireless_key_fob) {
            @Override
            public void onBind(CommomViewHolder holder, KeyFobObj item, int position) {
                ItemWirelessKeyFobBinding itemBinding = (ItemWirelessKeyFobBinding) holder.getItemBinding();
                itemBinding.setName(item.getName());
                itemBinding.tvPeriod.setText(DateUtil.getFormatTimeString(item.getCreateDate(), "yyyy.MM.dd HH:mm"));
                itemBinding.getRoot().setOnClickListener(v -> WirelessKeyFobDetailActivity.launch(WirelessKeyFobActivity.this, item, mDoorkey));
            }
        });
        binding.setViewModel(viewModel);
        binding.srFresh.setOnRefreshListener(() -> viewModel.loadData(true));
        // Boolean.TRUE.equals treats a null value as not empty, so the content stays visible while
        // empty is unset.
        viewModel.empty.observe(this, empty -> binding.llContent.setVisibility(Boolean.TRUE.equals(empty) ? View.GONE : View.VISIBLE));
        loadingCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // The list may finish loading on a network thread.
                runOnUiThread(() -> binding.srFresh.setRefreshing(viewModel.dataLoading.get()));
            }
        };
        viewModel.dataLoading.addOnPropertyChangedCallback(loadingCallback);
        binding.cvAction.setOnClickListener(v -> AddKeyFobActivity.launch(this, mDoorkey));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start too, right after onCreate, which therefore starts no load of its
        // own.
        viewModel.loadData(true);
    }

    @Override
    protected void onDestroy() {
        // A retained view model would otherwise keep this callback after a rotation, and with it
        // the destroyed activity and its binding.
        viewModel.dataLoading.removeOnPropertyChangedCallback(loadingCallback);
        super.onDestroy();
    }
}
