/*
 * Wraps the server calls that manage face credentials on a lock: changing a face's validity
 * period, deleting one face, renaming, clearing a lock's faces, adding a face and uploading a
 * photo. Each method checks connectivity first. It then sends form fields or a multipart image as
 * an asynchronous Retrofit call and reports exactly once through its listener. Methods typed with
 * OnResultListener hand back the server body, or null on any failure. The OnSuccessListener ones
 * reduce the outcome to a boolean and show the server's alert themselves. No state is kept between
 * calls.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.FaceLockObj;
import com.quavatec.android.client.model.PhotoDataObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaceLockUtil {
    /**
     * Sends the face id, both dates and the optional cyclic config along with the caller's type.
     * The listener gets the parsed body whether the server accepts or rejects the change, so
     * callers must test isSuccess() on it. Null means offline, a null input, a non-200 status, an
     * empty body or a transport failure. Only acceptance shows a toast here; a rejection shows
     * nothing.
     */
    public static void modifyFaceValidityPeriod(final FaceLockObj baseObject, int type,
                                                  final OnResultListener<ServerError> onSuccessListener) {
        if (!NetworkUtil.isNetConnected() || baseObject == null) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("faceId", String.valueOf(baseObject.getFaceId()));
        map.put("type", String.valueOf(type));
        map.put("startDate", String.valueOf(baseObject.getStartDate()));
        map.put("endDate", String.valueOf(baseObject.getEndDate()));
        // cyclicConfig is serialized to JSON with Gson and left out entirely when absent, so the
        // server sees no key rather than a null value.
        if(baseObject.getCyclicConfig() != null){
            map.put("cyclicConfig", GsonUtil.toJson(baseObject.getCyclicConfig()));
        }
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().updateFaceValidityPeriod(map);
        // Retrofit on Android delivers these callbacks on the main thread, so the toasts below are
        // shown from the UI thread.
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                // Both a 200 status and a parsed body are required. Any other status, even another
                // 2xx code, takes the network-error branch.
                if (response.code() == 200 && serverError != null) {
                    if (!serverError.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, serverError);
                    } else {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, serverError);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, null);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }
    /**
     * Deletes one face identified by lock id plus face id and passes the type value through
     * unchanged. Result reporting matches modifyFaceValidityPeriod: the body for any parsed 200
     * reply, null otherwise.
     */
    public static void deleteFace(FaceLockObj obj, int type,
                                  final OnResultListener<ServerError> onSuccessListener) {
        if (!NetworkUtil.isNetConnected() || obj == null) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(obj.getLockId()));
        map.put("faceId", String.valueOf(obj.getFaceId()));
        map.put("type", String.valueOf(type));
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().deleteFace(map);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                if (response.code() == 200 && serverError != null) {
                    if (!serverError.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, serverError);
                    } else {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, serverError);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, null);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }


    /**
     * Renames a face and reports true only for a 200 reply whose body reports success. A server
     * rejection shows its alert text and other failures show the generic network message. Offline
     * reports false with no toast.
     */
    public static void modifyFaceName(int faceId, String name, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("faceId", String.valueOf(faceId));

        Call<ServerError> call = RetrofitAPIManager.provideClientApi().renameFace(map);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError error = response.body();
                if (response.code() == 200 && error != null) {
                    if (!error.isSuccess()) {
                        CommonUtils.showLongMessage(error.alert);
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    } else {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

    /**
     * Sends only the lock id to the clearFace endpoint and uses the same boolean reporting and
     * toasts as modifyFaceName.
     */
    public static void clearFace(int lockId, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(lockId));

        Call<ServerError> call = RetrofitAPIManager.provideClientApi().clearFace(map);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError error = response.body();
                if (response.code() == 200 && error != null) {
                    if (!error.isSuccess()) {
                        CommonUtils.showLongMessage(error.alert);
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    } else {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }
    /**
     * Adds a face record built from the lock id, name, faceNumber and the validity info. Unlike
     * the other boolean methods, it shows no toast on success and leaves that feedback to the
     * caller. Rejections still show the server alert.
     */
    public static void addFace(int lockId, String name,long faceNumber,
                               ValidityInfo validityInfo, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(lockId));
        map.put("name", name);
        map.put("faceNumber", String.valueOf(faceNumber));
        // All validity fields are read from validityInfo without a null check, so the caller must
        // pass a non-null object.
        map.put("type", String.valueOf(validityInfo.type));
        map.put("startDate", String.valueOf(validityInfo.startDate));
        map.put("endDate", String.valueOf(validityInfo.endDate));
        // cyclicConfig is sent as the string it already holds, and only when type equals 4. For
        // any other type the key is omitted even if the field is set.
        if(validityInfo.type == 4){
           map.put("cyclicConfig", validityInfo.cyclicConfig);
        }
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().addFace(map);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError error = response.body();
                if (response.code() == 200 && error != null) {
                    if (!error.isSuccess()) {
                        CommonUtils.showLongMessage(error.alert);
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

    /**
     * Sends the caller's map as-is, so the caller chooses every field. Both isSuccess() branches
     * pass the same body, so the listener receives it after acceptance or rejection and must check
     * isSuccess() itself; neither case shows a toast. Null means offline, non-200, an empty body
     * or a transport failure. Only the last three show the network message.
     */
    public static void addFace(Map<String, String> map, final OnResultListener<ServerError> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }

        Call<ServerError> call = RetrofitAPIManager.provideClientApi().addFace(map);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError error = response.body();
                if (response.code() == 200 && error != null) {
                    if (!error.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, error);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, error);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, null);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }
    public static void uploadPhoto(String path, final OnResultListener<String> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        // The file is not opened here; OkHttp reads it when it writes the request body, so a read
        // error arrives later through onFailure.
        File file = new File(path);

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        RetrofitAPIManager.provideClientApi().uploadPhoto(body).enqueue(new Callback<PhotoDataObj>() {
            @Override
            public void onResponse(Call<PhotoDataObj> call, Response<PhotoDataObj> response) {
                PhotoDataObj serverError = response.body();
                if (response.code() == 200 && serverError != null) {
                    if (!serverError.isSuccess()) {
                        CommonUtils.showLongMessage(serverError.alert);
                        SuccessListenerUtil.callback(onResultListener, null);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, serverError.featureData);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    SuccessListenerUtil.callback(onResultListener, null);
                }
            }

            @Override
            public void onFailure(Call<PhotoDataObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }
}
