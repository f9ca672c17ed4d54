/*
 * Builds form parameter maps for the server's key-group, key-password, app-update, unlock-record,
 * keyboard-password and e-key reset endpoints. Each map is posted with HttpRequest.sendPost under
 * request version "2.2". All of them use the synchronized map overload, so each call adds a "d"
 * timestamp and refreshes the params HttpRequest signs. They block on the network, log the raw
 * reply when DBG is set, and return it unparsed, as "" on failure.
 */
package com.quavatec.android.client.old.net;

import android.content.Context;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.model.KeyboardPwdData;
import com.quavatec.android.client.model.ResetEKeyData;
import com.quavatec.android.client.model.UnlockRecord;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseService {
    private final static String TAG = "ResponseService";
    /**
     * Captured once when the class loads and used for the unique id and package name fields, so
     * MyApplication.getContext() must be ready by then.
     */
    private static Context mContext = MyApplication.getContext();;
    /**
     * Gates the response logging in each method.
     */
    private static boolean DBG = true;
    private static String platId = "1";


    /**
     * update the keygroups to the server
     *
     * @param operatorUid key owner uid
     * @param keyGroupInfos keyGroupInfos
     */
    public static String uploadGroupInfos(int operatorUid, String keyGroupInfos) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("operatorUid", String.valueOf(operatorUid));
        // keyGroupInfos goes out as one form field, unchecked. A JSON array string such as
        // [{"keyGroupName":"Home","keyIds":[3,5]}], the shape DBService.getGroupInfos builds, is
        // URL-encoded whole by getParamUrl.
        params.put("keyGroupInfos", keyGroupInfos);
        params.put("uniqueid", CommonUtils.getUUID(mContext));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
        // Only the path /keyGroup/upload takes effect, because HttpRequest.post discards the host
        // and re-bases the path.
        String url = "https://servlet.ttlock.com/keyGroup/upload";
        // The map overload also adds a "d" timestamp beside "date" and signs with this map. A
        // failure returns "" rather than null.
        String reponseJson = HttpRequest.sendPost(url, "2.2", params);
        LogUtil.d("reponseJson:" + reponseJson, DBG);
        return reponseJson;
    }

    /**
     * update the key password to the server
     *
     * @param operatorUid operatorUid
     * @param virtualkeys list of the virtualkeys
     */
    public static String uploadPwd(String operatorUid, List<VirtualKey> virtualkeys) {
        String url = "https://servlet.ttlock.com/room/uploadPwd";
        Map<String, String> params = new HashMap<String, String>();
        params.put("operatorUid", String.valueOf(operatorUid));
        JSONArray jsonArray = new JSONArray();
        JSONObject obj;
        // virtualkeys must be non-null, yet DBService.getVirtualKeyList returns null when its
        // table is missing. An empty list sends "[]". A key with lock 12 and key 34 becomes
        // {"lockId":"12","keyId":"34","passwordData":{"adminPwd":...,"noKeyPwd":...,"deletePwd":...}}.
        for (int i = 0; i < virtualkeys.size(); i++) {
            obj = new JSONObject();
            try {
                obj.put("lockId", String.valueOf(virtualkeys.get(i).getLockId()));   //add lockid
                obj.put("keyId", String.valueOf(virtualkeys.get(i).getKeyId()));     //add kid
                JSONObject obj1 = new JSONObject();
                obj1.put("adminPwd", virtualkeys.get(i).getAdminPs());               //add admin pw
                obj1.put("noKeyPwd", virtualkeys.get(i).getAdminKeyboardPs());       //add adminkeyboard pw
                obj1.put("deletePwd", virtualkeys.get(i).getDeletePs());             //add delete key password
                obj.put("passwordData", obj1);                                       //add object to the obj
                jsonArray.put(obj);                                                  //add obj to the jsonarray
            } catch (JSONException e) {
                // A key whose object fails to build is left out of the array, since adding it to
                // the array sits inside the same try.
                e.printStackTrace();
            }
        }
        String lockpwds = jsonArray.toString();                                     //json to string
        params.put("lockPwdInfos", lockpwds);
        String reponseJson = HttpRequest.sendPost(url, "2.2", params);
        LogUtil.d("reponseJson:" + reponseJson, DBG);
        return reponseJson;
    }

    /**
     * check if need to update for the app
     *
     * @param operatorUid operatorUid
     * @param version     current version
     */
    public static String updateApp(String operatorUid, String version) {
        String url = "https://servlet.ttlock.com/app/update";
        Map<String, String> params = new HashMap<String, String>();
        // A null operatorUid or version is kept in the map and goes out as the text "null",
        // because encodeValue applies String.valueOf.
        params.put("operatorUid", operatorUid);
        params.put("version", version);
        params.put("system", "android");
        params.put("packageName", AppUtil.getAppPackageName(mContext));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("uniqueid", CommonUtils.getUUID(mContext));
        String reponseJson = HttpRequest.sendPost(url, "2.2", params);
        LogUtil.d("reponseJson:" + reponseJson, DBG);
        return reponseJson;
    }

    /**
     * update record when unlocked
     *
     * @param unlockRecord the record model
     */
    public static String unlockFromApp(UnlockRecord unlockRecord) {
        String url = "https://servlet.ttlock.com/lockRecords/unlockFromApp";
        Map<String, String> params = new HashMap<String, String>();
        // Every field except userid passes through String.valueOf. A null userid still reaches the
        // body as "null" through encodeValue.
        params.put("operatorUid", String.valueOf(unlockRecord.getOperatorUid()));
        params.put("userid", unlockRecord.getUserid());
        params.put("lockId", String.valueOf(unlockRecord.getLockId()));
        params.put("keyId", String.valueOf(unlockRecord.getKeyId()));
        params.put("uniqueid", String.valueOf(unlockRecord.getUniqueid()));
        params.put("isAutoUnlock", String.valueOf(unlockRecord.getIsAutoUnlock()));
        params.put("recordType", String.valueOf(unlockRecord.getRecordType()));
        params.put("success", String.valueOf(unlockRecord.getSuccess()));
        params.put("electricQuantity", String.valueOf(unlockRecord.getElectricQuantity()));
        params.put("appDate", String.valueOf(unlockRecord.getAppDate()));
        params.put("lockDate", String.valueOf(unlockRecord.getLockDate()));
        params.put("isRealtime", String.valueOf(unlockRecord.getIsRealtime()));
        String reponseJson = HttpRequest.sendPost(url, "2.2", params);
        LogUtil.d("reponseJson:" + reponseJson, DBG);
        return reponseJson;
    }

    /**
     * update keyboardPassword
     *
     * @param keyboardPwdData the model of keyboard data
     */
    public static String uploadKeyboardData(KeyboardPwdData keyboardPwdData){
        String url = "https://servlet.ttlock.com/keyboardPwd/reset";
        Map<String, String> params = new HashMap<String, String>();
        params.put("operatorUid", String.valueOf(keyboardPwdData.getOperatorUid()));
        params.put("lockId", String.valueOf(keyboardPwdData.getLockId()));
        // pwdInfo is forwarded unchanged, and its form escaping is left to getParamUrl.
        params.put("pwdInfo", keyboardPwdData.getPwdInfo());
        params.put("timestamp", String.valueOf(keyboardPwdData.getTimestamp()));
        String reponseJson = HttpRequest.sendPost(url, "2.2", params);
        LogUtil.d("reponseJson:" + reponseJson, DBG);
        return reponseJson;
    }

    /**
     * reset e key
     *
     * @param resetEKeyData the model of resetEKeyData
     */
    public static String resetEKey(ResetEKeyData resetEKeyData) {
        String url = "https://servlet.ttlock.com/key/reset";
        Map<String, String> params = new HashMap<String, String>();
        params.put("operatorUid", String.valueOf(resetEKeyData.getOperatorUid()));
        params.put("lockId", String.valueOf(resetEKeyData.getLockId()));
        // Only the uid, lock id and lockFlagPos are sent, each as text.
        params.put("lockFlagPos", String.valueOf(resetEKeyData.getLockFlagPos()));
        String reponseJson = HttpRequest.sendPost(url, "2.2", params);
        LogUtil.d("reponseJson:" + reponseJson, DBG);
        return reponseJson;
    }


}
