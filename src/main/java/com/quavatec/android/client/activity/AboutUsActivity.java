package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAboutusBinding;
import com.quavatec.android.client.utils.AppUtil;

import java.util.Calendar;
import java.util.Locale;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "AboutUsActivity";
    private ActivityAboutusBinding binding;
    private TextView versionInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_aboutus);
        // Pan mode shifts the window instead of resizing it when a soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        init();
    }

    /**
     * 所有界面元素初始化
     */
    private void init() {
        initActionBar(getString(R.string.menu_item_about), getResources().getColor(R.color.color_bg_white_convert));

        versionInfo = (TextView) getView(R.id.about_us_version_tv);
        String version = AppUtil.getAppVersion();
        // When no version comes back, the layout's default text stays in place rather than showing
        // an app name with a blank version.
        if (!TextUtils.isEmpty(version)) {
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.app_name)).append(" ").append(version);
            versionInfo.setText(sb);
        }
        int year = Calendar.getInstance().get(Calendar.YEAR);
        TextView tvCopyRight = (TextView) getView(R.id.tv_copy_right);
        tvCopyRight.setText(String.format(Locale.ENGLISH, getString(R.string.copyright_c_2016_sciener), year));

        binding.aboutUsVersionRv.setVisibility(View.GONE);
        binding.share.setVisibility(View.GONE);

    }

    /**
     * 按钮的点击事件
     */
    @Override
    public void onClick(View view) {
        // Each case opens one page; a view id with no case here is ignored.
        switch (view.getId()) {
            case R.id.about_us_version_rv:
                start_activity(new Intent(this, IntroduceScienerActivity.class));
                break;

            case R.id.share:
                start_activity(ShareActivity.class);
                break;
            case R.id.tv_user_agreement:
                start_activity(UserTermsActivity.class);
                break;
            case R.id.tv_privacy_policy:
                start_activity(UserXiyiActivity.class);
                break;

        }
    }

}
