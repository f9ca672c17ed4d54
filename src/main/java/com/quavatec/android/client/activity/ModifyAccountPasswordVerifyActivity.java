/*
 * Asks the user to confirm their current password before the account can be changed. The next
 * button is enabled only while the trimmed password field is non-empty. Tapping it sends the
 * password to CommonApiUtil.checkPassword, and a true result opens ModifyAccountActivity with the
 * same UserInfoObj received here; another link opens ForgetPasswordActivity instead.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityModifyAccountPasswordVerifyBinding;
import com.quavatec.android.client.model.UserInfoObj;
import com.quavatec.android.client.netapiUtil.CommonApiUtil;

import org.loader.autohideime.HideIMEUtil;

public class ModifyAccountPasswordVerifyActivity extends BaseActivity {
    private ActivityModifyAccountPasswordVerifyBinding binding;
    /**
     * Not read here; only handed on unchanged to ModifyAccountActivity.
     */
    private UserInfoObj userInfoObj;

    public static void launch(Activity activity, UserInfoObj userInfoObj) {
        Intent intent = new Intent(activity, ModifyAccountPasswordVerifyActivity.class);
        intent.putExtra(UserInfoObj.class.getName(), userInfoObj);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_account_password_verify);
        HideIMEUtil.wrap(this);
        init(getIntent());
    }


    private void init(Intent intent) {
        userInfoObj = (UserInfoObj) intent.getSerializableExtra(UserInfoObj.class.getName());
        initActionBar(R.string.modify_account);
        initEditListener();
    }


    private void initEditListener() {
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Trimming keeps a spaces-only entry from enabling the next button.
                binding.tvActionNext.setEnabled(s.toString().trim().length() > 0);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action_forget_password:
                ForgetPasswordActivity.launch(this, ModifyAccountPasswordVerifyActivity.class);
                break;

            case R.id.tv_action_next:
                checkPassword();
                break;
        }
    }


    private void checkPassword() {
        // Trimmed before sending, so leading or trailing spaces are never checked as part of the
        // password.
        String password = binding.etPassword.getText().toString().trim();
        showLoadingDialog();
        CommonApiUtil.checkPassword(password, aBoolean -> {
            dismissLoadingDialog();
            // On false the user stays on this screen; on true this activity is not finished, so
            // going back returns here.
            if (aBoolean)
                ModifyAccountActivity.launch(this, userInfoObj);
        });
    }
}
