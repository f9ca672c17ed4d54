/*
 * Shows one authorized administrator and lets the user rename them, toggle their limited-rights
 * flag, freeze or unfreeze their keys, revoke authorization or delete them. The detail object
 * arrives as a serializable intent extra, is fetched again by uid on every resume and
 * pull-to-refresh, and is pushed into the data binding after each successful edit. Freeze,
 * unfreeze and delete share one lazily created confirmation dialog whose listener is replaced each
 * time it is shown. The options menu is rebuilt on every prepare from the current freeze state, so
 * any change to that state must be followed by invalidateOptionsMenu. An event from the lock list
 * screen closes this screen when the administrator has no groups left.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAuthAdminDetailBinding;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.AuthAdminDetailObj;
import com.quavatec.android.client.netapiUtil.AuthAdminUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.widgets.dialog.CommonContentCheckDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class AuthAdminDetailActivity extends BaseActivity {


    private ActivityAuthAdminDetailBinding binding;

    /**
     * The administrator being shown; it starts as the intent extra and is replaced by each fetched
     * detail, and its uid is the key for every request made here.
     */
    private AuthAdminDetailObj mAuthAdminDetail;

    /**
     * Menu item ids shared by setMenuItem, which adds them, and doMenuAction, which dispatches on
     * them.
     */
    public static final int FREEZE = 1;
    public static final int UNFREEZE = 2;
    public static final int UNAUTH = 3;
    /**
     * One dialog reused for delete, freeze and unfreeze; each show method resets its texts and
     * replaces its positive listener, so only the latest action runs on confirmation.
     */
    private CommonContentCheckDialog commonContentCheckDialog;
    /**
     * Kept from onCreateOptionsMenu so setMenuItem can clear and refill it on each prepare.
     */
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_admin_detail);
        init(getIntent());
    }

    /**
     * Passes the administrator as a serializable extra keyed by the detail class name, the same
     * key init reads it back with.
     */
    public static void launch(Activity activity, AuthAdminDetailObj authAdminDetail) {
        Intent intent = new Intent(activity, AuthAdminDetailActivity.class);
        intent.putExtra(AuthAdminDetailObj.class.getName(), authAdminDetail);
        activity.startActivity(intent);
    }

    /**
     * Closes this screen when AuthAdminLockListActivity reports that the administrator's group
     * list came back empty; other RefreshData values are ignored.
     */
    @Subscribe
    public void onDeleteAllKeys(RefreshData refreshData) {
        if (refreshData == null) return;
        switch (refreshData) {
            case DELETE_AUTH_ADMIN_ALL_KEYS:
                finish();
                break;
        }
    }

    /**
     * Registers for bus events, reads the administrator from the extra, and wires the rights
     * checkbox and pull-to-refresh; the first fetch happens in onResume, not here.
     */
    private void init(Intent intent) {
        initActionBar(R.string.admin_detail);
        registerEventBus();
        mAuthAdminDetail = (AuthAdminDetailObj) intent.getSerializableExtra(AuthAdminDetailObj.class.getName());
        binding.cbRightLimited.setOnClickListener(v -> updateRightLimited());
        binding.srFresh.setOnRefreshListener(() -> getDetail());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume picks up changes made in the lock list and validity screens this
        // activity launches.
        getDetail();
    }

    private void getDetail() {
        // Without the extra there is no uid to query, so the spinner is not even started.
        if (mAuthAdminDetail == null) return;
        binding.srFresh.setRefreshing(true);
        // The callback parameter shadows the field, so the field is reached through this; a null
        // response keeps the previous detail and binding untouched.
        AuthAdminUtil.getAuthAdminDetail(mAuthAdminDetail.getUid(), mAuthAdminDetail -> {
            binding.srFresh.setRefreshing(false);
            if (mAuthAdminDetail != null) {
                // keep the uid we already have
                mAuthAdminDetail.setUid(this.mAuthAdminDetail.getUid());
                this.mAuthAdminDetail = mAuthAdminDetail;
                binding.setAuthAdmin(mAuthAdminDetail);
            }
        });
    }


    /**
     * Routes row clicks by view id; the lock and validity screens receive the current detail
     * object, and unmatched ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_name:
                showUpdateNameDialog();
                break;
            case R.id.cl_lock:
                AuthAdminLockListActivity.launch(this, mAuthAdminDetail);
                break;
            case R.id.cl_validity:
                UpdateAuthAdminValidityActivity.launch(this, mAuthAdminDetail);
                break;
            case R.id.delete:
                showDeleteAuthAdminDialog();
                break;
        }
    }

    /**
     * Empty input only shows a message and sends nothing; non-empty input goes to updateName, and
     * 50 is passed as the dialog content length after the dialog is shown.
     */
    private void showUpdateNameDialog() {
        DialogUtils.showEditDialog(this, R.string.title_modify_name, R.string.words_input_name, string -> {
            if (TextUtils.isEmpty(string)) {
                CommonUtils.showShortMessage(mContext, getString(R.string.common_not_null));
            } else {
                updateName(string);
            }
        });
        DialogUtils.setContentLength(50);
    }

    private void showUnauthAdminDialog() {
        // The callback ignores its string argument and calls unauthAdmin, which closes the dialog
        // only on success.
        DialogUtils.showMultiButtonDialog(this, R.string.is_cancel_auth, R.string.words_unAuthorize, string -> unauthAdmin());
    }

    /**
     * Sends only uid and name; the local object and binding take the new name, and the edit dialog
     * is dismissed, only after the server confirms.
     */
    private void updateName(final String name) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(mAuthAdminDetail.getUid()));
        map.put("name", name);
        showLoadingDialog();
        AuthAdminUtil.updateAuthAdmin(map, state -> {
            dismissLoadingDialog();
            if (state) {
                DialogUtils.dismissDialog();
                mAuthAdminDetail.setName(name);
                binding.setAuthAdmin(mAuthAdminDetail);
            }
        });
    }

    /**
     * The checkbox has already toggled when its click listener runs, so its state is the requested
     * value: checked sends "1", unchecked sends "2".
     */
    private void updateRightLimited() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(mAuthAdminDetail.getUid()));
        map.put("rightLimited", String.valueOf(binding.cbRightLimited.isChecked() ? 1 : 2));
        showLoadingDialog();
        AuthAdminUtil.updateAuthAdmin(map, state -> {
            dismissLoadingDialog();
            if (state) {
                DialogUtils.dismissDialog();
                // Same mapping as the request, e.g. a checked box stores 1 in rightLimited.
                mAuthAdminDetail.setRightLimited(binding.cbRightLimited.isChecked() ? 1 : 2);
                binding.setAuthAdmin(mAuthAdminDetail);
            } else {
                // On failure the toggle is undone so the checkbox again matches the unchanged
                // stored value.
                binding.cbRightLimited.setChecked(!binding.cbRightLimited.isChecked());
            }
        });

    }


    /**
     * isLeft maps to 1, which per deleteAuthAdmin's comment also deletes the keys, otherwise to 0.
     */
    private void showDeleteAuthAdminDialog() {
        if (commonContentCheckDialog == null)
            commonContentCheckDialog = new CommonContentCheckDialog(mContext);
        commonContentCheckDialog.show();
        commonContentCheckDialog.setTitle(R.string.words_delete_info);
        commonContentCheckDialog.setContext(R.string.words_delete_auth_admin_key_info);
        commonContentCheckDialog.setRightText(R.string.words_delete);
        commonContentCheckDialog.setPositiveClickListener(new CommonContentCheckDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(boolean isLeft) {
                deleteAuthAdmin(isLeft ? 1 : 0);
            }
        });
    }

    /**
     * Same dialog flow as delete, with isLeft mapping to 1, freezing the keys too, or to 0.
     */
    private void showFreezeAuthAdminDialog() {
        if (commonContentCheckDialog == null)
            commonContentCheckDialog = new CommonContentCheckDialog(mContext);
        commonContentCheckDialog.show();
        commonContentCheckDialog.setTitle(R.string.is_freeze);
        commonContentCheckDialog.setContext(R.string.Freeze_all_ekeys_issued_by_this_user);
        commonContentCheckDialog.setRightText(R.string.words_block);
        commonContentCheckDialog.setPositiveClickListener(new CommonContentCheckDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(boolean isLeft) {
                freezeAuthAdmin(isLeft ? 1 : 0);
            }
        });
    }

    /**
     * Same dialog flow again; isLeft sends 1 to also thaw the keys, otherwise 0.
     */
    private void showUnfreezeAuthAdminDialog() {
        if (commonContentCheckDialog == null)
            commonContentCheckDialog = new CommonContentCheckDialog(mContext);
        commonContentCheckDialog.show();
        commonContentCheckDialog.setTitle(R.string.is_unfreeze);
        commonContentCheckDialog.setContext(R.string.Thaw_all_ekeys_issued_by_this_user);
        commonContentCheckDialog.setRightText(R.string.words_unfreeze);
        commonContentCheckDialog.setPositiveClickListener(new CommonContentCheckDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(boolean isLeft) {
                unfreezeAuthAdmin(isLeft ? 1 : 0);
            }
        });
    }

    /**
     * Guarded dismiss for the shared dialog, used by freeze and unfreeze; it does nothing when the
     * dialog was never created or is already hidden.
     */
    private void closeDialog() {
        if (commonContentCheckDialog != null && commonContentCheckDialog.isShowing())
            commonContentCheckDialog.dismiss();
    }

    /**
     * @param deleteAll 0 不删钥匙,1 删钥匙
     */
    private void deleteAuthAdmin(int deleteAll) {
        // On success the dialog that started the call is dismissed directly, since it was shown
        // before this ran, and the screen closes.
        showLoadingDialog();
        AuthAdminUtil.deleteAuthAdmin(mAuthAdminDetail.getUid(), deleteAll, state -> {
            dismissLoadingDialog();
            if (state) {
                commonContentCheckDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * @param freezeAll 0 不冻钥匙,1 冻结钥匙
     */
    private void freezeAuthAdmin(int freezeAll) {
        showLoadingDialog();
        AuthAdminUtil.freezeAuthAdmin(mAuthAdminDetail.getUid(), freezeAll, state -> {
            dismissLoadingDialog();
            if (state) {
                closeDialog();
                // The key status is set locally to the frozen code instead of refetching;
                // isFreezed reads this value, and the menu, prepared again, switches to unfreeze.
                mAuthAdminDetail.setKeyStatus("110404");
                binding.setAuthAdmin(mAuthAdminDetail);
                invalidateOptionsMenu();
            }
        });
    }

    private void unfreezeAuthAdmin(int unfreezeAll) {
        showLoadingDialog();
        AuthAdminUtil.unfreezeAuthAdmin(mAuthAdminDetail.getUid(), unfreezeAll, state -> {
            dismissLoadingDialog();
            if (state) {
                closeDialog();
                // Mirrors freeze: the status is set locally to this value rather than fetched, and
                // the menu is rebuilt from it.
                mAuthAdminDetail.setKeyStatus("110402");
                binding.setAuthAdmin(mAuthAdminDetail);
                invalidateOptionsMenu();
            }
        });
    }


    /**
     * On success the DialogUtils confirmation is closed and this screen finishes; on failure both
     * stay.
     */
    private void unauthAdmin() {
        showLoadingDialog();
        AuthAdminUtil.unauthAdmin(mAuthAdminDetail.getUid(), state -> {
            dismissLoadingDialog();
            if (state) {
                DialogUtils.dismissDialog();
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs on every prepare, including after invalidateOptionsMenu, so the items always follow
        // the current freeze state.
        setMenuItem();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handling still runs afterwards for every item, including ones doMenuAction
        // ignores.
        doMenuAction(item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    private void doMenuAction(int itemId) {
        switch (itemId) {
            case FREEZE:
                showFreezeAuthAdminDialog();
                break;
            case UNFREEZE:
                showUnfreezeAuthAdminDialog();
                break;
            case UNAUTH:
                showUnauthAdminDialog();
                break;
        }

    }

    private void setMenuItem() {
        // Clearing first prevents duplicate items when the menu is prepared again.
        menu.clear();
        if (mAuthAdminDetail.isFreezed()) {//冻结下
            menu.add(Menu.NONE, UNFREEZE, Menu.NONE, R.string.words_unfreeze);
        } else {
            menu.add(Menu.NONE, FREEZE, Menu.NONE, R.string.words_block);
            // Menu.FIRST as the order places unauthorize after the freeze item, whose order is
            // Menu.NONE.
            menu.add(Menu.NONE, UNAUTH, Menu.FIRST, R.string.words_unAuthorize);
        }
    }
}
