package com.quavatec.android.client.eventmodel;

/**
 * 设置安全问题，使其他页面finish()
 */
public class SetSafeQuestionEvent{

}
