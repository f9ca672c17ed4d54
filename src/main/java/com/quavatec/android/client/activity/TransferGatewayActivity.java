/*
 * Shows the user's gateways as a checkable list and passes the chosen ones on to the receiver
 * screen. The list is wired to a view model that loads the items. The view model's empty flag
 * decides whether the list, the Next button and the select-all menu item are shown. Row checkbox
 * clicks and the select-all item both change check state kept in the view model, and updateUI
 * keeps checkedNum, the Next button and the menu title in step. Tapping Next snapshots the checked
 * gateways into a TransferData for PlugReceiverInfoActivity.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityTransferGatewayBinding;
import com.quavatec.android.client.databinding.ItemTransferGatewayBinding;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.model.TransferData;
import com.quavatec.android.client.view.recycler.RecycleViewDivider;
import com.quavatec.android.client.vm.TransferGatewayListViewModel;

public class TransferGatewayActivity extends BaseActivity {
    public ActivityTransferGatewayBinding binding;
    private TransferGatewayListViewModel mViewModel;
    /**
     * Null until onCreateOptionsMenu runs, so code that can run earlier checks it before use.
     */
    public MenuItem menuItem;
    private CommomRvAdapter<Plug> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(TransferGatewayActivity.this, R.layout.activity_transfer_gateway);
        initUI();
    }


    private void initUI() {
        initActionBar(R.string.select_gateway);
        initList();
    }


    private void initList() {
        mViewModel = new TransferGatewayListViewModel(this);
        // Loading is started before the adapter is built; the adapter is then handed the view
        // model's items collection rather than a list of its own.
        mViewModel.loadData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, 0));

        adapter = new CommomRvAdapter<Plug>(mViewModel.items, R.layout.item_transfer_gateway) {
            @Override
            public void onBind(CommomViewHolder holder, Plug item, int position) {
                // This local binding belongs to the row and hides the activity's binding field
                // inside onBind.
                ItemTransferGatewayBinding binding = (ItemTransferGatewayBinding) holder.getItemBinding();

                binding.setPlug(item);
                binding.checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checkbox state is written into the Plug itself, so a recycled row
                        // rebinds with the right state, and the count is then moved by one in
                        // updateUI.
                        item.checked = ((CheckBox) v).isChecked();
                        updateUI(item.checked);
                    }
                });
                // Applies the new Plug at once so a recycled row does not briefly show the
                // previous item's values.
                holder.getItemBinding().executePendingBindings();
            }
        };
        binding.setViewModel(mViewModel);
        binding.recyclerView.setAdapter(adapter);

        // The null checks on menuItem cover the case where the observer fires before the options
        // menu exists.
        mViewModel.empty.observe(this, empty -> {
            if (empty) {
                showEmptyView((ViewGroup) binding.getRoot());
                binding.next.setVisibility(View.GONE);
                if (menuItem != null)
                    menuItem.setVisible(false);
            } else {
                removeEmptyView();
                binding.next.setVisibility(View.VISIBLE);
                if (menuItem != null)
                    menuItem.setVisible(true);
            }
        });
    }


    public void onClick(View v) {
        if (mViewModel != null) {
            // Refreshed first so the plug id list and checkedNum read on the next line reflect the
            // current checks.
            mViewModel.updateGatewayObj();
            PlugReceiverInfoActivity.launch(TransferGatewayActivity.this, new TransferData(mViewModel.transferGatewayObj.getPlugIdList(), mViewModel.transferGatewayObj.checkedNum));

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menuItem = menu.add(Menu.NONE, 0, Menu.NONE, R.string.words_select_all);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Stays hidden until the empty observer finds items to show.
        menuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mViewModel != null) {
            // Acts as a toggle: if everything is checked, all are cleared and Next is disabled;
            // otherwise all are checked.
            if (mViewModel.isAllChecked()) {
                mViewModel.setAllCheckStatus(false);
                binding.next.setEnabled(false);
                menuItem.setTitle(R.string.words_select_all);
            } else {
                mViewModel.setAllCheckStatus(true);
                binding.next.setEnabled(true);
                menuItem.setTitle(R.string.dialog_cancel);
            }
            // A full refresh is needed because every row's check state may have changed.
            adapter.notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Adjusts the count by one per click; for example, unchecking the only checked row takes
     * checkedNum from 1 to 0, which disables Next.
     */
    private void updateUI(boolean checked) {
        if (checked) {
            mViewModel.checkedNum++;
        } else {
            mViewModel.checkedNum--;
        }
        binding.next.setEnabled(mViewModel.checkedNum <= 0 ? false : true);
        if (mViewModel.isAllChecked()) {
            menuItem.setTitle(R.string.dialog_cancel);
        } else {
            menuItem.setTitle(R.string.words_select_all);
        }
    }

}
