/*
 * Builds the app's HTTP POST requests to its remote lock-management service. Each public method
 * turns its arguments into form parameters, attaches a common header set, and returns an unsent
 * OkHttpUtils request for the caller to execute. All state is static and shared: one OkHttpUtils
 * client whose interceptor passes every request URL through RetrofitAPIManager.toCloudServer, the
 * application Context taken when the class loads, and a cached, escaped User-Agent. Headers come
 * from appendHeadInfo or appendHeadInfoWithVersion, which generate the User-Agent on first use and
 * read the user id, stored access token and locale afresh on every call. Most builders add the
 * current time in milliseconds as "date" plus the package name, many take the operator id from
 * MyApplication.appCache rather than from an argument, and many tag the request with its path so
 * callers can identify it.
 */
package com.quavatec.android.client.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpHeaders;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;
import com.lzy.okhttputils.request.PostRequest;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.model.CompanyAttendance;
import com.quavatec.android.client.model.Department;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.ICInfo;
import com.quavatec.android.client.model.LockInfo;
import com.quavatec.android.client.model.LockVersionInfo;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.model.Staff;
import com.quavatec.android.client.model.UserEkeyManager;
import com.quavatec.android.client.model.UserInfo;
import com.quavatec.android.client.model.Vacation;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

/**
 * Has no per-instance state, because every field is static. Instance and static builders therefore
 * share one HTTP client, one Context and one User-Agent. No builder sends anything: each returns a
 * PostRequest typed as BaseRequest, and the caller decides when and how to execute it.
 */
public class ScienerApi {

	public static final String TAG = "ScienerApi";

	/**
	 * Single client shared by all builders. The interceptor runs on each outgoing call and
	 * rebuilds the request with its URL replaced by whatever RetrofitAPIManager.toCloudServer
	 * returns for the original URL. Every other part of the request is kept. The fixed https
	 * addresses written below are therefore inputs to that mapping, not necessarily the host that
	 * is contacted.
	 */
	protected static OkHttpUtils mOKHttpUtils = OkHttpUtils.getInstance().addInterceptor(chain -> chain.proceed(
			chain.request().newBuilder().url(RetrofitAPIManager.toCloudServer(chain.request().url())).build()));
	
	/**
	 * Application Context captured once, when the class is initialised. The helpers use it for the
	 * token store, locale, package name and device id, so MyApplication.getContext() must already
	 * return a usable Context before this class is first touched.
	 */
	protected static Context mContext = MyApplication.getContext();

	/**暂时废弃*/
	@Deprecated
	public ScienerApi(Context context, OkHttpUtils okHttpUtils) {
	}
	
	/**
	 * Cached User-Agent after escaping. Null or empty means it has not been generated yet. The
	 * header builders check this before each call and run genUserAgent only in that case, so
	 * generation normally happens once per process.
	 */
	private static String userAgent;
	
	// 生成UserAgent，非可见ASCII字符转义为\\uXXXX
	public static void genUserAgent(Context context){
		// WebSettings.getDefaultUserAgent exists only from API 17 (JELLY_BEAN_MR1). On older
		// devices, and whenever that call throws, the JVM "http.agent" system property is used
		// instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			try {
				userAgent = WebSettings.getDefaultUserAgent(context);
			} catch (Exception e) {
				userAgent = System.getProperty("http.agent");
			}
		} else {
			userAgent = System.getProperty("http.agent");
		}
		StringBuffer sb = new StringBuffer();
		// Records whether any char needed escaping. The check below uses it to decide whether
		// PostRequest's User-Agent is overridden.
		boolean flag_userAgent = false;
		for (int i = 0, length = userAgent.length(); i < length; i++) {
			char c = userAgent.charAt(i);
			if (c <= '\u001f' || c >= '\u007f') {
				flag_userAgent = true;
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		userAgent = sb.toString();
		// PostRequest.setUserAgent is called only when escaping changed the text. A purely
		// printable-ASCII agent leaves PostRequest's setting untouched, yet is still cached in the
		// field, which stops regeneration.
		if (flag_userAgent) {
			PostRequest.setUserAgent(userAgent);
		}
		// Logs the escaped value under the literal tag "tag", not under TAG.
		Log.d("tag", "userAgent:" + userAgent);
	}

	/**
	 * Creates a fresh HttpHeaders on every call. Because of this, a new access token, user id or
	 * locale shows up in the next request that is built, while requests already built keep their
	 * old headers. The Context argument feeds only User-Agent generation and the app version; the
	 * other lookups use the class-level mContext.
	 */
	public static HttpHeaders appendHeadInfo(Context context) {
		// Lazy setup: genUserAgent runs only while the cached agent is null or empty, so the first
		// header build of a process pays for it.
		if(TextUtils.isEmpty(userAgent)){
			genUserAgent(context);
		}
		HttpHeaders headers = new HttpHeaders();
		@SuppressWarnings("deprecation")
		String version = "Android" + "-" + AppUtil.getAppVersion(context);
		headers.put("operatorUid", MyApplication.appCache.getUserId());
		headers.put("appId", Constant.appId);
		headers.put("platform", version);
		// Fixed API version header for this builder; callers that need another value use
		// appendHeadInfoWithVersion.
		headers.put("version", "2.2");
		headers.put("appSecret", Constant.appSecret);
		// Token is read from shared preferences under "access_token" with an empty-string default.
		// The header is therefore present even on requests built before any token was stored.
		headers.put("accessToken", (String) SPUtils.get(mContext, "access_token", ""));
		headers.put("language", AppUtil.getLocaleLanguage(mContext));
		headers.put("packageName",
				AppUtil.getAppPackageName(mContext));
		return headers;
	}
	
	/**
	 * Same headers as appendHeadInfo(Context), except that the "version" header carries the
	 * caller's apiversion. getVerfixCode sends "2.3" this way.
	 */
	public static HttpHeaders appendHeadInfoWithVersion(Context context, String apiversion) {
		if(TextUtils.isEmpty(userAgent)){
			genUserAgent(context);
		}
		HttpHeaders headers = new HttpHeaders();
		@SuppressWarnings("deprecation")
		String version = "Android" + "-" + AppUtil.getAppVersion(context);
		headers.put("operatorUid", MyApplication.appCache.getUserId());
		headers.put("appId", Constant.appId);
		headers.put("platform", version);
		headers.put("version", apiversion);
		headers.put("appSecret", Constant.appSecret);
		headers.put("accessToken", (String) SPUtils.get(mContext, "access_token", ""));
		headers.put("language", AppUtil.getLocaleLanguage(mContext));
		headers.put("packageName",
				AppUtil.getAppPackageName(mContext));
		return headers;
	}

	/**
	 * Builds the same headers as appendHeadInfo(Context), with the "version" header set to "2.2".
	 * appendHeadInfoWithVersion is the builder that writes its string argument into that header.
	 */
	public static HttpHeaders appendHeadInfo(Context context, String appVersion) {
		if(TextUtils.isEmpty(userAgent)){
			genUserAgent(context);
		}
		HttpHeaders headers = new HttpHeaders();
		@SuppressWarnings("deprecation")
		String version = "Android" + "-" + AppUtil.getAppVersion(context);
		headers.put("operatorUid", MyApplication.appCache.getUserId());
		headers.put("appId", Constant.appId);
		headers.put("platform", version);
		headers.put("version", "2.2");
		headers.put("appSecret", Constant.appSecret);
		headers.put("accessToken", (String) SPUtils.get(mContext, "access_token", ""));
		headers.put("language", AppUtil.getLocaleLanguage(mContext));
		headers.put("packageName",
				AppUtil.getAppPackageName(mContext));
		return headers;
	}

	/** 陌生设备登录验证账户+验证码获取账户信息*/
	public static BaseRequest newDeviceValidation(String username,
			String verificationCode) {
		// Sends the account as "userid" together with this device's id from CommonUtils.getUUID,
		// the received code and the constant platform id. The device id is taken fresh from
		// CommonUtils on each call. The returned request carries no tag.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("userid", username);
		String uniqueid = CommonUtils.getUUID(mContext);
		params.put("uniqueid", uniqueid);
		params.put("verificationCode", verificationCode);
		params.put("platId", Constant.platId);
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/user/loginNewDeviceValidation");
		return post.params(params).headers(headers);
	}

	/** 登录 */
	public static BaseRequest login(String username, String password) {
		// The password is never sent as typed; the CommonUtils.toMD5 digest goes out instead. The
		// device id, the current time, the package name and the installer name go with it, and the
		// request is tagged "/user/login" for callers that track it.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("username", username);
		params.put("password", CommonUtils.toMD5(password));
		params.put("platId", Constant.platId);
		String uniqueid = CommonUtils.getUUID(mContext);
		params.put("uniqueid", uniqueid);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		// Plain string concatenation is used, so a null installer name produces the text
		// "install:null" rather than leaving the field out.
		params.put("install", "install:" + AppUtil.getInstallerPackageName());
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/user/login");
		return post.params(params).headers(headers).tag("/user/login");
	}

	/** 注册 */
	public static BaseRequest register(int countryId, String countryCode,
			String mobile, String password, String email,
			String verificationCode) {
		// Builds a registration request holding the hashed password, the phone and email fields,
		// the code and the device details. Each string argument is put exactly as given.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.2");
		// countryId is sent only when it is positive. For example, 86 is sent as "86", while 0 or
		// a negative value leaves the parameter out entirely.
		if (countryId > 0) {
			params.put("countryId", countryId + "");
		}
		params.put("verificationCode", verificationCode);
		params.put("mobile", mobile);
		params.put("countryCode", countryCode);
		params.put("email", email);
		params.put("password", CommonUtils.toMD5(password));
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("platId", Constant.platId);
		String uniqueid = CommonUtils.getUUID(mContext);
		params.put("uniqueid", uniqueid);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));

		// Device profile sent with registration: app version, device name, locale language, OS
		// version and package name. GsonUtil.toJson serialises it into the single "userInfo"
		// parameter.
		UserInfo user = new UserInfo();
		user.setAppVersion(AppUtil.getAppVersion());
		user.setDeviceName(AppUtil.getDeviceName());
		user.setLanguage(AppUtil.getLocaleLanguage(mContext));
		user.setDeviceSystemVersion(AppUtil.getDeviceSystemVersion());
		user.setPackageName(AppUtil.getAppPackageName(mContext));
		params.put("userInfo", GsonUtil.toJson(user));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/user/register");
		return post.params(params).headers(headers);
	}

	/** 发送验证码 */
	public static BaseRequest getVerfixCode(String account, int codeType,
			int xWidth) {
		// Uses appendHeadInfoWithVersion, so the "version" header of this request reads "2.3"
		// instead of "2.2". codeType and xWidth are sent as decimal strings; for example, codeType
		// 1 becomes "1". No format check is applied to account here.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfoWithVersion(mContext, "2.3");
		params.put("account", account);
		String uniqueid = CommonUtils.getUUID(mContext);
		params.put("uniqueid", uniqueid);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		params.put("xWidth", String.valueOf(xWidth));
		params.put("codeType", String.valueOf(codeType));
		params.put("language", AppUtil.getLocaleLanguage(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/user/sendValidationCode");
		return post.params(params).headers(headers);
	}

	/** 数据同步 */
	public static BaseRequest asyncData(long time, int pageNo) {
		// Sync request for data changed since lastUpdateDate, which is sent as the decimal string
		// of the time argument. asyncData builds the request and returns it without sending; the
		// caller sends it and handles paging.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("lastUpdateDate", String.valueOf(time));
		// Example: a pageNo of 0 or -1 sends no pageNo at all, while a pageNo of 2 sends "2".
		if (pageNo > 0) { // 小于等于0则不传页码
			params.put("pageNo", String.valueOf(pageNo));
		}
		// Attaches the same device profile as register, rebuilt and serialised to JSON on every
		// sync request.
		UserInfo userInfo = new UserInfo();
		userInfo.setAppVersion(AppUtil.getAppVersion());
		userInfo.setDeviceName(AppUtil.getDeviceName());
		userInfo.setLanguage(AppUtil.getLocaleLanguage(mContext));
		userInfo.setDeviceSystemVersion(AppUtil.getDeviceSystemVersion());
		userInfo.setPackageName(AppUtil.getAppPackageName(mContext));
		params.put("userInfo", GsonUtil.toJson(userInfo));
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		// Logs the full parameter set, including the serialised device profile, at error level
		// under TAG.
		Log.e(ScienerApi.TAG, "同步接口的参数---->" + params.toString());
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/check/syncDataPage");
		return post.params(params).headers(headers).tag("/check/syncDataPage");
	}

	/**
	 * 升级检测
	 * @param operatorUid 操作用户ID
	 * @param appCode 手机平台
	 * @param version 当前版本
	 */
	public BaseRequest update(int operatorUid, int appCode, String version) {
		// Instance method, although it reads only static state. The int operatorUid argument goes
		// into the form, while the operatorUid header still comes from appCache; nothing here
		// checks that the two agree.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", String.valueOf(operatorUid));
		String uniqueid = CommonUtils.getUUID(mContext);
		params.put("uniqueid", uniqueid);
		params.put("appCode", String.valueOf(appCode));
		params.put("version", version);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/app/update");
		return post.params(params).headers(headers);
	}

	/**
	 * 锁操作错误收集
	 * @param operatorUid 操作者ID
	 * @param key 锁信息
	 * @param command 指令
	 * @param errorCode 错误码
	 * @param errorMsg 错误信息
	 */
	public BaseRequest collectionError(String operatorUid, VirtualKey key, String command, String errorCode, String errorMsg) {
		// Copies the lock id, MAC, key id and lock name out of key, so key must not be null. The
		// command, error code and message are passed through unchanged as strings.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(key.getLockId()));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("lockMac", key.getLockMac());
		params.put("keyId", String.valueOf(key.getKeyId()));
		params.put("lockName", key.getLockName());
		params.put("command", command);// commandType
		params.put("errorCode", errorCode);
		params.put("errorMsg", errorMsg);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/errorCollection/lock");
		return post.params(params).headers(headers);
	}

	/** 意见建议收集 */
	public BaseRequest suggest(String operatorUid, String content) {
		// Sends free-text feedback under the caller's operatorUid. Unlike the account requests, it
		// adds no device id.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("content", content);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/errorCollection/suggest");
		return post.params(params).headers(headers);
	}
	

	/**
	 * 修改钥匙名称
	 * @param operatorUid
	 * @param lockId
	 * @param keyId
	 * @param keyName
	 */
		public static BaseRequest modifyKeyName(String operatorUid, int lockId, int keyId, String keyName) {
			// Renames a key. The caller supplies the operator id, and the int lock and key ids are
			// sent as decimal strings.
			HttpParams params = new HttpParams();
			HttpHeaders headers = appendHeadInfo(mContext);
			params.put("operatorUid", operatorUid);
			params.put("lockId", String.valueOf(lockId));
			params.put("keyId", String.valueOf(keyId));
			params.put("keyName", keyName);
			params.put("date", Long.toString(System.currentTimeMillis()));
			params.put("packageName", AppUtil.getAppPackageName(mContext));
			PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/key/modifyKeyName");
			return post.params(params).headers(headers);
		}
	/**
	 * 删除钥匙
	 * @param uid
	 * @param lockId
	 * @param keyId
	 * @param isDeleteCurLockData
	 */
	public static BaseRequest deleteEkey(int uid, int lockId, int keyId, int isDeleteCurLockData) {
		// The form's operatorUid comes from the cached user id, while the uid argument is sent
		// separately as "uid". isDeleteCurLockData is sent under the name includeUnderlings; for
		// example, 1 becomes "1". The request is tagged "/key/delete".
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		String userId = MyApplication.appCache.getUserId();
		params.put("operatorUid", userId);
		params.put("uid", String.valueOf(uid));
		params.put("lockId", String.valueOf(lockId));
		params.put("keyId", String.valueOf(keyId));
		params.put("includeUnderlings", String.valueOf(isDeleteCurLockData));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/key/delete");
		return post.params(params).headers(headers).tag("/key/delete");
	}

	/** 删除钥匙的二次确认 */
	public static BaseRequest deleteEkeyConfirm(String operatorUid, int lockId,
			int keyId) {
		// Confirmation call that pairs with deleteEkey. It carries only the operator, the lock and
		// key ids, the time and the package name.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("keyId", String.valueOf(keyId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/deleteConfirm");
		return post.params(params).headers(headers);
	}

	/** 冻结钥匙 */
	public static BaseRequest freezeEkey(String operatorUid, String uid,
			int lockId, int keyId, int isDeleteCurLockData) {
		// Same shape as deleteEkey, but uid is a String that is put unchanged and the operator id
		// comes from the argument. isDeleteCurLockData is again sent as includeUnderlings.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("uid", uid);
		params.put("lockId", String.valueOf(lockId));
		params.put("keyId", String.valueOf(keyId));
		params.put("includeUnderlings", String.valueOf(isDeleteCurLockData));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/freeze");
		return post.params(params).headers(headers);
	}

	/**
	 * 冻结钥匙的二次确认
	 * @param operatorUid 操作人的uid
	 * @param lockId 锁ID
	 * @param keyId 钥匙ID
	 */
	public static BaseRequest freezeEkeyConfirm(String operatorUid, int lockId,
			int keyId) {
		// Confirmation call that pairs with freezeEkey, with the same three ids as
		// deleteEkeyConfirm.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("keyId", String.valueOf(keyId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/freezeConfirm");
		return post.params(params).headers(headers);
	}

	/** 解冻钥匙 */
	public BaseRequest unfreezeEKey(String operatorUid, String uid,
			int lockId, int keyId, int isDeleteCurLockData) {
		// Mirror of freezeEkey aimed at the unfreeze path. It is an instance method, whereas
		// freezeEkey is static.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("uid", uid);
		params.put("lockId", String.valueOf(lockId));
		params.put("keyId", String.valueOf(keyId));
		params.put("includeUnderlings",String.valueOf(isDeleteCurLockData));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/unfreeze");
		return post.params(params).headers(headers);
	}

	/** 获取指定锁下的所有用户列表,用户名增加钥匙状态*/
	public BaseRequest getallekeyByLock(String tag, String operatorUid, int lockId,
			String searchStr, String status, int pageNo, int pageSize) {
		// Paged listing. pageNo and pageSize are sent as given, with no lower bound applied. The
		// caller's tag is attached, so the caller chooses its own identifier. status is sent under
		// the name keyStatus.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("searchStr", searchStr);
		params.put("keyStatus", status);
		params.put("pageNo", String.valueOf(pageNo));
		params.put("pageSize", String.valueOf(pageSize));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/key/listUser");
		return post.params(params).headers(headers).tag(tag);
	}

	/** 解冻钥匙确认 */
	public static BaseRequest unfreezeEKeyConfirm(String operatorUid,
			int lockId, int keyId) {
		// Confirmation call that pairs with unfreezeEKey, with the same ids as the other
		// confirmation builders.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("keyId", String.valueOf(keyId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/unfreezeConfirm");
		return post.params(params).headers(headers);
	}
	/**
	 * 发送钥匙给用户
	 * @param lockId id
	 * @param userName 用户名
	 * @param startTime 开始时间
	 * @param finishTime 结束时间
	 * @param userNameLock 昵称
	 * @param remart 备注
	 * @param remoteUnlockSwitch 远程开锁开关
	 * @param isUnlock 钥匙权限
	 * @param virtualKey 授权的锁信息
	 * @param optType 创建用户标志
	 * @param phoneCode 国家码
	 * @param faceAuthencation 人脸认证，仅1或2时上传
	 * @param idcard 身份证
	 * @param isCanPhoto 是否可拍照开锁
	 * @param weixinSwitch 权限限制
	 */
	public static BaseRequest sendEkey(int lockId, String userName,
			long startTime, long finishTime, String userNameLock, String remart,
			int remoteUnlockSwitch, int isUnlock, VirtualKey virtualKey,
			int optType, String phoneCode, int faceAuthencation, String idcard,
			int isCanPhoto, int weixinSwitch) {
		// The operator is the cached user id. Start and end times are turned into decimal strings
		// with Long.toString; for example, a startTime of 0 is sent as "0". The header comes from
		// the two-argument overload.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.2");
		String operatorUid = MyApplication.appCache.getUserId();
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("receiverUsername", userName);
		params.put("keyNameForAdmin", userNameLock);
		params.put("startDate", Long.toString(startTime));
		params.put("endDate", Long.toString(finishTime));
		params.put("remarks", remart);
		params.put("isRemoteUnlock", String.valueOf(remoteUnlockSwitch));
		params.put("keyRight", String.valueOf(isUnlock));
		// virtualKey must not be null, because its key type is read here for logging and again for
		// branching below.
		LogUtil.d("key.getKeyType():" + virtualKey.getKeyType());
		// Type 4 is the only key type that adds the daily start and end, the weekday list and the
		// keyType field. For any other type, keyType is not sent at all.
		if (virtualKey.getKeyType() == 4) {
			params.put("startDay", Long.toString(virtualKey.getStartDay()));
			params.put("endDay", Long.toString(virtualKey.getEndDay()));
			params.put("weekDays", virtualKey.getWeekDays());
			params.put("keyType", String.valueOf(virtualKey.getKeyType()));
		}
		params.put("createUser", String.valueOf(optType));
		params.put("countryCode", phoneCode);
		// Face authentication is sent only for the values 1 and 2. A value of 0, or any other
		// value, leaves the field off.
		if (faceAuthencation == 1 || faceAuthencation == 2){
			params.put("faceAuthentication", String.valueOf(faceAuthencation));
		}
		// idNumber is left out when idcard is null or empty, because TextUtils.isEmpty covers both
		// cases.
		if (!TextUtils.isEmpty(idcard)){
			params.put("idNumber", idcard);
		}
		params.put("isCameraEnable", String.valueOf(isCanPhoto));
		params.put("rightLimited", String.valueOf(weixinSwitch));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/key/send");
		return post.params(params).headers(headers);
	}

	/** 修改钥匙有效时间 */
	public BaseRequest updateEkeyTime(String operatorUid, int uid,
			int lockId, int keyId, Long startTime, Long finishTime) {
		// startTime and finishTime are boxed Longs. Long.toString unboxes them, so a null argument
		// throws a NullPointerException while the request is being built.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("uid", String.valueOf(uid));
		params.put("lockId", String.valueOf(lockId));
		params.put("keyId", String.valueOf(keyId));
		params.put("startDate", Long.toString(startTime));
		params.put("endDate", Long.toString(finishTime));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/updateKeyDate");
		return post.params(params).headers(headers);
	}

	/**
	 * 修改周期性钥匙的开始或结束时间
	 * @param manager
	 */
	public static BaseRequest updateCyclicKeyPeriod(UserEkeyManager manager) {
		// Uses the same path as updateEkeyTime but adds the daily window and the weekday list.
		// startDate, endDate, startDay and endDay are read directly as fields of manager, while
		// the ids and weekDays come through getters. manager must not be null.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		String operatorUid = MyApplication.appCache.getUserId();
		params.put("operatorUid", operatorUid);
		params.put("uid", String.valueOf(manager.getUid()));
		params.put("lockId", String.valueOf(manager.getLockId()));
		params.put("keyId", String.valueOf(manager.getKeyId()));
		params.put("startDate", Long.toString(manager.startDate)); //开始时间
		params.put("endDate", Long.toString(manager.endDate)); //结束时间
		params.put("startDay", Long.toString(manager.startDay)); //每天开始时间
		params.put("endDay", Long.toString(manager.endDay)); //每天结束时间
		params.put("weekDays", manager.getWeekDays()); //每周预约日
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/updateKeyDate");
		return post.params(params).headers(headers);
	}

	/** 修改钥匙时间二次确认 */
	public static BaseRequest updateEkeyTimeConfirm(String operatorUid,
			int lockId, int keyId) {
		// Confirmation call that pairs with the key-date updates. It builds the headers before the
		// params, which has no effect on the result.
		HttpHeaders headers = appendHeadInfo(mContext);
		HttpParams params = new HttpParams();
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("keyId", String.valueOf(keyId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/updateKeyDateConfirm");
		return post.params(params).headers(headers);
	}

	/**
	 * 重置钥匙
	 * @param operatorUid 当前用户ID
	 * @param lockId 锁的id
	 * @param lockFlagPos 锁标志位
	 */
	public BaseRequest resetEkey(String operatorUid, int lockId, int lockFlagPos) {
		// lockFlagPos is sent as a decimal string next to the lock id. No key id is involved in
		// this call.
		HttpHeaders headers = appendHeadInfo(mContext);
		HttpParams params = new HttpParams();
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("lockFlagPos", String.valueOf(lockFlagPos));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/reset");
		return post.params(params).headers(headers);
	}

	/** 修改用户信息 */
	public BaseRequest updateUserInfo(String operatorUid, String nickname) {
		// String.valueOf returns a String argument unchanged, but turns null into the four-letter
		// text "null" instead of dropping the field.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", String.valueOf(operatorUid));
		params.put("nickname", nickname);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/user/updateUserInfo");
		return post.params(params).headers(headers);
	}

	/** 获取用户个人信息 */
	public BaseRequest getUserInfo(String operatorUid) {
		// Reads the profile of the given operator and adds this device's id from
		// CommonUtils.getUUID.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", String.valueOf(operatorUid));
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/user/getUserInfo");
		return post.params(params).headers(headers);
	}

	/** 邮箱绑定手机 */
	public BaseRequest emailbindPhone(String operatorUid, String phoneCode,
			String mobile, String validationCode) {
		// Binds a phone number: the country code, mobile number and verification code are sent
		// alongside the device id.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("countryCode", phoneCode);
		params.put("mobile", mobile);
		params.put("verificationCode", validationCode);
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/user/bindMobile");
		return post.params(params).headers(headers);
	}

	/** 手机绑定邮箱 */
	public static BaseRequest phoneBindEmail(String operatorUid, String email,
			String validationCode) {
		HttpParams params = new HttpParams();
		// Uses the two-argument header overload. The email and verification code are sent with the
		// device id.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", operatorUid);
		params.put("email", email);
		params.put("verificationCode", validationCode);
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/user/bindEmail");
		return post.params(params).headers(headers);
	}

	/** 解除邮箱绑定 */
	public static BaseRequest unbindEmail(String operatorUid) {
		// Reuses the same path as phoneBindEmail, but sends no verification code and puts a blank
		// email value.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("email", "");
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/user/bindEmail");
		return post.params(params).headers(headers);
	}

	/**
	 * 获取键盘密码
	 * @param keyboardPwdName 密码名称
	 * @param lockId 哪把锁的ID
	 * @param keyboardVersion 版本号
	 * @param keyboardPwdType 密码类型
	 * @param isClear 是否要清除原有的键盘密码
	 * @param startDate 开始时间
	 * @param endDate 结束时间
	 */
	public static BaseRequest getKeyBoardPassword(String keyboardPwdName,
			int lockId, int keyboardVersion, int keyboardPwdType,
			int isClear, Long startDate, Long endDate) {
		// The operator id comes from the cache, and isClear is sent under the name isExclusive.
		// startDate and endDate are boxed, so a null value throws when Long.toString unboxes it.
		// The parameters are logged at error level, and the request is tagged "/keyboardPwd/get".
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("keyboardPwdName", keyboardPwdName);
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("isExclusive", String.valueOf(isClear)); //是否清空键盘密码
		params.put("lockId", String.valueOf(lockId));
		params.put("keyboardPwdVersion", String.valueOf(keyboardVersion));
		params.put("keyboardPwdType", String.valueOf(keyboardPwdType));
		params.put("startDate", Long.toString(startDate));
		params.put("endDate", Long.toString(endDate));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		Log.e(ScienerApi.TAG, "发送键盘密码参数---->" + params.toString());
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/keyboardPwd/get");
		return post.params(params).headers(headers).tag("/keyboardPwd/get");
	}

	/** 发送键盘密码 */
	public static BaseRequest sendKeyBoardPassword(String operatorUid,
			int keyboardPwdId, String userName, String phoneCode,
			int isNameOrPassword) {
		// String.valueOf turns a null userName or phoneCode into the text "null" rather than
		// leaving the field out. isNameOrPassword is sent under the name sendType.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("keyboardPwdId", String.valueOf(keyboardPwdId));
		params.put("receiverUsername", String.valueOf(userName));
		params.put("receiverAccount", String.valueOf(phoneCode));
		params.put("sendType", String.valueOf(isNameOrPassword));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/keyboardPwd/send");
		return post.params(params).headers(headers);
	}

	/** 获取指定锁下的键盘密码发送记录*/
	public BaseRequest getKeyBoardPasswordRecord(String tag, String operatorUid, int lockId,
			String searchStr, String keyboardPwdType, long startDate, long endDate,
			int pageNo, int pageSize) {
		// The keyboardPwdType string is sent under the name pwdStatus. The date range and the
		// paging values are sent as given, and the caller's tag identifies the request.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("searchStr", searchStr);
		params.put("pwdStatus", keyboardPwdType);
		params.put("startDate", String.valueOf(startDate));
		params.put("endDate", String.valueOf(endDate));
		params.put("pageNo", String.valueOf(pageNo));
		params.put("pageSize", String.valueOf(pageSize));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/keyboardPwd/listSendRecords");
		return post.params(params).headers(headers).tag(tag);
	}

	/**
	 * 添加自定义密码
	 * @param keyboardPwdName 密码的名称
	 * @param lockId 当前锁的id
	 * @param keyboardPwdType 密码类型
	 * @param password 密码
	 * @param startDate 开始时间
	 * @param endDate 结束时间
	 * @param addType 添加类型
	 * @return
	 */
	public static BaseRequest addCustomizedPassword(String keyboardPwdName, int lockId, int keyboardPwdType, String password, long startDate, long endDate,int addType){
		// The operator id comes from the cache. The password text is sent as typed under
		// keyboardPwd, not hashed, and the request is tagged "/keyboardPwd/add".
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("keyboardPwdName", keyboardPwdName);
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("lockId", String.valueOf(lockId));
		params.put("keyboardPwdType", String.valueOf(keyboardPwdType));
		params.put("keyboardPwd", password);
		params.put("startDate", String.valueOf(startDate));
		// Example: type 2 sends startDate only, while type 3 sends both startDate and endDate.
		if(keyboardPwdType != 2){ //类型2不传结束时间
			params.put("endDate", String.valueOf(endDate));
		}
		params.put("addType", String.valueOf(addType));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/keyboardPwd/add");
		return post.params(params).headers(headers).tag("/keyboardPwd/add");
	}
	
	/**
	 * 修改键盘密码及其有效时间
	 * @param lockId
	 * @param keyboardPwd 原密码
	 * @param newKeyboardPwd 新密码，为空则不传
	 * @param startDate 开始时间，与结束时间都大于0时才传
	 * @param endDate 结束时间
	 * @param changeType 修改类型
	 */
	public static BaseRequest changeKeyboardPassword(int lockId, String keyboardPwd, String newKeyboardPwd,long startDate,long endDate, int changeType){
		// The operator id comes from the cache, and the current password is always sent under
		// keyboardPwd. The request is tagged "/keyboardPwd/change".
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("lockId", String.valueOf(lockId));
		params.put("keyboardPwd",keyboardPwd);
		// A null or empty new password is left out, so the request can change only the validity
		// period.
		if(!TextUtils.isEmpty(newKeyboardPwd)){
			params.put("newKeyboardPwd",newKeyboardPwd);
		}
		// Both dates must be positive for either to be sent. Example: start 1000 with end 0 sends
		// neither date, while start 1000 with end 2000 sends both.
		if(startDate>0&&endDate>0){
			params.put("startDate",String.valueOf(startDate));
			params.put("endDate",String.valueOf(endDate));
		}
		params.put("changeType",String.valueOf(changeType));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/keyboardPwd/change");
		return post.params(params).headers(headers).tag("/keyboardPwd/change");
	}

	/**
	 * 删除键盘密码
	 * @param operatorUid 当前用户ID
	 * @param keyboardPwdId 键盘密码id
	 * @param deleteType 删除类型
	 */
	@Deprecated
	public static BaseRequest deleteKeyboardPassword(String operatorUid, int keyboardPwdId, int deleteType) {
		// Sends the password id and deleteType as decimal strings under the caller's operator id.
		// The request carries no tag.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("keyboardPwdId", String.valueOf(keyboardPwdId));
		params.put("deleteType", String.valueOf(deleteType));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/keyboardPwd/delete");
		return post.params(params).headers(headers);
	}

	/**
	 * 获取操作记录
	 * @param lockId
	 * @param userName 搜索关键字
	 * @param recordType 记录的类型
	 * @param startDate 开始时间
	 * @param finishDate 结束时间
	 * @param recordPage page
	 * @param pageItemNumber 每页多少条数据
	 * @param timezoneOffset 偏移量
	 */
	public static BaseRequest getLockRecords(int lockId, String userName,
			int recordType, long startDate, long finishDate, int recordPage, int pageItemNumber, long timezoneOffset) {
		HttpParams params = new HttpParams();
		// The operator id comes from the cache, and the userName search text is sent as searchStr.
		// timezoneOffset is sent as timezoneRawOffSet without conversion, so its unit is whatever
		// the caller passes. The parameters are logged at error level.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		String operatorUid = MyApplication.appCache.getUserId();
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("searchStr", userName);
		params.put("recordType", String.valueOf(recordType));
		params.put("startDate", Long.toString(startDate));
		params.put("endDate", Long.toString(finishDate));
		params.put("pageNo", String.valueOf(recordPage));
		params.put("pageSize", String.valueOf(pageItemNumber));
		params.put("timezoneRawOffSet", String.valueOf(timezoneOffset));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		Log.e(ScienerApi.TAG, "获取开锁记录 params--->" + params.toString());
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/lockRecords/listForAdmin");
		return post.params(params).headers(headers)
				.tag("/lockRecords/listForAdmin");
	}
	
	/** 上传车位锁移动记录 */
	public static BaseRequest uploadRemoveparklock(String operatorUid, int lockId,
			String moveDates) {
		// moveDates is passed through unchanged as a single string, so any list formatting is the
		// caller's job.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("moveDates", moveDates);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/lockRecords/moveParkingLock");
		return post.params(params).headers(headers);
	}

	/**
	 * 获取锁ID
	 * @param operatorUid 当前用户ID
	 * @param userid 登录的用户ID
	 * @param lockName 锁的名称
	 * @param lockMac 锁的mac地址
	 */
	public BaseRequest getLockId(int operatorUid, int userid, String lockName,
			String lockMac) {
		// Both the int operatorUid and the int userid are sent as decimal strings, together with
		// the lock name and MAC.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", String.valueOf(operatorUid));
		params.put("userid", String.valueOf(userid));
		params.put("lockName", lockName);
		params.put("lockMac", lockMac);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/room/getId");
		return post.params(params).headers(headers);
	}

	/** 修改登录密码 */
	public BaseRequest modifyAccont(String userAccount, String oldPassword,
			String newPassword, long time) {
		// userAccount is sent as operatorUid, and both the old and new passwords are hashed with
		// CommonUtils.toMD5 before they are sent.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", userAccount);
		params.put("oldPassword", CommonUtils.toMD5(oldPassword));
		params.put("newPassword", CommonUtils.toMD5(newPassword));
		params.put("date", Long.toString(time));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/user/changePassword");
		return post.params(params).headers(headers);
	}


	/** 上传开锁记录 */
	public static BaseRequest sendLockRecords(String operatorUid, int lockId,
			String records) {
		// The records string is uploaded unchanged. The full parameter set is logged at debug
		// level under TAG.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("records", records);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		Log.d(TAG, "上传操作记录的参数----->" + params.toString());
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/lockRecords/fromLock");
		return post.params(params).headers(headers);
	}

	/** 验证密码 */
	public static BaseRequest checkPassword(String operatorUid, String password) {
		// Sends the MD5 digest of the password for the server to check against the operator's
		// account.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("password", CommonUtils.toMD5(password));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/user/checkPassword");
		return post.params(params).headers(headers);
	}

	/** 找回密码 */
	public static BaseRequest resetPassword(String username,
			String verificationCode, String password) {
		HttpParams params = new HttpParams();
		// Account recovery by verification code. The new password is hashed with toMD5, and the
		// device id is attached.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("account", username);
		params.put("verificationCode", verificationCode);
		params.put("newPassword", CommonUtils.toMD5(password));

		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/user/resetPassword");
		return post.params(params).headers(headers);
	}

	/** 重置键盘密码 */
	public BaseRequest resetKeyboardPassword(int operatorUid, int lockId, String pwdInfo, long timestamp) {
		// pwdInfo and timestamp come from the caller and are sent unchanged, apart from the
		// decimal conversion of timestamp. The parameters are logged at error level.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", String.valueOf(operatorUid));
		params.put("lockId", String.valueOf(lockId));
		params.put("pwdInfo", pwdInfo);
		params.put("timestamp", String.valueOf(timestamp));
		params.put("date", String.valueOf(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		Log.e(ScienerApi.TAG, "重置键盘密码 params--->" + params);
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/keyboardPwd/reset");
		return post.params(params).headers(headers);
	}
	
	/**
	 * 键盘密码重命名
	 * @param keyboardPwdId
	 * @param keyboardPwdName
	 */
	public static BaseRequest renameKeyBoardPassword(int keyboardPwdId, String keyboardPwdName) {
		// Renames a password by its id under the cached operator id. The request carries no tag.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("keyboardPwdId", String.valueOf(keyboardPwdId));
		params.put("keyboardPwdName", keyboardPwdName);
		params.put("date", String.valueOf(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/keyboardPwd/rename");
		return post.params(params).headers(headers);
	}
	
	/**
	 *  设置提醒模式
	 */ 
    public static BaseRequest setAlertMode(int isOn, int alertMode){
		// isOn and alertMode are sent as decimal strings for the cached user.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		String operatorUid = MyApplication.appCache.getUserId();
		params.put("operatorUid", operatorUid);
		params.put("isOn", String.valueOf(isOn));
		params.put("alertMode", String.valueOf(alertMode));

		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/user/setAlertMode");
		return post.params(params).headers(headers);
	}
	
	/**
	 * 同步监听事件flag到后台
	 * @param operatorUid
	 * @param lockId 锁的id
	 * @param keyId 钥匙的id
	 * @param monitorFlag 监听事件表标志位
	 */
	public BaseRequest updateMonitorFlag(String operatorUid, int lockId,
			int keyId, int monitorFlag) {
		// monitorFlag is sent as a decimal int for a single key, identified by the lock and key
		// ids.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("keyId", String.valueOf(keyId));
		params.put("monitorFlag", String.valueOf(monitorFlag));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/updateMonitorFlag");
		return post.params(params).headers(headers);
	}
	
	/**
	 * 添加分组
	 * @param operatorUid
	 * @param groupName
	 */
	public BaseRequest addKeyGroup(String operatorUid, String groupName) {
		// Creates a key group named groupName for the given operator.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("groupName", groupName);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/keyGroup/add");
		return post.params(params).headers(headers);
	}
	
	/**
	 * 删除分组
	 * @param operatorUid
	 * @param groupId
	 */
	public BaseRequest deleteKeyGroup(String operatorUid,int groupId){

		// Removes a group by id. The key assignments affected are left for the server to handle.
		HttpParams params=new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid",operatorUid);
		params.put("groupId",String.valueOf(groupId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post=mOKHttpUtils.post("https://servlet.ttlock.com/keyGroup/delete");
		return post.params(params).headers(headers);
	}
	
	/**
	 * 编辑分组
	 * @param operatorUid
	 * @param groupId
	 * @param groupName
	 */
	public BaseRequest modifyKeyGroupName(String operatorUid, int groupId,
			String groupName) {
		// Renames an existing group; both the id and the new name are required.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("groupId", String.valueOf(groupId));
		params.put("groupName", groupName);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/keyGroup/modify");
		return post.params(params).headers(headers);
	}
	
	/**
	 * 分配分组
	 * @param operatorUid
	 * @param groupId
	 * @param keyId
	 */
	public BaseRequest modifyKeyGroup(String operatorUid, int groupId, int keyId) {
		// Assigns one key to a group, using the key path rather than the keyGroup path.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("groupId", String.valueOf(groupId));
		params.put("keyId", String.valueOf(keyId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/modifyGroup");
		return post.params(params).headers(headers);
	}
	
	/**
	 * 授权管理员
	 * @param operatorUid
	 * @param lockId
	 * @param keyId
	 */
	public static BaseRequest authorizeKeyForUser(String operatorUid, int lockId, int keyId) {
		// Grants admin rights on one key of one lock. Static, unlike unAuthorizeKeyForUser.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("keyId", String.valueOf(keyId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/authorize");
		return post.params(params).headers(headers);
	}
	
	/**
	 * 取消授权
	 * @param operatorUid
	 * @param lockId
	 * @param keyId
	 */
	public BaseRequest unAuthorizeKeyForUser(String operatorUid, int lockId, int keyId) {
		// Reverses authorizeKeyForUser with the same three parameters.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("lockId", String.valueOf(lockId));
		params.put("keyId", String.valueOf(keyId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils
				.post("https://servlet.ttlock.com/key/unauthorize");
		return post.params(params).headers(headers);
	}
	
	/**
	 *  上传有效密码数量
	 */
	public  BaseRequest setValidPwdNum(int operatorUid, int lockId, int num){
		// Reports the lock's count of valid passwords, with num sent as validPwdNum.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", String.valueOf(operatorUid));
		params.put("lockId", String.valueOf(lockId));
		params.put("validPwdNum", String.valueOf(num));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/room/setValidPwdNum");
		return post.params(params).headers(headers);
	}
	
	/**
	 * 过期钥匙列表
	 * @param operatorUid
	 * @param pageNo
	 * @param pageSize
	 */
	public BaseRequest getExpireKeyList(String operatorUid, int pageNo, int pageSize) {
		// Paged list of expired keys for the given operator. Page values are sent as given.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("pageNo", String.valueOf(pageNo));
		params.put("pageSize", String.valueOf(pageSize));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/key/getExpireKeyList");
		return post.params(params).headers(headers);
	}
	
	/**
	 * 添加IC卡
	 * @param operatorUid
	 * @param lockId
	 * @param cardName
	 * @param cardNo
	 * @param startDate
	 * @param endDate
	 * @param isInclTemplate
	 */
	@Deprecated
	public static BaseRequest addICCard(int operatorUid, int lockId, String cardName, String cardNo, long startDate, long endDate, int isInclTemplate) {
		// isInclTemplate is sent as isRemoteAdd. Unlike most builders here, it adds no date and no
		// packageName parameter.
		HttpHeaders headers = appendHeadInfo(mContext);
		HttpParams params = new HttpParams();
        params.put("operatorUid", String.valueOf(operatorUid));
		params.put("lockId", String.valueOf(lockId));
        params.put("cardName", cardName);
        params.put("cardNumber", cardNo);
        params.put("startDate", String.valueOf(startDate));
        params.put("endDate", String.valueOf(endDate));
		params.put("isRemoteAdd", String.valueOf(isInclTemplate));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/identityCard/add");
        return postRequest.params(params).headers(headers).tag("/identityCard/add");
    }
	
	/**
	 * 获取IC列表
	 * @param operatorUid 当前
	 * @param lockId id
	 * @param keyword 关键字
	 * @param pageNo page
	 * @param pageSize 每页多少条
	 */
	public BaseRequest getICCardList(String operatorUid, int lockId, String keyword, int pageNo, int pageSize) {
        // Paged card list filtered by keyword, which is sent as searchStr. The request is tagged
        // "/identityCard/list".
        HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext);
        params.put("operatorUid", String.valueOf(operatorUid));
		params.put("lockId", String.valueOf(lockId));
		params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("searchStr", keyword);
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/identityCard/list");
        return postRequest.params(params).headers(headers).tag("/identityCard/list");
    }
	
	/**
	 * 删除IC
	 * @param operatorUid 当前登录用户ID
	 * @param lockId id
	 * @param cardId IC卡的ID
	 * @param clearType 删除类型
	 * @param tag 标志
	 */
	public static BaseRequest deleteICCard(int operatorUid, int lockId, int cardId, int clearType, Object tag) {
		// clearType is sent under the name type. The tag is any object the caller supplies, which
		// lets several delete calls be told apart.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", String.valueOf(operatorUid));
		params.put("lockId", String.valueOf(lockId));
        params.put("cardId", String.valueOf(cardId));
		params.put("type", String.valueOf(clearType));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/identityCard/delete");
		return postRequest.params(params).headers(headers).tag(tag);
	}
	
	/**
	 * 更新卡信息
	 * @param lockId 当前锁的id
	 * @param cardId 卡id
	 * @param cardName 卡的名称
	 * @param startDate 有效的开始时间
	 * @param endDate 有效的结束时间
	 * @param tag 标志
	 * @return
	 */
	public static BaseRequest updateICInfo(int lockId, int cardId, String cardName, long startDate, long endDate, Object tag) {
		// The operator id comes from the cache. The name and validity window are replaced
		// together, and the caller's tag is attached.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("lockId", String.valueOf(lockId));
        params.put("cardId", String.valueOf(cardId));
		params.put("cardName", cardName);
        params.put("startDate", String.valueOf(startDate));
        params.put("endDate", String.valueOf(endDate));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/identityCard/update");
		return postRequest.params(params).headers(headers).tag(tag);
	}

	/**
	 * 修改钥匙在管理员处的名称
	 */
	public static BaseRequest modifyKeynameForAdmin(int keyId, String keyNameForAdmin) {
		// Sets the name a key shows to its admin. The operator id comes from the cache.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("keyId", String.valueOf(keyId));
		params.put("keyNameForAdmin", keyNameForAdmin);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/key/modifyKeyNameForAdmin");
		return post.params(params).headers(headers).tag("/key/modifyKeyNameForAdmin");
	}

	/**
	 * 清除锁上的钥匙
	 * @param operatorUid 当前登录用户的ID
	 * @param lockId id
	 */
	public BaseRequest clearEKey(String operatorUid, int lockId) {
		// Clears the keys of one lock. String.valueOf maps a null operatorUid to "null".
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", String.valueOf(operatorUid));
		params.put("lockId", String.valueOf(lockId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/key/clear");
		return post.params(params).headers(headers).tag("/key/clear");
	}

	/**
	 * 获取国家列表信息
	 */
	public BaseRequest getCountryList() {
		// The locale language is sent both as a header and as a form parameter. No operator id is
		// sent in the form.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("language", AppUtil.getLocaleLanguage(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/system/listCountry");
		return post.params(params).headers(headers).tag("/system/listCountry");
		
	}
	
	/**
	 * 添加指纹
	 * @param operatorUid
	 * @param lockId
	 * @param cardName 指纹名称
	 * @param fingerprintNumber 指纹编号
	 * @param startDate
	 * @param endDate
	 */
	public static BaseRequest addFingerPrint(int operatorUid, int lockId, String cardName, String fingerprintNumber, long startDate, long endDate) {
		// cardName is sent as fingerprintName. Like addICCard, it adds no date and no packageName
		// parameter.
		HttpHeaders headers = appendHeadInfo(mContext);
		HttpParams params = new HttpParams();
		params.put("operatorUid", String.valueOf(operatorUid));
		params.put("lockId", String.valueOf(lockId));
		params.put("fingerprintName", cardName);
		params.put("fingerprintNumber", fingerprintNumber);
		params.put("startDate", String.valueOf(startDate));
		params.put("endDate", String.valueOf(endDate));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/fingerprint/add");
		return postRequest.params(params).headers(headers).tag("/fingerprint/add");
	}
	
	/**
	 * 获取指纹列表
	 * @param operatorUid
	 * @param lockId
	 * @param searchStr
	 * @param pageNo
	 * @param pageSize
	 */
	public BaseRequest getFRList(String operatorUid, int lockId, String searchStr, int pageNo, int pageSize) {
        // Paged fingerprint list with a search string. It has the same parameter layout as
        // getICCardList.
        HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext);
        params.put("operatorUid", String.valueOf(operatorUid));
		params.put("lockId", String.valueOf(lockId));
		params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("searchStr", searchStr);
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/fingerprint/list");
        return postRequest.params(params).headers(headers).tag("/fingerprint/list");
    }

	/**
	 * 删除指纹
	 * @param operatorUid 当前登录用户ID
	 * @param lockId 当前锁ID
	 * @param cardId 指纹ID
	 * @param type 删除类型
	 */
	public static BaseRequest deleteFR(int operatorUid, int lockId, int cardId, int type) {
		// The cardId argument is sent as fingerprintId, and type selects the deletion kind.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", String.valueOf(operatorUid));
		params.put("lockId", String.valueOf(lockId));
        params.put("fingerprintId", String.valueOf(cardId));
		params.put("type", String.valueOf(type));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/fingerprint/delete");
		return postRequest.params(params).headers(headers).tag("/fingerprint/delete");
	}
	
	/**
	 * 更新指纹信息
	 * @param lockId
	 * @param cardId 指纹ID
	 * @param cardName 指纹名称
	 * @param startDate 开始时间
	 * @param endDate 结束时间
	 */
	public static BaseRequest updateFRInfo(int lockId, int cardId, String cardName, long startDate, long endDate) {
		// The operator id comes from the cache. cardId and cardName are sent as fingerprintId and
		// fingerprintName.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("lockId", String.valueOf(lockId));
        params.put("fingerprintId", String.valueOf(cardId));
		params.put("fingerprintName", cardName);
        params.put("startDate", String.valueOf(startDate));
        params.put("endDate", String.valueOf(endDate));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/fingerprint/update");
		return postRequest.params(params).headers(headers).tag("/fingerprint/update");
	}
	
	/**
	 * 获取网关列表
	 * @param operatorUid
	 */
	public static BaseRequest getPlugList(String operatorUid, int pageNo, int pageSize){
		// Paged gateway list for the given operator.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", String.valueOf(operatorUid));
		params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/plug/list");
		return postRequest.params(params).headers(headers).tag("/plug/list");
	}
	
	/**
	 * 修改网关名称
	 * @param operatorUid 当前登录的uid
	 * @param plugId 网关id
	 * @param plugName 网关的名称
	 */
	public static BaseRequest modifyPlugInfo(String operatorUid ,int plugId, String plugName){
		// Renames a gateway by its id. The request is tagged "/plug/modify".
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", operatorUid);
		params.put("plugId", String.valueOf(plugId));
		params.put("plugName", plugName);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/plug/modify");
		return post.params(params).headers(headers).tag("/plug/modify");
	}
	
	/**
	 * 获取网关绑定锁列表
	 * @param plug
	 */
	public static BaseRequest getGatewayBindedLockList(Plug plug){
		// Reads the id from plug, so plug must not be null. The operator id comes from the cache.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext, "2.1");
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("plugId", String.valueOf(plug.getPlugId()));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/plug/getLockList");
		return postRequest.params(params).headers(headers).tag("/plug/getLockList");
	}
	
	/**
	 * 网关未绑定锁列表
	 * @param operatorUid
	 * @param plugMac
	 */
	public static BaseRequest getGatewayunBindedLockList(String operatorUid, String plugMac){
		// Gateways are identified here by MAC, not by id.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext);
        params.put("operatorUid", operatorUid);
        params.put("plugMac", plugMac);
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/plug/unbindLockList");
		return postRequest.params(params).headers(headers).tag("/plug/unbindLockList");
	}
	
	/**
	 * 网关绑定锁
	 * @param operatorUid
	 * @param plugMac
	 * @param lockMacList
	 */
	public static BaseRequest plugBindLock(String operatorUid, String plugMac,  String lockMacList){
		// lockMacList is one preformatted string that is sent unchanged; this builder does not
		// split or join anything.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext);
        params.put("operatorUid", operatorUid);
        params.put("plugMac", plugMac);
        params.put("lockMacList", lockMacList);
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/plug/bindLock");
		return postRequest.params(params).headers(headers).tag("/plug/bindLock");
	}
	
	/**
	 * 根据锁id获取绑定的网关列表
	 * @param lockId
	 */
	public static BaseRequest lockBindPlugList(int lockId){
		// Lists the gateways bound to one lock. The operator id comes from the cache.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext, "2.1");
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/plugListByLockId");
		return postRequest.params(params).headers(headers).tag("/room/plugListByLockId");
	}
	
	/***
	 * 获取锁时间
	 * @param operatorUid
	 * @param lockId
	 */
	public static BaseRequest queryLockDate(String operatorUid, int lockId){
		// Asks for the lock's clock time. It carries only the operator and lock ids.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext);
        params.put("operatorUid", operatorUid);
        params.put("lockId", String.valueOf(lockId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/queryDate");
		return postRequest.params(params).headers(headers).tag("/room/queryDate");
	}
	
	/**
	 * 调整锁时间
	 * @param operatorUid
	 * @param lockId
	 * @return
	 */
	public static BaseRequest adjustLockDate(String operatorUid, int lockId){
		// Pairs with queryLockDate and sends the same fields to the update path.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext);
        params.put("operatorUid", operatorUid);
        params.put("lockId", String.valueOf(lockId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/updateDate");
		return postRequest.params(params).headers(headers).tag("/room/updateDate");
	}
	
	/**
	 * 判断网关是否同名
	 * @param plugName
	 * @return
	 */
	public static BaseRequest isSamePlugName(String plugName){
		// Name check before a gateway is added. The operator id comes from the cache.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext);
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("plugName", plugName);
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/plug/isSamePlugName");
		return postRequest.params(params).headers(headers).tag("/plug/isSamePlugName");
	}
	
	/**
	 * 判断网关是否绑定成功
	 * @param plugName 网关名称
	 */
	public static BaseRequest isBindPlugSuccess(String plugName){
		// Same parameters as isSamePlugName, sent to the bind-result path.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext, "2.1");
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("plugName", plugName);
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/plug/isBindSuccess");
		return postRequest.params(params).headers(headers).tag("/plug/isBindSuccess");
	}
	
	/**
	 * 删除网关
	 * @param operatorUid
	 * @param plugId
	 */
	public static BaseRequest deletePlug(String operatorUid, int plugId){
		// Deletes a gateway by id for the given operator.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext);
        params.put("operatorUid", operatorUid);
        params.put("plugId", String.valueOf(plugId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/plug/delete");
		return postRequest.params(params).headers(headers).tag("/plug/delete");
	}
	
	/**
	 * 当前锁的版本信息
	 * @param lockId
	 * @param versionInfo 版本信息，为空则不传
	 * @param featureValue 特征值，为空则不传
	 */
	public static BaseRequest lockUpdate(int lockId, LockVersionInfo versionInfo, String featureValue){
		// Reports the lock's version details. This builder adds no packageName parameter.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext);
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));

		// With a null versionInfo, the model, hardware and firmware fields are all left out
		// together.
		if(versionInfo != null){
			params.put("modelNum", versionInfo.modelNum);
			params.put("hardwareRevision", versionInfo.hardwareRevision);
			params.put("firmwareRevision", versionInfo.firmwareRevision);
		}

        // Only null is checked here, so an empty featureValue is still sent.
        if(featureValue!=null){
			params.put("featureValue", featureValue);
		}
        params.put("date", Long.toString(System.currentTimeMillis()));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/update");
		return postRequest.params(params).headers(headers).tag("/room/update");
	}
	
	/**
	 * 锁升级成功
	 * @param lockId
	 * @param version 特征值
	 */
	public static BaseRequest lockUpdateSuccess(int lockId, String version){
		// The version argument is sent under the name featureValue.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext);
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
        params.put("featureValue", version);
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/updateSuccess");
		return postRequest.params(params).headers(headers).tag("/room/updateSuccess");
	}
	
	/**
	 * 设置触摸开锁开关
	 * @param isOn 开关状态
	 */
	public static BaseRequest setTouchUnlockFlag(int isOn){
		// isOn is sent as a decimal for the cached user's touch-unlock setting.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext);
        params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("isOn", String.valueOf(isOn));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/user/setTouchUnlockFlag");
		return postRequest.params(params).headers(headers).tag("/user/setTouchUnlockFlag");
	}	
	
	//考勤模块
	/**
	 * 增加公司
	 */
	public static BaseRequest createCompany(CompanyAttendance companyAttendance){
		// Copies every company field from companyAttendance, which must not be null. Work times
		// are sent as decimal values.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("companyForScienerName", companyAttendance.getCompanyForScienerName());
        params.put("lockId", String.valueOf(companyAttendance.getLockId()));
        params.put("workStartTime", String.valueOf(companyAttendance.getWorkStartTime()));
        params.put("workEndTime", String.valueOf(companyAttendance.getWorkEndTime()));
        params.put("workDay", companyAttendance.getWorkDay());
        params.put("attendanceType", String.valueOf(companyAttendance.getAttendanceType()));
        params.put("date", Long.toString(System.currentTimeMillis()));
    	params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/companyForSciener/add");
		return postRequest.params(params).headers(headers).tag("/companyForSciener/add");
	}
	
	/**
	 * 删除公司
	 * @param companyForScienerId 公司ID
	 */
	public static BaseRequest deleteCompany(int companyForScienerId){
		// Deletes a company record by its id.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("companyForScienerId", String.valueOf(companyForScienerId));
        params.put("date", Long.toString(System.currentTimeMillis()));
    	params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/companyForSciener/delete");
		return postRequest.params(params).headers(headers).tag("/companyForSciener/delete");
	}
	
	/**
	 * 修改部分属性
	 * @param type
	 * @param ca
	 */
	public static BaseRequest updateCompany(int type, CompanyAttendance ca) {
	    // Convenience overload: unpacks ca into the explicit-argument updateCompany, so both
	    // overloads send the same form.
	    return updateCompany(type, ca.getCompanyIdForSciener(), ca.getCompanyForScienerName(), ca.getWorkStartTime(), ca.getWorkEndTime(),
                ca.getWorkDay(), ca.getAttendanceType());
    }
	
	/**
	 * @param type 更新类型
	 * @param companyForScienerId
	 */
	public static BaseRequest updateCompany(int type,int companyForScienerId, String  companyForScienerName,long workStartTime,long workEndTime,String workDay,int attendanceType){
		// Sends every field on each update, with type telling the server which part changed.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("companyForScienerId", String.valueOf(companyForScienerId));
        params.put("type", String.valueOf(type));
        params.put("companyForScienerName", companyForScienerName);
        params.put("workStartTime", String.valueOf(workStartTime));
        params.put("workEndTime", String.valueOf(workEndTime));
        params.put("workDay", workDay);
        params.put("attendanceType", String.valueOf(attendanceType));
        params.put("date", Long.toString(System.currentTimeMillis()));
    	params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/companyForSciener/update");
		return postRequest.params(params).headers(headers).tag("/companyForSciener/update");
	}
	
	/**
	 * 查询公司信息
	 * @param companyForScienerId
	 */
	public static BaseRequest queryCompany(int companyForScienerId){
		// Reads one company record by its id.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("companyForScienerId", String.valueOf(companyForScienerId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/companyForSciener/query");
		return postRequest.params(params).headers(headers).tag("/companyForSciener/query");
	}
	
	/**
	 * 员工列表
	 * @param companyForScienerId
	 */
	public static BaseRequest staffList(int companyForScienerId){
		// Lists the staff of a company. The header comes from the two-argument overload.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("companyForScienerId", String.valueOf(companyForScienerId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/staff/list");
		return postRequest.params(params).headers(headers).tag("/staff/list");
	}
	
	/**
	 * 修改员工
	 * @param staff 员工信息
	 * @param have 是否启用
	 */
	public static BaseRequest staffUpdate(Staff staff, int have){
		// Sends the staff fields from staff plus the have flag. staff must not be null.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("staffId", String.valueOf(staff.getStaffId()));
        params.put("staffName", staff.getStaffName());
        params.put("attendanceType", String.valueOf(staff.getAttendanceType()));
        params.put("attendanceWay", staff.getAttendanceWay());
        params.put("departmentId", String.valueOf(staff.getDepartmentId()));
        params.put("have", String.valueOf(have));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/staff/update");
		return postRequest.params(params).headers(headers).tag("/staff/update");
	}
	
	/**
	 * @param companyForScienerId
	 * @param staffList
	 */
	public static BaseRequest staffListUpdate(int companyForScienerId, String staffList){
		// staffList is one serialised string that is sent unchanged.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("companyForScienerId", String.valueOf(companyForScienerId));
        params.put("staffList", staffList);
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/staff/updateByList");
		return postRequest.params(params).headers(headers).tag("/staff/updateByList");
	}
	
	/**
	 * @param companyForScienerId
	 * @param attendanceDate 需要查询的考勤时间
	 */
	public static BaseRequest attendanceRecordList(int companyForScienerId, long attendanceDate){
		// attendanceDate is sent as the caller's number without conversion.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("companyForScienerId", String.valueOf(companyForScienerId));
        params.put("attendanceDate", String.valueOf(attendanceDate));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/attendanceRecord/listByDate");
		return postRequest.params(params).headers(headers).tag("/attendanceRecord/listByDate");
	}
	
	/**
	 *  个人的月度考勤数据
	 * @param companyForScienerId
	 * @param searchTime 查询的时间
	 * @param staffId 员工的Id
	 */
	public static BaseRequest staffMonthlyAttendanceRecord(int companyForScienerId, long searchTime, int staffId){
		// searchTime is sent under the name attendanceDate, along with the staff id.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("companyForScienerId", String.valueOf(companyForScienerId));
        params.put("attendanceDate", String.valueOf(searchTime));
        params.put("staffId", String.valueOf(staffId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/attendanceRecord/listByMonth");
		return postRequest.params(params).headers(headers).tag("/attendanceRecord/listByMonth");
	}
	
	/**
	 * 是否存在公司数据
	 * @param lockId
	 */
	public static BaseRequest isExistenceCompany(int lockId){
		// Asks whether a company exists for the lock.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/companyForSciener/isExistenceCompany");
		return postRequest.params(params).headers(headers).tag("/companyForSciener/isExistenceCompany");
	}
	
	/**
	 * 添加员工
	 * @param companyForScienerId 大于0时才传
	 * @param lockId 大于0时才传
	 * @param staff 员工信息
	 * @param have 是否启用
	 */
	public static BaseRequest addStaff(int companyForScienerId, int lockId, Staff staff, int have){
		// Every optional field below is left out rather than sent blank, so the server's defaults
		// apply to anything missing.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		// Example: a company id of 0 leaves the field out, while 12 sends "12".
		if(companyForScienerId>0){
        	params.put("companyForScienerId", String.valueOf(companyForScienerId));
		}
		// Null or empty names are left out, because TextUtils.isEmpty covers both cases.
		if(!TextUtils.isEmpty(staff.getStaffName())){
        	params.put("staffName", staff.getStaffName());
		}
        params.put("attendanceType", String.valueOf(staff.getAttendanceType()));
		if (!TextUtils.isEmpty(staff.getAttendanceWay())){
			params.put("attendanceWay", staff.getAttendanceWay());
		}
		// Non-positive lock ids are left out, matching the company-id rule above.
		if(lockId>0){
        	params.put("lockId", String.valueOf(lockId));
		}
		params.put("have", String.valueOf(have));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/staff/add");
		return postRequest.params(params).headers(headers).tag("/staff/add");
	}
	
	/**
	 * 删除员工
	 * @param staff
	 * @param isDeleteKey 是否删除钥匙
	 */
	public static BaseRequest deleteStaff(Staff staff, int isDeleteKey){
		// isDeleteKey is sent as a decimal next to the staff id.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("staffId", String.valueOf(staff.getStaffId()));
        params.put("isDeleteKey", String.valueOf(isDeleteKey));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/staff/delete");
		return postRequest.params(params).headers(headers).tag("/staff/delete");
	}
	
	/**
	 * 获取部门列表
	 * @param companyForScienerId
	 */
	public static BaseRequest departmentList(int companyForScienerId){
		// Lists the departments of a company.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("companyForScienerId", String.valueOf(companyForScienerId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/department/list");
		return postRequest.params(params).headers(headers).tag("/department/list");
	}
	
	/**
	 * 添加部门
	 * @param companyForScienerId
	 * @param department
	 */
	public static BaseRequest addDepartment(int companyForScienerId, Department department){
		// Adds a department; its name is read from department.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("companyForScienerId", String.valueOf(companyForScienerId));
        params.put("departmentName", department.getDepartmentName());
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/department/add");
		return postRequest.params(params).headers(headers).tag("/department/add");
	}
	
	/**
	 * 修改部门
	 * @param department
	 */
	public static BaseRequest updateDepartment(Department department){
		// Sends the department id and its new name.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("departmentId", String.valueOf(department.getDepartmentId()));
        params.put("departmentName", department.getDepartmentName());
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/department/update");
		return postRequest.params(params).headers(headers).tag("/department/update");
	}
	
	/**
	 * 删除部门
	 * @param department
	 */
	public static BaseRequest deleteDepartment(Department department){
		// Deletes a department by its id alone.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("departmentId", String.valueOf(department.getDepartmentId()));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/department/delete");
		return postRequest.params(params).headers(headers).tag("/department/delete");
	}
	
	/**
	 * 放假列表
	 * @param companyForScienerId
	 * @param year
	 */
	public static BaseRequest vacationList(int companyForScienerId, int year){
		// year is sent as vacationYear.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("companyForScienerId", String.valueOf(companyForScienerId));
        params.put("vacationYear", String.valueOf(year));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/vacation/list");
		return postRequest.params(params).headers(headers).tag("/vacation/list");
	}
	
	/**
	 * 添加放假
	 * @param companyForScienerId
	 * @param vacation
	 */
	public static BaseRequest addVacation(int companyForScienerId, Vacation vacation){
		// The vacation dates are sent as decimals, and fillClassDate is passed through as a
		// string.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("companyForScienerId", String.valueOf(companyForScienerId));
        params.put("vacationName", vacation.getVacationName());
        params.put("vacationStartDate", String.valueOf(vacation.getVacationStartDate()));
        params.put("vacationEndDate", String.valueOf(vacation.getVacationEndDate()));
        params.put("fillClassDate", vacation.getFillClassDate());
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/vacation/add");
		return postRequest.params(params).headers(headers).tag("/vacation/add");
	}
	
	/**
	 * 删除假期记录
	 * @param vacation
	 */
	public static BaseRequest deleteVacation(Vacation vacation){
		// Deletes a vacation by its id.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("vacationId", String.valueOf(vacation.getVacationId()));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/vacation/delete");
		return postRequest.params(params).headers(headers).tag("/vacation/delete");
	}
	
	/**
	 * 删除推荐员工
	 * @param staff 当前的员工信息
	 */
	public static BaseRequest deleteRecommendStaff(Staff staff){
		// Removes a recommended staff entry by the staff id.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("staffId", String.valueOf(staff.getStaffId()));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/staff/deleteRecommendStaff");
		return postRequest.params(params).headers(headers).tag("/staff/deleteRecommendStaff");
	}
	
	/**
	 * 锁内名相同判断
	 * @param lockId
	 * @param name
	 * @param type
	 */
	public static BaseRequest isSameName(int lockId, String name, int type){
		// Uses a fingerprint path even though type selects which kind of name is checked.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
        params.put("name", name);
        params.put("type", String.valueOf(type));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/fingerprint/isSameName");
		return postRequest.params(params).headers(headers).tag("/fingerprint/isSameName");
	}
	
	/**
	 * 获取有效的密码列表
	 * @param lockId
	 */
	public static BaseRequest validPwdList(int lockId){
		// Lists valid passwords for a lock.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/keyboardPwd/listValid");
		return postRequest.params(params).headers(headers).tag("/keyboardPwd/listValid");
	}
	
	/**
	 * 获取有效的IC列表
	 * @param lockId
	 */
	public  static BaseRequest validICList(int lockId){
		// Lists valid cards for a lock.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/identityCard/listValid");
		return postRequest.params(params).headers(headers).tag("/identityCard/listValid");
	}
	
	/**
	 * 获取有效的指纹列表
	 * @param lockId
	 */
	public static BaseRequest validFRList(int lockId){
		// Lists valid fingerprints for a lock.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/fingerprint/listValid");
		return postRequest.params(params).headers(headers).tag("/fingerprint/listValid");
	}
	
	/**
	 * 通过网关修改指纹有效期
	 * @param info
	 */
	public static BaseRequest updateFRPeriodByPlug(FRInfo info){
		// Reads the public fields of info directly, so info must not be null.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(info.lockId));
        params.put("fingerprintId", String.valueOf(info.fingerprintId));
        params.put("startDate", String.valueOf(info.startDate));
        params.put("endDate", String.valueOf(info.endDate));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/fingerprint/updateDateByPlug");
		return postRequest.params(params).headers(headers).tag("/fingerprint/updateDateByPlug");
	}
	
	/**
	 * 通过网关修改IC卡有效期
	 * @param info
	 */
	public static BaseRequest updateICPeriodByPlug(ICInfo info){
		// Card counterpart of updateFRPeriodByPlug, with cardId in place of fingerprintId.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext);
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(info.lockId));
        params.put("cardId", String.valueOf(info.cardId));
        params.put("startDate", String.valueOf(info.startDate));
        params.put("endDate", String.valueOf(info.endDate));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/identityCard/updateDateByPlug");
		return postRequest.params(params).headers(headers).tag("/identityCard/updateDateByPlug");
	}
	
	/**
	 * 远程开锁
	 * @param lockId
	 * @param keyId
	 * @return
	 */
	public static BaseRequest remoteUnlock(int lockId, int keyId){
		// Fixed tag "/room/unlock"; the operator id comes from the cache.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
        params.put("keyId", String.valueOf(keyId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/unlock");
		return postRequest.params(params).headers(headers).tag("/room/unlock");
	}
	
	/**
	 * 远程锁门
	 * @param lockId
	 * @param keyId
	 * @return
	 */
	public static BaseRequest remoteLock(int lockId, int keyId, Object tag){
		// Same form as remoteUnlock, but the caller supplies the tag.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
        params.put("keyId", String.valueOf(keyId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/lock");
		return postRequest.params(params).headers(headers).tag(tag);
	}
	/**
	 * lockId is already a String here. String.valueOf turns a null password into the text "null".
	 * The header comes from the two-argument overload.
	 */
	public static BaseRequest setBondPassword(String operatorUid, String lockId, String password){
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.0");
		params.put("operatorUid", operatorUid);
        params.put("lockId", lockId);
        params.put("bondPassword", String.valueOf(password));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/setBondPassword");
		return postRequest.params(params).headers(headers).tag("/room/setBondPassword");
	}
	
	/**
	 * 上传锁相关信息，时间，电量，版本，密码、IC卡、指纹等
	 * @param lockId
	 * @return
	 */
	public static BaseRequest uploadLockInfo(int lockId, LockInfo lockInfo){
		// Uploads a full snapshot read from the public fields of lockInfo, which must not be null.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
        params.put("lockDate", String.valueOf(lockInfo.lockDate));
        params.put("electricQuantity", String.valueOf(lockInfo.electricQuantity));
        params.put("modelNum", lockInfo.modelNum);
        params.put("hardwareRevision", lockInfo.hardwareRevision);
        params.put("firmwareRevision", lockInfo.firmwareRevision);
        params.put("keyboardPwdList", lockInfo.keyboardPwdList);
        params.put("identityCardList", lockInfo.identityCardList);
        params.put("fingerprintList", lockInfo.fingerprintList);
        params.put("pwdInfo", lockInfo.pwdInfo);
        params.put("timestamp", lockInfo.timestamp);
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/uploadLockInfo");
		return postRequest.params(params).headers(headers).tag("/room/uploadLockInfo");
	}

	/**
	 * 网络意见反馈列表
	 * @param page 第几页
	 * @param pagesize 大小
	 */
	public static BaseRequest suggestionList(int page, int pagesize){
		// page is sent as pageNo.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.0");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("pageNo", String.valueOf(page));
		params.put("pageSize", String.valueOf(pagesize));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/suggestion/list");
		return postRequest.params(params).headers(headers).tag("/suggestion/list");
	}
	
	/**
	 * 删除网络意见反馈
	 */
	public static BaseRequest deleteSuggestion(int id){
		// id is sent as suggestionId.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.0");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("suggestionId", String.valueOf(id));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/suggestion/delete");
		return postRequest.params(params).headers(headers).tag("/suggestion/delete");
	}
	
	/**
	 * 回复反馈消息
	 * @param id
	 * @param content
	 * @return
	 */
	public static BaseRequest replySuggestion(int id, String content){
		// Adds a reply to a suggestion.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.0");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("suggestionId", String.valueOf(id));
		params.put("content", content);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/suggestion/addReply");
		return postRequest.params(params).headers(headers).tag("/suggestion/addReply");
	}
	
	/**
	 * 获取支持转让的锁列表
	 * @return
	 */
	public static BaseRequest getTransferLockList(){
		// Carries only the operator id, the time and the package name.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/listForTransfer");
		return postRequest.params(params).headers(headers).tag("/room/listForTransfer");
	}
	
	/**
	 * 获取转让确认信息
	 * @param type 接收方类型
	 * @return
	 */
	public static BaseRequest transferLockConfirm(String receiverUserid, int type){
		// This builder adds no packageName parameter. type is sent as a decimal.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("receiverUserid", receiverUserid);
		params.put("type", String.valueOf(type));
		params.put("date", Long.toString(System.currentTimeMillis()));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/user/transferLockConfirm");
		return postRequest.params(params).headers(headers).tag("/user/transferLockConfirm");
	}
	
	/**
	 * 转让锁
	 * @param receiverUid
	 * @param lockIdList 锁的Id以，号分割字符串
	 * @return
	 */
	public static BaseRequest transferLock(String receiverUid,String lockIdList){
		// lockIdList is a comma-joined string that is sent unchanged. The device id is attached.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("receiverUid", receiverUid);
		params.put("lockIdList", lockIdList);
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/transfer");
		return postRequest.params(params).headers(headers).tag("/room/transfer");
	}
	
	/**
	 * 转让锁到垃圾桶
	 * @param lockIdList 锁的Id以，号分割字符串
	 * @return
	 */
	public static BaseRequest transferLockToTrash(String lockIdList){
		// Has the same id-list format as transferLock, but no receiver.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("lockIdList", lockIdList);
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/trash");
		return postRequest.params(params).headers(headers).tag("/room/trash");
	}
	
	/**
	 * 转让锁到分公司
	 * @param lockIdList 锁的Id以，号分割字符串
	 * @return
	 */
	public static BaseRequest transferToApartment(String receiverUid, int branchId, String lockIdList){
		// Adds branchId to the transferLock fields.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("receiverUid", receiverUid);
		params.put("lockIdList", lockIdList);
		params.put("branchId", String.valueOf(branchId));
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/transferToApartment");
		return postRequest.params(params).headers(headers).tag("/room/transferToApartment");
	}
	
	/**
	 * 获取分公司列表
	 * @param receiverUserid
	 * @return
	 */
	public static BaseRequest getBranchList(String receiverUserid){
		// Lists the receiver's branches for a transfer.
		HttpParams params = new HttpParams();
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("receiverUserid", receiverUserid);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/user/listBranchForTransfer");
		return postRequest.params(params).headers(headers).tag("/user/listBranchForTransfer");
	}
	
	/**
	 * 获取问题列表
	 * @return
	 */
	public static BaseRequest getQuestionList(){
		// Fetches the question catalogue. The operator id comes from the cache.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/safeAnswer/getQuestionList");
		return postRequest.params(params).headers(headers).tag("/safeAnswer/getQuestionList");
	}
	
	/**
	 * 获取自己设置的安全问题列表
	 * @param userName
	 * @param uiqueId 类型
	 * @return
	 */
	public static BaseRequest getMyQuestionList(String userName, int uiqueId){
		// The caller supplies the account, which is sent as userid.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("userid", userName);
		params.put("type", String.valueOf(uiqueId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/safeAnswer/getOwnQuestionList");
		return postRequest.params(params).headers(headers).tag("/safeAnswer/getOwnQuestionList");
	}
	
	/**
	 * 获取当前账号设置的安全问题列表
	 * @param uiqueId 类型
	 * @return
	 */
	public static BaseRequest getMyQuestionList(int uiqueId){
		// Same request as the overload above, but userid comes from appCache.getUserAccount rather
		// than from the cached user id.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("userid", MyApplication.appCache.getUserAccount());
		params.put("type", String.valueOf(uiqueId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/safeAnswer/getOwnQuestionList");
		return postRequest.params(params).headers(headers).tag("/safeAnswer/getOwnQuestionList");
	}
	
	/**
	 * 校验安全问题
	 * @param userName
	 * @param answerList
	 * @return
	 */
	public static BaseRequest checkAnswer(String userName, String answerList){
		// answerList is one serialised string. The platform id and the device id are attached.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("userid", userName);
		params.put("questionAndAnswerList", answerList);
		params.put("platId", Constant.platId);
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/safeAnswer/checkAnswer");
		return postRequest.params(params).headers(headers).tag("/safeAnswer/checkAnswer");
	}
	
	/**
	 * 获取积分列表
	 * @param type 记录类型
	 * @return
	 */
	public static BaseRequest getPointRecordList(int type){
		// type is sent as recordType.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("recordType", String.valueOf(type));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/point/listRecord");
		return postRequest.params(params).headers(headers).tag("/point/listRecord");
	}
	
	/**
	 * 获取商城自动登录链接
	 * @return
	 */
	public static BaseRequest getMallUrl(){
		// Uses the key "uid" instead of operatorUid.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("uid", MyApplication.appCache.getUserId());
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/point/getAutoLoginUrl");
		return postRequest.params(params).headers(headers).tag("/point/getAutoLoginUrl");
	}
	
	/**
	 * 修改考勤
	 * @return
	 */
	public static BaseRequest updateSwitchSetting(int lockId,int attendanceSwitch){
		// attendanceSwitch is sent as isAttendance.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("isAttendance", String.valueOf(attendanceSwitch));
		params.put("lockId",String.valueOf(lockId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/updateSetting");
		return postRequest.params(params).headers(headers).tag("/room/updateSetting");
	}
	/**
	 * 特征值更新
	 * @return
	 */
	public static BaseRequest updateSpecialValue(int lockId, String featureValue){
		// Sends featureValue for the lock.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("featureValue", featureValue);
		params.put("lockId",String.valueOf(lockId));
        params.put("date", Long.toString(System.currentTimeMillis()));
        params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/room/updateSpecialValue");
		return postRequest.params(params).headers(headers).tag("/room/updateSpecialValue");
	}
	
	//酒店缴费模块
	/**
	 * 获取banner
	 * @return
	 */
	public static BaseRequest getBannerInfo(int companyId){
		// Fetches banner info for companyId.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("companyId", String.valueOf(companyId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/rentBill/getBannerInfo");
		return postRequest.params(params).headers(headers).tag("/rentBill/getBannerInfo");
	}
	
	/**
	 * 获取所有租约账单
	 * @param companyId
	 * @param page
	 * @param pageSize
	 * @return
	 */
	public static BaseRequest getRentBillList(int companyId, int page, int pageSize){
		// Paged list of bills for a company.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("companyId", String.valueOf(companyId));
		params.put("pageNo", String.valueOf(page));
		params.put("pageSize", String.valueOf(pageSize));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/rentBill/list");
		return postRequest.params(params).headers(headers).tag("/rentBill/list");
	}
	
	/**
	 * 维修记录列表
	 * @param companyId
	 * @param page
	 * @param pageSize
	 * @return
	 */
	public static BaseRequest getRepairList(int companyId, int page, int pageSize){
		// Paged list of repairs for a company.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("companyId", String.valueOf(companyId));
		params.put("pageNo", String.valueOf(page));
		params.put("pageSize", String.valueOf(pageSize));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/repairRecord/list");
		return postRequest.params(params).headers(headers).tag("/repairRecord/list");
	}
	
	/**
	 * 单个租约账单详情
	 * @param rentCollectRecordId
	 * @return
	 */
	public static BaseRequest getBillDetail(int rentCollectRecordId){
		// Fetches the detail of one bill.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("rentCollectRecordId", String.valueOf(rentCollectRecordId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/rentBill/detail");
		return postRequest.params(params).headers(headers).tag("/rentBill/detail");
	}
	
	/**
	 * 缴费接口
	 * @param keyId
	 * @param rentCollectRecordId
	 * @param usePoint
	 * @return
	 */
	public static BaseRequest payRent(int keyId, int rentCollectRecordId, int usePoint){
		// usePoint is sent as a decimal. The device id is attached.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("rentCollectRecordId", String.valueOf(rentCollectRecordId));
		params.put("keyId", String.valueOf(keyId));
		params.put("usePoint", String.valueOf(usePoint));
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/rentBill/pay");
		return postRequest.params(params).headers(headers).tag("/rentBill/pay");
	}
	
	/**
	 * 查询交易结果
	 * @param transactionRecordId
	 * @return
	 */
	public static BaseRequest payResult(int transactionRecordId){
		// Looks up a transaction's status by its id.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("transactionRecordId", String.valueOf(transactionRecordId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/transaction/queryStatus");
		return postRequest.params(params).headers(headers).tag("/transaction/queryStatus");
	}
	/**
	 * 取消交易
	 * @param transactionRecordId
	 * @return
	 */
	public static BaseRequest cancelTransaction(int transactionRecordId){
		// Cancels a transaction by its id.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("transactionRecordId", String.valueOf(transactionRecordId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/transaction/cancel");
		return postRequest.params(params).headers(headers).tag("/transaction/cancel");
	}
	
	//以上为酒店缴费模块
	//下面酒店与维修模块
	/**
	 * 获取钥匙用户列表
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public  static BaseRequest getUserList(int pageNo, int pageSize){
		// Paged list of key users.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("pageNo", String.valueOf(pageNo));
		params.put("pageSize", String.valueOf(pageSize));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/user/listKeyUser");
		return postRequest.params(params).headers(headers).tag("/user/listKeyUser");
	}
	
	/**
	 * 查看用户权限
	 * @param uid
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public  static BaseRequest getUserLockList(int uid, int pageNo, int pageSize){
		// uid selects whose keys are listed.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("uid", String.valueOf(uid));
		params.put("pageNo", String.valueOf(pageNo));
		params.put("pageSize", String.valueOf(pageSize));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/key/listByUser");
		return postRequest.params(params).headers(headers).tag("/key/listByUser");
	}
	
	/**
	 * 删除用户
	 * @param uid
	 * @return
	 */
	public  static BaseRequest deleteUser(int uid){
		// Deletes a user's keys. The device id is attached.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("uid", String.valueOf(uid));
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/key/deleteByUser");
		return postRequest.params(params).headers(headers).tag("/key/deleteByUser");
	}
	
	/**
	 * 获取上传token
	 * @param type
	 * @return
	 */
	public  static BaseRequest getUpToken(String type){
		// No operator id is sent; type and the device id are.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("type", type);
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/user/getUpToken");
		return postRequest.params(params).headers(headers).tag("/user/getUpToken");
	}
	
	/**
	 * 添加维修记录
	 * @param keyId 钥匙id
	 * @param companyId 公司
	 * @param description 描述
	 * @param image 图片链接列表
	 * @return
	 */
	public  static BaseRequest addRepair(int keyId, int companyId, String description, String image){
		// image is sent as pictureUrlList unchanged.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("keyId", String.valueOf(keyId));
		params.put("companyId", String.valueOf(companyId));
		params.put("description", description);
		params.put("pictureUrlList", image);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/repairRecord/add");
		return postRequest.params(params).headers(headers).tag("/repairRecord/add");
	}
	
	/**
	 * 删除维修记录
	 * @param repairRecordId 维修记录
	 * @return
	 */
	public  static BaseRequest deleteRepair(int repairRecordId){
		// Deletes a repair record by its id.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("repairRecordId", String.valueOf(repairRecordId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/repairRecord/delete");
		return postRequest.params(params).headers(headers).tag("/repairRecord/delete");
	}
	
	/**
	 * 获取客服链接
	 * @return
	 */
	public  static BaseRequest getCustomerUrl(){
		// No operator id is sent; the device id is attached.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/user/getCustomerServiceUrl");
		return postRequest.params(params).headers(headers).tag("/user/getCustomerServiceUrl");
	}
	
	/**
	 * 过期用户列表
	 * @param page
	 * @param pageSize
	 * @return
	 */
	public  static BaseRequest getExpireUser(int page, int pageSize){
		// Paged list of expired users.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("pageNo", String.valueOf(page));
		params.put("pageSize", String.valueOf(pageSize));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/user/listExpireUser");
		return postRequest.params(params).headers(headers).tag("/user/listExpireUser");
	}
	
	/**
	 * 获取开机动画
	 * @return
	 */
	public  static BaseRequest getSplashScreen(long lastupateDate){
		// lastupateDate is sent as lastUpdateDate.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("lastUpdateDate", String.valueOf(lastupateDate));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/check/updateSplashScreen");
		return postRequest.params(params).headers(headers).tag("/check/updateSplashScreen");
	}
	/**
	 * 考勤统计接口
	 * @param companyId 公司id
	 * @param type 时间类型
	 * @return
	 */
	public  static BaseRequest getAttendanceList(int companyId, int type){
		// companyId is sent as companyForScienerId.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("companyForScienerId", String.valueOf(companyId));
		params.put("type", String.valueOf(type));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/staff/attendanceList");
		return postRequest.params(params).headers(headers).tag("/staff/attendanceList");
	}
	
	/**
	 * 员工月度早退列表
	 * @param companyId 公司id
	 * @param attendanceMonth 月度
	 * @return
	 */
	public  static BaseRequest getAttendanceMonthEarlyList(int companyId, long attendanceMonth){
		// attendanceMonth is sent as attendanceDate.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("companyForScienerId", String.valueOf(companyId));
		params.put("attendanceDate", String.valueOf(attendanceMonth));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/attendanceRecord/earlyListByMonth");
		return postRequest.params(params).headers(headers).tag("/attendanceRecord/earlyListByMonth");
	}	
	
	/**
	 * 迟到列表
	 * @param companyId 公司id
	 * @param attendanceDate 日期
	 * @return
	 */
	public  static BaseRequest getAttendanceDayLateList(int companyId, long attendanceDate){
		// Lists late arrivals for one day.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("companyForScienerId", String.valueOf(companyId));
		params.put("attendanceDate", String.valueOf(attendanceDate));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/attendanceRecord/lateListByDate");
		return postRequest.params(params).headers(headers).tag("/attendanceRecord/lateListByDate");
	}
	
	/**
	 * 员工月度迟到列表
	 * @param companyId 公司id
	 * @param attendanceMonth 月度
	 * @return
	 */
	public  static BaseRequest getAttendanceMonthLateList(int companyId, long attendanceMonth){
		// Lists late arrivals for a month.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("companyForScienerId", String.valueOf(companyId));
		params.put("attendanceDate", String.valueOf(attendanceMonth));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/attendanceRecord/lateListByMonth");
		return postRequest.params(params).headers(headers).tag("/attendanceRecord/lateListByMonth");
	}
	
	/**
	 * 员工加班列表
	 * @param companyId 公司id
	 * @param attendanceMonth 月度
	 * @param type 时间类型
	 * @return
	 */
	public  static BaseRequest getAttendanceHardworking(int companyId, long attendanceMonth, int type){
		// Adds type to the monthly attendance fields.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("companyForScienerId", String.valueOf(companyId));
		params.put("attendanceDate", String.valueOf(attendanceMonth));
		params.put("type", String.valueOf(type));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/attendanceRecord/listForHardworking");
		return postRequest.params(params).headers(headers).tag("/attendanceRecord/listForHardworking");
	}
	
	/**
	 * 注销用户
	 * @return
	 */
	public  static BaseRequest deleteAccount(String verifyCode){
		// The verification code and the device id are sent.
		HttpHeaders headers = appendHeadInfo(mContext, "2.1");
		HttpParams params = new HttpParams();
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("verificationCode", verifyCode);
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
		PostRequest postRequest = mOKHttpUtils.post("https://servlet.ttlock.com/user/delete");
		return postRequest.params(params).headers(headers).tag("/user/delete");
	}
	
	/**
	 * 上传IC卡信息
	 * @return
	 */
	public static BaseRequest uploadICInfo(int lockId, String cardList) {
		// cardList is sent as identityCardList.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext,"2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
		params.put("identityCardList", cardList);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
        PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/room/uploadIdentityCards");
        return post.params(params).headers(headers).tag("/room/uploadIdentityCards");
    }
	
	/**
	 * 上传指纹信息
	 * @return
	 */
	public static BaseRequest uploadFRInfo(int lockId, String cardList) {
		// cardList is sent as fingerprintList.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext,"2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
		params.put("fingerprintList", cardList);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
        PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/room/uploadFingerprints");
        return post.params(params).headers(headers).tag("/room/uploadFingerprints");
    }
	
	/**
	 * 上传密码信息
	 * @return
	 */
	public static BaseRequest uploadPasscodeInfo(int lockId, String passcodeList) {
		// passcodeList is sent as keyboardPwdList.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext,"2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("lockId", String.valueOf(lockId));
		params.put("keyboardPwdList", passcodeList);
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
        PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/room/uploadKeyboardPwds");
        return post.params(params).headers(headers).tag("/room/uploadKeyboardPwds");
    }
	
	/**
	 * 检查钥匙是否有效
	 * @return
	 */
	public static BaseRequest checkValid(int keyId) {
		// Checks one key by its id.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext,"2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
        params.put("keyId", String.valueOf(keyId));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
        PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/key/checkValid");
        return post.params(params).headers(headers).tag("/key/checkValid");
    }
	
	/**
	 * 获取cid列表
	 * @return
	 */
	public static BaseRequest getCid() {
		// Carries only the operator id, the time and the package name.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext,"2.1");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
        PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/check/getCids");
        return post.params(params).headers(headers).tag("/check/getCids");
    }
	
	/**
	 * 获取转让网关给用户的二次确认信息
	 * @param type 接收方类型
	 * @return
	 */
	public static BaseRequest transferPlugConfirm(String receiverUserid, int type) {
		// This builder adds no packageName parameter. The header comes from the "2.2" overload.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext,"2.2");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("receiverUserid", receiverUserid);
		params.put("type", String.valueOf(type));
		params.put("date", Long.toString(System.currentTimeMillis()));
        PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/user/transferPlugConfirm");
        return post.params(params).headers(headers).tag("/user/transferPlugConfirm");
    }
	
	/**
	 * 转让网关给用户
	 * @param receiverUid
	 * @param plugIdList
	 * @return
	 */
	public static BaseRequest transferPlug(String receiverUid, String plugIdList) {
		// plugIdList is sent unchanged. The device id is attached.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext,"2.2");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("receiverUid", receiverUid);
		params.put("plugIdList", plugIdList);
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
        PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/plug/transfer");
        return post.params(params).headers(headers).tag("/plug/transfer");
    }
	
	/**
	 * 转让网关到分公司
	 * @param receiverUid
	 * @param branchId
	 * @param plugIdList
	 * @return
	 */
	public static BaseRequest PlugTransferToApartment(String receiverUid, int branchId, String plugIdList) {
		// Adds branchId to the transferPlug fields.
		HttpParams params = new HttpParams();
        HttpHeaders headers = appendHeadInfo(mContext,"2.2");
		params.put("operatorUid", MyApplication.appCache.getUserId());
		params.put("receiverUid", receiverUid);
		params.put("plugIdList", plugIdList);
		params.put("branchId", String.valueOf(branchId));
		params.put("uniqueid", CommonUtils.getUUID(mContext));
		params.put("date", Long.toString(System.currentTimeMillis()));
		params.put("packageName", AppUtil.getAppPackageName(mContext));
        PostRequest post = mOKHttpUtils.post("https://servlet.ttlock.com/plug/transferToApartment");
        return post.params(params).headers(headers).tag("/plug/transferToApartment");
    }
}
