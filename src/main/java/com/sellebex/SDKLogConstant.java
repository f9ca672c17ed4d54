/*
 * Holds bracketed tags, one for each area of the app, each ending in an arrow so a log message can
 * follow it directly; the class has only these string constants and no behaviour.
 */
package com.sellebex;

public class SDKLogConstant {
    public static final String APP_BLE = "[APP_BEL]->";
    public static final String APP_GET_CAPS = "[APP_CAPS]->";
    public static final String APP_WEB_SOCKET = "[APP_WEB_SOCKET]->";
    public static final String APP_MQTT = "[APP_MQTT]->";
    public static final String APP_IDR = "[APP_IDR]->";
    public static final String APP_PUSH = "[APP_PUSH]->";
    public static final String APP_JVSS = "[APP_JVSS]->";
    public static final String APP_UI_ERROR = "[APP_UI_ERROR]->";
    public static final String APP_NETWORK_CONFIG = "[APP_NETWORK_CONFIG]->";
    public static final String APP_CRASH = "[APP_CRASH]->";
}
