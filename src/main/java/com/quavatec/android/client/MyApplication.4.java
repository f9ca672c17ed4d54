/*
 * Application object that holds process-wide state for the lock app: the static TTLock API handle,
 * BLE session and cache, and a list of live activities kept current by the lifecycle callbacks
 * registered in backgroundToGestureAct. The last entry of that list is treated as the top
 * activity. Every connect helper passes the top activity to PermissionUtils and connects only when
 * the permission callback reports true. Background jobs upload pending group and passcode records,
 * write the lock clock and retry an unlock. afterAddReadData steps through card, fingerprint and
 * passcode reads according to the key's feature value before uploading.
 */
package com.quavatec.android.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;
import com.google.android.gms.common.api.GoogleApiClient;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.activity.MainActivity;
import com.quavatec.android.client.cache.AppCache;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.BleSession;
import com.quavatec.android.client.model.GroupInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.GetLockVersionListener;
import com.quavatec.android.client.myinterface.OnEnableDfuModeListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.CommonApiUtil;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.old.net.ResponseService;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.PermissionUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.service.BluetoothLeService;
import com.ttlock.bl.sdk.service.ThreadPool;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.ttlock.bl.sdk.util.LogUtil;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends MultiDexApplication {
    private static boolean DBG = true;

    public static final String TAG;
    static Context mContext;
    public static TTLockAPI mTTLockAPI;
    public static BleSession bleSession;

    public static AppCache appCache;

    public GoogleApiClient client;

    protected VirtualKey key;

    private String lockVersionString;

    /**
     * Number of activities started and not yet stopped; 0 means no activity is visible, and a rise
     * from 0 to 1 marks a return to the foreground.
     */
    public int count = 0;

    public static int READ_FINISH;

    /**
     * afterAddReadData sets this to READ_FINISH when the passcode read step is unsupported, right
     * before uploading.
     */
    private int readLockDataStatus = MyApplication.READ_NONE;

    private GetLockVersionListener mGetInfoListener;
    private OnEnableDfuModeListener mDfuModeListener;

    /**
     * Sent to MainActivity under the "mDoorkey" extra by toMainActivity.
     */
    private VirtualKey tempKey;

    ExecutorService threadPool;

    /**
     * Ordered by creation, so the newest activity is last. Entries are added in onActivityCreated
     * and removed in onActivityDestroyed. The lifecycle callbacks synchronize on this list, but
     * the finish helpers iterate it without a lock.
     */
    private List<Activity> activitys;

    /**
     * Returns at once for a null, empty or "0" user id, so nothing is read or sent without a real
     * user.
     */
    private void uploadGroupAndPwdInfo() {
        if (appCache.getUserId() == null
                || "".equals(appCache.getUserId())
                || "0".equals(appCache.getUserId())) {
            return;
        }
        // Database reads and network uploads run on threadPool, off the caller's thread.
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                //提交分组信息
                GroupInfo groupInfos = com.quavatec.android.client.old.db.DBService.getGroupInfos(mContext,appCache.getUserId());
                try {
                    // The group string must be longer than two characters; a value of two
                    // characters or fewer counts as nothing to upload.
                    if(groupInfos != null && !TextUtils.isEmpty(groupInfos.getKeyGroupInfos())
                            && groupInfos.getKeyGroupInfos().length()>2) {
                        String jsonStringGroup  = ResponseService.uploadGroupInfos(groupInfos.getUid(),groupInfos.getKeyGroupInfos());
                        JSONObject myJsonGroup=new JSONObject(jsonStringGroup);
                        // Local group rows are deleted only when the reply's errorCode is 0; any
                        // other code keeps them for a later run. A missing errorCode throws
                        // JSONException, which also skips the passcode upload below because both
                        // steps share one try block.
                        if(myJsonGroup.getInt("errorCode") == 0) {
                            com.quavatec.android.client.old.db.DBService.deleteGroupInfos(mContext,appCache.getUserId());
                        }

                    }
                    //提交密码信息
                    List<VirtualKey> virtualKeyList = com.quavatec.android.client.old.db.DBService.getVirtualKeyList(mContext,
                            appCache.getUserId());
                    if (virtualKeyList != null && virtualKeyList.size() > 0) {
                        String jsonString = ResponseService.uploadPwd(appCache.getUserId(),
                                virtualKeyList);
                        JSONObject myJson=new JSONObject(jsonString);
                        // Same rule as for groups: local key rows are removed only on errorCode 0.
                        if(myJson.getInt("errorCode") == 0) {
                            com.quavatec.android.client.old.db.DBService.deleteKeyInfos(mContext,appCache.getUserId());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context, not
     * from an activity.
     */
    private void toMainActivity() {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mDoorkey", tempKey);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Uses the key and lockVersionString fields, so both must be set first. With a network
     * connection, a non-null server time is saved under "update_time" and written to the lock. A
     * null server time falls back to the device clock, except for an ekey. Without a network
     * connection, the device clock is used unless the user type equals "110302".
     */
    private void setLockTime() {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtil.isNetConnected()) {
                    CommonApiUtil.getServerTime(false,
                            serverTime -> {
                                if (serverTime != null) {
                                    SPUtils.put(mContext, "update_time", serverTime);
                                    mTTLockAPI.setLockTime(null, key.getUid(), lockVersionString, key.getUnLockKey(),
                                            serverTime, key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());

                                } else if(!key.isEkey()) {
                                    mTTLockAPI.setLockTime(null, key.getUid(), lockVersionString, key.getUnLockKey(),
                                            System.currentTimeMillis(), key.getLockFlagPos(), key.getAesKeyStr(),
                                            key.getTimezoneRawOffSet());
                                }
                            });
                } else {
                    if (!"110302".equals(key.getUserType())) {
                        mTTLockAPI.setLockTime(null, key.getUid(), lockVersionString, key.getUnLockKey(),
                                System.currentTimeMillis(), key.getLockFlagPos(), key.getAesKeyStr(),
                                key.getTimezoneRawOffSet());
                    }
                }
            }
        });

    }

    /**
     * 清理产生子activity，
     * @param cla
     */
    public void finishActivity(Class cla) {
        // Compares exact classes, so subclasses are not matched and every instance of cla is
        // finished. The list is not cleared here; entries leave through onActivityDestroyed.
        if (activitys != null) {
            for (Activity a : activitys) {
                if (a != null && a.getClass() == cla)
                a.finish();
            }
        }
    }

    /**
     * 清理除activity意外的子activity
     * @param activity
     */
    public void finishActivitysExceptSelf(Activity activity) {
        if (activitys != null) {
            for (Activity a : activitys) {
                if (a != null && a != activity)
                a.finish();
            }
            // The list is cleared after the loop, so the spared activity is dropped too and no
            // longer counts as the top activity.
            activitys.clear();
        }
    }

    /**
     * 清理除cla外的子activity 如Snyactivity
     * @param cla
     */
    public void finishActivitysExceptClazz(Class cla) {
        if (activitys != null) {
            for (Activity a : activitys) {
                if (a != null && a.getClass() != cla)
                a.finish();
            }
            // As above, the kept instances of cla are also removed from the list.
            activitys.clear();
        }
    }

    /**
     * 清理所有子activity
     */
    public void finishAllActivitys() {
        if (activitys != null) {
            for (Activity a : activitys) {
                if (a != null)
                a.finish();
            }
            // Clearing right away leaves getTopActivity returning null until a new activity is
            // created.
            activitys.clear();
        }
    }

    /**
     * 注册activity生命周期回调：记录activity、前后台切换
     */
    private void backgroundToGestureAct() {

        // Registers callbacks that keep the foreground counter and the activity list in step with
        // the framework's lifecycle events.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity activity) {
                count--;
                // Reaching 0 means the last visible activity stopped; it is only logged here.
                if (count == 0) {
                    Log.v("vergo" , "**********切到后台**********");
                }

            }

            @Override
            public void onActivityStarted(Activity activity) {
                count++;

                // Count 1 is the first start after every activity stopped, or the first launch. A
                // scan starts only if the BLE service exists, is not already scanning, and the
                // "isLogin" preference is true.
                if (count == 1) {
                    // 从后台回到前台，启动扫描
                    if (BluetoothLeService.getBluetoothLeService() != null) {
                        if (!BluetoothLeService.getBluetoothLeService().isScan()
                                && (boolean) SPUtils.get(mContext, "isLogin", false)) {
                            //保障登陆成功情况下
                            LogUtil.w("前台启动扫描",DBG);
                            mTTLockAPI.startBTDeviceScan();
                        }

                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtil.d("activity:" + activity, DBG);
            }

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Same lock as onActivityCreated, so add and remove do not interleave.
                synchronized (activitys) {
                    if (activitys != null)
                        activitys.remove(activity);
                }
            }

            // Applies the language and country saved in preferences when the saved language
            // differs from the current one, to both this activity and the application context.
            // Example: saved "en" with current "zh" switches both to Locale("en", country). An
            // empty saved language leaves the locale unchanged.
            @Override
            public void onActivityCreated(Activity activity, Bundle arg1) {
                // 使用app内保存的语言设置
                String language = (String) SPUtils.get(activity,"language","");
                String country = (String) SPUtils.get(activity,"country","");
                Locale temp = AppUtil.getAppLocale(activity);

                if (!TextUtils.isEmpty(language) && !language.equals(temp.getLanguage())) {
                    Locale locale = new Locale(language, country);
                    AppUtil.setLan(activity, locale);
                    AppUtil.setLan(getApplicationContext(), new Locale(language, country));
                }
                
                synchronized (activitys) {
                    // The contains check keeps an activity from being listed twice.
                    if (activitys != null && !activitys.contains(activity)) {
                        activitys.add(activity);
                    }
                }
            }
        });
    }

    /**
     * 返回指定cla的activtiy
     * @param cla
     * @return
     */
    public BaseActivity getActivity(Class cla) {
        // Searches from the end, so the newest instance of cla is returned. cla must be a
        // BaseActivity subclass or the cast throws ClassCastException; null is returned when
        // nothing matches.
        if (activitys != null) {
            for (int i = activitys.size() - 1; i >= 0; i--) {
                if (cla == activitys.get(i).getClass()) {
                    return (BaseActivity) activitys.get(i);
                }
            }
        }
        return null;
    }

    public int getActivitySize() {
        if (activitys != null) {
            return activitys.size();
        }
        return 0;
    }

    /**
     * Dispatches on type: an object implementing both interfaces is stored only as
     * GetLockVersionListener, and objects of any other type are ignored.
     */
    public void setLockListener(Object object) {
        if (object instanceof GetLockVersionListener) {
            LogUtil.d("GetLockVersionListener",DBG);
            mGetInfoListener = (GetLockVersionListener) object;
        } else if (object instanceof OnEnableDfuModeListener) {
            LogUtil.d("OnEnableDfuModeListener",DBG);
            mDfuModeListener = (OnEnableDfuModeListener) object;
        }
    }

    /**
     * Fallback order is key name, then lock alias, then lock name. Example: an empty key name with
     * alias "Front" returns "Front".
     */
    private String getKeyName(VirtualKey VirtualKey) {
        if (!TextUtils.isEmpty(VirtualKey.getKeyName())) {
            return VirtualKey.getKeyName();
        } else if (!TextUtils.isEmpty(VirtualKey.getLockAlias())) {
            return VirtualKey.getLockAlias();
        } else {
            return VirtualKey.getLockName();
        }
    }

    /**
     * Returns the newest activity, or the application context when no activity is listed.
     */
    public Context getCurContext() {
        synchronized (activitys) {
            int size = activitys.size();
            if (size > 0) {
                return activitys.get(size - 1);
            } else {
                return mContext;
            }
        }
    }

    /**
     * 获取top的activity
     * @return
     */
    public Activity getTopActivity() {
        // Null when the list is empty; callers such as the connect helpers pass this straight to
        // PermissionUtils.
        Activity act = null;
        synchronized (activitys) {
            if (activitys != null && activitys.size() > 0) {
                act = (Activity) activitys.get(activitys.size() - 1);
            }
        }
        return act;
    }


    /**
     * 提供连接操作方法
     * @param operation
     * @param lockMac
     */
    public void  doActionAndConnect(Operation operation , String lockMac) {
        // The session is updated before the permission check, so it holds the operation and mac
        // even if permission is refused.
        if(bleSession != null) {
            bleSession.setOperation(operation);
            bleSession.setLockmac(lockMac);
        }


        // On refusal, the top activity is looked up again inside the callback and its loading
        // dialog is dismissed if it is a BaseActivity.
        PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(),
                b -> {
                    if(b) {
                        mTTLockAPI.connect(lockMac);
                    } else {
                        Activity topActivity = getTopActivity();
                        if (topActivity instanceof BaseActivity) {
                            ((BaseActivity) topActivity).dismissLoadingDialog();
                        }
                    }

                });


        Log.d(TAG, "==doActionAndConnect===" + lockMac);

    }

    public void  doActionAndConnect(Operation operation , String lockMac, OnSuccessListener onSuccessListener) {
        if(bleSession != null) {
            bleSession.setOperation(operation);
            bleSession.setLockmac(lockMac);
        }

        PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(),
                    b -> {
                        // The listener gets the permission result before any connect attempt,
                        // whether the result is true or false.
                        SuccessListenerUtil.callback(onSuccessListener, b);
                        if(b) {
                            mTTLockAPI.connect(lockMac);
                        }
                    });

        Log.d(TAG, "==doActionAndConnect===" + lockMac);

    }


    /**
     * 提供请求打开蓝牙方法
     */

    public void requestBleEnable(){
        PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(),
                b -> {
                    if(b) {
                        mTTLockAPI.requestBleEnable(getTopActivity());
                    }

                } );

    }

    /**
     * Sets only the mac, so the session keeps whatever operation was stored earlier.
     */
    public void  doConnect(String lockMac) {
        if(bleSession != null) {
            bleSession.setLockmac(lockMac);
        }
        PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(),
                b -> {
                    if(b) {
                        mTTLockAPI.connect(lockMac);
                    }
                });
        Log.d(TAG, "==doActionAndConnect===" + lockMac);

    }


    /**
     * 提供连接/继续操作方法
     * @param operation
     * @param lockMac
     */
    public void  doConnectOrOperation(Operation operation, String lockMac) {
        if(bleSession != null) {
            bleSession.setOperation(operation);
            bleSession.setLockmac(lockMac);
        }

        // An existing connection goes straight to doOperation with no permission check; otherwise
        // it connects just like doActionAndConnect.
        if (mTTLockAPI.isConnected(lockMac)) {
            doOperation(null);
        } else {
            PermissionUtils.doWithAndroid12ConnectAction(getTopActivity(),
                    b -> {
                        if(b) {
                            mTTLockAPI.connect(lockMac);
                        }
                    });
        }
        Log.d(TAG, "==doConnectOrOperation===" + lockMac);

    }

    /**
     * Key values are copied into locals before the task is queued. lockVersionString is
     * overwritten from the database lookup and also read by the other lock calls.
     */
    private void unlockAgain(ExtendedBluetoothDevice device, VirtualKey VirtualKey) {
        int uid = VirtualKey.getUid();
        lockVersionString = GsonUtil.toJson(DBService.getInstance(getContext()).getLockTypeByVersionId(VirtualKey));
        String unLockKey = VirtualKey.getUnLockKey();
        int lockFlagPos = VirtualKey.getLockFlagPos();
        String  aesKeyStr = VirtualKey.getAesKeyStr();
        String adminPs = VirtualKey.getAdminPs();
        long startDate = VirtualKey.getStartTime();
        long endDate = VirtualKey.getEndTime();
        // 稍等后，若仍处于连接状态则重新开锁
        ThreadPool.getThreadPool().execute(new Runnable() {
            public void run() {

                try {
                    // Waits 100 ms on the SDK thread pool, then unlocks only if the connection
                    // state is still 2.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 2: 已连接
                if (BluetoothLeService.mConnectionState == 2) {
                    // User type "110301" takes the administrator path with adminPs and the current
                    // time; any other type uses the user path with the key's start and end dates.
                    if ("110301".equals(VirtualKey.getUserType())) {
                        mTTLockAPI.unlockByAdministrator(device, uid, lockVersionString,adminPs, unLockKey,lockFlagPos, System.currentTimeMillis(),  aesKeyStr, VirtualKey.getTimezoneRawOffSet());
                    } else {
                        mTTLockAPI.unlockByUser(device, uid,lockVersionString, startDate,endDate, unLockKey,lockFlagPos, aesKeyStr, VirtualKey.getTimezoneRawOffSet());
                    }
                }
            }
        });

    }

    /**
     * Reads are chained by status: 1 reads IC cards, 2 reads fingerprints, 3 reads passcodes. An
     * unsupported step recurses into the next one, and any other status does nothing. Example: a
     * key supporting only feature 0, called with 1, fails feature 1, recurses to 2, fails feature
     * 2, recurses to 3 and calls searchPasscode. If none is supported, the chain ends by uploading
     * at once.
     */
    private void afterAddReadData(int lastStatus,VirtualKey key) {
        switch (lastStatus) {
            case 1:
                // 读取IC卡
                if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 1)) {
                    mTTLockAPI.searchICCard(null, key.getUid(), lockVersionString,
                            key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
                } else {
                    // 不支持IC卡，读取指纹
                    afterAddReadData(2,key);
                }
                break;
            case 2:
                // 读取指纹
                if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 2)) {
                    mTTLockAPI.searchFingerPrint(null, key.getUid(), lockVersionString,
                            key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
                } else {
                    // 不支持指纹 ，读取键盘密码
                    afterAddReadData(3,key);
                }
                break;
            case 3:
                // 读取密码
                if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 0)) {
                    mTTLockAPI.searchPasscode(null, key.getUid(), lockVersionString,
                            key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
                } else {
                    // 不支持密码不读取 直接上传
                    readLockDataStatus = READ_FINISH;
                    uploadLockData2Server();
                }
                break;

            default:
                break;
        }
    }
}
