/*
 * Application subclass holding process-wide state for Bluetooth lock work: the shared TTLockAPI,
 * the AppCache, the key and lock being handled, and flags for a step-by-step read of a lock's
 * stored credentials. readData goes through IC cards, fingerprints, passcodes and keypad
 * parameters in that order, skips any step the lock's feature value does not support, and posts
 * the collected lockInfo on EventBus at the end. Other methods sync keys to a wearable over
 * GoogleApiClient, log out, check key validity with the server at most once per 10 seconds, upload
 * read results, set the NB server address, report freeze state and stop the desktop unlock widget.
 * Many methods use the static fields (mTTLockAPI, appCache, mContext, bleSession) without null
 * checks, so these must be assigned before those methods run.
 */
package com.quavatec.android.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;
import cn.jpush.android.api.JPushInterface;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.activity.DoorkeyControlPanelActivity;
import com.quavatec.android.client.activity.LoginActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.cache.AppCache;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.BleSession;
import com.quavatec.android.client.model.CID;
import com.quavatec.android.client.model.LockInfo;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.LockVersionObj;
import com.quavatec.android.client.model.NBIpAddressObj;
import com.quavatec.android.client.model.PassageModeObj;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WatchVirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widget.UnlockWidget;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.ttlock.bl.sdk.constant.Constant;
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.service.ThreadPool;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.ttlock.bl.sdk.util.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.Callback;

/**
 * Application 类，存储一些共用的变量。
 * 单实例
 */
public class MyApplication extends MultiDexApplication {

    /**
     * Built by initGoogleApiClient. sendData2Watch and sendLogoutInfo connect only when this is
     * non-null, so wearable sync and logout notices do nothing before initGoogleApiClient has run.
     */
    public GoogleApiClient client;
    /**
     * Shared lock API used directly by readData, logout, writeNbData, doWithNbData and disconnect,
     * none of which check it for null.
     */
    public static TTLockAPI mTTLockAPI;
    public static AppCache appCache;

    /**
     * Key currently being operated on. writeNbData and uploadErrorMsg read it instead of taking it
     * as a parameter.
     */
    protected VirtualKey key;

    private LockInfo lockInfo;

    /**
     * uploadErrorMsg sets this to 6 just before it sends the error report.
     */
    private int requestId;

    private int keyboardPasswordType = 0;
    private PassageModeObj passageModeObj;
    private static boolean DBG = true;
    private int readOp = -1;// -1: default ;1.读IC;2.读指纹;3.读现有键盘密码;4.读无线按键;5.读取完成
    private boolean readStatus;//true:数据读取完成;false:正在读取数据
    /**
     * Reused for the final GET_LOCK_DATA post. readData case 5 calls its setters, so it must
     * already be non-null when the read chain finishes.
     */
    private MyEvent myEvent;
    /**
     * Passed as the lock version argument to every SDK call in this class.
     */
    private String lockVersionString;
    static Context mContext;
    long watchSynTime;
    /**
     * Rebuilt from scratch by sendData2Watch: it is cleared and then refilled with one entry per
     * key that is not filtered out.
     */
    private ArrayList<WatchVirtualKey> wathchSynKeyList = new ArrayList<>();
    /**
     * sendData2Watch returns at once while this is false, and it sets the flag to false itself
     * before it builds the list.
     */
    private boolean canSendData2Watch = true;

    public static BleSession bleSession;
    private boolean isPostGetOperateLogEvent;
    private boolean isPostSetTimeEvent;
    /**
     * Time in milliseconds of the last validity request. isNeedCheckValid compares the current
     * time against it.
     */
    private long cyclicCheckDate;// 循环校验时间


    /**
     * 读取数据
     */
    private void readData(int readOp, VirtualKey deviceInfo) {
        // Each supported step records itself in readOp, marks reading as in progress, starts one
        // SDK search and returns. An unsupported step recurses straight into the next one.
        // Example: a lock without feature bits 1 and 2 but with passcode support goes readData(1)
        // → readData(2) → readData(3), which starts searchPasscode. Moving on after a search has
        // actually finished is left to the caller, because this method only chains through
        // unsupported steps.
        switch (readOp) {
            case 1://IC:
                if (FeatureValueUtil.isSupportFeature(deviceInfo.getFeatureValue(), 1)) {
                    this.readOp = 1;
                    readStatus = false;
                    mTTLockAPI.searchICCard(null, deviceInfo.getUid(), lockVersionString,
                            deviceInfo.getAdminPs(), deviceInfo.getUnLockKey(), deviceInfo.getLockFlagPos(),deviceInfo.getAesKeyStr(),deviceInfo.getTimezoneRawOffSet());

                } else {
                    readData(2, deviceInfo);
                }
                break;

            case 2://指纹:
                if (FeatureValueUtil.isSupportFeature(deviceInfo.getFeatureValue(), 2)) {
                    this.readOp = 2;
                    readStatus = false;
                    mTTLockAPI.searchFingerPrint(null, deviceInfo.getUid(), lockVersionString,
                            deviceInfo.getAdminPs(), deviceInfo.getUnLockKey(), deviceInfo.getLockFlagPos(),deviceInfo.getAesKeyStr(),deviceInfo.getTimezoneRawOffSet());
                } else {
                    readData(3, deviceInfo);
                }
                break;

            case 3://现有键盘密码:
                // Steps 3 and 4 use the same test (feature index 0 against both the lock and
                // wireless keypad feature values), so either both run or both are skipped.
                if (FeatureValueUtil.isSupportFeature(deviceInfo.getFeatureValue(),
                        deviceInfo.getWirelessKeypadFeatureValue(), 0)) {
                    this.readOp = 3;
                    readStatus = false;
                    mTTLockAPI.searchPasscode(null, deviceInfo.getUid(), lockVersionString,
                            deviceInfo.getAdminPs(), deviceInfo.getUnLockKey(), deviceInfo.getLockFlagPos(),deviceInfo.getAesKeyStr(),deviceInfo.getTimezoneRawOffSet());
                } else {
                    readData(4, deviceInfo);
                }
                break;

            case 4://无线按键:
                if (FeatureValueUtil.isSupportFeature(
                        deviceInfo.getFeatureValue(), deviceInfo.getWirelessKeypadFeatureValue(), 0)) {
                    this.readOp = 4;
                    readStatus = false;
                    // Unlike the other searches, this one is given no admin password.
                    mTTLockAPI.searchPasscodeParam(null, deviceInfo.getUid(), lockVersionString,
                            deviceInfo.getUnLockKey(), deviceInfo.getLockFlagPos(),deviceInfo.getAesKeyStr(),deviceInfo.getTimezoneRawOffSet());
                } else {
                    readData(5, deviceInfo);
                }
                break;

            //读取完成，发送锁数据
            case 5:
                // Final step: marks the read complete and posts lockInfo, tagged with flag
                // R.id.status, as a successful GET_LOCK_DATA event.
                this.readOp = 5;
                readStatus = true;
                myEvent.setOperator(EventOperator.GET_LOCK_DATA);
                myEvent.setFlag(R.id.status);
                myEvent.setSuccess(true);
                myEvent.setObject(lockInfo);
                EventBus.getDefault().post(myEvent);

                break;
        }
    }

    public void initGoogleApiClient() {
        // The listeners attached here do nothing. The work on connect comes from sendDataCallback
        // and logoutCallback, which are registered later just before connect(). addApiIfAvailable
        // adds Wearable.API only where the device supports it.
        client = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                    }
                }).
                addApiIfAvailable(Wearable.API)
                .build();
    }

    public void sendData2Watch(final List<VirtualKey> virtualKeyList, long synTime) {
        LogUtil.d("send:", DBG);
        // Runs on the SDK thread pool so the database reads below happen off the calling thread.
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                if (!canSendData2Watch) {
                    return;
                }
                canSendData2Watch = false;
                wathchSynKeyList.clear();
                // These maps are local to one call, so each lockVersionId is looked up from the
                // database at most once per sync.
                Map<Integer, Integer> lockTypeMap = new HashMap<>();
                Map<Integer, LockVersionObj> lockVersionObjMap = new HashMap<>();
                for (VirtualKey key : virtualKeyList) {
                    Integer lockType = lockTypeMap.get(key.getLockVersionId());
                    LockVersionObj lockVersionObj = lockVersionObjMap.get(key.getLockVersionId());
                    // The first time a lockVersionId is seen, its LockVersion is read from the
                    // database, turned into a lock type, and both maps are filled for that id.
                    if (lockType == null || lockVersionObj == null) {
                        LockVersion lockVersion = DBService.getInstance(mContext).getLockTypeByVersionId(key);
                        lockType = VirtualKey.getLockTypeFromLockVersion(lockVersion);
                        lockTypeMap.put(key.getLockVersionId(), lockType);
                        lockVersionObj = new LockVersionObj();
                        lockVersionObj.setGroupId(lockVersion.getGroupId());
                        lockVersionObj.setOrgId(lockVersion.getOrgId());
                        lockVersionObj.setProtocolType(lockVersion.getProtocolType());
                        lockVersionObj.setProtocolVersion(lockVersion.getProtocolVersion());
                        lockVersionObj.setScene(lockVersion.getScene());
                        lockVersionObjMap.put(key.getLockVersionId(), lockVersionObj);
                    } else {
                        lockType = keyboardPasswordType;
                    }

                    // Keys whose lock type is 6 or 8 are left out of the list sent to the watch.
                    if (lockType == 6 || lockType == 8) {
                        continue;
                    }

                    WatchVirtualKey watchVirtualKey = new WatchVirtualKey();
                    watchVirtualKey.setKeyId(key.getKeyId());
                    watchVirtualKey.setLockId(key.getLockId());
                    watchVirtualKey.setUid(key.getUid());
                    watchVirtualKey.setLockName(key.getLockName());
                    watchVirtualKey.setLockMac(key.getLockMac());
                    watchVirtualKey.setLockAlias(key.getKeyName());
                    watchVirtualKey.setLockKey(key.getUnLockKey());
                    watchVirtualKey.setAesKeyStr(key.getAesKeyStr());
                    watchVirtualKey.setLockFlagPos(key.getLockFlagPos());
                    watchVirtualKey.setKeyStatus(key.getKeyStatus());
                    watchVirtualKey.setStartDate(key.getStartTime());
                    watchVirtualKey.setEndDate(key.getEndTime());
                    watchVirtualKey.setTimezoneRawOffSet(key.getTimezoneRawOffSet());
                    watchVirtualKey.setCompanyId(key.getCompanyId());
                    watchVirtualKey.setUserType(key.getUserType());
                    watchVirtualKey.setLockVersion(lockVersionObj);
                    wathchSynKeyList.add(watchVirtualKey);
                }
                // The sync time is stored only after the list is complete, and then the client
                // connects with sendDataCallback registered.
                watchSynTime = synTime;
                if (client != null) {
                    client.registerConnectionCallbacks(sendDataCallback);
                    client.connect();
                }
            }
        });

    }

    public void logout() {
        // Order: stop scanning, delete the stored user, and then, only if an activity is on top,
        // clear login state and go back to login. With no top activity, only the first two steps
        // happen.
        mTTLockAPI.stopBTDeviceScan();
        LogUtil.e("delete user:" + DBService.getInstance(mContext).deleteUser(appCache.getUserId()), true);
        if (getTopActivity() != null) {
            try {

                SPUtils.put(mContext, "isLogin", false);
                // Clears the JPush tags, using 1 as the sequence number.
                JPushInterface.cleanTags(mContext, 1);

                LoginActivity.launch(getTopActivity());

                // Finishing the other activities after LoginActivity has been launched leaves
                // login as the only screen.
                finishAllActivitys();

                sendLogoutInfo();
            } catch (Exception e) {
                // Fallback path: LoginActivity is started from the application context, which
                // requires FLAG_ACTIVITY_NEW_TASK because that context is not an Activity.
                SPUtils.put(mContext, "isLogin", false);
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getInstance().finishAllActivitys();
                mContext.startActivity(intent);
            }
        }

    }

    /**
     * 注销(清除令牌并通知手表)
     */
    public void sendLogoutInfo() {
        // The token is overwritten with an empty string before the watch is contacted, so the
        // local session ends even when client is null.
        SPUtils.put(mContext, "access_token", "");
        if (client != null) {
            client.registerConnectionCallbacks(logoutCallback);
            client.connect();
        }
    }

    public void setPostSetTimeEvent(boolean isPostSetTimeEvent) {
        LogUtil.w("setPostSetTimeEvent:" + isPostSetTimeEvent, DBG);
        this.isPostSetTimeEvent = isPostSetTimeEvent;
    }

    public void setPostGetOperateLogEvent(boolean isPostGetOperateLogEvent) {
        this.isPostGetOperateLogEvent = isPostGetOperateLogEvent;
    }


    private boolean isNeedCheckValid() {
        long currentTime = System.currentTimeMillis();
        // True only when more than 10000 ms have passed. Example: last check at 100000, now 109000
        // → 9000 → false, so no request is sent.
        return currentTime - cyclicCheckDate > 10000;
    }

    private void checkValid(final VirtualKey mDoorkey, final ExtendedBluetoothDevice extendedBluetoothDevice) {

        if (NetworkUtil.isNetConnected() && isNeedCheckValid()) {
            // The timestamp is set before the request, so a failed request also blocks further
            // checks for 10 seconds.
            cyclicCheckDate = System.currentTimeMillis();
            ScienerApi.checkValid(mDoorkey.getKeyId()).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean b, Object o, Request request, Response response) throws IOException, JSONException {
                    // The whole body is parsed as an Error. An errorCode of 0 means the key is
                    // still valid.
                    com.quavatec.android.client.model.Error rtn = GsonUtil.toObject(response.body().string(), com.quavatec.android.client.model.Error.class);
                    if (rtn.errorCode == 0) {// 授权有效，该开锁开锁，该连接连接
                        // The delayed unlockInfoV2 post (6000 ms) happens only for lock types 3
                        // and 4, and only while DoorkeyControlPanelActivity or MainActivity is on
                        // top.
                        if (getTopActivity() instanceof DoorkeyControlPanelActivity || getTopActivity() instanceof MainActivity) {
                            LockVersion lockVersion = DBService.getInstance(mContext).getLockTypeByVersionId(mDoorkey);
                            int lockType = VirtualKey.getLockTypeFromLockVersion(lockVersion);
                            if (lockType == 3 || lockType == 3 || lockType == 4) {
                                handler.postDelayed(unlockInfoV2, 6000);
                            }
                        }

                        // Runs whenever errorCode is 0, whatever activity is on top.
                        doCheckSuccess(extendedBluetoothDevice, mDoorkey);
                    } else {// 授权无效
                        // For an invalid key, the server's alert text is shown and doCheckSuccess
                        // is not called.
                        CommonUtils.showLongMessage(rtn.alert);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        }
    }


    private String getSpecialStr(int cid1, int cid2) {
        String specialStr = "";
        // Looks up (cid1, cid2) in the CID JSON from appCache and returns the first exact match's
        // specialStr. A 1/1 entry met before the match sets Constant.SCIENER, which a later match
        // overrides. A missing or empty list gives Constant.SCIENER. No match gives
        // Constant.SCIENER if a 1/1 entry exists, otherwise "". Example: entries
        // (1,1,"a"),(2,3,"b"): query (2,3) → "b", query (5,5) → Constant.SCIENER, query (1,1) →
        // "a".
        CID cid = GsonUtil.toObject(appCache.getCid(), CID.class);
        if (null != cid && cid.getList() != null && cid.getList().size() > 0) {
            for (CID.ListBean listBean : cid.getList()) {
                if (cid1 == listBean.getCid1() && cid2 == listBean.getCid2()) {
                    specialStr = listBean.getSpecialStr();
                    break;
                } else {
                    if (listBean.getCid1() == 1 && listBean.getCid2() == 1) {
                        specialStr = Constant.SCIENER;
                    }
                }
            }
        } else {
            specialStr = Constant.SCIENER;
        }

        return specialStr;
    }


    private void uploadPasscodeInfo(VirtualKey key, String data) {
        // Null or empty data sends nothing. The server's reply is ignored.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        ScienerApi.uploadPasscodeInfo(key.getLockId(), data).execute(new JsonCallback<RequestInfo>(RequestInfo.class) {
            @Override
            public void onResponse(boolean b, RequestInfo requestInfo, Request request, Response response) throws IOException, JSONException {
            }
        });
    }

    private void uploadFRInfo(VirtualKey key, String data) {
        // Same pattern as uploadPasscodeInfo: empty data is skipped and the response is ignored.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        ScienerApi.uploadFRInfo(key.getLockId(), data).execute(new JsonCallback<RequestInfo>(RequestInfo.class) {
            @Override
            public void onResponse(boolean b, RequestInfo requestInfo, Request request, Response response) throws IOException, JSONException {
            }
        });
    }

    private void uploadICInfo(VirtualKey key, String data) {
        // Same pattern again, for IC card data.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        ScienerApi.uploadICInfo(key.getLockId(), data).execute(new JsonCallback<RequestInfo>(RequestInfo.class) {
            @Override
            public void onResponse(boolean b, RequestInfo requestInfo, Request request, Response response) throws IOException, JSONException {
            }
        });
    }


    private void writeNbData() {
        LogUtil.d("writeNbData");
        LogUtil.d("key.getNbOperator():" + key.getNbOperator());
        // Sends setNBServer for every cached NB entry whose operator equals the current key's.
        // Unlike doWithNbData there is no return, so several matching entries each produce a call.
        ArrayList<NBIpAddressObj> nbIpAddressObjs = appCache.getNBData();
        if (nbIpAddressObjs != null) {
            for (NBIpAddressObj nbIpAddressObj : nbIpAddressObjs) {
                LogUtil.d("nbIpAddressObj.nbOperator:" + nbIpAddressObj.nbOperator);
                if (nbIpAddressObj.nbOperator.equals(key.getNbOperator())) {
                    LogUtil.d("写服务器地址");
                    // The short cast keeps the low 16 bits of the port. For example, 40000 becomes
                    // -25536 in Java but keeps the same bit pattern.
                    mTTLockAPI.setNBServer(null, key.getUid(), lockVersionString, key.getAdminPs(),
                            key.getUnLockKey(), key.getLockFlagPos(), (short) nbIpAddressObj.port, nbIpAddressObj.ip, key.getAesKeyStr());
                }
            }
        }
    }


    private void doWithNbData(LockData lockData) {
        // For an NB lock with a matching operator entry, the server address is written and the
        // method returns without calling setLockTime. A non-NB lock, missing NB data or no match
        // all fall through to the time calibration.
        if (DigitUtil.isSupportNBLock(lockData.featureValue)) {
            ArrayList<NBIpAddressObj> nbIpAddressObjs = appCache.getNBData();
            LogUtil.d("nbIpAddressObjs:" + nbIpAddressObjs);
            if (nbIpAddressObjs != null) {
                for (NBIpAddressObj nbIpAddressObj : nbIpAddressObjs) {
                    if (nbIpAddressObj.nbOperator.equals(lockData.nbOperator)) {
                        mTTLockAPI.setNBServer(null, lockVersionString,
                                (short) nbIpAddressObj.port, nbIpAddressObj.ip, lockData.aesKeyStr);

                        return;
                    }
                }
            }

        }
        LogUtil.d("校准时间" + ":");
        setLockTime();
    }


    private void uploadErrorMsg(com.ttlock.bl.sdk.entity.Error error) {
        requestId = 6;// 上报错误信息
        String errorMsg = error.getErrorMsg();
        // Reports the user id, the current key, the failed command and the hex error code, passed
        // as a string, together with the SDK's error message.
        new ScienerApi(mContext, OkHttpUtils.getInstance()).collectionError(appCache.getUserId(),
                key, error.getCommand(), String.valueOf(error.getHexErrorCode()), errorMsg).execute(new MethodCallBack<RequestInfo>(mContext, RequestInfo.class));

    }

    /******************************************************************************************
     ********************************桌面widget************************************************
     *****************************************************************************************/
    protected void updateWidget() {
        // Clears the widget_unlock flag and broadcasts "stop_rotate" to UnlockWidget.
        SPUtils.put(mContext, "widget_unlock", false);
        Intent intent = new Intent(getContext(), UnlockWidget.class);
        intent.setAction("stop_rotate");
        sendBroadcast(intent);
    }

    public void setPassageMode(PassageModeObj passageModeObj) {
        this.passageModeObj = passageModeObj;
    }

    private void updateFreezeUI() {
        // Posted through handler so the refresh runs on that handler's thread. It only has an
        // effect while DoorkeyControlPanelActivity is the top activity.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity=getTopActivity();
                if (activity != null && activity instanceof DoorkeyControlPanelActivity) {
                    ((DoorkeyControlPanelActivity) activity).onResume();
                }
            }
        });
    }

    private void freezeLock(VirtualKey key, int type) {
        // No request is sent without a network connection or with a null key. Both success and
        // failure replies are ignored.
        if (!com.ttlock.bl.sdk.util.NetworkUtil.isNetConnected(getContext()) || key == null) {
            return;
        }
        RetrofitAPIManager.provideClientApi().freezeLock(key.getLockId(), type).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(retrofit2.Call<ServerError> call, retrofit2.Response<ServerError> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<ServerError> call, Throwable t) {
            }
        });
    }

    private void doWithUnfreeze(VirtualKey key) {
        // Acts only when feature 11 is supported and the key is not already marked 2, so repeated
        // calls send nothing more. Order: save the local state, refresh the UI, then tell the
        // server with type 1.
        if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 11)) {
            if (key.getIsFrozen() != 2){
                key.setIsFrozen(2);
                key.update(key.getId());
                updateFreezeUI();
                unfreezeLock(key,1);
            }
        }
    }

    private void unfreezeLock(VirtualKey key, int type) {
        // Same guard as freezeLock: no network or a null key means no request, and the reply is
        // ignored.
        if (!com.ttlock.bl.sdk.util.NetworkUtil.isNetConnected(getContext()) || key == null) {
            return;
        }
        RetrofitAPIManager.provideClientApi().unfreezeLock(key.getLockId(), type).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(retrofit2.Call<ServerError> call, retrofit2.Response<ServerError> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<ServerError> call, Throwable t) {
            }
        });
    }

    private void setHotelInfo(ExtendedBluetoothDevice extendedBluetoothDevice) {

        // Hotel data is copied from the session onto the device only when a non-empty "hotel_info"
        // preference exists and the session holds data. Otherwise the device is left unchanged.
        if (!TextUtils.isEmpty((String) SPUtils.get("hotel_info", "")) && bleSession.getHotelData() != null) {
            extendedBluetoothDevice.setHotelData(bleSession.getHotelData());
        }
    }

    public void disconnect(){
        mTTLockAPI.disconnect();
    }
}
