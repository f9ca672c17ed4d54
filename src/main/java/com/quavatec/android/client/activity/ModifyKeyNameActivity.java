/*
 * Prefills the field with the key's alias, falling back to the lock name, and sends the trimmed
 * text to the server when Save is chosen in the menu. Only a successful reply updates the
 * in-memory key, writes it to the database and closes the screen. An empty name, a failed reply or
 * a network error leaves the screen open with a message.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Renames the user's key to the lock (started by LockInfoActivity with the key under
 * "mDoorkey"): /key/modifyKeyName, then the new name is stored as the key's name and alias in the
 * local database, which LockInfoActivity reloads on resume. Shares the layout of the nickname screen.
 */
public class ModifyKeyNameActivity extends BaseActivity {
    private EditText nameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname);
        initActionBar(R.string.title_modify_name);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra("mDoorkey");
        nameEdit = getView(R.id.ic_rename_edit);
        // An empty or null alias falls back to the lock name. If that is null as well, the field
        // stays blank and setSelection, which needs the text length, is skipped.
        String name = TextUtils.isEmpty(mDoorkey.getLockAlias()) ? mDoorkey.getLockName() : mDoorkey.getLockAlias();
        if (name != null) {
            nameEdit.setText(name);
            nameEdit.setSelection(name.length());
        }
    }

    /**
     * Target of the layout's android:onClick on the name field; typing needs nothing more.
     */
    public void onClick(View view) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_myaccount, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // The text is trimmed before saving, so a name of only spaces becomes empty and save
            // rejects it.
            save(nameEdit.getText().toString().trim());
        }
        return super.onOptionsItemSelected(item);
    }

    private void save(String newName) {
        // An empty name is stopped here, before any request or loading dialog.
        if (TextUtils.isEmpty(newName)) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }
        // Both onResponse and onError dismiss this dialog, so every outcome of the request closes
        // it.
        showLoadingDialog();
        ScienerApi.modifyKeyName(MyApplication.appCache.getUserId(), mDoorkey.getLockId(), mDoorkey.getKeyId(), newName)
                .execute(new JsonCallback<ServerError>(ServerError.class) {
                    @Override
                    public void onResponse(boolean isFromCache, ServerError result, Request request, Response response) {
                        dismissLoadingDialog();
                        // A null result is treated as a failure and shows the generic network
                        // message; a non-null failure shows the server's alert text instead.
                        if (result != null && result.isSuccess()) {
                            // Both keyName and lockAlias take the new name, so the alias-first
                            // lookup in onCreate shows it the next time the key is opened.
                            mDoorkey.setKeyName(newName);
                            mDoorkey.setLockAlias(newName);
                            DBService.getInstance(mContext).updateKey(mDoorkey);
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            finish();
                        } else {
                            CommonUtils.showLongMessage(result == null ? getString(R.string.Network_error_please_try_again) : result.alert);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        dismissLoadingDialog();
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                });
    }
}
