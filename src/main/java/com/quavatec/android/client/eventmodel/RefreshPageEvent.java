package com.quavatec.android.client.eventmodel;

/**
 * Asks the shown key page to reload its data.
 */
public class RefreshPageEvent {
}
