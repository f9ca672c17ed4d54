/*
 * Lets the user choose between a system and a personal sending method for SMS or email, with the
 * system option labelled as recommended. setSmsOrEmailType sets the texts, and setMethod or a tap
 * on either row moves the check icon. The submit button closes the dialog and reports the chosen
 * method to the listener. Both setters write to the binding made in onCreate, so call them after
 * show().
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.TypeSelectDialogBinding;
import com.quavatec.android.client.myinterface.OnSelectListener;
import com.quavatec.android.client.utils.ResGetUtils;

public class TypeSelectDialog extends Dialog {

    private Context context;
    /**
     * 1 means system and 2 means personal. It stays 0 until set, and 0 is what onSelect receives
     * if nothing was chosen.
     */
    private int method;
    /**
     * 1 selects the SMS texts and 2 the email texts.
     */
    private int smsOrEmailType;
    private OnSelectListener onSelectListener;
    private TypeSelectDialogBinding binding;

    public TypeSelectDialog(Context context) {
        super(context);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setSmsOrEmailType(int type) {
        this.smsOrEmailType = type;
        updateTypeUI();
    }

    public void setMethod(int method) {
        this.method = method;
        updateMethodUI();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if window features are requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.type_select_dialog);

        binding = DataBindingUtil.bind(findViewById(R.id.rootView));

        initView();
    }

    private void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // The window fills the screen in both directions, with a transparent background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back presses and outside touches do nothing; submit is the exit defined here.
        setCancelable(false);

        // 系统方式
        binding.llTypeSystem.setOnClickListener(v -> {
            method = 1;
            updateMethodUI();
        });

        // 个人方式
        binding.llTypePersonal.setOnClickListener(v -> {
            method = 2;
            updateMethodUI();
        });

        // Closes first and then reports the method; with a null listener it only closes.
        binding.tvSubmit.setOnClickListener(v -> {
            dismiss();
            if (onSelectListener != null) {
                onSelectListener.onSelect(method);
            }
        });
    }

    private void updateTypeUI() {
        // The other three fields start with the SMS resources, and only case 2 swaps them to
        // email. Any type other than 1 or 2 keeps the SMS texts and leaves the system title null,
        // which clears that TextView.
        String systemTitle =null;
        int systemInfo = R.string.system_sms_info;
        int personTitle = R.string.personal_sms;
        int personalInfo = R.string.personal_sms_info;

        switch (smsOrEmailType) {
            case 1:
                // Joins the title and the recommended marker with a single space.
                systemTitle = ResGetUtils.getString(R.string.system_sms) +" "+ ResGetUtils.getString(R.string.recommended_with_bracks);
                break;
            case 2:
                systemTitle = ResGetUtils.getString(R.string.system_email) +" "+ ResGetUtils.getString(R.string.recommended_with_bracks);
                systemInfo = R.string.system_email_info;
                personTitle = R.string.personal_email;
                personalInfo = R.string.personal_email_info;
                break;
        }

        binding.tvSystemName.setText(systemTitle);
        binding.tvSystemInfo.setText(systemInfo);

        binding.tvPersonalName.setText(personTitle);
        binding.tvPersonalInfo.setText(personalInfo);
    }

    private void updateMethodUI() {
        // Each case sets both icons so that exactly one shows checked in the highlight color; a
        // method other than 1 or 2 leaves the icons as they were.
        switch (method) {
            case 1:
                binding.ftvCheckSystem.setText(R.string.icon_circle_checked);
                binding.ftvCheckSystem.setTextColor(ResGetUtils.getColor(R.color.scienerblue));

                binding.ftvCheckPersonal.setText(R.string.icon_circle_unchecked);
                binding.ftvCheckPersonal.setTextColor(ResGetUtils.getColor(R.color.textColorHint));
                break;
            case 2:
                binding.ftvCheckPersonal.setText(R.string.icon_circle_checked);
                binding.ftvCheckPersonal.setTextColor(ResGetUtils.getColor(R.color.scienerblue));

                binding.ftvCheckSystem.setText(R.string.icon_circle_unchecked);
                binding.ftvCheckSystem.setTextColor(ResGetUtils.getColor(R.color.textColorHint));
                break;
        }
    }
}
