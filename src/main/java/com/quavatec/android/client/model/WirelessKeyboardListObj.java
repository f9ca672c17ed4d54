package com.quavatec.android.client.model;

import java.util.List;

/**
 * The wireless keypads of a lock.
 */
public class WirelessKeyboardListObj extends ServerError {
    private List<WirelessKeyboardObj> list;

    public List<WirelessKeyboardObj> getList() {
        return list;
    }
}
