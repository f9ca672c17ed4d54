// Stand-in for the Bluetooth lock SDK (not served by any registry): what a hotel lock is set to:
// the hotel's info string, building, floor and the card sectors (bit n - 1 for sector n).
package com.ttlock.bl.sdk.entity;

import java.io.Serializable;

public class HotelData implements Serializable {
    public String hotelInfo;
    public int buildingNumber;
    public int floorNumber;
    public int sector;

    public void setHotelInfo(String hotelInfo) {
        this.hotelInfo = hotelInfo;
    }
}
