/*
 * Defines plain int codes that name paths, attributes and options: one block numbered from 1 to
 * 35, a three-value EDOPT group, and an EOA block starting at 10000. The class holds no methods,
 * and every member is a compile-time constant whose value Java inlines into callers, so changing a
 * number here requires rebuilding those callers. Values are not unique across names, so a code
 * only has meaning together with the name chosen for it.
 */
package com.lib;

public class EFUN_ATTR {
    public static final int APP_PATH = 1;
    public static final int CONFIG_PATH = 2;
    /**
     * DOC_PATH reuses the value 2 of CONFIG_PATH, so a lookup by number alone cannot tell the two
     * apart.
     */
    public static final int DOC_PATH = 2;    //存放下载文件的目录
    public static final int UPDATE_FILE_PATH = 3;
    public static final int SAVE_LOGIN_USER_INFO = 4;
    public static final int EDA_DEV_OPEN_TANSPORT_COM = 5;
    public static final int EDA_DEV_CLOSE_TANSPORT_COM = 6;
    /**
     * FUN_MSG_HANDLE and EDA_DEV_CLOSE_TANSPORT_COM both equal 6.
     */
    public static final int FUN_MSG_HANDLE = 6;
    public static final int EDA_DEV_TANSPORT_COM_READ = 7;
    public static final int EDA_DEV_TANSPORT_COM_WRITE = 8;
    /**
     * EDA_DEV_INFO shares 4 with SAVE_LOGIN_USER_INFO, breaking the ascending order of the lines
     * above.
     */
    public static final int EDA_DEV_INFO = 4;
    public static final int EDA_NET_KEY_CLICK = 9;
    /**
     * TEMP_FILES_PATH shares 9 with EDA_NET_KEY_CLICK.
     */
    public static final int TEMP_FILES_PATH = 9;

    /**
     * From here to EDA_STATE_CHN the values run back down from 7 to 1 and reuse numbers already
     * given above; for example, SET_NET_TYPE equals EDA_DEV_TANSPORT_COM_READ at 7, and
     * EDA_STATE_CHN equals APP_PATH at 1.
     */
    public static final int SET_NET_TYPE = 7;
    public static final int GET_IP_FROM_SN = 8;
    public static final int USER_PWD_DB = 10;  //用户密码数据库存放目录
    public static final int AUTO_DL_UPGRADE = 5;
    public static final int EDA_OPT_RECORD = 3;
    public static final int EDA_OPT_ALARM = 2;
    public static final int EDA_STATE_CHN = 1;
    /**
     * Numbering resumes at 11 after USER_PWD_DB and rises by one per constant, with no gaps or
     * repeats, up to SUP_HISI_H265_DEC at 35.
     */
    public static final int LOGIN_ENC_TYPE = 11;
    public static final int LOGIN_USER_ID = 12;
    public static final int CLEAR_SDK_CACHE_DATA = 13;
    public static final int DSS_STREAM_ENC_SYN_DEV = 14;  //DSS流加密开关SDK同步设备
    public static final int CDATACENTER_LANGUAGE = 15;
    public static final int LOGIN_SUP_RSA_ENC = 16;  //登录时是否支持RSA加密传输
    public static final int JUDEGE_RPSVIDEO_ABILITY = 17;  //判断设备的视频模块是否正常
    public static final int LOGIN_AES_ENC_RESULT = 18;  //登录时是否支持AES加密传输

    public static final int FACE_CHECK_OCX = 19;  //是否使用了人脸检测插件
    public static final int GET_ALL_DECODER_FRAME_BITS_PS = 20; //获取所有解码器的码率

    public static final int LOGIN_RPS_STATE_ALLOW = 21; //是否允许真实状态登录，即设备状态与rps返回一致
    public static final int SUP_RPS_VIDEO_DEFAULT = 22; //判断rps设备是否支持从站hi3518客户端

    public static final int SET_DSS_REAL_PLAY_FLUENCY = 23;  // 设置DSS流畅播放 0-没有卡顿,首出图时间长 1-轻微卡顿,首出图时间稍短 2-卡顿严重，首出图时间稍短
    public static final int SET_CLOUD_UPGRADE_CHECK_URL = 24;  // 设置云升级检测URL
    public static final int CLOUD_UPGRADE_DOWNLOAD_URL = 25;  // 云升级下载URL

    public static final int SET_RPS_DATA_ENCRYPT_ENABLE = 26; //是否使用加密的方式发送消息给rps发给设备

    public static final int SET_HTTP_PROTOCOL_USER_AGENT = 27; //设置HTTP协议的User-Agent
    public static final int SET_MULTI_VIEW_DROP_FRAME_NUMBER = 28; //丢帧的数量
    public static final int GET_USER_ACCOUNT_DATA_INFO = 29; //获取临时存储的用户信息

    public static final int SET_SUPPORT_CFG_CLOUD_UPGRADE = 30; //升级包是否指定了CLOUD_UPGRADE_DOWNLOAD_URL的地址
    public static final int DEV_TOKEN_ERROR_LISTENER = 31; // 已经登录的设备因鉴权错误(未注册，未修改默认密码),而收到错误,用户应该引导用户进行修改

    public static final int QUERY_P2P_STATUS_ENABLE_FORM_SERVER = 32; //登录前 从p2p服务器获取disable状态

    public static final int QUERY_P2P_STATUS_ENABLE = 33; //登录前 从p2p服务器获取disable状态

    public static final int SET_CLOUD_DOWNLOAD_NETPTL = 34; //登录前 设置云更新下载协议

    public static final int SUP_HISI_H265_DEC = 35; //判断HI平台是否支持h265解码

    /**
     * EOA codes start at 10000, above every value of the first block, so they cannot collide with
     * it; they are declared out of numeric order, with 10005 before 10010 and 10006.
     */
    public static final int EOA_STREAM_TYPE = 10005;  //码流类型，只有向服务器请求视频的才有用（必须）
    //流的buffer大小（可选）
    public static final int EOA_VIDEO_BUFFER_SIZE = 10010;
    public static final int EOA_NET_MODE = 10006;   //网络模式（可选）
    //交互
    public static final int EDOPT_STORAGEMANAGE = 1;  //存储管理
    public static final int EDOPT_DEV_CONTROL = 2;    //设备控制
    public static final int EDOPT_DEV_GET_IMAGE = 3;    //取图像或码流
    public static final int EOA_IP_PORT = 10004;    //设备Sub地址（双路sx时使用）
    public static final int EOA_PLAY_INFOR = 10011; //取播放信息(只读属性0-VIDEO_FRATE 1-VIDEO_WIDTH 2-VIDEO_HEIGHT返回整型数字，200-设备版本  返回字符串)
    public static final int EOA_PCM_SET_SOUND = 10012; //设置pcm播放声音大小
    public static final int EOA_CUR_PLAY_TIME = 10013; //当前播放时间
    public static final int EOA_DEVICE_ID = 10000;  //设备id，是由比如AX-1111111这样类型的编号（可选）
    public static final int EOA_CHANNEL_ID = 10001; //通道号，如果是能够确定有多通道的设备，需要填此属性，单通道可忽略（可选）
    public static final int EOA_IP = 10002; //设备ip（选其中1个即可）
    public static final int EOA_PORT = 10003; //设备端口
    public static final int EOA_VIDEO_WIDTH_HEIGHT = 10008; //分辨率，逗号隔开，如1920,1080（可选）
    public static final int EOA_VIDEO_FRATE = 10009; //帧率（可选）
    public static final int EOA_COM_TYPE = 10007;   //设备类型（默认：p2p). 包括p2p, pppp, 域名地址
    public static final int EOA_MEDIA_YUV_USER = 10014; //只读属性，上层获取解码后的yuv
    public static final int EOA_SET_MEDIA_VIEW_VISUAL = 10015;  //设置播放窗口 可见性
    public static final int EOA_SET_MEDIA_DATA_USER_AND_NO_DEC = 10016;  //请求视频码流，不解码，只回调码流数据
    public static final int EOA_SET_MEDIA_DATA_USER = 10017;  //请求视频码流，解码，回调码流、yuv数据
    public static final int EOA_DISABLE_DSS_FUN = 10018;  //屏蔽DSS走流功能，p2p登录成功之后走rps流，不走dss
    public static final int EOA_DEV_REAL_PLAY_TYPE = 10019; //设置预开规则
    public static final int EOA_SET_PLAYER_USER = 10020;  //如何知道这个播放器是哪个预览通道的，就设置一个自定义的指针，回调的时候设置回去，暂时适用多视图回调
    public static final int EOA_GET_ON_FRAME_USER_DATA = 10021;   //可读写属性 获取帧里面vbi的内容
    public static final int EOA_GET_XTSC_CONNECT_QOS = 10022;     //可读写属性 获取xtsc链接质量
    public static final int EOA_GET_ON_AUDIO_FRAME_DATA = 10023;  //可写属性 获取音频帧回调内容
    public static final int EOA_SET_AUDIO_FRAME_SAMPLES_TYPE = 10024; //可写属性 音频格式设置
    /**
     * Taken together, the EOA constants cover every value from 10000 through 10025 exactly once,
     * so the next free code in this block is 10026.
     */
    public static final int EOA_SET_DEV_TALK_DATA_USER = 10025; //可写属性 传入用户参数
}
