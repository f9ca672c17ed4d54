/*
 * Carries a camera account and country code alongside the inherited ServerError fields.
 */
package com.quavatec.android.client.xm.model;

import com.quavatec.android.client.model.ServerError;

/**
 * 用户 摄像头 数据封装类
 */

public class CameraAccountObj extends ServerError{
	public String cameraAccount;
	public String countryCode;
}
