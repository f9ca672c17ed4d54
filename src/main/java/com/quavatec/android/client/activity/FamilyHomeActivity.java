/*
 * Lists the family members set up for a scene alert on a lock key, and lets the user open, add or
 * delete them. The VirtualKey and SceneAlertInfoObj from the intent are passed to
 * FamilyHomeViewModel, which loads the items, controls the swipe-refresh layout and reports an
 * empty list through LiveData. Tapping a row opens the member detail only when the paid feature is
 * available; otherwise it shows a VIP dialog that depends on admin status. A long press offers
 * delete, and a RefreshData.FAMILY_MEMBER event reloads the list.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.model.ActionItem;
import com.quavatec.android.client.customview.popup.TitlePopup;
import com.quavatec.android.client.databinding.ActivityFamilyHomeBinding;
import com.quavatec.android.client.databinding.ItemFamilyMemberBinding;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.FamilyMemObj;
import com.quavatec.android.client.model.SceneAlertInfoObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.vm.FamilyHomeViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyHomeActivity extends BaseActivity {
    private FamilyHomeViewModel viewModel;
    private ActivityFamilyHomeBinding binding;
    private SceneAlertInfoObj sceneAlertInfoObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before any data is loaded, so a refresh posted while this screen sits under
        // the detail screen still reaches onEventMainThread.
        registerEventBus();
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, SceneAlertInfoObj sceneAlertInfoObj, VirtualKey virtualKey) {
        Intent intent = new Intent(activity, FamilyHomeActivity.class);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        intent.putExtra(SceneAlertInfoObj.class.getName(), sceneAlertInfoObj);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshData refreshData) {
        // Other RefreshData values are ignored; this one is posted when a member is deleted from
        // the detail screen.
        if (refreshData == RefreshData.FAMILY_MEMBER) {
            viewModel.loadData(false);
        }
    }

    private void initData(Intent mIntent) {
        // mDoorkey is an inherited field; the row-click, add-member and admin checks below all
        // read it.
        mDoorkey = (VirtualKey)mIntent.getSerializableExtra(VirtualKey.class.getName());
        sceneAlertInfoObj = (SceneAlertInfoObj)mIntent.getSerializableExtra(SceneAlertInfoObj.class.getName());
        viewModel = obtainViewModel(FamilyHomeViewModel.class);
        viewModel.setSceneAlertInfo(sceneAlertInfoObj);
        viewModel.setActivity(this);
        viewModel.setKey(mDoorkey);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_home);
        initActionBar(R.string.family_home);
        // The refresh layout is handed to the view model before the first loadData call.
        // Pull-to-refresh then repeats the same load.
        viewModel.setRefreshLayout(binding.srRefresh);
        viewModel.loadData(false);
        binding.srRefresh.setOnRefreshListener(() -> {
            viewModel.loadData(false);
        });
        initList();
        // When the list is empty, the empty view is inserted at index 0 of llContent; it is
        // removed again as soon as items arrive.
        viewModel.empty.observe(this, empty -> {
            if (empty) {
                showEmptyViewWithIndex(binding.llContent, 0);
            } else {
                removeEmptyView();
            }
         });
        binding.layoutBottomBtn.tvAction.setText(R.string.add_family);
        binding.layoutBottomBtn.cvAction.setOnClickListener(v -> AddFamilyActivity.launch(this, viewModel.getSceneAlertInfo(), mDoorkey));
    }

    private void initList() {
        binding.setViewModel(viewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // A raw adapter over viewModel.items, so each item is cast to FamilyMemObj in onBind.
        binding.rvContent.setAdapter(new CommomRvAdapter(viewModel.items, R.layout.item_family_member) {
            @Override
            public void onBind(CommomViewHolder holder, Object item, int position) {
                ItemFamilyMemberBinding itemFamilyMemberBinding = (ItemFamilyMemberBinding)holder.getItemBinding();
                FamilyMemObj familyMemObj = (FamilyMemObj)item;
                itemFamilyMemberBinding.setFamily(familyMemObj);
                DisplayUtil.setRoundBackgroundWithColor(itemFamilyMemberBinding.tvInvalid,
                        -5141, 2);
                // Both views are reset on every bind because holders are recycled; the branch
                // below then shows one of them.
                itemFamilyMemberBinding.rivLogo.setVisibility(View.INVISIBLE);
                itemFamilyMemberBinding.ftvIcon.setVisibility(View.VISIBLE);
                // type 1 shows the logo image instead of an icon-font glyph
                if (familyMemObj.getType() != 1) {
                    itemFamilyMemberBinding.ftvIcon.setText(SceneRemindUtil.getUnlockModeIconFontId(familyMemObj.getType()));
                } else {
                    itemFamilyMemberBinding.rivLogo.setVisibility(View.VISIBLE);
                    itemFamilyMemberBinding.ftvIcon.setVisibility(View.GONE);
                }
                itemFamilyMemberBinding.getRoot().setOnClickListener(v -> {
                    doClickAction(familyMemObj);
                });
                itemFamilyMemberBinding.getRoot().setOnLongClickListener(v -> {
                    showPopMenu(itemFamilyMemberBinding.getRoot(), familyMemObj, position);
                    return true;
                });
            }
        });
    }

    private void doClickAction(FamilyMemObj familyMemObj) {
        // Requires the scene-info extra: a row tap dereferences sceneAlertInfoObj with no null
        // check.
        if (sceneAlertInfoObj.isPaidFeatureAvailable()) {
            FamilyMemberDetailActivity.launch(this, familyMemObj, mDoorkey);
        } else {
            // Admins and non-admins get different VIP dialogs; both receive the free-SMS flag.
            if (mDoorkey.isAdmin()) {
                SceneRemindUtil.showAdminOpenVipDialog(this, sceneAlertInfoObj.isFreeSmsAvailable());
            } else {
                SceneRemindUtil.showAuthAdminContactAdminToOpenViPDialog(this, sceneAlertInfoObj.isFreeSmsAvailable());
            }
        }
    }

    private void showPopMenu(View v, FamilyMemObj familyMemObj, int position) {
        // The popup holds a single action with menu id 0, and only that id triggers deletion.
        final TitlePopup titlePopup = new TitlePopup(this, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ActionItem actionItem = new ActionItem(0, this, R.string.words_delete);
        titlePopup.addAction(actionItem);
        titlePopup.setItemOnClickListener((item, index) -> {
            if (item.getMenuId() == 0) {
                // The member is deleted only after the user confirms in the dialog.
                SceneRemindUtil.showDeleteFamilyMemberDialog(this, aBoolean -> {
                    if (aBoolean) {
                        showLoadingDialog();
                        deleteFamilyMember(familyMemObj, position);
                    }
                });
            }
        });
        titlePopup.show(v);
    }

    /**
     * The member's current index in the list is used to remove the row once the server confirms. The
     * loading dialog is dismissed on either outcome, and on failure the list is left unchanged.
     */
    private void deleteFamilyMember(FamilyMemObj familyMemObj, int position) {
        showLoadingDialog();
        SceneRemindUtil.deleteFamilyMember(familyMemObj.getId(), aBoolean -> {
            dismissLoadingDialog();
            if (aBoolean) {
                int index = viewModel.items.indexOf(familyMemObj);
                if (index >= 0) {
                    viewModel.remove(index);
                }
            }
        });
    }
}
