/*
 * Lists the faces enrolled on the lock behind a key, with search, paging, per-face delete from a
 * long-press context menu, a reset of all faces and a sensitivity setting. Changes go first to the
 * server through SettingUtil or FaceLockUtil, and WifiOrGatewayUtil.doWithServerError routes the
 * outcome to a success callback, a prompt to use Bluetooth, or a direct Bluetooth run through
 * bleOperate. The Bluetooth path ends in doBleAction, and the lock's answer comes back as a
 * LockOperationEvent that repeats the server call with type 1 instead of the type 2 used when the
 * user starts it. The face chosen by long-press is kept in a field that the delete paths read
 * later.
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
import com.quavatec.android.client.databinding.ActivityFaceLockManageBinding;
import com.quavatec.android.client.databinding.ItemFaceBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.FaceLockObj;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.FaceLockUtil;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.vm.FaceLockManageViewModel;
import com.quavatec.android.client.widgets.dialog.SensitivityDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceLockManageActivity extends NewBaseKeyActivity
        implements PagingRv.LoadDataActionListener {

    private ActivityFaceLockManageBinding binding;
    private FaceLockManageViewModel viewModel;
    /**
     * Created on first use and then reused; only dismissSensitivityDialog clears it, so a later
     * show builds a fresh dialog.
     */
    private SensitivityDialog sensitivityDialog;
    /**
     * Written by the long-press listener in bindData and read by deleteFace and by the DELETE_FACE
     * branch of doBleAction, so it holds the last face pressed.
     */
    private FaceLockObj faceLockObj;
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    /**
     * The key goes under its class name, which is the name init reads it back with.
     */
    public static void launch(Activity activity, VirtualKey virtualKey) {
        Intent intent = new Intent(activity, FaceLockManageActivity.class);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Runs on the main thread and returns early unless this screen is the top activity. On success
     * the matching server call is repeated with type 1. A failed DELETE_FACE whose error is
     * RECORD_NOT_EXIST is treated as success, because the face is already absent on the lock and
     * only the server copy is left to remove.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        // Only handle events while this screen is on top
        Activity activity = MyApplication.getInstance().getTopActivity();
        if (!(activity instanceof FaceLockManageActivity)) {
            return;
        }

        if (event.isSuccess()) {
            opStatus = 1;
            switch (event.getEvent()) {
                case CLEAR_FACE:
                    clearFace();
                    break;
                case SET_SENSITIVITY:
                    updateSensitivity(1);
                    break;
                case DELETE_FACE:
                    deleteFace(1);
                    break;

            }
        } else {
            if (event.getEvent() == Operation.DELETE_FACE &&
                    event.getError() == com.ttlock.bl.sdk.entity.Error.RECORD_NOT_EXIST) {
                opStatus = 1;
                deleteFace(1);
            } else {
                opStatus = 0;
                CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
                dismissLoadingDialog();
            }

        }

    }

    /**
     * Reloads the first page on every resume, which also covers coming back from the add or detail
     * screens.
     */
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * mDoorkey must be set here before setKey and before onCreateOptionsMenu, which reads its
     * admin and rights flags.
     */
    private void init(Intent extras) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_lock_manage);
        initActionBar(R.string.face);
        mDoorkey = (VirtualKey) extras.getSerializableExtra(VirtualKey.class.getName());
        viewModel = obtainViewModel(FaceLockManageViewModel.class);
        viewModel.setKey(mDoorkey);
        binding.cvAction.setOnClickListener(view -> {
            MyApplication.getInstance().setActivityOpType(2);
            AddFaceTypePageActivity.launch(this, mDoorkey);
        });
        // With no search text the plain empty view is shown. During a search, variant 2 of the
        // empty view is used so that a search with no hits looks different from a list with no
        // faces.
        viewModel.empty.observe(this, empty -> {
            if (empty) {
                if (TextUtils.isEmpty(viewModel.getSearchStr()))
                    showEmptyView(binding.llContent);
                else
                    showEmptyViewWithIndex(binding.llContent, 2);
            } else {
                removeEmptyView();
            }
        });
        initList();
        initSearchView();
    }

    private void initSearchView() {
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etSearch.setCursorVisible(true);
                }
            }
        });
        // An empty trimmed query only shows a message and keeps the current list. Otherwise the
        // list restarts from skip 0 with 20 items and the cancel button appears. Returning true
        // consumes the search action.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchStr = binding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchStr)) {
                    CommonUtils.showLongMessage(R.string.common_not_null);
                } else {
                    viewModel.setSearchStr(searchStr);
                    viewModel.loadData(0, 20);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }
                return true;
            }
            return false;
        });
        // Cancelling clears both the field and the view model's search text, so the reload returns
        // the unfiltered list.
        binding.tvCancel.setOnClickListener(view -> {
            binding.tvCancel.setVisibility(View.GONE);
            binding.etSearch.setText("");
            viewModel.setSearchStr("");
            viewModel.loadData(0, 20);
        });
    }

    private void initList() {
        binding.setViewModel(viewModel);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.init(R.layout.item_face, this);
        // The RecyclerView itself is registered for a context menu, so a long press on any row
        // opens the single Delete item.
        binding.rvContent.setOnCreateContextMenuListener(this::onCreateContextMenu);
        registerForContextMenu(binding.rvContent);
    }

    @Override
    public void fetchData(int skip, int limit) {
        viewModel.loadData(skip, limit);
    }

    @Override
    public void bindData(CommomViewHolder holder, int position, Object item) {
        ItemFaceBinding itemBinding = (ItemFaceBinding) holder.getItemBinding();
        FaceLockObj faceLockObj = (FaceLockObj) item;
        itemBinding.setFace(faceLockObj);
        itemBinding.getRoot().setOnClickListener(view -> {
            FaceLockDetailActivity.launch(this, faceLockObj, mDoorkey);
        });
        // Stores the row's face and position first. Returning false leaves the long press
        // unconsumed, so the context menu still opens and the delete acts on this face.
        itemBinding.getRoot().setOnLongClickListener(view -> {
            this.position = position;
            this.faceLockObj = faceLockObj;
            return false;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // An admin key with limited rights sees only the sensitivity item, pinned to the action
        // bar. Other keys also get reset. The item ids 0 and 1 are the cases handled in
        // onOptionsItemSelected.
        if (mDoorkey.isAuthAdmin() && mDoorkey.isRightLimitedOn()) {
            menu.add(0, 1, 1, R.string.sensitivity).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            menu.add(0, 0, 0, R.string.words_reset);
            menu.add(0, 1, 1, R.string.sensitivity);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //reset faces
            case 0:
                showResetDialog();
                break;
            case 1:
                showSensitivityDialog();   //设置灵敏度
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog is shown before its position is set to the key's current sensitivity. The chosen
     * value is written into mDoorkey before updateSensitivity, so both the server call and the
     * Bluetooth branch read the new value.
     */
    private void showSensitivityDialog() {
        if (sensitivityDialog == null) {
            sensitivityDialog = new SensitivityDialog(this);
        }

        sensitivityDialog.show();
        sensitivityDialog.setPosition(mDoorkey.getSensitivity());
        sensitivityDialog.setOnResultListener(position -> {
            mDoorkey.setSensitivity(position);
            updateSensitivity(2);
        });
    }

    private void dismissSensitivityDialog() {
        if (sensitivityDialog != null) {
            sensitivityDialog.dismiss();
            sensitivityDialog = null;
        }
    }

    /**
     * Sends the lock id, the type, setting code 9 and the sensitivity. On server success the local
     * key is refreshed by id. On failure either a Bluetooth prompt is shown or bleOperate runs
     * directly, as doWithServerError chooses.
     */
    private void updateSensitivity(int type) {
        showLoadingDialog();
        SettingUtil.updateSwitchSetting(mDoorkey.getLockId(), type, 9, mDoorkey.getSensitivity(),
                error -> WifiOrGatewayUtil.doWithServerError(this, type, error,
                        success -> {
                            mDoorkey.update(mDoorkey.getId());
                            dismissSensitivityDialog();
                        },
                        useBle -> showUpdateViaBleDialog(),
                        () -> {
                            bleOperate(Operation.SET_SENSITIVITY);
                        }));
    }

    private void showUpdateViaBleDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.update_via_ble, R.string.update,
                button -> {
                    DialogUtils.dismissDialog();
                    bleOperate(Operation.SET_SENSITIVITY);
                });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, 0, 0, getString(R.string.words_delete));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        showDeleteDialog();
        return super.onContextItemSelected(item);
    }

    private void showDeleteDialog() {
        // Confirmation starts a server-first delete with type 2.
        DialogUtils.showMultiButtonDialog(this,
                R.string.words_delete_info,
                R.string.words_delete,
                button -> deleteFace(2));
    }

    /**
     * A reset skips the server and starts with Bluetooth. The server clear only happens in
     * clearFace after the lock reports success.
     */
    private void showResetDialog() {
        DialogUtils.showMultiButtonDialog(this,
                R.string.reset_face_info,
                R.string.words_delete,
                button -> bleOperate(Operation.CLEAR_FACE));
    }

    /**
     * On success the confirm dialog is closed and the list reloaded. On failure only the loading
     * dialog is dismissed.
     */
    private void clearFace() {
        showLoadingDialog();
        FaceLockUtil.clearFace(mDoorkey.getLockId(), success -> {
            dismissLoadingDialog();
            if (success) {
                DialogUtils.dismissDialog();
                refreshData();
            }

        });
    }

    /**
     * Returns with no request if no face was long-pressed yet. Type 2 comes from the user's
     * confirmation, while type 1 comes after a Bluetooth delete or a RECORD_NOT_EXIST reply.
     */
    private void deleteFace(int type) {
        if (faceLockObj == null) {
            return;
        }
        showLoadingDialog();
        FaceLockUtil.deleteFace(faceLockObj, type, error -> {
            WifiOrGatewayUtil.doWithServerError(this, type, error, success -> {
                DialogUtils.dismissDialog();
                dismissLoadingDialog();
                refreshData();
            }, useBle -> {
                showDeleteViaBleDialog();
            }, () -> {
                bleOperate(Operation.DELETE_FACE);
            });
        });
    }

    /**
     * Uses Bluetooth at once when the adapter is on. Otherwise it hides the loading dialog and
     * asks the user first.
     */
    private void askIfDeleteViaBle() {
        // Delete via bluetooth directly if it is enabled, otherwise ask the user
        if (MyApplication.mTTLockAPI.isBLEEnabled(this)) {
            bleOperate(Operation.DELETE_FACE);
        } else {
            dismissLoadingDialog();
            showDeleteViaBleDialog();
        }
    }

    /**
     * The parameters each lock command needs are staged on bleSession before the base version
     * connects to the lock's MAC. The face number is parsed with Long.valueOf, so a non-numeric
     * value throws NumberFormatException. Unknown operations start nothing and only hide the
     * loading dialog.
     */
    public void doBleAction(Operation operation) {
        showLoadingDialog();
        switch (operation) {
            case CLEAR_FACE:
                super.doBleAction(operation);
                break;
            case SET_SENSITIVITY:
                MyApplication.bleSession.setSensivity(mDoorkey.getSensitivity());
                super.doBleAction(operation);
                break;
            case DELETE_FACE:
                MyApplication.bleSession.setNo(Long.valueOf(faceLockObj.getFaceNumber()));
                super.doBleAction(operation);
                break;
            default:
                dismissLoadingDialog();
                break;
        }
    }

    private void showDeleteViaBleDialog() {
        DialogUtils.showMultiButtonDialog(this,
                R.string.words_delete_pwd_by_ble,
                R.string.words_delete,
                button -> bleOperate(Operation.DELETE_FACE));
    }

    /**
     * Always restarts at skip 0 with 20 items, whatever pages were loaded before.
     */
    private void refreshData() {
        viewModel.loadData(0, 20);
    }
}
