/*
 * Lists the user's expired keys and loads more pages as the user scrolls to the bottom. Pages of
 * pageSize items are fetched through ScienerApi for currentPage, and MethodCallBack appends each
 * page's "list" to the shared jsonArray that backs MyPromptAdapter. currentPage is raised before
 * each later request and lowered again when that request fails or comes back empty, so the next
 * scroll asks for the same page again.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.MyPromptAdapter;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

/**
 * 过期钥匙提示列表界面，滚动到底部时分页加载
 */
public class MyPromptActivity extends BaseActivity implements AbsListView.OnScrollListener {

	private ListView listView;
	/**
	 * json解析器
	 */
	private JsonParser jsonParser;
	/**
	 * jsonarray
	 */
	private JsonArray jsonArray;

	private int pageSize = 20;
	private MyPromptAdapter adapter;
	private int currentPage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_prompt);
		jsonParser = new JsonParser();
		init();
	}

	/**
	 * 初始化listview并发起网络请求
	 */
	private void init() {
		initActionBar(getString(R.string.words_my_prompt),getResources().getColor(R.color.color_bg_white_convert));
		listView = getView(R.id.prompt_listview);
		// The adapter holds this same JsonArray, so new rows appear by adding to it and calling
		// notifyDataSetChanged.
		jsonArray = new JsonArray();
		adapter = new MyPromptAdapter(MyPromptActivity.this, jsonArray);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
		listView.setEmptyView(findViewById(R.id.empty));
		currentPage = 1;
		requestExpireKey();
	}


	/**
	 * 请求网络获取过期钥匙
	 */
	private  void requestExpireKey(){
		// Both showing and cancelling pd are guarded against null.
		if(pd!=null){
			pd.show();
		}
        String userId = MyApplication.appCache.getUserId();
        ScienerApi api = new ScienerApi(mContext, OkHttpUtils.getInstance());
        api.getExpireKeyList(userId, currentPage, pageSize)
                .execute(new MethodCallBack(MyPromptActivity.this, RequestInfo.class));
	}
	private class MethodCallBack<T> extends DialogCallback<T> {

		public MethodCallBack(Context context, Class<T> clazz) {
			super(context, clazz);
		}

		@Override
		public void onResponse(boolean isFromCache, T t, Request request, Response response) throws IOException, JSONException {
			if (pd != null) {
				pd.cancel();
			}
			String jsonStr = response.body().string();
			JsonElement elment = jsonParser.parse(jsonStr);
			JsonObject object = elment.getAsJsonObject();
			// The presence of any errorCode field counts as failure, whatever its value.
			// currentPage never drops below 1.
			if(object.get("errorCode")!=null){
				if(currentPage>1){
					currentPage--;
				}
				CommonUtils.showShortMessage(mContext,getString(R.string.words_operator_fail));
			}else{
				JsonArray array = object.get("list").getAsJsonArray();
				if(array.size()==0){
					if(currentPage>1){
						currentPage--;
					}
				}else {
					jsonArray.addAll(array);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The next page is requested only when the last row is visible and the row count equals
		// currentPage times pageSize, so no new page is asked for while one is still pending.
		// Example: 40 rows with pageSize 20 requests page 3, while a
		// short page that brings the total to 35 stops further requests.
		if(view.getLastVisiblePosition()==view.getCount()-1 && view.getCount()==currentPage*pageSize){
			currentPage++;
			requestExpireKey();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}
}
