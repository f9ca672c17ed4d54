package com.quavatec.android.client.model;

/**
 * An IC card of a lock as the server lists it; cardType 1 timed, 4 cyclic.
 */
public class ICInfo extends PeriodInfo {
    public int cardId;
    public String cardNumber;
    public String cardName;
    public int cardType;
    private boolean isHotelCard;

    @Override
    public String getNumber() {
        return cardNumber;
    }

    public boolean isHotelCard() {
        return isHotelCard;
    }
}
