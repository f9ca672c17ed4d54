/*
 * A card that is about to expire. It adds the card's id, number, name, type and two hotel flags to
 * the lock id and validity dates it inherits from DueAccessObj. All of these fields are read-only
 * here.
 */
package com.quavatec.android.client.model;

/**
 * A card that is about to expire.
 */
public class DueCardObj extends DueAccessObj {
    private int cardId;
    private String cardNumber;
    private String cardName;
    private int cardType;
    private boolean isHotelCard;
    private boolean isHotelLock;

    public int getCardId() {
        return cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public int getCardType() {
        return cardType;
    }

    public boolean isHotelCard() {
        return isHotelCard;
    }

    public boolean isHotelLock() {
        return isHotelLock;
    }
}
