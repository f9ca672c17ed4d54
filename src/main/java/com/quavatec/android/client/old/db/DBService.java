package com.quavatec.android.client.old.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.quavatec.android.client.model.GroupInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers over the local tables keys, user_group and group_key, each guarded by the class
 * monitor so only one runs at a time.
 */
public class DBService {
    private static final String TABLE_KEYS = "keys";
    private static final String TABLE_USER_GROUP = "user_group";
    private static final String TABLE_GROUP_KEY = "group_key";
    private static final String ID = "id";
    private static final String ROOM_ID = "roomid";
    private static final String KID = "kid";
    private static final String UID = "uid";
    private static final String GROUP_NAME = "group_name";
    private static final String USER_GROUP_ID = "user_group_id";
    private static final String DOORKEY_ID = "doorkey_id";
    private static final String ADMIN_PWD = "password";
    private static final String ADMIN_KEYBOARD_PWD = "nokeyPassword";
    private static final String DELETE_PWD = "deletePwd";

    /**
     * query db to get virtualKey
     *
     * @param mContext
     * @param operatorUid
     * @return virtualkey list
     */
    public static synchronized List<VirtualKey> getVirtualKeyList(Context mContext, String operatorUid) {
        /**
         * if TABLE_KEYS do not exist then return null
         * */
        boolean isTableExit = tableIsExist(mContext, TABLE_KEYS);
        if (!isTableExit) {
            return null;
        }
        List<VirtualKey> virtualKeyList = new ArrayList<VirtualKey>();
        // try-with-resources closes the database when the block ends, so the helper's shared
        // connection is closed after every call.
        try (SQLiteDatabase db = DBOpenHelper.getInstance(mContext).getWritableDatabase()) {
            String[] args = {operatorUid};
            // Reads every key row stored for this operator; a uid with no rows yields an empty
            // list, while a missing table returns null earlier.
            Cursor cursor = db.rawQuery("select * from " + TABLE_KEYS + " where " + UID + " = ?", args);
            try {
            if (cursor != null && cursor.getCount() > 0) {//if cursor != null and count > 0
                while (cursor.moveToNext()) {//loop requery data
                    int id = cursor.getInt(cursor.getColumnIndex(ID));//id
                    int roomid = cursor.getInt(cursor.getColumnIndex(ROOM_ID));//room number
                    int kid = cursor.getInt(cursor.getColumnIndex(KID));//kid
                    byte[] password = cursor.getBlob(cursor.getColumnIndex(ADMIN_PWD));//the password
                    byte[] nokeyPassword = cursor.getBlob(cursor.getColumnIndex(ADMIN_KEYBOARD_PWD));//the nokeyPassword
                    byte[] deletePwd = cursor.getBlob(cursor.getColumnIndex(DELETE_PWD));//the deletePwd
                    VirtualKey virtualkey = new VirtualKey();
                    virtualkey.setId(id);
                    virtualkey.setLockId(roomid);
                    virtualkey.setKeyId(kid);
                    // Each stored blob becomes a dot-joined string, then Base64 text without line
                    // breaks, which is the form uploadPwd sends on.
                    virtualkey.setAdminPs(Base64.encodeToString(DigitUtil.byteArrayToStringDividerByDot(password).getBytes(), Base64.NO_WRAP));
                    virtualkey.setAdminKeyboardPs(Base64.encodeToString(DigitUtil.byteArrayToStringDividerByDot(nokeyPassword).getBytes(), Base64.NO_WRAP));
                    virtualkey.setDeletePs(Base64.encodeToString(DigitUtil.byteArrayToStringDividerByDot(deletePwd).getBytes(), Base64.NO_WRAP));
                    virtualKeyList.add(virtualkey);//add to the list
                }
            }
            } finally {
                // Runs whether or not reading the rows threw.
                cursor.close();//close cursor
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure part way through still returns the keys read so far, never null once the table
        // exists.
        return virtualKeyList;
    }

    /**
     * delete groups infos by operatorUid
     *
     * @param mContext
     * @param operatorUid
     */
    public static synchronized void deleteGroupInfos(Context mContext, String operatorUid) {
        // Any failure is printed and swallowed, so the caller cannot tell whether rows were
        // deleted.
        try (SQLiteDatabase db = DBOpenHelper.getInstance(mContext).getWritableDatabase()) {
            Object[] args = {operatorUid};
            db.execSQL("delete from " + TABLE_USER_GROUP + " where " + UID + " = ?", args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * delete keys by operatorUid
     *
     * @param mContext
     * @param operatorUid
     */
    public static synchronized void deleteKeyInfos(Context mContext, String operatorUid) {
            // Unlike the other helpers, this database is not closed here and exceptions reach the
            // caller.
            SQLiteDatabase db = DBOpenHelper.getInstance(mContext).getWritableDatabase();
            Object[] args = {operatorUid};
            db.execSQL("delete from " + TABLE_KEYS + " where " + UID + " = ?", args);
    }


    /**
     * get group infos from db
     *
     * @param mContext
     * @param opeUid
     * @return GroupInfo
     */
    public static synchronized GroupInfo getGroupInfos(Context mContext, String opeUid) {
        /**
         * if TABLE_USER_GROUP do not exist then return null
         * */
        boolean isTableExit = tableIsExist(mContext, TABLE_USER_GROUP);
        if (!isTableExit) {
            return null;
        }
        GroupInfo keyGroupInfos = new GroupInfo();
        // Returns null if the query or parsing fails.
        try (SQLiteDatabase db = DBOpenHelper.getInstance(mContext).getWritableDatabase()) {
            String[] args = {opeUid};
            Cursor cursor = db.rawQuery("select " + ID + "," + GROUP_NAME + " from " + TABLE_USER_GROUP + " where " + UID + " = ?", args);
            try {
            JSONArray jsonArray = new JSONArray();                     //create new jsonArray to store the jsoninfos
            // Integer.valueOf throws on a non-numeric uid; the catch then returns null.
            keyGroupInfos.setUid(Integer.valueOf(opeUid));            //set the uid
            if (cursor != null && cursor.getCount() > 0) {//if cursor != null and count > 0
                while (cursor.moveToNext()) {//loop requery data
                    JSONObject jsonObject = new JSONObject();
                    int id = cursor.getInt(cursor.getColumnIndex(ID));//id
                    String keyGroupName = cursor.getString(cursor.getColumnIndex(GROUP_NAME));//groupname
                    // Reuses the open database for each group row while this cursor is still
                    // being read.
                    JSONArray jsonArray2 = getKeyIdsByUserGroupId(mContext, id);
                    try {
                        jsonObject.put("keyGroupName", keyGroupName);//set keyGroupName
                        jsonObject.put("keyIds", jsonArray2);//set keyIds
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject);     //add to jsonarray
                }
            }
            // With no groups this stores the string "[]", not null.
            keyGroupInfos.setKeyGroupInfos(jsonArray.toString());//set keyGroupInfos
            } finally {
                cursor.close();//close cursor
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return keyGroupInfos;
    }

    /**
     * get keyIds by group id
     *
     * @param mContext
     * @param groupId
     * @return JSONArray
     */
    private static synchronized JSONArray getKeyIdsByUserGroupId(Context mContext, int groupId) {
        //create new jsonArray to store the keyIds
        JSONArray keyIds = new JSONArray();
        try {
            // Shares the caller's open database; the caller closes it.
            SQLiteDatabase db = DBOpenHelper.getInstance(mContext).getWritableDatabase();
            String[] args1 = {String.valueOf(groupId)};//USER_GROUP_ID
            // Inner join drops group_key rows whose key row is gone, so no NULL kid is read.
            Cursor cursor = db.rawQuery("select keys.kid from " + TABLE_GROUP_KEY + " join " + TABLE_KEYS + " on " + TABLE_GROUP_KEY + "." + DOORKEY_ID + " = " + TABLE_KEYS + "." + ID
                    + " where " + USER_GROUP_ID + " = ?", args1);
            try {
            if (cursor != null && cursor.getCount() > 0) {//if cursor != null and count > 0
                while (cursor.moveToNext()) {//loop requery data
                    int kid = cursor.getInt(cursor.getColumnIndex(KID));//kid
                    keyIds.put(kid);//put to keyIds
                }
            }
            } finally {
                cursor.close();//close cursor
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyIds;
    }


    /**
     * check database :table if exit
     *
     * @param mContext
     * @param tableName
     * @return
     */
    private static synchronized boolean tableIsExist(Context mContext, String tableName) {
        if (tableName == null) {
            return false;
        }
        Cursor c = null;
        SQLiteDatabase sqLiteDatabase = null;
        try {
            // instantiate sql
            sqLiteDatabase = DBOpenHelper.getInstance(mContext).getWritableDatabase();
            // query sql
            String strSql = "select count(*) from sqlite_master where type ='table' " + "and name = ?";
            c = sqLiteDatabase.rawQuery(strSql, new String[]{tableName.trim()});
            if (c.moveToFirst()) {
                if (c.getInt(0) == 1) {
                    return true;
                } else if (c.getInt(0) > 1) {
                    LogUtil.w("multiply table", true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
            if (sqLiteDatabase != null) {
                // Closes the database even on success, so every caller reopens it right after this
                // check.
                sqLiteDatabase.close();
            }
        }
        return false;
    }

}
