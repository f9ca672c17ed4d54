/*
 * Gathers the fixed values the app shares about devices: retry counts, intent extra keys, push
 * channel ids, the ways of adding a device, and enums that pair each constant with its string or
 * number, read back through each enum's getter. The two offline H5 paths are the only values that
 * call out to anything; they are built once from the external app data directory when the class is
 * first loaded. The two switch fields are plain mutable statics, so any code can change them and
 * every reader sees the change.
 */
package com.sellebex;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class DeviceConstant {

    public static final int DEV_SET_PWD_TIMES = 3; //设置密码重试次数
    public static final int DEV_GET_PWD_TIMES = 3; //比对密码重试次数
    public static final int DEV_ONLY_IP_ONLINE = 64;
    public static final String DIY_CAMERA_PORTRAIT_MONITOR_PAGE = "/diy/camera/index";

    public static final int DEVICE_LOW_POWER_TYPE = 21; //低电量报警设备类型

    public static final int RECOMMEND_NAME_SIZE = 6; //推荐配网时，设备的个数

    public static final String STRING_DEVICE_STATE_OFF = "OFF";
    public static final String STRING_DEVICE_STATE_ON = "ON";
    public static final String LIGHT_WHITE_WORK_MODE = "White";  //灯光冷白和暖白的模式

    public static final String INTENT_DEVICE_RESP = "device"; //从网路配网页面跳到方式页的参数
    public static final String INTENT_DEV_ID = "devId";
    public static final String INTENT_DEVICE_NAME = "deviceName";
    public static final String INTENT_GROUP_ID = "groupId"; //用户自定义
    public static final String SUPPORT_STREAM = "mainStream";
    public static final int UPGRADE_START = 0; //0开始固件升级
    //显示底部左下角提示文本 展示时间
    public static final int SHOW_BOTTOM_LEFT_TIPS_TIME = 3000;


    /**
     * Computed once at class load, and it ends with a separator so a file or folder name can be
     * appended directly; with a base of /data/app and a slash separator it becomes
     * /data/app/h5OfflineDownload/.
     */
    public static final String H5_OFFLINE_DOWNLOAD_URL = PathUtils.getExternalAppDataPath()+ File.separator +"h5OfflineDownload"+File.separator;
    /**
     * Uses the same base as the download path but a different folder, so downloaded files and
     * unzipped contents are kept apart; it also ends with a separator.
     */
    public static final String H5_OFFLINE_UNZIP_URL_PRE= PathUtils.getExternalAppDataPath()+ File.separator +"h5Offline"+File.separator;
    public static  final int RETRY_TIMES = 3;

    /**
     * Unlike the other values these two ints are not final: they hold 1 and 2 until some code
     * assigns them, and the new value is then seen everywhere.
     */
    public static int SWITCH_MODE = 1;
    public static int SWITCH_STATE = 2;

    /**
     * Maps each device property to its key string through getProp(); the keys powerSwitch,
     * batteryPower, sleepState, autoLock and feed also appear as event ids in DevFunStatus, so a
     * change to one should be checked against the other.
     */
    public enum DevPropEnum{


        TEMP_PWD("tempPwd"),
        POWER_SAVING_MODE("powerSavingMode"),
        IPR_DETECTION("loiteringDetection"),
        SleepThresholdSwitch("sleepThresholdSwitch"),
        DEV_MIC("devMic"),//声音采集开关
        SWITCH_TYPE("switchType"),
        DEV_SPEAKER("devSpeaker"),
        POWER_SWITCH("powerSwitch"),
        BATTERY_POWER("batteryPower"),
        SLEEP_STATE("sleepState"),// 设备休眠状态
        MANUAL_FEEDING("feed"),
        /**
         * Key strings are case-sensitive as written: Peripherals and Rotate start with a capital
         * letter, unlike the rest.
         */
        PERIPHERALS("Peripherals"),
        VIDEO_CORRIDOR_MODE("videoCorridorMode"),
        ROTATE("Rotate"),//镜像翻转
        AUTO_LOCK("autoLock"),
        VIDEO_ROATE("videoRotate");

        DevPropEnum(String prop) {
            this.prop = prop;
        }

        private final String prop;

        public String getProp() {
            return prop;
        }
    }

    /**
     * Interface fields are implicitly public static final; the three _PREFIX values end in an
     * underscore so a suffix can follow.
     */
    public interface PushConstant{
        String NOTIFICATIN_CHANNEL_ID = "AlarmPush";
        String IS_NEED_LINK_PUSH = "is_need_link_push";
        String NEW_PUSH_MSG_PREFIX = "new_push_msg_";
        String NEW_WIFI_PWD_PREFIX = "new_wifi_pwd_";
        String DEVICE_SUBSCRIBE_STATUS_PREFIX = "device_subscribe_status_";
        String SP_K_OPEN_CALL_UI = "IDR_OPEN_CALL_VIEW";
        String NOTIFICATION_CHANNEL_DEV_ALARM = "jf_dev_alarm";//震动  触发警告通知
        String NOTIFICATION_CHANNEL_DEV_NOTIFY = "jf_dev_notify";//铃音  触发提示通知
        String NOTIFICATION_CHANNEL_DEV_CALL = "jf_dev_call";


        String NOTIFICATION_XIAOMI_CHANNEL_DEV_ALARM = "106264";
        String NOTIFICATION_XIAOMI_CHANNEL_DEV_NOTIFY = "106203";
        String NOTIFICATION_XIAOMI_CHANNEL_DEV_CALL = "106206";

        boolean IS_PUSH_DEFAULT = true; //推送的消息大类
    }

    /**
     * Ids for each way of adding a device run from 1 to 15 with no gaps, and RETRIEVE_PASSWORD
     * takes 7 in the same numbering, so a new entry needs 16 to stay distinct.
     */
    public interface AddDevConstant{
        int ADD_DEV_BY_QUICK_CONFIG = 1; //快速配网
        int ADD_DEV_BY_4G = 2; //4G接入
        int ADD_DEV_BY_SCAN_QR_CODE = 3; //扫描二维码
        int ADD_DEV_BY_AP = 4; //AP配网
        int ADD_DEV_BY_LAN = 5; //局域网配网
        int ADD_DEV_BY_WBS = 6;//蓝牙配网到WIFI接入
        int RETRIEVE_PASSWORD = 7;//找回密码
        int ADD_DEV_BY_DVR_NVR = 8; //dvr和nvr接入
        int ADD_IOT = 9; //乐橙接入
        int ADD_DEV_BY_4G_WIRED = 10; //4G有线配网
        int ADD_DEV_BY_WIRED = 11; //有线配网
        int ADD_DEV_BY_BLE = 12;//蓝牙配网
        int ADD_DEV_BY_WIFI = 13;//wifi admin接入
        int ADD_DEV_BY_QR = 14;//二维码配网（逐一拚接）
        int ADD_DEV_BY_PRE = 15;//预配逻辑
    }

    /**
     * Two transport kinds, each paired with the string returned by getTransType().
     */
    public enum DevTransTypeEnum{

        COM("com"),NET_IP("netIp")
        ;

        DevTransTypeEnum(String transType) {
            this.transType = transType;
        }
        private final String transType;

        public String getTransType() {
            return transType;
        }
    }

    /**
     * Pairs a product UI type string with a low-power flag; only the two IOT entries are low
     * power.
     */
    public enum DevPidTypeEnum{

        IOT_DOORBELL("ui_doorbell",true), //乐橙门铃
        IOT_LX_DOORLOCK("ui_doorlock",true), //乐橙门锁
        BLUE_TOOTH_DOORLOCK("ui_doorlock_ctrl",false),//蓝牙BEL锁
        DIY_CAMERA("ui_ctrl_camera",false),
        BLE_PET_FEED("ui_feed_no_video",false),//亲人喂食器无视频款
        VIDEO_PET_FEED("ui_feed_have_video",false)//亲人喂食器有视频款
        ;

        DevPidTypeEnum(String type,boolean isLowPower) {
            this.type = type;
            this.isLowPower = isLowPower;
        }

        private final String type;
        private boolean isLowPower;

        public boolean isLowPower() {
            return isLowPower;
        }

        public String getType() {
            return type;
        }
    }

    //设备共享状态
    public enum DevSharedStateEnum{
        /**
         * The strings returned by getStatus() differ from the constant names: WAIT_ACCEPT gives
         * toBeAccepted and UN_EFFECTIVE gives ineffective, so match on getStatus(), not name().
         */
        WAIT_ACCEPT("toBeAccepted"),//待接受
        DELETED("deleted"),//已删除
        ACCEPTED("accepted"),//已接受
        UN_EFFECTIVE("ineffective"),//未生效
        ;

        DevSharedStateEnum(String status) {
            this.status = status;
        }

        private final String status;

        public String getStatus() {
            return status;
        }
    }

    //设备供电方式
    public enum DevChargeEnum{
        /**
         * getChargeMode() returns the capitalised strings Battery and Socket.
         */
        BATTERY("Battery"),
        SOCKET("Socket")
        ;

        DevChargeEnum(String chargeMode) {
            this.chargeMode = chargeMode;
        }

        private final String chargeMode;

        public String getChargeMode() {
            return chargeMode;
        }
    }


    //正向旋转0°（0），正向旋转90°（竖屏展示）（1），反向旋转180°（2），反向旋转90°（竖屏展示）（3）
    public enum DevRotateEnum{
        /**
         * Here the type number equals the ordinal, 0 to 3, and the portrait flag is true only for
         * the odd types 1 and 3, which are the quarter turns.
         */
        ROTATE_0(0,false),
        ROTATE_90(1,true),
        ROTATE_180(2,false),
        ROTATE_270(3,true),
        ;

        DevRotateEnum(int type, boolean isPortrait) {
            this.type = type;
            this.isPortrait = isPortrait;
        }

        private int type;
        private boolean isPortrait;

        public boolean isPortrait() {
            return isPortrait;
        }

        public int getType() {
            return type;
        }
    }



    /**
     * 设备状态枚举
     */
    public enum DevStateEnum{
        /**
         * The devStateType codes are neither in declaration order nor consecutive, so WAKE_UP has
         * code 4 but ordinal 0; compare with getDevStateType(), not ordinal().
         */
        WAKE_UP("WakeUp",4), //唤醒
        DEEP_SLEEP("DeepSleep",5), //深度休眠
        LIGHT_SLEEP("LightSleep",2), //浅度休眠
        PREPARE_SLEEP("PreSleep",6); //准备休眠

        DevStateEnum(String devState, int devStateType) {
            this.devState = devState;
            this.devStateType = devStateType;
        }

        private final String devState;
        private final int devStateType;

        public String getDevState() {
            return devState;
        }

        public int getDevStateType() {
            return devStateType;
        }
    }

    /**
     * 设备状态
     */
    public interface DevStateConstant{
        /**
         * These three numbers are the categories used as the type of each DevFunStatus entry.
         */
        int DEV_SLEEP_STATE_TYPE= 0; //休眠状态
        int DEV_FUN_STATE_TYPE= 1; //功能状态
        int DEV_ERROR_STATE_TYPE = 2; //警告状态

        enum DevFunStatus{
            /**
             * Each entry's type selects one of the three categories above: SLEEP_STATE is 0,
             * FEEDING_ERROR is 2, and every other entry is 1.
             */
            REMOTE_UNLOCK("remoteUnlock",1),//用户ID 或 开锁ID
            REMOTE_UNLOCK_FAILED("remoteUnlockFailed",1), //远程开锁失败
            FEEDING_STATUS("feedingStatus",1), //喂食结果反馈
            MANUAL_FEED("feed",1),
            POWER_SWITCH("powerSwitch",1), //电源开关
            FEEDING_ERROR("feedingError",2),//食宠报警
            SLEEP_STATE("sleepState",0), //休眠状态
            POWER_CONSUME("powerConsume",1), //用电量
            BATTERY_POWER("batteryPower",1), //电池电量
            WIFI_SIGNAL("wifiSignal",1), //wifi信号强度
            SWITCH_STATE("chnLevel",1), //灯、开关、窗帘、插座状态
            AUTO_LOCK("autoLock",1), //休眠时自动上锁开关
            POWER_MODE("powerMode",1), //电源 0：电池，1：220
            PLUG_VOLTAGE("plugVoltage",1), // 电压
            PLUG_POWER("plugPower",1), // 功率
            PLUG_CURRENT("plugCurrent",1), // 电流
            LOG("log",1),
            CHILD_LOCK_SWITCH("childLockSwitch",1),// 防误触锁开关
            INDICATOR_SWITCH("indicatorSwitch",1),// 指示灯开关
            TIMERS("timers",1), // 定时任务数组
            DEVICE_DEL("deviceDel",1),//设备解除绑定
            DEVICE_ADD("deviceAdd",1),// 添加设备
            COLD_AND_WARM("coldAndWarmValue",1),// 冷暖色调整
            WHITE_BRIGHTNESS("whiteBrightness",1),// 灯光亮度
            SLIDE_CONTROL("slideControl",1),//白/调 播放 暂停 音量控制,
            COLOR_LIGHT("coloredLight",1),// 彩光 2 彩 1 白
            WORK_MODE("workMode",1),// 白光才有mode
            ;
            DevFunStatus(String eventId, int type) {
                this.eventId = eventId;
                this.type = type;
            }

            private final String eventId;
            private final int type;

            public int getType() {
                return type;
            }

            public String getEventId() {
                return eventId;
            }
        }
    }
}
