/*
 * Edits an email or SMS template passed in as a TemplateObj. Type 2 gets the email title and hides
 * the SMS count. The view model's content type picks ekey styling (1) or passcode styling (2). On
 * every edit of the content field, afterChanged re-renders the styled text and refreshes the
 * preview and SMS count. Submit checks passcode placeholders and length before calling
 * updateTemplate, and closes the screen on success.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityEditEmailTemplateBinding;
import com.quavatec.android.client.model.TemplateObj;
import com.quavatec.android.client.netapiUtil.TemplateUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.EditTextListener;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.vm.EditEmailTemplateViewModel;

import org.loader.autohideime.HideIMEUtil;

public class EditEmailTemplateActivity extends BaseActivity implements EditTextListener.TextChangedListener {

    /**
     * Kept as a field so afterChanged can detach and reattach this exact watcher. Without that,
     * setText on the content would fire the watcher again and loop forever.
     */
    private TextWatcher contentWatchar;
    private EditEmailTemplateViewModel viewModel;
    private ActivityEditEmailTemplateBinding binding;
    private TemplateObj templateObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getIntent());
    }

    public static void launch(Activity activity, TemplateObj templateObj) {
        Intent intent = new Intent(activity, EditEmailTemplateActivity.class);
        // The extra key is the class name, and initView reads it back with the same key.
        intent.putExtra(TemplateObj.class.getName(), templateObj);
        activity.startActivity(intent);
    }

    private void initView(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_email_template);
        HideIMEUtil.wrap(this);

        contentWatchar = new EditTextListener(binding.etContent, this);
        binding.etName.addTextChangedListener(new EditTextListener(binding.etName, this));
        binding.etContent.addTextChangedListener(contentWatchar);
        viewModel = obtainViewModel(EditEmailTemplateViewModel.class);
        templateObj = (TemplateObj) intent.getSerializableExtra(TemplateObj.class.getName());
        // If no template was passed, the title, name and content stay unset and the view model
        // never receives a template.
        if (templateObj != null) {
            initActionBar(templateObj.getType() == 2 ? R.string.edit_email_template : R.string.edit_sms_template);
            binding.tvNumberOfSms.setVisibility(templateObj.getType() == 2 ? View.GONE : View.VISIBLE);
            viewModel.setTemplateObj(templateObj);
            binding.etName.setText(templateObj.getName());
            updateTypeUI();
        }
    }

    private void updateTypeUI() {
        int contentType = viewModel.getContentType();
        // A content type other than 1 or 2 leaves the content and tip fields empty.
        switch (contentType) {
            case 1:
                ekeyUI();
                break;
            case 2:
                passcodeUI();
                break;
        }
    }

    private void ekeyUI() {
        binding.etContent.setText(viewModel.getEkeyBuilder(templateObj.getContent()));
        binding.tvTip.setText(viewModel.getEkeyBuilder(ResGetUtils.getString(R.string.ekey_template_tips)));
    }

    private void passcodeUI() {
        binding.etContent.setText(viewModel.getPasscodeBuilder(templateObj.getContent()));
        binding.tvTip.setText(viewModel.getPasscodeBuilder(ResGetUtils.getString(R.string.passcode_template_tips)));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                doSubmit();
                break;
        }
    }

    private void doSubmit() {
        int contentType = viewModel.getContentType();
        // Only passcode templates (content type 2) get the placeholder validity check. Ekey
        // templates go straight to the length check.
        if (contentType == 2 && !viewModel.isValidPasscodeTemplate(getTemplateContent())) {
            CommonUtils.showLongMessage(R.string.invalid_sms_passcode_template);
            return;
        }
        // The length limit is enforced by the view model; the dialog below reports it as 1000
        // characters.
        if (viewModel.isValidLength()) {
            showLoadingDialog();
            // Name and content are trimmed before sending. On failure the loading dialog closes
            // and the screen stays open for another try.
            viewModel.updateTemplate(binding.etName.getText().toString().trim(), binding.etContent.getText().toString().trim(), isSuccess -> {
                dismissLoadingDialog();
                if (isSuccess) {
                    finish();
                }
            });
        } else {
            showExceedDialog();
        }
    }


    private void showExceedDialog() {
        DialogUtils.showSingleButtonDialog(this, R.string.can_not_exceed_1000_char);
    }

    @Override
    public void afterChanged(String text, int viewId) {
        switch (viewId) {
            case R.id.et_content:
                //更新UI
                binding.etContent.removeTextChangedListener(contentWatchar);
                // setText resets the cursor, so its position is saved first and restored after the
                // styled text is applied. Otherwise typing would jump to the start.
                int position = binding.etContent.getSelectionStart();
                int contentType = viewModel.getContentType();
                switch (contentType) {
                    case 1:
                        binding.etContent.setText(viewModel.getEkeyBuilder(getTemplateContent()));
                        break;
                    case 2:
                        binding.etContent.setText(viewModel.getPasscodeBuilder(getTemplateContent()));
                        break;
                }
                binding.etContent.setSelection(position);
                binding.etContent.addTextChangedListener(contentWatchar);
                updateReviewUI();
                break;
            case R.id.et_name:
                updateBtnStatus();
                break;
        }

    }

    private String getTemplateContent() {
        // Every read of the content passes through TemplateUtil.replaceZhBracesWithEnBraces, so
        // validation, styling and preview all see the converted text.
        return TemplateUtil.replaceZhBracesWithEnBraces(binding.etContent.getText().toString());
    }

    private void updateReviewUI() {
        SpannableStringBuilder reviewBuilder = viewModel.getReviewBuilder(getTemplateContent());
        binding.tvPreview.setText(reviewBuilder);
        //短信才有
        String number = ResGetUtils.getString(R.string.expected_number_of_sms_messages) + ResGetUtils.getString(R.string.colon) + viewModel.smsCount;
        binding.tvNumberOfSms.setText(number);
    }

    /**
     * Submit is enabled only when the trimmed name is non-empty. It is re-evaluated only on edits
     * to the name field.
     */
    private boolean btnEnable() {
        return binding.etName.getText().toString().trim().length() > 0;
    }

    private void updateBtnStatus() {
        binding.tvSubmit.setEnabled(btnEnable());
    }
}
