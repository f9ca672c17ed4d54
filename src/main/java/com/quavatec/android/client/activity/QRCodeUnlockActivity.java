/*
 * Shows a paged, searchable list of QR codes for one virtual key, and lets the user add a code or
 * open one. The key arrives as an intent extra and is handed to QRCodeUnlockViewModel, which holds
 * it along with the current search string and does the loading. The PagingRv list asks for pages
 * through fetchData, which forwards to the view model's loadData, and fills each row through
 * bindData. The view model's empty LiveData decides whether the search bar and an empty view are
 * shown. onResume reloads from page 0, and a search or its cancel sets the view model's search
 * string and reloads the same way.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityQRCodeUnlockBinding;
import com.quavatec.android.client.databinding.ItemQrCodeBinding;
import com.quavatec.android.client.model.QRCodeObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.vm.QRCodeUnlockViewModel;

public class QRCodeUnlockActivity extends BaseActivity implements PagingRv.LoadDataActionListener {

    /**
     * Stays null until init runs, which is why onResume checks it before loading.
     */
    private QRCodeUnlockViewModel mViewModel;
    private ActivityQRCodeUnlockBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        init(intent);
    }

    /**
     * The key is stored under the VirtualKey class name, and init reads it back under that same
     * key, so the two must stay in step.
     */
    public static void launch(Activity activity, VirtualKey virtualKey)
    {
        Intent intent = new Intent(activity, QRCodeUnlockActivity.class);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        activity.startActivity(intent);
    }

    public void init(Intent intent)
    {
        // The layout has to be set before initActionBar runs and before any binding field is used
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_q_r_code_unlock);
        initActionBar(R.string.words_qr_code);

        mDoorkey = (VirtualKey)intent.getSerializableExtra(VirtualKey.class.getName());

        mViewModel = obtainViewModel(QRCodeUnlockViewModel.class);
        // The key is set here, before the first load in onResume, so every request is made for
        // this key.
        mViewModel.setKey(mDoorkey);
        binding.setViewModel(mViewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the listener routes page requests to fetchData and row filling to
        // bindData.
        binding.rvContent.init(R.layout.item_qr_code, this);

        // An empty search result keeps the search bar visible so the user can still cancel, and
        // puts the empty view at child index 2. An empty list with no search hides the search bar
        // and offers a create action that opens AddQRCodeActivity. A non-empty list shows the
        // search bar and removes the empty view.
        mViewModel.empty.observe(this, empty -> {
            if (empty) {
                if (mViewModel.isSearch()) {
                    binding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
                    showEmptyViewWithIndex((ViewGroup) binding.getRoot(), 2);
                } else {
                    binding.layoutSearch.getRoot().setVisibility(View.GONE);
                    showEmptyView((ViewGroup)binding.getRoot(), R.string.create_qr_code, view -> {
                        AddQRCodeActivity.launch(this, mDoorkey);
                    });
                }
            } else {
                binding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
                removeEmptyView();
            }
        });

        binding.cvAction.setOnClickListener(v -> {
            AddQRCodeActivity.launch(this, mDoorkey);
        });

        initSearchView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so the first load happens here. It also reloads after
        // returning from the add or info screens. The load is skipped while a pull refresh is
        // running.
        if (mViewModel != null && !binding.srFresh.isRefreshing()) {
            mViewModel.loadData(0, 20);
        }
    }

    private void initSearchView() {
        binding.layoutSearch.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.layoutSearch.etSearch.setCursorVisible(true);
                }
            }
        });
        binding.layoutSearch.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the search action is consumed. Returning false for other actions leaves them to
            // the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                // 处理事件
                String searchStr = binding.layoutSearch.etSearch.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty and only
                // shows a message.
                if (TextUtils.isEmpty(searchStr)) {
                    CommonUtils.showLongMessage(R.string.common_not_null);
                } else {
                    // The cancel control is visible only while a search string is active.
                    binding.layoutSearch.tvCancel.setVisibility(View.VISIBLE);
                    mViewModel.setSearchStr(searchStr);
                    mViewModel.loadData(0, 20);
                }
                return true;
            }
            return false;
        });
        // Clears both the view model's search string and the input field, then reloads the
        // unfiltered list from page 0.
        binding.layoutSearch.tvCancel.setOnClickListener(v -> {
            binding.layoutSearch.tvCancel.setVisibility(View.INVISIBLE);
            mViewModel.setSearchStr("");
            binding.layoutSearch.etSearch.setText("");
            mViewModel.loadData(0, 20);
        });
    }

    @Override
    public void fetchData(int pageNo, int pageSize) {
        mViewModel.loadData(pageNo, pageSize);
    }

    @Override
    public void bindData(CommomViewHolder holder, int position, Object data) {
        QRCodeObj qrCodeObj = (QRCodeObj)data;
        ItemQrCodeBinding itemQrCodeBinding = (ItemQrCodeBinding) holder.getItemBinding();
        itemQrCodeBinding.tvName.setText(qrCodeObj.getName());
        itemQrCodeBinding.getRoot().setOnClickListener(view -> {
            QRCodeInfoActivity.launch(this, mDoorkey, qrCodeObj);
        });

        String date = "";
        // Type 1 shows the creation time with the permanent label. Types 2 and 4 show "start -
        // end" in yyyy.MM.dd HH:mm form, followed by the timed or cyclic label. Any other type,
        // including 3, leaves the date text empty.
        switch (qrCodeObj.getType()) {
            case 1:
                date = String.format("%s %s", DateUtil.getFormatTimeString(qrCodeObj.getCreateDate(), "yyyy.MM.dd HH:mm"), ResGetUtils.getString(R.string.words_pwd_permanent));
                break;
            case 2:
                date = String.format("%s - %s %s",
                        DateUtil.getFormatTimeString(qrCodeObj.getStartDate(), "yyyy.MM.dd HH:mm"),
                        DateUtil.getFormatTimeString(qrCodeObj.getEndDate(), "yyyy.MM.dd HH:mm"),
                        ResGetUtils.getString(R.string.words_pwd_timed));
                break;
            case 4:
                date = String.format("%s - %s %s",
                        DateUtil.getFormatTimeString(qrCodeObj.getStartDate(), "yyyy.MM.dd HH:mm"),
                        DateUtil.getFormatTimeString(qrCodeObj.getEndDate(), "yyyy.MM.dd HH:mm"),
                        ResGetUtils.getString(R.string.words_pwd_cyclic));
                break;
            default:
                break;
        }
        itemQrCodeBinding.tvDate.setText(date);

        // Status 1 and any unknown status clear the text, so a recycled row never keeps a stale
        // label. Statuses 2 and 3 set their string resources.
        switch (qrCodeObj.getStatus()) {
            case 1:
                itemQrCodeBinding.tvStatus.setText("");  // 有效
                break;
            case 2:
                itemQrCodeBinding.tvStatus.setText(R.string.ineffective);  // 已过期
                break;
            case 3:
                itemQrCodeBinding.tvStatus.setText(R.string.words_state_wait_shengxiao);  // 未生效
                break;
            default:
                itemQrCodeBinding.tvStatus.setText("");
                break;
        }
        // Applies the binding at once, so a recycled row shows this item's values before it is
        // drawn.
        itemQrCodeBinding.executePendingBindings();
    }
}
