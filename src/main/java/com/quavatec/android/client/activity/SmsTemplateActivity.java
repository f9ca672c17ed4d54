/*
 * Lists the user's custom SMS templates and shows their VIP package state. onResume and
 * pull-to-refresh both fetch the package from VipUtil and ask the view model to reload the list,
 * and the view model's empty LiveData toggles an empty view. Tapping a row fetches its detail and
 * opens an editor chosen by whether the template has fixed content. A long press records the row;
 * the context menu then offers delete, and a confirmed delete calls TemplateUtil and reloads.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivitySmsTemplateBinding;
import com.quavatec.android.client.databinding.ItemTemplateBinding;
import com.quavatec.android.client.model.TemplateObj;
import com.quavatec.android.client.model.UserPackageObj;
import com.quavatec.android.client.netapiUtil.TemplateUtil;
import com.quavatec.android.client.netapiUtil.VipUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.vm.SmsTemplateViewModel;

public class SmsTemplateActivity extends BaseActivity {

    private SmsTemplateViewModel viewModel;
    private ActivitySmsTemplateBinding binding;
    private CommomRvAdapter<TemplateObj> adapter;
    /**
     * Null until the first package response arrives; onBind only changes a row's enabled state
     * once it is set.
     */
    private UserPackageObj userPackageObj;
    /**
     * Set by the row long-click listener just before the context menu opens; the delete dialog
     * reads the template.
     */
    private int longPressPos;
    private TemplateObj longPressTemplateObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_template);
        initActionBar(R.string.custom_sms_template);
        viewModel = obtainViewModel(SmsTemplateViewModel.class);
        binding.setViewModel(viewModel);
        // Shows the empty view when the view model reports no items and removes it otherwise.
        viewModel.empty.observe(SmsTemplateActivity.this, isEmpty -> {
            if (isEmpty) {
                showEmptyViewWithIndex(binding.flContent, 1);
            } else {
                removeEmptyView();
            }
        });
        initList();
        // Pull-to-refresh reloads both the package state and the template list.
        binding.srFresh.setOnRefreshListener(() -> {
            getUserPackage();
            viewModel.loadData(false);
        });
        // Context-menu requests on the list reach onCreateContextMenu below.
        binding.rvContent.setOnCreateContextMenuListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserPackage();
        viewModel.loadData(false);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_use_vip:
                start_activity(VipFunctionActivity.class);
                break;
            case R.id.tv_create:
                boolean simplifiedChinese = AppUtil.isSimplifiedChinese();
                if (simplifiedChinese) {
                    start_activity(CreateZhSmsTemplateActivity.class);
                }else {
                    start_activity(CreateSmsTemplateActivity.class);
                }
                break;
        }
    }

    private void initList() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on viewModel.items.
        adapter = new CommomRvAdapter<TemplateObj>(viewModel.items, R.layout.item_template) {

            @Override
            public void onBind(CommomViewHolder commomViewHolder, TemplateObj templateObj, int position) {
                ItemTemplateBinding itemBinding = (ItemTemplateBinding) commomViewHolder.getItemBinding();
                itemBinding.tvTemplateTitle.setText(templateObj.getName());
                itemBinding.tvContent.setText(TemplateUtil.getBuilder(templateObj.getContent()));
                if (userPackageObj != null) {
                    // Status 4 disables the row, so it ignores taps. Before the package has
                    // loaded, rows keep their current enabled state.
                    itemBinding.getRoot().setEnabled(userPackageObj.getStatus() != 4);
                }
                itemBinding.getRoot().setOnClickListener(v -> {
                    showLoadingDialog();
                    TemplateUtil.getTemplateDetail(templateObj.getTemplateId(), templateDetailObj -> {
                        dismissLoadingDialog();
                        if (templateDetailObj != null) {
                            // Empty fixed content marks a template as English: its type is set to
                            // 1 and the email-style editor opens with the list item. Otherwise the
                            // Chinese editor opens with the fetched detail.
                            boolean isEn = TextUtils.isEmpty(templateDetailObj.getFixedContent());
                            if (isEn) {
                                templateObj.setType(1);
                                EditEmailTemplateActivity.launch(SmsTemplateActivity.this, templateObj);
                            } else {
                                EditZhSmsTemplateActivity.launch(SmsTemplateActivity.this, templateDetailObj);
                            }
                        }
                    });
                });
                itemBinding.getRoot().setOnLongClickListener(v -> {
                    longPressPos = position;
                    longPressTemplateObj = templateObj;
                    // Returning false lets the long press go on to open the context menu after the
                    // row has been recorded.
                    return false;
                });
            }

        };
        binding.rvContent.setAdapter(adapter);
    }

    private void updateUI() {
        // Error -3030 shows the free-trial offer whatever the status. Otherwise status 1 shows
        // trial text, 2 and 3 hide the VIP banner, and 4 asks the user to open VIP. Other statuses
        // leave the banner as it is.
        if (userPackageObj.errorCode == -3030) {
            binding.llVipContent.setVisibility(View.VISIBLE);
            binding.tvUseVip.setText(R.string.free_trial);
        } else {
            switch (userPackageObj.getStatus()) {
                case 1:
                    binding.llVipContent.setVisibility(View.VISIBLE);
                    binding.tvUseVip.setText(R.string.to_open);
                    binding.tvUp.setText(ResGetUtils.getString(R.string.current_status) + ResGetUtils.getString(R.string.colon) + ResGetUtils.getString(R.string.on_trial));
                    break;
                case 2:
                case 3:
                    binding.llVipContent.setVisibility(View.GONE);
                    break;
                case 4:
                    binding.llVipContent.setVisibility(View.VISIBLE);
                    binding.tvUseVip.setText(R.string.to_open);
                    binding.tvUp.setText(R.string.this_is_vip_function_please_open_first);
                    break;
            }
        }
    }

    private void getUserPackage() {
        // The spinner stops when the callback runs, even if the result is null.
        binding.srFresh.setRefreshing(true);
        VipUtil.getUserPackage(userPackageObj -> {
            binding.srFresh.setRefreshing(false);
            if (userPackageObj != null) {
                this.userPackageObj = userPackageObj;
                updateUI();
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The menu has a single item, with id 0.
        menu.add(0, 0, 0, getString(R.string.words_delete));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Any selected item leads to the delete dialog, because the menu holds only delete.
        showRemoveDialog();
        return super.onContextItemSelected(item);
    }

    private void showRemoveDialog() {
        // The dialog is dismissed only after a successful delete; on failure it stays open and the
        // list is not reloaded.
        DialogUtils.showMultiButtonDialog(this, R.string.words_delete_info, R.string.words_delete, view -> {
            showLoadingDialog();
            TemplateUtil.deleteTemplate(longPressTemplateObj.getTemplateId(), aBoolean -> {
                dismissLoadingDialog();
                if (aBoolean) {
                    DialogUtils.dismissDialog();
                    viewModel.loadData(false);
                }
            });
        });
    }

}
