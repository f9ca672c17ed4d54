/*
 * Sends the Bluetooth lock operation held in the shared static bleSession to the matching call on
 * the static mTTLockAPI. doOperation first copies the credentials of the current VirtualKey into
 * locals and looks up lockVersionString through DBService. It then switches on the operation and
 * passes those credentials, plus any values that operation needs from bleSession. The unlock path
 * has two gates: a pre-read of lock time or data driven by the readOp and readStatus fields, which
 * GET_LOCK_DATA resets, and, for company keys, an age check on a stored update time that posts an
 * EventBus event instead of unlocking. Callers must set bleSession, and for almost every operation
 * key, before calling doOperation.
 */
package com.quavatec.android.client;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.BleSession;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.ttlock.bl.sdk.entity.AccessoryInfo;
import com.ttlock.bl.sdk.entity.TTLockConfigType;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.ttlock.bl.sdk.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The application object doubles as the holder of the lock session state: the SDK handle and
 * session are static so other components can reach them, while key and the read-state fields are
 * per-instance and read by doOperation.
 */
public class MyApplication extends MultiDexApplication {

    public static final String TAG;
    /**
     * Passed as the enable flag to every LogUtil.d call here, so setting it to false silences
     * those debug lines but not the LogUtil.e and Log.e calls.
     */
    private static boolean DBG = true;


    private static final int RESET_EKEY = 8;

    /**
     * Shared SDK handle that every branch of doOperation calls; it must be created before
     * doOperation runs, since no branch checks it for null.
     */
    public static TTLockAPI mTTLockAPI;
    static Context mContext;

    /**
     * Carries the operation to run and its parameters (password, start and end dates, number,
     * validity info, MACs and so on); doOperation reads it but never replaces it.
     */
    public static BleSession bleSession;
    /**
     * Kept as a field, so if doOperation runs with key null the JSON resolved on an earlier call
     * is still what gets sent to the SDK.
     */
    private String lockVersionString;//锁的版本信息

    /**
     * Source of uid, unlock key, flag position, AES key, admin password, validity window and time
     * zone offset for every SDK call; many branches call its getters directly and so need it
     * non-null.
     */
    protected VirtualKey key;

    /**
     * Progress of the pre-read done before a plain UNLOCK; values 0 to 3 make UNLOCK read first,
     * and -1 or anything above 3 lets it unlock at once. Within doOperation it is only ever set to
     * 0, by GET_LOCK_DATA.
     */
    private int readOp = -1;
    /**
     * While false and readOp is in 0 to 3, UNLOCK keeps doing the pre-read instead of unlocking;
     * GET_LOCK_DATA clears it together with resetting readOp.
     */
    private boolean readStatus;

    /**
     * Type value sent with DELETE_ONE_PASSCODE; it starts at 0 and doOperation itself never
     * changes it.
     */
    private int keyboardPasswordType = 0;

    /**
     * Reused as the event object for the NEED_UPDATE_KEY_DATA post; it has to be created before a
     * company key reaches the age check, because the code sets its operator without a null check.
     */
    private MyEvent myEvent;

    /**
     * Runs exactly one branch for the current bleSession operation and at most one SDK call, or
     * none if a guard fails; the default case does nothing. Locals start at 0 or null so branches
     * that read them still get values when key is null.
     */
    public void doOperation(final ExtendedBluetoothDevice device) {
        int uid = 0;
        String unLockKey = null;
        long startDate = 0;
        long endDate = 0;
        int lockFlagPos = 0;
        String aesKeyStr = null;
        String adminPs = null;
        int keyboardPwdType = 0;
        String keyBoardPwd = null;

        // Credentials are copied only when a key exists; otherwise the locals keep their zero and
        // null starting values and lockVersionString keeps its previous value.
        if (key != null) {
            uid = key.getUid();
            // The lock type is found in the local database from the key and turned into JSON,
            // because every SDK call takes the lock version as a string.
            lockVersionString = GsonUtil.toJson(DBService.getInstance(getContext()).getLockTypeByVersionId(key));
            unLockKey = key.getUnLockKey();
            lockFlagPos = key.getLockFlagPos();
            aesKeyStr = key.getAesKeyStr();
            adminPs = key.getAdminPs();
            startDate = key.getStartTime();
            endDate = key.getEndTime();

            LogUtil.d("mDoorkey:" + key.toString(), DBG);


        }

        // Branches that read bleSession fields depend on the caller having filled the fields for
        // that operation; a missing ValidityInfo or MAC makes the guarded branches skip the call
        // with no error.
        switch (bleSession.getOperation()) {
            case GET_SPECIAL_VALUE:
                mTTLockAPI.searchDeviceFeature(device, uid, lockVersionString, adminPs, unLockKey,
                        lockFlagPos, aesKeyStr);
                break;
            case CHECK_LOCKTIME:
                mTTLockAPI.setLockTime(device, uid, lockVersionString, key.getUnLockKey(), System.currentTimeMillis(), key.getLockFlagPos(), aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case ADD_ADMIN:
                // For protocol type 5 with protocol version 3, adding an admin only requests
                // version info here; every other lock gets hotel info and then initialization.
                if (device.getProtocolType() == 5 && device.getProtocolVersion() == 3) {
                    mTTLockAPI.getVersionInfo();

                } else {
                    // Runs before lockInitialize, so anything setHotelInfo prepares for the device
                    // is in place when initialization starts.
                    setHotelInfo(device);
                    mTTLockAPI.lockInitialize(device);
                }

                break;
            case UNLOCK:
            // CLICK_UNLOCK shares this code but always skips the pre-read, because the read
            // condition tests for UNLOCK alone.
            case CLICK_UNLOCK:
                // 解锁前先读取操作记录
                if (bleSession.getOperation() == Operation.UNLOCK && (readOp >= 0 && readOp <= 3) && !readStatus) {
                    // With readOp 0 the first step reads the lock time; with readOp 1, 2 or 3 it
                    // calls readData with the next step, so readOp 2 calls readData(3, key). No
                    // unlock is sent in this call either way.
                    if (readOp == 0) {
                        //校准解锁时间
                        mTTLockAPI.getLockTime(device, lockVersionString, key.getAesKeyStr(), key.getTimezoneRawOffSet());
                    } else {
                        readData(readOp + 1, key);
                    }
                } else {
                    // 正常解锁
                    String status = key.getKeyStatus();

                    // 获取锁的版本
                    int lockVersion = DBService.getInstance(mContext).getLockVersionByLockVersionId(key.getLockVersionId());

                    // 管理员解锁
                    if ("110301".equals(key.getUserType())) {
                        // A key whose status is not 110401 reaches neither unlock call, so the
                        // operation ends silently; status must be non-null, since equals is called
                        // on it.
                        if (status.equals("110401")) {

                            // lockVersion is the number DBService returns for the key's version
                            // id; only a result of 3 changes what is sent as the AES key.
                            if (lockVersion == 3) {
                                aesKeyStr = "";
                                //兼容没有aesKeyStr数据
                            }
                            // The current clock is passed as the unlock time, together with the
                            // key's own time zone offset.
                            mTTLockAPI.unlockByAdministrator(device, uid, lockVersionString, adminPs, unLockKey,
                                    lockFlagPos, System.currentTimeMillis(), aesKeyStr, key.getTimezoneRawOffSet());

                        }
                        // 普通用户解锁
                    } else {
                        // The user branch has the same 110401 status gate as the administrator
                        // branch; other statuses send nothing.
                        if (status.equals("110401")) {
                            // The age check applies only to keys with a positive company id; keys
                            // with 0 or negative ids go straight to unlock.
                            if (key.getCompanyId() > 0) {
                                // Stored as a long millisecond value under update_time; 0L is the
                                // default argument given to SPUtils.get.
                                long date = (long) SPUtils.get(mContext, "update_time", 0L);
                                long currentDate = System.currentTimeMillis();
                                // Unlock is allowed only from one hour before to 36 hours after
                                // the stored time. Example: stored 1,000,000,000 ms gives bounds
                                // 996,400,000 and 1,129,600,000. A stored 0 gives an upper bound
                                // of 129,600,000 ms, which any current clock value exceeds. Both
                                // products are int arithmetic (3,600,000 and 129,600,000), well
                                // below the int limit, and are widened to long when combined with
                                // date.
                                if ((currentDate < (date - 1 * 60 * 60 * 1000)) || (currentDate > (date + 36 * 60 * 60 * 1000))) {
                                    CommonUtils.showLongMessage(R.string.update_key_info);
                                    // The pending unlockInfoV2 callback is removed from handler
                                    // before the refresh event is posted.
                                    handler.removeCallbacks(unlockInfoV2);
                                    myEvent.setOperator(
                                            EventOperator.NEED_UPDATE_KEY_DATA);
                                    EventBus.getDefault().post(myEvent);
                                    // Leaves the whole switch, so no unlockByUser call is made
                                    // when the key data is out of date.
                                    break;
                                }
                            }
                            // For key type 4 both dates are set to 0 before unlockByUser, so the
                            // lock gets 0 and 0 instead of the key's start and end times; this
                            // happens after the age check.
                            if (key.getKeyType() == 4) {
                                startDate = endDate = 0;
                            }
                            // Unlike the administrator path, the user path sends the validity
                            // window and no current time.
                            mTTLockAPI.unlockByUser(device, uid, lockVersionString, startDate, endDate, unLockKey, lockFlagPos, aesKeyStr, key.getTimezoneRawOffSet());

                        }
                    }
                }

                break;

            case RESET_KEYBOARD_PASSWORD:
                // Reads uid, flag position and AES key straight from key, so this branch needs a
                // non-null key even though the locals hold the same values.
                mTTLockAPI.resetKeyboardPassword(device, key.getUid(), lockVersionString, adminPs, unLockKey, key.getLockFlagPos(), key.getAesKeyStr());
                break;
            case RESET_EKEY:
                // Sends one more than the stored flag position, so a key at position 5 sends 6;
                // the key object itself is not changed here.
                mTTLockAPI.resetEKey(device, uid, lockVersionString, adminPs, lockFlagPos + 1, aesKeyStr);
                break;
            // Picks lockByAdministrator or lockByUser by the same 110301 user type check as
            // unlock, and zeroes the dates for key type 4 first, which only the user call uses.
            case LOCKCAR_UP:
                if (key.getKeyType() == 4) {
                    startDate = endDate = 0;
                }
                if ("110301".equals(key.getUserType())) {
                    mTTLockAPI.lockByAdministrator(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                } else {
                    mTTLockAPI.lockByUser(device, uid, lockVersionString, startDate, endDate, unLockKey, lockFlagPos, aesKeyStr, key.getTimezoneRawOffSet());
                }
                break;
            // Uses the unlock calls like UNLOCK but with no status check, no company age check and
            // no pre-read.
            case LOCKCAR_DOWN:
                if (key.getKeyType() == 4) {
                    startDate = endDate = 0;
                }
                if ("110301".equals(key.getUserType())) {
                    mTTLockAPI.unlockByAdministrator(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, System.currentTimeMillis(), aesKeyStr, key.getTimezoneRawOffSet());
                } else {
                    mTTLockAPI.unlockByUser(device, uid, lockVersionString, startDate, endDate, unLockKey, lockFlagPos, aesKeyStr, key.getTimezoneRawOffSet());
                }
                break;

            case SET_DELETE_PASSWORD:
                mTTLockAPI.setDeletePassword(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr, bleSession.getPassword());
                break;

            case SET_ADMIN_KEYBOARD_PASSWORD:
                mTTLockAPI.setAdminKeyboardPassword(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr, bleSession.getPassword());
                break;

            case DELETE_ONE_PASSCODE:
                // The passcode to delete comes from the session and its type from the
                // keyboardPasswordType field.
                keyboardPwdType = keyboardPasswordType;
                keyBoardPwd = bleSession.getPassword();
                LogUtil.d("delete one passcode", DBG);
                mTTLockAPI.deleteOneKeyboardPassword(device, uid,
                        lockVersionString, adminPs, unLockKey, lockFlagPos, keyboardPwdType, keyBoardPwd, aesKeyStr);
                break;

            case ADD_PASSWORD:
                // The new passcode's validity comes from the session dates, but the time zone
                // offset comes from the key.
                mTTLockAPI.addPeriodKeyboardPassword(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getPassword(), bleSession.getStartDate(), bleSession.getEndDate(), aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case MODIFY_PASSWORD:
                // Changes the passcode value only: type 0, old and new passcodes from the session,
                // start and end 0, and -1L as the last argument.
                mTTLockAPI.modifyKeyboardPassword(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos,
                        0, bleSession.getPassword(), bleSession.getNewPwd(), 0, 0, aesKeyStr, -1L);
                break;
            case MODIFY_PASSCODE_PERIOD:
                // Changes only the validity window: the new passcode is null and the session start
                // and end dates are sent instead of zeros.
                mTTLockAPI.modifyKeyboardPassword(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos,
                        0, bleSession.getPassword(), null,
                        bleSession.getStartDate(), bleSession.getEndDate(), aesKeyStr, -1L);
                break;
            case RESET_LOCK:
                Log.e(TAG, "重置锁操作");
                mTTLockAPI.resetLock(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            // Same SDK method as GET_IC_DATA, but this branch passes the real device and the
            // copied locals.
            case SEARCH_IC_NO:
                mTTLockAPI.searchICCard(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case ADD_CYCLIC_IC:
                ValidityInfo validityInfo = bleSession.getValidityInfo();
                LogUtil.d("validityInfo:" + validityInfo);
                // Without ValidityInfo in the session no card is added and nothing is reported
                // from here.
                if (validityInfo != null) {
                    mTTLockAPI.addICCard(device, validityInfo, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case MODIFY_IC_PERIOD:
                // The plain period change takes start and end dates from the session, while
                // MODIFY_CYCLIC_IC_PERIOD sends a ValidityInfo object instead.
                mTTLockAPI.modifyICPeriod(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), bleSession.getStartDate(), bleSession.getEndDate(), aesKeyStr, key.getTimezoneRawOffSet());
                break;

            case MODIFY_CYCLIC_IC_PERIOD:
                ValidityInfo icPeriod = bleSession.getValidityInfo();
                if (icPeriod != null) {
                    mTTLockAPI.modifyICPeriod(device, icPeriod, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr, key.getTimezoneRawOffSet());

                }

                break;
            case DELETE_IC_CARD:
                mTTLockAPI.deleteICCard(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr);
                break;
            case CLEAR_IC_CARD:
                mTTLockAPI.clearICCard(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case SET_WRIST_BAND_KEY:
                mTTLockAPI.setWristbandKeyToLock(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getWristKey(), aesKeyStr);
                break;
            case SET_BONG_KEY:
                // Sends only the wristband key from the session, with no device or key
                // credentials.
                mTTLockAPI.setWristbandKeyToDev(bleSession.getWristKey());
                break;
            case ADD_CYCLIC_FR:
                ValidityInfo frInfo = bleSession.getValidityInfo();
                if (frInfo != null) {
                    mTTLockAPI.addFingerPrint(device, frInfo, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case MODIFY_CYCLIC_FR_PERIOD:
                ValidityInfo frPeriod = bleSession.getValidityInfo();
                if (frPeriod != null) {
                    mTTLockAPI.modifyFingerPrintPeriod(device, frPeriod, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr, key.getTimezoneRawOffSet());
                }
                break;
            case MODIFY_FR_PERIOD:
                mTTLockAPI.modifyFingerPrintPeriod(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), bleSession.getStartDate(), bleSession.getEndDate(), aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case DELETE_FR:
                mTTLockAPI.deleteFingerPrint(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr);
                break;
            case CLEAR_FR:
                mTTLockAPI.clearFingerPrint(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case SET_AUTO_LOCK_TIME:
                // The session's start-date field carries the auto-lock value and is narrowed to
                // int, so values above Integer.MAX_VALUE would wrap.
                mTTLockAPI.modifyAutoLockTime(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, (int) bleSession.getStartDate(), aesKeyStr);
                break;
            case SEARCH_AUTO_LOCK_PERIOD:
                mTTLockAPI.searchAutoLockTime(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case GET_LOCK_DATA:
            case GET_LOCK_VERSION_INFO:
                // Only GET_LOCK_DATA restarts the UNLOCK pre-read at step 0 with readStatus false;
                // GET_LOCK_VERSION_INFO and READ_DEVICE_INFO make the same readDeviceInfo call and
                // leave that state alone.
                if (bleSession.getOperation() == Operation.GET_LOCK_DATA) {
                    readOp = 0;
                    readStatus = false;
                }
                mTTLockAPI.readDeviceInfo(device, lockVersionString, aesKeyStr, key.getFeatureValue());
                break;
            case READ_DEVICE_INFO:
                mTTLockAPI.readDeviceInfo(device, lockVersionString, aesKeyStr, key.getFeatureValue());
                break;

            case ENABLE_DFU_MODE:
                mTTLockAPI.enterDFUMode(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;


            case HIDE_PASSCODE:
                // showPasswordOnScreen takes a mode: status query sends 1, hide sends 2 and
                // display sends 3.
                mTTLockAPI.showPasswordOnScreen(device, lockVersionString, adminPs, unLockKey, lockFlagPos, 2, aesKeyStr);
                break;
            case DISPLAY_PASSCODE:
                mTTLockAPI.showPasswordOnScreen(device, lockVersionString, adminPs, unLockKey, lockFlagPos, 3, aesKeyStr);
                break;
            case LOCK:
                if (key.getKeyType() == 4) {
                    startDate = endDate = 0;
                }
                // LOCK uses the same SDK call for every user type and sends the current clock
                // along with the key's window, which is zeroed for key type 4.
                mTTLockAPI.lock(device, uid, lockVersionString, startDate, endDate, unLockKey, lockFlagPos, System.currentTimeMillis(), aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case SHOW_SCREEN_PASSCODE_STATUS:
                mTTLockAPI.showPasswordOnScreen(device, lockVersionString, adminPs, unLockKey, lockFlagPos, 1, aesKeyStr);
                break;
            case RECOVERY_DATA:
                // The session number is narrowed to int and sent as the data type of the recovery
                // payload from getData.
                mTTLockAPI.recoveryData(device, uid, lockVersionString, adminPs, unLockKey,
                        lockFlagPos, (int) bleSession.getNo(), bleSession.getData(), aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case READ_LOCK_TIME:
                mTTLockAPI.getLockTime(device, lockVersionString, aesKeyStr, key.getTimezoneRawOffSet());
                break;
            case SET_LOCK_TIME:
                // Unlike CHECK_LOCKTIME, which sends the phone's current time and the key's
                // offset, this sends the time and offset the caller put in the session.
                mTTLockAPI.setLockTime(device, uid, lockVersionString, unLockKey, bleSession.getStartDate(), lockFlagPos, aesKeyStr, bleSession.getTimezoneOffset());
                break;
            case READ_OPERATE_LOG:
                mTTLockAPI.getOperateLog(device, lockVersionString, aesKeyStr, key.getTimezoneRawOffSet(), bleSession.operateLogType);
                break;
            case MODIFY_REMOTE_UNLOCK_SWITCH:
                // The remote unlock and audio switches share one pattern: mode 2 changes the
                // switch to the session number, and mode 1, used by the check and query cases,
                // reads it.
                mTTLockAPI.operateRemoteUnlockSwitch(device, 2, (int) bleSession.getNo(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case CHECK_REMOTE_UNLOCK_STATE:
                mTTLockAPI.operateRemoteUnlockSwitch(device, 1, (int) bleSession.getNo(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case QUERY_AUDIO_STATUS:
                mTTLockAPI.operateAudioSwitch(device, 1, (int) bleSession.getNo(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case MODIFY_AUDIO_STATUS:
                mTTLockAPI.operateAudioSwitch(device, 2, (int) bleSession.getNo(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case REMOTE_CONTROL_KEY:
                // The same 110301 user type test used for unlocking is sent here as a boolean,
                // together with the session's start and end dates.
                boolean isAdmin = "110301".equals(key.getUserType());
                mTTLockAPI.operateRemoteControl(device, 2, (int) bleSession.getNo(),
                        uid, lockVersionString, isAdmin, adminPs,
                        bleSession.getStartDate(), bleSession.getEndDate(), unLockKey, lockFlagPos, aesKeyStr);
                break;
            case GET_IC_DATA:
                // These data queries pass null as the device and read every credential straight
                // from key instead of the copied locals.
                mTTLockAPI.searchICCard(null, key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
                break;
            case GET_FR_DATA:
                mTTLockAPI.searchFingerPrint(null, key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
                break;

            case GET_PASSCODE_DATA:
                mTTLockAPI.searchPasscode(null, key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr(), key.getTimezoneRawOffSet());
                break;
            case GET_ADMIN_CODE:
                mTTLockAPI.getAdminKeyboardPassword(null, key.getUid(), lockVersionString, key.getAdminPs(), key.getUnLockKey(), key.getLockFlagPos(), key.getAesKeyStr());
                break;
            case WRITE_NB_ADDRESS:
                writeNbData();
                break;
            case CONFIGURE_PASSAGE_MODE:
                mTTLockAPI.clearPassageMode(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;
            case CLEAR_PASSAGE_MODE:
                mTTLockAPI.clearPassageMode(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;
            case GET_BATTERY:
                mTTLockAPI.getElectricQuantity(device, lockVersionString, aesKeyStr);

                break;
            case FREEZE_LOCK:
                // A session number of exactly 1 freezes and any other value, 0 or 2 for example,
                // unfreezes; the same 1 test turns the reset button, tamper alert and privacy lock
                // switches on.
                mTTLockAPI.setLockFreezeState(device, bleSession.getNo() == 1 ? true : false, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;
            case SET_LAMP_TIME:
                // The light time is carried in the session start-date field and narrowed to int.
                mTTLockAPI.setLightTime(device, (int) bleSession.getStartDate(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case GET_LAMP_TIME:
                mTTLockAPI.getLightTime(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;

            case SET_RESET_BUTTON_SWITCH:
                mTTLockAPI.setLockConfig(device, TTLockConfigType.RESET_BUTTON, bleSession.getNo() == 1 ? true : false,
                        uid, lockVersionString, adminPs,
                        unLockKey, lockFlagPos, aesKeyStr);
                break;

            case GET_RESET_BUTTON_SWITCH:
                mTTLockAPI.getLockConfig(device, TTLockConfigType.RESET_BUTTON,
                        uid, lockVersionString,
                        adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case SET_TAMPER_ALERT_SWITCH:
                mTTLockAPI.setLockConfig(device, TTLockConfigType.TAMPER_ALERT, bleSession.getNo() == 1 ? true : false,
                        uid, lockVersionString, adminPs,
                        unLockKey, lockFlagPos, aesKeyStr);
                break;

            case GET_TAMPER_ALERT_SWITCH:
                mTTLockAPI.getLockConfig(device, TTLockConfigType.TAMPER_ALERT,
                        uid, lockVersionString,
                        adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;

            case SET_PRIVACY_LOCK_SWITCH:
                mTTLockAPI.setLockConfig(device, TTLockConfigType.PRIVACY_LOCK, bleSession.getNo() == 1 ? true : false,
                        uid, lockVersionString, adminPs,
                        unLockKey, lockFlagPos, aesKeyStr);
                break;

            case GET_PRIVACY_LOCK_SWITCH:
                mTTLockAPI.getLockConfig(device, TTLockConfigType.PRIVACY_LOCK,
                        uid, lockVersionString,
                        adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;

            case SET_SECTOR:
                // The sector list stored under sector is read with the list 1 through 10 as the
                // default argument and sent unchanged to the lock.
                String sector = (String) SPUtils.get("sector", "1,2,3,4,5,6,7,8,9,10");
                mTTLockAPI.setHotelCardSector(device, sector, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case SET_HOTEL_INFO:
                if (bleSession.getHotelData() != null) {
                    mTTLockAPI.setHotelInfo(device, bleSession.getHotelData(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case SET_UNLOCK_DIRECTION:
                LogUtil.e("bleSession.getUnlockDirection():" + bleSession.getUnlockDirection());
                mTTLockAPI.setUnlockDirection(device, bleSession.getUnlockDirection(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;

            case GET_ACCESSORY_BATTERY:
                AccessoryInfo accessoryInfo = bleSession.getAccessoryInfo();
                if (accessoryInfo != null) {
                    mTTLockAPI.getAccessoryBatteryLevel(device, accessoryInfo.getAccessoryType(), accessoryInfo.getAccessoryMac(),
                            lockVersionString, aesKeyStr);
                }
                break;
            case ADD_KEY_FOB:
                // Adding or changing a key fob needs both a non-empty fob MAC and ValidityInfo;
                // deleting needs only the MAC and passes whatever ValidityInfo the session holds,
                // null included.
                if (!TextUtils.isEmpty(bleSession.getKeyFobMac()) && bleSession.getValidityInfo() != null) {
                    mTTLockAPI.addWirelessKeyFob(device, bleSession.getKeyFobMac(), bleSession.getValidityInfo(),
                            uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case MODIFY_KEY_FOB:
                if (!TextUtils.isEmpty(bleSession.getKeyFobMac()) && bleSession.getValidityInfo() != null) {
                    mTTLockAPI.modifyWirelessKeyFobValidityPeriod(device, bleSession.getKeyFobMac(), bleSession.getValidityInfo(),
                            uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case DELETE_KEY_FOB:
                if (!TextUtils.isEmpty(bleSession.getKeyFobMac())) {
                    mTTLockAPI.deleteWirelessKeyFob(device, bleSession.getKeyFobMac(), bleSession.getValidityInfo(),
                            uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case CLEAR_KEY_FOB:
                mTTLockAPI.clearWirelessKeyFob(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;

            case SET_SOUND_VOLUME:
                // Sound volume and door sensor warning time are sent without the device argument,
                // unlike most other calls.
                mTTLockAPI.setLockSound(bleSession.getSoundVolume(),uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;

            case ADD_DOOR_SENSOR:
                mTTLockAPI.addDoorSensor(device, bleSession.getDoorSensorMac(),
                        uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;

            case DELETE_DOOR_SENSOR:
                mTTLockAPI.deleteDoorSensor(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case ADD_FACE:
                ValidityInfo faceInfo = bleSession.getValidityInfo();
                if (faceInfo != null) {
                    mTTLockAPI.addFace(device, faceInfo, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;
            case MODIFY_FACE_VALIDITY_PERIOD:
                ValidityInfo facePeriod = bleSession.getValidityInfo();
                if (facePeriod != null) {
                    mTTLockAPI.modifyFaceValidityPeriod(device, facePeriod, uid, lockVersionString, adminPs,
                            unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr, key.getTimezoneRawOffSet());
                }
                break;

            case DELETE_FACE:
                mTTLockAPI.deleteFace(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr);

                break;
            case CLEAR_FACE:
                mTTLockAPI.clearFace(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case SET_SENSITIVITY:
                mTTLockAPI.setSensitivity(device, bleSession.getSensivity(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case WIFI_LOCK_SCAN_WIFI:
                // Wi-Fi scans, server and access point setup, and static IP setup send only the
                // device, the session values and the AES key, with no uid or admin password.
                mTTLockAPI.scanWifi(device, aesKeyStr);
                break;
            case WIFI_LOCK_CONFIGURE_SERVER:
                mTTLockAPI.configureServer(device, bleSession.getServerAddress(), bleSession.getPort(), aesKeyStr);
                break;

            case WIFI_LOCK_CONFIGURE_WIFI_AP:
                mTTLockAPI.configureWifiAp(device, bleSession.getWifiName(), bleSession.getWifiPassword(), aesKeyStr);
                break;
            case WIFI_LOCK_CONFIGURE_STATIC_IP://设置wifi锁静态ip
                mTTLockAPI.configureStaticIp(device, bleSession.getNetworkConfiguration(), aesKeyStr);
                break;
            case WIFI_LOCK_GET_WIFI_MAC:
                mTTLockAPI.getWiFiInfo(aesKeyStr);
                break;
            case WIFI_LOCK_CONFIGURE_POWER_SAVER_MODE://设置省电模式
                // Power saving mode and double check take their flag from isEnable in the session
                // rather than the number 1 test used by the other switches.
                mTTLockAPI.setLockConfig(device, TTLockConfigType.WIFI_LOCK_POWER_SAVING_MODE,
                        bleSession.isEnable(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;

            case SET_DOOR_SENSOR_NOT_CLOSED_TIME:
                mTTLockAPI.setDoorNotClosedWarnningTime(bleSession.getDoorSensorMac(), bleSession.getTime(),

                        uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case GET_VIDEO_MODULE_SERIAL_NUMBER:
                mTTLockAPI.getVideoModuleSerialNumber(uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case DOUBLE_CHECK:
                mTTLockAPI.setLockConfig(device, TTLockConfigType.DOUBLE_CHECK, bleSession.isEnable(), uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                break;
            case GET_LOCK_CONFIG:
                // With no config type, this overload of getLockConfig is called, unlike the typed
                // reads for the reset button, tamper alert and privacy lock.
                mTTLockAPI.getLockConfig(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;

            case GET_FREEZE_LOCK_STATUS:
                mTTLockAPI.getLockFreezeState(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;

            case ADD_PALM_VEIN:
                ValidityInfo palmVeinInfo = bleSession.getValidityInfo();
                if (palmVeinInfo != null) {
                    mTTLockAPI.addPalmVein(device, palmVeinInfo, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);
                }
                break;

            case MODIFY_PALM_VEIN_VALIDITY_PERIOD:
                ValidityInfo palmVeinValidityPeriod = bleSession.getValidityInfo();
                if (palmVeinValidityPeriod != null) {
                    // Like face and fingerprint, the palm vein period change needs a ValidityInfo
                    // plus the session number and the key's time zone offset.
                    mTTLockAPI.modifyPalmVeinValidityPeriod(device, palmVeinValidityPeriod, uid, lockVersionString, adminPs,
                            unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr, key.getTimezoneRawOffSet());
                }
                break;

            case DELETE_PALM_VEIN:
                mTTLockAPI.deletePalmVein(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, bleSession.getNo(), aesKeyStr);

                break;
            case CLEAR_PALM_VEIN:
                mTTLockAPI.clearPalmVein(device, uid, lockVersionString, adminPs, unLockKey, lockFlagPos, aesKeyStr);

                break;

            case DELIVER_FACE_FEATURE_DATA:
                // Unlike ADD_FACE, this branch does not check ValidityInfo for null and sends the
                // session's feature data with it as is.
                mTTLockAPI.addFaceFeatureData(device, bleSession.getData(), bleSession.getValidityInfo(), uid, lockVersionString,
                        adminPs, unLockKey, lockFlagPos, aesKeyStr, key.getTimezoneRawOffSet());
                break;

            // Operations with no case here, including any added to Operation later, do nothing, so
            // new operations need their own branch.
            default:
                break;

        }
    }
}
