package com.quavatec.android.client.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;

public class PermissionUtils {

	/**
	 * Bluetooth permissions needed on Android 12 and later.
	 */
	private static String android12BlePermission[] = {
			Manifest.permission.BLUETOOTH_SCAN,
			Manifest.permission.BLUETOOTH_ADVERTISE,
			Manifest.permission.BLUETOOTH_CONNECT
	};
	private static String locationPermission[] = {
			Manifest.permission.ACCESS_FINE_LOCATION
	};

	/**
	 * Makes sure the Bluetooth connect permissions are granted before a connect action.
	 * Below Android 12 the action is granted right away.
	 * @param activity
	 * @param action
	 */
	public static void doWithAndroid12ConnectAction(Activity activity, OnSuccessListener action) {
		// Below Android 12 connecting needs no runtime permission, so the action succeeds at once
		// without any dialog.
		if (! AppUtil.isAndroid12OrOver()) {
			SuccessListenerUtil.callback(action, true);
			return;
		}

		if (ActivityUtil.isInvalidActivity(activity)) {
			// Any loading dialog the caller opened is closed before failing, so the screen is not
			// left blocked.
			showLoading(activity, false);
			SuccessListenerUtil.callback(action, false);
			return;
		}

		doScanAndConnectPermissionAction(activity, action);
	}

	private static void showLoading(Activity activity, boolean isShow) {
		if (activity != null && activity instanceof BaseActivity) {
			BaseActivity baseActivity = (BaseActivity) activity;
			if (isShow) {
				baseActivity.showLoadingDialog();
			} else {
				baseActivity.dismissLoadingDialog();
			}
		}
	}

	/**
	 * Makes sure scanning is allowed: Bluetooth permissions on Android 12 and later,
	 * the location permission below.
	 * @param activity
	 * @param action
	 */
	public static void doWithAndroid12ScanAction(Activity activity, OnSuccessListener action) {
		if (AppUtil.isAndroid12OrOver()) {
			// Scanning needs the Bluetooth permissions on Android 12 and later, but fine location
			// on earlier versions.
			doScanAndConnectPermissionAction(activity, granted -> {
				SuccessListenerUtil.callback(action, granted);
			});
		} else{
			doLocationPermissionAction(activity, granted -> {
				SuccessListenerUtil.callback(action, granted);
			});
		}
	}

	/**
	 * Shows the explanation dialog, then requests the Bluetooth scan and connect permissions.
	 * @param activity
	 * @param action
	 */
	public static void doScanAndConnectPermissionAction(Activity activity, OnSuccessListener action) {
		if (ActivityUtil.isInvalidActivity(activity)) {
			SuccessListenerUtil.callback(action, false);
			return;
		}

		// The explanation dialog comes first; the system request is made only after the user
		// confirms it.
		showScanAndConnectPermissionDialog(activity, granted -> {
			if (granted) {
				requestScanAndConnectPermission(activity, result -> {
					if (! result) {
						// The loading dialog is closed only on denial; on success the caller keeps
						// it for the work that follows.
						showLoading(activity, false);
					}
					SuccessListenerUtil.callback(action, result);
				});
			} else {
				showLoading(activity, false);
				SuccessListenerUtil.callback(action, false);
			}
		});
	}

	/**
	 * Whether a Bluetooth device may be connected.
	 * @param context
	 * @return
	 */
	public static boolean canConnectDevice(Context context) {
		if (! AppUtil.isAndroid12OrOver()) {
			return true;
		}
		return PermissionsManager.hasAllPermissions(context, android12BlePermission);
	}

	/**
	 * Whether Bluetooth scanning is allowed.
	 * @param context
	 * @return
	 */
	public static boolean hasScanPermission(Context context) {
		if (AppUtil.isAndroid12OrOver()) {
			return PermissionsManager.hasAllPermissions(context, android12BlePermission);
		} else{
			return PermissionsManager.hasAllPermissions(context, locationPermission);
		}
	}

	/**
	 * Explains the Bluetooth scan and connect permissions unless they are already granted.
	 * @param activity
	 * @param action
	 */
	public static void showScanAndConnectPermissionDialog(Activity activity, OnSuccessListener action) {
		// When all three permissions are already held the dialog is skipped and the action
		// succeeds immediately.
		if (PermissionsManager.hasAllPermissions(activity, android12BlePermission)) {
			SuccessListenerUtil.callback(action, true);
		} else {
			DialogUtils.showMultiButtonDialog(activity, R.string.turn_on_scan_and_connect_permission_info, value -> {
				DialogUtils.dismissDialog();
				SuccessListenerUtil.callback(action, true);
			});

			// The left button reports false, so a caller is told of refusal rather than left
			// waiting.
			DialogUtils.setLeftBtnClickListener(() -> {
				SuccessListenerUtil.callback(action, false);
			});
		}
	}

	/**
	 * Requests the Bluetooth scan and connect permissions.
	 * @param activity
	 * @param action
     */
	public static void requestScanAndConnectPermission(Activity activity, OnSuccessListener action) {
		PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity, android12BlePermission,
				new PermissionsResultAction() {
					@Override
					public void onGranted() {
						SuccessListenerUtil.callback(action, true);
					}

					@Override
					public void onDenied(String permission) {
						// Each denied permission triggers this callback, so the action may be
						// called with false more than once.
						CommonUtils.showLongMessage(R.string.words_permission_deny);
						SuccessListenerUtil.callback(action, false);
					}
				});
	}

	/**
	 * Shows the explanation dialog, then requests the location permission.
	 * @param activity
	 * @param action
	 */
	public static void doLocationPermissionAction(Activity activity, OnSuccessListener action) {
		if (ActivityUtil.isInvalidActivity(activity)) {
			SuccessListenerUtil.callback(action, false);
			return;
		}

		showLocationPermissionDialog(activity, granted -> {
			if (granted) {
				requestLocationPermission(activity, result -> {
					if (result) {
						SuccessListenerUtil.callback(action, true);
					} else {
						SuccessListenerUtil.callback(action, false);
					}
				});
			} else {
				SuccessListenerUtil.callback(action, false);
			}
		});
	}

	/**
	 * Explains the location permission unless it is already granted.
	 * @param activity
	 * @param action
	 */
	public static void showLocationPermissionDialog(Activity activity, OnSuccessListener action) {
		if (PermissionsManager.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
			SuccessListenerUtil.callback(action, true);
		} else {
			DialogUtils.showMultiButtonDialog(activity, R.string.turn_on_position_permission_info, value -> {
				DialogUtils.dismissDialog();
				SuccessListenerUtil.callback(action, true);
			});

			DialogUtils.setLeftBtnClickListener(() -> {
				SuccessListenerUtil.callback(action, false);
			});
		}
	}

	/**
	 * Requests ACCESS_FINE_LOCATION.
	 * @param activity
	 * @param action
     */
	public static void requestLocationPermission(Activity activity, OnSuccessListener action) {
		PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity,
				new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionsResultAction() {
					@Override
					public void onGranted() {
						SuccessListenerUtil.callback(action, true);
					}

					@Override
					public void onDenied(String permission) {
						// When the system will no longer ask, the denial message is shown instead
						// of the location reminder, so the user sees only one message.
						if (!show2AppManagement(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
							CommonUtils.showLongMessage(R.string.words_position_remind);
						}
						SuccessListenerUtil.callback(action, false);
					}
				});
	}

	/**
	 * Shows the permission-denied message when the system will no longer ask for the permission.
	 * @param activity
	 * @param permission
	 * @return
	 */
	public static boolean show2AppManagement(Activity activity, String permission) {
		// False after a denial means the user chose not to be asked again, so only the system
		// settings can grant it now.
		boolean shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
		if (!shouldShowRequestPermissionRationale) {
			CommonUtils.showLongMessage(R.string.words_permission_deny);
			return true;
		}
		return false;
	}


	/**
	 * Explains the record audio permission unless it is already granted.
	 * @param activity
	 * @param action
	 */
	public static void showRecordAudioPermissionDialog(Activity activity, OnSuccessListener action) {
		// As with the other dialogs, refusing with the left button calls the action with false.
		if (PermissionsManager.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
			SuccessListenerUtil.callback(action, true);
		} else {
			DialogUtils.showMultiButtonDialog(activity, R.string.record_permission, value -> {
				DialogUtils.dismissDialog();
				SuccessListenerUtil.callback(action, true);
			});

			DialogUtils.setLeftBtnClickListener(() -> {
				SuccessListenerUtil.callback(action, false);
			});
		}
	}

	/**
	 * Requests the record audio permission.
	 * @param activity
	 * @param action
	 */
	public static void requestRecordAudioPermission(Activity activity, OnSuccessListener action) {
		PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity, new String[]{Manifest.permission.RECORD_AUDIO},
				new PermissionsResultAction() {
					@Override
					public void onGranted() {
						SuccessListenerUtil.callback(action, true);
					}

					@Override
					public void onDenied(String permission) {
						CommonUtils.showLongMessage(R.string.words_permission_deny);
						SuccessListenerUtil.callback(action, false);
					}
				});
	}

}
