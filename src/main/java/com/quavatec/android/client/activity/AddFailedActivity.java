/*
 * Offers a retry of the lock-initialisation upload to the server. The key, alias and battery level
 * arrive through launch. The upload button or a slider-check event calls lockInit, which posts the
 * lock data and, on success, stores the server ids in the local key and moves on to
 * AddLockActivity. A server request for slider verification opens SliderVerifyActivity, and a
 * later SliderCheck event resends the data together with its xWidth. The toolbar arrow, the Back
 * key and onBackPressed all lead to the home screen instead of the previous page.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityAddFailedBinding;
import com.quavatec.android.client.eventmodel.SliderCheck;
import com.quavatec.android.client.model.LockInitObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.ApiService;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFailedActivity extends BaseActivity {

    private String lockAlias;

    private int battery;

    private ActivityAddFailedBinding binding;

    private long clickDate;

    private VirtualKey key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_failed);
        registerEventBus();
        init(getIntent());
    }

    public static void launch(Activity activity, VirtualKey key, String lockAlias, int battery) {
        Intent intent = new Intent(activity, AddFailedActivity.class);
        intent.putExtra("lockName", lockAlias);
        intent.putExtra("battery", battery);
        intent.putExtra("mDoorkey", key);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SliderCheck object) {

        // Acts only while the key's id is still 0; a successful lockInit replaces it with the
        // server's key id.
        if (key != null && key.getKeyId() == 0)
            lockInit(key.convert2LockDataStr(), object);
    }


    public void init(Intent intent) {
        // The toolbar's navigation arrow is redirected to toHomeActivity instead of a plain back
        // step.
        getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toHomeActivity();
            }
        });
        initActionBar(R.string.upload_data);
        lockAlias = intent.getStringExtra("lockName");
        // Battery falls back to -1 when the extra is absent.
        battery = intent.getIntExtra("battery", -1);
        key = (VirtualKey) intent.getSerializableExtra("mDoorkey");
        LogUtil.e("mDoorkey:" + key, DBG);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        toHomeActivity();

    }

    /**
     * A Back key-down is consumed here and sent straight to toHomeActivity; all other key events
     * pass through to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

                toHomeActivity();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Clears earlier activities, then picks the home screen. When the current user has exactly one
     * key, that key's control panel opens with single_page true; otherwise the main list opens.
     * For example, a count of 1 opens DoorkeyControlPanelActivity, while 0 or 3 open MainActivity.
     */
    private void toHomeActivity() {
        finishBeforeActivitys();
        Intent intent;
        boolean is_singlePage = DBService.getInstance(mContext).getKeyCount(MyApplication.appCache.getUserId()) == 1 ? true : false;
        if (is_singlePage) {
            VirtualKey key = DBService.getInstance(mContext).getAllKeyListByUid(MyApplication.appCache.getUserId()).get(0);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("mDoorkey", key);
            mBundle.putBoolean("single_page", true);
            intent = new Intent(this, DoorkeyControlPanelActivity.class);
            intent.putExtras(mBundle);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        start_activity(intent);
        finish();
    }

    private void toAddSuccessPage() {
        // Continues to AddLockActivity with the now-registered key and closes this screen.
        AddLockActivity.launch(this, key);
        finish();
    }

    public void onClick(View v) {

        // Disabling the button first stops repeat taps from sending a second upload while one is
        // pending; the error branches below re-enable it.
        binding.upload.setClickable(false);
        lockInit(key.convert2LockDataStr(), null);
    }


    /**
     * Without a network the button is simply re-enabled and nothing is sent. Otherwise the alias
     * is set on the key, and the request carries that alias, the current time in milliseconds as
     * binding date, the lock data JSON, nbInitSuccess 0 and the hotel-mode value. xWidth is added
     * only when retrying from a slider check.
     */
    private void lockInit(String json, SliderCheck object) {

        if (NetworkUtil.isNetConnected()) {
            key.setLockAlias(lockAlias);
            ApiService api = RetrofitAPIManager.provideClientApi();

            Map<String, String> map = new HashMap<String, String>();
            map.put("lockAlias", key.getLockAlias());
            map.put("bindingDate", String.valueOf(System.currentTimeMillis()));
            map.put("lockData", json);
            map.put("nbInitSuccess", String.valueOf(0));
            map.put("hotelMode", String.valueOf(AppUtil.getHotelModeValue(key)));
            if (object != null)
                map.put("xWidth", String.valueOf(object.xWidth));

            final Call<LockInitObj> call = api.lockInit(map);

            // The progress dialog is cancelled in both onResponse and onFailure.
            pd.show();
            call.enqueue(new Callback<LockInitObj>() {
                @Override
                public void onResponse(Call<LockInitObj> call, Response<LockInitObj> response) {
                    pd.cancel();

                    // Only HTTP 200 is parsed; errorCode in the body then decides the outcome.
                    if (response.code() == 200 && response.body() != null) {
                        final LockInitObj result = response.body();
                        switch (result.errorCode) {

                            // The server asks for slider verification. The button stays disabled
                            // here, and the retry comes through the SliderCheck event.
                            case ServerError.ERROR_CODE_BIND_ADMIN_VERIFY:
                                SliderVerifyActivity.launch(AddFailedActivity.this, 2, MyApplication.appCache.getUserAccount());
                                break;

                            case ServerError.SUCCESS:
                                // On success the server's registration flag, key id and lock id
                                // are copied into the local key, with group 0, start time 0 and
                                // the alias as key name. Stored keyboard password data for this
                                // user and lock MAC is deleted before the key record is updated.
                                key.setNbIsRegister(result.nbRegisterSuccess);
                                key.setKeyId(result.keyId);
                                key.setLockId(result.lockId);
                                key.setGroupId(0);
                                key.setKeyStatus("110401");
                                key.setUserType("110301");
                                key.setStartTime(0L);
                                key.setKeyName(key.getLockAlias());

                                DBService.getInstance(mContext).deleteKeyboardPwdData(key.getUid(), key.getLockMac());
                                DBService.getInstance(mContext).updateKey(key);

                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                toAddSuccessPage();
                                break;

                            default:
                                // 信息没有上传完整，设置不可前进
                                binding.upload.setClickable(true);
                                CommonUtils.showLongMessage(result.alert);
                                break;
                        }
                    }
                    // 信息没有上传完整，设置不可前进
                    else {
                        binding.upload.setClickable(true);
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                }

                @Override
                public void onFailure(Call<LockInitObj> call, Throwable t) {
                    pd.cancel();
                    // 信息没有上传完整，设置不可前进
                    binding.upload.setClickable(true);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });

        } else binding.upload.setClickable(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in onCreate.
        unregisterEventBus();
    }
}
