/*
 * Lets the user send new feedback, and lists earlier suggestions that can be followed up or
 * deleted. Because the layout is only a vertical root, onCreate builds the input box, the submit
 * button and an empty list container in code, then loads the list. submit, reply and delete all
 * send their request with a ReloadCallback. That callback closes the loading dialog and, on
 * success, runs a per-action step and reloads the list, so the rows always come from the server's
 * latest response.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityFeedbackBinding;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The user's feedback to customer service: the earlier suggestions (/suggestion/list), each of
 * which can be followed up (/suggestion/addReply) or deleted with a long press
 * (/suggestion/delete), and a box for a new one (/errorCollection/suggest).
 * The layout holds only its root; the fields are added here.
 */
public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    /**
     * Holds the text of a new suggestion; it is cleared only after a successful submit.
     */
    private EditText etContent;
    /**
     * Rebuilt from scratch on each loadList response.
     */
    private LinearLayout listLayout;
    /**
     * 16 dp converted to pixels; for example, a density of 2.0 gives 32 px. It is shared by the
     * submit button and every row.
     */
    private int padding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = (LinearLayout) binding.getRoot();
        etContent = new EditText(this);
        etContent.setMinLines(3);
        root.addView(etContent);
        TextView tvSubmit = new TextView(this);
        tvSubmit.setPadding(padding, padding, padding, padding);
        tvSubmit.setText(R.string.dialog_sure);
        tvSubmit.setOnClickListener(v -> submit());
        root.addView(tvSubmit);
        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(listLayout);
        loadList();
    }

    private void submit() {
        // The text is trimmed, so whitespace-only input counts as empty and is rejected.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }
        // Dismissed by ReloadCallback on both success and failure.
        showLoadingDialog();
        new ScienerApi(mContext, OkHttpUtils.getInstance()).suggest(MyApplication.appCache.getUserId(), content)
                .execute(new ReloadCallback(() -> etContent.setText("")));
    }

    private void loadList() {
        // Requests page 1 with a page size of 100.
        ScienerApi.suggestionList(1, 100).execute(new JsonCallback<JsonObject>(JsonObject.class) {
            @Override
            public void onResponse(boolean isFromCache, JsonObject result, Request request, Response response) {
                // The rows are cleared before the response is checked. A null response or one
                // without a "list" array therefore leaves the list empty, not stale.
                listLayout.removeAllViews();
                if (result == null || !result.has("list") || !result.get("list").isJsonArray()) {
                    return;
                }
                JsonArray list = result.getAsJsonArray("list");
                for (JsonElement element : list) {
                    JsonObject item = element.getAsJsonObject();
                    // A row whose item has no suggestionId gets 0. Its reply and delete requests
                    // are sent with id 0.
                    int id = item.has("suggestionId") ? item.get("suggestionId").getAsInt() : 0;
                    TextView row = new TextView(FeedbackActivity.this);
                    row.setPadding(padding, padding, padding, padding);
                    row.setText(item.has("content") ? item.get("content").getAsString() : "");
                    // Each row's lambdas capture that row's own id.
                    row.setOnClickListener(v -> reply(id));
                    row.setOnLongClickListener(v -> {
                        DialogUtils.showMultiButtonDialog(FeedbackActivity.this, R.string.words_delete, R.string.words_delete, input -> {
                            showLoadingDialog();
                            // On success the confirm dialog is closed through
                            // DialogUtils.dismissDialog, and the list reloads so the deleted row
                            // disappears.
                            ScienerApi.deleteSuggestion(id).execute(new ReloadCallback(DialogUtils::dismissDialog));
                        });
                        // Returning true consumes the long press, so the click that would open a
                        // reply does not also fire.
                        return true;
                    });
                    listLayout.addView(row);
                }
            }
        });
    }

    private void reply(int id) {
        DialogUtils.showEditDialog(this, R.string.dialog_sure, R.string.words_input_name, content -> {
            // Empty input shows a message and keeps the edit dialog open. The dialog is dismissed
            // only once valid text is sent.
            if (TextUtils.isEmpty(content)) {
                CommonUtils.showLongMessage(R.string.common_not_null);
                return;
            }
            DialogUtils.dismissDialog();
            showLoadingDialog();
            // A reply needs no extra step beyond the reload, so the success action is empty.
            ScienerApi.replySuggestion(id, content).execute(new ReloadCallback(() -> {
            }));
        });
    }

    /**
     * Runs onSuccess and reloads the list once the server accepted the change.
     */
    private class ReloadCallback extends JsonCallback<ServerError> {
        private final Runnable onSuccess;

        ReloadCallback(Runnable onSuccess) {
            super(ServerError.class);
            this.onSuccess = onSuccess;
        }

        @Override
        public void onResponse(boolean isFromCache, ServerError result, Request request, Response response) {
            dismissLoadingDialog();
            if (result != null && result.isSuccess()) {
                CommonUtils.showLongMessage(R.string.words_operator_success);
                onSuccess.run();
                loadList();
            } else {
                // Shows the server's alert when it answered without success, and a network error
                // when the result could not be parsed (null).
                CommonUtils.showLongMessage(result == null ? getString(R.string.Network_error_please_try_again) : result.alert);
            }
        }

        @Override
        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
            // Transport failures also have to close the loading dialog, or it would stay up.
            super.onError(isFromCache, call, response, e);
            dismissLoadingDialog();
            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
        }
    }
}
