/*
 * Lets the user type a lock code and query it, with the screen title taken from the "NAME" extra.
 * The public onClick(View) handler checks that the code is not empty, shows a loading dialog and
 * calls LockUtil.queryLock. A non-empty result opens an AddingTimeDialog holding that code and the
 * returned LockAddingTimeObj list.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityQueryLockBinding;
import com.quavatec.android.client.model.LockAddingTimeObj;
import com.quavatec.android.client.netapiUtil.LockUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.dialog.AddingTimeDialog;

import java.util.ArrayList;

public class QueryLockActivity extends BaseActivity {

    private ActivityQueryLockBinding binding;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because initView uses title for the action bar.
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, String title)
    {
        Intent intent = new Intent(activity, QueryLockActivity.class);
        // The extra key "NAME" must match the read in initData.
        intent.putExtra("NAME", title);
        activity.startActivity(intent);
    }

    private void initData(Intent intent){
        title  = intent.getStringExtra("NAME");
    }
    private void initView(){
        binding= DataBindingUtil.setContentView(this,R.layout.activity_query_lock);
        initActionBar(title);

    }

    public void onClick(View v){
        String lock = binding.etLockCode.getText().toString();
        if(!TextUtils.isEmpty(lock)){
            showLoadingDialog();
            LockUtil.queryLock(lock, objs -> {
                dismissLoadingDialog();
                // A null or empty result only closes the loading dialog and shows the user nothing
                // further.
                if(objs!=null&&objs.size()>0){
                    showAddingTimeDialog(lock,objs);
                }
            });
        }else{
            CommonUtils.showLongMessage(R.string.common_not_null);
        }
    }

    private void showAddingTimeDialog(String lock, ArrayList<LockAddingTimeObj> objs){
        AddingTimeDialog d = new AddingTimeDialog(this);
        d.show();
        d.setData(lock, objs);
    }
}
