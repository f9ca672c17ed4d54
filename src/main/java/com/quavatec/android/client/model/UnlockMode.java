/*
 * Holds only constants: integer codes 1 to 8, one per unlock method, used as plain int values.
 */
package com.quavatec.android.client.model;

public class UnlockMode {
    public static final int KEY = 1;// app开锁
    public static final int PASSCODE = 2;// 密码开锁
    public static final int CARD = 3;// 卡
    public static final int FINGER_PRINT = 4;// 指纹开锁
    public static final int PALM_VEIN = 5;// 掌静脉
    public static final int FACE = 6;// 3D活体人脸
    public static final int REMOTE = 7;// 远程开锁
    public static final int QR_CODE = 8;// 二维码
}
