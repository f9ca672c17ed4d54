/*
 * Shows one repair request handed over as JSON in the intent and lets the user delete it from the
 * options menu. launch serializes the bean with GsonUtil, and onCreate parses it back and binds it
 * together with an ImageEditViewModel. delete() calls the server and, on success, posts the same
 * repair object on EventBus before closing the screen.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityRepairInfoBinding;
import com.quavatec.android.client.model.RepairObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.vm.ImageEditViewModel;
import com.ttlock.bl.sdk.util.GsonUtil;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One repair request of the apartment (description, date, status). The menu deletes it
 * (/repairRecord/delete) and RepairFragment reloads its list. The request travels in the intent as
 * JSON, since the list item is a plain object.
 */
public class RepairInfoActivity extends BaseActivity {
    private ActivityRepairInfoBinding binding;
    /**
     * Parsed from the intent's JSON in onCreate; its repairId identifies the request to delete.
     */
    private RepairObj.ListBean repair;

    public static void launch(Context context, RepairObj.ListBean bean) {
        Intent intent = new Intent(context, RepairInfoActivity.class);
        // Serialized to JSON under the class-name key; onCreate reads the same key back.
        intent.putExtra(RepairObj.ListBean.class.getName(), GsonUtil.toJson(bean));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_info);
        initActionBar(R.string.words_apart_manage);
        repair = GsonUtil.toObject(getIntent().getStringExtra(RepairObj.ListBean.class.getName()), RepairObj.ListBean.class);
        binding.setRepair(repair);
        // ViewModelProviders scopes the view model to this activity, so it survives a
        // configuration change such as rotation.
        binding.setViewModel(ViewModelProviders.of(this).get(ImageEditViewModel.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one menu item with the id R.id.delete, which onOptionsItemSelected matches.
        menu.add(0, R.id.delete, 0, R.string.words_delete);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            // A confirmation dialog comes before any request is sent.
            DialogUtils.showMultiButtonDialog(this, R.string.words_delete, R.string.words_delete, input -> delete());
        }
        // The base handler still runs for every item, including delete.
        return super.onOptionsItemSelected(item);
    }

    private void delete() {
        showLoadingDialog();
        ScienerApi.deleteRepair(repair.getRepairId()).execute(new JsonCallback<ServerError>(ServerError.class) {
            @Override
            public void onResponse(boolean isFromCache, ServerError result, Request request, Response response) {
                dismissLoadingDialog();
                // On success the dialog closes, the repair parsed in onCreate is posted, and the
                // screen ends. On failure the screen stays open.
                if (result != null && result.isSuccess()) {
                    DialogUtils.dismissDialog();
                    EventBus.getDefault().post(repair);
                    finish();
                } else {
                    CommonUtils.showLongMessage(result == null ? getString(R.string.Network_error_please_try_again) : result.alert);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
