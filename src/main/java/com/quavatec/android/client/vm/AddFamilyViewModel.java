/*
 * Builds a request to add a lock user as a family member, with optional email and mobile contacts,
 * posts it through the client API and reports the result to a listener. The caller must call
 * setKey and setLockUserObj before addFamily, because the request reads the lock id from the key
 * and the type, access id and name from the user. Contact lists are kept as internal copies,
 * filled by setEmails and setMobiles. The listener gets the AddFamilyObj on success. It gets null
 * when offline, on a non-200 or empty reply, or on failure, and the last two cases also show a
 * check-network message.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.AddFamilyObj;
import com.quavatec.android.client.model.EmailObj;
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

public class AddFamilyViewModel extends BaseViewModel {

    private VirtualKey key;
    private LockUserObj lockUserObj;
    private ArrayList<EmailObj> emails = new ArrayList<>();
    private ArrayList<MobileObj> mobiles = new ArrayList<>();

    public AddFamilyViewModel(Application application) {
        super(application);
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    @Override
    public void loadData(boolean clear) {

    }

    /**
     * Clears and refills the owned list; null input leaves it empty rather than null.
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
     * Returns 0 when no lock user is set, instead of dereferencing null.
     */
    public int getSelAccessId() {
        return lockUserObj != null ? lockUserObj.getAccessId() : 0;
    }


    /**
     * Requires setLockUserObj first; only type 1 counts as true.
     */
    public boolean isKeyType() {
        return lockUserObj.getType() == 1;
    }

    public void addFamily(final OnResultListener<AddFamilyObj> listener) {


        // When offline, nothing is sent and the listener is told null straight away.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, null);
            return;
        }

        Map<String, Object> data = new HashMap<>();
        // From here key and lockUserObj must both be set, since all four required fields are read
        // from them.
        data.put("type", lockUserObj.getType());
        data.put("accessId", lockUserObj.getAccessId());
        data.put("lockId", key.getLockId());
        data.put("name", lockUserObj.getUsername());
        // Contact keys are added only for non-empty lists; for example, no mobiles means no
        // mobileNumberList key at all.
        if (emails.size() > 0) {
            data.put("emailList", getEmailJson());
        }

        if (mobiles.size() > 0) {
            data.put("mobileNumberList", GsonUtil.toJson(mobiles));
        }

        RetrofitAPIManager.provideClientApi().addFamilyMember(data).enqueue(new Callback<AddFamilyObj>() {
            @Override
            public void onResponse(Call<AddFamilyObj> call, Response<AddFamilyObj> response) {
                AddFamilyObj result = response.body();
                // A 200 status with an empty body is treated as a failure.
                if (response.code() == 200 && result != null) {
                    //成功
                    SuccessListenerUtil.callback(listener, result);
                } else {
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    SuccessListenerUtil.callback(listener, null);
                }
            }

            @Override
            public void onFailure(Call<AddFamilyObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(listener, null);
            }
        });

    }


    private String getEmailJson() {
        return SceneRemindUtil.getEmailJson(emails);
    }


}
