/*
 * Edits an SMS template built from four parts: an editable head, a fixed middle, an optional
 * validity-period line and an editable tail. getTemplateContent joins the parts in that order, and
 * updateReviewUI turns the result into a preview and an SMS count. The check flag, toggled from
 * ftv_check, decides whether the validity line is included and is sent as 1 or 2 on submit.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityEditZhSmsTemplateBinding;
import com.quavatec.android.client.model.TemplateDetailObj;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.EditTextListener;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.vm.EditZhSmsTemplateViewModel;

import org.loader.autohideime.HideIMEUtil;

public class EditZhSmsTemplateActivity extends BaseActivity implements EditTextListener.TextChangedListener {

    private EditZhSmsTemplateViewModel viewModel;
    private ActivityEditZhSmsTemplateBinding binding;
    private TemplateDetailObj templateDetailObj;
    /**
     * True means the validity-period line is included. It is loaded from getNeedValidityPeriod()
     * == 1 and stays false when the template has no validity string.
     */
    private boolean check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getIntent());
    }

    public static void launch(Activity activity, TemplateDetailObj templateDetailObj) {
        Intent intent = new Intent(activity, EditZhSmsTemplateActivity.class);
        intent.putExtra(TemplateDetailObj.class.getName(), templateDetailObj);
        activity.startActivity(intent);
    }

    private void initView(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_zh_sms_template);
        initActionBar(R.string.edit_sms_template);
        HideIMEUtil.wrap(this);

        binding.etName.addTextChangedListener(new EditTextListener(binding.etName, this));
        binding.etContentTail.addTextChangedListener(new EditTextListener(binding.etContentTail, this));
        // All three fields report to afterChanged, which dispatches on the view id. They are
        // attached before the setText calls below, so loading the template already enables submit
        // and builds the preview.
        binding.etContent.addTextChangedListener(new EditTextListener(binding.etContent, this));
        viewModel = obtainViewModel(EditZhSmsTemplateViewModel.class);
        templateDetailObj = (TemplateDetailObj) intent.getSerializableExtra(TemplateDetailObj.class.getName());
        if (templateDetailObj != null) {
            viewModel.setTemplateDetailObj(templateDetailObj);
            binding.etName.setText(templateDetailObj.getName());
            binding.etContent.setText(templateDetailObj.getContent1());
            binding.etContentTail.setText(templateDetailObj.getContent2());

            if (!TextUtils.isEmpty(templateDetailObj.getFixedContent())) {
                binding.tvPart1.setText(viewModel.getBuilder(templateDetailObj.getFixedContent()));
            }

            // With no validity string, both the line and its checkbox are hidden. check then
            // remains false, so getTemplateContent never adds the line.
            if (TextUtils.isEmpty(templateDetailObj.getValidityPeriodStr())) {
                binding.tvPart2.setVisibility(View.GONE);
                binding.ftvCheck.setVisibility(View.GONE);
            } else {
                binding.tvPart2.setText(viewModel.getBuilder(templateDetailObj.getValidityPeriodStr()));
                binding.tvPart2.setVisibility(View.VISIBLE);
                binding.ftvCheck.setVisibility(View.VISIBLE);
                check = templateDetailObj.getNeedValidityPeriod() == 1;
                binding.setCheck(check);
            }
        }
        // Runs even when no template was passed; getTemplateContent then returns an empty string.
        updateReviewUI();
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                doSubmit();
                break;
            case R.id.ftv_check:
                // Toggling rebuilds the preview straight away, because the validity line enters or
                // leaves the assembled text.
                check = !check;
                binding.setCheck(check);
                updateReviewUI();
                break;
        }
    }

    private void doSubmit() {
        if (viewModel.isValidLength()) {
            showLoadingDialog();
            // The validity choice is sent as 1 when checked and 2 when not, not as 1 and 0.
            viewModel.updateTemplate(binding.etName.getText().toString().trim(), binding.etContent.getText().toString().trim(), binding.etContentTail.getText().toString().trim(), check ? 1 : 2, isSuccess -> {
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
            case R.id.et_content_tail:
                updateReviewUI();
                break;
            case R.id.et_name:
                updateBtnStatus();
                break;
        }

    }

    private String getTemplateContent() {
        // Without a template there is no fixed part to build around, so the preview is empty.
        if (templateDetailObj == null) {
            return "";
        }
        String headContent = binding.etContent.getText().toString().trim();
        // Each non-empty part gets a trailing newline, and an empty head or tail is skipped. With
        // head "Hi", fixed "F", check on with validity "V" and an empty tail, the result is
        // "Hi\nF\nV\n".
        String templateContent = TextUtils.isEmpty(headContent) ? "" : (headContent + "\n");
        templateContent += templateDetailObj.getFixedContent() + "\n";
        if (check) {
            templateContent += templateDetailObj.getValidityPeriodStr() + "\n";
        }
        String tailContent = binding.etContentTail.getText().toString().trim();
        templateContent += TextUtils.isEmpty(tailContent) ? "" : (tailContent + "\n");
        return templateContent;
    }

    private void updateReviewUI() {
        SpannableStringBuilder reviewBuilder = viewModel.getReviewBuilder(getTemplateContent());
        binding.tvPreview.setText(reviewBuilder);
        //短信才有
        String number = ResGetUtils.getString(R.string.expected_number_of_sms_messages) + ResGetUtils.getString(R.string.colon) + viewModel.smsCount;
        binding.tvNumberOfSms.setText(number);
    }

    private boolean btnEnable() {
        // Submit is enabled only when the trimmed name is non-empty.
        return binding.etName.getText().toString().trim().length() > 0;
    }

    private void updateBtnStatus() {
        binding.tvSubmit.setEnabled(btnEnable());
    }
}
