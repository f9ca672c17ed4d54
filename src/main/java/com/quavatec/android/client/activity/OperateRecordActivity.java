/*
 * Loads a lock's records page by page into a RecyclerView that is built in code. The next page is
 * fetched when scrolling stops at the last loaded row and the server's total is still larger. A
 * page-1 load (first open, after clearing, or after a DELETE_RECORD refresh) replaces the entity,
 * adapter and layout manager; later pages append to the same entity and refresh the floating
 * headers. The menu also opens search, clears the lock's records (not offered to users of type
 * "110304"), and exports a date range, downloading the file before showing the success screen.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.UnlockRecordAdapter;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityOperateRecordBinding;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.UnlockRecordEntity;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.RecordUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.LogUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.view.recycler.FloatingItemDecoration;
import com.quavatec.android.client.widgets.dialog.ExportRecordDialog;
import com.ttlock.bl.sdk.util.GsonUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 操作记录页面
 */
public class OperateRecordActivity extends BaseActivity {

    private static final int MENU_SEARCH = 1;
    private static final int MENU_CLEAR = 2;
    private static final int MENU_EXPORT = 3;

    private ActivityOperateRecordBinding binding;
    /**
     * The list is created in onCreate instead of being inflated, and gets the recycler_view id.
     */
    private RecyclerView recyclerView;

    /**
     * The page number starts at 1 and is reset to 1 whenever the list must be rebuilt from
     * scratch.
     */
    private int pageNo = 1;
    private int pageSize = 100;

    /**
     * This entity holds every loaded row across pages. It stays null until the first page arrives,
     * and the scroll listener checks for that.
     */
    private UnlockRecordEntity unlockRecordEntity;
    /**
     * Created only on the first page-1 response and reused afterwards, so only one decoration is
     * ever added to the list.
     */
    private FloatingItemDecoration floatingItemDecoration;
    private UnlockRecordAdapter unlockRecordAdapter;
    private LinearLayoutManager layoutManager;

    private VirtualKey mDoorkey;
    private boolean isAuthAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_operate_record);
        initActionBar(R.string.words_operator_record);
        registerEventBus();
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        // Type "110304" is the only case that hides the Clear menu item.
        isAuthAdmin = "110304".equals(mDoorkey.getUserType());
        recyclerView = new RecyclerView(this);
        recyclerView.setId(R.id.recycler_view);
        ((ViewGroup) binding.getRoot()).addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动停止到底部时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null && unlockRecordEntity != null) {
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    // For example, with a total of 250, 100 rows loaded and a last visible
                    // position of 99: 100 >= 100 and 100 < 250, so page 2 is requested. Once all
                    // 250 rows are loaded, 250 < 250 fails and loading stops.
                    if (lastPosition + 1 >= unlockRecordEntity.getList().size() && lastPosition + 1 < unlockRecordEntity.getTotal()) {
                        // The page number is raised before the request so that the response
                        // handler appends instead of rebuilding.
                        pageNo++;
                        getLockRecord();
                    }
                }
            }
        });
        getLockRecord();
    }

    /**
     * 启动该activity
     *
     * @param activity activity
     * @param mDoorkey mDoorkey
     */
    public static void launch(Activity activity, VirtualKey mDoorkey) {
        Intent intent = new Intent(activity, OperateRecordActivity.class);
        intent.putExtra(VirtualKey.class.getName(), mDoorkey);
        activity.startActivity(intent);
    }

    /**
     * 获取开锁记录
     */
    private void getLockRecord() {
        // Without a network connection, no request is made and no message is shown.
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            // The last argument is the device's current offset from UTC in milliseconds, which
            // includes daylight saving at this moment.
            ScienerApi.getLockRecords(mDoorkey.getLockId(), "", 0, 0, 0, pageNo, pageSize,
                    TimeZone.getDefault().getOffset(System.currentTimeMillis()))
                    .execute(new JsonCallback() {
                        @Override
                        public void onResponse(boolean isFromCache, Object cacheData, Request request, Response response) throws IOException, JSONException {
                            pd.cancel();
                            // The raw body is parsed here with GsonUtil, not through the
                            // callback's data argument.
                            String result = response.body().string().trim();
                            LogUtil.d("response:" + result, DBG);
                            if (pageNo == 1) {
                                // The entity is null only before the first page, so reloading page
                                // 1 later does not add a second decoration.
                                if (unlockRecordEntity == null) {
                                    floatingItemDecoration = new FloatingItemDecoration(mContext,
                                            getResources().getColor(R.color.unable_color), 1, 0.5f);
                                    recyclerView.addItemDecoration(floatingItemDecoration);
                                }
                                unlockRecordEntity = GsonUtil.toObject(result, UnlockRecordEntity.class);
                                // 设置悬浮头高度
                                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, getResources().getDisplayMetrics());
                                floatingItemDecoration.setmTitleHeight(height);
                                // The header keys are rebuilt from the entity after every load, on
                                // both the page-1 path and the append path.
                                unlockRecordEntity.removeTitle();
                                floatingItemDecoration.setKeys(unlockRecordEntity.getTitleMap());

                                // Each page-1 load gets a new adapter and layout manager, so a
                                // reload replaces the list instead of appending to it.
                                unlockRecordAdapter = new UnlockRecordAdapter(mContext, unlockRecordEntity, mDoorkey);
                                layoutManager = new LinearLayoutManager(mContext);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(unlockRecordAdapter);
                            } else {
                                UnlockRecordEntity entity = GsonUtil.toObject(result, UnlockRecordEntity.class);
                                // From a later page, only the error fields, the total and the rows
                                // are taken; the rows are appended to the existing list.
                                unlockRecordEntity.errorCode = entity.errorCode;
                                unlockRecordEntity.alert = entity.alert;
                                unlockRecordEntity.setTotal(entity.getTotal());
                                unlockRecordEntity.getList().addAll(entity.getList());

                                unlockRecordEntity.removeTitle();
                                floatingItemDecoration.setKeys(unlockRecordEntity.getTitleMap());
                                unlockRecordAdapter.notifyDataSetChanged();
                            }
                            // A non-zero error code shows the server's alert after the list has
                            // been updated with whatever the response held.
                            if (unlockRecordEntity.errorCode != 0)
                                CommonUtils.showLongMessage(unlockRecordEntity.alert);
                        }

                        @Override
                        public void onError(boolean isFromCache, okhttp3.Call call, @Nullable Response response, @Nullable Exception e) {
                            super.onError(isFromCache, call, response, e);
                            pd.cancel();
                        }
                    });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu ids are the fixed constants handled in onOptionsItemSelected; Search stays in the
        // action bar when there is room.
        menu.add(Menu.NONE, MENU_SEARCH, Menu.NONE, getString(R.string.words_search)).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // 授权管理员不能清空记录
        if (!isAuthAdmin) {
            menu.add(Menu.NONE, MENU_CLEAR, Menu.NONE, getString(R.string.clear));
        }
        menu.add(Menu.NONE, MENU_EXPORT, Menu.NONE, getString(R.string.words_export));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_SEARCH:
                UnlockRecordSearchActivity.launch(this, mDoorkey);
                return true;
            case MENU_CLEAR:
                // The clear asks for confirmation first, since cleared records cannot be
                // recovered.
                DialogUtils.showMultiButtonDialog(mContext, R.string.continue_to_clear_records, R.string.deleted_records_can_not_recover, R.string.clear,
                        (view) -> {
                            DialogUtils.dismissDialog();
                            clearRecords();
                        });
                return true;
            case MENU_EXPORT:
                ExportRecordDialog exportRecordDialog = new ExportRecordDialog(this);
                // The dialog passes the chosen start and end dates to exportRecords.
                exportRecordDialog.setOnSelectDateListener(this::exportRecords);
                exportRecordDialog.show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 清空记录
     */
    private void clearRecords() {
        showLoadingDialog();
        // On success, the list is reloaded from page 1; on failure, the current list is kept.
        RecordUtil.clearRecords(mDoorkey.getLockId(), (isSuccess) -> {
            dismissLoadingDialog();
            if (isSuccess) {
                pageNo = 1;
                getLockRecord();
            }
        });
    }

    /**
     * 导出记录：取得导出文件的地址，下载后打开导出成功页面
     */
    private void exportRecords(long startDate, long endDate) {
        showLoadingDialog();
        RecordUtil.getExportRecords(mDoorkey.getLockId(), startDate, endDate, (exportRecordObj) -> {
            // A null result, or a URL that HttpUrl cannot parse, ends the export quietly and only
            // closes the loading dialog.
            HttpUrl url = exportRecordObj == null ? null : HttpUrl.parse(exportRecordObj.getUrl());
            if (url == null) {
                dismissLoadingDialog();
                return;
            }
            // The file name is built from the lock id and the two dates, so exporting the same
            // range again overwrites the earlier file in app-specific storage.
            File file = new File(getExternalFilesDir(null), mDoorkey.getLockId() + "_" + startDate + "_" + endDate + ".xls");
            Request request = new Request.Builder().url(url).build();
            // The file is fetched with a plain OkHttp call. Its callbacks run off the main thread,
            // so all UI work goes through runOnUiThread.
            OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    });
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // The try-with-resources closes the response body on every path, including an
                    // HTTP failure.
                    try (ResponseBody body = response.body()) {
                        // A non-2xx status is treated as an I/O failure, so no file is written and
                        // the error path runs.
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            // The whole body is read into memory and then written to the file in
                            // one step.
                            out.write(body.bytes());
                        }
                    } catch (IOException e) {
                        // This reuses the failure path to close the dialog and show the network
                        // error; the return skips the success screen.
                        onFailure(call, e);
                        return;
                    }
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        ExportRecordSuccessActivity.launch(OperateRecordActivity.this, file.getPath());
                    });
                }
            });
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshData refreshData) {
        // 搜索页面删除记录后刷新列表
        if (refreshData == RefreshData.DELETE_RECORD) {
            // The search screen's deletion changes which records exist, so the list is rebuilt
            // from page 1.
            pageNo = 1;
            getLockRecord();
        }
    }
}
