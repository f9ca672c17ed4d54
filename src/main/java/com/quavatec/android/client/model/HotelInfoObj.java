/*
 * Server reply with hotel name, sector, info text and a download URL.
 */
package com.quavatec.android.client.model;

public class HotelInfoObj extends ServerError {
	public String name;
	public String sector;
	public String hotelInfo;
	public String downloadUrl;
}
