/*
 * Lets a tenant type a repair description and send it for the key's apartment. onCreate reads the
 * key from the intent and builds an edit box and a confirm text in a vertical layout. submit
 * checks the text and sends it with the key's id and company id; on success it posts an event and
 * closes.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.model.RepairObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A tenant reports a repair for the apartment of the key (/repairRecord/add); RepairFragment
 * reloads its list when the new request is posted.
 * No layout exists for this screen, so its fields are built here.
 */
public class CreateRepairActivity extends BaseActivity {
    /**
     * Holds the description; submit reads and trims it.
     */
    private EditText etDescription;

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, CreateRepairActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        // Set as the content view directly, with no data binding.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        etDescription = new EditText(this);
        // At least four lines tall, so a longer description stays visible while typing.
        etDescription.setMinLines(4);
        root.addView(etDescription);
        TextView tvSubmit = new TextView(this);
        tvSubmit.setPadding(padding, padding, padding, padding);
        tvSubmit.setText(R.string.dialog_sure);
        tvSubmit.setOnClickListener(v -> submit());
        root.addView(tvSubmit);
    }

    private void submit() {
        String description = etDescription.getText().toString().trim();
        // The text is trimmed before the check, so text made only of spaces counts as empty and
        // nothing is sent.
        if (TextUtils.isEmpty(description)) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }
        showLoadingDialog();
        // Sends the key id and company id from the intent's key, the description, and an empty
        // string as the last argument.
        ScienerApi.addRepair(mDoorkey.getKeyId(), mDoorkey.getCompanyId(), description, "")
                .execute(new JsonCallback<ServerError>(ServerError.class) {
                    @Override
                    public void onResponse(boolean isFromCache, ServerError result, Request request, Response response) {
                        dismissLoadingDialog();
                        if (result != null && result.isSuccess()) {
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            // The posted object is a new, unfilled bean, so it carries no data
                            // about the request just added.
                            EventBus.getDefault().post(new RepairObj.ListBean());
                            finish();
                        } else {
                            // The screen stays open on failure, so the typed text is kept for
                            // another try.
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
