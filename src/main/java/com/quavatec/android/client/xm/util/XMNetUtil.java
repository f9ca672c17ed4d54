/*
 * Static helpers that turn the device SDK's account, device, share and config managers into
 * one-callback operations for the app. Account credentials are read first from SPUtils under
 * "xm_account:" plus the current user id, or else fetched from the REST API through Retrofit. A
 * successful xmLogin writes them back under that key, and xmModifyDevPwd later reads that entry to
 * choose the camera password. Devices are bound by serial number with the admin login and an empty
 * password, then that password is changed or used to log in, with one delayed retry on error
 * -10005. Device lookup falls back to loading devices shared by other users into DevDataCenter,
 * and sharing chains a user search, a share request and a key update. Results reach callers
 * through SuccessListenerUtil.callback, with null or false on failure, and many failures also show
 * a long toast.
 */
package com.quavatec.android.client.xm.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.basic.G;
import com.lib.FunSDK;
import com.lib.MsgContent;
import com.lib.sdk.bean.share.OtherShareDevUserBean;
import com.lib.sdk.bean.share.SearchUserInfoBean;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.manager.account.BaseAccountManager;
import com.manager.account.XMAccountManager;
import com.manager.account.share.ShareInfo;
import com.manager.account.share.ShareManager;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;
import com.manager.device.DeviceManager;
import com.manager.device.config.DevConfigInfo;
import com.manager.device.config.DevConfigManager;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.XMAccountInfo;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.KeyUtil;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.xm.constant.FunError;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;
import com.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All methods are static; most start an asynchronous SDK or network call and answer later through
 * the listener passed in, while cache hits answer on the calling thread.
 */
public class XMNetUtil {
    public static boolean tryAgain;

    /**
     * A cached entry is used only when it parses to a non-null XMAccountInfo whose hasData() is
     * true; otherwise the server is asked if the network is up.
     */
    public static void getXMAccountInfo(OnResultListener<XMAccountInfo> onSuccessListener) {
        String info = (String) SPUtils.get("xm_account:" + MyApplication.appCache.getUserId(), "");
        if (!TextUtils.isEmpty(info)) {
            XMAccountInfo xmAccountInfo = GsonUtil.toObject(info, XMAccountInfo.class);
            if (xmAccountInfo != null && xmAccountInfo.hasData()) {
                SuccessListenerUtil.callback(onSuccessListener, xmAccountInfo);
                return;
            }
        }
        // When offline, no request is made and the listener gets null with no message, unlike the
        // network-error paths below.
        if(NetworkUtil.isNetConnected()){
        RetrofitAPIManager.provideClientApi()
                .getXMAccountInfo()
                .enqueue(new Callback<XMAccountInfo>() {
                    @Override
                    public void onResponse(Call<XMAccountInfo> call, Response<XMAccountInfo> response) {
                        XMAccountInfo body = response.body();
                        // Both HTTP 200 and a non-null body are needed; a body whose isSuccess()
                        // is false shows its alert text and still yields null.
                        if (response.code() == 200 && body != null) {
                            if (!body.isSuccess()) {
                                CommonUtils.showLongMessage(body.alert);
                                SuccessListenerUtil.callback(onSuccessListener, null);
                            } else {
                                // The fetched info is not cached here; only xmLogin stores it
                                // after a login succeeds, so later calls skip the network once a
                                // login has worked.
                                SuccessListenerUtil.callback(onSuccessListener, body);
                            }
                        } else {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            SuccessListenerUtil.callback(onSuccessListener, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<XMAccountInfo> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onSuccessListener, null);
                    }
                });
        }else {
            SuccessListenerUtil.callback(onSuccessListener, null);
        }
    }

    /**
     * Logs into the SDK account with the username and decoded password, reports true or false, and
     * ignores the raw onFunSDKResult messages.
     */
    public static void xmLogin(XMAccountInfo xmAccountInfo, OnSuccessListener onSuccessListener) {
        LogUtil.d("xmAccountInfo:" + xmAccountInfo.getUsername());
        XMAccountManager.getInstance().login(xmAccountInfo.getUsername(), xmAccountInfo.getDecodePassword(), 1, new BaseAccountManager.OnAccountManagerListener() {
            @Override
            public void onSuccess(int msgId) {
                Log.e("tag","msgId:"+msgId);
                // Saving only after a successful login means getXMAccountInfo reuses only
                // credentials that have logged in at least once.
                SPUtils.put("xm_account:" + MyApplication.appCache.getUserId(), xmAccountInfo.toJson());
                SuccessListenerUtil.callback(onSuccessListener, true);
            }

            @Override
            public void onFailed(int msgId, int errorId) {
                CommonUtils.showLongMessage(FunError.getErrorStr(errorId));
                SuccessListenerUtil.callback(onSuccessListener, false);
            }

            @Override
            public void onFunSDKResult(Message msg, MsgContent msgContent) {
            }
        });
    }

    /**
     * Lowercasing first means the validity check, the device id and the name all use the lowercase
     * form; a null sn skips this and goes straight to XUtils.isSn.
     */
    public static void xmBindDev(String sn, OnSuccessListener onSuccessListener) {
        if (sn != null) {
            sn = sn.toLowerCase();
        }
        if (!XUtils.isSn(sn)) {
            CommonUtils.showLongMessage(R.string.input_correct_sn);
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        SDBDeviceInfo deviceInfo = new SDBDeviceInfo();
        G.SetValue(deviceInfo.st_0_Devmac, sn);
        // Login name "admin" with an empty password matches the local password set after adding
        // and the old password that xmModifyDevPwd replaces.
        G.SetValue(deviceInfo.st_5_loginPsw, "");
        G.SetValue(deviceInfo.st_4_loginName, "admin");
        G.SetValue(deviceInfo.st_1_Devname, sn);
        deviceInfo.st_7_nType = 21;
        XMDevInfo mDevInfo = new XMDevInfo();
        mDevInfo.sdbDevInfoToXMDevInfo(deviceInfo);
        LogUtil.d("start to add xm dev");
        XMAccountManager.getInstance().addDev(mDevInfo, true, new BaseAccountManager.OnAccountManagerListener() {
            @Override
            public void onSuccess(int msgId) {
                // Records admin and the empty password as the local login for this serial before
                // reporting success, so later device calls start from those credentials.
                FunSDK.DevSetLocalPwd(G.ToString(deviceInfo.st_0_Devmac), "admin", "");
                LogUtil.d("addDev: success");
                SuccessListenerUtil.callback(onSuccessListener, true);
            }

            @Override
            public void onFailed(int msgId, int errorId) {
                LogUtil.d("addDev:" + errorId);
                // device already added: treat as success
                if (errorId == -604101) {
                    // Same local-password step as on success, so binding an already added device
                    // leaves it in the same state as a fresh bind.
                    FunSDK.DevSetLocalPwd(G.ToString(deviceInfo.st_0_Devmac), "admin", "");
                    SuccessListenerUtil.callback(onSuccessListener, true);
                    return;
                }
                CommonUtils.showLongMessage(FunError.getErrorStr(errorId));
                SuccessListenerUtil.callback(onSuccessListener, false);
            }

            @Override
            public void onFunSDKResult(Message msg, MsgContent msgContent) {
            }
        });
    }

    /**
     * The new camera password is the decoded account password from the cache; when the cache holds
     * no usable account the empty string is used instead.
     */
    public static void xmModifyDevPwd(String sn, OnSuccessListener listener) {

        String info= (String) SPUtils.get("xm_account:" + MyApplication.appCache.getUserId(), "");
        XMAccountInfo accountInfo = GsonUtil.toObject(info, XMAccountInfo.class);
        String cameraPwd;
        if(accountInfo==null||!accountInfo.hasData()){
            cameraPwd="";
        }else {
            cameraPwd=accountInfo.getDecodePassword();
        }

        xmModifyDevPwd(true, sn, cameraPwd, listener);
    }

    /**
     * Changes the admin password from empty to pwd; try_again is true only on the first attempt,
     * so a -10005 failure leads to at most two attempts in total.
     */
    public static void xmModifyDevPwd(boolean try_again, String sn, String pwd, OnSuccessListener onSuccessListener) {
        DeviceManager.getInstance().modifyDevPwd(sn, "admin", "", pwd, new DeviceManager.OnDevManagerListener() {
            @Override
            public void onSuccess(String id, int msgId, Object arg) {
                SuccessListenerUtil.callback(onSuccessListener, true);
            }

            @Override
            public void onFailed(String id, int msgId, String jsonName, int errorId) {
                LogUtil.d("modifyDevPwd:" + errorId);
                // retry once after a short delay
                if (try_again && errorId == -10005) {
                    // Posting to the main looper runs the retry on the UI thread after 1000 ms,
                    // with try_again false so a second -10005 is reported as a failure.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> XMNetUtil.xmModifyDevPwd(false, sn, pwd, onSuccessListener), 1000);
                } else {
                    CommonUtils.showLongMessage(FunError.getErrorStr(errorId));
                    SuccessListenerUtil.callback(onSuccessListener, false);
                }
            }
        });
    }

    /**
     * Chains a lookup with a status refresh, so the listener receives the record as re-read after
     * its state update, or null when the lookup finds nothing.
     */
    public static void getDeviceInfoWithNewStatus(String deviceId, OnResultListener<XMDevInfo> listener) {
        getDeviceInfo(deviceId, xmDevInfo -> {
            if (xmDevInfo != null) {
                updateDevStatus(xmDevInfo, xmDevInfo1 -> {
                    SuccessListenerUtil.callback(listener, xmDevInfo1);
                });
            } else {
                SuccessListenerUtil.callback(listener, null);
            }
        });
    }

    /**
     * A DevDataCenter hit answers at once; on a miss, the list of devices shared by others is
     * fetched and merged, then the id is looked up again.
     */
    public static void getDeviceInfo(String deviceId, OnResultListener<XMDevInfo> onResultListener) {
        XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(deviceId);
        if (devInfo == null) {
            ShareManager manager = ShareManager.getInstance(MyApplication.getInstance());
            // A new listener is added on every miss and is released through unInit once it has
            // answered the caller.
            manager.init();
            manager.addShareManagerListener(new ShareManager.OnShareManagerListener() {
                @Override
                public void onShareResult(ShareInfo shareInfo) {
                    if (shareInfo == null) {
                        manager.unInit();
                        SuccessListenerUtil.callback(onResultListener, null);
                    } else {
                        // Only the shared-device-list result answers the caller; other operations
                        // reported to this listener are not answered here.
                        if (shareInfo.getOperating() == ShareManager.OPERATING.GET_OTHER_SHARE_DEV_USER_LIST) {
                            manager.unInit();
                            if (shareInfo.getResultJson() != null) {
                                // Parses the JSON with fastjson and merges it first, so the
                                // re-read returns null unless the shared list contained deviceId.
                                dealWithShareDevList(JSON.parseArray(shareInfo.getResultJson(), OtherShareDevUserBean.class));
                                SuccessListenerUtil.callback(onResultListener, DevDataCenter.getInstance().getDevInfo(deviceId));
                            } else {
                                SuccessListenerUtil.callback(onResultListener, null);
                            }
                        } else if (shareInfo.getOperating() == ShareManager.OPERATING.CANCEL_SHARE) {
                        } else if (shareInfo.getOperating() == ShareManager.OPERATING.REJECT_SHARE) {
                        }
                    }
                }
            });
            manager.getOtherShareDevList();
        } else {
            SuccessListenerUtil.callback(onResultListener, devInfo);
        }
    }

    /**
     * Adds each shared device unknown to DevDataCenter as a new record built from its bean, and
     * reuses the stored record for known ids; a null or empty list changes nothing.
     */
    public static void dealWithShareDevList(List<OtherShareDevUserBean> otherShareDevUserBeanList) {
        if (otherShareDevUserBeanList == null) {
            return;
        }
        for (OtherShareDevUserBean otherShareDevUserBean : otherShareDevUserBeanList) {
            XMDevInfo XMDevInfo;
            if (!DevDataCenter.getInstance().isDevExist(otherShareDevUserBean.getDevId())) {
                XMDevInfo = new XMDevInfo();
                XMDevInfo.shareDevInfoToXMDevInfo(otherShareDevUserBean);
                DevDataCenter.getInstance().addDev(XMDevInfo);
            } else {
                XMDevInfo = DevDataCenter.getInstance().getDevInfo(otherShareDevUserBean.getDevId());
            }
            // For an already stored device this copies the latest share state onto its record; a
            // record with no share bean is left unchanged.
            OtherShareDevUserBean otherBean = XMDevInfo.getOtherShareDevUserBean();
            if (otherBean != null) {
                otherBean.setShareState(otherShareDevUserBean.getShareState());
            }
        }
    }

    /**
     * Requests a server state update for this single device and answers with the freshly read
     * record from DevDataCenter.
     */
    public static void updateDevStatus(XMDevInfo xmDevInfo, OnResultListener<XMDevInfo> onResultListener) {
        List<String> devList = new ArrayList<>();
        devList.add(xmDevInfo.getDevId());
        XMAccountManager.getInstance().updateAllDevStateFromServer(devList, new BaseAccountManager.OnDevStateListener() {
            @Override
            public void onUpdateDevState(String s) {
                // Only an update for this device's id answers the listener; updates for other ids
                // are ignored, and completion is only logged.
                if (s.equals(xmDevInfo.getDevId())) {
                    SuccessListenerUtil.callback(onResultListener, DevDataCenter.getInstance().getDevInfo(s));
                }
            }

            @Override
            public void onUpdateCompleted() {
                LogUtil.d("onUpdateCompleted");
            }
        });
    }

    public static void loginDev(String deivceId, String pwd, OnSuccessListener listener) {
        // Public entry point, always starting with the one retry allowed.
        loginDev(true, deivceId, pwd, listener);
    }

    /**
     * Logs in as admin to a low-power device; the retry rule matches xmModifyDevPwd, and a final
     * failure shows the failure text with the error id appended, such as the text followed by
     * -10005.
     */
    private static void loginDev(boolean try_again, String deivceId, String pwd, OnSuccessListener onSuccessListener) {
        DeviceManager.getInstance().loginDevByLowPower(deivceId, "admin", pwd, new DeviceManager.OnDevManagerListener() {
            @Override
            public void onSuccess(String id, int msgId, Object arg) {
                SuccessListenerUtil.callback(onSuccessListener, true);
            }

            @Override
            public void onFailed(String id, int msgId, String jsonName, int errorId) {
                LogUtil.d("errorId:" + errorId);
                // retry once after a short delay
                if (try_again && errorId == -10005) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> XMNetUtil.loginDev(false, deivceId, pwd, onSuccessListener), 1000);
                } else {
                    CommonUtils.showLongMessage(ResGetUtils.getString(R.string.words_operator_fail) + errorId);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                }
            }
        });
    }

    /**
     * Chains userQuery, then shareDev on a successful SEARCH_USER result, then KeyUtil.updateKey
     * on a successful SHARE_DEV result; each failing step goes to shareDevFail, and isShowToast
     * controls the failure toast.
     */
    public static void shareDevToOther(boolean isShowToast, int keyId, String deviceId, String otherUserId, OnSuccessListener onSuccessListener) {
        ShareManager manager = ShareManager.getInstance(MyApplication.getInstance().getCurContext());
        manager.init();
        manager.addShareManagerListener(new ShareManager.OnShareManagerListener() {
            @Override
            public void onShareResult(ShareInfo shareInfo) {
                if (shareInfo == null) {
                    shareDevFail(isShowToast, manager, onSuccessListener);
                } else {
                    if (shareInfo.getOperating() == ShareManager.OPERATING.SEARCH_USER) {
                        if (shareInfo.isSuccess()) {
                            List<SearchUserInfoBean> searchUserInfoBeanList = null;
                            if (shareInfo.getResultJson() != null) {
                                searchUserInfoBeanList = JSON.parseArray(shareInfo.getResultJson(), SearchUserInfoBean.class);
                            }
                            if (searchUserInfoBeanList == null || searchUserInfoBeanList.isEmpty()) {
                                shareDevFail(isShowToast, manager, onSuccessListener);
                            } else {
                                XMDevInfo xmDevInfo = DevDataCenter.getInstance().getDevInfo(deviceId);
                                LogUtil.d("xmDevInfo:" + xmDevInfo);
                                if (xmDevInfo != null) {
                                    // Shares with the first search hit only, using the user name,
                                    // password and type stored for the device, which must already
                                    // be in DevDataCenter.
                                    manager.shareDev(deviceId, searchUserInfoBeanList.get(0).getId(), xmDevInfo.getDevUserName(), xmDevInfo.getDevPassword(), xmDevInfo.getDevType(), "");
                                } else {
                                    shareDevFail(isShowToast, manager, onSuccessListener);
                                }
                            }
                        } else {
                            shareDevFail(isShowToast, manager, onSuccessListener);
                        }
                    } else if (shareInfo.getOperating() == ShareManager.OPERATING.SHARE_DEV) {
                        // The manager is released as soon as the share step reports, before the
                        // key update starts.
                        manager.unInit();
                        if (shareInfo.isSuccess()) {
                            Map<String, String> params = new HashMap<>();
                            params.put("keyId", String.valueOf(keyId));
                            params.put("isCameraEnable", String.valueOf(1));
                            // Marks the key as camera-enabled; updateKey then reports the final
                            // result to the caller's listener.
                            KeyUtil.updateKey(isShowToast, params, onSuccessListener);
                        } else {
                            shareDevFail(isShowToast, manager, onSuccessListener);
                        }
                    }
                }
            }
        });
        // Starts the chain; the listener has to be registered before this call so that the
        // SEARCH_USER result is received.
        manager.userQuery(otherUserId);
    }

    /**
     * Releases the manager, shows the failure toast only when asked, and reports false.
     */
    private static void shareDevFail(boolean isShowToast, ShareManager manager, OnSuccessListener onSuccessListener) {
        manager.unInit();
        if (isShowToast) CommonUtils.showLongMessage(R.string.words_operator_fail);
        SuccessListenerUtil.callback(onSuccessListener, false);
    }

    /**
     * Sends configJson under jsonName for channel chnIdd through this device's config manager and
     * shows a success or failure toast, the latter ending with ":" and the error code.
     */
    public static void saveConfig(String deviceId, String jsonName, int chnIdd, String configJson, OnSuccessListener onSuccessListener) {
        DevConfigManager devConfigManager = DeviceManager.getInstance()
                .getDevConfigManager(deviceId);

        DevConfigInfo devConfigInfo = DevConfigInfo.create(new DevConfigManager.OnDevConfigResultListener() {
            @Override
            public void onFunSDKResult(Message msg, MsgContent msgContent) {

            }

            @Override
            public void onSuccess(String jsonName, int seq, Object body) {
                CommonUtils.showLongMessage(R.string.words_operator_success);
                SuccessListenerUtil.callback(onSuccessListener, true);
            }

            @Override
            public void onFailed(String jsonName, int msgId, String response, int iErrorCode) {
                CommonUtils.showLongMessage(ResGetUtils.getString(R.string.words_operator_fail) + ":" + iErrorCode);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
        devConfigInfo.setJsonName(jsonName);
        devConfigInfo.setChnId(chnIdd);
        devConfigInfo.setJsonData(configJson);
        // The name, channel and data have to be set on devConfigInfo before this call, since the
        // request is built from them.
        devConfigManager.setDevConfig(devConfigInfo);
    }

    /**
     * Reads jsonName for channel chnId and hands back the body as a JSON string, or null with a
     * toast on failure.
     */
    public static void getConfig(String deviceId, String jsonName, int chnId, OnResultListener<String> onResultListener) {
        DevConfigManager devConfigManager = DeviceManager.getInstance()
                .getDevConfigManager(deviceId);

        DevConfigInfo devConfigInfo = DevConfigInfo.create(new DevConfigManager.OnDevConfigResultListener() {
            @Override
            public void onFunSDKResult(Message msg, MsgContent msgContent) {

            }

            @Override
            public void onSuccess(String jsonName1, int msgId, Object body) {
                // A String body is passed on unchanged, because fastjson would serialize a string
                // such as abc as the quoted text "abc".
                if (body instanceof String) {
                    SuccessListenerUtil.callback(onResultListener, (String) body);
                } else {
                    SuccessListenerUtil.callback(onResultListener, JSON.toJSONString(body));
                }
            }

            @Override
            public void onFailed(String jsonName, int msgId, String response, int iErrorCode) {
                CommonUtils.showLongMessage(ResGetUtils.getString(R.string.words_operator_fail) + " " + iErrorCode);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
        devConfigInfo.setJsonName(jsonName);
        devConfigInfo.setChnId(chnId);
        devConfigManager.getDevConfig(devConfigInfo);
    }
}
