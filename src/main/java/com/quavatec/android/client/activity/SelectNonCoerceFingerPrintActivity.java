/*
 * Lists the fingerprints of a key through SelectNonCoerceFingerPrintViewModel, with search and
 * pull-to-refresh, and lets the user choose one. The fingerprint passed at launch starts as the
 * selection and is shown checked when a row with the same fingerprintId is bound. Submit is
 * enabled only as a side effect of binding the selected row. onClick posts the selection and
 * closes the screen. The key is given to the view model before the first load in initData, and the
 * layout is set up after that in initView.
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

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivitySelectNonCoerceFingerPrintBinding;
import com.quavatec.android.client.databinding.ItemFingerPrintBinding;
import com.quavatec.android.client.model.FingerPrintObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.vm.SelectNonCoerceFingerPrintViewModel;

import org.greenrobot.eventbus.EventBus;
import org.loader.autohideime.HideIMEUtil;

/**
 * 选择非强制指纹
 */
public class SelectNonCoerceFingerPrintActivity extends BaseActivity {

    private ActivitySelectNonCoerceFingerPrintBinding binding;
    private SelectNonCoerceFingerPrintViewModel viewModel;
    private CommomRvAdapter<FingerPrintObj> adapter;
    /**
     * Starts as the fingerprint passed at launch, which may be null. A tap replaces it, and rows
     * are matched to it by fingerprintId.
     */
    private FingerPrintObj selFingerPrint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, VirtualKey key, FingerPrintObj fingerPrintObj) {
        Intent intent = new Intent(activity, SelectNonCoerceFingerPrintActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra(FingerPrintObj.class.getName(), fingerPrintObj);
        activity.startActivity(intent);
    }

    private void initData(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        selFingerPrint = (FingerPrintObj) intent.getSerializableExtra(FingerPrintObj.class.getName());
        viewModel = obtainViewModel(SelectNonCoerceFingerPrintViewModel.class);
        // The key must be set before loadData so the first load is for this key.
        viewModel.setKey(mDoorkey);
        viewModel.loadData(false);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_non_coerce_finger_print);
        HideIMEUtil.wrap(this);
        initActionBar(R.string.words_select_fr);
        viewModel.empty.observe(this, aBoolean -> {
            if (aBoolean) {
                // When a search finds nothing, the search bar stays visible so it can be
                // cancelled. It is hidden only when the list is empty with no search text. The
                // empty view goes in at index 2.
                binding.layoutSearch.getRoot().setVisibility(viewModel.isEmptySearchContent() ? View.GONE : View.VISIBLE);
                showEmptyViewWithIndex((ViewGroup) binding.getRoot(), 2);
            } else {
                binding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
                removeEmptyView();
            }
        });
        // Pull-to-refresh reloads with whatever search text the view model holds.
        binding.srFresh.setOnRefreshListener(() -> viewModel.loadData(false));
        binding.layoutSearch.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed (true); other editor actions return false so
            // default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchTxt = binding.layoutSearch.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchTxt)) {
                    CommonUtils.showLongMessage(R.string.common_not_null);
                } else {
                    // Submit is disabled because the new results may not contain the selection;
                    // binding a matching row enables it again.
                    binding.tvSubmit.setEnabled(false);
                    viewModel.setSearchContent(searchTxt);
                    viewModel.loadData(false);
                    binding.layoutSearch.tvCancel.setVisibility(View.VISIBLE);
                }
                return true;
            }
            return false;
        });
        binding.layoutSearch.tvCancel.setOnClickListener(view -> {
            binding.layoutSearch.tvCancel.setVisibility(View.INVISIBLE);
            binding.tvSubmit.setEnabled(false);
            // Cancel clears the search in both the view model and the field, hides the keyboard
            // and reloads the full list.
            viewModel.setSearchContent("");
            binding.layoutSearch.etSearch.setText("");
            binding.layoutSearch.etSearch.clearFocus();
            softInput(binding.layoutSearch.etSearch, false);
            viewModel.loadData(false);
        });
        initList();
    }

    private void initList() {
        binding.setViewModel(viewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the view model's items list directly rather than a copy.
        adapter = new CommomRvAdapter<FingerPrintObj>(viewModel.items, R.layout.item_finger_print) {
            @Override
            public void onBind(CommomViewHolder holder, FingerPrintObj obj, int position) {
                ItemFingerPrintBinding itemBinding = (ItemFingerPrintBinding) holder.getItemBinding();
                itemBinding.setFingerPrint(obj);
                // A tap does not enable submit by itself. For example, tapping row B sets
                // selFingerPrint to B, notifyDataSetChanged rebinds the rows, and binding B hits
                // this branch and enables submit.
                if (selFingerPrint != null && selFingerPrint.getFingerprintId() == obj.getFingerprintId()) {
                    itemBinding.setCheck(true);
                    binding.tvSubmit.setEnabled(true);
                } else {
                    itemBinding.setCheck(false);
                }
                itemBinding.getRoot().setOnClickListener(v -> {
                    selFingerPrint = obj;
                    adapter.notifyDataSetChanged();
                });
                // Applies the bindings at once, so a recycled row does not briefly show the
                // previous item or check state.
                itemBinding.executePendingBindings();
            }
        };
        binding.rvContent.setAdapter(adapter);
    }

    public void onClick(View view) {
        // The selection is sent on the default EventBus. It may be the one passed at launch or one
        // picked here.
        EventBus.getDefault().post(selFingerPrint);
        finish();
    }
}
