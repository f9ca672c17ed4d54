/*
 * Tags naming which screen data should be reloaded; the constants carry no fields or behavior, so
 * their meaning lies entirely with whoever receives them.
 */
package com.quavatec.android.client.eventmodel;

/**
 * 刷新页面所需要的数据枚举类
 */
public enum  RefreshData {
    /**
     * 考勤记录
     */
    ATTENDANCE,
    /**
     * 添加管理员
     */
    AUTH_ADMIN,
    /**
     * 删除全部keyID
     */
    DELETE_AUTH_ADMIN_ALL_KEYS,
    /**
     * 删除考勤记录日期条目
     */
    DELETE_RECORD,
    /**
     * 掌静脉数量刷新
     */
    PALM_VEIN,
    /**
     * 房卡列表刷新
     */
    HOTEL,
    /**
     * 修改密码有效期
     */
    MODIFY_PASSCODE_VALIDITY_PERIOD,
    /**
     * 刷新家庭成员列表
     */
    FAMILY_MEMBER,

    FINGER_PRINT

}
