/*
 * Shows a paged list of authorized admins, with a button to batch-add more. PagingRv calls
 * fetchData for each page, and the view model loads it into the bound list. The view model's empty
 * flag swaps in an empty view that offers adding. On each resume the activity reads the stored VIP
 * status and reloads the first 20 rows unless a pull-to-refresh is already running. Row clicks
 * open details only when the stored VIP status is non-zero; otherwise they offer the VIP purchase
 * page.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityUserAuthAdminBinding;
import com.quavatec.android.client.databinding.ItemAuthAdminBinding;
import com.quavatec.android.client.model.AuthAdminObj;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.vm.UserAuthAdminViewModel;

import java.util.ArrayList;

public class UserAuthAdminActivity extends BaseActivity implements PagingRv.LoadDataActionListener {

    private ActivityUserAuthAdminBinding binding;
    private UserAuthAdminViewModel viewModel;
    private int vipStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_auth_admin);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read on every resume, so a status changed after visiting VipFunctionActivity applies as
        // soon as the user returns. It defaults to 0 when nothing is stored.
        vipStatus = (int) SPUtils.get("vipStatus", 0);

        // Skips the reload while a pull-to-refresh is running, so page 0 is not requested twice at
        // once.
        if (!binding.srFresh.isRefreshing()) {
            viewModel.loadData(0, 20);
        }
    }

    private void init() {
        initActionBar(R.string.auth_admin);
        setRightFontBtn(R.string.icon_add, v -> toBatchAddAuthAdminActivity());

        viewModel = obtainViewModel(UserAuthAdminViewModel.class);

        binding.setViewModel(viewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The activity is the paging listener, so the list calls fetchData for pages and bindData
        // for each row.
        binding.rvContent.init(R.layout.item_auth_admin, this);

        viewModel.empty.observe(this, empty -> {
            if (empty) {
                showEmptyView((ViewGroup) binding.getRoot(), R.string.add_auth_admin, v -> toBatchAddAuthAdminActivity());
            } else {
                removeEmptyView();
            }
        });
    }


    @Override
    public void fetchData(int page, int size) {
        viewModel.loadData(page, size);
    }

    @Override
    public void bindData(CommomViewHolder holder, int position, Object model) {
        ItemAuthAdminBinding itemBinding = (ItemAuthAdminBinding) holder.getItemBinding();
        AuthAdminObj adminObj = (AuthAdminObj) model;

        itemBinding.getRoot().setOnClickListener(v -> {
            if (vipStatus != 0) {
                AuthAdminDetailActivity.launch(this, adminObj.convertObj());
            } else {
                showOpenVipDialog();
            }
        });

        String period;
        // A start date of 0 shows the permanent label; otherwise both dates are formatted and
        // joined as "start - end".
        if (adminObj.getStartDate() == 0) {
            period = mContext.getString(R.string.words_perminate);
            itemBinding.time.setText(period);
        } else {
            String startDate = DateUtil.getyyMMddHHmm(adminObj.getStartDate());
            String endDate = DateUtil.getyyMMddHHmm(adminObj.getEndDate());
            period = String.format("%s - %s", startDate, endDate);
            itemBinding.time.setText(period);
        }

        String picUrl = adminObj.getHeadUrl();
        // A null or empty URL uses the default avatar directly; a loaded URL shows the same avatar
        // while loading and on error.
        if (!TextUtils.isEmpty(picUrl)) {
            Glide.with(mContext)
                    .load(picUrl)
                    .centerCrop()
                    .placeholder(R.mipmap.avatar)
                    .error(R.mipmap.avatar)
                    .into(itemBinding.portrait);
        } else {
            itemBinding.portrait.setImageResource(R.mipmap.avatar);
        }

        itemBinding.name.setText(adminObj.getName());

        //状态 110404、110405 显示为已冻结
        String statusStr = adminObj.getKeyStatus();
        if ("110404".equals(statusStr) || "110405".equals(statusStr)) {
            itemBinding.status.setText(mContext.getString(R.string.words_state_blocked));
        } else {
            // Cleared explicitly because row views are reused, and a recycled row could otherwise
            // keep another admin's blocked label.
            itemBinding.status.setText("");
        }
    }

    private void showOpenVipDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.this_is_vip_function_please_open_first, R.string.to_open, view -> {
            DialogUtils.dismissDialog();
            start_activity(VipFunctionActivity.class);
        });
    }

    private void toBatchAddAuthAdminActivity() {
        // Opens the batch-add screen with two empty lists, so it starts with no preselected
        // entries.
        BatchAddAuthAdminActivity.launch(this, new ArrayList<>(), new ArrayList<>());
    }
}
