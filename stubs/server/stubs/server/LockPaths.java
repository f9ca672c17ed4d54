// Replaces the vendor's cloud server's lock paths: admin binding of an initialised lock (its
// lockData kept), key list and sync, eKeys (send, batch send, list, period, freeze, authorise,
// delete), key groups, lock settings, transfer, trash and freeze, offline passcodes generated
// from the lock's state, and the records the app uploads from the lock. A remote unlock or lock
// with a gateway near the lock reaches the simulated lock of the same process (SimulatedDevices).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.CloudServer.Refused;
import stubs.server.CloudServer.Req;

final class LockPaths {

    static final String ADMIN = "110301";
    static final String USER = "110302";
    static final String NORMAL = "110401";
    static final String FREEZING = "110404";
    static final String FROZEN = "110405";
    static final String UNFREEZING = "110406";
    static final String DELETING = "110407";
    static final String DELETED = "110408";
    static final String RESET = "110410";
    static final String CHANGING = "110411";

    /** Form values that say who and when, not what: never stored in a record. */
    static final List<String> COMMON = List.of("operatorUid", "date", "packageName", "uniqueid", "d", "platId", "xWidth");
    private static final Pattern NUMBER = Pattern.compile("-?\\d+");
    private static final int PAGE = 100;
    /** Record types the app asks for by one group number (QR code, face, palm vein), as its record list shows them. */
    private static final Map<Long, List<Long>> RECORD_GROUPS = Map.of(-4L, List.of(-3L, 57L, 58L, 61L, 62L),
            -5L, List.of(67L, 68L, 69L, 70L, 71L, 72L, 73L), -6L, List.of(83L, 84L, 85L, 86L, 87L, 88L));
    /** The way of opening (or locking) a record's description names by its type (the types the simulated lock logs). */
    private static final Map<Long, String> RECORD_WAYS = Map.of(1L, "App", 4L, "Passcode", 7L, "IC card", 8L, "Fingerprint",
            11L, "App lock", 12L, "Remote unlock", 37L, "Remote control", 67L, "Face", 83L, "Palm vein");

    private final CloudServer s;
    private final Store store;

    LockPaths(CloudServer s) {
        this.s = s;
        this.store = s.store;
        s.on(this::sync, "/check/syncDataPage");
        s.on(this::bind, "/room/binddingAdmin");
        s.on(r -> idAnswer("lockId", lockByMac(r.str("lockMac"))), "/room/getId");
        s.on(this::send, "/key/send");
        s.on(this::batchSend, "/key/batchSend");
        s.on(this::listUser, "/key/listUser");
        s.on(r -> keyChange(r, DELETING), "/key/delete");
        s.on(r -> keyChange(r, FREEZING), "/key/freeze");
        s.on(r -> keyChange(r, UNFREEZING), "/key/unfreeze");
        s.on(r -> keyChange(r, CHANGING), "/key/updateKeyDate");
        s.on(r -> confirm(r, DELETED), "/key/deleteConfirm");
        s.on(r -> confirm(r, FROZEN), "/key/freezeConfirm");
        s.on(r -> confirm(r, NORMAL), "/key/unfreezeConfirm", "/key/updateKeyDateConfirm");
        s.on(r -> keySet(r, "keyRight", 1), "/key/authorize");
        s.on(r -> keySet(r, "keyRight", 0), "/key/unauthorize");
        s.on(this::updateKey, "/key/modifyKeyName", "/key/modifyKeyNameForAdmin", "/key/update", "/key/updateMonitorFlag");
        s.on(this::checkValid, "/key/checkValid");
        s.on(this::clearKeys, "/key/clear", "/key/reset");
        s.on(this::keysOfUser, "/key/listByUser");
        s.on(this::keyUsers, "/user/listKeyUser", "/room/listValidUser");
        s.on(this::deleteUser, "/key/deleteByUser");
        s.on(this::expired, "/key/getExpireKeyList", "/user/listExpireUser");
        s.on(this::modifyGroup, "/key/modifyGroup", "/key/batchModifyGroup");
        s.on(this::addGroup, "/keyGroup/add");
        s.on(this::deleteGroup, "/keyGroup/delete");
        s.on(this::renameGroup, "/keyGroup/modify");
        s.on(this::groups, "/keyGroup/list", "/authorizedAdmin/listGroup");
        s.on(this::locksByGroup, "/room/listByGroup", "/authorizedAdmin/listLockByGroup");
        s.on(this::transferable, "/room/listForTransfer");
        s.on(this::transfer, "/room/transfer", "/room/transferToApartment");
        s.on(this::trash, "/room/trash");
        s.on(this::receiver, "/user/transferLockConfirm", "/user/transferPlugConfirm", "/user/transferUserConfirm", "/room/getAdminUserid");
        s.on(this::setLock, "/room/updateSetting", "/room/setAutoLockTime", "/room/setLightingTime",
                "/room/changeTimezoneRawOffset", "/room/configPassageMode", "/room/setHotelMode", "/room/uploadSettings",
                "/room/updateSpecialValue", "/room/setBondPassword", "/room/setValidPwdNum", "/room/uploadElectricQuantity",
                "/room/uploadLockInfo", "/room/modifyPwd", "/room/updateHotelInfo",
                "/room/configAlertForLowBatteryLevel", "/room/configAlertForLongTimeNotOpen", "/room/setAppUnlockMustOnline",
                "/room/freeze", "/room/unfreeze", "/room/registerNb", "/room/updateAccessoryElectricQuantity",
                "/room/updateDate", "/camera/uploadDetail", "/wifiLock/updateNetwork");
        s.on(this::getLock, "/room/querySetting", "/room/queryAutoLockTime", "/room/getPassageModeConfig",
                "/room/queryElectricQuantity", "/room/queryState", "/room/getHotelInfo", "/room/getFactoryDate",
                "/room/getAlertForLowBatteryLevelConfig", "/room/getAlertForLongTimeNotOpenConfig", "/room/getNbDeviceInfo",
                "/room/getElectricQuantityUpdateDate", "/room/queryDate", "/room/updateNotifyCheck",
                "/room/getSceneAlertInfo", "/wifiLock/checkPowerSaving");
        // the clock screen reads any answer holding "errorCode" as a refusal
        s.bare.addAll(List.of("/room/queryDate", "/room/updateDate"));
        s.on(r -> {
            if (!lock(r.num("lockId")).has("networkName")) {
                throw new Refused(-3034, "the lock's Wi-Fi is not configured");
            }
            JsonObject o = getLock(r);
            // power saving (switch type 10, 1 on, 2 off) as last set, else as the lock's settings were when it was bound
            o.addProperty("powerSavingMode", o.has("setting10") ? Store.num(o, "setting10") : (Store.num(o, "settingValue") & 32) != 0 ? 1 : 2);
            // on its network, as remote() reaches it
            o.addProperty("isOnline", 1);
            // the signal of the rssi (dBm) the lock last reported, graded as the app grades a signal: below -70 weak, below -50 medium, else strong
            if (o.has("rssi")) {
                o.addProperty("rssiGrade", grade(Store.num(o, "rssi")));
            }
            return o;
        }, "/wifiLock/detail");
        s.on(this::remoteOperate, "/room/unlock", "/room/lock");
        s.on(this::firmware, "/room/update");
        s.bare.add("/room/update");
        s.on(this::firmwareWritten, "/room/updateSuccess");
        s.on(this::passcode, "/keyboardPwd/get", "/keyboardPwd/add");
        s.on(this::passcodes, "/keyboardPwd/listSendRecords", "/keyboardPwd/listValid");
        s.on(this::changePasscode, "/keyboardPwd/change");
        s.on(this::resetPasscodes, "/keyboardPwd/reset");
        s.on(this::uploadRecords, "/lockRecords/fromLock", "/lockRecords/moveParkingLock", "/lockRecords/unlockFromApp");
        s.on(this::uploadGroups, "/keyGroup/upload");
        s.on(this::uploadLockPasswords, "/room/uploadPwd");
        s.on(this::records, "/lockRecords/listForAdmin", "/lockRecords/listByUser");
        s.on(this::deleteRecords, "/lockRecords/delete", "/lockRecords/clear");
        s.on(this::exportRecords, "/lockRecords/export");
    }

    // ---- state helpers ----

    JsonObject lock(long lockId) {
        JsonObject lock = store.get("lock", "lockId", lockId);
        if (lock == null) {
            throw new Refused(-1, "no lock " + lockId);
        }
        return lock;
    }

    private JsonObject lockByMac(String mac) {
        JsonObject lock = store.get("lock", "lockMac", mac);
        if (lock == null) {
            throw new Refused(-1, "no lock " + mac);
        }
        return lock;
    }

    JsonObject key(long keyId) {
        JsonObject key = store.get("key", "keyId", keyId);
        if (key == null) {
            throw new Refused(-1, "no key " + keyId);
        }
        return key;
    }

    /** The caller's live key of a lock, or null. */
    JsonObject myKey(Req r, long lockId) {
        for (JsonObject k : store.all("key", k -> Store.num(k, "lockId") == lockId && Store.num(k, "uid") == r.uid())) {
            if (live(k)) {
                return k;
            }
        }
        return null;
    }

    static boolean live(JsonObject key) {
        String st = Store.text(key, "keyStatus");
        return !st.equals(DELETING) && !st.equals(DELETED) && !st.equals(RESET);
    }

    static boolean frozen(JsonObject key) {
        return List.of(FREEZING, FROZEN).contains(Store.text(key, "keyStatus"));
    }

    /** Refused unless the caller is the lock's admin or an authorised admin of it, its key not frozen. */
    JsonObject manage(Req r, long lockId) {
        JsonObject lock = lock(lockId);
        if (!manages(r, lockId)) {
            throw new Refused(ServerErrorCodes.NOT_ADMIN, "not an admin of this lock");
        }
        return lock;
    }

    /** Whether the caller's live key of the lock is its admin's or an authorised admin's, not frozen. */
    boolean manages(Req r, long lockId) {
        JsonObject mine = myKey(r, lockId);
        return mine != null && (Store.text(mine, "userType").equals(ADMIN) || Store.num(mine, "keyRight") == 1) && !frozen(mine);
    }

    static void touch(JsonObject key) {
        key.addProperty("date", System.currentTimeMillis());
    }

    static void putAll(JsonObject into, Map<String, String> params, String... skip) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!COMMON.contains(e.getKey()) && !List.of(skip).contains(e.getKey())) {
                into.add(e.getKey(), CloudServer.value(e.getKey(), e.getValue()));
            }
        }
    }

    static JsonObject idAnswer(String field, JsonObject record) {
        JsonObject o = CloudServer.ok();
        o.add(field, record.get(field));
        return o;
    }

    static List<Long> ids(String list) {
        List<Long> ids = new ArrayList<>();
        Matcher m = NUMBER.matcher(list);
        while (m.find()) {
            ids.add(Long.parseLong(m.group()));
        }
        return ids;
    }

    /** One page of a list in the shape of ListObj (list, pageNo, pageSize, pages, total). */
    static JsonObject page(Req r, List<JsonObject> items) {
        int size = r.pageSize(), no = r.pageNo();
        JsonArray list = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(items.size(), no * size); i++) {
            list.add(items.get(i));
        }
        JsonObject o = CloudServer.ok();
        o.add("list", list);
        o.addProperty("pageNo", no);
        o.addProperty("pageSize", size);
        o.addProperty("pages", (items.size() + size - 1) / size);
        o.addProperty("total", items.size());
        return o;
    }

    static void dropUser(Store store, int uid) {
        for (JsonObject k : store.all("key", k -> Store.num(k, "uid") == uid)) {
            k.addProperty("keyStatus", DELETED);
            touch(k);
        }
    }

    // ---- key as the app reads it ----

    /** A key with its lock, in the names of the sync parser and of VirtualKey. */
    JsonObject keyInfo(JsonObject key) {
        JsonObject lock = store.get("lock", "lockId", Store.num(key, "lockId"));
        JsonObject o = new JsonObject();
        boolean admin = Store.text(key, "userType").equals(ADMIN) || Store.num(key, "keyRight") == 1;
        if (lock != null) {
            for (Map.Entry<String, JsonElement> e : lock.entrySet()) {
                if (admin || !List.of("adminPwd", "noKeyPwd", "deletePwd", "pwdInfo", "timestamp").contains(e.getKey())) {
                    o.add(e.getKey(), e.getValue());
                }
            }
            JsonObject owner = store.get("user", "uid", Store.num(lock, "adminUid"));
            o.addProperty("admin", Store.text(owner, "userid"));
            o.addProperty("adminAccount", Store.text(owner, "userid"));
            o.addProperty("adminNickname", Store.text(owner, "nickname"));
            o.add("timezoneRawOffSet", lock.get("timezoneRawOffset"));
            o.add("battery", lock.get("electricQuantity"));
            o.add("unLockKey", lock.get("lockKey"));
            o.add("adminPs", admin ? lock.get("adminPwd") : null);
            o.add("adminKeyboardPs", admin ? lock.get("noKeyPwd") : null);
            o.add("deletePs", admin ? lock.get("deletePwd") : null);
            o.add("modelNumber", lock.get("modelNum"));
            if (lock.has("cameraSerialNumber")) {
                // the app set the camera's password to its admin's camera account password
                o.addProperty("cameraDevicePassword", Store.text(store.get("cameraAccount", "uid", Store.num(lock, "adminUid")), "decodePassword"));
                // the camera is its admin's; a key sent with it (isCameraEnable 1) shares it
                if (Store.text(key, "userType").equals(ADMIN)) {
                    o.addProperty("isCameraEnable", 1);
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : key.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        o.add("keyGroupId", key.get("groupId"));
        o.add("startTime", key.get("startDate"));
        o.add("endTime", key.get("endDate"));
        o.add("remark", key.get("remarks"));
        return o;
    }

    // ---- sync and binding ----

    private JsonObject sync(Req r) {
        long since = r.num("lastUpdateDate");
        long now = System.currentTimeMillis();
        List<JsonObject> keys = store.all("key", k -> Store.num(k, "uid") == r.uid() && Store.num(k, "date") > since);
        keys.sort(Comparator.comparingLong(k -> Store.num(k, "keyId")));
        int pages = Math.max(1, (keys.size() + PAGE - 1) / PAGE);
        int no = r.pageNo();
        JsonArray infos = new JsonArray();
        for (int i = (no - 1) * PAGE; i < Math.min(keys.size(), no * PAGE); i++) {
            JsonObject info = keyInfo(keys.get(i));
            // a sent key the receiver's app has not had yet comes as just received (110402), which the app keeps whatever its period
            if (!keys.get(i).has("delivered") && Store.text(info, "keyStatus").equals(NORMAL) && !Store.text(info, "userType").equals(ADMIN)) {
                info.addProperty("keyStatus", "110402");
            }
            keys.get(i).addProperty("delivered", true);
            infos.add(info);
        }
        JsonObject o = CloudServer.ok();
        o.add("keyInfos", infos);
        o.addProperty("pages", pages);
        o.addProperty("pageNo", no);
        o.addProperty("lastUpdateDate", now - 1);
        JsonArray groups = new JsonArray();
        for (JsonObject g : store.all("keyGroup", g -> Store.num(g, "uid") == r.uid())) {
            groups.add(g);
        }
        o.add("keyGroups", groups);
        JsonObject settings = new JsonObject();
        for (String f : new String[]{"alertToneFlag", "viberateFlag", "resetFlag", "sendKeyFlag", "sendPwdFlag",
                "delManagerFlag", "modifyManagePwdFlag", "authorizeFlag", "touchUnlockFlag", "lockScreen", "hideExpiredAccessFlag"}) {
            settings.addProperty(f, r.user.has(f) ? Store.num(r.user, f) : 0);
        }
        settings.addProperty("status", 1);
        o.add("userSettings", settings);
        o.addProperty("paidUserStatus", Store.num(r.user, "paidUntil") > now ? 2 : 0);
        o.addProperty("hasPaidFeature", Store.num(r.user, "paidUntil") > now);
        o.addProperty("isUserSettingCompleted", true);
        o.addProperty("hasAdvert", !store.table("advert").isEmpty());
        o.addProperty("hasMoreService", true);
        // a voice assistant skill is set up once the account has the security code it asks for
        o.addProperty("hasAlexa", r.user.has("securityCode"));
        o.addProperty("hasGoogleHome", r.user.has("securityCode"));
        // the account's hotel (its card data and sectors, which the app hands to hotel locks) and the help videos page
        store.all("hotel", h -> Store.num(h, "ownerUid") == r.uid()).forEach(h -> {
            o.add("hotelInfo", h.get("hotelInfo"));
            o.add("sector", h.get("sector"));
        });
        o.addProperty("operateVideoPageUrl", s.url() + "/help/videos");
        o.addProperty("hasXmeyeLock", store.all("key", k -> Store.num(k, "uid") == r.uid() && live(k)
                && Store.text(store.get("lock", "lockId", Store.num(k, "lockId")), "cameraSerialNumber").length() > 0).size() > 0);
        return o;
    }

    private JsonObject bind(Req r) {
        JsonObject data = CloudServer.parse(r.str("lockData")).isJsonObject()
                ? CloudServer.parse(r.str("lockData")).getAsJsonObject() : new JsonObject();
        String mac = Store.text(data, "lockMac");
        if (mac.isEmpty()) {
            throw new Refused(-1, "lockData without lockMac");
        }
        // a lock initialised again loses its old binding and keys, not the date it was first bound
        JsonElement first = null;
        for (JsonObject old : store.all("lock", l -> Store.text(l, "lockMac").equals(mac))) {
            first = old.get("firstBindingDate");
            for (JsonObject k : store.all("key", k -> Store.num(k, "lockId") == Store.num(old, "lockId"))) {
                k.addProperty("keyStatus", RESET);
                touch(k);
            }
            store.remove("lock", l -> l == old);
        }
        JsonObject lock = new JsonObject();
        lock.addProperty("lockId", store.newId());
        lock.addProperty("adminUid", r.uid());
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            lock.add(e.getKey(), e.getValue());
        }
        lock.add("lockVersion", CloudServer.parse(Store.text(data, "lockVersion")).isJsonObject()
                ? CloudServer.parse(Store.text(data, "lockVersion")) : new JsonObject());
        lock.addProperty("lockAlias", r.has("lockAlias") ? r.str("lockAlias") : Store.text(data, "lockName"));
        lock.addProperty("hotelMode", r.num("hotelMode"));
        lock.addProperty("specialValue", Store.num(data, "settingValue"));
        lock.addProperty("bindingDate", r.has("bindingDate") ? r.num("bindingDate") : System.currentTimeMillis());
        lock.add("firstBindingDate", first != null ? first : lock.get("bindingDate"));
        store.add("lock", lock);
        JsonObject key = newKey(lock, r.uid(), ADMIN);
        key.addProperty("keyName", Store.text(lock, "lockAlias"));
        JsonObject o = idAnswer("lockId", lock);
        o.add("keyId", key.get("keyId"));
        o.addProperty("nbRegisterSuccess", r.num("nbInitSuccess"));
        return o;
    }

    private JsonObject newKey(JsonObject lock, long uid, String userType) {
        JsonObject key = new JsonObject();
        key.addProperty("keyId", store.newId());
        key.add("lockId", lock.get("lockId"));
        key.add("lockMac", lock.get("lockMac"));
        key.addProperty("uid", uid);
        key.addProperty("userType", userType);
        key.addProperty("keyStatus", NORMAL);
        key.addProperty("startDate", 0);
        key.addProperty("endDate", 0);
        key.addProperty("keyRight", 0);
        key.addProperty("keyType", 0);
        key.addProperty("groupId", 0);
        // unlock reminder (1 on, 2 off): off for a new key
        key.addProperty("monitorFlag", 2);
        key.addProperty("remarks", "");
        key.addProperty("keyName", Store.text(lock, "lockAlias"));
        key.addProperty("createDate", System.currentTimeMillis());
        touch(key);
        return store.add("key", key);
    }

    // ---- eKeys ----

    private JsonObject send(Req r) {
        return sendTo(r, r.num("lockId"));
    }

    JsonObject sendTo(Req r, long lockId) {
        JsonObject lock = manage(r, lockId);
        String name = r.str("receiverUsername");
        List<JsonObject> found = store.all("user", u -> AccountPaths.names(u).contains(name)
                || AccountPaths.names(u).contains(r.str("countryCode") + name));
        if (found.isEmpty() && r.num("createUser") == 1) {
            boolean email = name.contains("@");
            found.add(AccountPaths.newUser(store, email ? name : r.str("countryCode") + name, email ? name : "",
                    email ? "" : name, email ? "" : r.str("countryCode"), ""));
        }
        if (found.isEmpty()) {
            throw new Refused(-4064, "eKeys can't be sent to an unregistered account: " + name);
        }
        if (found.size() > 1) {
            JsonObject o = CloudServer.error(-1025, "several accounts use this name");
            JsonArray list = new JsonArray();
            for (JsonObject u : found) {
                JsonObject a = new JsonObject();
                a.addProperty("account", Store.text(u, "userid"));
                list.add(a);
            }
            o.add("accountList", list);
            return o;
        }
        long receiver = Store.num(found.get(0), "uid");
        JsonObject key = null;
        for (JsonObject k : store.all("key", k -> Store.num(k, "lockId") == lockId && Store.num(k, "uid") == receiver)) {
            if (live(k)) {
                key = k;
            }
        }
        if (key != null && Store.text(key, "userType").equals(ADMIN)) {
            throw new Refused(-1, "the receiver is the admin of this lock");
        }
        if (key == null) {
            key = newKey(lock, receiver, USER);
        }
        // receiverUsername stays: the account name the eKey went to, which a notice of it is sent to; keyType is
        // sent only for a cyclic eKey, so a key sent again is not cyclic unless this send says so
        key.addProperty("keyType", 0);
        putAll(key, r.params, "countryCode", "createUser", "lockId", "lockIdList", "keyGroupIdList");
        key.addProperty("senderUid", r.uid());
        key.addProperty("keyStatus", NORMAL);
        if (!key.has("keyNameForAdmin") || Store.text(key, "keyNameForAdmin").isEmpty()) {
            key.addProperty("keyNameForAdmin", name);
        }
        touch(key);
        JsonObject answer = idAnswer("keyId", key);
        // the receiver's camera account, to which the app shares the lock's camera
        JsonObject camera = store.get("cameraAccount", "uid", receiver);
        if (camera != null) {
            answer.addProperty("cameraAccount", Store.text(camera, "username"));
        }
        return answer;
    }

    private JsonObject batchSend(Req r) {
        List<Long> locks = chosenLocks(store, r);
        if (locks.isEmpty()) {
            throw new Refused(-1, "no lock chosen");
        }
        for (long lockId : locks) {
            JsonObject o = sendTo(r, lockId);
            if (o.has("errorCode")) {
                return o;
            }
        }
        return CloudServer.ok();
    }

    /** The eKeys of a lock as the admin's list shows them (UserEkeyManager). */
    private JsonObject ekey(JsonObject key) {
        JsonObject o = key.deepCopy();
        JsonObject user = store.get("user", "uid", Store.num(key, "uid"));
        o.addProperty("userid", Store.text(user, "userid"));
        o.addProperty("username", Store.text(user, "userid"));
        o.addProperty("nickname", Store.text(user, "nickname"));
        o.addProperty("headUrl", Store.text(user, "headUrl"));
        o.addProperty("name", Store.text(user, "nickname"));
        o.add("date", key.get("createDate"));
        return o;
    }

    private JsonObject listUser(Req r) {
        long lockId = r.num("lockId");
        manage(r, lockId);
        String search = r.str("searchStr");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : store.all("key", k -> Store.num(k, "lockId") == lockId && live(k)
                && !Store.text(k, "userType").equals(ADMIN))) {
            JsonObject e = ekey(k);
            if ((search.isEmpty() || e.toString().contains(search)) && (!r.has("keyRight") || Store.num(k, "keyRight") == r.num("keyRight"))) {
                out.add(e);
            }
        }
        return page(r, out);
    }

    /** An admin's change of an eKey that the receiver's app confirms on its next sync. */
    JsonObject keyChange(Req r, String status) {
        JsonObject key = key(r.num("keyId"));
        if (Store.num(key, "uid") == r.uid() && Store.text(key, "userType").equals(ADMIN) && status.equals(DELETING)) {
            // the admin deletes its own key: the lock goes with every key of it
            long lockId = Store.num(key, "lockId");
            for (JsonObject k : store.all("key", k -> Store.num(k, "lockId") == lockId)) {
                k.addProperty("keyStatus", k == key ? DELETED : DELETING);
                touch(k);
            }
            store.remove("lock", l -> Store.num(l, "lockId") == lockId);
            return CloudServer.ok();
        }
        if (Store.num(key, "uid") != r.uid()) {
            manage(r, Store.num(key, "lockId"));
        } else if (status.equals(DELETING)) {
            status = DELETED;
        }
        // with includeUnderlings, the live eKeys of the lock that the key's holder sent take the step too (DELETING, others' keys)
        for (JsonObject k : store.all("key", k -> k == key || r.num("includeUnderlings") == 1 && live(k)
                && Store.num(k, "lockId") == Store.num(key, "lockId") && Store.num(k, "senderUid") == Store.num(key, "uid"))) {
            if (status.equals(CHANGING)) {
                putAll(k, r.params, "keyId", "lockId", "uid", "includeUnderlings");
            }
            // a new period leaves a frozen or freezing key frozen (the receiver's sync takes its dates)
            if (!status.equals(CHANGING) || !frozen(k)) {
                k.addProperty("keyStatus", k != key && status.equals(DELETED) ? DELETING : status);
            }
            touch(k);
        }
        return CloudServer.ok();
    }

    private JsonObject confirm(Req r, String status) {
        JsonObject key = key(r.num("keyId"));
        key.addProperty("keyStatus", status);
        touch(key);
        return CloudServer.ok();
    }

    private JsonObject keySet(Req r, String field, int value) {
        JsonObject key = key(r.num("keyId"));
        manage(r, Store.num(key, "lockId"));
        key.addProperty(field, value);
        touch(key);
        return CloudServer.ok();
    }

    private JsonObject updateKey(Req r) {
        JsonObject key = key(r.num("keyId"));
        if (Store.num(key, "uid") != r.uid()) {
            manage(r, Store.num(key, "lockId"));
        }
        putAll(key, r.params, "keyId", "lockId", "uid");
        if (r.has("keyName") && Store.text(key, "userType").equals(ADMIN)) {
            lock(Store.num(key, "lockId")).addProperty("lockAlias", r.str("keyName"));
            for (JsonObject k : store.all("key", k -> Store.num(k, "lockId") == Store.num(key, "lockId"))) {
                touch(k);
            }
        }
        touch(key);
        return CloudServer.ok();
    }

    private JsonObject checkValid(Req r) {
        JsonObject key = key(r.num("keyId"));
        long now = System.currentTimeMillis();
        String st = Store.text(key, "keyStatus");
        if (!st.equals(NORMAL) && !st.equals(CHANGING) && !st.equals(UNFREEZING)) {
            throw new Refused(-1, st.equals(FROZEN) || st.equals(FREEZING) ? "the eKey is frozen" : "the eKey is no longer valid");
        }
        if (!validNow(key, now)) {
            throw new Refused(-1, "the eKey is out of its validity period");
        }
        return CloudServer.ok();
    }

    /** Whether an eKey holds at this time: from its start to its end (end 0: permanent, 1: one-time, an hour from the start); a cyclic one
     *  (type 4) from startDay to endDay, on its week days (1 Sunday), between the times of day of startDate and endDate. */
    private static boolean validNow(JsonObject key, long now) {
        long start = Store.num(key, "startDate"), end = Store.num(key, "endDate");
        if (Store.num(key, "keyType") != 4) {
            return end == 0 || now >= start && now <= (end == 1 ? start + 3600_000 : end);
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(now);
        int minute = ItemPaths.minuteOfDay(now);
        return now >= Store.num(key, "startDay") && now <= Store.num(key, "endDay") && ids(Store.text(key, "weekDays")).contains((long) c.get(java.util.Calendar.DAY_OF_WEEK))
                && minute >= ItemPaths.minuteOfDay(start) && minute <= ItemPaths.minuteOfDay(end);
    }

    private JsonObject clearKeys(Req r) {
        long lockId = r.num("lockId");
        JsonObject lock = manage(r, lockId);
        if (r.has("lockFlagPos")) {
            lock.addProperty("lockFlagPos", r.num("lockFlagPos"));
        }
        for (JsonObject k : store.all("key", k -> Store.num(k, "lockId") == lockId && !Store.text(k, "userType").equals(ADMIN) && live(k))) {
            k.addProperty("keyStatus", r.path.endsWith("reset") ? RESET : DELETING);
            touch(k);
        }
        return CloudServer.ok();
    }

    /** Keys the caller administers, of one user (uid) or of all. */
    private List<JsonObject> managedKeys(Req r, long uid) {
        List<Long> locks = new ArrayList<>();
        for (JsonObject k : store.all("key", k -> Store.num(k, "uid") == r.uid() && live(k)
                && (Store.text(k, "userType").equals(ADMIN) || Store.num(k, "keyRight") == 1))) {
            locks.add(Store.num(k, "lockId"));
        }
        return store.all("key", k -> locks.contains(Store.num(k, "lockId")) && Store.num(k, "uid") != r.uid()
                && live(k) && (uid == 0 || Store.num(k, "uid") == uid));
    }

    private JsonObject keysOfUser(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : managedKeys(r, r.num("uid"))) {
            out.add(keyInfo(k));
        }
        return page(r, out);
    }

    private JsonObject keyUsers(Req r) {
        List<JsonObject> out = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonObject k : r.has("lockId") ? store.all("key", k -> Store.num(k, "lockId") == r.num("lockId") && live(k))
                : managedKeys(r, 0)) {
            if (!seen.contains(Store.num(k, "uid"))) {
                seen.add(Store.num(k, "uid"));
                JsonObject e = ekey(k);
                if (r.path.endsWith("listValidUser")) {
                    // a valid user of the lock by an eKey: unlock mode 1, the key its access
                    e.addProperty("type", 1);
                    e.add("accessId", k.get("keyId"));
                }
                out.add(e);
            }
        }
        return page(r, out);
    }

    private JsonObject deleteUser(Req r) {
        for (JsonObject k : managedKeys(r, r.num("uid"))) {
            k.addProperty("keyStatus", DELETING);
            touch(k);
        }
        return CloudServer.ok();
    }

    private JsonObject expired(Req r) {
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : managedKeys(r, 0)) {
            if (Store.num(k, "keyType") == 4 ? Store.num(k, "endDay") < now : Store.num(k, "endDate") > 0 && Store.num(k, "startDate") < now && !validNow(k, now)) {
                out.add(ekey(k));
            }
        }
        return page(r, out);
    }

    // ---- groups ----

    private JsonObject modifyGroup(Req r) {
        long group = r.num("groupId");
        List<Long> keys = r.has("keyIdList") ? ids(r.str("keyIdList")) : List.of(r.num("keyId"));
        for (long id : keys) {
            JsonObject key = key(id);
            if (Store.num(key, "uid") != r.uid()) {
                throw new Refused(-1, "not your key");
            }
            key.addProperty("groupId", group);
            touch(key);
        }
        return CloudServer.ok();
    }

    private JsonObject addGroup(Req r) {
        JsonObject g = new JsonObject();
        g.addProperty("groupId", store.newId());
        g.addProperty("uid", r.uid());
        g.addProperty("groupName", r.str("groupName"));
        store.add("keyGroup", g);
        return idAnswer("groupId", g);
    }

    private JsonObject group(Req r) {
        JsonObject g = store.get("keyGroup", "groupId", r.num("groupId"));
        if (g == null || Store.num(g, "uid") != r.uid()) {
            throw new Refused(-1, "no group " + r.num("groupId"));
        }
        return g;
    }

    private JsonObject deleteGroup(Req r) {
        JsonObject g = group(r);
        store.remove("keyGroup", x -> x == g);
        for (JsonObject k : store.all("key", k -> Store.num(k, "groupId") == Store.num(g, "groupId"))) {
            k.addProperty("groupId", 0);
            touch(k);
        }
        return CloudServer.ok();
    }

    private JsonObject renameGroup(Req r) {
        group(r).addProperty("groupName", r.str("groupName"));
        for (JsonObject k : store.all("key", k -> Store.num(k, "uid") == r.uid())) {
            touch(k);
        }
        return CloudServer.ok();
    }

    /** The caller's lock groups, and last its locks in no group as group 0 (listed when it has any), which the pickers open as the others. */
    private JsonObject groups(Req r) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> groups = store.all("keyGroup", g -> Store.num(g, "uid") == r.uid());
        JsonObject none = new JsonObject();
        none.addProperty("groupId", 0);
        none.addProperty("groupName", "Ungrouped");
        groups.add(none);
        for (JsonObject g : groups) {
            JsonObject o = g.deepCopy();
            o.add("keyGroupId", g.get("groupId"));
            o.add("keyGroupName", g.get("groupName"));
            o.addProperty("lockNum", store.all("key", k -> Store.num(k, "uid") == r.uid() && Store.num(k, "groupId") == Store.num(g, "groupId")
                    && live(k) && listed(r, k)).size());
            if (!forAuthAdmin(r) && g != none || Store.num(o, "lockNum") > 0) {
                out.add(o);
            }
        }
        return page(r, out);
    }

    private JsonObject locksByGroup(Req r) {
        long group = r.has("keyGroupId") ? r.num("keyGroupId") : r.num("groupId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : store.all("key", k -> Store.num(k, "uid") == r.uid() && live(k)
                && (!(r.has("keyGroupId") || r.has("groupId")) || Store.num(k, "groupId") == group) && listed(r, k))) {
            out.add(keyInfo(k));
        }
        return page(r, out);
    }

    /** An authorised admin's lists (its uid; type 1: the locks it lacks, 2: the locks it holds). */
    private static boolean forAuthAdmin(Req r) {
        return r.path.startsWith("/authorizedAdmin/") && r.has("uid") && (r.num("type") == 1 || r.num("type") == 2);
    }

    private boolean listed(Req r, JsonObject key) {
        if (!forAuthAdmin(r)) {
            // the batch pickers (type 2) offer the locks the caller can send keys of
            return r.num("type") != 2 || Store.text(key, "userType").equals(ADMIN) || Store.num(key, "keyRight") == 1;
        }
        JsonObject a = store.all("authorizedAdmin", x -> Store.num(x, "uid") == r.num("uid") && Store.num(x, "ownerUid") == r.uid())
                .stream().findFirst().orElse(null);
        boolean held = a != null && a.has("locks") && a.getAsJsonArray("locks").contains(new com.google.gson.JsonPrimitive(Store.num(key, "lockId")));
        return held == (r.num("type") == 2);
    }

    /** The locks a request names: its lockIdList and lockId, and the caller's locks in its keyGroupIdList. */
    static List<Long> chosenLocks(Store store, Req r) {
        List<Long> locks = ids(r.str("lockIdList") + " " + r.str("lockId"));
        for (long group : ids(r.str("keyGroupIdList"))) {
            // of a group, the locks the caller can send keys of
            for (JsonObject k : store.all("key", k -> Store.num(k, "uid") == r.uid() && Store.num(k, "groupId") == group && live(k)
                    && (Store.text(k, "userType").equals(ADMIN) || Store.num(k, "keyRight") == 1))) {
                locks.add(Store.num(k, "lockId"));
            }
        }
        return locks;
    }

    /** Groups kept by an older app version: added to the account's groups by name. */
    private JsonObject uploadGroups(Req r) {
        JsonElement list = CloudServer.parse(r.str("keyGroupInfos"));
        for (JsonElement e : list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            String name = e.isJsonObject() ? Store.text(e.getAsJsonObject(), "groupName") : "";
            if (!name.isEmpty() && store.all("keyGroup", g -> Store.num(g, "uid") == r.uid() && Store.text(g, "groupName").equals(name)).isEmpty()) {
                JsonObject g = new JsonObject();
                g.addProperty("groupId", store.newId());
                g.addProperty("uid", r.uid());
                g.addProperty("groupName", name);
                store.add("keyGroup", g);
            }
        }
        return CloudServer.ok();
    }

    /** Admin passwords kept by an older app version, written back to the locks the caller administers. */
    private JsonObject uploadLockPasswords(Req r) {
        JsonElement list = CloudServer.parse(r.str("lockPwdInfos"));
        for (JsonElement e : list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject info = e.getAsJsonObject();
            JsonObject lock = manage(r, Store.num(info, "lockId"));
            if (info.has("passwordData") && info.get("passwordData").isJsonObject()) {
                info.getAsJsonObject("passwordData").entrySet().forEach(f -> lock.add(f.getKey(), f.getValue()));
            }
        }
        return CloudServer.ok();
    }

    // ---- transfer and trash ----

    private JsonObject transferable(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : store.all("key", k -> Store.num(k, "uid") == r.uid() && live(k) && Store.text(k, "userType").equals(ADMIN))) {
            out.add(keyInfo(k));
        }
        return page(r, out);
    }

    private JsonObject receiver(Req r) {
        String name = r.has("receiverUserid") ? r.str("receiverUserid") : "";
        JsonObject user = name.isEmpty() ? store.get("user", "uid", Store.num(r.has("lockMac") ? lockByMac(r.str("lockMac")) : lock(r.num("lockId")), "adminUid"))
                : store.all("user", u -> AccountPaths.names(u).contains(name)).stream().findFirst().orElse(null);
        if (user == null) {
            throw new Refused(AccountPaths.NO_SUCH_ACCOUNT, "account " + name + " is not registered");
        }
        JsonObject o = CloudServer.ok();
        for (String f : new String[]{"uid", "userid", "nickname", "email", "mobile", "headUrl"}) {
            o.addProperty(f, Store.text(user, f));
        }
        o.addProperty("account", Store.text(user, "userid"));
        o.addProperty("admin", Store.text(user, "userid"));
        return o;
    }

    private JsonObject transfer(Req r) {
        long to = r.num("receiverUid");
        if (store.get("user", "uid", to) == null) {
            throw new Refused(AccountPaths.NO_SUCH_ACCOUNT, "no account " + to);
        }
        for (long lockId : ids(r.str("lockIdList"))) {
            JsonObject lock = manage(r, lockId);
            JsonObject mine = myKey(r, lockId);
            mine.addProperty("keyStatus", DELETED);
            touch(mine);
            for (JsonObject k : store.all("key", k -> Store.num(k, "lockId") == lockId && Store.num(k, "uid") == to && live(k))) {
                k.addProperty("keyStatus", DELETED);
                touch(k);
            }
            lock.addProperty("adminUid", to);
            newKey(lock, to, ADMIN);
            // it leaves the sender's gateways it was bound to
            for (JsonObject p : store.all("plug", p -> ids(Store.text(p, "lockIdList")).contains(lockId))) {
                List<Long> bound = ids(Store.text(p, "lockIdList"));
                bound.remove((Long) lockId);
                p.addProperty("lockIdList", bound.toString());
                p.addProperty("lockNum", bound.size());
            }
        }
        return CloudServer.ok();
    }

    private JsonObject trash(Req r) {
        for (long lockId : ids(r.str("lockIdList"))) {
            manage(r, lockId);
            for (JsonObject k : store.all("key", k -> Store.num(k, "lockId") == lockId)) {
                k.addProperty("keyStatus", DELETED);
                touch(k);
            }
            store.remove("lock", l -> Store.num(l, "lockId") == lockId);
        }
        return CloudServer.ok();
    }

    // ---- lock settings ----

    /** The names under which the key sync reads the switch each settings type sets. */
    private static final Map<Long, String> SETTING_NAMES = Map.of(2L, "privacyLock", 3L, "tamperAlert", 4L, "resetButton",
            5L, "displayPasscode", 6L, "lockSound", 7L, "unlockDirection", 8L, "soundVolume", 9L, "sensitivity",
            12L, "doubleVerification", 13L, "roomStatus");

    private JsonObject setLock(Req r) {
        JsonObject lock = r.has("lockId") ? lock(r.num("lockId")) : null;
        if (r.path.endsWith("/setAppUnlockMustOnline") && !r.has("lockId")) {
            // the admin's locks that open by app only while the phone is online: all of them, or those listed
            List<Long> listed = ids(r.str("lockIdList"));
            for (JsonObject l : store.all("lock", l -> Store.num(l, "adminUid") == r.uid())) {
                boolean on = Boolean.parseBoolean(r.str("isAllLock")) || listed.contains(Store.num(l, "lockId"));
                l.addProperty("appUnlockMustOnline", on ? 1 : 2);
                for (JsonObject k : store.all("key", k -> Store.num(k, "lockId") == Store.num(l, "lockId"))) {
                    touch(k);
                }
            }
        }
        if (lock == null) {
            // an accessory's battery, by its mac: the door sensor keeps it
            store.all("doorSensor", d -> r.has("electricQuantity") && Store.text(d, "mac").equals(r.str("mac")))
                    .forEach(d -> d.addProperty("electricQuantity", r.num("electricQuantity")));
            return CloudServer.ok();
        }
        String path = r.path.substring(r.path.lastIndexOf('/') + 1);
        // type (changeType for a switch) 2 asks the server to carry the change to the lock, which needs a gateway near it
        if (r.has("changeType") ? r.num("changeType") == 2 : (path.equals("setAutoLockTime") || path.equals("configPassageMode")
                || path.equals("freeze") || path.equals("unfreeze")) && r.num("type") == 2 || path.equals("updateDate")) {
            remote(r);
            // the gateway passes it on to the lock, under the names the server keeps them by
            Map<String, String> set = new java.util.LinkedHashMap<>();
            switch (path) {
                case "setAutoLockTime": set.put("autoLockTime", r.str("autoLockTime")); break;
                case "configPassageMode":
                    set.put("cyclicConfig", r.num("passageMode") == 1 ? r.str("cyclicConfig") : "[]");
                    if (r.has("autoUnlock")) {
                        set.put("autoUnlock", r.str("autoUnlock"));
                    }
                    break;
                case "freeze": case "unfreeze": set.put("isFrozen", path.equals("freeze") ? "1" : "2"); break;
                case "updateDate": set.put("lockDate", String.valueOf(System.currentTimeMillis())); break;
                default: set.put(SETTING_NAMES.getOrDefault(r.num("type"), ""), r.str("isOn"));
            }
            onLock(lock, device -> set.entrySet().stream().allMatch(e -> device.remoteSetting(e.getKey(), e.getValue()) != -1));
        }
        if (path.equals("setAutoLockTime") && r.num("autoLockTime") <= 0) {
            r.params.put("autoLockTime", "-1"); // off, as the app's settings read it (0 is unknown)
        }
        if (r.has("type") && r.has("isOn")) {
            lock.addProperty("setting" + r.num("type"), r.num("isOn"));
            if (SETTING_NAMES.containsKey(r.num("type"))) {
                lock.addProperty(SETTING_NAMES.get(r.num("type")), r.num("isOn"));
            }
            if (r.num("type") == 8) {
                // a volume turns the sound on (1), none off (2), as the lock does
                lock.addProperty("lockSound", r.num("isOn") > 0 ? 1 : 2);
            }
        }
        if (path.equals("freeze") || path.equals("unfreeze")) {
            lock.addProperty("isFrozen", path.equals("freeze") ? 1 : 2);
        }
        if (path.equals("updateDate")) {
            lock.addProperty("lockDate", System.currentTimeMillis());
        }
        if (path.equals("uploadElectricQuantity")) {
            lock.addProperty("electricQuantityUpdateDate", System.currentTimeMillis());
        }
        if (path.equals("changeTimezoneRawOffset")) {
            // the lock's time zone, kept under the name the lock's data gave it
            lock.addProperty("timezoneRawOffset", r.num("timezoneRawOffSet"));
        }
        if (path.startsWith("configAlertFor")) {
            // each alert (low battery, not opened for days) keeps its own status and lists
            JsonObject config = new JsonObject();
            putAll(config, r.params, "lockId");
            lock.add(path, config);
        } else if (path.equals("modifyPwd")) {
            // the admin passcode (passwordType 1) or the delete code (2), kept under the names the sync sends them by
            lock.addProperty(r.num("passwordType") == 2 ? "deletePwd" : "noKeyPwd", r.str("password"));
        } else {
            putAll(lock, r.params, "lockId", "type", "isOn");
        }
        if (path.equals("updateNetwork") && r.str("useStaticIp").equals("false")) {
            // back to an automatic address: the static one and its DNS servers are gone
            List.of("ip", "subnetMask", "defaultGateway", "preferredDns", "alternateDns").forEach(lock::remove);
        }
        for (JsonObject k : store.all("key", k -> Store.num(k, "lockId") == Store.num(lock, "lockId"))) {
            touch(k);
        }
        JsonObject o = CloudServer.ok();
        o.addProperty("date", System.currentTimeMillis());
        return o;
    }

    private JsonObject getLock(Req r) {
        // the battery, the switches, the clock and the auto-lock time are read through a gateway near the lock, from the lock
        com.ttlock.bl.sdk.api.SimulatedLock device = null;
        if (r.path.endsWith("queryElectricQuantity") || r.path.endsWith("querySetting") || r.path.endsWith("queryDate")
                || r.path.endsWith("queryAutoLockTime")) {
            remote(r);
            device = com.ttlock.bl.sdk.api.SimulatedDevices.boundLock(Store.text(lock(r.num("lockId")), "lockMac"));
            if (device == null) {
                throw new Refused(-2018, "the lock did not do it");
            }
        }
        JsonObject o = lock(r.num("lockId")).deepCopy();
        o.remove("lockVersion");
        String alert = r.path.replace("/room/getAlertFor", "configAlertFor").replace("Config", "");
        if (o.has(alert) && o.get(alert).isJsonObject()) {
            o.getAsJsonObject(alert).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        }
        if (r.has("type")) {
            o.addProperty("value", device != null ? device.remoteSetting(SETTING_NAMES.getOrDefault(r.num("type"), ""), null) : Store.num(o, "setting" + r.num("type")));
        }
        if (r.path.endsWith("queryDate")) {
            o.addProperty("date", device != null ? device.getLockTime() : System.currentTimeMillis());
        }
        if (r.path.endsWith("queryAutoLockTime")) {
            o.addProperty("currentTime", device != null ? device.getAutoLockTime() : Store.num(o, "autoLockTime"));
        }
        if (device != null && r.path.endsWith("queryElectricQuantity")) {
            // kept on the lock with its time, its keys synced again, as the upload of a Bluetooth read keeps it
            JsonObject lock = lock(r.num("lockId"));
            lock.addProperty("electricQuantity", device.getBattery());
            lock.addProperty("electricQuantityUpdateDate", System.currentTimeMillis());
            store.all("key", k -> Store.num(k, "lockId") == r.num("lockId")).forEach(LockPaths::touch);
            o.addProperty("electricQuantity", device.getBattery());
        }
        if (r.path.endsWith("getNbDeviceInfo") && o.has("nbRssi")) {
            // graded as /wifiLock/detail grades the rssi
            o.addProperty("nbRssiGrade", grade(Store.num(o, "nbRssi")));
        }
        o.addProperty("state", Store.num(o, "isFrozen") == 1 ? 1 : 0);
        if (r.path.endsWith("getSceneAlertInfo")) {
            // the scene alerts of the lock: each alert's status as last set, the paid features as the account's package
            o.addProperty("longTimeNotOpenAlertStatus", o.has("configAlertForLongTimeNotOpen") ? Store.num(o.getAsJsonObject("configAlertForLongTimeNotOpen"), "status") : 0);
            o.addProperty("lowBatteryLevelAlertStatus", o.has("configAlertForLowBatteryLevel") ? Store.num(o.getAsJsonObject("configAlertForLowBatteryLevel"), "status") : 0);
            o.addProperty("isPaidFeatureAvailable", Store.num(r.user, "paidUntil") > System.currentTimeMillis());
        }
        return o;
    }

    /** A command to the lock through a gateway: refused when none is near it. */
    JsonObject remote(Req r) {
        // a Wi-Fi lock on its network is reached directly; others through a gateway near them
        if (!lock(r.num("lockId")).has("networkName")
                && store.all("plug", p -> ids(Store.text(p, "lockIdList")).contains(r.num("lockId")) && gatewayThere(p)).isEmpty()) {
            throw new Refused(-2012, "no gateway near this lock");
        }
        return CloudServer.ok();
    }

    /** A signal's grade as the app shows it: below -70 dBm weak (1), below -50 medium (2), else strong (3). */
    static int grade(long rssi) {
        return rssi < -70 ? 1 : rssi < -50 ? 2 : 3;
    }

    /** A gateway is online while its device is there (unplugged, it is not); a G1, set up over SmartLink, has no device to look for. */
    static boolean gatewayThere(JsonObject plug) {
        return Store.num(plug, "plugVersion") < 2 || com.ttlock.bl.sdk.api.SimulatedDevices.getAccessory(Store.text(plug, "plugMac")) != null;
    }

    /** The gateway passes the change on to the lock, here the simulated lock of the same process: refused when the lock is not there or refuses it. */
    static void onLock(JsonObject lock, java.util.function.Predicate<com.ttlock.bl.sdk.api.SimulatedLock> change) {
        com.ttlock.bl.sdk.api.SimulatedLock device = com.ttlock.bl.sdk.api.SimulatedDevices.boundLock(Store.text(lock, "lockMac"));
        if (device == null || !change.test(device)) {
            throw new Refused(-2018, "the lock did not do it");
        }
    }

    // ---- firmware ----

    /** A package the maker releases for a model and hardware revision: kept encrypted under a key /room/update hands out. */
    static void publishFirmware(CloudServer s, String modelNum, String hardwareRevision, String version, byte[] zip) {
        String key = digits(version + CloudServer.RANDOM.nextLong(), 16);
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            String file = "firmware/" + s.store.newId() + ".zip";
            s.files.put(file, cipher.doFinal(zip));
            JsonObject f = new JsonObject();
            f.addProperty("modelNum", modelNum);
            f.addProperty("hardwareRevision", hardwareRevision);
            f.addProperty("version", version);
            f.addProperty("url", s.url() + "/" + file);
            f.addProperty("decryptionKey", key);
            s.store.add("firmware", f);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compares dotted versions number by number. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Long.compare(versionPart(x, i), versionPart(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** The lock's version (as read from it, else as bound) against the newest package for its model: 0 latest, 1 newer at url, 2 unknown. */
    private JsonObject firmware(Req r) {
        JsonObject lock = manage(r, r.num("lockId"));
        JsonObject o = CloudServer.ok();
        for (String f : new String[]{"modelNum", "hardwareRevision", "firmwareRevision"}) {
            o.addProperty(f, r.has(f) ? r.str(f) : Store.text(lock, f));
        }
        return offer(store, lock, o);
    }

    /** The device's model, hardware and version in o against the packages published for them; the one offered is kept on the device. */
    static JsonObject offer(Store store, JsonObject device, JsonObject o) {
        JsonObject newest = null;
        for (JsonObject f : store.all("firmware", f -> Store.text(f, "modelNum").equals(Store.text(o, "modelNum"))
                && Store.text(f, "hardwareRevision").equals(Store.text(o, "hardwareRevision")))) {
            newest = newest == null || compareVersions(Store.text(f, "version"), Store.text(newest, "version")) > 0 ? f : newest;
        }
        if (Store.text(o, "modelNum").isEmpty()) {
            o.addProperty("needUpdate", 2);
        } else if (newest == null || compareVersions(Store.text(newest, "version"), Store.text(o, "firmwareRevision")) <= 0) {
            o.addProperty("needUpdate", 0);
            o.add("version", o.get("firmwareRevision"));
        } else {
            o.addProperty("needUpdate", 1);
            for (String f : new String[]{"version", "url", "decryptionKey"}) {
                o.add(f, newest.get(f));
            }
            device.add("offeredFirmware", newest.get("version"));
        }
        return o;
    }

    /** The package offered last is now on the lock. */
    private JsonObject firmwareWritten(Req r) {
        JsonObject lock = manage(r, r.num("lockId"));
        if (lock.has("offeredFirmware")) {
            lock.add("firmwareRevision", lock.remove("offeredFirmware"));
        }
        if (r.has("featureValue")) {
            lock.addProperty("featureValue", r.str("featureValue"));
        }
        for (JsonObject k : store.all("key", k -> Store.num(k, "lockId") == Store.num(lock, "lockId"))) {
            touch(k);
        }
        return CloudServer.ok();
    }

    /**
     * Remote unlock or lock with the caller's key: the gateway near the lock (or a Wi-Fi lock's own network)
     * passes it on to the lock, here the simulated lock of the same process; the lock's record is kept.
     */
    private JsonObject remoteOperate(Req r) {
        JsonObject lock = lock(r.num("lockId"));
        if (myKey(r, r.num("lockId")) == null) {
            throw new Refused(-1, "no key of this lock");
        }
        remote(r);
        boolean unlock = r.path.endsWith("unlock");
        com.ttlock.bl.sdk.api.SimulatedLock device = com.ttlock.bl.sdk.api.SimulatedDevices.boundLock(Store.text(lock, "lockMac"));
        int lockRecordId = device == null ? 0 : device.remote(unlock, r.uid());
        if (lockRecordId == 0) {
            throw new Refused(-2018, "the lock did not do it");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("recordId", lockRecordId);
        rec.addProperty("recordType", unlock ? com.ttlock.bl.sdk.api.SimulatedLock.RECORD_REMOTE_UNLOCK : com.ttlock.bl.sdk.api.SimulatedLock.RECORD_APP_LOCK);
        rec.addProperty("uid", r.uid());
        rec.addProperty("operateDate", System.currentTimeMillis());
        rec.addProperty("electricQuantity", device.getBattery());
        Req upload = new Req(r.path + "/fromLock", Map.of("lockId", r.str("lockId"), "records", "[" + rec + "]"), r.user, r.token);
        return uploadRecords(upload);
    }

    // ---- passcodes ----

    /**
     * A passcode of the lock: custom (keyboardPwd given) or offline, generated from the lock's
     * keys (aesKeyStr, pwdInfo, timestamp), its type, period and a running number by the rule the
     * lock checks a typed code by.
     */
    private JsonObject passcode(Req r) {
        long lockId = r.num("lockId");
        JsonObject lock = manage(r, lockId);
        // the older locks' pages send older types: version 1 (lock type 3) and 0 on a lock of protocol 3 (type 2; the other
        // locks' pages send 0 too, with today's types) 8 for 10 minutes and 1-7 for days; version 3 (type 4) 0 one-time, 1-5
        // tens of minutes, 6-28 hours, 29-208 days, 209-244 months of 30 days and 254 permanent (UserPasswordAdapter). The
        // code made is one-time, permanent or timed from now to the end of the hour the period ends in, the lock counting hours.
        long version = r.num("keyboardPwdVersion"), type = r.num("keyboardPwdType"), start = r.num("startDate"), end = r.num("endDate");
        if (r.str("keyboardPwd").isEmpty() && (version == 1 || version == 3
                || version == 0 && Store.num(lock.getAsJsonObject("lockVersion"), "protocolType") == 3)) {
            long minutes = version != 3 ? (type == 8 ? 10 : type * 1440)
                    : type <= 5 ? type * 10 : type <= 28 ? (type - 5) * 60 : type <= 208 ? (type - 28) * 1440 : (type - 208) * 43200;
            start = System.currentTimeMillis();
            end = type == 0 || type == 254 ? 0 : (start + minutes * 60000 + 3599999) / 3600000 * 3600000;
            type = type == 0 ? 1 : type == 254 ? 2 : 3;
        }
        String code = r.str("keyboardPwd");
        if (r.num("addType") == 2) {
            // added through a gateway, which writes it on the lock below
            remote(r);
        }
        if (code.isEmpty()) {
            // the running number skips one whose code the lock's passcodes still hold
            int n = (int) Store.num(lock, "passcodeCount");
            do {
                code = com.ttlock.bl.sdk.api.SimulatedLock.offlineCode(Store.text(lock, "aesKeyStr"), Store.text(lock, "pwdInfo"),
                        Store.num(lock, "timestamp"), Store.num(lock, "timezoneRawOffset"), (int) type, start, end, ++n);
            } while (held(lockId, code));
            lock.addProperty("passcodeCount", n);
        } else if (held(lockId, code)) {
            throw new Refused(-3007, "the same passcode already exists");
        } else if (r.num("addType") == 2) {
            String typed = code;
            onLock(lock, device -> device.remoteAdd(typed, (int) r.num("keyboardPwdType"), r.num("startDate"), r.num("endDate"), null) != null);
        }
        JsonObject p = new JsonObject();
        long id = store.newId();
        p.addProperty("keyboardPwdId", id);
        p.addProperty("id", id);
        putAll(p, r.params);
        // the type the lock holds it by: the older pages' own type (kept above for the app to read) is not it
        p.addProperty("lockPwdType", type);
        p.addProperty("startDate", start);
        p.addProperty("endDate", end);
        p.addProperty("keyboardPwd", code);
        p.addProperty("keyboardPwdVersion", r.has("keyboardPwdVersion") ? r.num("keyboardPwdVersion") : 4);
        p.addProperty("custom", r.path.endsWith("add") ? 1 : 0);
        p.addProperty("senderUid", r.uid());
        p.addProperty("ownerUid", r.uid());
        p.addProperty("senderUsername", Store.text(r.user, "userid"));
        p.addProperty("sendDate", System.currentTimeMillis());
        p.addProperty("pwdStatus", "1");
        store.add("keyboardPwd", p);
        return answerPasscode(p);
    }

    /** Whether the lock's passcodes hold this code. */
    boolean held(long lockId, String code) {
        return !store.all("keyboardPwd", p -> Store.num(p, "lockId") == lockId && Store.text(p, "keyboardPwd").equals(code)).isEmpty();
    }

    private static JsonObject answerPasscode(JsonObject p) {
        JsonObject o = CloudServer.ok();
        o.add("keyboardPwdId", p.get("keyboardPwdId"));
        o.add("keyboardPwd", p.get("keyboardPwd"));
        return o;
    }

    /** As many digits (at most 32) of the seed's hash, the first not 0. */
    static String digits(String seed, int length) {
        String b = com.ttlock.bl.sdk.api.SimulatedLock.hash(seed).substring(0, length);
        return b.charAt(0) == '0' ? "1" + b.substring(1) : b;
    }

    private JsonObject passcodes(Req r) {
        long lockId = r.num("lockId");
        manage(r, lockId);
        String search = r.str("searchStr");
        List<JsonObject> out = store.all("keyboardPwd", p -> Store.num(p, "lockId") == lockId
                && (search.isEmpty() || Store.text(p, "keyboardPwdName").contains(search) || Store.text(p, "keyboardPwd").contains(search)));
        // each code's state by its period now: not yet valid (110505), expired (110504), else valid (110501)
        long now = System.currentTimeMillis();
        out.forEach(p -> p.addProperty("pwdStatus", Store.num(p, "startDate") > now ? "110505" : expired(p, now) ? "110504" : "110501"));
        return page(r, out);
    }

    /**
     * Whether a passcode, card or fingerprint has ended: a permanent one ends 0, and a passcode the lock holds by a cyclic
     * type (above erase, as SimulatedLock reads it) has no end: it opens on each day its type names, its period being its first window.
     */
    static boolean expired(JsonObject p, long now) {
        return Store.num(p, "endDate") > 0 && Store.num(p, "endDate") < now
                && Store.num(p, "lockPwdType") <= com.ttlock.bl.sdk.api.SimulatedLock.PASSCODE_ERASE;
    }

    private JsonObject changePasscode(Req r) {
        long lockId = r.num("lockId");
        JsonObject lock = manage(r, lockId);
        if (r.num("changeType") == 2) {
            remote(r);
        }
        JsonObject p = store.all("keyboardPwd", o -> Store.num(o, "lockId") == lockId && Store.text(o, "keyboardPwd").equals(r.str("keyboardPwd")))
                .stream().findFirst().orElseThrow(() -> new Refused(-1, "no such passcode"));
        // through the gateway the lock changes it too
        if (r.num("changeType") == 2) {
            onLock(lock, device -> device.remoteModify(null, r.str("keyboardPwd"), r.str("newKeyboardPwd"), r.num("startDate"), r.num("endDate"), ""));
        }
        if (r.has("newKeyboardPwd")) {
            p.addProperty("keyboardPwd", r.str("newKeyboardPwd"));
        }
        putAll(p, r.params, "keyboardPwd", "newKeyboardPwd", "lockId");
        return CloudServer.ok();
    }

    private JsonObject resetPasscodes(Req r) {
        long lockId = r.num("lockId");
        JsonObject lock = manage(r, lockId);
        lock.addProperty("pwdInfo", r.str("pwdInfo"));
        lock.addProperty("timestamp", r.num("timestamp"));
        store.remove("keyboardPwd", p -> Store.num(p, "lockId") == lockId);
        return CloudServer.ok();
    }

    // ---- records ----

    private JsonObject uploadRecords(Req r) {
        long lockId = r.num("lockId");
        JsonElement list = CloudServer.parse(r.has("records") ? r.str("records") : r.str("moveDates"));
        if (r.path.endsWith("unlockFromApp")) {
            JsonObject one = new JsonObject();
            putAll(one, r.params, "lockId", "userid");
            // the lock's id of the unlock is its record in the lock's log, which the app uploads as well: one unlock, one record
            if (r.num("uniqueid") > 0) {
                one.addProperty("recordId", r.num("uniqueid"));
            }
            list = new JsonArray();
            list.getAsJsonArray().add(one);
        }
        JsonObject lock = store.get("lock", "lockId", lockId);
        if (list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject rec = e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
                if (!e.isJsonObject()) {
                    rec.addProperty("lockDate", e.getAsString());
                }
                if (rec.has("recordId")) {
                    rec.add("lockRecordId", rec.get("recordId"));
                    // the lock's log is read again on later connections: each of its records is kept once
                    if (!store.all("record", old -> Store.num(old, "lockId") == lockId
                            && Store.num(old, "lockRecordId") == Store.num(rec, "lockRecordId")).isEmpty()) {
                        continue;
                    }
                }
                long id = store.newId();
                rec.addProperty("recordId", id);
                rec.addProperty("id", id);
                rec.addProperty("lockId", lockId);
                // who opened: the lock's own record names the uid of the key, else the uploader; the lock's record of a
                // passcode, card or fingerprint (uid 0) is no account's, and goes by that credential's name
                JsonObject who = rec.has("uid") && Store.num(rec, "uid") > 0 ? store.get("user", "uid", Store.num(rec, "uid")) : null;
                who = who == null ? r.user : who;
                if (rec.has("uid") && Store.num(rec, "uid") == 0) {
                    String t = Map.of(4L, "keyboardPwd", 7L, "card", 8L, "fingerprint", 67L, "face", 83L, "palmVein").getOrDefault(Store.num(rec, "recordType"), "");
                    JsonObject c = store.all(t, o -> Store.num(o, "lockId") == lockId && Store.text(o, t.equals("keyboardPwd") ? t
                            : o.has(t + "Number") ? t + "Number" : "number").equals(Store.text(rec, "password"))).stream().findFirst().orElse(null);
                    who = new JsonObject();
                    who.addProperty("uid", 0);
                    // a face or palm vein keeps its name as "name"; the lock's admin passcode (no passcode of the server's, kept
                    // as the app sends it: encoded, or plain) is its admin's
                    String pwd = Store.text(rec, "password");
                    who.addProperty("nickname", c != null ? Store.text(c, c.has(t + "Name") ? t + "Name" : "name")
                            : t.equals("keyboardPwd") && List.of(pwd, com.ttlock.bl.sdk.util.DigitUtil.encodeLockData(pwd)).contains(Store.text(lock, "noKeyPwd"))
                            ? Store.text(store.get("user", "uid", Store.num(lock, "adminUid")), "nickname") : "");
                }
                rec.add("uid", who.get("uid"));
                rec.addProperty("username", Store.text(who, "nickname"));
                rec.addProperty("userid", Store.text(who, "userid"));
                rec.addProperty("headUrl", Store.text(who, "headUrl"));
                if (rec.has("password") && !rec.has("keyboardPwd")) {
                    rec.add("keyboardPwd", rec.get("password"));
                }
                rec.addProperty("serverDate", System.currentTimeMillis());
                if (!rec.has("date")) {
                    rec.add("date", rec.has("operateDate") ? rec.get("operateDate")
                            : rec.has("lockDate") ? rec.get("lockDate") : rec.get("serverDate"));
                }
                if (!rec.has("success")) {
                    rec.addProperty("success", 1);
                }
                store.add("record", rec);
                if (lock != null && rec.has("electricQuantity")) {
                    lock.add("electricQuantity", rec.get("electricQuantity"));
                    lock.addProperty("electricQuantityUpdateDate", System.currentTimeMillis());
                }
            }
        }
        // every record was kept: none "failed" (the app deletes its saved parking-lock records on this)
        JsonObject answer = CloudServer.ok();
        answer.add("failed", new JsonArray());
        return answer;
    }

    private List<JsonObject> recordsOf(Req r) {
        long lockId = r.num("lockId");
        boolean admin;
        try {
            manage(r, lockId);
            admin = true;
        } catch (Refused e) {
            admin = false;
        }
        // a credential's records (listByUser without uid): all of the lock's for an admin, whoever's phone uploaded them
        boolean all = admin && !(r.path.endsWith("listByUser") && r.has("uid"));
        // the operator's name and photo as the account has them now (as the eKey list reads them), before the search
        for (JsonObject rec : store.all("record", o -> Store.num(o, "lockId") == lockId)) {
            JsonObject who = store.get("user", "uid", Store.num(rec, "uid"));
            if (who != null) {
                rec.addProperty("username", Store.text(who, "nickname"));
                rec.addProperty("headUrl", Store.text(who, "headUrl"));
            }
        }
        String search = r.str("searchStr");
        long from = r.num("startDate"), to = r.num("endDate");
        List<JsonObject> out = store.all("record", rec -> Store.num(rec, "lockId") == lockId
                && (all || Store.num(rec, "uid") == (r.has("uid") ? r.num("uid") : r.uid()))
                // a credential's records: those of its number (which the record carries as keyboardPwd)
                && (search.isEmpty() || (r.path.endsWith("listByUser") ? Store.text(rec, "keyboardPwd").equals(search)
                        : rec.entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive()
                        && e.getValue().getAsJsonPrimitive().isString() && e.getValue().getAsString().contains(search))))
                && (!r.has("recordType") || r.num("recordType") == 0 || Store.num(rec, "recordType") == r.num("recordType")
                        || RECORD_GROUPS.getOrDefault(r.num("recordType"), List.of()).contains(Store.num(rec, "recordType")))
                && (from == 0 || Store.num(rec, "date") >= from) && (to == 0 || Store.num(rec, "date") <= to));
        out.sort(Comparator.comparingLong((JsonObject rec) -> Store.num(rec, "date")).reversed());
        return out;
    }

    private JsonObject records(Req r) {
        List<JsonObject> recs = recordsOf(r);
        // each record is shown by its description: when, which way, and whether it succeeded
        java.text.SimpleDateFormat when = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < recs.size(); i++) {
            JsonObject rec = recs.get(i).deepCopy();
            rec.addProperty("description", when.format(new java.util.Date(Store.num(rec, "date")))
                    + " " + RECORD_WAYS.getOrDefault(Store.num(rec, "recordType"), "Type " + Store.num(rec, "recordType"))
                    + (Store.num(rec, "success") == 1 ? " success" : " failed"));
            recs.set(i, rec);
        }
        return page(r, recs);
    }

    private JsonObject deleteRecords(Req r) {
        long lockId = r.num("lockId");
        manage(r, lockId);
        List<Long> ids = ids(r.str("recordIdList") + " " + r.str("recordId"));
        store.remove("record", rec -> Store.num(rec, "lockId") == lockId
                && (r.path.endsWith("clear") || ids.contains(Store.num(rec, "recordId"))));
        return CloudServer.ok();
    }

    private JsonObject exportRecords(Req r) {
        List<JsonObject> recs = recordsOf(r);
        // the export is a tab-separated sheet of the records, kept and served by GET at the url answered
        java.text.SimpleDateFormat when = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        when.setTimeZone(new java.util.SimpleTimeZone((int) r.num("timezoneRawOffSet"), "local"));
        StringBuilder sheet = new StringBuilder("Time\tOperator\tRecord type\tPasscode / number\tResult\n");
        for (JsonObject rec : recs) {
            sheet.append(when.format(new java.util.Date(Store.num(rec, "date")))).append('\t').append(Store.text(rec, "username"))
                    .append('\t').append(Store.num(rec, "recordType")).append('\t').append(Store.text(rec, "keyboardPwd"))
                    .append('\t').append(Store.num(rec, "success") == 1 ? "success" : "failed").append('\n');
        }
        String file = "lockRecords/" + r.num("lockId") + "_" + store.newId() + ".xls";
        s.files.put(file, sheet.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject o = CloudServer.ok();
        o.addProperty("total", recs.size());
        o.addProperty("url", s.url() + "/" + file);
        o.addProperty("recordNum", recs.size());
        return o;
    }

    /** Error codes the app knows by name. */
    static final class ServerErrorCodes {
        static final int NOT_ADMIN = -2003;
    }
}
