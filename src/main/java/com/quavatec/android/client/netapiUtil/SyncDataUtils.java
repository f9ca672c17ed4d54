/*
 * Synchronizes the signed-in user's keys, key groups, account settings and preference flags from
 * the server into the local database, the app-wide cache and shared preferences. syncData fetches
 * one page per request and handles it in its response parser. Page 1 also carries the groups, the
 * user settings and the page count, which is kept in the static pages field. Each further page is
 * requested from inside that parser until the last one; there the sync time is stored, the widget
 * is refreshed, data is sent to the watch, and the listener receives the merged local key list.
 * parseKeyList applies every key entry built by parseKeyForServer as a save, update or delete
 * chosen by its status string, and for some statuses sends a confirmation request back to the
 * server.
 */
package com.quavatec.android.client.netapiUtil;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.gson.reflect.TypeToken;
import com.manager.db.DevDataCenter;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.KeyGroup;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.ActivityUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widget.UnlockWidget;
import com.quavatec.android.client.widgets.dialog.SyncDataProgressDialog;
import com.quavatec.android.client.xm.util.XMNetUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class SyncDataUtils {
    /**
     * One progress dialog shared by every sync in the process. showSyncDialog creates it lazily on
     * the UI thread, and closeSyncDialog dismisses it and sets it to null, so the next sync builds
     * a new dialog bound to its own activity.
     */
    private static SyncDataProgressDialog syncDataProgressDialog;

    /**
     * Page count taken from the page-1 response. It is 0 before that response and is set back to 0
     * by clearData when a sync ends or fails. It decides whether another page is requested and is
     * the divisor for the progress percentage.
     */
    private static int pages;

    /**
     * Returns true only for a non-null key whose user type is not "110301" and whose
     * appUnlockMustOnline flag equals 1; a null key gives false. For example, user type "110302"
     * with flag 1 gives true, and any user type with flag 0 gives false.
     */
    public static boolean isNeedSyncData(VirtualKey virtualKey) {
        if (null == virtualKey) {
            return false;
        }
        return !"110301".equals(virtualKey.getUserType())
                && virtualKey.getAppUnlockMustOnline() == 1;

    }

    /**
     * Shows the dialog or updates it with curPage * 100 / pages, computed in integer math. With
     * pages = 3, page 1 gives 33, page 2 gives 66 and page 3 gives 100. Nothing happens when the
     * activity is invalid or pages is 0. The work is posted with runOnUiThread so the method can
     * be called from the response callback.
     */
    private static void showSyncDialog(final Activity activity, final int curPage) {
        if (ActivityUtil.isInvalidActivity(activity)) {
            return;
        }
        if (pages > 0) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reusing the existing dialog makes every page update one window instead of
                    // opening a new dialog per page.
                    if (null == syncDataProgressDialog) {
                        syncDataProgressDialog = new SyncDataProgressDialog(activity);
                    }
                    if (!syncDataProgressDialog.isShowing()) {
                        syncDataProgressDialog.show();
                    }
                    syncDataProgressDialog.setProgress(curPage * 100 / pages);
                }
            });
        }
    }

    /**
     * Dismissal is posted to the main looper, so this can be called from any thread. The field is
     * nulled there, so a dialog from a finished sync is never reused by a later one.
     */
    private static void closeSyncDialog() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (null != syncDataProgressDialog) {
                    syncDataProgressDialog.dismiss();
                    syncDataProgressDialog = null;
                }
            }
        });
    }

    /**
     * Asks the server whether the key is still valid and reports true to the listener only when
     * the parsed errorCode is 0. With no network it reports false at once and sends no request. A
     * non-zero code shows the server's alert text and a request error shows the generic network
     * message; both then report false.
     */
    public static void checkValid(VirtualKey virtualKey, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        ScienerApi.checkValid(virtualKey.getKeyId()).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean connectFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                // An OkHttp response body can be consumed only once, so it is read into a string a
                // single time and parsed from that.
                String result = response.body().string();
                com.quavatec.android.client.model.Error error = GsonUtil.toObject(result, com.quavatec.android.client.model.Error.class);
                if (error.errorCode == 0) {
                    SuccessListenerUtil.callback(onSuccessListener, true);
                } else {
                    CommonUtils.showLongMessage(error.alert);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                SuccessListenerUtil.callback(onSuccessListener, false);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    /**
     * Fetches one page of data changed since the user's stored sync time; callers start with
     * requestPage 1. After the last page the listener receives the full local key list. It
     * receives null when offline, on an error code other than 0 or -4, or on a request error. It
     * is not called on the -4 logout path or when the account status is 2. The activity is used
     * only to host the progress dialog.
     */
    public static void syncData(Activity activity, final int requestPage, OnResultListener onResultListener) {
        final Context mContext = MyApplication.getContext();
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        // The incremental sync time is stored per user in the local database. It is advanced only
        // after the last page, and only when the server returns a non-zero lastUpdateDate, so an
        // interrupted sync starts again from the same time.
        final long lastateUpdate = DBService.getInstance(mContext).getAsynDataTime((MyApplication.appCache.getUserId()));
        Log.e("tag","lastateUpdate:" +lastateUpdate);
        ScienerApi
                .asyncData(lastateUpdate, requestPage)
                .execute(new JsonCallback() {
                    // This override only logs. All parsing and persistence happen in
                    // parseNetworkResponse below, which returns the parsed JSON object.
                    @Override
                    public void onResponse(boolean connectFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                        LogUtil.d("response:" + response);
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        LogUtil.d(Thread.currentThread().toString() + response.request().tag(), BaseActivity.DBG);
                        String result = response.body().string();
                        JSONObject json = new JSONObject(result);
                        int errorcode = json.optInt("errorCode");
                        json.optString("description");
                        // The errorCode decides the outcome: 0 applies the page, -4 shows the
                        // error and logs the user out, and any other value shows the error, ends
                        // the sync and reports null.
                        switch (errorcode) {
                            case 0:
                                // Account-level data (preferences, key groups, user settings and
                                // the page count) is read only from page 1; later pages contribute
                                // only their keyInfos entries.
                                if (requestPage == 1) {
                                    // Fields guarded by has() leave the stored preference
                                    // unchanged when they are absent. The optString, optInt and
                                    // optBoolean reads below fall back to the JSON library's
                                    // defaults and overwrite the stored value even when the field
                                    // is missing.
                                    if (json.has("operateVideoPageUrl")) {
                                        String operateVideoPageUrl = json.getString("operateVideoPageUrl");
                                        SPUtils.put(mContext, "video_url", operateVideoPageUrl);
                                    }
                                    if (json.has("hasMoreService")) {
                                        boolean hasMoreService = json.getBoolean("hasMoreService");
                                        SPUtils.put(mContext,"hasMoreService",hasMoreService);
                                    }
                                    String hotelInfo = json.optString("hotelInfo");
                                    SPUtils.put(mContext, "hotel_info", hotelInfo);

                                    String sector = json.optString("sector");
                                    SPUtils.put(mContext, "sector", sector);

                                    int paidUserStatus = json.optInt("paidUserStatus");
                                    SPUtils.put(mContext, "vipStatus", paidUserStatus);
                                    boolean hasPaidFeature= json.optBoolean("hasPaidFeature");
                                    SPUtils.put("has_paid_feature",hasPaidFeature);
                                    boolean isUserSettingCompleted = json.optBoolean("isUserSettingCompleted");
                                    SPUtils.put("isUserSettingCompleted",isUserSettingCompleted);
                                    boolean hasAlexa = json.optBoolean("hasAlexa");
                                    SPUtils.put("hasAlexa",hasAlexa);
                                    boolean hasGoogleHome = json.optBoolean("hasGoogleHome");
                                    SPUtils.put("hasGoogleHome",hasGoogleHome);
                                    if(json.has("hasXmeyeLock")){
                                        boolean hasXmeyeLock = json.getBoolean("hasXmeyeLock");
                                        SPUtils.put("has_xm_lock",hasXmeyeLock);
                                        // Starts the login only when the flag is true and no
                                        // account-based login is active, as loginXM checks.
                                        loginXM(hasXmeyeLock);
                                    }

                                    if(json.has("hasAdvert")){
                                        boolean hasAdvert = json.getBoolean("hasAdvert");
                                        SPUtils.put("has_ad",hasAdvert);
                                    }

                                    // The value set here governs the dialog and the page requests
                                    // for the rest of this sync. When the field is absent it
                                    // becomes 0, which makes page 1 the last page.
                                    pages = json.optInt("pages");
                                    LogUtil.d("pages:" + pages);
                                    // Groups are parsed first so fillServerKeyGroupList can copy
                                    // the local expanded state onto them before
                                    // saveOrUpdateGroupInfo replaces the stored group rows.
                                    List<KeyGroup> keyGroups = GsonUtil.toObject(json.getString("keyGroups"), new TypeToken<ArrayList<KeyGroup>>() {

                                    });
                                    fillServerKeyGroupList(keyGroups);
                                    saveOrUpdateGroupInfo(keyGroups);
                                    // getJSONObject and getInt throw JSONException when
                                    // userSettings or any of these fields is missing. Only
                                    // hideExpiredAccessFlag uses optInt, which defaults to 0.
                                    JSONObject jobUserSettings = json.getJSONObject("userSettings");
                                    int alertToneFlag = jobUserSettings.getInt("alertToneFlag");
                                    int viberateFlag = jobUserSettings.getInt("viberateFlag");
                                    int resetFlag = jobUserSettings.getInt("resetFlag");
                                    int sendKeyFlag = jobUserSettings.getInt("sendKeyFlag");
                                    int sendPwdFlag = jobUserSettings.getInt("sendPwdFlag");
                                    int delManagerFlag = jobUserSettings.getInt("delManagerFlag");
                                    int modifyManagePwdFlag = jobUserSettings.getInt("modifyManagePwdFlag");
                                    int authorizeFlag = jobUserSettings.getInt("authorizeFlag");
                                    int touchUnlockFlag = jobUserSettings.getInt("touchUnlockFlag");
                                    int status = jobUserSettings.getInt("status");
                                    int lockScreen =  jobUserSettings.getInt("lockScreen");
                                    int hideExpiredAccessFlag = jobUserSettings.optInt("hideExpiredAccessFlag");
                                    MyApplication.appCache.setInvalidAccessFlag(hideExpiredAccessFlag);
                                    // The security code in the cache is replaced only when the
                                    // field is present; otherwise the previous value stays.
                                    if (jobUserSettings.has("securityCode")) {
                                        String securityCode = jobUserSettings.getString("securityCode");
                                        MyApplication.appCache.setSecurityCode(securityCode);
                                    }

                                    MyApplication.appCache.setLockScreen(lockScreen ==1);
                                    // Status 2 shows the abnormal-account message, logs out and
                                    // returns at once. The remaining setters, key parsing, page
                                    // handling and the listener call are skipped, but lockScreen,
                                    // the invalid-access flag and the security code have already
                                    // been written.
                                    if (status == 2) {
                                        CommonUtils.showLongMessage(R.string.words_abnormal_account);
                                        MyApplication.getInstance().logout();
                                        return json;
                                    }
                                    // A flag of 1 turns the admin check on and 0 or 2 turn it off.
                                    // Any other value leaves the cached setting unchanged. The raw
                                    // flag is stored separately by setAuthorizeCheck below.
                                    if (authorizeFlag == 0) {
                                        MyApplication.appCache.setauthorizeadmincheck(false);

                                    } else if (authorizeFlag == 2) {

                                        MyApplication.appCache.setauthorizeadmincheck(false);

                                    } else if (authorizeFlag == 1) {
                                        MyApplication.appCache.setauthorizeadmincheck(true);

                                    }

                                    // The remaining raw flag values go into the app cache
                                    // unchanged; this cache is where other code reads them.
                                    MyApplication.appCache.setOpenDoorVoice(alertToneFlag);
                                    MyApplication.appCache.setOpenDoorVirberateFlag(viberateFlag);
                                    MyApplication.appCache.setResetKeyPassword(resetFlag);
                                    MyApplication.appCache.setSendKeyFlag(sendKeyFlag);
                                    MyApplication.appCache.setSendPWDFlag(sendPwdFlag);
                                    MyApplication.appCache.setDeleteAdminCheck(delManagerFlag);
                                    MyApplication.appCache.setModifyManagePwdFlag(modifyManagePwdFlag);
                                    MyApplication.appCache.setAuthorizeCheck(authorizeFlag);
                                    MyApplication.appCache.setTouchUnlock(touchUnlockFlag);
                                }
                                // 添加钥匙列表
                                if (json.has("keyInfos")) {
                                    // Key entries are applied on every page, page 1 included,
                                    // before the page bookkeeping below decides whether to
                                    // continue.
                                    JSONArray jsonArray = GsonUtil.getJsonArray(json, "keyInfos");
                                    parseKeyList(jsonArray);
                                }

                                // Progress is shown only for syncs with more than one page. With
                                // pages = 1 no dialog appears, and with pages = 4 page 2 shows 50.
                                if (requestPage <= pages && pages > 1) {
                                    showSyncDialog(activity, requestPage);
                                }

                                // The next page is requested from inside this callback but not
                                // waited for. Because requestPage < pages, the final-page block
                                // below is skipped on this page. With pages = 3: page 1 requests
                                // page 2, page 2 requests page 3, and page 3 runs the final block.
                                if (requestPage < pages) {
                                    syncData(activity, requestPage + 1, onResultListener);
                                }

                                // This is also true when pages is 0 or 1, so a single-page sync
                                // finishes on page 1.
                                if (requestPage >= pages) {
                                    // optLong gives 0 when the field is absent. The preference is
                                    // written either way, but the database sync time changes only
                                    // for a non-zero value.
                                    long lastUpdateDate = json.optLong("lastUpdateDate");
                                    SPUtils.put(mContext, "update_time", lastUpdateDate);
                                    // The listener gets the key list read back from the database
                                    // after every page has been applied, so it reflects the merged
                                    // local rows rather than the raw server payload.
                                    final List<VirtualKey> keyList = DBService.getInstance(mContext).getKeyListByUid(MyApplication.appCache.getUserId());
                                    if(lastUpdateDate!=0) {
                                        DBService.getInstance(mContext).updateAsyncDataByUserId(MyApplication.appCache.getUserId(), lastUpdateDate);
                                    }

                                    // The widget update is posted to the main looper; the steps
                                    // after it run right away on the current thread.
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {

                                            updateWidget(keyList);
                                        }
                                    });

                                    MyApplication.getInstance().sendData2Watch(keyList,lastUpdateDate);
                                    // Order matters here: the dialog is closed, then pages is
                                    // reset, then the listener is notified. clearData must come
                                    // after the last read of pages.
                                    closeSyncDialog();
                                    clearData();
                                    SuccessListenerUtil.callback(onResultListener, keyList);
                                }
                                break;

                            // On this path the user is logged out after the message, and the
                            // listener is not called.
                            case -4:
                                ErrorUtil.showErrorMsg(json);
                                MyApplication.getInstance().logout();
                                break;

                            default:
                                ErrorUtil.showErrorMsg(json);
                                closeSyncDialog();
                                clearData();
                                SuccessListenerUtil.callback(onResultListener, null);
                                break;

                        }
                        // The parsed object is returned on every path that completes, including
                        // the status-2 early return.
                        return json;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        closeSyncDialog();
                        clearData();
                        SuccessListenerUtil.callback(onResultListener, null);
                    }
                });

    }

    /**
     * Resets the page count so the next sync starts from zero. It runs on the completion path
     * and on the error paths.
     */
    private static void clearData() {
        pages = 0;
    }

    /**
     * Sets the current user id on each server group. The id is parsed with Integer.valueOf, so a
     * non-numeric id throws NumberFormatException. Each group also takes the expanded flag of the
     * first stored group with the same groupId. Groups with no stored match keep the flag they
     * were parsed with, and stored groups missing from the server list are ignored here.
     */
    private static void fillServerKeyGroupList(List<KeyGroup> serverKeyGroupList) {
        List<KeyGroup> keyGroups = DBService.getInstance(MyApplication.getContext()).getGroupListByUid(MyApplication.appCache.getUserId());
        int uid = Integer.valueOf(MyApplication.appCache.getUserId());
        for (KeyGroup keyGroup1 : serverKeyGroupList) {
            keyGroup1.setUid(uid);
            for (KeyGroup keyGroup2 : keyGroups) {
                if (keyGroup1.getGroupId() == keyGroup2.getGroupId()) {
                    keyGroup1.setExpended(keyGroup2.isExpended());
                    break;
                }
            }

        }
    }

    /**
     * 保存组别信息
     * @param keyGroups
     */
    public static void saveOrUpdateGroupInfo( List<KeyGroup> keyGroups) {
        // Both branches delete every stored group of the user, and only a non-empty list is saved
        // afterwards, so an empty server list clears all local groups. A null list throws
        // NullPointerException at size().
        Context mContext = MyApplication.getContext();
        if(keyGroups.size()>0) {
            DBService.getInstance(mContext).deleteKeyGroupByUid(MyApplication.appCache.getUserId());
            LitePal.saveAll(keyGroups);
        }else{
            DBService.getInstance(mContext).deleteKeyGroupByUid(MyApplication.appCache.getUserId());
        }
    }

    /**
     * 解析json数据
     *
     * @param jsonArray
     */
    public static synchronized void parseKeyList(JSONArray jsonArray) {
        // static synchronized locks the class, so concurrent calls apply their entries one at a
        // time. Each entry is handled in one of two ways, chosen by whether the user already has a
        // stored key with that keyId and by its status string. Stored keys are updated, deleted or
        // saved with a rewritten status. New keys are saved, merged into a stored row for the same
        // lock MAC, only confirmed, or ignored. Statuses that match no branch change nothing.
        Context mContext = MyApplication.getContext();
        for (int i = 0; i < jsonArray.length(); i++) {
            VirtualKey virtualKey = parseKeyForServer(jsonArray, i);

            if (DBService.getInstance(mContext).isExitCurrentKey(MyApplication.appCache.getUserId(), virtualKey.getKeyId())) {
                String keyStatus = virtualKey.getKeyStatus();
                // For "110407", the row is deleted if another stored key of this user has the same
                // lock MAC and a different keyId. Otherwise the row is kept and saved with status
                // "110408". Either way deleteConfirm reports back to the server.
                if (keyStatus.equals("110407")) {
                    boolean existKeyByLockId = DBService.getInstance(mContext).isExistKeyWithSameLockmacAndDiffKeyid(MyApplication.appCache.getUserId(), virtualKey.getLockMac(), virtualKey.getKeyId());
                    if (existKeyByLockId) {
                        DBService.getInstance(mContext).deleteKeyByKeyIdAndUid(MyApplication.appCache.getUserId(), virtualKey.getKeyId());
                    } else {
                        virtualKey.setKeyStatus("110408");
                        DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(virtualKey, MyApplication.appCache.getUserId());

                    }

                    deleteConfirm(virtualKey);

                } else if (keyStatus.equals("110402")) {
                    // A stored key reported as "110402" is saved with status "110401".
                    virtualKey.setKeyStatus("110401");
                    DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(virtualKey, MyApplication.appCache.getUserId());

                } else if (keyStatus.equals("110401")) {

                    DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(virtualKey, MyApplication.appCache.getUserId());

                } else if (keyStatus.equals("110408")) {
                    // For "110408", keys of user type "110301" are deleted. For other user types
                    // the row is deleted when another key shares the lock MAC, and updated
                    // otherwise.
                    if (virtualKey.getUserType().equals("110301")) {
                        DBService.getInstance(mContext).deleteKeyByKeyIdAndUid(MyApplication.appCache.getUserId(), virtualKey.getKeyId());

                    } else {
                        boolean existKeyByLockId = DBService.getInstance(mContext).isExistKeyWithSameLockmacAndDiffKeyid(MyApplication.appCache.getUserId(), virtualKey.getLockMac(), virtualKey.getKeyId());
                        if (existKeyByLockId) {
                            DBService.getInstance(mContext).deleteKeyByKeyIdAndUid(MyApplication.appCache.getUserId(), virtualKey.getKeyId());
                        } else {
                            DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(virtualKey, MyApplication.appCache.getUserId());
                        }

                    }

                } else if (keyStatus.equals("110410")) {

                    DBService.getInstance(mContext).deleteKeyByKeyIdAndUid(MyApplication.appCache.getUserId(), virtualKey.getKeyId());

                } else if (keyStatus.equals("110405")) {
                    DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(virtualKey, MyApplication.appCache.getUserId());

                } else if (keyStatus.equals("110404")) {
                    // For "110404", "110406" and "110411" the confirmation request is built before
                    // the local status is rewritten. It reads only lockId and keyId, so the
                    // rewrite does not change what is sent.
                    blockConfirm(virtualKey);
                    virtualKey.setKeyStatus("110405");
                    DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(virtualKey, MyApplication.appCache.getUserId());

                }else if (keyStatus.equals("110406")) {

                    unblockConfirm(virtualKey);
                    virtualKey.setKeyStatus("110401");
                    DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(virtualKey, MyApplication.appCache.getUserId());

                }else if (virtualKey.getKeyStatus().equals("110411")){

                    modifyTimeConfirm(virtualKey);
                    virtualKey.setKeyStatus("110401");
                    DBService.getInstance(mContext).updateVirtualKeyByKeyIdAndUid(virtualKey, MyApplication.appCache.getUserId());
                }
            } else {
                // 不存在钥匙
                String keyStatus = virtualKey.getKeyStatus();
                // A new "110401" key is stored only when its endTime is not 1. If a key for the
                // same lock MAC and the entry's own uid exists, that row's id is copied in, so
                // updateKey replaces the row instead of adding a second one.
                if (keyStatus.equals("110401")) {

                    if (virtualKey.getEndTime() != 1) {
                        VirtualKey currentKey = DBService.getInstance(mContext).getKeyIfExistLockMac(virtualKey.getLockMac(), String.valueOf(virtualKey.getUid()));
                        if (null != currentKey) {
                            virtualKey.setId(currentKey.getId());
                            DBService.getInstance(mContext).updateKey(virtualKey);
                        } else  {
                            DBService.getInstance(mContext).saveKey(virtualKey);
                        }

                    }
                } else if (keyStatus.equals("110407")) {
                    // A "110407" key with no stored row is only confirmed to the server; nothing
                    // is written locally.
                    deleteConfirm(virtualKey);
                } else if (keyStatus.equals("110402")) {
                    // The status is rewritten first, so the saved or updated row carries "110401"
                    // rather than "110402".
                    virtualKey.setKeyStatus("110401");

                    boolean existKeyByLockId = DBService.getInstance(mContext).isExistCurrentKeyForLockMacAndUid(virtualKey.getLockMac(), String.valueOf(virtualKey.getUid()));
                    if (existKeyByLockId) {
                        com.quavatec.android.client.utils.LogUtil.d("update", "key:" + virtualKey);
                        DBService.getInstance(mContext).updateKeyByLockIdAndUid(virtualKey, MyApplication.appCache.getUserId());
                    } else {
                        DBService.getInstance(mContext).saveKey(virtualKey);
                    }


                    LogUtil.e("接收钥匙");
                } else if (keyStatus.equals("110408")) {
                    LogUtil.e("不存在的情况:");
                    DBService.getInstance(mContext).deleteKeyByKeyIdAndUid(MyApplication.appCache.getUserId(), virtualKey.getKeyId());
                } else if (keyStatus.equals("110410")) {
                    DBService.getInstance(mContext).deleteKeyByKeyIdAndUid(MyApplication.appCache.getUserId(), virtualKey.getKeyId());
                } else if (keyStatus.equals("110405")) {


                    // "110405" is saved without the lock-MAC check that the "110404", "110406" and
                    // "110411" branches below use to choose between updating a matching row and
                    // saving a new one.
                    DBService.getInstance(mContext).saveKey(virtualKey);

                }  else if (keyStatus.equals("110404")) {
                    boolean existKeyByLockId = DBService.getInstance(mContext).isExistCurrentKeyForLockMacAndUid(virtualKey.getLockMac(), String.valueOf(virtualKey.getUid()));
                    virtualKey.setKeyStatus("110405");
                    if (existKeyByLockId) {
                        DBService.getInstance(mContext).updateKeyByLockIdAndUid(virtualKey, MyApplication.appCache.getUserId());
                    } else {
                        DBService.getInstance(mContext).saveKey(virtualKey);
                    }
                    // Here the confirmation follows the local write, the reverse of the
                    // existing-key branch. Only lockId and keyId are sent, so the order does not
                    // change the request.
                    blockConfirm(virtualKey);
                } else  if (keyStatus.equals("110406")) {
                boolean existKeyByLockId = DBService.getInstance(mContext).isExistCurrentKeyForLockMacAndUid(virtualKey.getLockMac(), String.valueOf(virtualKey.getUid()));
                virtualKey.setKeyStatus("110401");
                if (existKeyByLockId) {
                    DBService.getInstance(mContext).updateKeyByLockIdAndUid(virtualKey, MyApplication.appCache.getUserId());
                } else {
                    DBService.getInstance(mContext).saveKey(virtualKey);
                }
                unblockConfirm(virtualKey);
            }else if (virtualKey.getKeyStatus().equals("110411")){


                    boolean existKeyByLockId = DBService.getInstance(mContext).isExistCurrentKeyForLockMacAndUid(virtualKey.getLockMac(), String.valueOf(virtualKey.getUid()));
                    virtualKey.setKeyStatus("110401");
                    if (existKeyByLockId) {
                        DBService.getInstance(mContext).updateKeyByLockIdAndUid(virtualKey, MyApplication.appCache.getUserId());
                    } else {
                        DBService.getInstance(mContext).saveKey(virtualKey);
                    }
                    modifyTimeConfirm(virtualKey);
                }
            }
        }
    }

    //更新钥匙时间成功
    public static void modifyTimeConfirm(VirtualKey virtualKey) {

        // Sends a one-way confirmation for this user, lock and key. The response errorCode is read
        // but not used, and request errors are left to JsonCallback's inherited onError, so
        // nothing here reports success or failure to a caller.
        ScienerApi.updateEkeyTimeConfirm(MyApplication.appCache.getUserId(), virtualKey.getLockId() , virtualKey.getKeyId()).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean connectFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                String result = response.body().string();
                JSONObject json = new JSONObject(result);
                json.optInt("errorCode");
            }
        });
    }

    //删除钥匙成功
    public static void deleteConfirm(VirtualKey virtualKey) {

        // Same one-way pattern as modifyTimeConfirm, sent through the delete-confirmation endpoint
        // for this user, lock and key. Callers in parseKeyList do not wait for it.
        ScienerApi.deleteEkeyConfirm(MyApplication.appCache.getUserId(), virtualKey.getLockId() , virtualKey.getKeyId()).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean connectFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                String result = response.body().string();
                JSONObject json = new JSONObject(result);
                json.optInt("errorCode");
            }
        });
    }

    /**
     * Builds a VirtualKey from entry i of the array without touching the database. Missing fields
     * get whatever defaults the GsonUtil accessors return. Three steps change values rather than
     * copy them: aesKeyStr is set only when non-empty, the user type becomes "110304" when
     * keyRight is 1, and the nested lock version is reduced to an id.
     */
    public static VirtualKey parseKeyForServer(JSONArray jsonArray, int i) {
        JSONObject json = GsonUtil.getJsonObject(jsonArray, i);
        int uid = GsonUtil.getJsonIntegerValue(json, "uid");
        VirtualKey virtualKey = new VirtualKey();

        int keyId = GsonUtil.getJsonIntegerValue(json, "keyId");
        String lockName = GsonUtil.getJsonStringValue(json, "lockName");
        String keyStatus = GsonUtil.getJsonStringValue(json, "keyStatus");
        Long startDate = GsonUtil.getJsonLongValue(json, "startDate");
        Long endDate = GsonUtil.getJsonLongValue(json, "endDate");
        String admin = GsonUtil.getJsonStringValue(json, "admin");
        int adminUid = GsonUtil.getJsonIntegerValue(json, "adminUid");
        String remarks = GsonUtil.getJsonStringValue(json, "remarks");
        int lockId = GsonUtil.getJsonIntegerValue(json, "lockId");

        int unlockPattern = GsonUtil.getJsonIntegerValue(json, "autoUnlock");
        int battery = GsonUtil.getJsonIntegerValue(json, "electricQuantity");
        String adminPs = GsonUtil.getJsonStringValue(json, "adminPwd");
        virtualKey.setAdminPs(adminPs);

        int monitorFlag = GsonUtil.getJsonIntegerValue(json, "monitorFlag"); // 锁状态
        // 普通用户/管理员
        String userType = GsonUtil.getJsonStringValue(json, "userType");
        String lockMac = GsonUtil.getJsonStringValue(json, "lockMac");
        String lockAlias = GsonUtil.getJsonStringValue(json, "lockAlias");
        // 键盘启/禁用标识
        int lockFlagPos = GsonUtil.getJsonIntegerValue(json, "lockFlagPos");

        int keyGroupId = GsonUtil.getJsonIntegerValue(json, "keyGroupId");
        String aesKeyStr = GsonUtil.getJsonStringValue(json, "aesKeyStr");
        int specialValue = GsonUtil.getJsonIntegerValue(json, "specialValue");
        String bondPassword = GsonUtil.getJsonStringValue(json, "bondPassword");
        // An empty or missing aesKeyStr is skipped, so the new object keeps its own default for
        // that field.
        if (CommonUtils.isNotEmpty(aesKeyStr)) {
            virtualKey.setAesKeyStr(aesKeyStr);
        }

        String  lockKey = GsonUtil.getJsonStringValue(json, "lockKey");
        String  noKeyPwd =  GsonUtil.getJsonStringValue(json, "noKeyPwd");
        String  deletePwd =  GsonUtil.getJsonStringValue(json, "deletePwd");
        String  keyName =  GsonUtil.getJsonStringValue(json, "keyName");
        long  timezoneRawOffSet =  GsonUtil.getJsonLongValue(json, "timezoneRawOffSet");
        int  companyId =  GsonUtil.getJsonIntegerValue(json, "companyId");
        int  isRemoteUnlock =  GsonUtil.getJsonIntegerValue(json, "isRemoteUnlock");
        int  isAttendance =  GsonUtil.getJsonIntegerValue(json, "isAttendance");
        int  keyType =  GsonUtil.getJsonIntegerValue(json, "keyType");
        long  startDay =  GsonUtil.getJsonLongValue(json, "startDay");
        long  endDay =  GsonUtil.getJsonLongValue(json, "endDay");
        String  weekDays =  GsonUtil.getJsonStringValue(json, "weekDays");
        int  passageMode =  GsonUtil.getJsonIntegerValue(json, "passageMode");
        int  autoLockTime =  GsonUtil.getJsonIntegerValue(json, "autoLockTime");
        String  wirelessKeypadFeatureValue =  GsonUtil.getJsonStringValue(json, "wirelessKeypadFeatureValue");
        int  isFrozen =  GsonUtil.getJsonIntegerValue(json, "isFrozen");
        int  lightingTime =  GsonUtil.getJsonIntegerValue(json, "lightingTime");
        int  privacyLock =  GsonUtil.getJsonIntegerValue(json, "privacyLock");
        int  resetButton =  GsonUtil.getJsonIntegerValue(json, "resetButton");
        int  tamperAlert =  GsonUtil.getJsonIntegerValue(json, "tamperAlert");
        int  displayPasscode =  GsonUtil.getJsonIntegerValue(json, "displayPasscode");
        int  lockSound =  GsonUtil.getJsonIntegerValue(json, "lockSound");
        String  featureValue =  GsonUtil.getJsonStringValue(json, "featureValue");
        int  unlockDirection =  GsonUtil.getJsonIntegerValue(json, "unlockDirection");
        int  appUnlockMustOnline =  GsonUtil.getJsonIntegerValue(json, "appUnlockMustOnline");
        int  soundVolume =  GsonUtil.getJsonIntegerValue(json, "soundVolume");
        int  faceAuthentication =  GsonUtil.getJsonIntegerValue(json, "faceAuthentication");
        String  name =  GsonUtil.getJsonStringValue(json, "name");
        String  idNumber =  GsonUtil.getJsonStringValue(json, "idNumber");
        int  sensitivity =  GsonUtil.getJsonIntegerValue(json, "sensitivity");
        int  passcodeKeyNumber =  GsonUtil.getJsonIntegerValue(json, "passcodeKeyNumber");
        String  cameraSerialNumber =  GsonUtil.getJsonStringValue(json, "cameraSerialNumber");
        int  isCameraEnable =  GsonUtil.getJsonIntegerValue(json, "isCameraEnable");
        String  cameraDevicePassword =  GsonUtil.getJsonStringValue(json, "cameraDevicePassword");
        int  doubleVerification =  GsonUtil.getJsonIntegerValue(json, "doubleVerification");
        int  roomStatus =  GsonUtil.getJsonIntegerValue(json, "roomStatus");
        int  rightLimited = GsonUtil.getJsonIntegerValue(json,"rightLimited");
        virtualKey.setRightLimited(rightLimited);
        virtualKey.setRoomStatus(roomStatus);
        virtualKey.setDoubleVerification(doubleVerification);
        virtualKey.setCameraDevicePassword(cameraDevicePassword);
        virtualKey.setIsCameraEnable(isCameraEnable);
        virtualKey.setCameraSerialNumber(cameraSerialNumber);
        virtualKey.setPasscodeKeyNumber(passcodeKeyNumber);
        virtualKey.setSensitivity(sensitivity);
        virtualKey.setSoundVolume(soundVolume);
        virtualKey.setFaceAuthentication(faceAuthentication);
        virtualKey.setName(name);
        virtualKey.setIdNumber(idNumber);
        virtualKey.setAppUnlockMustOnline(appUnlockMustOnline);
        virtualKey.setUnlockDirection(unlockDirection);
        virtualKey.setFeatureValue(featureValue);
        virtualKey.setPrivacyLock(privacyLock);
        virtualKey.setResetButton(resetButton);
        virtualKey.setTamperAlert(tamperAlert);
        virtualKey.setDisplayPasscode(displayPasscode);
        virtualKey.setLockSound(lockSound);
        virtualKey.setLightingTime(lightingTime);
        virtualKey.setIsFrozen(isFrozen);
        virtualKey.setWirelessKeypadFeatureValue(wirelessKeypadFeatureValue);
        virtualKey.setPassageMode(passageMode);
        virtualKey.setAutoLockTime(autoLockTime);
        virtualKey.setKeyType(keyType);
        virtualKey.setStartDay(startDay);
        virtualKey.setEndDay(endDay);
        virtualKey.setWeekDays(weekDays);
        virtualKey.setIsAttendance(isAttendance);
        virtualKey.setIsRemoteUnlock(isRemoteUnlock);
        virtualKey.setBondPassword(bondPassword);
        virtualKey.setCompanyId(companyId);
        virtualKey.setTimezoneRawOffSet(timezoneRawOffSet);
        virtualKey.setAdminKeyboardPs(noKeyPwd);
        virtualKey.setDeletePs(deletePwd);

        virtualKey.setKeyId(keyId);
        virtualKey.setUid(uid);
        virtualKey.setLockName(lockName);
        virtualKey.setKeyStatus(keyStatus);
        virtualKey.setEndTime(endDate);
        virtualKey.setStartTime(startDate);
        virtualKey.setAdminAccount(admin);
        virtualKey.setRemark(remarks);
        virtualKey.setLockId(lockId);


        if (unlockPattern == 0) {

            virtualKey.setUnlockPattern(2);

        }

        virtualKey.setUnlockPattern(unlockPattern);
        virtualKey.setBattery(battery);



        virtualKey.setMonitorFlag(monitorFlag);

        virtualKey.setLockMac(lockMac);
        virtualKey.setLockAlias(lockAlias);
        virtualKey.setKeyName(keyName);

        virtualKey.setLockFlagPos(lockFlagPos);


        virtualKey.setGroupId(keyGroupId);
        virtualKey.setAdminUid(adminUid);
        virtualKey.setFeature(specialValue);
        virtualKey.setUnLockKey(lockKey);

        // The nested lockVersion object is not stored on the key. Its five fields build a
        // LockVersion, and only the id from LockVersion.getId is kept on the key.
        JSONObject lockVersionObject = GsonUtil.getJsonObject(json, "lockVersion");

        LockVersion lockVersion = new LockVersion();
        lockVersion.setProtocolType(GsonUtil.getJsonIntegerValue(lockVersionObject, "protocolType"));
        lockVersion.setProtocolVersion(GsonUtil.getJsonIntegerValue(lockVersionObject, "protocolVersion"));
        lockVersion.setScene(GsonUtil.getJsonIntegerValue(lockVersionObject, "scene"));
        lockVersion.setGroupId(GsonUtil.getJsonIntegerValue(lockVersionObject, "groupId"));
        lockVersion.setOrgId(GsonUtil.getJsonIntegerValue(lockVersionObject, "orgId"));

        virtualKey.setLockVersionId(LockVersion.getId(lockVersion));

        // keyRight 1 forces user type "110304" whatever userType says; any other value keeps the
        // server's userType.
        int keyRight = GsonUtil.getJsonIntegerValue(json, "keyRight");
        // 表示有普通锁授权
        if (keyRight == 1) {
            virtualKey.setUserType("110304");
        }else{
            virtualKey.setUserType(userType);
        }

        if(virtualKey.getUserType().equals("110301")){
            virtualKey.setUserType("110301");

        }else if (virtualKey.getUserType().equals("110302")){
            virtualKey.setUserType("110302");
        }else if(virtualKey.getUserType().equals("110304")){
            virtualKey.setUserType("110304");
        }

        return virtualKey;
    }

    //更新小部件
    public static void updateWidget(List<VirtualKey> keyList) {
        // Writes have_lock as true when a key with status "110401" or "110411" has lock type 5 and
        // a scene other than 5, 6, 7, 10 or 11; the loop stops at the first such key. A null or
        // empty list stores false. It then pushes a fresh unlock_widget layout to every instance
        // of UnlockWidget through AppWidgetManager.
        Context context = MyApplication.getContext();
        boolean haveLock = false;
        if(keyList!=null && keyList.size()>0) {
            for (VirtualKey mkey : keyList) {
                LockVersion lockVersion = DBService.getInstance(context).getLockTypeByVersionId(mkey);
                int lockType = VirtualKey.getLockTypeFromLockVersion(lockVersion);
                if (mkey.getKeyStatus().equals("110401") || mkey.getKeyStatus().equals("110411")) {
                    if (lockType == 5
                            && lockVersion.getScene() != 5
                            && lockVersion.getScene() != 6
                            && lockVersion.getScene() != 10
                            && lockVersion.getScene() != 7
                            && lockVersion.getScene() != 11) {
                        haveLock = true;
                        break;
                    }
                }
            }
        }
        SPUtils.put(context,"have_lock",haveLock);
        LogUtil.d("haveLock:" + haveLock);
        ComponentName name = new ComponentName(context, UnlockWidget.class);
        RemoteViews rvs = new RemoteViews(context.getPackageName(), R.layout.unlock_widget);
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        awm.updateAppWidget(name, rvs);
    }

    /**
     * One-way freeze confirmation for this user, lock and key, sent when parseKeyList handles
     * status "110404". The errorCode is read but ignored, and errors go to the inherited onError.
     */
    public static void blockConfirm(VirtualKey virtualKey) {

        ScienerApi.freezeEkeyConfirm(MyApplication.appCache.getUserId(), virtualKey.getLockId() , virtualKey.getKeyId()).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean connectFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                String result = response.body().string();
                JSONObject json = new JSONObject(result);
                json.optInt("errorCode");
            }
        });
    }

    /**
     * 解冻钥匙
     * @param virtualKey
     */
    public static void unblockConfirm(VirtualKey virtualKey) {
        // One-way unfreeze confirmation, sent when parseKeyList handles status "110406". As with
        // the other confirmations, the response is parsed but has no effect.
        ScienerApi.unfreezeEKeyConfirm(MyApplication.appCache.getUserId(), virtualKey.getLockId() , virtualKey.getKeyId()).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean connectFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                String result = response.body().string();
                JSONObject json = new JSONObject(result);
                json.optInt("errorCode");
            }
        });
    }

    /**
     * Does nothing unless the flag is true and DevDataCenter reports no account-based login. In
     * that case it fetches account info and logs in with it; null info skips the login, and the
     * login callback's boolean is evaluated but not used.
     */
    public static void loginXM(final boolean hasXmeyeLock){
        if(hasXmeyeLock && !DevDataCenter.getInstance().isLoginByAccount()){
            XMNetUtil.getXMAccountInfo(info -> {
                if(info!=null){
                    XMNetUtil.xmLogin(info, aBoolean -> aBoolean.booleanValue());
                }
            });
        }
    }
}
