/*
 * Lets the user pick locks to transfer from a server-provided list, with a search box that filters
 * the rows. The list is fetched once during init through ScienerApi, and the parsed
 * TransferLockModel is kept in transferLock and shared with TransferLockAdapter. Row checks,
 * searching, cancelling and select-all all change state held in that model. Changes reported back
 * through onStatusChanged, along with search and cancel, end in statusUpdate, which syncs the Next
 * button and the select-all title with the model. Next hands the checked lock ids and their count
 * to ReceiverInfoActivity.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.TransferLockAdapter;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityTransferLockBinding;
import com.quavatec.android.client.model.TransferData;
import com.quavatec.android.client.model.TransferLockModel;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class TransferLockActivity extends BaseActivity implements TransferLockAdapter.OnStatusChangedListener {
    private ActivityTransferLockBinding binding;
    /**
     * Null until a response has been parsed; handlers that touch it test for null first.
     */
    private TransferLockModel transferLock;
    /**
     * Created only when the server returns a non-empty list, so it can stay null.
     */
    private TransferLockAdapter adapter;
    private MenuItem menuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_lock);
        init(getIntent());
    }

    private void init(Intent intent) {
        initActionBar(R.string.words_select_lock);
        getTransferList();
        initSearch();
    }


    private void initSearch() {
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The cancel label is shown while the search box has focus.
                if (hasFocus) {
                    binding.tvCancel.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCancel.setVisibility(View.GONE);

                }

            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here; returning false leaves every other
                // editor action to its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        // The query is trimmed before filtering, and it is skipped when no list
                        // has been loaded yet.
                        adapter.setSearchContent(binding.etSearch.getText().toString().trim());
                    }
                    statusUpdate();
                    return true;
                }
                return false;
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                ReceiverInfoActivity.launch(TransferLockActivity.this, new TransferData(transferLock.getLockIdList(), transferLock.checkedNum));
                break;
            case R.id.tv_cancel:
                // Cancelling clears the query and every check, then resets the adapter's filter to
                // an empty string.
                binding.etSearch.setText("");
                binding.tvCancel.setVisibility(View.GONE);
                if (transferLock != null) {
                    transferLock.setAllCheckStatus(false);
                }
                if (adapter != null) {
                    adapter.setSearchContent("");
                }
                statusUpdate();
                break;
            default:
        }
    }

    private void getTransferList() {
        // With no connection nothing is requested and no message is shown.
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            ScienerApi.getTransferLockList().execute(new JsonCallback() {

                @Override
                public void onResponse(boolean isFromCache, Object cacheTime, Request request, Response response) throws IOException, JSONException {
                    // The body is read once into a string, which is then both logged and parsed.
                    String json = response.body().string().trim();
                    delayDismissLoadingDialog();
                    LogUtil.d("json:" + json, DBG);
                    transferLock = GsonUtil.toObject(json, TransferLockModel.class);
                    // A zero errorCode is handled as success; any other value shows the server's
                    // alert text.
                    if (transferLock.errorCode == 0) {
                        // A null or empty list hides the search bar, list, Next button and menu
                        // item and shows the empty view instead.
                        if (transferLock.getList() != null && transferLock.getList().size() != 0) {
                            adapter = new TransferLockAdapter(TransferLockActivity.this, transferLock, TransferLockActivity.this);
                            binding.recycler.setAdapter(adapter);
                            binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
                        } else {
                            showEmptyView((ViewGroup) binding.getRoot());
                            binding.llSearch.setVisibility(View.GONE);
                            binding.recycler.setVisibility(View.GONE);
                            binding.next.setVisibility(View.GONE);
                            menuItem.setVisible(false);
                        }
                    } else {
                        CommonUtils.showLongMessage(transferLock.alert);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    pd.cancel();
                    // Because && binds tighter than ||, this reads as (a 504 response) or (an
                    // exception whose text contains "timeout"); for example, a null response with
                    // a timeout exception shows the time-out message.
                    if (response != null && response.code() == 504 || e != null && e.toString().contains("timeout")) {
                        CommonUtils.showLongMessage(R.string.common_time_out);
                    } else {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Unlike the gateway screen, the item starts visible and is hidden only when the loaded
        // list is empty.
        menuItem = menu.add(Menu.NONE, 0, Menu.NONE, R.string.words_select_all);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (transferLock != null) {
            // Toggles between checking every lock and clearing every check, keeping the Next
            // button and menu title in step.
            if (transferLock.isAllChecked()) {
                transferLock.setAllCheckStatus(false);
                binding.next.setEnabled(false);
                menuItem.setTitle(R.string.words_select_all);
            } else {
                transferLock.setAllCheckStatus(true);
                binding.next.setEnabled(true);
                menuItem.setTitle(R.string.dialog_cancel);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The isCheckAll argument is not used; the state is recomputed from transferLock instead.
     */
    @Override
    public void onStatusChanged(boolean isCheckAll) {
        statusUpdate();
    }

    private void statusUpdate() {
        // The read is posted 200 ms later on the recycler's queue, so the button and title show
        // checkedNum as it stands then rather than at the moment of the call.
        binding.recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (transferLock != null) {
                    binding.next.setEnabled(transferLock.checkedNum > 0);
                    if (transferLock.isAllChecked()) {
                        menuItem.setTitle(R.string.dialog_cancel);
                    } else {
                        menuItem.setTitle(R.string.words_select_all);
                    }
                }
            }
        }, 200);
    }
}
