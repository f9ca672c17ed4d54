/*
 * Lets the user choose which of the locks not yet bound to a gateway should be bound to it.
 * onCreate fetches that list for the MAC of the Plug in the PLUG extra and shows it through
 * GatewayUnbindedLockAdapter. onStateChanged keeps a count of selections that enables the submit
 * button, and onClick sends the selected locks to the server and, on success, opens the bound-lock
 * screen.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.GatewayUnbindedLockAdapter;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.model.PlugLock;
import com.quavatec.android.client.myinterface.OnStateChangeListener;
import com.quavatec.android.client.network.ScienerApi;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GatewayUnbindedLockActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnStateChangeListener {

	ListView listview;
	Button submit;
	private Plug plug;
	/**
	 * Net number of selections reported by onStateChanged; submit is enabled only while this count
	 * is above zero.
	 */
	int changeNum = 0;
	private ArrayList<PlugLock> plugLocks;
	private GatewayUnbindedLockAdapter gatewayUnbindedLockAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_gateway_unbinded_lock);
		listview = findViewById(R.id.listview);
		submit = findViewById(R.id.submit);
		submit.setOnClickListener(v -> onClick());

		initActionBar(getString(R.string.words_select_lock));
		plug = getIntent().getParcelableExtra("PLUG");


		String userId = MyApplication.appCache.getUserId();
		ScienerApi.getGatewayunBindedLockList(userId, plug.getPlugMac())
				.execute(new JsonCallback() {
					@Override
					public void onResponse(boolean isFromCache, Object model, Request request, Response response) throws IOException, JSONException {
						pd.cancel();
						String str = response.body().string();
						LogUtil.d(str, true);
						JSONObject json = new JSONObject(str);
						// The lock entries are read from the "list" array of the reply and mapped
						// to PlugLock objects with Gson.
						JSONArray array = json.getJSONArray("list");
						String listJson = array.toString();
						plugLocks = GsonUtil.toObject(listJson,
								new TypeToken<ArrayList<PlugLock>>() {});
						gatewayUnbindedLockAdapter = new GatewayUnbindedLockAdapter(mContext, plugLocks);
						listview.setAdapter(gatewayUnbindedLockAdapter);
						LogUtil.d(listJson, true);
					}
				});
	}

	public void onClick() {
		pd.show();
		// Works on a shallow copy, so removing unselected entries leaves plugLocks, which was
		// handed to the adapter, unchanged; the PlugLock objects themselves are shared.
		ArrayList<PlugLock> plugLockArrayList = (ArrayList<PlugLock>) plugLocks
				.clone();
		for (int i = 0; i < plugLockArrayList.size(); i++) {
			if (!plugLockArrayList.get(i).isBind()) {
				// i-- makes the loop recheck the index that the next entry slid into. For example,
				// with [bound, unbound, unbound], index 1 is removed, i comes back to 1 on the
				// next pass and removes the second unbound entry, leaving [bound].
				plugLockArrayList.remove(i);
				i--;
			}
		}

		// The remaining entries are serialized with Gson and sent with the gateway MAC. errorCode
		// 0, or a missing errorCode, opens the bound-lock screen with false, other codes show the
		// server message, and the progress dialog closes either way.
		ScienerApi.plugBindLock(MyApplication.appCache.getUserId(),
				plug.getPlugMac(), GsonUtil.toJson(plugLockArrayList)).
				execute(new JsonCallback() {
					@Override
					public void onResponse(boolean isFromCache, Object model, Request request, Response response) throws IOException, JSONException {
						String str = response.body().string();
						JSONObject json = new JSONObject(str);
						int errorCode = json.optInt("errorCode");
						if (errorCode == 0) {
							GatewayBindedLockActivity.launch(GatewayUnbindedLockActivity.this, plug, false);
						} else {
							ErrorUtil.showErrorMsg(json);
						}
						pd.cancel();
					}
				});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LogUtil.d("position:" + position, DBG);
	}

	@Override
	public void onStateChanged(int position, boolean selected) {
		if (selected)
			changeNum++;
		else
			changeNum--;
		if (changeNum > 0) {
			submit.setEnabled(true);
		} else {
			submit.setEnabled(false);
		}
		LogUtil.d("changeNum:" + changeNum, DBG);
	}



}
