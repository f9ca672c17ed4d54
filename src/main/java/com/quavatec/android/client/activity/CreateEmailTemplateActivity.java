package com.quavatec.android.client.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.CreateEmailTemplateViewModel;

/**
 * Creates a custom e-mail template (template type 2) for eKeys (content type 1) or passcodes
 * (content type 2): the SMS template screen with the e-mail layout, saved with /template/add
 * through CreateEmailTemplateViewModel.
 */
public class CreateEmailTemplateActivity extends CreateSmsTemplateActivity {

    public CreateEmailTemplateActivity() {
        layout = R.layout.activity_create_email_template;
        type = 2;
    }

    public static void launch(Activity activity, int contentType) {
        Intent intent = new Intent(activity, CreateEmailTemplateActivity.class);
        intent.putExtra("type", contentType);
        activity.startActivity(intent);
    }

    @Override
    protected TemplateModel createViewModel() {
        return ViewModelProviders.of(this).get(EmailModel.class);
    }

    public static class EmailModel extends CreateEmailTemplateViewModel implements TemplateModel {
        public EmailModel(Application application) {
            super(application);
        }
    }
}
