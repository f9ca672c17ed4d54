/*
 * Lists the user's gateways in a paging RecyclerView backed by GatewayListViewModel. The list
 * calls fetchData with an offset and a limit, fetchData forwards them to loadData, and bindData
 * fills each row from a Plug. The first page of 20 is reloaded on every onResume unless a load is
 * already running, and the view model's empty flag shows or removes a placeholder over the root
 * layout.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityGatewayListBinding;
import com.quavatec.android.client.databinding.GatewayItemBinding;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.vm.GatewayListViewModel;

public class GatewayListActivity extends BaseActivity implements PagingRv.LoadDataActionListener {

    private ActivityGatewayListBinding binding;

    private GatewayListViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gateway_list);

        initActionBar(getString(R.string.words_gateway));

        init(getIntent());
    }

    private void init(Intent intent) {
        mViewModel = obtainViewModel(GatewayListViewModel.class);
        binding.setViewModel(mViewModel);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Registers this activity as the source for the row layout, so the list calls fetchData
        // for each page and bindData for each row.
        binding.rvContent.init(R.layout.gateway_item, this);

        // The observer is tied to this activity's lifecycle, so the placeholder updates only while
        // the screen is active.
        mViewModel.empty.observe(this, isEmpty -> {
            if (isEmpty) {
                showEmptyView((ViewGroup) binding.getRoot());
            } else {
                removeEmptyView();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipping while dataLoading is set keeps a second request from starting on top of one
        // still in progress.
        if (!mViewModel.dataLoading.get()) {
            mViewModel.loadData(0, 20);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action, menu);
        menu.findItem(R.id.action).setIcon(R.drawable.addgroup_icon);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Every selection, whichever item it is, opens the gateway type selection screen before the
     * base class handles it.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        start_activity(SelectGatewayTypeActivity.class);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void fetchData(int offset, int limit) {
        mViewModel.loadData(offset, limit);
    }

    @Override
    public void bindData(CommomViewHolder baseViewHolder, int pos, Object item) {
        GatewayItemBinding bindMViewHolder = (GatewayItemBinding)
                baseViewHolder.getItemBinding();

        Plug plug = (Plug) item;
        // plugVersion 2, 3 and 4 each get their own icon; any other value, such as 1 or 0, falls
        // back to the g1 icon.
        switch (plug.getPlugVersion()) {
            case 2:
                bindMViewHolder.iconGateway.setText(R.string.icon_gateway_g2);
                break;
            case 3:
                bindMViewHolder.iconGateway.setText(R.string.icon_gateway_g3);
                break;
            case 4:
                bindMViewHolder.iconGateway.setText(R.string.icon_gateway_g4);
                break;
            default:
                bindMViewHolder.iconGateway.setText(R.string.icon_gateway_g1);
                break;
        }

        bindMViewHolder.gatewayName.setText(plug.getPlugName());
        Drawable drawable;
        if (plug.isOnline()) {
            bindMViewHolder.gatewayStatus.setText(mContext.getString(R.string.words_online));
            drawable = mContext.getResources().
                    getDrawable(R.mipmap.online);
        } else {
            bindMViewHolder.gatewayStatus.setText(mContext.getString(R.string.words_offline));
            drawable = mContext.getResources().
                    getDrawable(R.mipmap.offline);
        }
        bindMViewHolder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen for the Plug bound to this row.
                GatewayDetailActivity.launch((Activity) mContext, plug);
            }
        });
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first; without them the status icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        bindMViewHolder.gatewayStatus.setCompoundDrawables(drawable, null, null, null);
        // lockNum is converted to a String so that setText shows it as text instead of treating
        // the int as a string resource id.
        bindMViewHolder.bindLockNum.setText(String.valueOf(plug.getLockNum()));

    }
}
