/*
 * Base reply model holding a numeric errorCode, a description and a server-supplied alert text,
 * plus named constants for the error codes the client tests. isSuccess compares errorCode with
 * zero. The three grouping methods bundle codes that share one handling path: wifi lock
 * unconfigured or offline, no gateway or plug offline, and the union of both. Subclasses such as
 * SendVerificationCodeObj inherit these fields, so every reply model built on this class can be
 * tested the same way.
 */
package com.quavatec.android.client.model;

public class ServerError {

    public static final int ERROR_CODE_BIND_ADMIN_VERIFY = -3017;
    public static final int SLIDER_CHECK_FAILED = -3018;
    public static final int FACE_AUTH_UNRECHARGED = -3022;
    public static final int SERVICE_BALANCE_NOT_SUFFICIENT = -3025;
    public static final int SERVICE_BALANCE_NOT_SUFFICIENT_FOR_ADMIN = -3026;
    public static final int ADMIN_NEED_OPEN_VIP_FUNCTION = -3030;
    /**
     * VIP_NOT_OPENED shares the value -3030 with ADMIN_NEED_OPEN_VIP_FUNCTION, so a check against
     * either name matches the same code.
     */
    public static final int VIP_NOT_OPENED = -3030;
    public static final int AUTH_ADMIN_NEED_CONTACT_ADMIN_TO_OPEN_VIP_FUNCTION = -3050;
    public static final int WIFI_LOCK_UNCONFIGURE_NETWORK = -3034;
    public static final int WIFI_LOCK_IS_IN_POWER_SAVING_MODE = -3035;
    public static final int WIFI_LOCK_OFFLINE = -3036;
    public static final int LOCK_IS_BUSY = -3037;
    public static final int IP_ACCESS_LIMIT = -3038;
    public static final int BAD_BATCH_KEYS_VALIDITY = -3039;
    public static final int LOCK_MOVE_TO_TRASH_ACCOUNT = -3041; // 锁已经被用户移入回收站账号下
    public static final int LOCK_NOT_SUPPORT = -4043; // 锁不支持此功能
    public static final int NOT_ADMIN_OF_THIS_LOCK = -2003;
    public static final int NO_GATEWAY = -2012;
    public static final int PLUG_OFFLINE = -3002;
    public static final int NO_FREE_MEMORY_FAILED = -4056;
    public static final int EKEY_CAN_NOT_BE_SENT_TO_UNREGISTERED_ACCOUNT = -4064;
    public static final int LOCK_NOT_ONLINE_FOR_FAMILY_MEMBER = -3053;// "该锁暂无可以远程开锁的管理员",
    public static final int LOCK_NOT_ONLINE = -3054;// "锁不在线，操作失败",


    public static final int SUCCESS = 0;
    public static final int FAILED = -1;
    public static final int INVALID_USER = -2000;
    public static final int MULTIPLE_ACCOUNT = -1025;
    public static final int INVALID_TOKEN = -4;
    public static final int INCOMPLETE_OPERATION = -4068; // "操作不完整，请重新操作"


    public static final int EXTEND_AUTO_LOCK_PERIOD = -4082;

    /**
     * An int field defaults to 0, so a reply whose code was never filled in reads as a success
     * through isSuccess.
     */
    public int errorCode;
    public String description;
    //错误码对应的提示语
    public String alert = "";

    public boolean isSuccess() {
        // Uses the literal 0, which is the same value as SUCCESS.
        return errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlert() {
        return alert;
    }

    public boolean wifiLockNoNetworkOrOffline() {
        return errorCode == WIFI_LOCK_UNCONFIGURE_NETWORK
                || errorCode == WIFI_LOCK_OFFLINE;
    }

    public boolean noGatewayOrOffline() {
        return errorCode == NO_GATEWAY || errorCode == PLUG_OFFLINE;
    }

    /**
     * True for any one of the four codes WIFI_LOCK_UNCONFIGURE_NETWORK, WIFI_LOCK_OFFLINE,
     * NO_GATEWAY and PLUG_OFFLINE.
     */
    public boolean wifiLockOrGatewayNoNetwork() {
        return wifiLockNoNetworkOrOffline() || noGatewayOrOffline();
    }

    @Override
    public String toString() {
        // Produces Error{alert=…errorCode=…, description='…'}; a null description prints as the
        // word null.
        return "Error{" +
                "alert=" + alert +
                "errorCode=" + errorCode +
                ", description='" + description + '\'' +
                '}';
    }
}
