/*
 * Loads one rent bill by its record id, binds it to the layout and lets the tenant pay it through
 * the server. The pay button is a TextView built in code and appended to the root LinearLayout.
 * After a successful payment the button is hidden, the binding marks the bill paid, and an empty
 * Bill.ListBean is posted on EventBus. Both requests show the loading dialog and close it on every
 * response.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityRentDetailBinding;
import com.quavatec.android.client.model.Bill;
import com.quavatec.android.client.model.BillDetail;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One rent bill of a tenant's key (/rentBill/detail): rent, water, electricity, gas, property and
 * broadband fees and the total. The pay button asks the server to pay the bill (/rentBill/pay);
 * the bill list reloads when a payment went through.
 */
public class RentDetailActivity extends BaseActivity {
    private ActivityRentDetailBinding binding;
    /**
     * The id of the bill record, or 0 when the extra is missing.
     */
    private int rentCollectRecordId;
    /**
     * The pay button built in code, kept in a field so it can be hidden once the bill is paid.
     */
    private TextView tvPay;

    public static void launch(Activity activity, VirtualKey key, int rentCollectRecordId) {
        Intent intent = new Intent(activity, RentDetailActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra("rentCollectRecordId", rentCollectRecordId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rent_detail);
        initActionBar(R.string.words_apart_manage);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        rentCollectRecordId = getIntent().getIntExtra("rentCollectRecordId", 0);
        // Starts unpaid and online. Only pay() changes isPaid, and isOffline is never set to true
        // in this class.
        binding.setIsPaid(false);
        binding.setIsOffline(false);
        // Converts 16 dp to pixels: at density 1.5 this gives 24 px, and at 2.0 it gives 32 px;
        // the cast drops any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvPay = new TextView(this);
        tvPay.setPadding(padding, padding, padding, padding);
        tvPay.setText(R.string.to_pay);
        tvPay.setOnClickListener(v -> pay());
        ((LinearLayout) binding.getRoot()).addView(tvPay);
        loadDetail();
    }

    private void loadDetail() {
        showLoadingDialog();
        ScienerApi.getBillDetail(rentCollectRecordId).execute(new JsonCallback<BillDetail>(BillDetail.class) {
            @Override
            public void onResponse(boolean isFromCache, BillDetail detail, Request request, Response response) {
                dismissLoadingDialog();
                // A null detail shows the network message and leaves the bound detail unset.
                if (detail != null) {
                    binding.setDetail(detail);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The base handler runs before this screen's own error handling.
                super.onError(isFromCache, call, response, e);
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    private void pay() {
        showLoadingDialog();
        // Pays with the key id and the bill id; the last argument is sent as 0.
        ScienerApi.payRent(mDoorkey.getKeyId(), rentCollectRecordId, 0).execute(new JsonCallback<ServerError>(ServerError.class) {
            @Override
            public void onResponse(boolean isFromCache, ServerError result, Request request, Response response) {
                dismissLoadingDialog();
                if (result != null && result.isSuccess()) {
                    binding.setIsPaid(true);
                    tvPay.setVisibility(View.GONE);
                    // A new Bill.ListBean with no data set is posted, so only its type carries
                    // meaning here.
                    EventBus.getDefault().post(new Bill.ListBean());
                } else {
                    // A refused payment shows the server's alert; a missing body shows the network
                    // message.
                    CommonUtils.showLongMessage(result == null ? getString(R.string.Network_error_please_try_again) : result.alert);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
