/*
 * Lists the locks bound to one gateway, refreshing on swipe and polling again every 15 seconds
 * while the list is empty or cannot be loaded. init reads the Plug and an animation flag from the
 * intent, also on onNewIntent, sets the title and the empty view, and calls initList. initList
 * fetches the list and either fills the adapter or calls showEmptyPage, which shows the empty view
 * and schedules another initList on mHandler. onDestroy clears and nulls mHandler, which is what
 * ends the polling. The back key and the toolbar arrow both go to the gateway list, and a menu
 * item opens the screen for adding unbound locks.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.GatewayUnbindedLockAdapter;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityGatewayBindedLockBinding;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.model.PlugLock;
import com.quavatec.android.client.myinterface.OnStateChangeListener;
import com.quavatec.android.client.network.ScienerApi;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.bl.sdk.util.NetworkUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GatewayBindedLockActivity extends BaseActivity implements OnStateChangeListener {

    private GatewayUnbindedLockAdapter gatewayBindedLockAdapter;
    ListView listview;
    private ArrayList<PlugLock> plugLocks;
    private ActivityGatewayBindedLockBinding binding;
    private Plug plug;
    /**
     * A net count from onStateChanged: it goes down by one for each success and up by one for each
     * failure, and is only logged.
     */
    private int changeNum = 0;

    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            initList();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gateway_binded_lock);
        listview = binding.listview;
        // The handler must exist before init, because init can reach showEmptyPage, which returns
        // early when mHandler is null.
        mHandler = new Handler();
        init(getIntent());
        binding.refresh.setOnRefreshListener(refreshListener);
        getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_activity_back(GatewayListActivity.class);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init(intent);
    }

    private void init(Intent intent) {
        plug = intent.getParcelableExtra("PLUG");
        boolean showAni = intent.getBooleanExtra("showAni", false);//是否显示扫描动画
        if (plug != null) {
            initActionBar(plug.getPlugName());
            // When showAni is true the empty view is visible from the start, which also keeps
            // initList from showing the progress dialog.
            binding.emptyView.setVisibility(showAni ? View.VISIBLE : View.GONE );
            initList();
        }
    }

    public static void launch(Activity activity, Plug plug,boolean showAni) {
        Intent intent = new Intent(activity, GatewayBindedLockActivity.class);
        intent.putExtra("PLUG", plug);
        intent.putExtra("showAni",showAni);
        activity.startActivity(intent);
    }

    private void initList() {
        // Offline, the spinner stops and the empty view is shown; showEmptyPage also schedules a
        // retry, so this check repeats every 15 seconds until the network returns.
        if (!NetworkUtil.isNetConnected(this)) {
            binding.refresh.setRefreshing(false);
            showEmptyPage();
            return;
        }
        // The progress dialog appears only when the empty view is hidden, so polls made while the
        // empty view is showing run without a dialog.
        if (binding.emptyView.getVisibility() == View.GONE){
            pd.show();
        }
        ScienerApi.getGatewayBindedLockList(plug).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object cacheData, Request request, Response response) throws IOException, JSONException {
                pd.cancel();
                binding.refresh.setRefreshing(false);
                String result = response.body().string();
                LogUtil.d(result, true);
                // getJSONArray throws JSONException when "list" is missing, and the callback's
                // signature lets that exception propagate.
                String list = new JSONObject(result).getJSONArray("list").toString();
                // The array is serialised again and parsed by Gson into PlugLock objects; a null
                // result and an empty list both lead to the empty page.
                plugLocks = GsonUtil.toObject(list, new TypeToken<ArrayList<PlugLock>>() {
                });
                if (plugLocks != null && plugLocks.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                    // Each successful load creates a new adapter rather than updating the old one.
                    gatewayBindedLockAdapter = new GatewayUnbindedLockAdapter(mContext, plugLocks);
                    listview.setAdapter(gatewayBindedLockAdapter);
                }else {
                    showEmptyPage();
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                binding.refresh.setRefreshing(false);
                pd.cancel();
                showEmptyPage();
            }
        });

    }

    private void showEmptyPage(){
        if (mHandler == null) {
            return;
        }
        // Each call posts its own delayed retry. An empty result now runs initList again in 15000
        // ms, and if that result is empty as well, another retry is queued.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initList();
            }
        },15000);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, R.string.menu_item_add_lock);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 1 is the item added in onCreateOptionsMenu, and the plug is passed under the same
        // "PLUG" key this screen reads.
        if (item.getItemId() == 1) {
            Intent intent = new Intent(this, GatewayUnbindedLockActivity.class);
            intent.putExtra("PLUG", plug);
            startActivity(intent);

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStateChanged(int state, boolean success) {
        if (success) {
            changeNum--;
        } else {
            changeNum++;
        }
        LogUtil.d("changeNum:" + changeNum, DBG);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The ACTION_DOWN of back is consumed here, so the default back handling never runs and
        // the screen goes to the gateway list instead of finishing.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            start_activity_back(GatewayListActivity.class);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null){
            // Removing all callbacks drops any pending 15-second retry, and the null makes
            // showEmptyPage return early when a response arrives after destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
