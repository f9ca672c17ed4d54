/*
 * Shows one QR code of a lock, received together with the lock's key through the intent, and lets
 * the user rename or delete it and open its unlock records. Both server requests are built the
 * same way: a string map with lockId and qrCodeId, a loading dialog, and a Retrofit call whose
 * failure shows either the server's alert text or a network message. Rename updates qrCodeObj in
 * place and redraws it through updateUI, while delete closes the screen.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityQRCodeInfoBinding;
import com.quavatec.android.client.model.QRCodeObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.ttlock.bl.sdk.entity.CyclicConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Details of one QR code of a lock (started from QRCodeUnlockActivity): rename (/qrCode/update),
 * its validity, its unlock records and delete (/qrCode/delete). A QR code lives on the server
 * only, so no Bluetooth is used; the list reloads itself when it comes back to the front.
 */
public class QRCodeInfoActivity extends BaseActivity {

    private ActivityQRCodeInfoBinding binding;
    /**
     * The QR code on screen; rename edits it in place, and its qrCodeId goes into both requests.
     */
    private QRCodeObj qrCodeObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup lives in init, which takes the starting intent as a parameter.
        init(getIntent());
    }

    /**
     * The key and the QR code both travel as Serializable extras keyed by their class names.
     */
    public static void launch(Activity activity, VirtualKey key, QRCodeObj qrCodeObj) {
        Intent intent = new Intent(activity, QRCodeInfoActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra(QRCodeObj.class.getName(), qrCodeObj);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_q_r_code_info);
        initActionBar(R.string.words_qr_code);
        // The inherited mDoorkey holds the lock's key; its lockId is sent with every request.
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        qrCodeObj = (QRCodeObj) intent.getSerializableExtra(QRCodeObj.class.getName());
        updateUI();

        binding.rlName.setOnClickListener(v -> modifyNameDialog());
        binding.rlRecord.setOnClickListener(v -> QRCodeUnlockRecordActivity.launch(this, mDoorkey, qrCodeObj));
        // The confirm callback closes the dialog first, then starts the delete request.
        binding.delete.setOnClickListener(v -> DialogUtils.showMultiButtonDialog(this, R.string.words_delete_info,
                R.string.words_delete, input -> {
                    DialogUtils.dismissDialog();
                    deleteQRCode();
                }));
    }

    /**
     * Type 1 permanent, 2 timed, 4 cyclic (the dates, plus the week days and the daily time).
     */
    private void updateUI() {
        binding.setQrCode(qrCodeObj);
        binding.tvName.setText(qrCodeObj.getName());
        // Type 4 shows the date range by day, plus a row of week days and one daily time window.
        if (qrCodeObj.getType() == 4) {
            binding.llCyclicContent.setVisibility(View.VISIBLE);
            binding.textValidity.setText(DateUtil.getyyMMdd(qrCodeObj.getStartDate()) + "-" + DateUtil.getyyMMdd(qrCodeObj.getEndDate()));
            List<CyclicConfig> configs = qrCodeObj.getCyclicConfig();
            // When there are no configs, the cyclic row stays visible but its day and time texts
            // are left unset.
            if (configs != null && configs.size() > 0) {
                String[] days = getResources().getStringArray(R.array.simple_day);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < configs.size(); i++) {
                    // weekDay % 7 indexes the simple_day array, so 7 becomes 0 and 1 to 6 stay as
                    // they are. For example, configs with weekDay 1, 3 and 7 give
                    // days[1]、days[3]、days[0], with no separator after the last entry.
                    builder.append(days[configs.get(i).weekDay % 7]).append(i < configs.size() - 1 ? "、" : "");
                }
                binding.tvValidDay.setText(builder.toString());
                // Only the first config's startTime and endTime are shown, each converted with
                // getHHmmByMinutes; the times of other configs are not displayed.
                binding.tvValidTime.setText(DateUtil.getHHmmByMinutes(configs.get(0).startTime) + "-" + DateUtil.getHHmmByMinutes(configs.get(0).endTime));
            }
        } else {
            binding.llCyclicContent.setVisibility(View.GONE);
            // Type 1 reads as permanent; every other non-cyclic type shows its full start and end
            // times.
            if (qrCodeObj.getType() == 1) {
                binding.textValidity.setText(R.string.words_pwd_permanent);
            } else {
                binding.textValidity.setText(DateUtil.getFormatTimeString(qrCodeObj.getStartDate(), "yyyy.MM.dd HH:mm")
                        + "-" + DateUtil.getFormatTimeString(qrCodeObj.getEndDate(), "yyyy.MM.dd HH:mm"));
            }
        }
    }

    private void modifyNameDialog() {
        DialogUtils.showDialogWithEditHintAndContent(this, R.string.title_modify_name, R.string.words_input_name,
                qrCodeObj.getName(), name -> {
                    if (TextUtils.isEmpty(name)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                        return;
                    }
                    updateName(name);
                });
        DialogUtils.setContentLength(50);
    }

    private void updateName(String name) {
        // Without a network connection the request is skipped and no message is shown here.
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(mDoorkey.getLockId()));
        map.put("qrCodeId", String.valueOf(qrCodeObj.getQrCodeId()));
        map.put("name", name);
        showLoadingDialog();
        // Retrofit's enqueue delivers onResponse and onFailure on the Android main thread, so
        // views can be updated directly inside them.
        RetrofitAPIManager.provideClientApi().updateQRCode(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                dismissLoadingDialog();
                ServerError result = response.body();
                // Retrofit leaves the body null on a non-2xx response, so this check covers both a
                // refused change and an HTTP error.
                if (result != null && result.isSuccess()) {
                    // The name dialog closes only on success, so after a failure it stays open for
                    // another try.
                    DialogUtils.dismissDialog();
                    qrCodeObj.setName(name);
                    updateUI();
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                } else {
                    CommonUtils.showLongMessage(result != null ? result.alert : ResGetUtils.getString(R.string.Network_error_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    private void deleteQRCode() {
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(mDoorkey.getLockId()));
        map.put("qrCodeId", String.valueOf(qrCodeObj.getQrCodeId()));
        showLoadingDialog();
        RetrofitAPIManager.provideClientApi().deleteQRCode(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                dismissLoadingDialog();
                ServerError result = response.body();
                if (result != null && result.isSuccess()) {
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    // Nothing is posted on success; the screen simply closes.
                    finish();
                } else {
                    CommonUtils.showLongMessage(result != null ? result.alert : ResGetUtils.getString(R.string.Network_error_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
