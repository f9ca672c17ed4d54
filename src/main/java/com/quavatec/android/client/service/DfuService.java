package com.quavatec.android.client.service;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class DfuService extends DfuBaseService {
    /**
     * The DFU library calls this to find the activity it opens when its notification is tapped.
     */
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
	    // activity opened when the DFU notification is tapped
    	return NotificationActivity.class;
    }
}
