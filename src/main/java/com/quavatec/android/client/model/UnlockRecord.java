/*
 * Persistent log entry for one unlock or lock event. It extends LitePalSupport, so instances are
 * saved and queried through LitePal, and it is Serializable so it can be passed whole. The fields
 * record who operated which lock with which key, the record type and success flag, the battery
 * level, and two timestamps, one from the app and one from the lock. The constants name values
 * recordType may take. Several share a number, so their meaning depends on context, and the
 * palm-vein and 3D face codes are declared as bytes rather than ints.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class UnlockRecord extends LitePalSupport implements Serializable {

    //记录类型(1 app开锁 2 反锁 3.IC卡 4 密码 7.钥匙开门失败
    // 8 钥匙开门成功 9 手环开门成功 0 开锁失败 1 开锁成功 -1 日期记录  -2锁门成功 -3 二维码验证 )
    public static final int UNLOCK_FAILED = 0;
    /**
     * UNLOCK_SUCCESSED, AUTO and APP_UNLOCK all equal 1, and MANUAL and CAR_FORCE both equal 2. A
     * switch over recordType can hold only one case per value, so these names cannot be told apart
     * by value alone.
     */
    public static final int UNLOCK_SUCCESSED = 1;
    public static final int QR_CODE_NEW_USER_VERIFY = -3;//二维码
    /**
     * DATE_RECORD marks a date separator row rather than a real operation.
     * UnlockRecordEntity.removeTitle takes such rows out of its list and turns each into a section
     * title.
     */
    public static final int DATE_RECORD = -1;//日期记录
    public static final int AUTO = 1; // 自动锁门
    public static final int MANUAL = 2; // 手动锁门
    public static final int APP_LOCK = 11; // app锁门
    /**
     * DOOR_NOT_CLOSED, DOOR_SENSOR_LOCK and DOOR_SENSOR_UNLOCK are the three types
     * UnlockRecordEntity.isMergedRecord treats as one group, so adding a door-sensor type there
     * changes which rows are deleted together.
     */
    public static final int DOOR_NOT_CLOSED = -2;
    public static final int APP_UNLOCK = 1;
    public static final int LOCKCAR_UP = 5;
    public static final int LOCKCAR_DOWN = 6;
    public static final int CAR_FORCE = 2; // 车辆进站禁止锁车：车库取件模式锁车忽略传感器信号感电池电量强制降下地锁
    public static final int IC_UNLOCK = 7;
    public static final int FR_UNLOCK = 8;
    public static final int KEY_UNLOCK = 10;
    public static final int CLOSE_PRIVACY_LOCK = 60; // 关闭门锁的关门反锁功能
    public static final int OPEN_PRIVACY_LOCK = 59; // 开启门锁的关门反锁功能
    public static final int PASSAGE_MODE_AUTO_UNLOCK = 63; // 通车默认开锁
    public static final int TIME_OUT_LOCK = 45; // 超时自动上锁
    public static final int UNLOCK_KEY_PRESSED = 46; // 主动开锁
    public static final int REMOTE_CONTROL_DEVICE = 37; // 远程控制设备
    public static final int LOCK_KEY_PRESSED = 47; // 主动反锁
    public static final int PASSCODE_LOCK = 34;
    public static final int ILLEGAL_UNLOCK = 29; // 非法移动锁
    public static final int PRY_ALARM = 44; // 撬门报警
    public static final int DOOR_SENSOR_LOCK = 30;
    public static final int DOOR_SENSOR_UNLOCK = 31;
    public static final int SYSTEM_LOCK = 48; // 系统锁门
    public static final int KEY_FOB = 55;
    public static final int PASSCODE_UNLOCK = 4;
    public static final int WRIST_UNLOCK = 9; //手环开门
    public static final int FR_LOCK = 33;
    public static final int IC_LOCK = 35;
    public static final int QR_CODE_UNLOCK_SUCCESS = 57; // 二维码开门成功
    public static final int QR_CODE_UNLOCK_FAILED = 58; // 二维码开门失败
    public static final int QR_CODE_LOCK_SUCCESS = 61; // 二维码锁门成功
    public static final int QR_CODE_LOCK_FAILED = 62; // 二维码锁门失败
    public static final int PLUG_UNLOCK = 12; // 非智能钥匙开锁
    /**
     * These byte constants widen to int when compared with an int recordType. Every value listed
     * is below 0x80, so each stays positive; 0x5b, for example, compares equal to 91. None of them
     * collides with the int constants above, which top out at 63.
     */
    public static final byte CARD_UNLOCK_FAILED = (byte) 0x5b; // 卡开门失败
    public static final byte ADMIN_CODE_UNLOCK = (byte) 0x5c; // 管理员密码开门
    public static final byte PALM_VEIN_LOCK = (byte) 0x56; // 掌静脉闭锁命令
    public static final byte PALM_VEIN_UNLOCK_FAILED_LOCK_REVERSE = (byte) 0x55; // 掌静脉:掌静脉验证失败锁反锁
    public static final byte PALM_VEIN_UNLOCK_SUCCESS = (byte) 0x54; // 掌静脉验证成功
    public static final byte DOUBLE_CHECK_PALM_VEIN_UNLOCK_SUCCESS_WAIT_FOR_SECOND_CHECK = (byte) 0x53; // 双次验证掌静脉通过，等待第二次验证
    public static final byte PALM_VEIN_UNLOCK_FAILED = (byte) 0x58; // 掌静脉:掌静脉验证失败
    public static final byte PALM_VEIN_ADD_SUCCESS = (byte) 0x57; // 添加掌静脉成功
    public static final byte FACE_3D_UNLOCK_SUCCESS = (byte) 0x43; // 3D人脸成功
    public static final byte FACE_3D_UNLOCK_FAILED_LOCK_REVERSE = (byte) 0x44; // 3D人脸失败反锁
    public static final byte FACE_3D_LOCK = (byte) 0x45; // 3D人脸闭锁命令
    public static final byte FACE_3D_UNLOCK_FAILED_INVALID_TIME = (byte) 0x47; //3D人脸有效期错误失败
    public static final byte FACE_3D_ADD_SUCCESS = (byte) 0x46; // 添加3D人脸成功
    public static final byte FACE_3D_DELETE_FACE_SUCCESS = (byte) 0x48; // 删除3D人脸成功
    public static final byte FACE_3D_CLEAR_FACE_SUCCESS = (byte) 0x49; // 清空3D人脸成功


    //记录id(创建记录机锁号和唯一id决定)
    private int id;
    //开锁人id (自己-1)
    private int operatorUid;
    //开锁人userid
    private String userid;
    //锁号
    private int lockId;
    //钥匙号
    private int keyId;
    //唯一值(用户钥匙ID、证件ID)
    private int uniqueid;
    //是否自动开锁
    private int isAutoUnlock;
    //记录类型(1 app开锁 3.IC卡 4 密码 7.钥匙开门失败 8 钥匙开门成功
    // 0 开锁失败 1 开锁成功 -1 日期记录 -2 锁门成功)
    private int recordType;

    /**
     * Pass or fail flag kept apart from recordType; per the class notes, 0 means failure and 1
     * means success, matching UNLOCK_FAILED and UNLOCK_SUCCESSED.
     */
    private int success;
    //电池电量(蓝牙锁无）
    private int electricQuantity;
    //记录生成时间戳
    private long appDate;
    //锁生成时间戳
    private long lockDate;
    //是否实时记录(0是历史)
    private int isRealtime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOperatorUid() {
        return operatorUid;
    }

    public void setOperatorUid(int operatorUid) {
        this.operatorUid = operatorUid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(int uniqueid) {
        this.uniqueid = uniqueid;
    }

    public int getIsAutoUnlock() {
        return isAutoUnlock;
    }

    public void setIsAutoUnlock(int isAutoUnlock) {
        this.isAutoUnlock = isAutoUnlock;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getElectricQuantity() {
        return electricQuantity;
    }

    public void setElectricQuantity(int electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public long getAppDate() {
        return appDate;
    }

    public void setAppDate(long appDate) {
        this.appDate = appDate;
    }

    public long getLockDate() {
        return lockDate;
    }

    public void setLockDate(long lockDate) {
        this.lockDate = lockDate;
    }

    public int getIsRealtime() {
        return isRealtime;
    }

    public void setIsRealtime(int isRealtime) {
        this.isRealtime = isRealtime;
    }
}
