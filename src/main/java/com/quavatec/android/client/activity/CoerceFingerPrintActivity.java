/*
 * Lists the CoerceFingerPrintObj entries for the key and scene alert info received in the intent.
 * CoerceFingerPrintViewModel loads the entries and feeds both the swipe refresh layout and the
 * RecyclerView. Tapping an entry opens its detail only when the paid feature is available;
 * otherwise a dialog is shown that differs for admins and other users. A long press offers
 * deletion. A RefreshData.FINGER_PRINT event reloads the list; the detail screen posts one after
 * it deletes an entry. initData must run before initView because the view setup uses viewModel.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.model.ActionItem;
import com.quavatec.android.client.customview.popup.TitlePopup;
import com.quavatec.android.client.databinding.ActivityCoerceFingerPrintBinding;
import com.quavatec.android.client.databinding.ItemCoerceFingerPrintBinding;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.CoerceFingerPrintObj;
import com.quavatec.android.client.model.SceneAlertInfoObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.vm.CoerceFingerPrintViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoerceFingerPrintActivity extends BaseActivity {

    private CoerceFingerPrintViewModel viewModel;
    private ActivityCoerceFingerPrintBinding binding;
    private SceneAlertInfoObj sceneAlertInfoObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        initData(getIntent());
        initView();
    }

    /**
     * Runs on the main thread. Values other than FINGER_PRINT are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshData refreshData) {
        if (refreshData == RefreshData.FINGER_PRINT) {
            viewModel.loadData(false);
        }
    }

    public static void launch(Activity activity, SceneAlertInfoObj sceneAlertInfoObj, VirtualKey key) {
        Intent intent = new Intent(activity, CoerceFingerPrintActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra(SceneAlertInfoObj.class.getName(), sceneAlertInfoObj);
        activity.startActivity(intent);
    }

    private void initData(Intent intent) {
        // Both extras are read as Serializable, so launch must be given Serializable objects.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        sceneAlertInfoObj = (SceneAlertInfoObj) intent.getSerializableExtra(SceneAlertInfoObj.class.getName());
        viewModel = obtainViewModel(CoerceFingerPrintViewModel.class);
        viewModel.setActivity(this);
        viewModel.setKey(mDoorkey);
    }

    private void initView() {
        // Sets the binding that the rest of initView and initList rely on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coerce_finger_print);
        initActionBar(R.string.coerce_unlock);
        viewModel.setRefreshLayout(binding.srRefresh);
        viewModel.loadData(false);
        binding.srRefresh.setOnRefreshListener(() -> viewModel.loadData(false));
        initList();
        // Observed with this activity's lifecycle. When the list is empty, the empty view is
        // inserted at index 0 of llContent; otherwise it is removed.
        viewModel.empty.observe(this, empty -> {
            if (empty) {
                showEmptyViewWithIndex(binding.llContent, 0);
            } else {
                removeEmptyView();
            }
        });
        binding.layoutBottomBtn.tvAction.setText(R.string.coercion_finger_print);
        // The bottom button opens the add screen for the same key.
        binding.layoutBottomBtn.cvAction.setOnClickListener((view) -> AddCoerceFingerPrintActivity.launch(this, mDoorkey));
    }

    private void initList() {
        binding.setViewModel(viewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps viewModel.items, and onBind casts each item and holder binding to the
        // fingerprint types.
        binding.rvContent.setAdapter(new CommomRvAdapter(viewModel.items, R.layout.item_coerce_finger_print) {
            @Override
            public void onBind(CommomViewHolder holder, Object obj, int position) {
                ItemCoerceFingerPrintBinding itemBinding = (ItemCoerceFingerPrintBinding) holder.getItemBinding();
                CoerceFingerPrintObj fingerPrint = (CoerceFingerPrintObj) obj;
                itemBinding.setFingerPrint(fingerPrint);
                itemBinding.getRoot().setOnClickListener(v -> doClickAction(fingerPrint));
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                itemBinding.getRoot().setOnLongClickListener(v -> {
                    showPopMenu(itemBinding.getRoot(), fingerPrint, position);
                    return true;
                });
            }
        });
    }

    private void doClickAction(CoerceFingerPrintObj coerceFingerPrintObj) {
        // Viewing details is gated on the paid feature. Without it, the free-SMS flag is passed to
        // the admin dialog or to the contact-admin dialog, chosen by whether the key is an admin
        // key.
        if (sceneAlertInfoObj.isPaidFeatureAvailable()) {
            CoerceFingerPrintDetailActivity.launch(this, coerceFingerPrintObj, mDoorkey);
        } else {
            if (mDoorkey.isAdmin()) {
                SceneRemindUtil.showAdminOpenVipDialog(this, sceneAlertInfoObj.isFreeSmsAvailable());
            } else {
                SceneRemindUtil.showAuthAdminContactAdminToOpenViPDialog(this, sceneAlertInfoObj.isFreeSmsAvailable());
            }
        }
    }

    private void showPopMenu(View v, CoerceFingerPrintObj coerceFingerPrintObj, int position) {
        TitlePopup mTitlePopup = new TitlePopup(this, -2, -2);
        // Menu id 0 is the only action and is matched in the click listener below.
        mTitlePopup.addAction(new ActionItem(0, this, R.string.words_delete));
        mTitlePopup.setItemOnClickListener((item, pos) -> {
            if (item.getMenuId() == 0) {
                SceneRemindUtil.showDeleteDialog(this, delete -> {
                    if (delete) {
                        showLoadingDialog();
                        deleteFingerPrint(coerceFingerPrintObj, position);
                    }
                });
            }
        });
        mTitlePopup.show(v);
    }

    /**
     * Removes the row at the bound position only when the server reports success; on failure the
     * dialog is dismissed and the list is unchanged.
     */
    private void deleteFingerPrint(CoerceFingerPrintObj coerceFingerPrintObj, int position) {
        showLoadingDialog();
        SceneRemindUtil.deleteFingerPrint(coerceFingerPrintObj.getFingerprintId(), result -> {
            dismissLoadingDialog();
            if (result) {
                viewModel.remove(position);
            }
        });
    }
}
