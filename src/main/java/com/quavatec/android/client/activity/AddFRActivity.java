/*
 * Drives one fingerprint enrolment from the lock to the server. onCreate reads the extras and
 * starts ADD_CYCLIC_FR at once, and doBleAction first fills the shared MyApplication.bleSession
 * with the operation and the validity. Lock events then arrive on the main thread: press progress
 * updates tvStatus, and a failure resets opStatus so a tap on tvStatus can retry. The final number
 * triggers addToServer, whose success decides which screen comes next.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddFrBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.FingerPrint;
import com.quavatec.android.client.model.FrObj;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.util.GsonUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a fingerprint on the lock: ADD_CYCLIC_FR puts the lock into fingerprint mode, the lock
 * reports each press (COLL_FR, current and total count) and finally the new fingerprint number,
 * which is then registered with /fingerprint/add under the chosen name and validity. Afterwards
 * the screen the flow started from (clazz) is opened with the number as "number"; a fingerprint
 * marked as duress goes on to AddCoerceFingerPrintActivity.
 * The layout holds only its root; the texts are added here.
 */
public class AddFRActivity extends NewBaseKeyActivity {
    private ActivityAddFrBinding binding;
    /**
     * Holds the name, type, dates and optional cyclic config of the fingerprint; onCreate
     * dereferences it, so launch must be given one.
     */
    private FRInfo frInfo;
    private boolean isCoerced;
    /**
     * The screen to return to with the number; it may be null, and then a plain add just finishes.
     */
    private Class clazz;
    private TextView tvStatus;

    /**
     * Extras are keyed by class name, except the duress flag; the Class goes in as a Serializable.
     */
    public static void launch(Context context, boolean isCoerced, VirtualKey key, FRInfo frInfo, Class clazz) {
        Intent intent = new Intent(context, AddFRActivity.class);
        intent.putExtra("isCoerced", isCoerced);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra(FRInfo.class.getName(), frInfo);
        intent.putExtra(Class.class.getName(), clazz);
        context.startActivity(intent);
    }

    public static void launch(Context context, VirtualKey key, FRInfo frInfo, Class clazz) {
        launch(context, false, key, frInfo, clazz);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent event) {
        // Events for other operations are ignored here.
        if (event.getEvent() != Operation.ADD_CYCLIC_FR) {
            return;
        }
        if (!event.isSuccess()) {
            // opStatus goes back to 0, so a tap on tvStatus can run the operation again.
            opStatus = 0;
            dismissLoadingDialog();
            tvStatus.setText(R.string.operate_failed_and_retry);
            // A lock with no free memory gets its own message; every other error shows the generic
            // retry text.
            CommonUtils.showLongMessage(event.getError() == com.ttlock.bl.sdk.entity.Error.LOCK_NO_FREE_MEMORY
                    ? R.string.run_out_of_memory : R.string.operate_failed_and_retry);
            return;
        }
        FingerPrint fingerPrint = (FingerPrint) event.getEventContent();
        // Status 1 only updates the screen. Status 2 carries the new number and sets opStatus to 1
        // before the number is registered. Any other status is ignored.
        if (fingerPrint.status == 1) {
            dismissLoadingDialog();
            tvStatus.setText(R.string.item_menu_add_fr);
        } else if (fingerPrint.status == 2) {
            opStatus = 1;
            addToServer(fingerPrint.number);
        }
    }

    /**
     * Progress of the presses the lock asks for.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        if (event.getOperator() == EventOperator.COLL_FR && event.isSuccess()) {
            dismissLoadingDialog();
            // Shown as current over total, e.g. "2/4" after the second of four presses.
            tvStatus.setText(event.getCurCnt() + "/" + event.getTotalCnt());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_fr);
        initActionBar(R.string.item_menu_add_fr);
        Intent intent = getIntent();
        isCoerced = intent.getBooleanExtra("isCoerced", false);
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        frInfo = (FRInfo) intent.getSerializableExtra(FRInfo.class.getName());
        clazz = (Class) intent.getSerializableExtra(Class.class.getName());
        LinearLayout root = (LinearLayout) binding.getRoot();
        // 16 dp in pixels, e.g. 32 at density 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView tvName = new TextView(this);
        tvName.setPadding(padding, padding, padding, padding);
        tvName.setText(frInfo.fingerprintName);
        root.addView(tvName);
        tvStatus = new TextView(this);
        tvStatus.setPadding(padding, padding, padding, padding);
        tvStatus.setText(R.string.words_oldkey_touch);
        // Tapping the status text retries the lock operation unless opStatus is 2.
        tvStatus.setOnClickListener(v -> {
            if (opStatus != 2) {
                bleOperate(Operation.ADD_CYCLIC_FR);
            }
        });
        root.addView(tvStatus);
        // The lock is asked straight away; the first event then replaces the initial text.
        bleOperate(Operation.ADD_CYCLIC_FR);
    }

    @Override
    public void doBleAction(Operation operation) {
        // Only the fingerprint add fills the session, and other operations reach the base class
        // unchanged. The fields are set before super.doBleAction, so they are in place when it
        // runs.
        if (operation == Operation.ADD_CYCLIC_FR) {
            ValidityInfo validityInfo = new ValidityInfo();
            // Permanent fingerprints are sent as type 1 with no dates; the others keep their type.
            validityInfo.type = frInfo.fingerprintType == 0 ? 1 : frInfo.fingerprintType;
            validityInfo.startDate = frInfo.startDate;
            validityInfo.endDate = frInfo.endDate;
            // The cyclic config travels as JSON text and is left unset when there is none.
            if (frInfo.cyclicConfig != null) {
                validityInfo.cyclicConfig = GsonUtil.toJson(frInfo.cyclicConfig);
            }
            MyApplication.bleSession.setOperation(operation);
            MyApplication.bleSession.setValidityInfo(validityInfo);
        }
        super.doBleAction(operation);
    }

    private void addToServer(long number) {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("lockId", String.valueOf(mDoorkey.getLockId()));
        params.put("fingerprintNumber", String.valueOf(number));
        params.put("fingerprintName", frInfo.fingerprintName);
        // The type goes to the server as chosen, so a type 0 fingerprint is sent as 0 here even
        // though the lock was given 1.
        params.put("fingerprintType", String.valueOf(frInfo.fingerprintType));
        params.put("startDate", String.valueOf(frInfo.startDate));
        params.put("endDate", String.valueOf(frInfo.endDate));
        if (frInfo.cyclicConfig != null) {
            params.put("cyclicConfig", GsonUtil.toJson(frInfo.cyclicConfig));
        }
        RetrofitAPIManager.provideClientApi().addFingerPrint(params).enqueue(new Callback<FrObj>() {
            @Override
            public void onResponse(@NonNull Call<FrObj> call, @NonNull Response<FrObj> response) {
                dismissLoadingDialog();
                FrObj frObj = response.body();
                // A null body, as when the HTTP call did not succeed, gets the network message,
                // while a rejected request shows the server's alert. Either way the screen stays
                // open.
                if (frObj == null || !frObj.isSuccess()) {
                    CommonUtils.showLongMessage(frObj == null ? getString(R.string.Network_error_please_try_again) : frObj.alert);
                    return;
                }
                CommonUtils.showLongMessage(R.string.words_operator_success);
                if (isCoerced) {
                    AddCoerceFingerPrintActivity.launch(AddFRActivity.this, mDoorkey);
                } else if (clazz != null) {
                    Intent intent = new Intent(mContext, clazz);
                    intent.putExtra("number", String.valueOf(number));
                    // CLEAR_TOP with SINGLE_TOP brings an existing instance of clazz to the front
                    // and hands it the number through onNewIntent, closing the screens above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                // Reached on every success, also when neither the duress screen nor clazz is
                // opened.
                finish();
            }

            @Override
            public void onFailure(@NonNull Call<FrObj> call, @NonNull Throwable t) {
                // On a transport failure the dialog closes and the screen stays open for another
                // try.
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
