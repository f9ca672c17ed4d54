package com.quavatec.android.client.service;

import android.app.Activity;
import android.os.Bundle;

/**
 * Notification target that closes itself right away.
 */
public class NotificationActivity extends Activity {
	/**
	 * Serves only as a tap target, so it finishes at once without showing anything.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isTaskRoot();

		finish();
	}

}
