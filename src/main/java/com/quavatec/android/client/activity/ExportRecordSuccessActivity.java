/*
 * Shows the result of a record export and lets the user open or share the exported file. The path
 * arrives as the "path" extra set by launch. It goes as is to AppUtil.getExcelFileIntent for
 * viewing or to ShareUtils.excelShare for sharing.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.ShareUtils;

/**
 * 导出成功
 */
public class ExportRecordSuccessActivity extends BaseActivity {
    /**
     * Null when started without the "path" extra; both actions pass it on as is.
     */
    private String path;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_record_success);
        initActionBar(R.string.words_operator_record);
        path = getIntent().getStringExtra("path");
    }

    public static void launch(Activity context, String excelPath) {
        Intent intent = new Intent(context, ExportRecordSuccessActivity.class);
        intent.putExtra("path", excelPath);
        context.startActivity(intent);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_view://查看
                Intent excelFileIntent = AppUtil.getExcelFileIntent(path);
                startActivity(excelFileIntent);
                break;
            case R.id.tv_share://分享
                ShareUtils.excelShare(this, path);
                break;
        }
    }
}
