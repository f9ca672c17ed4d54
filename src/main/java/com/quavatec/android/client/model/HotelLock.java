/*
 * Serializable server record of one lock in a hotel system, with identifiers, keys, admin password
 * and building and floor placement, plus the ServerError reply fields.
 */
package com.quavatec.android.client.model;

import java.io.Serializable;

public class HotelLock extends ServerError implements Serializable {
	public static final int NOT_ADDED = 1;
	public static final int ADDED = 2;
	public static final int UNSUPPORTED = 3;
	/**
	 * ON and OFF reuse the values 1 and 2, so an int alone does not tell which constant group it
	 * belongs to.
	 */
	public static final int ON = 1;
	public static final int OFF = 2;
	public int hotelStatus; // 此锁是否加入了酒店系统(1代表未加入、2代表已加入、3代表不支持的操作)

	public int lockId;
	public String lockAlias;
	public String lockMac;
	public String lockName;
	public String lockKey;
	public String aesKeyStr;
	public String adminPwd; // 管理员密码
	public int buildingNumber; // 所在楼栋
	public int floorNumber; // 所在楼层

	public int lockFlagPos; // lock的标志
	public String sector; // 所在区域
	public boolean isSectorNeedUpdate; // 是否需要更新sector

	/**
	 * Building 3 and floor 12 give "3-12".
	 */
	public String getAppendBuildingFloor() {
		return buildingNumber + "-" + floorNumber;
	}
}
