/*
 * Lists the gateways bound to the key's lock in a scroll view built in code, reloading from the
 * server each time the screen resumes. loadList shows a loading dialog and hands a successful
 * result to showList, which replaces all rows. A null or failed result, or a network error, shows
 * a message instead. Each row shows a gateway's name and MAC and opens its details.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The gateways a lock is bound to (/room/plugListByLockId); a row opens the gateway's details.
 * No layout exists for this screen, so its list is built here.
 */
public class LockBindedGatewayActivity extends BaseActivity {
    /**
     * Holds the rows; showList empties and refills it on each load.
     */
    private LinearLayout listLayout;

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, LockBindedGatewayActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lock id for the request comes from this key.
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        ScrollView scrollView = new ScrollView(this);
        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout);
        setContentView(scrollView);
        setTitle(getString(R.string.words_gateway));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show too, and again on coming back from a gateway's details, so the
        // list is fetched anew each time.
        loadList();
    }

    private void loadList() {
        showLoadingDialog();
        ScienerApi.lockBindPlugList(mDoorkey.getLockId()).execute(new JsonCallback<ListObj<Plug>>(new TypeToken<ListObj<Plug>>() {
        }.getType()) {
            @Override
            public void onResponse(boolean isFromCache, ListObj<Plug> result, Request request, Response response) {
                dismissLoadingDialog();
                if (result == null || !result.isSuccess()) {
                    // A null result means no usable response; otherwise the server's alert text is
                    // shown.
                    CommonUtils.showLongMessage(result == null ? getString(R.string.Network_error_please_try_again) : result.alert);
                    return;
                }
                showList(result);
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The base handler runs first, then the dialog closes and a network message is
                // shown.
                super.onError(isFromCache, call, response, e);
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    private void showList(ListObj<Plug> result) {
        // Old rows go first so a reload does not append a second copy.
        listLayout.removeAllViews();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        // A missing or empty list gives one row with the select_gateway text and no click action.
        if (result.getList() == null || result.getList().isEmpty()) {
            TextView empty = new TextView(this);
            empty.setPadding(padding, padding, padding, padding);
            empty.setText(R.string.select_gateway);
            listLayout.addView(empty);
            return;
        }
        for (Plug plug : result.getList()) {
            TextView row = new TextView(this);
            row.setPadding(padding, padding, padding, padding);
            row.setText(plug.getPlugName() + "\n" + plug.getPlugMac());
            // Each listener keeps its own plug, so a row opens the gateway it shows.
            row.setOnClickListener(v -> GatewayDetailActivity.launch(this, plug));
            listLayout.addView(row);
        }
    }
}
