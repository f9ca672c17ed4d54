/*
 * Reads an NFC card's id and registers it on the server as an IC card for the lock passed in,
 * using the card details prepared by the launching screen. Foreground dispatch sends every scanned
 * tag back into this same activity through onNewIntent. There processIntent fills cardNo and
 * enables submit. A handler timer shows a no-card dialog unless a tag arrives first. Submitting
 * first sends isRemoteAdd as TYPE_GATEWAY and may retry once with TYPE_NB.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityRemoteAddCardBinding;
import com.quavatec.android.client.model.ICInfo;
import com.quavatec.android.client.model.ICObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.widgets.dialog.SingleButtonAlertDialog;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoteAddCardActivity extends BaseActivity {
    private NfcAdapter mNfcAdapter;
    private PendingIntent pi;
    private ActivityRemoteAddCardBinding binding;
    private String cardNo;
    /**
     * These are the values sent as isRemoteAdd; only these two are used here.
     */
    public final int TYPE_GATEWAY = 1;
    public final int TYPE_NB = 3;

    private VirtualKey key;
    private ICInfo icInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_remote_add_card);
        init(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is null on devices without NFC, and then no dispatch is set up. With null
        // filters and tech lists, every discovered tag goes to pi while this activity is in front.
        if (mNfcAdapter != null) {
            mNfcAdapter.enableForegroundDispatch(this, pi, null, null);
        }
    }

    private void init(Intent intent) {
        icInfo = (ICInfo) intent.getSerializableExtra(ICInfo.class.getName());
        key = (VirtualKey) intent.getSerializableExtra("mDoorkey");
        initActionBar(R.string.words_remote_add_ic);
        mHandler = new Handler();
        // 20000 ms: if no tag is read within 20 seconds of creation, noFoundCardRunable shows the
        // no-card dialog.
        mHandler.postDelayed(noFoundCardRunable, 20000);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        LogUtil.d("mNfcAdapter:" + mNfcAdapter, DBG);
        // The pending intent reopens this same class with SINGLE_TOP, so a scanned tag reaches
        // onNewIntent on the running instance instead of starting a new one. It is mutable so the
        // system can add the tag extras.
        pi = PendingIntent.getActivity(this, 0, new Intent(
                this, getClass()).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        // Foreground dispatch with no filters delivers tags under ACTION_TAG_DISCOVERED, so that
        // is the only action handled.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
            processIntent(intent);
        }
    }

    private Runnable noFoundCardRunable = new Runnable() {
        @Override
        public void run() {
            showDialog();
        }
    };

    private void showDialog() {
        LogUtil.d("显示对话框", DBG);
        SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(mContext);
        dialog.show();
        dialog.setTitle(R.string.words_no_card);
        dialog.setContentText(R.string.words_make_sure_support_nfc);
    }

    private void processIntent(Intent intent) {
        // Reading a tag cancels the pending timeout, so the no-card dialog will not appear
        // afterwards.
        mHandler.removeCallbacks(noFoundCardRunable);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        String id = DigitUtil.byteArrayToHexString(tag.getId());
        LogUtil.d("id:" + id, DBG);
        // The hex form is only logged. The value shown and sent is the tag id bytes turned into a
        // long and written in decimal.
        cardNo = String.valueOf(DigitUtil.bytesToLong(tag.getId()));
        binding.icNo.setText(cardNo);
        binding.submit.setEnabled(true);
    }

    public static void launch(Activity activity, VirtualKey mDoorkey, ICInfo icInfo) {
        Intent intent = new Intent(activity, RemoteAddCardActivity.class);
        intent.putExtra("mDoorkey", mDoorkey);
        intent.putExtra(ICInfo.class.getName(), icInfo);
        activity.startActivity(intent);
    }

    public void onClick(View view) {
        // Every submit starts with the gateway type; TYPE_NB is reached only through the fallback
        // in the response handler.
        addIcCard2Server(TYPE_GATEWAY);

    }

    /**
     * 上传IC卡到服务器，网关失败时改用NB方式
     */
    private void addIcCard2Server(final int isRemoteAdd) {
        // Without a key or a network connection it returns with no message.
        if (key == null || !NetworkUtil.isNetConnected()) {
            this.dismissLoadingDialog();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("lockId", key.getLockId());
        map.put("isRemoteAdd",isRemoteAdd);
        map.put("cardName", icInfo.cardName);
        map.put("cardNumber", cardNo);
        map.put("startDate", icInfo.startDate);
        map.put("endDate", icInfo.endDate);
        map.put("cardType", icInfo.cardType);
        // cyclicConfig is sent, as JSON, only when cardType is 4.
        if(icInfo.cardType==4){
            map.put("cyclicConfig", GsonUtil.toJson(icInfo.cyclicConfig));
        }

        showLoadingDialog();
        RetrofitAPIManager.provideClientApi().addIcCard(map).enqueue(new Callback<ICObj>() {
            @Override
            public void onResponse(Call<ICObj> call, Response<ICObj> response) {
                LogUtil.d("res:" + response);
                dismissLoadingDialog();
                // A non-200 status or an empty body is reported as a network error, the same
                // message as onFailure.
                if (response.code() == 200 && response.body() != null) {
                    ICObj obj = response.body();
                    if (obj.errorCode == 0) {
                        if(isRemoteAdd==TYPE_NB)
                            CommonUtils.showLongMessage(R.string.nb_operate_success);
                        else
                            CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
                        // On success it opens UserManagerManagementActivity without finishing this
                        // screen.
                        RemoteAddCardActivity.this.start_activity(UserManagerManagementActivity.class);
                    } else {
                        // Retries once with TYPE_NB when the gateway attempt was refused, the
                        // lock's feature value reports NB support, the card type is not 4 and the
                        // error is not NO_FREE_MEMORY_FAILED. The retry passes TYPE_NB, so this
                        // branch cannot repeat. In every other case the server alert is shown.
                        if(isRemoteAdd==TYPE_GATEWAY && DigitUtil.isSupportNBLock(key.getFeatureValue()) && icInfo.cardType!=4  && obj.errorCode!=ServerError.NO_FREE_MEMORY_FAILED)
                            addIcCard2Server(TYPE_NB);
                        else
                            CommonUtils.showLongMessage(obj.alert);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ICObj> call, Throwable t) {
                LogUtil.d("t:" + t);
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the timer so the dialog is not shown after the activity is destroyed.
        mHandler.removeCallbacks(noFoundCardRunable);
    }
}
