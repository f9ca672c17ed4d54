/*
 * Wraps the app's private "app_cache" SharedPreferences with typed getters and setters for setting
 * flags, launcher image data, push state and a saved address list. The user id, account and
 * security code are kept through SPUtils instead. Their getters move any value still found under
 * the same key in app_cache into SPUtils and delete it from app_cache. Their setters delete that
 * key first, so a later read cannot replace the new value with the old one. Every write to
 * app_cache goes through commit, so it is saved before the method returns, and getters return a
 * fixed default when a key is absent.
 */
package com.quavatec.android.client.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.model.NBIpAddressObj;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;

public class AppCache {

	private static final String AUTHORIZE_ADMIN_CHECK = "authorize_admin_check";

	private static final String OPEN_DOOR_VIRBERATE_FLAG = "viberateFlag";

	private static final String OPEN_DOOR_VOICE_FLAG = "voiceFlag";

	public static final String TOUCH_UNLOCK = "touch_unlock";

	private static final String RESET_KEY_PASSWORD_FLAG = "resetFlag";
	
	private static final String SEND_KEY_FLAG = "sendKeyFlag";
	
	private static final String SEND_PASWD_FAG = "sendpwdFlag";
	
	private static final String delManagerFlag = "delManagerFlag";
	
	private static final String AuthorzeCheckFlag = "authorzeFlag";

	private static final String modifyManagePwdFlag = "modifyManagePwdFlag";
	
	private static final String SHOW_LOCK_SCREEN = "show_lock_screen";

	private static final String INVALID_ACCESS_FLAG = "invalid_access_flag";

	private static final String ISLOGIN = "is_login";

	private static final String UID = "uid";

	private static final String USER_ACCOUNT = "userName";

	private static final String SECURITY_CODE = "security_code";

	private static final String SEND_PASSWORD_CHECK = "send_password_check";

	private static final String SEND_EKEY_CHECK = "send_ekey_check";

	private static final String RESET_EKEY_CHECK = "reset_ekey_check";

	private static final String MODIFY_ADMIN_PASSWORD_CHECK = "modify_admin_password_check";

	private static final String DELETE_ADMIN_CHECK="delete_password_check";

	private static final String DIALOG_CHECK_SYS_TIME = "add_check_sys_time";

	private static final String KEY_IMAGE_TYPE = "image_type";//保存图片类型的sp

	private static final String KEY_USER_INFO = "user_info";//用户信息的sp

	private static final String KEY_USER_PHONE = "user_phone";//用户手机信息的sp

	private static final String REAL_NAME = "real_name";

	private static final String KEY_INFO_TIME = "info_time";//保存最新修改的时间

	private static final String KEY_FIRST_START_APP = "first_start_app_"; //第一次启动app

	private static final String KEY_SENSOR_SWITCH = "sensor_switch";  //人体感应开关

	private static final String ASYNC_KEY_TYPE = "async_key_status";//保存更新数据还是全部更新数据

	private static final String BACKGROUND_TIME = "backageground_time";//在后台的时间点

	private static final String KEY_SYNC_TIME = "key_sync_time";//钥匙同步的时间

	private static final String IS_CUSTOM_APP = "is_custom_app";

	/**
	 * All getters and setters except those routed through SPUtils read and write this one
	 * preferences file.
	 */
	private SharedPreferences cache;

	public AppCache(Context context) {
		// Every instance opens the same named file, so values written through one AppCache are
		// visible through any other.
		cache = context.getSharedPreferences("app_cache", Context.MODE_PRIVATE);
	}

	/**
	 * 保存无效开关门的检查标志
	 * @param invalidAccessFlag
     */
	public void setInvalidAccessFlag(int invalidAccessFlag) {
		Editor editor = cache.edit();
		editor.putInt(INVALID_ACCESS_FLAG, invalidAccessFlag);
		editor.commit();
	}

	/**
	 * 获取无效开关门的检查标志，默认为0
	 */
	public int getInvalidAccessFlag() {
		// A flag that was never saved reads as 0.
		return cache.getInt(INVALID_ACCESS_FLAG, 0);
	}

	public void setauthorizeadmincheck(boolean b) {
		Editor editor = cache.edit();
		editor.putBoolean(AUTHORIZE_ADMIN_CHECK, b);
		editor.commit();
	}

	// 开门音效
	public void setOpenDoorVoice(int b) {
		Editor editor = cache.edit();
		editor.putInt(OPEN_DOOR_VOICE_FLAG, b);
		editor.commit();
	}

	public int getOpenDoorVoice() {
		// Unlike most flags here, the voice setting defaults to 1 when it was never saved.
		return cache.getInt(OPEN_DOOR_VOICE_FLAG, 1);
	}

	// 开门震动效果
	public void setOpenDoorVirberateFlag(int b) {
		Editor editor = cache.edit();
		editor.putInt(OPEN_DOOR_VIRBERATE_FLAG, b);
		editor.commit();
	}
	//触屏开锁
	public void setTouchUnlock(int b){
		Editor editor = cache.edit();
		editor.putInt(TOUCH_UNLOCK, b);
		editor.commit();
	}

	public int getTouchUnlock(){
		// The touch unlock setting also defaults to 1 when unset.
		return cache.getInt(TOUCH_UNLOCK, 1);
	}

	public void setResetKeyPassword(int isReset){
		Editor editor = cache.edit();
		editor.putInt(RESET_KEY_PASSWORD_FLAG, isReset);
		editor.commit();
	}

	// 是否显示锁屏
	public void setLockScreen(boolean b) {
		Editor editor = cache.edit();
		editor.putBoolean(SHOW_LOCK_SCREEN, b);
		editor.commit();
	}

	public boolean showLockScreen() {
		return cache.getBoolean(SHOW_LOCK_SCREEN, false);
	}
	//电子钥匙是否需要验证管理员密码
	public void setSendKeyFlag(int notFlag){
		Editor editor = cache.edit();
		editor.putInt(SEND_KEY_FLAG, notFlag);
		editor.commit();
	}

	public void setSendPWDFlag(int notFlag){
		Editor editor = cache.edit();
		editor.putInt(SEND_PASWD_FAG, notFlag);
		editor.commit();
	}
	
	public void setDeleteAdminCheck(int check){
		Editor editor = cache.edit();
		editor.putInt(delManagerFlag, check);
		editor.commit();
	}
	
	public void setAuthorizeCheck(int check){
		Editor editor = cache.edit();
		editor.putInt(AuthorzeCheckFlag, check);
		editor.commit();
	}
	
	public void setModifyManagePwdFlag(int check){
		Editor editor = cache.edit();
		editor.putInt(modifyManagePwdFlag, check);
		editor.commit();
	}

	/**
	 * 是否登陆成功
	 * @param b
	 */
	public void setLogin(boolean b) {
		Editor editor = cache.edit();
		editor.putBoolean(ISLOGIN, b);
		editor.commit();
	}

	/**
	 * 返回是否登陆
	 */
	public boolean isLogin(){
		return cache.getBoolean(ISLOGIN, false);
	}

	/**
	 * 设置不再显示广告
	 *
	 * @param b
	 */
	public void closeAd(boolean b) {
		// The key is scoped per user by prefixing the user id, e.g. id "42" gives "42_close_ad".
		// With no stored id, the key is just "_close_ad". Calling getUserId here may also trigger
		// its one-time migration.
		SPUtils.put(getUserId() + "_close_ad", b);
	}

	/**
	 * 是否关闭了广告页面
	 */
	public boolean isCloseAd() {
		return (boolean) SPUtils.get(getUserId() + "_close_ad", false);
	}
	/**
	 * 设置用户ID
	 *
	 * @param uid
	 *            用户ID
	 */
	public void setUserId(String uid) {
		// Removing the app_cache copy first is required, because otherwise the next getUserId
		// would find it and copy the stale value over this new one.
		if (contains(UID)) {
			remove(UID);
		}

		SPUtils.put(MyApplication.getInstance(), UID, uid);

	}

	/**
	 * 获取用户ID
	 */
	public String getUserId() {
		String uid = "";
		// Migration path: a value still in app_cache is copied into SPUtils and then deleted, so
		// only the first call after an upgrade takes this branch and later calls read SPUtils.
		if (contains(UID)) {
			uid = cache.getString(UID, "");
			SPUtils.put(MyApplication.getInstance(), UID, uid);
			remove(UID);
		}else{
			uid = (String) SPUtils.get(MyApplication.getInstance(), UID, "");
		}
		return uid;
	}

	public void setUserAccount(String uid) {
		// Same ordering as setUserId: the app_cache copy must go first, or getUserAccount would
		// restore the old account.
		if (contains(USER_ACCOUNT)) {
			remove(USER_ACCOUNT);
		}
		SPUtils.put(MyApplication.getInstance(), USER_ACCOUNT, uid);
	}

	public String getUserAccount() {
		String uid = "";
		// Same one-time move from app_cache into SPUtils as getUserId, and it returns "" when
		// neither store holds a value.
		if (contains(USER_ACCOUNT)) {
			uid = cache.getString(USER_ACCOUNT, "");
			SPUtils.put(MyApplication.getInstance(), USER_ACCOUNT, uid);
			remove(USER_ACCOUNT);
		}else{
			uid = (String) SPUtils.get(MyApplication.getInstance(), USER_ACCOUNT, "");
		}
		return uid;
	}

	/**
	 * 设置用户token
	 *
	 * @param token
	 *            用户token
	 */
	public void setSecurityCode(String token) {
		// Deleting the app_cache copy first keeps getSecurityCode from overwriting the new token
		// with an old one.
		if (contains(SECURITY_CODE)) {
			remove(SECURITY_CODE);
		}
		SPUtils.put(MyApplication.getInstance(), SECURITY_CODE, token);

	}

	/**
	 * 获取用户token
	 */
	public String getSecurityCode() {
		String security_code = "";
		// Copies any leftover app_cache token into SPUtils once and deletes it, then returns the
		// SPUtils value on every later call.
		if (contains(SECURITY_CODE)) {
			security_code = cache.getString(SECURITY_CODE, "");
			SPUtils.put(MyApplication.getInstance(), SECURITY_CODE, security_code);
			remove(SECURITY_CODE);
		}else{
			security_code = (String) SPUtils.get(MyApplication.getInstance(), SECURITY_CODE, "");
		}
		return security_code;
	}
	/**
	 * 设置启动页图片的地址
	 *
	 * @param url
	 *            地址
	 */
	public void setLauncherUrl(String url) {
		Editor editor = cache.edit();
		// The literal key must match the one read in getLauncherUrl, and the same pairing holds
		// for each launcher key below.
		editor.putString("launcher_url", url);
		editor.commit();
	}

	/**
	 * 获取启动页图片的地址
	 */
	public String getLauncherUrl() {
		return cache.getString("launcher_url", "");
	}

	/**
	 * 设置启动页图片跳转链接的地址
	 *
	 * @param url
	 *            地址
	 */
	public void setLauncherLinkUrl(String url) {
		Editor editor = cache.edit();
		editor.putString("launcher_link_url", url);
		editor.commit();
	}

	/**
	 * 获取启动页图片跳转链接的地址
	 */
	public String getLauncherLinkUrl() {
		return cache.getString("launcher_link_url", "");
	}

	/**
	 * 设置启动页图片的开始日期
	 *
	 * @param date
	 *            毫秒数
	 */
	public void setLauncherStartDate(long date) {
		Editor editor = cache.edit();
		editor.putLong("launcher_start_date", date);
		editor.commit();
	}

	/**
	 * 返回图片开始展示的日期
	 */
	public long getLauncherStartDate() {
		// A start date of 0 means no date was ever saved.
		return cache.getLong("launcher_start_date", 0);
	}

	/**
	 * 设置启动页图片的结束日期
	 *
	 * @param date
	 *            毫秒数
	 */
	public void setLauncherEndDate(long date) {
		Editor editor = cache.edit();
		editor.putLong("launcher_end_date", date);
		editor.commit();
	}

	/**
	 * 返回图片结束展示的日期
	 */
	public long getLauncherEndDate() {
		return cache.getLong("launcher_end_date", 0);
	}

	/**
	 * 退出后台的时间
	 *
	 * @param date
	 */
	public void setBackgroundTime(long date) {
		Editor editor = cache.edit();
		editor.putLong(BACKGROUND_TIME, date);
		editor.commit();
	}

	/**
	 * 返回退出后台的时间
	 */
	public long getBackgroundTime() {
		// A result of 0 means no background time was ever recorded.
		return cache.getLong(BACKGROUND_TIME, 0);
	}

	/**
	 * 获取启动页图片最后一次更新日期
	 */
	public long getLauncherUpdateDate() {
		return cache.getLong("launcher_last_update_date", 0);
	}

	/**
	 * 设置启动页图片最后一次更新日期
	 *
	 * @param date
	 *            毫秒数
	 */
	public void setLauncherUpdateDate(long date) {
		Editor editor = cache.edit();
		editor.putLong("launcher_last_update_date", date);
		editor.commit();
	}

	/**
	 * 保存android_id
	 *
	 * @param android_id
	 *            android_id
	 */
	public void setAndroidId(String android_id) {
		// Stored through SPUtils rather than app_cache, so contains and remove in this class do
		// not see this key.
		SPUtils.put("android_id", android_id);
	}

	/**
	 * 获取android_id
	 */
	public String getAndroidId() {
		return (String) SPUtils.get("android_id", "");
	}

	/**
	 * 设置启动页展示时长
	 *
	 * @param duration
	 */
	public void setLauncherDuration(int duration) {
		Editor editor = cache.edit();
		editor.putInt("launcher_duration", duration);
		editor.commit();
	}

	/**
	 * 返回启动页展示时长
	 */
	public int getLauncherDuration() {
		return cache.getInt("launcher_duration", 0);
	}

	/**
	 * 设置启动页链接类型
	 *
	 * @param type
	 */
	public void setLauncherLinkType(int type) {
		Editor editor = cache.edit();
		editor.putInt("launcher_link_type", type);
		editor.commit();
	}

	/**
	 * 返回启动页链接类型
	 */
	public int getLauncherLinkType() {
		return cache.getInt("launcher_link_type", 0);
	}

	/**
	 * 极光推送的ID
	 *
	 * @param cid
	 */
	public void setCid(String cid) {
		Editor editor = cache.edit();
		editor.putString("cid", cid);
		editor.commit();
	}

	/**
	 * 获取极光推送的ID
	 */
	public String getCid() {
		return cache.getString("cid", "");
	}

	/**
	 * 设置nb-iot地址
	 *
	 * @param data
	 */
	public void setNBData(String data) {
		Editor editor = cache.edit();
		editor.putString("nb_data", data);
		editor.commit();
	}

	/**
	 * 返回nb-iot地址
	 */
	public ArrayList<NBIpAddressObj> getNBData() {
		// The saved string is expected to be a JSON array of NBIpAddressObj, as written by
		// setNBData.
		String data = cache.getString("nb_data", "");
		if (!TextUtils.isEmpty(data)) {
			ArrayList<NBIpAddressObj> mNBIpAddressData = GsonUtil.toObject(data, new TypeToken<ArrayList<NBIpAddressObj>>() {
			});
			return mNBIpAddressData;
		}
		// A missing or empty entry yields null rather than an empty list, so callers must check
		// for null.
		return null;
	}

	/**
	 * 保存已同意隐私政策
	 */
	public void setAgreePrivacyPolicy(){
		Editor editor = cache.edit();
		// Only true is ever written, so agreement can be undone only by calling
		// remove("privacy_policy").
		editor.putBoolean("privacy_policy", true);
		editor.commit();
	}

	/**
	 * 返回是否同意
	 */
	public boolean isAgreePrivacyPolicy(){
		return cache.getBoolean("privacy_policy", false);
	}

	/**
	 * 保存推送状态，1表示打开，0表示关闭
	 *
	 * @param isPush
	 */
	public void setEnableJPush(boolean isPush) {
		Editor editor = cache.edit();
		// Stored as an int rather than a boolean, so getJpushStatus can tell "never set" (-1)
		// apart from "off" (0).
		editor.putInt("enable_push", isPush ? 1 : 0);
		editor.commit();
	}

	/**
	 * 返回是否推送
	 */
	public boolean isEnableJPush() {
		// Both "never set" (-1) and "off" (0) return false.
		if (getJpushStatus() == 1) {
			return true;
		}
		return false;
	}

	/**
	 * 推送的状态
	 *
	 * @return -1 表示未设置，1表示打开，0表示关闭
	 */
	public int getJpushStatus() {
		return cache.getInt("enable_push", -1);
	}

	/**
	 * 移除一个数据项
	 *
	 * @param key
	 */
	public void remove(String key) {
		Editor editor = cache.edit();
		// Removes the key from app_cache only, and a key held in SPUtils stays in place.
		editor.remove(key);
		editor.commit();
	}

	public boolean contains(String key) {
		// Checks app_cache only, which is how the id, account and token getters detect a value
		// that has not yet been moved to SPUtils.
		return cache.contains(key);
	}
}
