/*
 * Confirmation screen after a face is added; both the finish button and Back lead to the face list
 * screen.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddFaceSuccessBinding;

public class AddFaceSuccessActivity extends BaseActivity {

    private ActivityAddFaceSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_face_success);

        initActionBar(R.string.add_face);

        binding.finish.setOnClickListener(v->{
            goToFaceListPage();
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first, then the face list page is started.
        super.onBackPressed();
        goToFaceListPage();
    }

    private void goToFaceListPage(){
        start_activity(FaceLockManageActivity.class);
    }
}
