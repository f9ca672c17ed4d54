/*
 * Shows one gateway's details and lets the user rename it, delete it, open the upgrade check or
 * see its bound locks. The Plug comes from an extra keyed by Plug's class name, read in onCreate
 * and again in onNewIntent; init binds it to the layout, sets the title and fills the signal and
 * DNS rows. onClick dispatches by view id. Rename and delete each go through a MultiButtonDialog
 * first and then a server request, with the progress dialog pd shown until a callback cancels it.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityGatewayDetailBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.LogUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网关详细界面
 */

public class GatewayDetailActivity extends BaseActivity {

    private Plug plug;
    private ActivityGatewayDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gateway_detail);
        init(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init(intent);
    }

    public static void launch(Activity activity, Plug plug) {
        Intent intent = new Intent(activity, GatewayDetailActivity.class);
        intent.putExtra(Plug.class.getName(), plug);
        activity.startActivity(intent);
    }

    /**
     * With no plug in the intent nothing is updated, so a new intent without one leaves the
     * previous gateway on screen.
     */
    private void init(Intent intent) {
        plug = intent.getParcelableExtra(Plug.class.getName());
        if (plug != null) {
            LogUtil.d("tag","plug:"+plug);
            binding.setPlug(plug);
            initActionBar(plug.getPlugName());
            // Version 2 and above show the upgrade entry; INVISIBLE rather than GONE keeps its
            // space in the layout.
            binding.upgrade.setVisibility(plug.getPlugVersion()>=2 ? View.VISIBLE : View.INVISIBLE);
            updateSignalUI(plug);
            updateDnsUI();
        }
    }

    private void updateDnsUI() {
        // A null or empty preferred DNS makes both rows show the auto-acquired text, whatever the
        // alternate DNS holds.
        if (TextUtils.isEmpty(plug.getPreferredDns())){
            binding.tvDns1.setText(R.string.auto_acquistion);
            binding.tvDns2.setText(R.string.auto_acquistion);
        }else {
            binding.tvDns1.setText(plug.getPreferredDns());
            if (TextUtils.isEmpty(plug.getAlternateDns())){//可以不设置
                binding.clDns2.setVisibility(View.GONE);
            }else {
                binding.tvDns2.setText(plug.getAlternateDns());
            }
        }
    }

    public void updateSignalUI(Plug plug) {
        // The signal row appears only for a positive mobileCardRssi. The values 1, 2 and 3 map to
        // weak, medium and strong, and any other positive value shows the row with its text
        // unchanged.
        binding.rlSignal.setVisibility(plug.mobileCardRssi > 0 ? View.VISIBLE : View.GONE);
        switch (plug.mobileCardRssi) {
            case 1:
                binding.tvSignal.setText(R.string.words_signal_weak);
                break;
            case 2:
                binding.tvSignal.setText(R.string.words_signal_medium);
                break;
            case 3:
                binding.tvSignal.setText(R.string.words_signal_strong);
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.name:
                renameDialog();
                break;
            case R.id.delete:
                deleteGatewayDialog();
                break;
            case R.id.upgrade:
                CheckPlugVersionActivity.launch(this,this.plug);
                break;
            case R.id.binded_lock:
                // The flag is true when the gateway reports no locks (lockNum 0 or less), so the
                // bound-lock screen opens with its empty view visible.
                GatewayBindedLockActivity.launch(this, plug,plug.getLockNum()<=0);
                break;
        }
    }

    private void deleteGatewayDialog() {
        final MultiButtonDialog multiButtonDialog = new MultiButtonDialog(this, false);
        multiButtonDialog.show();
        multiButtonDialog.setContentText(R.string.words_delete_info);
        multiButtonDialog.setRightBtnText(R.string.words_delete);
        // The text argument is not used here; deletion starts only from the positive button.
        multiButtonDialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String editText) {
                multiButtonDialog.cancel();
                deleteGateway();
            }
        });
    }

    private void deleteGateway() {
        // This request sends no network check; pd.cancel runs when a response arrives or in onError.
        pd.show();
        ScienerApi.deletePlug(MyApplication.appCache.getUserId(), plug.getPlugId()).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object cacheData, Request request, Response response) throws IOException, JSONException {
                String result = response.body().string();
                JSONObject obj = new JSONObject(result);
                // On success the screen finishes after the message, and pd.cancel still runs
                // afterwards in either branch.
                if (obj.optInt("errorCode") == 0) {
                    CommonUtils.showLongMessage(R.string.words_deleted);
                    GatewayDetailActivity.this.finish();
                } else {
                    ErrorUtil.showErrorMsg(obj);
                }
                pd.cancel();
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                pd.cancel();
            }
        });
    }

    private void renameDialog() {
        final MultiButtonDialog dialog = new MultiButtonDialog(this, true);
        dialog.show();
        dialog.setDialogTitle(R.string.words_rename_ic);
        dialog.setEditInputHint(R.string.words_input_name);
        // The dialog caps input at 50 characters.
        dialog.setInputMaxLength(50);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String editText) {
                // Empty input keeps the dialog open and shows a message; only non-empty text
                // closes it and starts the rename.
                if (TextUtils.isEmpty(editText)){
                    CommonUtils.showLongMessage(R.string.common_not_null);
                }else {
                    dialog.cancel();
                    rename(editText);
                }
            }
        });
    }

    private void rename(String name) {
        // Without a connection no request is sent and pd is never shown.
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        pd.show();
        ScienerApi.modifyPlugInfo(MyApplication.appCache.getUserId(), plug.getPlugId(), name).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object cacheData, Request request, Response response) throws IOException, JSONException {
                pd.cancel();
                String result = response.body().string();
                JSONObject obj = new JSONObject(result);
                if (obj.optInt("errorCode") == 0) {
                    // The new name is written to the local Plug and pushed back into the binding
                    // and the title, so the screen updates without reloading from the server.
                    plug.setPlugName(name);
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    binding.setPlug(plug);
                    initActionBar(plug.getPlugName());
                } else {
                    ErrorUtil.showErrorMsg(obj);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                pd.cancel();
                // For example, a null response with an exception whose text contains "timeout"
                // gives the time-out message, while any other failure gets the general network
                // error.
                if (response != null && response.code() == 504 || e != null && e.toString().contains("timeout")) {
                    CommonUtils.showLongMessage(R.string.common_time_out);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }
        });
    }

}
