/*
 * Wraps the server calls behind batch sending of electronic keys: paged lists of authorized
 * admins, the users and groups under them, the locks in a group, a pre-check of key validity, user
 * deletion, the batch send itself and a VIP check. Each request method first checks connectivity,
 * then builds a parameter map or forwards the caller's map, enqueues a Retrofit call and reports
 * the outcome to a listener through SuccessListenerUtil.callback. The class keeps no state, so
 * calls can be made in any order. The value passed for failure differs by method (null, false or
 * an empty list), so callers must match each method's convention.
 */
package com.quavatec.android.client.netapiUtil;

import android.app.Activity;
import android.text.TextUtils;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.AuthAdminObj;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.LockUser;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.UserObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.ActivityUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BatchEKeyUtil {

    /**
     * 获取授权管理员列表
     *
     * @param pageNo
     * @param pageSize
     * @param onResultListener
     */
    public static void getKeyUserList(int pageNo, int pageSize, String searchStr, final OnResultListener<List<AuthAdminObj>> onResultListener) {
        // When offline, no request is built and the listener gets null at once; no message is
        // shown on this path.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        // TextUtils.isEmpty is true for both null and "", so the searchStr key is sent only for a
        // real search term; for example, searchStr "" sends just pageNo and pageSize.
        if(!TextUtils.isEmpty(searchStr)){
            params.put("searchStr", searchStr);
        }
        Call<ListObj<AuthAdminObj>> call = RetrofitAPIManager.provideClientApi().userAuthAdminList(params);
        // enqueue runs the request asynchronously, so this method returns before any result exists
        // and the listener is the only way the caller learns the outcome.
        call.enqueue(new Callback<ListObj<AuthAdminObj>>() {
            @Override
            public void onResponse(Call<ListObj<AuthAdminObj>> call, Response<ListObj<AuthAdminObj>> response) {
                // A 200 reply with no body is treated as a connection problem and shows the
                // check-network text, while any other status shows the generic network-error text.
                if (response.code() == 200) {
                    ListObj listObj = response.body();
                    if (listObj == null) {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    // isSuccess carries the server's own verdict inside a 200 reply; when it is
                    // false, the server's alert is shown and the caller still gets null, so null
                    // stands for every failure path of this method.
                    if (listObj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, listObj.getList());
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(listObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ListObj<AuthAdminObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * 获取授权管理员下用户列表
     *
     * @param params
     * @param listener
     */
    public static void getKeyUserList( Map<String, Object> params, final OnResultListener<List<UserObj>> listener) {
        // Unlike the paged overload, this one reports an empty list for server and HTTP failures
        // but null when offline, so callers need to handle both; the params map is forwarded to
        // getKeyUserList unchanged.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, null);
            return;
        }
        Call<LockUser> call = RetrofitAPIManager.provideClientApi().getKeyUserList(params);
        call.enqueue(new Callback<LockUser>() {
            @Override
            public void onResponse(Call<LockUser> call, Response<LockUser> response) {
                LockUser userList = response.body();
                // The reply is used only if the status is 200, a body is present and its list is
                // non-null; a body with a null list falls to the else branch and shows the generic
                // network-error text, not the server's alert.
                if (response.code() == 200 && userList != null && userList.getList() != null) {
                    if (userList.isSuccess()) {
                        SuccessListenerUtil.callback(listener, userList.getList());
                    } else {
                        CommonUtils.showLongMessage(userList.alert);
                        SuccessListenerUtil.callback(listener, new ArrayList<UserObj>());
                    }
                } else {
                    SuccessListenerUtil.callback(listener, new ArrayList<UserObj>());
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<LockUser> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, new ArrayList<UserObj>());
            }
        });
    }

    /** Hears whether the keys' validity allows sending them in one batch. */
    public interface VerifyValiditiesCallback extends OnSuccessListener {
        /**
         * Receives the verdict as a plain boolean, so implementers override only this and inherit
         * onSuccess.
         */
        void onFinished(boolean isValidity);

        /**
         * Unboxes the OnSuccessListener result: null and FALSE both become false and TRUE becomes
         * true, so an instance can be passed straight to isValidKeys.
         */
        default void onSuccess(Boolean isSuccess) { onFinished(isSuccess != null && isSuccess); }
    }

    /**
     * 校验用户批量有效期内锁和电子钥匙的数量是否异常
     * @param keyGroupIdList
     * @param lockIdList
     * @param endDate
     * @param onSuccessListener
     */
    public static void isValidKeys(Activity activity, String keyGroupIdList, String lockIdList, long endDate, final OnSuccessListener onSuccessListener) {
        // Asks the server through canBatchSendKey whether the chosen key groups and locks can be
        // sent with this endDate; the listener gets true only for a 200 reply that reports
        // success, and false on every other path, including offline.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // keyGroupIdList and lockIdList go into the map as the caller's strings, while endDate
        // goes in as a long, which is why this map holds Object values.
        params.put("keyGroupIdList", keyGroupIdList);
        params.put("lockIdList", lockIdList);
        params.put("endDate", endDate);
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().canBatchSendKey(params);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError error = response.body();
                if (response.code() == 200 && error != null) {
                    if (error.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        // Error code -3039 is singled out: its alert appears in a dialog on the
                        // passed activity, while any other server failure shows the alert as a
                        // long message; in both cases the listener then gets false.
                        if(error.getErrorCode() == -3039){
                            showBadBatchKeysValidityDialog(activity, error.alert);
                        }else {
                            CommonUtils.showLongMessage(error.alert);
                        }
                        SuccessListenerUtil.callback(onSuccessListener, false);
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
     * 删除用户
     * @param onSuccessListener
     */
    public static void deleteKeyUser(int uid, final OnSuccessListener onSuccessListener) {
        // Sends only the uid; on success the deleted text is shown here before the listener gets
        // true, so the confirmation message comes from this method.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().deleteKeyUser(params);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError error = response.body();
                if (response.code() == 200 && error != null) {
                    if (error.isSuccess()) {
                        CommonUtils.showLongMessage(R.string.words_deleted);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        CommonUtils.showLongMessage(error.alert);
                        SuccessListenerUtil.callback(onSuccessListener, false);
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
     * 批量给用户发送电子钥匙
     *
     * @param params
     * @param onSuccessListener
     */
    public static void batchSendKey(Map<String, Object> params, final OnResultListener<ServerError> onSuccessListener) {
        // Offline, a non-200 status, a missing body and a transport failure all yield null with no
        // message shown, so any error display is left to the caller.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().batchSendKey(params);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError error = response.body();
                if (response.code() == 200 && error != null) {
                    // Both outcomes hand over the same ServerError, so the caller reads isSuccess
                    // and alert from it to tell success from a server-side refusal.
                    if (error.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, error);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, error);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, null);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }

    /**
     * 是否有vip权限
     * @param onSuccessListener
     */
    public static void isVipAvailable(final OnResultListener<Boolean> onSuccessListener) {
        // There are three outcomes: true when the server reports success, false when it answers
        // with a failure, and null when no usable answer came (offline, bad status, no body or
        // transport failure); only the null cases show the network-error message.
        if (!NetworkUtil.isNetConnected()) {
            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().isVipAvailable();
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError error = response.body();
                if (response.code() == 200 && error != null) {
                    if (error.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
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
     * 不合适的批量电子钥匙的截至日期
     */
    public static void showBadBatchKeysValidityDialog(Activity activity, String message) {
        // isValidKeys calls this from its network callback, so the activity may no longer be
        // usable by then; when ActivityUtil reports it invalid, nothing is shown.
        if(ActivityUtil.isInvalidActivity(activity)){
            return;
        }
        DialogUtils.showSingleButtonDialog(activity, message);
    }

    /**
     * 获取授权管理员下群组
     * @param params
     * @param listener
     */
    public static void getGroupList( Map<String, String> params, final OnResultListener<List<AuthAdminGroupObj>> listener) {
        // Follows the same result rules as the paged getKeyUserList: the server's list on success
        // and null on every failure path; the params map is forwarded to getGroupList as given.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, null);
            return;
        }
        Call<ListObj<AuthAdminGroupObj>> call = RetrofitAPIManager.provideClientApi().getGroupList(params);
        call.enqueue(new Callback<ListObj<AuthAdminGroupObj>>() {
            @Override
            public void onResponse(Call<ListObj<AuthAdminGroupObj>> call, Response<ListObj<AuthAdminGroupObj>> response) {
                if (response.code() == 200) {
                    ListObj listObj = response.body();
                    if (listObj == null) {
                        SuccessListenerUtil.callback(listener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    if (listObj.isSuccess()) {
                        SuccessListenerUtil.callback(listener, listObj.getList());
                    } else {
                        SuccessListenerUtil.callback(listener, null);
                        CommonUtils.showLongMessage(listObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(listener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ListObj<AuthAdminGroupObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, null);
            }
        });
    }

    /**
     * 获取用户授权管理员群组下锁列表
     * @param params
     * @param listener
     */
    public static void getLockListByGroup( Map<String, String> params, final OnResultListener<List<VirtualKey>> listener) {
        // Fetches a group's entries through getLockAndAuthKeyListByGroup as VirtualKey objects;
        // failures follow the same null rules as getGroupList, including the check-network text
        // for a 200 reply with no body.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(listener, null);
            return;
        }
        Call<ListObj<VirtualKey> > call = RetrofitAPIManager.provideClientApi().getLockAndAuthKeyListByGroup(params);
        call.enqueue(new Callback<ListObj<VirtualKey> >() {
            @Override
            public void onResponse(Call<ListObj<VirtualKey>> call, Response<ListObj<VirtualKey>> response) {
                if (response.code() == 200) {
                    ListObj listObj = response.body();
                    if (listObj == null) {
                        SuccessListenerUtil.callback(listener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }
                    if (listObj.isSuccess()) {
                        SuccessListenerUtil.callback(listener, listObj.getList());
                    } else {
                        SuccessListenerUtil.callback(listener, null);
                        CommonUtils.showLongMessage(listObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(listener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ListObj<VirtualKey>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, null);
            }
        });
    }
}
