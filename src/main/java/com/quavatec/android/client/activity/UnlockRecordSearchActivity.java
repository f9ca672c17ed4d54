/*
 * Searches one lock's unlock records by keyword and record type and shows them in a paged list
 * with floating group headers. init reads the key from the intent, wires the search field and
 * builds a grid of the record types the lock supports. Picking a type through setRecordType or
 * pressing the keyboard search action resets pageNo to 1 and calls getLockRecord. A page-1
 * response replaces the entity, adapter and layout manager, while later pages, requested when
 * scrolling stops at the end of the loaded list, are appended to the same entity. Clearing the
 * search text brings the type grid back, and a long press offers deletion followed by a reload
 * from page 1.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SearchTypeAdapter;
import com.quavatec.android.client.adapter.UnlockRecordAdapter;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityUnlockRecordSearchBinding;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.UnlockRecordEntity;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.RecordUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.view.recycler.FloatingItemDecoration;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 开锁记录搜索页面
 *
 */
public class UnlockRecordSearchActivity extends BaseActivity implements TextWatcher {

    private ActivityUnlockRecordSearchBinding binding;

    /**
     * Page being requested; 1 means the list is replaced and higher values mean it is appended to.
     * It is raised before a load-more request and lowered again when that request fails or there
     * is no network, so a failed page is asked for again on the next scroll.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size with every request.
     */
    private int pageSize = 100;

    /**
     * Holds all pages loaded since the last page-1 request; the scroll listener compares its list
     * size with its total to decide whether more pages exist, and deleteRecord reads record ids
     * from it.
     */
    private UnlockRecordEntity unlockRecordEntity;
    /**
     * Created on the first successful page-1 response and reused afterwards, so the decoration is
     * added to the recycler view only that once.
     */
    private FloatingItemDecoration floatingItemDecoration;
    private UnlockRecordAdapter unlockRecordAdapter;

    /**
     * Replaced on every page-1 response and null until the first response arrives.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Key taken from the intent; its lock id, version id and feature values drive both the request
     * and the type grid.
     */
    private VirtualKey mDoorkey;

    /**
     * Record type codes shown in the grid, filled by showSearchItem from the key's supported
     * features.
     */
    private List<Integer> types;

    // 将要搜索记录的类型
    private int recordType;
    /**
     * True when the key's user type equals the code checked in init; such users get no delete
     * entry in the context menu.
     */
    private boolean isAuthAdmin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unlock_record_search);
        // Runs after the layout is bound, because it configures the search field, the list and the
        // grid.
        init(getIntent());
        // The scroll listener is attached here rather than in init, so a new intent does not add a
        // second listener.
        scrollListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses this activity for a newly delivered key: init reads the key again and rebuilds
        // the type grid.
        init(intent);
    }

    /**
     * recyclerview滑动监听
     */
    private void scrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 滑动停止时考虑加载更多
                    int itemCount = layoutManager.getItemCount();
                    int childCount = layoutManager.getChildCount();
                    int lastPosition;
                    if (layoutManager != null) {
                        lastPosition = layoutManager.findLastVisibleItemPosition();
                        if (childCount > 0) {
                            // Loads more only when the last visible row reaches the end of the
                            // loaded records and fewer than the server's total are loaded; with
                            // 100 of 250 loaded and row 99 visible, 100 >= 100 and 100 < 250, so
                            // page 2 is requested.
                            if (lastPosition + 1 >= unlockRecordEntity.getList().size() && lastPosition + 1 < unlockRecordEntity.getTotal()) {
                                // Raised before the call so getLockRecord asks for the next page;
                                // getLockRecord lowers it again on failure.
                                pageNo++;
                                getLockRecord();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 初始化View
     *
     * @param intent intent
     */
    private void init(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        if (mDoorkey != null) {
            // The literal is compared first, so a null user type gives false instead of throwing.
            isAuthAdmin = "110304".equals(mDoorkey.getUserType());
        }
        binding.search.setSelected(true);
        binding.search.requestFocus();
        binding.search.addTextChangedListener(this);
        // Makes this activity create the record list's context menu, so a long press on a row
        // leads to onCreateContextMenu.
        binding.recyclerView.setOnCreateContextMenuListener(this);
        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action starts a query from page 1 with the current
                // recordType.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNo = 1;
                    getLockRecord();
                    return true;
                }
                return false;
            }
        });
        // showSearchItem reads mDoorkey without a null check, so the key extra must be present.
        showSearchItem();
    }

    /**
     * 获取开锁记录
     */
    private void getLockRecord() {
        // Without a network nothing is sent, and a load-more attempt is undone by lowering pageNo
        // so the same page is retried later.
        if (NetworkUtil.isNetConnected()) {
            pd.show();
                // The keyword is trimmed, so an all-space entry sends an empty keyword; the last
                // argument is the device's current offset from UTC in milliseconds including
                // daylight saving, for example 28800000 at UTC+8.
                ScienerApi.getLockRecords(mDoorkey.getLockId(), binding.search.getText().toString()
                        .trim(), recordType, 0, 0, pageNo, pageSize, TimeZone.getDefault().getOffset(System.currentTimeMillis()))
                    .execute(new JsonCallback() {
                        @Override
                        public void onResponse(boolean isFromCache, Object cacheData, Request request, Response response) throws IOException, JSONException {
                            pd.cancel();
                            // Any successful response switches the screen from the type grid to
                            // the results list.
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.gridView.setVisibility(View.GONE);
                            // The body is read once into a string here, since an OkHttp response
                            // body can be consumed only once.
                            String result = response.body().string().toString().trim();
                            // Page 1 rebuilds the entity, adapter and layout manager, discarding
                            // earlier results.
                            if (pageNo == 1) {
                                // A null entity means no page-1 response has been handled yet, so
                                // the decoration is created and added only then.
                                if (unlockRecordEntity == null) {
                                    floatingItemDecoration = new FloatingItemDecoration(mContext,
                                            getResources().getColor(R.color.unable_color), 1, 0.5f);
                                    binding.recyclerView.addItemDecoration(floatingItemDecoration);
                                }
                                unlockRecordEntity = GsonUtil.toObject(result, UnlockRecordEntity.class);

                                LogUtil.d("response:" + result, DBG);
                                // 设置悬浮头高度
                                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, getResources().getDisplayMetrics());
                                // The 50 dp header height becomes 50 × display density pixels, for
                                // example 150 px at density 3.0.
                                floatingItemDecoration.setmTitleHeight(height);

                                // removeTitle is applied before getTitleMap is handed to the
                                // decoration; the append branch repeats both steps so the headers
                                // follow the grown list.
                                unlockRecordEntity.removeTitle();
                                // 获取浮框需要被显示的item标识与对应的名称
                                floatingItemDecoration.setKeys(unlockRecordEntity.getTitleMap());

                                unlockRecordAdapter = new UnlockRecordAdapter(mContext, unlockRecordEntity, mDoorkey);
                                // A fresh layout manager per page-1 load; the scroll listener
                                // reads this field, so it measures the list currently shown.
                                layoutManager = new LinearLayoutManager(mContext);
                                binding.recyclerView.setLayoutManager(layoutManager);
                                binding.recyclerView.setAdapter(unlockRecordAdapter);
                            } else {
                                // Later pages are merged into the existing entity: error code,
                                // alert and total take the newest values, the records are
                                // appended, and the adapter built for page 1 is only notified, not
                                // replaced.
                                UnlockRecordEntity entity = GsonUtil.toObject(result, UnlockRecordEntity.class);
                                unlockRecordEntity.errorCode = entity.errorCode;
                                unlockRecordEntity.alert = entity.alert;
                                unlockRecordEntity.setTotal(entity.getTotal());
                                unlockRecordEntity.getList().addAll(entity.getList());

                                unlockRecordEntity.removeTitle();
                                floatingItemDecoration.setKeys(unlockRecordEntity.getTitleMap());
                                unlockRecordAdapter.notifyDataSetChanged();
                            }
                            // The server's alert text is shown whenever its error code is nonzero,
                            // after the list has already been updated.
                            if (unlockRecordEntity.errorCode != 0)
                                CommonUtils.showLongMessage(unlockRecordEntity.alert);

                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                            super.onError(isFromCache, call, response, e);
                            pd.cancel();
                            // A failed load-more lowers pageNo so the scroll listener asks for the
                            // same page again; a failed page-1 load leaves it at 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    });
        } else if (pageNo > 1) {
            pageNo--;
        }
    }

    /**
     * 根据锁的功能，显示支持的筛选条目
     */
    private void showSearchItem() {
        DBService dbService = DBService.getInstance(mContext);
        // The key's version id is looked up in the local database to get the lock version number
        // tested below.
        int lockVersion = dbService.getLockVersionByLockVersionId(mDoorkey.getLockVersionId());
        if (lockVersion == 6 || lockVersion == 8 || lockVersion == 4 || lockVersion == 3 || lockVersion == 2) {// 这些锁版本需要隐藏查询开锁记录类型
            binding.gridView.setVisibility(View.GONE);
        } else {
            // Each type code is added only when the key's feature values report support for it,
            // and the grid shows them in this order.
            types = new ArrayList<>();

            if (!mDoorkey.isNotSupportAPPAndGatewayUnlock()){
                types.add(1);
            } //if
            if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), mDoorkey.getWirelessKeypadFeatureValue(), 0)) {
                types.add(4);
            } //if
            // This type needs both app-and-gateway unlock support and manual-lock support.
            if (!mDoorkey.isNotSupportAPPAndGatewayUnlock() && DigitUtil.isSupportManualLock(mDoorkey.getFeatureValue())) {
                types.add(11);
            } //if
            if (DigitUtil.isSupportFingerPrint(mDoorkey.getFeatureValue())) {
                types.add(8);
            } //if
            if (DigitUtil.isSupportIC(mDoorkey.getFeatureValue())) {
                types.add(7);
            } //if
            if (DigitUtil.isSupportWristband(mDoorkey.getFeatureValue())) {
                types.add(9);
            } //if
            if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 41)) {
                types.add(55);
            } //if
            // 适配器
            SearchTypeAdapter adapter = new SearchTypeAdapter(this, types);
            // The type grid uses two columns.
            binding.gridView.setLayoutManager(new GridLayoutManager(this, 2));
            binding.gridView.setAdapter(adapter);
        }
    }

    /**
     * 启动该activity
     *
     * @param activity activity
     * @param mDoorkey mDoorkey
     */
    public static void launch(Activity activity, VirtualKey mDoorkey) {
        Intent intent = new Intent(activity, UnlockRecordSearchActivity.class);
        // The key travels as a serializable extra under the VirtualKey class name, the same name
        // init reads it back with.
        intent.putExtra(VirtualKey.class.getName(), mDoorkey);
        activity.startActivity(intent);
    }

    /**
     * 点击事件
     *
     * @param view view
     */
    public void onClick(View view) {
        // Each view routed to this handler closes the page.
        finish();
    }

    /**
     * 搜索条目选择监听回调
     *
     * @param type recordType
     */
    public void setRecordType(int type) {
        // 搜索的类型
        recordType = type;
        // A new type restarts at page 1, so the previous type's results are replaced rather than
        // appended; the current search text is kept.
        pageNo = 1;
        // 获取搜索结果
        getLockRecord();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only an emptied field changes the views, bringing the type grid back and hiding the
        // results; typing alone never searches, as a search starts only on the keyboard action or
        // a type choice.
        if (s.length() == 0) {
            binding.gridView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Users flagged by isAuthAdmin get no delete item, so they cannot reach the delete dialog.
        if (!isAuthAdmin) {
            menu.add(Menu.NONE, 0, Menu.NONE, getString(R.string.words_delete));
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Any selected item, whatever its id, opens the delete confirmation.
        showDeleteRecordDialog();
        return super.onContextItemSelected(item);
    }

    private void showDeleteRecordDialog() {
        DialogUtils.showMultiButtonDialog(mContext, R.string.continue_to_delete_record, R.string.deleted_records_can_not_recover, R.string.words_delete,
                (view) -> {
                    DialogUtils.dismissDialog();
                    // The confirmation is dismissed first, then the deletion starts.
                    deleteRecord();
                });
    }

    private void deleteRecord() {
        showLoadingDialog();
        // The ids to delete come from the entity, for the row the adapter recorded as
        // long-pressed.
        RecordUtil.deleteRecord(mDoorkey.getLockId(), unlockRecordEntity.getDeleteRecordIds(unlockRecordAdapter.getLongPressPos())
                , (isSuccess) -> {
                    if (isSuccess) {
                        // On success a DELETE_RECORD event is posted for listeners elsewhere and
                        // the list is reloaded from page 1; on failure only the loading dialog is
                        // closed.
                        EventBus.getDefault().post(RefreshData.DELETE_RECORD);
                        pageNo = 1;
                        getLockRecord();
                    } else {
                        dismissLoadingDialog();
                    }
                });
    }
}
