// Stand-in for the Bluetooth lock SDK (not served by any registry): result of a lock operation, with the
// code and text the app reports to its server; getCommand names the call that answered.
package com.ttlock.bl.sdk.entity;

/**
 * Each constant pairs a hex code string with a message; command starts empty, and since enum
 * constants are single shared instances, setCommand changes what getCommand returns for every
 * holder of that constant.
 */
public enum Error {
    SUCCESS("0x00", "success"),
    LOCK_CRC_CHECK_ERROR("0x01", "CRC check failed"),
    LOCK_ADMIN_CHECK_ERROR("0x03", "wrong admin password"),
    LOCK_NOT_EXIST_ADMIN("0x06", "lock has no admin"),
    LOCK_IS_IN_NO_SETTING_MODE("0x07", "lock is not in setting mode"),
    LOCK_DYNAMIC_PWD_ERROR("0x08", "wrong dynamic code"),
    LOCK_NO_POWER("0x0a", "battery low"),
    LOCK_PASSWORD_EXIST("0x0c", "passcode already exists"),
    LOCK_KEYBOARD_PASSWORD_NOT_EXIST("0x0d", "passcode does not exist"),
    LOCK_USER_TIME_EXPIRED("0x0e", "key has expired"),
    LOCK_USER_TIME_INEFFECTIVE("0x0f", "key is not yet valid"),
    KEY_INVALID("0x10", "key is invalid"),
    LOCK_REVERSE("0x11", "lock is double-locked from inside"),
    IC_CARD_NOT_EXIST("0x12", "card does not exist"),
    FR_NOT_EXIST("0x13", "fingerprint does not exist"),
    LOCK_FROZEN("0x16", "lock is frozen"),
    RECORD_NOT_EXIST("0x17", "record does not exist"),
    DUPLICATE_DATA("0x18", "same data already stored"),
    LOCK_NO_FREE_MEMORY("0x19", "lock storage is full"),
    AES_PARSE_ERROR("0x30", "AES key does not match"),
    INVALID_VENDOR("0x31", "lock of another vendor"),
    INVALID_PARAM("0x32", "invalid parameter"),
    NOT_SUPPORT("0x33", "function not supported"),
    DEVICE_NOT_FOUND("0x35", "device not in range"),
    LOCK_CONNECT_FAIL("0x36", "not connected to the lock"),
    BAD_WIFI_NAME("0x37", "Wi-Fi network not found"),
    BAD_WIFI_PASSWORD("0x38", "wrong Wi-Fi password");

    private final String hexErrorCode;
    private final String errorMsg;
    private String command = "";

    Error(String hexErrorCode, String errorMsg) {
        this.hexErrorCode = hexErrorCode;
        this.errorMsg = errorMsg;
    }

    public String getHexErrorCode() {
        return hexErrorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
