/*
 * Collects a fingerprint and the email and mobile contacts to be reminded, sends them to the
 * client API's addCoerceFingerPrint call, and reports the outcome to a listener. Callers set the
 * fingerprint with setFingerPrintObj and the contacts with setEmails and setMobiles before calling
 * addCoerceFingerPrint, which reads those fields to build the request. The listener receives the
 * server's HasFreeSmsObj on success. It receives null when offline, on a non-200 or empty
 * response, or on a network failure, and the last two cases also show a check-network message.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.EmailObj;
import com.quavatec.android.client.model.FingerPrintObj;
import com.quavatec.android.client.model.HasFreeSmsObj;
import com.quavatec.android.client.model.LockUserObj;
import com.quavatec.android.client.model.MobileObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCoerceFingerPrintViewModel extends BaseViewModel {

    private VirtualKey key;
    private LockUserObj lockUserObj;
    /**
     * Both lists belong to this object: the setters copy entries in rather than keeping the
     * caller's list, so later changes by the caller are not seen here.
     */
    private ArrayList<EmailObj> emails = new ArrayList<>();
    private ArrayList<MobileObj> mobiles = new ArrayList<>();
    private FingerPrintObj fingerPrintObj;

    public AddCoerceFingerPrintViewModel(Application application) {
        super(application);
    }

    public void setFingerPrintObj(FingerPrintObj fingerPrintObj) {
        this.fingerPrintObj = fingerPrintObj;
    }

    public FingerPrintObj getFingerPrintObj() {
        return fingerPrintObj;
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    @Override
    public void loadData(boolean clear) {

    }

    /**
     * Clears and then refills; passing null leaves the list empty rather than null, so the size
     * checks in addCoerceFingerPrint still work.
     */
    public void setEmails(List<EmailObj> emails) {
        this.emails.clear();
        if (emails != null) this.emails.addAll(emails);
    }

    public void setMobiles(List<MobileObj> mobiles) {
        this.mobiles.clear();
        if (mobiles != null) this.mobiles.addAll(mobiles);
    }

    public ArrayList<EmailObj> getEmails() {
        return emails;
    }

    public ArrayList<MobileObj> getMobiles() {
        return mobiles;
    }

    public String getAppendEmail() {
        return SceneRemindUtil.getShowEmailText(emails);
    }

    public String getAppendMobile() {
        return SceneRemindUtil.getShowMobileText(mobiles);
    }

    public void setLockUserObj(LockUserObj lockUserObj) {
        this.lockUserObj = lockUserObj;
    }

    /**
     * Returns 0 when no lock user has been set.
     */
    public int getSelAccessId() {
        return lockUserObj != null ? lockUserObj.getAccessId() : 0;
    }


    /**
     * Requires setLockUserObj to have been called; only type 1 counts as true.
     */
    public boolean isKeyType() {
        return lockUserObj.getType() == 1;
    }

    /**
     * Requires setFingerPrintObj first, because the fingerprint id is read on every request.
     */
    public void addCoerceFingerPrint(final OnResultListener<HasFreeSmsObj> listener) {


        // When offline, the listener is given null at once and no request is made.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, null);
            return;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("fingerprintId", fingerPrintObj.getFingerprintId());

        // Contact lists are sent only when non-empty, so an empty selection leaves out the
        // emailList and mobileNumberList keys entirely instead of sending empty JSON.
        if (emails.size() > 0) {
            data.put("emailList", getEmailJson());
        }

        if (mobiles.size() > 0) {
            data.put("mobileNumberList", GsonUtil.toJson(mobiles));
        }

        RetrofitAPIManager.provideClientApi().addCoerceFingerPrint(data).enqueue(new Callback<HasFreeSmsObj>() {
            @Override
            public void onResponse(Call<HasFreeSmsObj> call, Response<HasFreeSmsObj> response) {
                HasFreeSmsObj result = response.body();
                // Success needs both HTTP 200 and a parsed body; a 200 with no body is handled
                // like an error.
                if (response.code() == 200 && result != null) {
                    //成功
                    SuccessListenerUtil.callback(listener, result);
                } else {
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    SuccessListenerUtil.callback(listener, null);
                }
            }

            @Override
            public void onFailure(Call<HasFreeSmsObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(listener, null);
            }
        });

    }


    private String getEmailJson() {
        return SceneRemindUtil.getEmailJson(emails);
    }


}
