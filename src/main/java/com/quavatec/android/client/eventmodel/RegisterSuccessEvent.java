package com.quavatec.android.client.eventmodel;

/**
 * 注册成功事件
 */
public class RegisterSuccessEvent {
}
