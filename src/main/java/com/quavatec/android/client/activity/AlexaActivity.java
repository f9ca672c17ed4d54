package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.netapiUtil.SkillUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;

/**
 * Voice assistant entry from "more services": shows the name of the skill to enable in the
 * assistant's app (/system/getSkillName, type 1 for Alexa) and lets the user set the security code
 * the assistant asks for before unlocking (stored on the user, /user/update).
 * GoogleHomeActivity is the same screen for Google Home (type 2).
 * The layout holds only its root; the texts are added here.
 */
public class AlexaActivity extends BaseActivity {
    protected TextView tvSkill;

    protected int getSkillType() {
        return 1;
    }

    protected int getLayoutId() {
        return R.layout.activity_alexa;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        LinearLayout root = (LinearLayout) binding.getRoot();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvSkill = new TextView(this);
        tvSkill.setPadding(padding, padding, padding, padding);
        root.addView(tvSkill);
        TextView tvCode = new TextView(this);
        tvCode.setPadding(padding, padding, padding, padding);
        tvCode.setText(R.string.words_setadmin);
        tvCode.setOnClickListener(v -> DialogUtils.showEditDialogWithTitleInputType(this, R.string.words_setadmin,
                InputType.TYPE_CLASS_NUMBER, code -> {
                    if (TextUtils.isEmpty(code)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                        return;
                    }
                    DialogUtils.dismissDialog();
                    SkillUtil.updateSecurityCode(code, success -> {
                    });
                }));
        root.addView(tvCode);
        SkillUtil.getSillName(getSkillType(), skill -> {
            if (skill != null) {
                tvSkill.setText(skill.getName());
            }
        });
    }
}
