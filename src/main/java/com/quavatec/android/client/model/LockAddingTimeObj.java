/*
 * Holds a lock's first and latest adding timestamps and formats each one through DateUtil as
 * year-month-day hour:minute text.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.utils.DateUtil;

public class LockAddingTimeObj {
	public int lockId;
	public long firstAddingTime;
	public long lastAddingTime;

	public String getFirstAddingTimeStr() {
		return DateUtil.getFormatTimeString(this.firstAddingTime, "yyyy-MM-dd HH:mm");
	}

	public String getRecentlyAddingTimeStr() {
		return DateUtil.getFormatTimeString(this.lastAddingTime, "yyyy-MM-dd HH:mm");
	}
}
