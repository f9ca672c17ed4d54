package com.quavatec.android.client.model;

/**
 * Reply to adding a card: the new card's id.
 */
public class ICObj extends ServerError {
    public int cardId;
}
