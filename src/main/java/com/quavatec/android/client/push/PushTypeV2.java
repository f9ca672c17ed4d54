/*
 * Maps each push category to the integer pushType that the server sends in the JSON extras;
 * receivers compare payload values with getType(). Values 1–6 are lock events, and 21–35 are key
 * events, mostly an event followed by its confirmation at the next number. Values 50 and above are
 * account, rent, payment, system and intercom messages.
 */
package com.quavatec.android.client.push;

public enum PushTypeV2 {
    LOCK_UNLOCKED(1),
    LOCK_RESETED(2),
    LOCK_LOW_BATTERY(3),
    LOCK_BE_MANAGER(6),
    KEY_RECEIVED(21),
    KEY_RECEIVED_CONFIRM(22),
    KEY_FREEZED(23),
    KEY_FREEZED_CONFIRM(24),
    KEY_UNFREEZED(25),
    KEY_UNFREEZED_CONFIRM(26),
    KEY_DELETED(27),
    KEY_DELETED_CONFIRM(28),
    KEY_AUTHORIZED(29),
    KEY_AUTHORIZED_CONFIRM(30),
    KEY_AUTHORIZATION_CANCELED(31),
    KEY_AUTHORIZATION_CANCELED_CONFIRM(32),
    KEY_PERIOD_CHANGED(33),
    KEY_PERIOD_CHANGED_CONFIRM(34),
    KEY_RESETED(35),
    LOW_SERVICE_BALANCE(50),
    ACCOUNT_LOGINED_ON_OTHER_PHONE(61),//异地登录推送
    GUEST_ACCOUNT_LOGINED_ON_NEW_DEVICE(62),//账号在另一个设备上登录
    RENT_COLLECT_ALERT(81),//钥匙租期到期消息告警
    PAY_ALIPAY(91),//支付回调通知。
    SYSTEM_MESSAGE(100),
    INCOMING_CALL(111);//可视对讲

    private int type;

    private PushTypeV2(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }
}
