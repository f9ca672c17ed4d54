/*
 * Callback interface receiving a start and end time as longs.
 */
package com.quavatec.android.client.myinterface;

public interface OnSelectDateListener {
    void onSelectDate(long startTime, long endTime);
}
