/*
 * Lists the user's custom email templates and shows the state of the VIP package that gates them.
 * Rows come from EmailTemplateViewModel, whose empty flag swaps in an empty view. The list and the
 * package reload on every resume and on every pull to refresh. Tapping a row opens it for editing.
 * A long press records the row and opens a context menu whose delete item asks for confirmation,
 * then removes that template through TemplateUtil. The package status from VipUtil sets the VIP
 * banner and whether rows are enabled.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityEmailTemplateBinding;
import com.quavatec.android.client.databinding.ItemTemplateBinding;
import com.quavatec.android.client.model.TemplateObj;
import com.quavatec.android.client.model.UserPackageObj;
import com.quavatec.android.client.netapiUtil.TemplateUtil;
import com.quavatec.android.client.netapiUtil.VipUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.vm.EmailTemplateViewModel;

/**
 * 自定义邮件模板
 */
public class EmailTemplateActivity extends BaseActivity {

    private ActivityEmailTemplateBinding binding;
    private EmailTemplateViewModel viewModel;
    private CommomRvAdapter<TemplateObj> adapter;
    /**
     * Set by a row's long-click just before the context menu opens, so the delete dialog acts on
     * the row last pressed; null until any row is long-pressed.
     */
    private TemplateObj longPressTemplateObj;
    /**
     * Latest package reply; while it is null, rows keep their current enabled state.
     */
    private UserPackageObj userPackageObj;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_template);
        initActionBar(R.string.custom_email_template);
        viewModel = obtainViewModel(EmailTemplateViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.empty.observe(this, aBoolean -> {
            if (aBoolean) {
                showEmptyViewWithIndex(binding.flContent, 1);
            } else {
                removeEmptyView();
            }
        });
        initList();
        binding.srFresh.setOnRefreshListener(() -> {
            getUserPackage();
            viewModel.loadData(false);
        });
        // Rows return false from their long-click, so the long press goes on to open this context
        // menu.
        binding.rvContent.setOnCreateContextMenuListener(this);
    }

    @Override
    protected void onResume() {
        // Reloading on each resume lets templates created or edited in other screens show up.
        super.onResume();
        getUserPackage();
        viewModel.loadData(false);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create:// 去创建模板
                start_activity(CreateEmailTemplateActivity.class);
                break;
            case R.id.tv_use_vip:
                start_activity(VipFunctionActivity.class);
                break;
        }
    }

    private void initList() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommomRvAdapter<TemplateObj>(viewModel.items, R.layout.item_template) {
            @Override public void onBind(CommomViewHolder holder, TemplateObj templateObj, int pos) {
                ItemTemplateBinding itemBinding = (ItemTemplateBinding) holder.getItemBinding();
                itemBinding.tvTemplateTitle.setText(templateObj.getName());
                itemBinding.tvContent.setText(TemplateUtil.getBuilder(templateObj.getContent()));
                if (userPackageObj != null) {
                    // Status 4 disables the row and any other status enables it; rows bound before
                    // the first package reply are left as they are.
                    itemBinding.getRoot().setEnabled(userPackageObj.getStatus() != 4);
                }
                itemBinding.getRoot().setOnClickListener(v -> {
                    // Type 2 is set on the list's own object before it is passed to the edit
                    // screen.
                    templateObj.setType(2);
                    EditEmailTemplateActivity.launch(EmailTemplateActivity.this, templateObj);
                });
                itemBinding.getRoot().setOnLongClickListener(v -> {
                    longPressTemplateObj = templateObj;
                    return false;
                });
            }
        };
        binding.rvContent.setAdapter(adapter);
    }

    private void getUserPackage() {
        // Also shown when the load starts from onResume; a null reply stops the spinner and keeps
        // the previous banner.
        binding.srFresh.setRefreshing(true);
        VipUtil.getUserPackage(obj -> {
            binding.srFresh.setRefreshing(false);
            if (obj != null) {
                userPackageObj = obj;
                updateUI();
            }
        });
    }

    private void updateUI() {
        // Error -3030 is checked before status and shows the banner with the free-trial action.
        // Otherwise status 1 shows the trial state, 2 and 3 hide the banner, and 4 shows the
        // open-first prompt. Other statuses leave the banner unchanged.
        if (userPackageObj.errorCode == -3030) {
            // not activated
            binding.llVipContent.setVisibility(View.VISIBLE);
            binding.tvUseVip.setText(R.string.free_trial);
        } else {
            // active
            switch (userPackageObj.getStatus()) {
                case 1:// on trial
                    binding.llVipContent.setVisibility(View.VISIBLE);
                    binding.tvUseVip.setText(R.string.to_open);
                    binding.tvUp.setText(ResGetUtils.getString(R.string.current_status)
                            + ResGetUtils.getString(R.string.colon) + ResGetUtils.getString(R.string.on_trial));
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

    @Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // A single item with id 0, so any selection means delete.
        menu.add(0, 0, 0, getString(R.string.words_delete));
    }

    @Override public boolean onContextItemSelected(MenuItem item) {
        // Every menu item leads to the delete dialog.
        showRemoveDialog();
        return super.onContextItemSelected(item);
    }

    private void showRemoveDialog() {
        DialogUtils.showMultiButtonDialog(EmailTemplateActivity.this,
                R.string.words_delete_info,
                R.string.words_delete,
                which -> {
                    showLoadingDialog();
                    // Deletes the last long-pressed template; the dialog closes and the list
                    // reloads only on success, otherwise the dialog stays open.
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
