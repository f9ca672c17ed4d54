package com.quavatec.android.client.model;

import com.ttlock.bl.sdk.entity.CyclicConfig;

import java.io.Serializable;
import java.util.List;

/**
 * An IC card of a lock as the server lists it; cardType 1 timed, 4 cyclic.
 */
public class ICInfo extends ServerError implements Serializable {
    public int cardId;
    public int lockId;
    public String cardNumber;
    public String cardName;
    public int cardType;
    public long startDate;
    public long endDate;
    public List<CyclicConfig> cyclicConfig;
    public int status;
    private boolean isHotelCard;

    public boolean isHotelCard() {
        return isHotelCard;
    }
}
