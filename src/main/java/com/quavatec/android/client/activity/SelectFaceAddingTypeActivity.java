/*
 * Offers two ways of adding a face: the photo screen or the face guide screen. launch passes the
 * face name, the key and the validity info. initData reads them back and stores the key in the
 * inherited mDoorkey field. onClick forwards all three unchanged to the chosen screen.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;
import com.ttlock.bl.sdk.entity.ValidityInfo;

public class SelectFaceAddingTypeActivity extends BaseActivity {

    private String faceName;
    private ValidityInfo validityInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_face_adding_type);
        initActionBar(R.string.add_face);
        initData(getIntent());
    }

    public static void launch(Activity activity, String faceName, VirtualKey virtualKey, ValidityInfo validityInfo){
        Intent intent =new Intent(activity,SelectFaceAddingTypeActivity.class);
        intent.putExtra(VirtualKey.class.getName(),virtualKey);
        intent.putExtra("NAME",faceName);
        intent.putExtra(ValidityInfo.class.getName(),validityInfo);
        activity.startActivity(intent);
    }

    private void initData(Intent starter){
        faceName = starter.getStringExtra("NAME");
        // mDoorkey is inherited from BaseActivity; both next screens receive it from here.
        mDoorkey = (VirtualKey) starter.getSerializableExtra(VirtualKey.class.getName());
        validityInfo = (ValidityInfo) starter.getSerializableExtra(ValidityInfo.class.getName());
    }

    public void onClick(View view) {
        // Clicks from any other view do nothing.
        switch (view.getId()){
            case R.id.cl_use_photo:
                UsePhotoActivity.launch(this,faceName,mDoorkey,validityInfo);
                break;
            case R.id.cl_enter_face:
                AddFaceGuideActivity.launch(this,faceName,mDoorkey,validityInfo);
                break;
        }
    }
}
