/*
 * Sends palm-vein management requests to the server: changing a record's validity period, deleting
 * a record, renaming one, clearing all of a lock's entries and adding a new one. Every method
 * follows the same path. It checks connectivity, copies its arguments into a string form map,
 * enqueues the matching call from RetrofitAPIManager.provideClientApi() and returns at once, so
 * the outcome reaches the caller only through the listener. The first two methods hand back the
 * ServerError, or null, through OnResultListener so the caller can inspect the reply. The other
 * three reduce the outcome to true or false through OnSuccessListener.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.PalmVeinObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.quavatec.android.client.netapiUtil.SuccessListenerUtil.callback;

public class PalmVeinUtil {

    /**
     * Posts the id, the type argument and the record's start and end dates, plus its cyclic
     * settings as JSON when present. When offline or given a null record, it passes null to the
     * listener at once and sends no request. On a server-side refusal the ServerError is passed on
     * without its alert being shown, which leaves the message to the caller. On success a success
     * message is shown and the same object is passed on, so callers must check isSuccess() rather
     * than treat non-null as success.
     */
    public static void modifyPalmVeinValidityPeriod(PalmVeinObj palmVeinObj, int type, final OnResultListener<ServerError> onSuccessListener) {
        if (!NetworkUtil.isNetConnected() || null == palmVeinObj) {
            callback(onSuccessListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(palmVeinObj.getId()));
        map.put("type", String.valueOf(type));
        map.put("startDate", String.valueOf(palmVeinObj.getStartDate()));
        map.put("endDate", String.valueOf(palmVeinObj.getEndDate()));

        // Without cyclic settings the field is left out of the form entirely instead of being sent
        // as an empty value.
        if (palmVeinObj.getCyclicConfig() != null) {
            map.put("cyclicConfig", GsonUtil.toJson((palmVeinObj.getCyclicConfig())));
        }

        RetrofitAPIManager.provideClientApi().updatePalmVeinValidityPeriod(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                // Only status 200 counts. A 201 or 204 reply, or a 200 with an empty body, falls
                // to the else branch and is reported as a network error with null.
                if (response.code() == 200 && serverError != null) {
                    if (!serverError.isSuccess()) {
                        callback(onSuccessListener, serverError);
                        return;
                    }
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    callback(onSuccessListener, serverError);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    callback(onSuccessListener, null);
                }

            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                callback(onSuccessListener, null);
            }
        });
    }

    /**
     * Same flow as modifyPalmVeinValidityPeriod, but the form carries only id and type. A refusal
     * is passed back as the ServerError with no message shown, and a success shows the success
     * text before the object is passed on.
     */
    public static void deletePalmVein(PalmVeinObj palmVeinObj, int type, final OnResultListener<ServerError> onSuccessListener) {
        if (!NetworkUtil.isNetConnected() || null == palmVeinObj) {
            callback(onSuccessListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(palmVeinObj.getId()));
        map.put("type", String.valueOf(type));
        RetrofitAPIManager.provideClientApi().deletePalmVein(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                if (response.code() == 200 && serverError != null) {
                    if (!serverError.isSuccess()) {
                        callback(onSuccessListener, serverError);
                        return;
                    }
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    callback(onSuccessListener, serverError);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    callback(onSuccessListener, null);
                }

            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                callback(onSuccessListener, null);
            }
        });
    }

    /**
     * Renames a record by id. Unlike the two methods above, it shows the server's alert text
     * itself on refusal and reports only true or false, so the caller never sees the ServerError.
     */
    public static void modifyPalmVeinName(int palmVeinId, String name, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            callback(onSuccessListener, false);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("id", String.valueOf(palmVeinId));
        RetrofitAPIManager.provideClientApi().renamePalmVein(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                if (response.code() == 200 && serverError != null) {
                    if (!serverError.isSuccess()) {
                        CommonUtils.showLongMessage(serverError.alert);
                        callback(onSuccessListener, false);
                        return;
                    }
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    callback(onSuccessListener, true);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    callback(onSuccessListener, false);
                }

            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                callback(onSuccessListener, false);
            }
        });

    }

    /**
     * Removes the palm-vein entries of one lock, identified only by lockId. The result is reduced
     * to true or false in the same way as in modifyPalmVeinName.
     */
    public static void clearPalmVein(int lockId, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            callback(onSuccessListener, false);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(lockId));
        RetrofitAPIManager.provideClientApi().clearPalmVein(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                if (response.code() == 200 && serverError != null) {
                    if (!serverError.isSuccess()) {
                        CommonUtils.showLongMessage(serverError.alert);
                        callback(onSuccessListener, false);
                        return;
                    }
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    callback(onSuccessListener, true);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    callback(onSuccessListener, false);
                }

            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                callback(onSuccessListener, false);
            }
        });
    }

    /**
     * Registers a new entry with its number and validity window taken from validityInfo. On
     * success no message is shown, unlike the other methods here, so any feedback is left to the
     * listener. Refusals show the server's alert.
     */
    public static void addPalmVein(int lockId, String name, long palmVeinNumber, ValidityInfo validityInfo, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            callback(onSuccessListener, false);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("lockId", String.valueOf(lockId));
        params.put("name", name);
        params.put("number", String.valueOf(palmVeinNumber));
        params.put("type", String.valueOf(validityInfo.type));
        params.put("startDate", String.valueOf(validityInfo.startDate));
        params.put("endDate", String.valueOf(validityInfo.endDate));


        // type 4: cyclic validity period
        if (validityInfo.type == 4) {
            // cyclicConfig is put in as is, because the string map means it is already a string,
            // whereas modifyPalmVeinValidityPeriod serializes its object with GsonUtil. For any
            // other type the field is omitted.
            params.put("cyclicConfig", validityInfo.cyclicConfig);
        }

        RetrofitAPIManager.provideClientApi().addPalmVein(params).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError error = response.body();

                if (response.code() == 200 && error != null) {
                    if (!error.isSuccess()) {
                        CommonUtils.showLongMessage(error.alert);
                        callback(onSuccessListener, false);
                        return;
                    }
                    callback(onSuccessListener, true);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    callback(onSuccessListener, false);
                }

            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                callback(onSuccessListener, false);
            }
        });
    }
}
