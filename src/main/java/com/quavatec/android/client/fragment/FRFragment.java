/*
 * Shows the fingerprint entry of one lock key and lets the user re-add it or write its validity
 * period to the lock over Bluetooth. onCreate reads the key from the arguments and registers for
 * EventBus events and app broadcasts. Each onResume calls getFR, which fetches the fingerprint
 * info and shows one of three panels according to its status. Writing the period goes through
 * modifyByBle, which fills the shared BLE session and starts the lock operation. A successful
 * MODIFy_FR_PERIOD event then triggers updateFR to report the fingerprint to the server, and on
 * success getFR runs again to refresh the panel.
 */
package com.quavatec.android.client.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.AddFRActivity;
import com.quavatec.android.client.activity.ApartRepairActivity;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.databinding.FragmentFrBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FRFragment extends BaseFragment{

    private FragmentFrBinding binding;
    /**
     * Last fingerprint info returned by getFR. updateFR, modifyByBle and the click handlers all
     * read it, so they depend on a successful getFR having run first.
     */
    private FRInfo frInfo;
    /**
     * The key is stored as a Serializable argument, so onCreate can read it back when the fragment
     * is recreated.
     */
    public static FRFragment newInstance(VirtualKey doorkey) {
        FRFragment fragment = new FRFragment();
        Bundle args = new Bundle();
        args.putSerializable("mDoorkey", doorkey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDoorkey = (VirtualKey) getArguments().getSerializable("mDoorkey");
            // The EventBus and receiver registrations happen only when arguments exist, while
            // onDestroy unregisters both every time.
            EventBus.getDefault().register(this);
            getActivity().registerReceiver(mReceiver, getIntentFilter(), Constant.appReceiverPermison, null);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr, container, false);;
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        if(getActivity() != null){
            // Events are handled only while ApartRepairActivity is the top activity. An event
            // arriving while another screen is on top is ignored.
            if (MyApplication.getInstance().getTopActivity() instanceof ApartRepairActivity) {
                EventOperator opt = event.getOperator();

                if (event.isSuccess()) {
                    switch (opt) {
                        case MODIFy_FR_PERIOD:
                            // opStatus 1 is set before the server update, following the 2 that
                            // modifyByBle set when the BLE write started.
                            opStatus = 1;
                            updateFR();
                            break;
                    }
                } else {
                    // Any failed event closes the progress dialog and resets opStatus to 0,
                    // whatever its operator.
                    pd.cancel();
                    opStatus = 0;
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_fail));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getFR is called on every resume, so returning from AddFRActivity or any other screen
        // reloads the fingerprint state.
        initView();
    }

    @Override
    protected void initView() {
        getFR();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    public void updateFR() {
        // With no key or no network, the dialog is closed and nothing is sent, so a BLE write that
        // succeeded is not reported to the server.
        if(mDoorkey==null || !NetworkUtil.isNetConnected()) {
           dismissLoadingDialog();
            return;
        }
        // Sends the id and number from the last getFR result. frInfo must be non-null here.
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().addOrUpdateFingerprint(mDoorkey.getLockId(),frInfo.fingerprintId,frInfo.fingerprintNumber);
        showLoadingDialog();
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                LogUtil.d("response:"+response);
                // Only HTTP 200 is handled. Other codes close the loading dialog and show an error.
                if (response.code() == 200 && response.body() != null) {
                    ServerError serverError = response.body();
                    // errorCode 0 means success. The loading dialog stays up, and the getFR call
                    // that follows shows and later dismisses it.
                    if(serverError.errorCode==0){
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        getFR();
                    }else{
                        dismissLoadingDialog();
                        // On a server-side error, the alert text from the earlier fingerprint
                        // response is shown, not text from this response.
                        CommonUtils.showLongMessage(frInfo.alert);
                    }
                } else if(getActivity() != null){
                    dismissLoadingDialog();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                LogUtil.d("t:"+t);
                if(getActivity() != null){
                    dismissLoadingDialog();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }
        });
    }

    public void getFR() {
        // Same guard as updateFR: without a key or network the screen keeps whatever it last
        // showed.
        if(mDoorkey==null || !NetworkUtil.isNetConnected()) {
            dismissLoadingDialog();
            return;
        }
        Call<FRInfo> call = RetrofitAPIManager.provideClientApi().getFingerprint(mDoorkey.getLockId());
        showLoadingDialog();
        call.enqueue(new Callback<FRInfo>() {
            @Override
            public void onResponse(Call<FRInfo> call, Response<FRInfo> response) {
                LogUtil.d("response:"+response);
                // The dialog is closed before the code is checked, so a non-200 response just ends
                // the load with no message.
                dismissLoadingDialog();
                if (response.code() == 200) {
                    frInfo = response.body();
                    LogUtil.d("frInfo:"+frInfo);
                    // An empty body and a fingerprintId of 0 both count as having no fingerprint
                    // and show the empty placeholder.
                    if(frInfo == null){
                        showEmptyView((ViewGroup) binding.getRoot());
                        return;
                    }
                    if(frInfo.errorCode==0) {

                        if(frInfo.fingerprintId == 0){
                            showEmptyView((ViewGroup) binding.getRoot());
                            return;
                        }

                        removeEmptyView();
                        String validityStart = DateUtil.getyyMMddHHmm(frInfo.startDate);
                        String validityEnd = DateUtil.getyyMMddHHmm(frInfo.endDate);
                        // The start and end dates are each formatted by DateUtil and joined as
                        // "start - end". Panels for status 1 and 11 use the result.
                        String texFrt = String.format(Locale.ENGLISH, "%s - %s", validityStart, validityEnd);
                        // Each case shows one panel and hides the other two. A status other than
                        // 1, 10 or 11 leaves the panels as they were.
                        switch (frInfo.status) {
                            case 1:

                                binding.rlNormalFr.setVisibility(View.VISIBLE);
                                binding.llAddFr.setVisibility(View.GONE);
                                binding.llUpdateValidity.setVisibility(View.GONE);
                                binding.tvValidity.setText(texFrt);
                                break;
                            case 10://fingerprint has to be added again
                                binding.llAddFr.setVisibility(View.VISIBLE);
                                binding.llUpdateValidity.setVisibility(View.GONE);
                                binding.rlNormalFr.setVisibility(View.GONE);
                                binding.llAddFr.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The admin password from the server is saved to the local
                                        // key record before the lock is contacted.
                                        mDoorkey.setAdminPs(frInfo.adminPwd);
                                        mDoorkey.update(mDoorkey.getId());
                                        // fingerprintType is set to 1 on the shared frInfo before
                                        // it is handed to AddFRActivity.
                                        frInfo.fingerprintType = 1;
                                        AddFRActivity.launch(getActivity(),mDoorkey,frInfo, ApartRepairActivity.class);
                                    }
                                });
                                break;
                            case 11://validity period not yet written to the lock
                                binding.llUpdateValidity.setVisibility(View.VISIBLE);
                                binding.rlNormalFr.setVisibility(View.GONE);
                                binding.llAddFr.setVisibility(View.GONE);
                                binding.tvUpdatedValidity.setText(texFrt);
                                binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mDoorkey.setAdminPs(frInfo.adminPwd);
                                        mDoorkey.update(mDoorkey.getId());
                                        modifyByBle();
                                    }
                                });
                                break;
                        }


                    }else{
                        CommonUtils.showLongMessage(frInfo.alert);
                    }
                }
            }

            @Override
            public void onFailure(Call<FRInfo> call, Throwable t) {
                LogUtil.d("t:"+t);
                if(getActivity() != null){
                    pd.cancel();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }
        });
    }



    /**
     * Starts the BLE write of the validity period. When Bluetooth is off, it records the pending
     * operation, asks for Bluetooth to be enabled, and is called again from onActivityResult.
     */
    private void modifyByBle() {
        if (MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
            if (frInfo != null) {
                // opStatus 2 marks a BLE write in progress, and the period event handler later
                // moves it to 1 or 0.
                opStatus = 2;
                pd.show();
                // The number, start date and end date are put into the app-wide BLE session before
                // doActionAndConnect, which connects to this lock's MAC address to run
                // MODIFY_FR_PERIOD.
                MyApplication.bleSession.setNo(Long.valueOf(frInfo.fingerprintNumber));
                MyApplication.bleSession.setStartDate(frInfo.startDate);
                MyApplication.bleSession.setEndDate(frInfo.endDate);
                MyApplication.getInstance().doActionAndConnect(Operation.MODIFY_FR_PERIOD, mDoorkey.getLockMac());
            }
        } else {
            pd.cancel();
            operation = Operation.MODIFY_FR_PERIOD;
            MyApplication.getInstance().requestBleEnable();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the Bluetooth-enable request. The write is retried only if it was
        // accepted and a period change was pending.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if(operation!=null && operation == Operation.MODIFY_FR_PERIOD) {
                    modifyByBle();
                }
            }
            // The pending operation is cleared whether or not the user enabled Bluetooth, so a
            // later enable does not replay it.
            operation = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(mReceiver);
    }


}
