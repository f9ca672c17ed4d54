package com.quavatec.android.client.model;

/**
 * An IC card read by the lock while adding a cyclic card: status 1 asks for the card, 2 means it
 * was read.
 */
public class Card {
    public int status;
    public long number;

    public Card(int status, long number) {
        this.status = status;
        this.number = number;
    }

}
