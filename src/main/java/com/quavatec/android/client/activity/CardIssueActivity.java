/*
 * Shows a hotel's name and its locks, all through CardIssueViewModel. The view model's empty live
 * data is observed, and each change rebuilds the rows from its items. onResume asks the view model
 * to reload the locks each time the screen comes back. Deleting goes through a confirmation dialog
 * and, on success, clears the cached hotel entry and closes the screen.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityCardIssueBinding;
import com.quavatec.android.client.model.HotelLock;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.vm.CardIssueViewModel;

/**
 * Card issuing for a hotel (entered from "more services" once a hotel exists, or right after one
 * was created): the hotel's name (/hotel/getNameAndDownloadUrl) and its locks
 * (/room/listForHotel); a lock opens its hotel settings (HotelInfoActivity). The menu deletes the
 * hotel (/hotel/delete) and forgets the cached hotel.
 * The layout holds only its root; the texts and rows are added here.
 */
public class CardIssueActivity extends BaseActivity {
    private ActivityCardIssueBinding binding;
    private CardIssueViewModel viewModel;
    private TextView tvHotel;
    private LinearLayout listLayout;
    /**
     * Sixteen density-independent pixels turned into pixels, for example 32 at density 2.0; the
     * hotel text and every row use it.
     */
    private int padding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_issue);
        initActionBar(R.string.card_issue);
        // ViewModelProviders keeps the same view model across configuration changes of this
        // activity.
        viewModel = ViewModelProviders.of(this).get(CardIssueViewModel.class);
        padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = (LinearLayout) binding.getRoot();
        tvHotel = new TextView(this);
        tvHotel.setPadding(padding, padding, padding, padding);
        root.addView(tvHotel);
        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(listLayout);
        // The value itself is unused: any change of empty triggers a full rebuild from items.
        viewModel.empty.observe(this, empty -> showLocks());
        viewModel.getHotelData(success -> {
            if (success) {
                tvHotel.setText(viewModel.getHotelName());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in onCreate refreshes the list each time the user comes
        // back, such as from a lock's settings.
        viewModel.loadData(0, 100);
    }

    private void showLocks() {
        listLayout.removeAllViews();
        for (HotelLock lock : viewModel.items) {
            TextView row = new TextView(this);
            row.setPadding(padding, padding, padding, padding);
            // Shows the alias when it is set, else the lock name, then two spaces and the building
            // and floor text.
            row.setText((TextUtils.isEmpty(lock.lockAlias) ? lock.lockName : lock.lockAlias) + "  " + lock.getAppendBuildingFloor());
            row.setOnClickListener(v -> HotelInfoActivity.launch(this, lock));
            listLayout.addView(row);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.delete, 0, R.string.words_delete);
        // Returning true makes the menu with its delete item appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            DialogUtils.showMultiButtonDialog(this, R.string.words_delete, R.string.words_delete, input -> {
                DialogUtils.dismissDialog();
                showLoadingDialog();
                viewModel.delteHotel(success -> {
                    dismissLoadingDialog();
                    if (success) {
                        // The cached hotel info is overwritten with an empty string before
                        // closing; on failure the screen stays open.
                        SPUtils.put(mContext, "hotel_info", "");
                        finish();
                    }
                });
            });
        }
        return super.onOptionsItemSelected(item);
    }
}
