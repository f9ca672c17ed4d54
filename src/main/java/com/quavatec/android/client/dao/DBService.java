/*
 * Keeps one process-wide LitePal handle and turns each app-level lookup, save, update or delete
 * into a single LitePal call, keyed mostly by a user id plus a key, lock, group or message id.
 * getInstance must run with a Context before anything else, because its constructor initializes
 * LitePal; contexts passed later are ignored. Most methods take the user id as an argument.
 * getKeyByLockId, getAllValidLocksByUid, getKeyByCameraId, getGroupKeyCount, getGroup and
 * updateKeyGroup instead read it from MyApplication.appCache at call time. Every query argument
 * goes through str or String.valueOf, so each placeholder receives a String.
 */
package com.quavatec.android.client.dao;

import android.content.ContentValues;
import android.content.Context;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.model.KeyGroup;
import com.quavatec.android.client.model.KeyboardPwdData;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.Message;
import com.quavatec.android.client.model.ModifyPwdData;
import com.quavatec.android.client.model.OperateRecord;
import com.quavatec.android.client.model.ResetEKeyData;
import com.quavatec.android.client.model.UnlockRecord;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.model.VirtualKey;

import org.litepal.LitePal;

import java.util.List;

/**
 * The local store (LitePal) of users, keys, key groups, push messages, records waiting for upload,
 * reset-ekey and passcode data, and lock versions. Every value goes to the database as a parameter.
 */
public class DBService {

    /**
     * Created lazily by getInstance and then kept for the life of the process; the class holds no
     * other state.
     */
    private static DBService instance;

    /**
     * Private, so getInstance is the only caller and LitePal.initialize runs once, with the first
     * Context passed in.
     */
    private DBService(Context context) {
        LitePal.initialize(context);
    }

    /**
     * synchronized so that two threads arriving first at the same moment cannot both build an
     * instance and initialize LitePal twice.
     */
    public static synchronized DBService getInstance(Context context) {
        if (instance == null) {
            instance = new DBService(context);
        }
        return instance;
    }

    /**
     * Turns any value into a query argument. null becomes an empty string rather than the text
     * "null", and anything else takes its String.valueOf form, e.g. 12 becomes "12".
     */
    private static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    // ---------------------------------------------------------------- users

    public boolean isExistCurrentUser(String uid) {
        // Counts rows instead of loading one; the result is true when at least one User row has
        // this uid.
        return LitePal.where("uid = ?", str(uid)).count(User.class) > 0;
    }

    public void saveUser(User user) {
        // LitePal save inserts a fresh object as a new row and does not look for another row with
        // the same uid, so isExistCurrentUser is the way to test for one first.
        user.save();
    }

    /**
     * Writes the fields set on user to the stored row of its uid.
     */
    public void updateUser(User user) {
        // updateAll touches every row whose uid matches, so duplicate rows for one uid all get the
        // same values; when nothing matches, nothing is written or inserted.
        user.updateAll("uid = ?", str(user.getUid()));
    }

    public User getUserByUid(String uid) {
        // findFirst returns null when the uid is not stored.
        return LitePal.where("uid = ?", str(uid)).findFirst(User.class);
    }

    public int deleteUser(String uid) {
        // Returns how many rows were removed; 0 when none matched.
        return LitePal.deleteAll(User.class, "uid = ?", str(uid));
    }

    /**
     * The server time of the last key sync of this user; 0 (sync everything) when none is stored.
     */
    public long getAsynDataTime(String uid) {
        User user = getUserByUid(uid);
        return user == null ? 0 : user.getLastUpdateDate();
    }

    public void updateAsyncDataByUserId(String uid, long lastUpdateDate) {
        // Only the lastupdatedate column changes and the other User columns keep their values;
        // column names are written in lower case, as in every query here.
        ContentValues values = new ContentValues();
        values.put("lastupdatedate", lastUpdateDate);
        LitePal.updateAll(User.class, values, "uid = ?", str(uid));
    }

    // ---------------------------------------------------------------- keys

    public void saveKey(VirtualKey key) {
        key.save();
    }

    /**
     * Writes every field of key to its row (by id), or stores it as a new row when there is none.
     */
    public void updateKey(VirtualKey key) {
        key.saveOrUpdate("id = ?", String.valueOf(key.getId()));
    }

    public void updateVirtualKeyByKeyIdAndUid(VirtualKey key, String uid) {
        // Matches on keyid and uid together, so the same keyid stored for another user is left
        // alone; with no match a new row is inserted.
        key.saveOrUpdate("keyid = ? and uid = ?", String.valueOf(key.getKeyId()), str(uid));
    }

    public void updateKeyByLockIdAndUid(VirtualKey key, String uid) {
        // Same as the keyid variant but matched on lockid, for a caller that knows the lock and
        // not the key id.
        key.saveOrUpdate("lockid = ? and uid = ?", String.valueOf(key.getLockId()), str(uid));
    }

    /**
     * Moves the key into its (new) group; group 0 is "no group".
     */
    public void updateKeyGroupId(VirtualKey key) {
        // Only groupid is written, so the rest of the key row stays as stored; every row with that
        // keyid and uid moves together.
        ContentValues values = new ContentValues();
        values.put("groupid", key.getGroupId());
        LitePal.updateAll(VirtualKey.class, values, "keyid = ? and uid = ?",
                String.valueOf(key.getKeyId()), String.valueOf(key.getUid()));
    }

    public VirtualKey getKeyFromUidAndLocknameOrLockmac(String uid, String lockName, String lockMac) {
        // The parentheses keep the uid filter over both alternatives; without them "or" would bind
        // last and a matching MAC from another user's key could be returned.
        return LitePal.where("uid = ? and (lockname = ? or lockmac = ?)", str(uid), str(lockName), str(lockMac))
                .findFirst(VirtualKey.class);
    }

    public int getKeyCount(String uid) {
        return LitePal.where("uid = ?", str(uid)).count(VirtualKey.class);
    }

    public List<VirtualKey> getKeyListByUid(String uid) {
        // An empty list when the user has no keys; no ordering is applied.
        return LitePal.where("uid = ?", str(uid)).find(VirtualKey.class);
    }

    public List<VirtualKey> getAllKeyListByUid(String uid) {
        // Same query and result as getKeyListByUid.
        return LitePal.where("uid = ?", str(uid)).find(VirtualKey.class);
    }

    public void deleteAllKeyByUid(String uid) {
        // Removes only key rows; the user's groups and messages have their own delete methods.
        LitePal.deleteAll(VirtualKey.class, "uid = ?", str(uid));
    }

    public void deleteKeyByKeyIdAndUid(String uid, int keyId) {
        LitePal.deleteAll(VirtualKey.class, "uid = ? and keyid = ?", str(uid), String.valueOf(keyId));
    }

    public boolean isExitCurrentKey(String uid, int keyId) {
        // keyId 0 also matches keys that have no server key id yet (see getUnuploadLock).
        return LitePal.where("uid = ? and keyid = ?", str(uid), String.valueOf(keyId)).count(VirtualKey.class) > 0;
    }

    public boolean isExistCurrentKeyForKeyIdAndUid(int keyId, String uid) {
        // The same check, with the arguments in the other order.
        return isExitCurrentKey(uid, keyId);
    }

    public boolean isExistCurrentKeyForLockMacAndUid(String lockMac, String uid) {
        return LitePal.where("lockmac = ? and uid = ?", str(lockMac), str(uid)).count(VirtualKey.class) > 0;
    }

    public boolean isExistKeyWithSameLockmacAndDiffKeyid(String uid, String lockMac, int keyId) {
        // True when the user holds another key on the same lock MAC. With keys 5 and 9 on one MAC,
        // keyId 5 gives true; a lone key 5 gives false.
        return LitePal.where("uid = ? and lockmac = ? and keyid != ?", str(uid), str(lockMac), String.valueOf(keyId))
                .count(VirtualKey.class) > 0;
    }

    public VirtualKey getKeyIfExistLockMac(String lockMac, String uid) {
        // findFirst returns one row when several keys share the MAC, and null when there is none.
        return LitePal.where("lockmac = ? and uid = ?", str(lockMac), str(uid)).findFirst(VirtualKey.class);
    }

    public VirtualKey getCurrentKeyByUidAndKeyId(String uid, int keyId) {
        // Null when the user has no key with this id.
        return LitePal.where("uid = ? and keyid = ?", str(uid), String.valueOf(keyId)).findFirst(VirtualKey.class);
    }

    public VirtualKey getCurrentKeyByUidAndLockId(String uid, int lockId) {
        return LitePal.where("uid = ? and lockid = ?", str(uid), String.valueOf(lockId)).findFirst(VirtualKey.class);
    }

    /**
     * The current user's key of the lock.
     */
    public VirtualKey getKeyByLockId(int lockId) {
        // Null when the current user has no key for the lock.
        return getCurrentKeyByUidAndLockId(MyApplication.appCache.getUserId(), lockId);
    }

    /**
     * The locks the current user administers (admin keys) that are in normal use.
     */
    public List<VirtualKey> getAllValidLocksByUid() {
        // Both code values are bound as strings like every other parameter, and the user id is
        // read at call time.
        return LitePal.where("uid = ? and usertype = ? and keystatus = ?", str(MyApplication.appCache.getUserId()),
                "110301", "110401").find(VirtualKey.class);
    }

    public String getLockMacByUidAndLockId(String uid, int lockId) {
        VirtualKey key = getCurrentKeyByUidAndLockId(uid, lockId);
        // Null both when there is no key and when the stored key has no MAC.
        return key == null ? null : key.getLockMac();
    }

    public boolean isExistLock(int uid, int lockId) {
        // The int uid is bound as text, e.g. 42 becomes "42".
        return LitePal.where("uid = ? and lockid = ?", String.valueOf(uid), String.valueOf(lockId)).count(VirtualKey.class) > 0;
    }

    public VirtualKey getKeyById(int id) {
        // Looks up LitePal's own row id, not keyId; null when that row does not exist.
        return LitePal.find(VirtualKey.class, id);
    }

    /**
     * The current user's key of the lock whose camera has this serial number.
     */
    public VirtualKey getKeyByCameraId(String cameraId) {
        return LitePal.where("cameraserialnumber = ? and uid = ?", str(cameraId), str(MyApplication.appCache.getUserId()))
                .findFirst(VirtualKey.class);
    }

    /**
     * Admin keys added over Bluetooth whose lock the server has not taken yet (no key id).
     */
    public List<VirtualKey> getUnuploadLock(String uid) {
        return LitePal.where("uid = ? and keyid = ?", str(uid), "0").find(VirtualKey.class);
    }

    // ---------------------------------------------------------------- lock versions

    public LockVersion getLockTypeByVersionId(VirtualKey key) {
        // Null for a null key; otherwise the LockVersion row whose row id equals the key's
        // lockVersionId, or null when that row is absent.
        return key == null ? null : LitePal.find(LockVersion.class, key.getLockVersionId());
    }

    public LockVersion getLockVersionByLockVersionId(VirtualKey key) {
        // The same lookup under another name.
        return getLockTypeByVersionId(key);
    }

    /**
     * The lock type (see VirtualKey.getLockTypeFromLockVersion) of the stored lock version.
     */
    public int getLockVersionByLockVersionId(int lockVersionId) {
        // find yields null when no row has that id, and that null goes straight to
        // getLockTypeFromLockVersion.
        return VirtualKey.getLockTypeFromLockVersion(LitePal.find(LockVersion.class, lockVersionId));
    }

    // ---------------------------------------------------------------- key groups

    public List<KeyGroup> getGroupListByUid(String uid) {
        return LitePal.where("uid = ?", str(uid)).find(KeyGroup.class);
    }

    public void deleteKeyGroupByUid(String uid) {
        // Removes only group rows; the keys keep their groupid values.
        LitePal.deleteAll(KeyGroup.class, "uid = ?", str(uid));
    }

    public void deleteGropByGroupIdAndUid(int groupId, String uid) {
        // Keys that were in this group keep the deleted groupid.
        LitePal.deleteAll(KeyGroup.class, "groupid = ? and uid = ?", String.valueOf(groupId), str(uid));
    }

    public boolean isExistCurrentGroupByUidAndGroupId(String uid, int groupId) {
        return LitePal.where("uid = ? and groupid = ?", str(uid), String.valueOf(groupId)).count(KeyGroup.class) > 0;
    }

    public List<VirtualKey> getCurrentKeyListFromGroupIdAndUid(int groupId, String uid) {
        // Reads the key table, not the group table; groupId 0 lists the user's keys that belong to
        // no group.
        return LitePal.where("groupid = ? and uid = ?", String.valueOf(groupId), str(uid)).find(VirtualKey.class);
    }

    /**
     * The number of the current user's keys in the group.
     */
    public int getGroupKeyCount(int groupId) {
        return LitePal.where("groupid = ? and uid = ?", String.valueOf(groupId), str(MyApplication.appCache.getUserId()))
                .count(VirtualKey.class);
    }

    /**
     * The name of the user's group with this id.
     */
    public String getKeyGroupIdAndUIdByGroup(int groupId, String uid) {
        // Null when the user has no group with this id.
        KeyGroup group = LitePal.where("groupid = ? and uid = ?", String.valueOf(groupId), str(uid)).findFirst(KeyGroup.class);
        return group == null ? null : group.getGroupName();
    }

    /**
     * The current user's group with this id.
     */
    public KeyGroup getGroup(int groupId) {
        return LitePal.where("groupid = ? and uid = ?", String.valueOf(groupId), str(MyApplication.appCache.getUserId()))
                .findFirst(KeyGroup.class);
    }

    public void updateGroupInfo(KeyGroup keyGroup) {
        // The same as updateKeyGroup.
        updateKeyGroup(keyGroup);
    }

    /**
     * Writes the group's name and open/closed state to the current user's row of that group.
     */
    public void updateKeyGroup(KeyGroup keyGroup) {
        ContentValues values = new ContentValues();
        // Only the name and the open/closed flag change, and the boolean is stored as 1 or 0. A
        // group row of another user is not touched.
        values.put("groupname", keyGroup.getGroupName());
        values.put("expended", keyGroup.isExpended() ? 1 : 0);
        LitePal.updateAll(KeyGroup.class, values, "groupid = ? and uid = ?",
                String.valueOf(keyGroup.getGroupId()), str(MyApplication.appCache.getUserId()));
    }

    // ---------------------------------------------------------------- push messages (operator = user id)

    public void saveMessage(Message message) {
        // Inserts without checking for an existing message; updateMessageInfo is the variant that
        // replaces one.
        message.save();
    }

    public boolean isExistCurrentMessage(String uid, int messageId) {
        // Message ids are matched together with the user, so the same id stored for another user
        // does not count.
        return LitePal.where("operator = ? and messageid = ?", str(uid), String.valueOf(messageId)).count(Message.class) > 0;
    }

    public void updateMessageInfo(Message message, String uid) {
        // Replaces the user's row with this message id, or inserts it when there is none.
        message.saveOrUpdate("operator = ? and messageid = ?", str(uid), String.valueOf(message.getMessageId()));
    }

    /**
     * The user's messages, newest first.
     */
    public List<Message> getMessageListFromUid(String uid) {
        return LitePal.where("operator = ?", str(uid)).order("date desc").find(Message.class);
    }

    public List<Message> getMessageByKeyIdAndUid(String uid, int keyId) {
        // The same newest-first order, narrowed to one key.
        return LitePal.where("operator = ? and keyid = ?", str(uid), String.valueOf(keyId)).order("date desc").find(Message.class);
    }

    public void updateisRead(Message message) {
        // Only the readed column changes, on the row with this message's LitePal id, so the
        // message must have been read from or saved to this table.
        ContentValues values = new ContentValues();
        values.put("readed", message.isReaded() ? 1 : 0);
        LitePal.update(Message.class, values, message.getId());
    }

    public void removeMessageByKeyIdAndUid(String uid, int keyId) {
        LitePal.deleteAll(Message.class, "operator = ? and keyid = ?", str(uid), String.valueOf(keyId));
    }

    public void clearMessage(String uid) {
        LitePal.deleteAll(Message.class, "operator = ?", str(uid));
    }

    // ---------------------------------------------------------------- records waiting for upload

    public List<UnlockRecord> getUnlockRecords() {
        // Returns the stored records of all users; deleteUnlockRecord then removes one by row id.
        return LitePal.findAll(UnlockRecord.class);
    }

    public void deleteUnlockRecord(UnlockRecord record) {
        // Deletes by row id, so the record must be one read from this table.
        LitePal.delete(UnlockRecord.class, record.getId());
    }

    public List<OperateRecord> getOperateRecords() {
        // Returns the stored records of all users; deleteOperateRecord removes one by row id.
        return LitePal.findAll(OperateRecord.class);
    }

    public void deleteOperateRecord(OperateRecord record) {
        LitePal.delete(OperateRecord.class, record.getId());
    }

    // ---------------------------------------------------------------- reset-ekey data

    public List<ResetEKeyData> getAllResetEKeyDatas() {
        // Returns every stored row, whatever the operator or lock.
        return LitePal.findAll(ResetEKeyData.class);
    }

    public List<ResetEKeyData> getResetEKeyDatas(int operatorUid, int lockId) {
        return LitePal.where("operatoruid = ? and lockid = ?", String.valueOf(operatorUid), String.valueOf(lockId))
                .find(ResetEKeyData.class);
    }

    public void deleteResetEKeyData(ResetEKeyData data) {
        // Deletes every row with the same operator and lock, not only this object's row. For
        // example, two rows for operator 7 on lock 3 both go.
        LitePal.deleteAll(ResetEKeyData.class, "operatoruid = ? and lockid = ?",
                String.valueOf(data.getOperatorUid()), String.valueOf(data.getLockId()));
    }

    // ---------------------------------------------------------------- admin / delete passcode data

    public List<ModifyPwdData> getAllPwdDatas() {
        return LitePal.findAll(ModifyPwdData.class);
    }

    public void deletePwdData(ModifyPwdData data) {
        // Delegates, so both overloads delete by the same three columns; every matching row goes,
        // not just this one.
        deletePwdData(data.getOperatorUid(), data.getLockId(), data.getPasswordType());
    }

    public void deletePwdData(int operatorUid, int lockId, int passwordType) {
        LitePal.deleteAll(ModifyPwdData.class, "operatoruid = ? and lockid = ? and passwordtype = ?",
                String.valueOf(operatorUid), String.valueOf(lockId), String.valueOf(passwordType));
    }

    // ---------------------------------------------------------------- keyboard passcode data

    public void deleteKeyboardPwdData(int operatorUid, int lockId) {
        // Removes every row for this operator and lock.
        LitePal.deleteAll(KeyboardPwdData.class, "operatoruid = ? and lockid = ?",
                String.valueOf(operatorUid), String.valueOf(lockId));
    }

    /**
     * Deletes the data of the user's locks with this MAC address.
     */
    public void deleteKeyboardPwdData(int operatorUid, String lockMac) {
        // The key's uid column and operatorUid are the same user id, e.g. operator 7 matches keys
        // with uid "7".
        List<VirtualKey> keys = LitePal.where("uid = ? and lockmac = ?", String.valueOf(operatorUid), str(lockMac))
                .find(VirtualKey.class);
        // With no matching key nothing is deleted. When several keys share one lock id, the later
        // deletes find no rows left.
        for (VirtualKey key : keys) {
            deleteKeyboardPwdData(operatorUid, key.getLockId());
        }
    }
}
