/*
 * Shows the confirmation after a palm vein is added; both the finish button and the back key lead
 * to PalmVeinManageActivity.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddPalmVeinSuccessBinding;

public class AddPalmVeinSuccessActivity extends BaseActivity {
    private ActivityAddPalmVeinSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_add_palm_vein_success);
        initActionBar(R.string.add_palm_vein);

        binding.finish.setOnClickListener(v -> goToPalmVeinListPage());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, and the list page is then started as well.
        super.onBackPressed();
        goToPalmVeinListPage();
    }

    private void goToPalmVeinListPage() {
        start_activity(PalmVeinManageActivity.class);
    }
}
