/*
 * Keeps the key set by setKey and the code returned by the last successful add, and turns them
 * into two server requests. addQRCode sends the lock id, the name and the validity fields, stores
 * the returned code, then reports to the listener. shareQRCode needs that stored code; it asks for
 * the code's share text and keeps it for getShareText. So a share must follow a successful add,
 * and each later successful add changes which code is shared. Offline, or when a needed value is
 * null, both methods report false without a request. On a server error or network failure they
 * show a message and then report false.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.QRCodeObj;
import com.quavatec.android.client.model.ShareQRCodeObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.ttlock.bl.sdk.entity.ValidityInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds an unlock QR code to the key's lock (/qrCode/add) and fetches the share text of the code
 * added last (/qrCode/getLink).
 */
public class AddQRCodeViewModel extends BaseViewModel {
    private VirtualKey key;
    /**
     * The code added last; sharing always refers to it.
     */
    private QRCodeObj qrCode;
    private String shareText;

    public AddQRCodeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean refresh) {

    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    public String getShareText() {
        return shareText;
    }

    /**
     * The period fields go to the server as they are; the cyclic config only when it is set.
     */
    public void addQRCode(String name, ValidityInfo validityInfo, OnSuccessListener listener) {
        // A null key or validity is caught here, before building the map would read it.
        if (!NetworkUtil.isNetConnected() || key == null || validityInfo == null) {
            SuccessListenerUtil.callback(listener, false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(key.getLockId()));
        map.put("name", name);
        // The numeric fields travel as strings, because the request takes a Map of strings.
        map.put("type", String.valueOf(validityInfo.type));
        map.put("startDate", String.valueOf(validityInfo.startDate));
        map.put("endDate", String.valueOf(validityInfo.endDate));
        if (!TextUtils.isEmpty(validityInfo.cyclicConfig)) {
            map.put("cyclicConfig", validityInfo.cyclicConfig);
        }
        RetrofitAPIManager.provideClientApi().addQRCode(map).enqueue(new Callback<QRCodeObj>() {
            @Override
            public void onResponse(Call<QRCodeObj> call, Response<QRCodeObj> response) {
                QRCodeObj obj = response.body();
                // A response body can carry a failure flag. Only a body marked successful replaces
                // qrCode, so a failed add leaves the earlier code shareable.
                if (obj != null && obj.isSuccess()) {
                    qrCode = obj;
                    SuccessListenerUtil.callback(listener, true);
                } else {
                    // Shows the server's alert when a body came back, otherwise a generic network
                    // error.
                    CommonUtils.showLongMessage(obj != null ? obj.alert : ResGetUtils.getString(R.string.Network_error_please_try_again));
                    SuccessListenerUtil.callback(listener, false);
                }
            }

            @Override
            public void onFailure(Call<QRCodeObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }

    /**
     * Reports false without a request when no code has been added yet.
     */
    public void shareQRCode(OnSuccessListener listener) {
        if (!NetworkUtil.isNetConnected() || key == null || qrCode == null) {
            SuccessListenerUtil.callback(listener, false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(key.getLockId()));
        // The id is read from the stored response object of the last successful add.
        map.put("qrCodeId", String.valueOf(qrCode.getQrCodeId()));
        RetrofitAPIManager.provideClientApi().shareQRCode(map).enqueue(new Callback<ShareQRCodeObj>() {
            @Override
            public void onResponse(Call<ShareQRCodeObj> call, Response<ShareQRCodeObj> response) {
                ShareQRCodeObj obj = response.body();
                if (obj != null && obj.isSuccess()) {
                    // shareText keeps the latest successful result, and a failed share leaves the
                    // previous text in place.
                    shareText = obj.getContent();
                    SuccessListenerUtil.callback(listener, true);
                } else {
                    CommonUtils.showLongMessage(obj != null ? obj.alert : ResGetUtils.getString(R.string.Network_error_please_try_again));
                    SuccessListenerUtil.callback(listener, false);
                }
            }

            @Override
            public void onFailure(Call<ShareQRCodeObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }
}
