/*
 * Lists a lock's wireless keypads through a WirelessKeyboardListViewModel that is given the door
 * key. The list is reloaded on every onResume, so it is filled the first time the screen shows and
 * refreshed whenever the screen returns to the front. Each row's click and long press lead to
 * rename and delete, which send their request through RetrofitAPIManager and share one
 * ReloadCallback. That callback ends the loading dialog, then closes the edit or confirm dialog
 * and reloads the list only when the server reports error code 0, so a failed change leaves the
 * dialog open.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityWirelessKeyboardListBinding;
import com.quavatec.android.client.databinding.ItemWirelessKeyboardBinding;
import com.quavatec.android.client.model.Error;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WirelessKeyboardObj;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.vm.WirelessKeyboardListViewModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wireless keypads of a lock (/wirelessKeypad/listByLock through
 * WirelessKeyboardListViewModel). A tap renames a keypad (/wirelessKeypad/rename), a long press
 * deletes it (/wirelessKeypad/delete), and the action button starts adding one
 * (AddWirelessKeyboardGuideActivity). The list is reloaded whenever the screen comes back.
 */
public class WirelessKeyboardListActivity extends BaseActivity {
    private ActivityWirelessKeyboardListBinding binding;
    private WirelessKeyboardListViewModel viewModel;

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, WirelessKeyboardListActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wireless_keyboard_list);
        initActionBar(R.string.add_wireless_keyboard);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        // The view model is scoped to this activity, so it survives configuration changes, and
        // onCreate hands it the key again each time.
        viewModel = ViewModelProviders.of(this).get(WirelessKeyboardListViewModel.class);
        viewModel.setKey(mDoorkey);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list. onBind sets the row text and both listeners on
        // every bind, so a recycled row acts on its current item.
        binding.recyclerView.setAdapter(new CommomRvAdapter<WirelessKeyboardObj>(new ArrayList<>(), R.layout.item_wireless_keyboard) {
            @Override
            public void onBind(CommomViewHolder holder, WirelessKeyboardObj item, int position) {
                ItemWirelessKeyboardBinding itemBinding = (ItemWirelessKeyboardBinding) holder.getItemBinding();
                itemBinding.setName(item.getWirelessKeypadName());
                itemBinding.getRoot().setOnClickListener(v -> rename(item));
                itemBinding.getRoot().setOnLongClickListener(v -> {
                    DialogUtils.showMultiButtonDialog(WirelessKeyboardListActivity.this, R.string.words_delete,
                            R.string.words_delete, input -> delete(item));
                    // Returning true consumes the long press, so the row's click listener does not
                    // also open the rename dialog.
                    return true;
                });
            }
        });
        binding.setViewModel(viewModel);
        // A null value counts as not empty, so the content stays visible until the view model
        // reports true.
        viewModel.empty.observe(this, empty -> binding.llContent.setVisibility(Boolean.TRUE.equals(empty) ? View.GONE : View.VISIBLE));
        binding.cvAction.setOnClickListener(v -> AddWirelessKeyboardGuideActivity.launch(this, mDoorkey));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs right after onCreate as well, so it is the first load as well as every later
        // refresh.
        viewModel.loadData(true);
    }

    private void rename(WirelessKeyboardObj item) {
        DialogUtils.showDialogWithEditHintAndContent(this, R.string.title_modify_name, R.string.words_input_name,
                item.getWirelessKeypadName(), name -> {
                    // An empty name shows a message, keeps the dialog open and sends no request.
                    if (TextUtils.isEmpty(name)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                        return;
                    }
                    showLoadingDialog();
                    RetrofitAPIManager.provideClientApi().nameWirelessKeyboard(item.wirelessKeypadId, name).enqueue(new ReloadCallback());
                });
    }

    private void delete(WirelessKeyboardObj item) {
        showLoadingDialog();
        // The confirm dialog stays open until ReloadCallback sees success.
        RetrofitAPIManager.provideClientApi().deleteWirelessKeyboard(item.wirelessKeypadId).enqueue(new ReloadCallback());
    }

    /**
     * Closes the dialogs and reloads the list once the server has made the change.
     */
    private class ReloadCallback implements Callback<Error> {
        @Override
        public void onResponse(@NonNull Call<Error> call, @NonNull Response<Error> response) {
            dismissLoadingDialog();
            Error error = response.body();
            // Retrofit gives a null body for HTTP error codes and for empty responses, so both
            // show the network error. A body with a non-zero code shows its own alert text
            // instead.
            if (error != null && error.errorCode == 0) {
                DialogUtils.dismissDialog();
                CommonUtils.showLongMessage(R.string.words_operator_success);
                viewModel.loadData(true);
            } else {
                CommonUtils.showLongMessage(error == null ? getString(R.string.Network_error_please_try_again) : error.alert);
            }
        }

        @Override
        public void onFailure(@NonNull Call<Error> call, @NonNull Throwable t) {
            // Transport failures, such as having no connection, land here, and the open dialog
            // stays up for a retry.
            dismissLoadingDialog();
            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
        }
    }
}
