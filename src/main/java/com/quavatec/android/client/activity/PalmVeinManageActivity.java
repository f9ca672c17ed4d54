/*
 * Lists one lock's palm vein entries in a paging list backed by PalmVeinManageViewModel, with a
 * search box, an add button, a long-press delete menu and a menu to reset all entries or set the
 * lock's sensitivity. Deletes and sensitivity changes start as server requests that can fall back
 * to Bluetooth through WifiOrGatewayUtil.doWithServerError, while reset starts on the lock. Lock
 * results arrive as LockOperationEvent and are completed with a server call. After each change,
 * and on RefreshData.PALM_VEIN from the detail page, the list reloads its first page of 20.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.brirozo.rvmvvmlib.PagingRv;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityPalmVeinManageBinding;
import com.quavatec.android.client.databinding.ItemPalmVeinBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.PalmVeinObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.PalmVeinUtil;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.vm.PalmVeinManageViewModel;
import com.quavatec.android.client.widgets.dialog.SensitivityDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手掌静脉
 */
public class PalmVeinManageActivity extends NewBaseKeyActivity
        implements PagingRv.LoadDataActionListener {

    private ActivityPalmVeinManageBinding binding;

    private PalmVeinManageViewModel viewModel;

    /**
     * The entry and row index of the last long-pressed row; the context menu's delete acts on
     * palmVeinObj, so the long press must set it before the menu opens.
     */
    private PalmVeinObj palmVeinObj;
    private int position;

    /**
     * Created lazily on first use and reused on later openings.
     */
    private SensitivityDialog sensitivityDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, VirtualKey virtualKey) {

        Intent intent = new Intent(activity, PalmVeinManageActivity.class);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        activity.startActivity(intent);
    }

    /**
     * Reloads the first page only for RefreshData.PALM_VEIN; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPalmVein(RefreshData refreshData) {
        if (refreshData == RefreshData.PALM_VEIN)
            refreshData();
    }

    /**
     * Events are dropped unless this page is the top activity, so while the detail page is in
     * front only that page acts on a lock result. Successes set opStatus to 1 and finish the
     * matching server step: clearing all entries, saving sensitivity with type 1, or deleting with
     * type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {

        Activity activity = MyApplication.getInstance().getTopActivity();

        if (!(activity instanceof  PalmVeinManageActivity)){
            return;
        }

        if (event.isSuccess()) {
            opStatus = 1;
            switch (event.getEvent()) {
                case CLEAR_PALM_VEIN:
                    clearPalmVein();
                    break;
                case SET_SENSITIVITY:
                    updateSensitivity(1);
                    break;
                case DELETE_PALM_VEIN:
                    deletePalmVein(1);
                    break;
            }
        } else {
            // A delete that the lock rejects because the record no longer exists counts as done,
            // so the server record is still removed rather than left behind.
            if (event.getEvent() == Operation.DELETE_PALM_VEIN
                    && event.getError() == com.ttlock.bl.sdk.entity.Error.RECORD_NOT_EXIST) {
                opStatus = 1;
                deletePalmVein(1);
            } else {
                opStatus = 0;
                CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
                dismissLoadingDialog();
            }
        }
    }

    /**
     * Runs before initView, whose observers and list binding read the view model.
     */
    private void initData(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        viewModel = obtainViewModel(PalmVeinManageViewModel.class);
        viewModel.setKey(mDoorkey);
    }

    private void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_palm_vein_manage);

        initActionBar(R.string.palm_vein);
        binding.layoutBottomBtn.tvAction.setText(R.string.add_palm_vein);
        binding.layoutBottomBtn.cvAction.setOnClickListener(v -> {
            MyApplication.getInstance().setActivityOpType(2);
            AddPalmVeinTypePageActivity.launch(this, mDoorkey);
        });

        // With no search text an empty result shows the plain empty view; during a search the
        // empty view with index 2 is shown instead.
        viewModel.empty.observe(this, empty -> {
            if (empty) {
                if (TextUtils.isEmpty(viewModel.getSearchStr())){
                    showEmptyView(binding.llContent);
                }else {
                    showEmptyViewWithIndex(binding.llContent, 2);
                }
            } else {
                removeEmptyView();
            }
        });

        initList();
        initSearchView();
    }

    private void initSearchView(){

        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etSearch.setCursorVisible(true);
                }
            }
        });

        // Only the IME search action is handled and consumed. Blank input after trimming shows a
        // message without searching; otherwise the filter is stored, page 0 of 20 reloads and
        // cancel appears. Other actions return false for default handling.
        binding.etSearch.setOnEditorActionListener((v,actionId,event)->{

            if (actionId == EditorInfo.IME_ACTION_SEARCH){

                String filter = binding.etSearch.getText().toString().trim();

                if (TextUtils.isEmpty(filter)){
                    CommonUtils.showLongMessage(R.string.common_not_null);

                }else{
                    viewModel.setSearchStr(filter);
                    viewModel.loadData(0,20);

                    binding.tvCancel.setVisibility(View.VISIBLE);
                }

                return true;
            }

            return false;
        });

        // Cancel hides itself, clears both the text and the stored filter, then reloads the
        // unfiltered first page.
        binding.tvCancel.setOnClickListener(v->{
            binding.tvCancel.setVisibility(View.GONE);
            binding.etSearch.setText("");
            viewModel.setSearchStr("");
            viewModel.loadData(0,20);
        });

    }

    /**
     * This activity is the PagingRv listener, which calls fetchData for pages and bindData for
     * rows; the context menu is registered on the list as a whole.
     */
    private void initList() {

        binding.setViewModel(viewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.init(R.layout.item_palm_vein, this);
        binding.rvContent.setOnCreateContextMenuListener(this::onCreateContextMenu);
        registerForContextMenu(binding.rvContent);
    }

    @Override
    public void fetchData(int PageIndex, int pageSize) {

        viewModel.loadData(PageIndex, pageSize);
    }

    @Override
    public void bindData(CommomViewHolder holder, int position, Object data) {

        ItemPalmVeinBinding itemPalmVeinBinding = ((ItemPalmVeinBinding) holder.getItemBinding());

        PalmVeinObj palmVeinObj = (PalmVeinObj) data;
        itemPalmVeinBinding.setPalmVein(palmVeinObj);
        itemPalmVeinBinding.getRoot().setOnClickListener(v -> {
            PalmVeinDetailActivity.launch(this, palmVeinObj, mDoorkey);
        });

        // Returns false so the long press is not consumed and the list's context menu can still
        // open, with this row already recorded as its target.
        itemPalmVeinBinding.getRoot().setOnLongClickListener(v -> {
            this.position = position;
            this.palmVeinObj = palmVeinObj;
            return false;
        });

    }

    /**
     * Admin keys with rights limited on get only the sensitivity item, always in the action bar;
     * every other key also gets reset. Ids 0 and 1 are the ones onOptionsItemSelected switches on.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (mDoorkey.isAuthAdmin() && mDoorkey.isRightLimitedOn()) {
            menu.add(Menu.NONE, 1, 1, R.string.sensitivity);
            menu.findItem(1).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            menu.add(Menu.NONE, 0, 0, R.string.words_reset);
            menu.add(Menu.NONE, 1, 1, R.string.sensitivity);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case 0:
                showResetDialog();
                break;
            case 1:
                showSensitivityDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 显示设置灵敏度弹框
     */
    private void showSensitivityDialog() {

        // setPosition runs after show with the key's current sensitivity. The chosen value is
        // stored on mDoorkey before updateSensitivity, because both the server request and the
        // Bluetooth path in doBleAction read it back from the key.
        if (sensitivityDialog == null) sensitivityDialog = new SensitivityDialog(this);
        sensitivityDialog.show();
        sensitivityDialog.setPosition(mDoorkey.getSensitivity());
        sensitivityDialog.setOnResultListener(data -> {
            mDoorkey.setSensitivity(data);
            updateSensitivity(2);
        });
    }

    private void dismissSensitivityDialog(){
        if(sensitivityDialog != null){
            sensitivityDialog.dismiss();
            sensitivityDialog = null;
        }
    }

    /**
     * Sends the key's sensitivity with 9 as the setting argument; type is 2 from the dialog and 1
     * after the lock confirms. On success the key is updated by its id; the other two callbacks
     * ask before using Bluetooth or start it directly.
     */
    private void updateSensitivity(int type) {

        showLoadingDialog();
        SettingUtil.updateSwitchSetting(
                mDoorkey.getLockId(),
                type,
                9,
                mDoorkey.getSensitivity(),
                error -> WifiOrGatewayUtil.doWithServerError(PalmVeinManageActivity.this, type, error, input -> {
                            mDoorkey.update(mDoorkey.getId());
                            dismissSensitivityDialog();
                        },
                        input -> showUpdateViaBleDialog(),
                        () -> {
                            bleOperate(Operation.SET_SENSITIVITY);
                        }));
    }

    private void showUpdateViaBleDialog(){

        DialogUtils.showMultiButtonDialog(this, R.string.update_via_ble, R.string.update,
                input -> {
                    DialogUtils.dismissDialog();
                    bleOperate(Operation.SET_SENSITIVITY);
                });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(Menu.NONE, 0, 0, getString(R.string.words_delete));
    }

    /**
     * The menu holds only the delete item, so any selection opens the delete confirmation for the
     * last long-pressed entry.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        showDeleteDialog();
        return super.onContextItemSelected(item);
    }

    private void showDeleteDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.words_delete_info, R.string.words_delete,
                input -> deletePalmVein(2));
    }

    /**
     * Reset goes straight to the lock over Bluetooth; the server is told through clearPalmVein
     * only after the lock reports success.
     */
    private void showResetDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.reset_palm_vein_info, R.string.words_delete,
                input -> bleOperate(Operation.CLEAR_PALM_VEIN));
    }

    /**
     * On failure only the loading dialog closes and the list stays as it was.
     */
    private void clearPalmVein() {
        showLoadingDialog();
        PalmVeinUtil.clearPalmVein(mDoorkey.getLockId(),  success -> {
            dismissLoadingDialog();
            if (success) {
                DialogUtils.dismissDialog();
                refreshData();
            }
        });
    }

    /**
     * Same flow as on the detail page, except that success reloads this list instead of finishing.
     * With no long-pressed row, palmVeinObj is null and nothing is sent.
     */
    private void deletePalmVein(int type) {

        if (palmVeinObj == null) return;

        showLoadingDialog();
        PalmVeinUtil.deletePalmVein(palmVeinObj, type, error -> WifiOrGatewayUtil.doWithServerError(PalmVeinManageActivity.this, type, error, input -> {
                    DialogUtils.dismissDialog();
                    dismissLoadingDialog();
                    refreshData();
                },
                input -> showDeleteViaBleDialog(),
                () -> {
                    bleOperate(Operation.DELETE_PALM_VEIN);
                }));
    }

    /**
     * Copies the operation's argument into the shared MyApplication.bleSession before connecting:
     * the key's sensitivity, or the selected entry's number for a delete; reset needs none. Other
     * operations only close the loading dialog opened above.
     */
    @Override
    public void doBleAction(Operation operation) {

        showLoadingDialog();
        switch (operation) {
            case CLEAR_PALM_VEIN:
                super.doBleAction(operation);
                break;
            case SET_SENSITIVITY:
                MyApplication.bleSession.setSensivity(mDoorkey.getSensitivity());
                super.doBleAction(operation);
                break;
            case DELETE_PALM_VEIN:
                MyApplication.bleSession.setNo(Long.valueOf(palmVeinObj.getNumber()));
                super.doBleAction(operation);
                break;
            default:
                dismissLoadingDialog();
                break;
        }
    }

    private void showDeleteViaBleDialog(){
        DialogUtils.showMultiButtonDialog(this, R.string.words_delete_pwd_by_ble, R.string.words_delete,
                input -> {
                    bleOperate(Operation.DELETE_PALM_VEIN);
                });
    }

    /**
     * Reloads from page 0 with 20 items, the same request the search paths make.
     */
    private void refreshData(){
        viewModel.loadData(0,20);
    }

}
