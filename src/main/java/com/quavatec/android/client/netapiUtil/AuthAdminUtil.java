/*
 * Wraps the server calls that manage authorized admins, their groups and their lock grants. Each
 * static method first checks connectivity, then builds a string map of request parameters (or
 * takes the caller's map as-is) and enqueues a Retrofit call. It reports back through a listener
 * by way of SuccessListenerUtil: lookups hand over a payload or null, and actions hand over true
 * or false. Failures share one message scheme: an empty 200 body shows the check-network text, a
 * server-declared failure shows the server's alert, and a non-200 code or transport error shows
 * the retry text. The methods keep no shared state, and every result arrives asynchronously after
 * the method has already returned.
 */
package com.quavatec.android.client.netapiUtil;

import android.text.TextUtils;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.AddAuthAdminObj;
import com.quavatec.android.client.model.AuthAdminDetailObj;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.AuthAdminObj;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stateless holder of static request helpers, so every call is independent and the caller owns the
 * listener and any map it passes in.
 */
public class AuthAdminUtil {

    /**
     * Action codes with values 1 and 2, which numerically collide with the first two lock-by-group
     * codes below, so a bare int does not say which set it belongs to.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_DELETE = 2;

    /**
     * Builds the paging map itself: pageNo 2 and pageSize 20 with a null or "" searchStr become
     * {pageNo:"2", pageSize:"20"}, because the search key is only added when TextUtils.isEmpty is
     * false, so the server then applies no filter.
     */
    public static void getUserAuthAdminList(int pageNo, int pageSize, String searchStr, final OnResultListener<List<AuthAdminObj>> onResultListener) {
        // Offline short-circuit: the listener gets null at once and no message is shown, so a
        // caller cannot tell this case from a server failure by the value alone.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(searchStr)) {
            map.put("searchStr", searchStr);
        }
        // enqueue runs the request off the calling thread, so this method returns before the
        // listener fires and callers must react inside the listener, not after the call.
        RetrofitAPIManager.provideClientApi().userAuthAdminList(map).enqueue(new Callback<ListObj<AuthAdminObj>>() {
            @Override
            public void onResponse(Call<ListObj<AuthAdminObj>> call, Response<ListObj<AuthAdminObj>> response) {
                // Only an exact 200 counts as a reply worth parsing; any other status, such as 401
                // or 500, falls to the retry message with a null result.
                if (response.code() == 200) {
                    // The body is read through the raw ListObj type, so getList is handed on
                    // unchecked as the list the listener expects.
                    ListObj responseObj = response.body();
                    // A 200 with no parsable body is treated as a connectivity problem, not as an
                    // empty list, so the listener sees null rather than an empty collection.
                    if (responseObj == null) {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                    } else if (responseObj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, responseObj.getList());
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        // On a server-declared failure the text shown is whatever alert the server
                        // put in the body.
                        CommonUtils.showLongMessage(responseObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            // Transport-level failures (timeouts, unreachable host, unparsable response) land
            // here; the message is shown before the listener runs, the reverse of the order used
            // in onResponse.
            @Override
            public void onFailure(Call<ListObj<AuthAdminObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Sends the caller's map unchanged, so its keys and values must already match what the
     * group-list endpoint expects; nothing is added or checked here.
     */
    public static void getAuthAdminGroupList(Map<String, String> map, final OnResultListener<List<AuthAdminGroupObj>> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().getAuthAdminGroupList(map).enqueue(new Callback<ListObj<AuthAdminGroupObj>>() {
            @Override
            public void onResponse(Call<ListObj<AuthAdminGroupObj>> call, Response<ListObj<AuthAdminGroupObj>> response) {
                // Same 200 / null body / server flag decision chain as the admin list, with the
                // list typed as groups.
                if (response.code() == 200) {
                    ListObj<AuthAdminGroupObj> responseObj = response.body();
                    if (responseObj == null) {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                    } else if (responseObj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, responseObj.getList());
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(responseObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ListObj<AuthAdminGroupObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Fetches virtual keys for a group using the caller's map unchanged; the listener gets the
     * list, or null on any failure path.
     */
    public static void getLockListByGroup(Map<String, String> map, final OnResultListener<List<VirtualKey>> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().getLockListByGroup(map).enqueue(new Callback<ListObj<VirtualKey>>() {
            @Override
            public void onResponse(Call<ListObj<VirtualKey>> call, Response<ListObj<VirtualKey>> response) {
                if (response.code() == 200) {
                    ListObj<VirtualKey> responseObj = response.body();
                    if (responseObj == null) {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        // The early return replaces an else chain; without it the null body would
                        // reach isSuccess and throw.
                        return;
                    }
                    if (responseObj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, responseObj.getList());
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(responseObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ListObj<VirtualKey>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Lock-by-group selector codes 1 to 3; whoever fills the request map decides where they go,
     * since no method in this class reads them.
     */
    public static final int TYPE_GET_UNAUTHED_LOCKS_BY_GROUP = 1;
    public static final int TYPE_GET_AUTHED_LOCKS_BY_GROUP = 2;
    public static final int TYPE_GET_ALL_LOCKS_BY_GROUP = 3;

    /**
     * Wraps the single uid into the request map; the uid is sent as its decimal string, so 42
     * becomes "42".
     */
    public static void getAuthAdminDetail(int uid, final OnResultListener<AuthAdminDetailObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(uid));
        RetrofitAPIManager.provideClientApi().getauthAdminDetail(map).enqueue(new Callback<AuthAdminDetailObj>() {
            @Override
            public void onResponse(Call<AuthAdminDetailObj> call, Response<AuthAdminDetailObj> response) {
                if (response.code() == 200) {
                    AuthAdminDetailObj responseObj = response.body();
                    if (responseObj == null) {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    if (responseObj.isSuccess()) {
                        // The whole response object is the payload here, so the listener receives
                        // status fields alongside the admin detail.
                        SuccessListenerUtil.callback(onResultListener, responseObj);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(responseObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<AuthAdminDetailObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Freezes one admin; includeUnderlings is sent as its decimal string (1 becomes "1") and its
     * meaning is decided by the server. The listener gets true only for a 200 reply with a body
     * whose success flag is set.
     */
    public static void freezeAuthAdmin(int uid, int includeUnderlings, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            // OnSuccessListener variant of the offline short-circuit: false with no message.
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(uid));
        map.put("includeUnderlings", String.valueOf(includeUnderlings));
        RetrofitAPIManager.provideClientApi().freezeAuthAdmin(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200) {
                    // The reply body is the generic ServerError status object; only its success
                    // flag and alert are read.
                    ServerError responseObj = response.body();
                    if (responseObj == null) {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    if (responseObj.isSuccess()) {
                        // The success message is shown before the listener runs, so it still
                        // appears if the listener moves to another screen.
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        // Listener first, then the server alert, the same order as the other
                        // failure branches in onResponse.
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(responseObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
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
     * Mirror of freezeAuthAdmin with the same two parameters and outcome rules; only the endpoint
     * differs.
     */
    public static void unfreezeAuthAdmin(int uid, int includeUnderlings, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(uid));
        map.put("includeUnderlings", String.valueOf(includeUnderlings));
        RetrofitAPIManager.provideClientApi().unfreezeAuthAdmin(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200) {
                    ServerError responseObj = response.body();
                    if (responseObj == null) {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    // true reaches the listener only after the server confirms; any other path
                    // yields false.
                    if (responseObj.isSuccess()) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(responseObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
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
     * Same uid and includeUnderlings pair as freeze and unfreeze, sent to the delete endpoint; a
     * false result leaves the caller to decide whether to refresh.
     */
    public static void deleteAuthAdmin(int uid, int includeUnderlings, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(uid));
        map.put("includeUnderlings", String.valueOf(includeUnderlings));
        RetrofitAPIManager.provideClientApi().deleteAuthAdmin(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200) {
                    ServerError responseObj = response.body();
                    if (responseObj == null) {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    // Success path: message then true, matching the other action methods.
                    if (responseObj.isSuccess()) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(responseObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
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
     * Update fields come entirely from the caller's map, so building the keys correctly is the
     * caller's job.
     */
    public static void updateAuthAdmin(Map<String, String> map, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        RetrofitAPIManager.provideClientApi().updateAuthAdmin(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200) {
                    ServerError responseObj = response.body();
                    if (responseObj == null) {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    // Only the server's success flag separates a true result from a false one once
                    // a 200 body exists.
                    if (responseObj.isSuccess()) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(responseObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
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
     * Removes admin authorization using only the uid; unlike freeze or delete, there is no
     * includeUnderlings flag.
     */
    public static void unauthAdmin(int uid, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(uid));
        RetrofitAPIManager.provideClientApi().unauthAdmin(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200) {
                    ServerError responseObj = response.body();
                    if (responseObj == null) {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    // true only on a 200 reply with a body whose success flag is set.
                    if (responseObj.isSuccess()) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(responseObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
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
     * Both id lists are sent exactly as given; this class does not build, split or validate their
     * format. Unlike the delete variant, no includeUnderlings value is sent.
     */
    public static void authAdminAddLocks(int uid, String keyGroupIdList, String lockIdList, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(uid));
        // HashMap accepts a null value here, so whatever the caller passes for either list goes
        // into the request map unchanged.
        map.put("keyGroupIdList", keyGroupIdList);
        map.put("lockIdList", lockIdList);
        RetrofitAPIManager.provideClientApi().authAdminAddLock(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200) {
                    ServerError responseObj = response.body();
                    if (responseObj == null) {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    // Success shows the shared operation-success message and reports true.
                    if (responseObj.isSuccess()) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(responseObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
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
     * Removing locks also carries includeUnderlings, sent as its decimal string next to the same
     * uid and two id lists used when adding.
     */
    public static void authAdminDeleteLocks(int uid, String keyGroupIdList, String lockIdList, int includeUnderlings, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(uid));
        map.put("keyGroupIdList", keyGroupIdList);
        map.put("lockIdList", lockIdList);
        // This key is the only request difference from authAdminAddLocks.
        map.put("includeUnderlings", String.valueOf(includeUnderlings));
        RetrofitAPIManager.provideClientApi().authAdminDeleteLock(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200) {
                    ServerError responseObj = response.body();
                    if (responseObj == null) {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    // Outcome handling is identical to the other action methods: true only after
                    // the server's flag confirms.
                    if (responseObj.isSuccess()) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(responseObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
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
     * Unlike the other result methods, a server-declared failure still hands the body to the
     * listener, so a non-null result does not mean success and the caller must check its success
     * flag and error code. Null means offline, an empty 200 body, a non-200 status or a transport
     * failure.
     */
    public static void batchAddAuthAdmin(Map<String, String> map, final OnResultListener<AddAuthAdminObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().batchAddAuthAdmin(map).enqueue(new Callback<AddAuthAdminObj>() {
            @Override
            public void onResponse(Call<AddAuthAdminObj> call, Response<AddAuthAdminObj> response) {
                if (response.code() == 200) {
                    AddAuthAdminObj responseObj = response.body();
                    if (responseObj == null) {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    // Success shows the shared message and passes the full body, so the caller can
                    // read what the server returned for the batch.
                    if (responseObj.isSuccess()) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onResultListener, responseObj);
                    } else {
                        // The failed body is delivered before any message so the caller can act on
                        // its error code.
                        SuccessListenerUtil.callback(onResultListener, responseObj);
                        // these two error codes are left to the caller to report
                        if(responseObj.getErrorCode() != -1025 &&
                                responseObj.getErrorCode() != -4064){
                            // Example: errorCode -1025 or -4064 skips this message; any other
                            // failure code shows the server's alert text here.
                            CommonUtils.showLongMessage(responseObj.alert);
                        }

                    }
                } else {
                    // Non-200 status: null result plus the retry message, as in every method of
                    // this class.
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<AddAuthAdminObj> call, Throwable t) {
                // Transport failure gives null, never a body, so the caller's null check covers
                // it.
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }
}
