/*
 * Pushes lock settings that were changed locally up to the server, using bits of the key's repeat
 * type as "pending upload" flags. patchUpdateSwitchSetting walks the switch settings and sends a
 * request through updateSwitchSetting for each one whose bit is set; a successful reply clears
 * that bit and saves the key through DBService. updateLampTime does the same for the lighting time
 * with bit 4, saving through the key's own update. updateTimezoneOffset sends a new raw time zone
 * offset, manages a loading or daylight saving dialog, and shows the result to the user. All
 * requests are asynchronous, and when offline nothing is sent, so every flag stays set for a later
 * call.
 */
package com.quavatec.android.client.utils.cache;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.ApiService;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.dialog.DaylightSavingStateDialog;
import com.ttlock.bl.sdk.util.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetRequestCache {

    public static void patchUpdateSwitchSetting(VirtualKey key) {
        // A null key is ignored. With no network the whole method does nothing and leaves all
        // pending bits untouched.
        if (key == null) return;
        if (NetworkUtil.isNetConnected(MyApplication.getContext())) {
            ApiService client = RetrofitAPIManager.provideClientApi();
            int settingtype = 0;
            int repeat = 0;
            int status = 0;
            // Setting types 2 to 8 are visited, one case each below.
            for (int i = 2; i <= 8; ++i) {
                settingtype = i;
                switch (i) {
                    // Each case picks the flag bit for one setting and the value read from the
                    // key; the switch type sent is the loop index, except in case 8.
                    case 2://隐私锁
                        repeat = 32;
                        status = key.getPrivacyLock();
                        break;
                    case 3://防拆
                        repeat = 16;
                        status = key.getTamperAlert();
                        break;
                    case 4://重置按键
                        repeat = 8;
                        status = key.getResetButton();
                        break;
                    case 5://开启密码数字展示
                        repeat = 128;
                        status = key.getDisplayPasscode();
                        break;
                    case 6://门锁锁门声音
                        repeat = 64;
                        status = key.getLockSound();
                        break;
                    case 7:
                        repeat = 256;
                        status = key.getUnlockDirection();
                        break;
                    // Bit 512 by default sends switch type 6 with the lock sound value, like case
                    // 6. Only when the key both supports and has sound volume does it send type 8
                    // with the volume level instead.
                    case 8:
                        repeat = 512;
                        settingtype = 6;
                        status = key.getLockSound();
                        if (key.isSupportSoundVolume() && key.isSoundVolume()) {
                            settingtype = 8;
                            status = key.getSoundVolume();
                        }
                        break;
                }
                // Only settings whose bit is set are sent. For example, repeat type 48 (32 | 16)
                // sends the privacy lock as type 2 and the tamper alert as type 3, one request
                // each, and skips the rest.
                if ((key.getRepeatType() & repeat) != 0) {
                    updateSwitchSetting(client, key, settingtype, repeat, status);
                }
            }
        }
    }

    public static void updateLampTime(VirtualKey mDoorkey) {
        if (NetworkUtil.isNetConnected(MyApplication.getContext())) {
            // Bit 4 marks a lighting time not yet accepted by the server; without it no request is
            // made.
            if ((mDoorkey.getRepeatType() & 4) != 0) {
                RetrofitAPIManager.provideClientApi().setLightingTime(mDoorkey.getLockId(), mDoorkey.getLightingTime()).enqueue(new Callback<ServerError>() {
                    @Override
                    public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                        // On HTTP 200 with error code 0, bit 4 is cleared and the key is stored,
                        // so the next call sends nothing. Any other reply or a failure leaves the
                        // bit set, so a later call sends it again.
                        if (response.code() == 200 && response.body().errorCode == 0) {
                            mDoorkey.setRepeatType(mDoorkey.getRepeatType() & ~4);
                            mDoorkey.update(mDoorkey.getId());
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerError> call, Throwable t) {
                    }
                });
            }
        }
    }

    /**
     * Sends one switch setting; repeatType is the single bit cleared from the key when the server
     * accepts it.
     */
    private static void updateSwitchSetting(ApiService client, final VirtualKey mDoorkey, int switchType, final int repeatType, int status) {
        client.updateSwitchSettings(mDoorkey.getLockId(), status, switchType).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200 && response.body().errorCode == 0) {
                    // The repeat type is read again when the reply arrives and only this bit is
                    // removed, so replies to parallel requests don't undo each other. For example,
                    // 48 with bit 16 accepted becomes 32.
                    mDoorkey.setRepeatType(mDoorkey.getRepeatType() & ~repeatType);
                    DBService.getInstance(MyApplication.getContext()).updateKey(mDoorkey);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
            }
        });
    }

    public static void updateTimezoneOffset(final BaseActivity activity, VirtualKey mDoorkey, final long timezoneOffset, final DaylightSavingStateDialog daylightSavingStateDialog) {
        if (NetworkUtil.isNetConnected(MyApplication.getContext())) {
            Call<ServerError> call = RetrofitAPIManager.provideClientApi().changeTimezoneRawOffset(mDoorkey.getLockId(), timezoneOffset);
            // The loading dialog is shown only when there is an activity and no daylight saving
            // dialog; when that dialog is given, it stays open until the reply and is cancelled
            // then.
            if (activity != null && daylightSavingStateDialog == null)
                activity.showLoadingDialog();
            call.enqueue(new Callback<ServerError>() {
                @Override
                public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                    // Both dialogs are closed before the result is handled, in the failure path as
                    // well.
                    if (activity != null) activity.dismissLoadingDialog();
                    if (daylightSavingStateDialog != null) daylightSavingStateDialog.cancel();
                    // A non-200 reply or an empty body closes the dialogs but shows no message and
                    // keeps the old offset.
                    if (response.code() == 200 && response.body() != null) {
                        ServerError serverError = response.body();
                        if (serverError.errorCode == 0) {
                            // The key takes the new offset only after the server accepts it;
                            // otherwise the server's alert text is shown.
                            mDoorkey.setTimezoneRawOffSet(timezoneOffset);
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            mDoorkey.update(mDoorkey.getId());
                        } else {
                            CommonUtils.showLongMessage(serverError.alert);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ServerError> call, Throwable t) {
                    if (activity != null) activity.dismissLoadingDialog();
                    if (daylightSavingStateDialog != null) daylightSavingStateDialog.cancel();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        }
    }
}
