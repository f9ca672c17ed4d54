/*
 * Starts card issuing by asking for a hotel name in a dialog and having the view model create the
 * hotel; on success it opens CardIssueActivity and closes itself.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityTurnOnCardIssueBinding;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.vm.TurnOnCardIssueViewModel;

public class TurnOnCardIssueActivity extends BaseActivity {

    private ActivityTurnOnCardIssueBinding binding;

    private TurnOnCardIssueViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init(){
        binding = DataBindingUtil.setContentView(this,R.layout.activity_turn_on_card_issue);
        viewModel = obtainViewModel(TurnOnCardIssueViewModel.class);
        initActionBar(R.string.card_issue);
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_turn_on:
                showCreateHotelDialog();
                break;

        }
    }

    public void showCreateHotelDialog() {
        DialogUtils.showEditDialog(this, R.string.add_hotel, R.string.words_input_name,
                hotelName -> {

                    // An empty name shows a message and leaves the dialog open so the user can try
                    // again.
                    if (TextUtils.isEmpty(hotelName)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                    } else {
                        DialogUtils.dismissDialog();
                        createHotel(hotelName);
                    }
                });
        // Applies a length limit of 50 to the dialog that was just opened.
        DialogUtils.setContentLength(50);
    }

    public void createHotel(String hotelName){
        // Returns silently when offline or the view model is missing, before any loading dialog
        // appears.
        if(!NetworkUtil.isNetConnected()||viewModel==null)return;
        showLoadingDialog();
        viewModel.createHotel(this, hotelName, success -> {
            dismissLoadingDialog();
            if(success){
                start_activity(CardIssueActivity.class);
                // Finishing removes this screen, so going back from card issuing does not return
                // here.
                finish();
            }
        });
    }
}
