package com.quavatec.android.client.xm.constant;

/**
 * 定义相关常量
 */

public class XMConstant {

    /**
     * 设备用户名,公版设备是admin
     */
    public static final String XM_DEVICE_NAME = "admin";
}
