/*
 * Builds an SMS template of content type ekey (1) or passcode (2), starting from a default
 * template fetched from the server. initView binds the layout, puts text listeners on the three
 * edit fields, seeds the view model with the content type and then requests the default template.
 * The fetch callback fills the fixed parts for the current content type and rebuilds the preview.
 * Later edits, the check toggle and a new wheel pick rebuild the preview and SMS count, or
 * refetch, and submit sends the trimmed fields with the check flag.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityCreateZhSmsTemplateBinding;
import com.quavatec.android.client.model.TemplateDetailObj;
import com.quavatec.android.client.netapiUtil.TemplateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.EditTextListener;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.view.WheelPopWindow;
import com.quavatec.android.client.vm.CreateZhSmsTemplateViewModel;
import com.quavatec.android.client.widgets.wheel.WheelView;

import org.loader.autohideime.HideIMEUtil;

public class CreateZhSmsTemplateActivity extends BaseActivity implements EditTextListener.TextChangedListener {

    private ActivityCreateZhSmsTemplateBinding binding;
    private CreateZhSmsTemplateViewModel viewModel;
    /**
     * Content type read from the intent, 2 when the extra is absent; it only seeds the view model,
     * and later wheel picks change the view model alone.
     */
    private int type;

    /**
     * Whether the passcode's second fixed part is shown in the preview and submitted, sent as 1
     * when true and 2 when false.
     */
    private boolean check = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getIntent());
    }

    /**
     * The type is stored as the "type" extra that initView reads back.
     */
    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, CreateZhSmsTemplateActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    private void initView(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_zh_sms_template);
        initActionBar(R.string.create_sms_template);
        HideIMEUtil.wrap(this);
        // content type: 1 = ekey, 2 = passcode
        this.type = intent.getIntExtra("type", 2);

        binding.etName.addTextChangedListener(new EditTextListener(binding.etName, this));
        binding.etContentTail.addTextChangedListener(new EditTextListener(binding.etContentTail, this));
        binding.etContent.addTextChangedListener(new EditTextListener(binding.etContent, this));

        viewModel = obtainViewModel(CreateZhSmsTemplateViewModel.class);
        // The fixed 1 matches the first argument passed to TemplateUtil.getDefaultTemplate.
        viewModel.setType(1);
        viewModel.setContentType(type);
        binding.setCheck(check);
        requestTemplateContent();
    }

    private void requestTemplateContent() {
        showLoadingDialog();
        // A null result leaves the fields as they were, but the loading dialog is still dismissed.
        TemplateUtil.getDefaultTemplate(1, viewModel.getContentType(), templateObj -> {
            if (templateObj != null) {
                updateTypeUI(templateObj);
            }
            delayDismissLoadingDialog();
        });
    }

    private void updateTypeUI(TemplateDetailObj detailObj) {
        // A content type other than 1 or 2 fills no fields, though the preview is still rebuilt.
        switch (viewModel.getContentType()) {
            case 1:
                ekeyUI(detailObj);
                break;
            case 2:
                passcodeUI(detailObj);
                break;
        }
        updateReviewUI();
    }

    private void ekeyUI(TemplateDetailObj detailObj) {
        binding.tvPart2.setVisibility(View.GONE);
        binding.ftvCheck.setVisibility(View.GONE);
        // The ekey form has no tail, so it is cleared; text already typed in etContent is kept.
        binding.etContentTail.setText("");
        binding.tvType.setText(R.string.ekey);
        binding.tvPart1.setText(viewModel.getEkeyPart1Builder(detailObj.getFixedContent()));
    }

    private void passcodeUI(TemplateDetailObj detailObj) {
        binding.tvPart2.setVisibility(View.VISIBLE);
        binding.ftvCheck.setVisibility(View.VISIBLE);
        binding.etContent.setText(detailObj.getContent1());
        binding.etContentTail.setText(detailObj.getContent2());
        binding.tvType.setText(R.string.passcode);
        binding.tvPart1.setText(viewModel.getPasscodePart1Builder(detailObj.getFixedContent()));
        binding.tvPart2.setText(viewModel.getPasscodePart2Builder(detailObj.getValidityPeriodStr()));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_type:
                showTypeSelectDialog();
                break;
            case R.id.tv_submit:
                doSubmit();
                break;
            case R.id.ftv_check:
                // Flips the flag, pushes it to the layout and rebuilds the preview, since
                // getTemplateContent reads it.
                check = !check;
                binding.setCheck(check);
                updateReviewUI();
                break;
        }
    }

    private void doSubmit() {
        if (viewModel.isValidLength()) {
            showLoadingDialog();
            // Each field is trimmed; on failure the dialog closes and the screen stays open for
            // another try.
            viewModel.addTemplate(binding.etName.getText().toString().trim(), binding.etContent.getText().toString().trim(), binding.etContentTail.getText().toString().trim(), check ? 1 : 2, addSuccess -> {
                dismissLoadingDialog();
                if (addSuccess) {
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

    private void showTypeSelectDialog() {
        WheelPopWindow wheelPopWindow = new WheelPopWindow(this);
        wheelPopWindow.setWheelData(viewModel.tyepArr);
        wheelPopWindow.addOnWheelChangeListener(new WheelPopWindow.onWheelViewChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                // Wheel index 0 maps to content type 1 and index 1 to type 2, then the matching
                // default template is fetched.
                viewModel.setContentType(newIndex + 1);
                requestTemplateContent();
            }
        });
        wheelPopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void afterChanged(String text, int id) {
        // Name edits affect only the submit button; content edits only the preview.
        switch (id) {
            case R.id.et_name:
                updateBtnStatus();
                break;
            case R.id.et_content:
            case R.id.et_content_tail:
                updateReviewUI();
                break;
        }
    }

    /**
     * Joins the non-empty pieces, each ending in a newline; for example content "Hi", type 2 with
     * check on, parts "A" and "B" and an empty tail give "Hi\nA\nB\n".
     */
    private String getTemplateContent() {
        String content = binding.etContent.getText().toString().trim();
        String templateContent = TextUtils.isEmpty(content) ? "" : content + "\n";
        if (viewModel.getContentType() == 2) {
            templateContent += binding.tvPart1.getText().toString().trim() + "\n";
            if (check) {
                templateContent += binding.tvPart2.getText().toString().trim() + "\n";
            }
        } else {
            // Any type other than 2 gets the first part only.
            templateContent += binding.tvPart1.getText().toString().trim() + "\n";
        }
        String tail = binding.etContentTail.getText().toString().trim();
        if (!TextUtils.isEmpty(tail)) {
            templateContent += tail + "\n";
        }
        return templateContent;
    }

    private void updateReviewUI() {
        SpannableStringBuilder reviewBuilder = viewModel.getReviewBuilder(getTemplateContent());
        binding.tvPreview.setText(reviewBuilder);
        // smsCount is read right after getReviewBuilder has built the preview from the current
        // content.
        String preNumberStr = ResGetUtils.getString(R.string.expected_number_of_sms_messages) + ResGetUtils.getString(R.string.colon) + viewModel.smsCount;
        binding.tvNumberOfSms.setText(preNumberStr);
    }


    private boolean btnEnable() {
        // Any non-blank name enables submit; the button state is only recomputed when the name
        // field changes.
        return binding.etName.getText().toString().trim().length() > 0;
    }

    private void updateBtnStatus() {
        binding.tvSubmit.setEnabled(btnEnable());
    }
}
