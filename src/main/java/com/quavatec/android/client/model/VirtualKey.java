/*
 * Holds one lock key as a LitePal-persisted record: lock identity and MAC, credentials, validity
 * windows, setting flags, NB and camera details, plus plain getters and setters. Many numeric
 * setters call setToDefault when given zero, so a later LitePal update writes that zero instead of
 * skipping the column. Static helpers build a key from a scanned Bluetooth device, round battery
 * readings and map LockVersion protocol fields to a numeric lock type. parseListForLocalKeyParent
 * sorts keys into KeyParent sections. convert2LockData copies stored fields into the SDK's
 * LockData, fetching the lock version through DBService by lockVersionId, and capability checks
 * pass the hex featureValue string to FeatureValueUtil.
 */
package com.quavatec.android.client.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.entity.LockData;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class VirtualKey extends LitePalSupport implements Serializable,Cloneable{
    /**
     * Used only by the battery log call in newInstance.
     */
    private static final String TAG= VirtualKey.class.getSimpleName();

    /**
     * Named values for unlockDirection, matching the codes in that field's comment.
     */
    public static final int DIRECTION_UNKNOWN =0;
    public static final int DIRECTION_LEFT =1;
    public static final int DIRECTION_RIGHT =2;

    /**
     * Marked ignore, so it is kept only in memory. It is lost on reload from the database but
     * still copied by clone and printed by toString.
     */
    @Column(ignore = true)
    private boolean disable;
    private int companyId;

    private int id;
    private int cardId;
    private int FRId;

    private int lockId;
    private int lockVersionId;
    private String pwdInfo;
    private long timestamp;
    private long timezoneRawOffSet;
    private int keyId;
    private int unlockPattern;
    private String audioConnect;
    private String audioUnlock;
    private String keyStatus;
    private int monitorFlag;
    private String lockName;
    private String lockMac;
    private int battery;
    private String unLockKey;
    private long startTime;
    private long endTime;
    private String userType;
    private String adminPs;
    private String adminKeyboardPs;
    private String deletePs;
    private int adminUid;
    private String adminAccount;
    private String adminNickname;
    private int uid;
    private String lockAlias;
    private String keyName;
    private String remark;
    private int lockFlagPos;
    private String aesKeyStr;
    private int groupId;
    private String lockUrl;
    private int feature;

    private String modelNumber;

    private String hardwareRevision;
    String firmwareRevision;

    private String bondPassword;

    private int doubleVerification;
    private int roomStatus;
    private int isRemoteUnlock;
    private int isAttendance;

    private int repeatType;

    private int keyType ;
    private long startDay;
    private long endDay;
    private String weekDays;

    /**
     * Like tempEndTime below, this is not stored. It exists only on the in-memory object.
     */
    @Column(ignore = true)
    private long tempStartTime;

    @Column(ignore = true)
    private long tempEndTime;

    //nb lock的字段
    private int nbIsRegister;
    private String nbNodeId;
    private String nbCardNumber;
    private int nbRssi;
    private String nbOperator;
    //是否开启通道模式
    private int passageMode;
    private int autoLockTime;
    private int showPassageMode;
    // 是否展示人脸添加弹窗
    private int showFrDialog;
    private String version;
    // 工厂日期
    public String factoryDate;
    public String ref;
    // 无线按键的特性值
    private String wirelessKeypadFeatureValue;
    // 是否门锁冻结开启
    private int isFrozen;
    private int lightingTime;
    private int resetButton;
    private int tamperAlert;
    private int privacyLock;
    private int displayPasscode;
    private int lockSound;
    private int hideDaylightSaving;
    /**
     * New objects start with 2 here rather than 0. A row loaded by LitePal gets whatever value the
     * table holds.
     */
    private int hotelMode =2;
    //00-未知，01-左开，02-右开
    private int unlockDirection;
    private int appUnlockMustOnline;
    private int soundVolume;
    private int faceAuthentication;
    private String name;
    private String idNumber;
    private int sensitivity;
    //权限是否受限
    private int rightLimited;

    /**
     * Object.clone makes a field-by-field shallow copy, and the ignored in-memory fields are
     * copied too. Because the class implements Cloneable, super.clone does not raise the declared
     * exception.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getNbIsRegister() {
        return nbIsRegister;
    }

    public void setNbIsRegister(int nbIsRegister) {
        this.nbIsRegister = nbIsRegister;
    }

    public String getNbNodeId() {
        return nbNodeId;
    }

    public void setNbNodeId(String nbNodeId) {
        this.nbNodeId = nbNodeId;
    }

    public String getNbCardNumber() {
        return nbCardNumber;
    }

    public void setNbCardNumber(String nbCardNumber) {
        this.nbCardNumber = nbCardNumber;
    }

    public int getNbRssi() {
        return nbRssi;
    }

    public void setNbRssi(int nbRssi) {
        this.nbRssi = nbRssi;
    }

    public String getNbOperator() {
        return nbOperator;
    }

    public void setNbOperator(String nbOperator) {
        this.nbOperator = nbOperator;
    }

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
        // LitePal's update skips fields that hold the Java default value. Calling setToDefault
        // with the column name forces a zero to be written. Without it, changing a stored non-zero
        // keyType to 0 would silently keep the old value. The same pattern recurs in the other
        // setters that test for zero.
        if (keyType == 0) {
            setToDefault("keyType");
        } else {
            // Only non-zero key types are logged; the zero path goes to setToDefault instead.
            LogUtil.d("keytype:" + keyType);
        }
    }

    public long getStartDay() {
        return startDay;
    }

    public void setStartDay(long startDay) {
        this.startDay = startDay;
        if (startDay == 0) {
            setToDefault("startDay");
        }
    }

    public long getEndDay() {
        return endDay;
    }

    public void setEndDay(long endDay) {
        this.endDay = endDay;
        if (endDay == 0) {
            setToDefault("endDay");
        }
    }

    public String getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(String weekDays) {
        this.weekDays = weekDays;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getAdminKeyboardPs() {
        return adminKeyboardPs;
    }

    public void setAdminKeyboardPs(String adminKeyboardPs) {
        this.adminKeyboardPs = adminKeyboardPs;
    }

    public int getLockFlagPos() {
        return lockFlagPos;
    }

    public void setLockFlagPos(int lockFlagPos) {
        this.lockFlagPos = lockFlagPos;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getLockId() {
        return lockId;
    }

    public int getLockVersionId() {
        return lockVersionId;
    }

    public void setLockVersionId(int lockVersionId) {
        this.lockVersionId = lockVersionId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public int getUnlockPattern() {
        return unlockPattern;
    }

    public void setUnlockPattern(int unlockPattern) {
        this.unlockPattern = unlockPattern;
    }

    public String getAudioConnect() {
        return audioConnect;
    }

    public void setAudioConnect(String audioConnect) {
        this.audioConnect = audioConnect;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getAudioUnlock() {
        return audioUnlock;
    }

    public void setAudioUnlock(String audioUnlock) {
        this.audioUnlock = audioUnlock;
    }

    public String getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public int getMonitorFlag() {
        return monitorFlag;
    }

    public void setMonitorFlag(int monitorFlag) {
        this.monitorFlag = monitorFlag;
    }

    public long getTimezoneRawOffSet() {
        return timezoneRawOffSet;
    }

    public void setTimezoneRawOffSet(long timezoneRawOffSet) {
        this.timezoneRawOffSet = timezoneRawOffSet;
        // With the zero rule, a stored non-zero offset can be reset to 0 through update.
        if (timezoneRawOffSet == 0) {
            setToDefault("timezoneRawOffSet");
        }
    }

    public String getAdminPs() {
        return adminPs;
    }

    public void setAdminPs(String adminPs) {
        this.adminPs = adminPs;
    }

    public String getDeletePs() {
        return deletePs;
    }

    public void setDeletePs(String deletePs) {
        this.deletePs = deletePs;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public String getLockMac() {
        return lockMac;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }

    public int getBattery() {
        return battery;
    }

    /**
     * getElectricQuantity can return -1 for a negative reading. That value is stored as is,
     * because only an exact 0 triggers setToDefault.
     */
    public void setBattery(int battery) {
        this.battery = battery;
        if (battery == 0) {
            setToDefault("battery");
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        if (startTime == 0) {
            setToDefault("startTime");
        }
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        if (endTime == 0) {
            setToDefault("endTime");
        }
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAdminAccount() {
        return adminAccount;
    }

    public void setAdminAccount(String adminAccount) {
        this.adminAccount = adminAccount;
    }

    public String getAdminNickname() {
        return adminNickname;
    }

    public void setAdminNickname(String adminNickname) {
        this.adminNickname = adminNickname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLockAlias() {
        return lockAlias;
    }

    public void setLockAlias(String lockAlias) {
        this.lockAlias = lockAlias;
    }

    public int getGroupId() {
        return groupId;
    }

    /**
     * Group id 0 is the "no group" bucket in parseListForLocalKeyParent. Without setToDefault,
     * moving a saved key out of its group would not reach the table.
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
        if (groupId == 0) {
            setToDefault("groupId");
        }
    }

    public String getUnLockKey() {
        return unLockKey;
    }

    public void setUnLockKey(String unLockKey) {
        this.unLockKey = unLockKey;
    }

    public int getAdminUid() {
        return adminUid;
    }

    public void setAdminUid(int adminUid) {
        this.adminUid = adminUid;
    }

    public String getAesKeyStr() {
        return aesKeyStr;
    }

    public void setAesKeyStr(String aesKeyStr) {
        this.aesKeyStr = aesKeyStr;
    }

    public String getPwdInfo() {
        return pwdInfo;
    }

    public void setPwdInfo(String pwdInfo) {
        this.pwdInfo = pwdInfo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getLockUrl() {
        return lockUrl;
    }

    public void setLockUrl(String lockUrl) {
        this.lockUrl = lockUrl;
    }

    public int getFeature() {
        return feature;
    }

    public void setFeature(int feature) {
        this.feature = feature;
    }

    public int getFRId() {
        return FRId;
    }

    public void setFRId(int FRId) {
        this.FRId = FRId;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getHardwareRevision() {
        return hardwareRevision;
    }

    public void setHardwareRevision(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getBondPassword() {
        return bondPassword;
    }

    public void setBondPassword(String bondPassword) {
        this.bondPassword = bondPassword;
    }

    public int getIsRemoteUnlock() {
        return isRemoteUnlock;
    }

    public void setIsRemoteUnlock(int isRemoteUnlock) {
        this.isRemoteUnlock = isRemoteUnlock;
    }

    public int getIsAttendance() {
        return isAttendance;
    }

    public void setIsAttendance(int isAttendance) {
        this.isAttendance = isAttendance;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public long getTempStartTime() {
        return tempStartTime;
    }

    public void setTempStartTime(long tempStartTime) {
        this.tempStartTime = tempStartTime;
    }

    public long getTempEndTime() {
        return tempEndTime;
    }

    public void setTempEndTime(long tempEndTime) {
        this.tempEndTime = tempEndTime;
    }

    /**
     * Same zero rule, so a stored repeat type can be cleared back to 0 by an update.
     */
    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
        if (repeatType == 0) {
            setToDefault("repeatType");
        }
    }

    public int getPassageMode() {
        return passageMode;
    }

    public void setPassageMode(int passageMode) {
        this.passageMode = passageMode;
    }

    public int getAutoLockTime() {
        return autoLockTime;
    }

    public void setAutoLockTime(int autoLockTime) {
        this.autoLockTime = autoLockTime;
    }

    public int getShowPassageMode() {
        return showPassageMode;
    }

    public void setShowPassageMode(int showPassageMode) {
        this.showPassageMode = showPassageMode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFactoryDate() {
        return factoryDate;
    }

    public void setFactoryDate(String factoryDate) {
        this.factoryDate = factoryDate;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getWirelessKeypadFeatureValue() {
        return wirelessKeypadFeatureValue;
    }

    public void setWirelessKeypadFeatureValue(String wirelessKeypadFeatureValue) {
        this.wirelessKeypadFeatureValue = wirelessKeypadFeatureValue;
    }

    public int getIsFrozen() {
        return isFrozen;
    }

    public void setIsFrozen(int isFrozen) {
        this.isFrozen = isFrozen;
        if (isFrozen == 0) {
            setToDefault("isFrozen");
        }
    }

    public int getLightingTime() {
        return lightingTime;
    }

    public void setLightingTime(int lightingTime) {
        this.lightingTime = lightingTime;
        if (lightingTime == 0) {
            setToDefault("lightingTime");
        }
    }

    public int getShowFrDialog() {
        return showFrDialog;
    }

    public void setShowFrDialog(int showFrDialog) {
        this.showFrDialog = showFrDialog;
    }

    public int getResetButton() {
        return resetButton;
    }

    public void setResetButton(int resetButton) {
        this.resetButton = resetButton;
        if (resetButton == 0) {
            setToDefault("resetButton");
        }
    }

    public int getTamperAlert() {
        return tamperAlert;
    }

    public void setTamperAlert(int tamperAlert) {
        this.tamperAlert = tamperAlert;
        if (tamperAlert == 0) {
            setToDefault("tamperAlert");
        }
    }

    public int getPrivacyLock() {
        return privacyLock;
    }

    public void setPrivacyLock(int privacyLock) {
        this.privacyLock = privacyLock;
        if (privacyLock == 0) {
            setToDefault("privacyLock");
        }
    }

    public int getHideDaylightSaving() {
        return hideDaylightSaving;
    }

    public void setHideDaylightSaving(int hideDaylightSaving) {
        this.hideDaylightSaving = hideDaylightSaving;
        if (hideDaylightSaving == 0) {
            setToDefault("hideDaylightSaving");
        }
    }

    /**
     * This field is both set from outside and filled lazily by getFeatureValue. It is stored like
     * the other fields.
     */
    private String featureValue;
    public String getFeatureValue() {
        // If no string has been set, the integer feature is turned into hex and cached. For
        // example, feature 255 gives "ff" and feature 0 gives "0". Later calls return the cached
        // string even if feature changes afterwards.
        if (TextUtils.isEmpty(featureValue)) {
            featureValue = Integer.toHexString(feature);
        }
        return featureValue;
    }

    public void setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
    }

    private int passcodeKeyNumber;
    public int getPasscodeKeyNumber() {
        return passcodeKeyNumber;
    }

    public void setPasscodeKeyNumber(int number) {
        passcodeKeyNumber = number;
    }

    /**
     * Only the value 1 counts as enabled; 0, 2 or any other value reads as false.
     */
    public boolean isCameraEnable() {
        return isCameraEnable==1;
    }

    private int isCameraEnable;
    public int getIsCameraEnable() {
        return isCameraEnable;
    }

    public void setIsCameraEnable(int isCameraEnable) {
        // Zero goes through setToDefault, so turning the camera off is persisted on update.
        this.isCameraEnable = isCameraEnable;
        if (isCameraEnable == 0) {
            setToDefault("isCameraEnable");
        }
    }

    private String cameraSerialNumber;
    public String getCameraSerialNumber() {
        return cameraSerialNumber;
    }

    public void setCameraSerialNumber(String cameraSerialNumber) {
        this.cameraSerialNumber = cameraSerialNumber;
    }

    private String cameraDevicePassword;
    public String getCameraDevicePassword() {
        return cameraDevicePassword;
    }

    public void setCameraDevicePassword(String cameraDevicePassword) {
        this.cameraDevicePassword = cameraDevicePassword;
    }

    public int getDoubleVerification() {
        return doubleVerification;
    }

    public void setDoubleVerification(int doubleVerification) {
        this.doubleVerification = doubleVerification;
        if (doubleVerification == 0) {
            setToDefault("doubleVerification");
        }
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    /**
     * Builds an unsaved key for a lock found by a Bluetooth scan. It takes the lock's name and
     * address from the device and the admin password from the caller. Battery and lock version
     * come from the two steps below. Only these fields are filled; everything else keeps its
     * default.
     */
    public static VirtualKey newInstance(ExtendedBluetoothDevice device, String lockVersionJson, String adminPwd) {
        VirtualKey lock = new VirtualKey();
        lock.setAdminPs(adminPwd);
        lock.setLockName(device.getName());
        lock.setLockMac(device.getAddress());
        // Logs the raw scan reading before rounding, so the two values can be compared.
        Log.e(TAG,"该锁的电量值----->"+device.getBatteryCapacity());
        // Rounds the scan value to a step of 5. A negative reading becomes -1.
        int batteryCapacity =getElectricQuantity(device.getBatteryCapacity());
        lock.setBattery(batteryCapacity);

        // The version JSON is parsed into a LockVersion. Only its id, as given by
        // LockVersion.getId, is kept on the key.
        LockVersion lockVersion = GsonUtil.toObject(lockVersionJson, LockVersion.class);
        lock.setLockVersionId(LockVersion.getId(lockVersion));
        return lock;
    }

    /**
     * Normalises a battery reading. A negative reading returns -1. A value that is not a multiple
     * of 5 is rounded down to one and capped at 100: 87 gives 85 and 103 gives 100. A multiple of
     * 5 is returned unchanged: 40 stays 40.
     */
    public static int getElectricQuantity(int batteryCapacity) {
        if (batteryCapacity < 0) {
            return -1;
        }
        if (batteryCapacity % 5 != 0) {
            // Integer division drops the remainder, so 87 / 5 = 17 and 17 * 5 = 85.
            batteryCapacity = (batteryCapacity / 5) * 5;
            if (batteryCapacity > 100) {
                batteryCapacity = 100;
            }
        }
        return batteryCapacity;
    }

    /**
     * Maps a LockVersion's protocolType, protocolVersion and scene to a numeric lock type. A null
     * version or an unmatched combination returns 0.
     */
    public static int getLockTypeFromLockVersion(LockVersion lockVersion){
        int lockType = 0;
        if(lockVersion == null)return lockType;
        int protocolType = lockVersion.getProtocolType();
        int protocolVersion = lockVersion.getProtocolVersion();
        int scene = lockVersion.getScene();
        lockVersion.getGroupId();
        lockVersion.getOrgId();

        // The branches are tested in order, and the first match wins.
        if(protocolType == 5 && protocolVersion == 1) {
            lockType = 3;
        } else if(protocolType == 10 && protocolVersion == 1) {
            lockType = 6;
        } else if(protocolType == 5 && protocolVersion == 3 && scene == 7) {
            lockType = 8;
        } else if(protocolType == 11 && protocolVersion == 1) {
            lockType = 7;
        } else if(protocolType == 5 && protocolVersion == 3) {
            lockType = 5;
        } else if(protocolType == 5 && protocolVersion == 4) {
            lockType = 4;
        } else if(protocolType == 3) {
            lockType = 2;
        }
        return lockType;
    }

    /**
     * Serialises the LockData built by convert2LockData with its own toJson. It carries the same
     * fields and the same DBService lookup.
     */
    public String convert2LockDataStr() {
        LockData lockData = convert2LockData();
        return lockData.toJson();
    }
    
    /**
     * Copies the stored key fields into a new SDK LockData. Several fields are renamed on the way:
     * unLockKey becomes lockKey, adminKeyboardPs becomes noKeyPwd, deletePs becomes deletePwd,
     * battery becomes electricQuantity and modelNumber becomes modelNum.
     */
    public LockData convert2LockData() {
        LockData lockData = new LockData();
        lockData.lockName = lockName;
        lockData.lockMac = lockMac;
        // The lock version is not a field of this class. It is looked up through DBService by this
        // key's lockVersionId, and the result is turned into JSON with Gson. A lookup that finds
        // nothing yields whatever Gson produces for null.
        lockData.lockVersion = GsonUtil.toJson(DBService.getInstance(MyApplication.getInstance()).getLockVersionByLockVersionId(this));
        lockData.adminPwd = adminPs;
        lockData.lockKey = unLockKey;
        lockData.lockFlagPos = lockFlagPos;
        lockData.noKeyPwd = adminKeyboardPs;
        lockData.deletePwd = deletePs;
        lockData.pwdInfo = pwdInfo;
        lockData.timestamp = timestamp;
        lockData.aesKeyStr = aesKeyStr;
        // Copies the featureValue field itself, not the result of getFeatureValue.
        lockData.featureValue = featureValue;
        lockData.electricQuantity = battery;
        lockData.timezoneRawOffset = timezoneRawOffSet;
        lockData.modelNum = modelNumber;
        lockData.hardwareRevision = hardwareRevision;
        lockData.firmwareRevision = firmwareRevision;
        lockData.nbNodeId = nbNodeId;
        lockData.nbOperator = nbOperator;
        lockData.nbCardNumber = nbCardNumber;
        lockData.nbRssi = nbRssi;
        lockData.version = version;
        lockData.factoryDate = factoryDate;
        lockData.ref = ref;
        return lockData;
    }

    /**
     * Resolves the lock version through DBService on every call, then applies the protocol
     * mapping. Nothing is cached on this object.
     */
    public int getLockType() {
        return getLockTypeFromLockVersion(getLockVersion());
    }

    /**
     * Uses the same DBService lookup by version id as getLockVersion, then takes the JSON string
     * from the returned LockVersion.
     */
    public String getLockVersionJson() {
        return DBService.getInstance(MyApplication.getContext()).getLockTypeByVersionId(this).getLockVersionJson();
    }

    /**
     * Returns whatever DBService finds for this key's lockVersionId.
     */
    public LockVersion getLockVersion() {
        return DBService.getInstance(MyApplication.getContext()).getLockTypeByVersionId(this);
    }


    /**
     * 按分组整理key列表，空的分组不返回
     */
    public static List<KeyParent> parseListForLocalKeyParent(List<VirtualKey> keyList, Context context, String userId, boolean noGrouping) {
        // Each KeyParent is one display section holding its keys.
        List<KeyParent> keyParents = new ArrayList<KeyParent>();
        // The user's groups are fetched from DBService even when noGrouping is set.
        List<KeyGroup> groupList = DBService.getInstance(context).getGroupListByUid(userId);
        String noGroupName = MyApplication.getContext().getResources().getString(R.string.words_nogroup);

        // Flat mode puts the whole input list, as given, into one expanded "no group" section with
        // id 0. The section is added only if that list is not null.
        if (noGrouping) {
            KeyParent keyParent = new KeyParent();
            keyParent.setmDoorKeyList(keyList);
            keyParent.setNoGroup(true);
            keyParent.setGroupId(0);
            keyParent.setExpanded(true);
            keyParent.setGroupName(noGroupName);
            if (keyParent.getmDoorKeyList() != null) {
                keyParents.add(keyParent);
            }
        } else {
            // Maps each group id to the index of its section in keyParents, so that every key can
            // be placed without scanning the list.
            Map<Integer, Integer> parentPositionMap = new HashMap<Integer, Integer>();
            for (int i = 0; i < groupList.size(); i++) {
                KeyGroup keyGroup = groupList.get(i);
                KeyParent keyParent = new KeyParent();
                keyParent.setGroupId(keyGroup.getGroupId());
                keyParent.setGroupName(keyGroup.getGroupName());
                keyParent.setmDoorKeyList(new ArrayList<VirtualKey>());
                keyParent.setExpanded(keyGroup.isExpended());
                // Sections follow the order of groupList, with the stored expanded state of each
                // group.
                keyParents.add(keyParent);
                parentPositionMap.put(keyGroup.getGroupId(), i);
            }

            // 最后面是未分组的
            boolean isShowEmptyGroup = (boolean) SPUtils.get(MyApplication.appCache.getUserId() + "expand_empty_group", false);
            KeyParent keyParent = new KeyParent();
            keyParent.setGroupId(0);
            keyParent.setExpanded(isShowEmptyGroup);
            keyParent.setGroupName(noGroupName);
            keyParent.setmDoorKeyList(new ArrayList<VirtualKey>());
            keyParents.add(keyParent);
            // The no-group section always sits after all real groups, at index groupList.size().
            // Group id 0 points there.
            parentPositionMap.put(0, groupList.size());

            for (int i = 0; i < keyList.size(); i++) {
                VirtualKey key = keyList.get(i);
                // Null entries are skipped. A key whose groupId is neither 0 nor the id of one of
                // the fetched groups matches no section, so it is left out of the result.
                if (key != null) {
                    int keyGroupId = key.getGroupId();
                    if (parentPositionMap.containsKey(keyGroupId)) {
                        keyParents.get(parentPositionMap.get(keyGroupId)).getmDoorKeyList().add(key);
                    }
                }
            }

            // Removes the sections that ended up with no keys.
            int i = 0;
            while (i < keyParents.size()) {
                KeyParent keyParent1 = keyParents.get(i);
                if (keyParent1.getmDoorKeyList().size() == 0) {
                    keyParents.remove(i);
                    // After a removal the next section moves into index i. Stepping back here
                    // cancels the i++ below, so that section is checked too. For example, with
                    // sections [A:2, B:0, none:1], B is removed at i=1 and i stays 1, so "none" is
                    // checked next and kept.
                    i--;
                }
                i++;
            }
        }
        return keyParents;
    }

    @Override
    public String toString() {
        // Lists most stored fields plus the in-memory ones, such as disable and the temp times.
        // The featureValue field is read directly, so it shows null until it is set or filled by
        // getFeatureValue. Credential fields such as adminPs and aesKeyStr are included in the
        // text as well.
        return "VirtualKey{" +
                "disable=" + disable +
                ", companyId=" + companyId +
                ", id=" + id +
                ", cardId=" + cardId +
                ", FRId=" + FRId +
                ", lockId=" + lockId +
                ", pwdInfo='" + pwdInfo + '\'' +
                ", timestamp=" + timestamp +
                ", timezoneRawOffSet=" + timezoneRawOffSet +
                ", keyId=" + keyId +
                ", lockVersionId=" + lockVersionId +
                ", unlockPattern=" + unlockPattern +
                ", audioConnect='" + audioConnect + '\'' +
                ", audioUnlock='" + audioUnlock + '\'' +
                ", keyStatus='" + keyStatus + '\'' +
                ", monitorFlag=" + monitorFlag +
                ", lockName='" + lockName + '\'' +
                ", lockMac='" + lockMac + '\'' +
                ", battery=" + battery +
                ", unLockKey='" + unLockKey + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", userType='" + userType + '\'' +
                ", adminPs='" + adminPs + '\'' +
                ", adminKeyboardPs='" + adminKeyboardPs + '\'' +
                ", deletePs='" + deletePs + '\'' +
                ", adminUid=" + adminUid +
                ", adminAccount='" + adminAccount + '\'' +
                ", adminNickname='" + adminNickname + '\'' +
                ", uid=" + uid +
                ", lockAlias='" + lockAlias + '\'' +
                ", keyName='" + keyName + '\'' +
                ", remark='" + remark + '\'' +
                ", lockFlagPos=" + lockFlagPos +
                ", aesKeyStr='" + aesKeyStr + '\'' +
                ", groupId=" + groupId +
                ", lockUrl='" + lockUrl + '\'' +
                ", featureValue=" + featureValue +
                ", modelNumber='" + modelNumber + '\'' +
                ", hardwareRevision='" + hardwareRevision + '\'' +
                ", firmwareRevision='" + firmwareRevision + '\'' +
                ", bondPassword='" + bondPassword + '\'' +
                ", isRemoteUnlock=" + isRemoteUnlock +
                ", isAttendance=" + isAttendance +
                ", repeatType=" + repeatType +
                ", keyType=" + keyType +
                ", startDay=" + startDay +
                ", endDay=" + endDay +
                ", weekDays='" + weekDays + '\'' +
                ", tempStartTime=" + tempStartTime +
                ", tempEndTime=" + tempEndTime +
                ", nbIsRegister=" + nbIsRegister +
                ", nbNodeId='" + nbNodeId + '\'' +
                ", nbCardNumber='" + nbCardNumber + '\'' +
                ", nbRssi=" + nbRssi +
                ", nbOperator='" + nbOperator + '\'' +
                ", passageMode=" + passageMode +
                ", autoLockTime=" + autoLockTime +
                ", showPassageMode=" + showPassageMode +
                ", showFrDialog=" + showFrDialog +
                ", version='" + version + '\'' +
                ", factoryDate='" + factoryDate + '\'' +
                ", ref='" + ref + '\'' +
                ", wirelessKeypadFeatureValue='" + wirelessKeypadFeatureValue + '\'' +
                ", isFrozen=" + isFrozen +
                ", lightingTime=" + lightingTime +
                ", resetButton=" + resetButton +
                ", tamperAlert=" + tamperAlert +
                ", privacyLock=" + privacyLock +
                ", displayPasscode=" + displayPasscode +
                ", lockSound=" + lockSound +
                ", hideDaylightSaving=" + hideDaylightSaving +
                ", featureValue='" + featureValue + '\'' +
                '}';
    }

    public int getDisplayPasscode() {
        return displayPasscode;
    }

    public void setDisplayPasscode(int displayPasscode) {
        this.displayPasscode = displayPasscode;
    }

    public int getLockSound() {
        return lockSound;
    }

    public void setLockSound(int lockSound) {
        this.lockSound = lockSound;
    }

    public int getHotelMode() {
        return hotelMode;
    }

    public void setHotelMode(int hotelMode) {
        this.hotelMode = hotelMode;
    }

    public int getUnlockDirection() {
        return unlockDirection;
    }

    public void setUnlockDirection(int unlockDirection) {
        this.unlockDirection = unlockDirection;
    }

    public int getAppUnlockMustOnline() {
        return appUnlockMustOnline;
    }

    public void setAppUnlockMustOnline(int appUnlockMustOnline) {
        this.appUnlockMustOnline = appUnlockMustOnline;
    }

    public int getSoundVolume() {
        return soundVolume;
    }

    public void setSoundVolume(int soundVolume) {
        this.soundVolume = soundVolume;
    }

    public int getFaceAuthentication() {
        return faceAuthentication;
    }

    public void setFaceAuthentication(int faceAuthentication) {
        this.faceAuthentication = faceAuthentication;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * True only when lockSound is 1 and soundVolume is between 1 and 5 inclusive. For example,
     * lockSound 1 with volume 3 gives true, while volume 0 or lockSound 0 gives false.
     */
    public boolean isSoundVolume(){
        return isLockSoundOn() && soundVolume>0 && soundVolume<=5;
    }

    /**
     * This and the other isSupport checks ask FeatureValueUtil whether a numbered feature is
     * present in the featureValue string. They read the field, not getFeatureValue.
     */
    public boolean isSupportSoundVolume(){
        return FeatureValueUtil.isSupportFeature(featureValue, 43);
    }

    public boolean isSupportXM(){
        return FeatureValueUtil.isSupportFeature(featureValue, 67);
    }

    /**
     * Only the value 1 means on.
     */
    public boolean isLockSoundOn() {
        if (lockSound == 1) {
            return true;
        }
        return false;
    }

    /**
     * Picks a label from the sound_volume string array. Volume n uses entry n-1, so volume 3 gives
     * the third label. A volume of 0, a negative one or one above the array length gives an empty
     * string.
     */
    public String getSoundVolumeString(){
        String[] soundVolumeArray = ResGetUtils.getStrArray(R.array.sound_volume);
        if( soundVolume>0 && soundVolume<=soundVolumeArray.length){
            return soundVolumeArray[soundVolume-1];
        }
        return "";
    }

    /**
     * Each role check compares userType with a fixed code string. The literal is the receiver of
     * equals, so a null userType simply gives false.
     */
    public boolean isAuthAdmin(){
        return "110304".equals(userType);
    }

    public boolean isAdmin(){
        return "110301".equals(userType);
    }

    public boolean isEkey(){
        return "110302".equals(userType);
    }

    /**
     * Only the value 1 counts as on.
     */
    public boolean isFaceAuthOn(){
        return faceAuthentication == 1;
    }

    public boolean isSupportSensor(){
        return FeatureValueUtil.isSupportFeature(featureValue, 45);
    }
    //检测通道模式自动开启
    public boolean isSupportPassageModeAutoUnlock(){
        return FeatureValueUtil.isSupportFeature(featureValue, 46);
    }
    //NB模块
    public boolean isSupportNb(){
        return FeatureValueUtil.isSupportFeature(featureValue, 16);
    }
    //检测键盘密码不完整校验功能
    public boolean isSupportIncompletePasscode(){
        return FeatureValueUtil.isSupportFeature(featureValue, 60);
    }
    //是否支持远程功能
    public boolean isSupportRemoteUnlock(){
        return FeatureValueUtil.isSupportFeature(featureValue, 10);
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
    /**
     * An in-memory selection flag; it is ignored by LitePal and never stored.
     */
    @Column(ignore = true)
    private boolean check;

    public int getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
        // Same zero rule, so resetting sensitivity to 0 is persisted on update.
        if (sensitivity==0){
            setToDefault("sensitivity");
        }
    }

    /**
     * Returns true exactly when FeatureValueUtil reports feature 66 in featureValue.
     */
    public boolean isNotSupportAPPAndGatewayUnlock(){
        return FeatureValueUtil.isSupportFeature(featureValue, 66);
    }

    /**
     * The stored camera password is passed through DigitUtil.decodeLockData on each call. The
     * decoded text is returned and is not kept on this object.
     */
    public String getDecodeCameraDevPwd(){
        return DigitUtil.decodeLockData(this.cameraDevicePassword);
    }

    public int getRightLimited() {
        return rightLimited;
    }

    public void setRightLimited(int rightLimited) {
        this.rightLimited = rightLimited;
    }

    /**
     * Only the value 1 means rights are limited; 0 and any other value read as false.
     */
    public boolean isRightLimitedOn(){
        return rightLimited == 1;
    }
}
