package com.quavatec.android.client.eventmodel;

/**
 * vip充值成功，更改页面数据
 */
public class VipPaySuccessEvent {
}
