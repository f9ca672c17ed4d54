/*
 * Builds a template form in code under the chosen layout's root and leaves every template rule to
 * a TemplateModel. onCreate sets the model's template type and starting content type, fills the
 * content with a sample for that type, and keeps the preview updated as the content changes. save
 * checks the fields and the model's rules, then asks the model to add the template and closes on
 * success. Subclasses change the layout and type fields and override createViewModel.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.quavatec.android.client.R;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.vm.CreateSmsTemplateViewModel;

/**
 * Creates a custom SMS template (template type 1) for eKeys (content type 1) or passcodes
 * (content type 2): a name, the content with its placeholders and a preview with sample values;
 * saved with /template/add through CreateSmsTemplateViewModel. A passcode template must hold the
 * room and passcode placeholders.
 * The layout holds only its root; the fields are added here. CreateEmailTemplateActivity runs it
 * with its own layout, view model and template type.
 */
public class CreateSmsTemplateActivity extends BaseActivity {
    /**
     * Field initializers run before a subclass constructor body, so a subclass can overwrite
     * layout and type there and onCreate sees its values.
     */
    protected int layout = R.layout.activity_create_sms_template;
    /**
     * Template type sent to the model: 1 here, 2 from the e-mail subclass.
     */
    protected int type = 1;
    private TemplateModel viewModel;
    private EditText etName;
    private EditText etContent;
    private TextView tvType;
    private TextView tvReview;

    public static void launch(Activity activity, int contentType) {
        Intent intent = new Intent(activity, CreateSmsTemplateActivity.class);
        intent.putExtra("type", contentType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) DataBindingUtil.setContentView(this, layout).getRoot();
        viewModel = createViewModel();
        viewModel.setType(type);
        // The content type extra defaults to 1, an eKey template, when it is missing.
        viewModel.setContentType(getIntent().getIntExtra("type", 1));
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        etName = new EditText(this);
        etName.setHint(R.string.words_input_name);
        root.addView(etName);
        tvType = new TextView(this);
        tvType.setPadding(padding, padding, padding, padding);
        tvType.setOnClickListener(v -> {
            // Switches between eKey (1) and passcode (2) templates.
            viewModel.setContentType(viewModel.getContentType() == 1 ? 2 : 1);
            showType();
        });
        root.addView(tvType);
        etContent = new EditText(this);
        etContent.setMinLines(4);
        root.addView(etContent);
        tvReview = new TextView(this);
        tvReview.setPadding(padding, padding, padding, padding);
        root.addView(tvReview);
        TextView tvSave = new TextView(this);
        tvSave.setPadding(padding, padding, padding, padding);
        tvSave.setText(R.string.words_save);
        tvSave.setOnClickListener(v -> save());
        root.addView(tvSave);
        // Every change to the content, including the text set by showType, rebuilds the preview.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvReview.setText(viewModel.getReviewBuilder(s.toString()));
            }
        });
        // Runs after the watcher is attached, so the first sample also fills the preview.
        showType();
    }

    protected TemplateModel createViewModel() {
        return ViewModelProviders.of(this).get(SmsModel.class);
    }

    /**
     * Switching type replaces whatever content was typed with a fresh sample for the new type.
     */
    private void showType() {
        boolean ekey = viewModel.getContentType() == 1;
        tvType.setText(ekey ? R.string.ekey : R.string.passcode);
        // The eKey sample holds the download link placeholder; the passcode sample joins the room,
        // passcode and validity placeholders with spaces.
        String sample = ekey ? getString(R.string.place_holder_download_link)
                : getString(R.string.place_holder_room) + " " + getString(R.string.place_holder_passcode) + " " + getString(R.string.place_holder_validity);
        etContent.setText(ekey ? viewModel.getEkeyBuilder(sample) : viewModel.getPasscodeBuilder(sample));
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(content)) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }
        // Only passcode templates (content type 2) are checked for their required placeholders.
        if (viewModel.getContentType() == 2 && !viewModel.isValidPasscodeTemplate(content)) {
            CommonUtils.showLongMessage(R.string.invalid_sms_passcode_template);
            return;
        }
        // The preview is rebuilt from the trimmed content right before the length check, which
        // takes no argument.
        tvReview.setText(viewModel.getReviewBuilder(content));
        // Failing the length check shows the same message as a missing placeholder.
        if (!viewModel.isValidLength()) {
            CommonUtils.showLongMessage(R.string.invalid_sms_passcode_template);
            return;
        }
        showLoadingDialog();
        // On failure the loading dialog is hidden and the form stays as typed.
        viewModel.addTemplate(name, content, success -> {
            dismissLoadingDialog();
            if (success) {
                finish();
            }
        });
    }

    /**
     * What the screen asks of its view model; the SMS and the e-mail view models both have it.
     */
    public interface TemplateModel {
        /**
         * 1 for SMS and 2 for e-mail, as this screen and its subclass pass it.
         */
        void setType(int type);

        int getContentType();

        /**
         * 1 for eKey templates, 2 for passcode templates.
         */
        void setContentType(int contentType);

        SpannableStringBuilder getEkeyBuilder(String s);

        SpannableStringBuilder getPasscodeBuilder(String s);

        /**
         * Builds the preview text shown under the content.
         */
        SpannableStringBuilder getReviewBuilder(String s);

        boolean isValidPasscodeTemplate(String s);

        boolean isValidLength();

        void addTemplate(String name, String content, OnSuccessListener onSuccessListener);
    }

    /**
     * Public, static and with an Application constructor, so ViewModelProviders can create it by
     * reflection.
     */
    public static class SmsModel extends CreateSmsTemplateViewModel implements TemplateModel {
        public SmsModel(Application application) {
            super(application);
        }
    }
}
