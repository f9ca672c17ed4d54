/*
 * Declares the app's HTTP contract with its backend as a Retrofit interface. A Retrofit instance
 * built elsewhere turns each annotated method into a Call that sends a request to the named path
 * and converts the response body into the declared model type. Most endpoints are form-encoded
 * POSTs, fed either by named @Field parameters or by a caller-built @FieldMap. The methods that
 * take no arguments send bare POSTs, one method is a GET and one is a multipart upload. The
 * methods share no state, and each returned Call is a single request that is run once with execute
 * or enqueue and must be cloned to send it again.
 */
package com.quavatec.android.client.retrofit;

import com.quavatec.android.client.eventmodel.KeyFaceAuthObj;
import com.quavatec.android.client.model.AdObj;
import com.quavatec.android.client.model.AddAuthAdminObj;
import com.quavatec.android.client.model.AddFamilyObj;
import com.quavatec.android.client.model.AdminAccountObj;
import com.quavatec.android.client.model.AuthAdminDetailObj;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.AuthAdminObj;
import com.quavatec.android.client.model.AutoLockTime;
import com.quavatec.android.client.model.BatteryUpdateDateObj;
import com.quavatec.android.client.model.BraintreeObj;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.model.CoerceFingerPrintObj;
import com.quavatec.android.client.model.CountryInfo;
import com.quavatec.android.client.model.CustomerInfoObj;
import com.quavatec.android.client.model.DeviceUpdateInfo;
import com.quavatec.android.client.model.DoorSensorObj;
import com.quavatec.android.client.model.DueCardObj;
import com.quavatec.android.client.model.DueFrObj;
import com.quavatec.android.client.model.DuePasscodeObj;
import com.quavatec.android.client.model.Error;
import com.quavatec.android.client.model.ExportRecordObj;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.FaceAuthInfoObj;
import com.quavatec.android.client.model.FaceAuthUsageRecordObj;
import com.quavatec.android.client.model.FaceLockObj;
import com.quavatec.android.client.model.FamilyMemObj;
import com.quavatec.android.client.model.FingerPrintObj;
import com.quavatec.android.client.model.FrObj;
import com.quavatec.android.client.model.HasFreeSmsObj;
import com.quavatec.android.client.model.HotelInfoObj;
import com.quavatec.android.client.model.HotelLock;
import com.quavatec.android.client.model.ICObj;
import com.quavatec.android.client.model.KeyFobObj;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.LockAddingTimeObj;
import com.quavatec.android.client.model.LockFactoryInfo;
import com.quavatec.android.client.model.LockInfo;
import com.quavatec.android.client.model.LockInitObj;
import com.quavatec.android.client.model.LockSettingObj;
import com.quavatec.android.client.model.LockSwitchState;
import com.quavatec.android.client.model.LockUpdateInfo;
import com.quavatec.android.client.model.LockUser;
import com.quavatec.android.client.model.LockUserObj;
import com.quavatec.android.client.model.LowBatteryObj;
import com.quavatec.android.client.model.MoreServiceObj;
import com.quavatec.android.client.model.NbDeviceInfoObj;
import com.quavatec.android.client.model.NotOpenAlertObj;
import com.quavatec.android.client.model.NotifyObj;
import com.quavatec.android.client.model.OrderRecordObj;
import com.quavatec.android.client.model.PalmVeinObj;
import com.quavatec.android.client.model.PassageModeObj;
import com.quavatec.android.client.model.PasscodeLengthObj;
import com.quavatec.android.client.model.PermissionDataObj;
import com.quavatec.android.client.model.PhotoDataObj;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.model.PurchasePackageObj;
import com.quavatec.android.client.model.QRCodeObj;
import com.quavatec.android.client.model.RecommendationObj;
import com.quavatec.android.client.model.RemoteOperateLinkObj;
import com.quavatec.android.client.model.ResponseResult;
import com.quavatec.android.client.model.RoomMasterObj;
import com.quavatec.android.client.model.SceneAlertInfoObj;
import com.quavatec.android.client.model.SendRecordObj;
import com.quavatec.android.client.model.SendTemplateObj;
import com.quavatec.android.client.model.SendVerificationCodeObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.ServiceBalanceObj;
import com.quavatec.android.client.model.ShareQRCodeObj;
import com.quavatec.android.client.model.SkillObj;
import com.quavatec.android.client.model.SliderObj;
import com.quavatec.android.client.model.TemplateDetailObj;
import com.quavatec.android.client.model.TemplateObj;
import com.quavatec.android.client.model.TimeObj;
import com.quavatec.android.client.model.TransferGatewayObj;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.model.UserEkeyManager;
import com.quavatec.android.client.model.UserInfoObj;
import com.quavatec.android.client.model.UserPackageObj;
import com.quavatec.android.client.model.UserRecordObj;
import com.quavatec.android.client.model.VipFunPackageObj;
import com.quavatec.android.client.model.VipPackageObj;
import com.quavatec.android.client.model.VipPackagePriceObj;
import com.quavatec.android.client.model.VipRecordObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WechatQrCodeObj;
import com.quavatec.android.client.model.WifiLockObj;
import com.quavatec.android.client.model.WirelessKeyboardListObj;
import com.quavatec.android.client.model.WirelessKeyboardObj;
import com.quavatec.android.client.model.XMAccountInfo;
import com.quavatec.android.client.pay.model.PayOrderInfoObj;
import com.quavatec.android.client.xm.model.CameraAccountObj;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    // 获取定位CityAreaCode
    @FormUrlEncoded
    @POST("/system/listCountry")
    Call<ListObj<CityAreaCode>> getCountryList(@FieldMap Map<String, String> params);

    //获取手机国家信息
    @FormUrlEncoded
    @POST("/system/getCountryInfo")
    Call<CountryInfo> getCountryInfo(@FieldMap Map<String, String> params);

    // 获取验证码
    @FormUrlEncoded
    @POST("/user/sendValidationCode")
    Call<SendVerificationCodeObj> sendVerificationCode(@FieldMap Map<String, String> params);

    // 滑块验证
    @FormUrlEncoded
    @POST("user/isSliderValid")
    Call<ServerError> sliderVerify(@FieldMap Map<String, String> params);

    // 修改账号
    @FormUrlEncoded
    @POST("/user/changeAccount")
    Call<ServerError> updateAccount(@FieldMap Map<String, Object> params);

    // 获取滑块验证图片
    @FormUrlEncoded
    @POST("user/getSliderVerifyImg")
    Call<SliderObj> getSliderVerifyImg(@FieldMap Map<String, String> params);

    // 修改设置
    @FormUrlEncoded
    @POST("/user/changeSettings")
    Call<ResponseResult<String>> updateSettings(@Field("isOn") int isOn, @Field("type") int type);

    // 修改用户信息
    @FormUrlEncoded
    @POST("/user/updateUserInfo")
    Call<ServerError> updateUserInfo(@FieldMap Map<String, String> params);

    // 删除家庭成员
    @FormUrlEncoded
    @POST("/familyMember/delete")
    Call<ServerError> deleteFamilyMember(@Field("id") int id);

    // 修改家庭成员
    @FormUrlEncoded
    @POST("/familyMember/update")
    Call<AddFamilyObj> updateFamilyMember(@FieldMap Map<String, Object> params);

    // 添加家庭成员
    @FormUrlEncoded
    @POST("/familyMember/add")
    Call<AddFamilyObj> addFamilyMember(@FieldMap Map<String, Object> params);

    // 冻结锁
    @FormUrlEncoded
    @POST("/room/freeze")
    Call<ServerError> freezeLock(@Field("lockId") int lockId, @Field("type") int type);

    // 解冻锁
    @FormUrlEncoded
    @POST("/room/unfreeze")
    Call<ServerError> unfreezeLock(@Field("lockId") int lockId, @Field("type") int type);

    // 获取锁设置状态
    @FormUrlEncoded
    @POST("/room/queryState")
    Call<LockSwitchState> queryState(@Field("lockId") int lockId, @Field("type") int type);

    // 获取锁成员列表
    @FormUrlEncoded
    @POST("/familyMember/list")
    Call<ListObj<FamilyMemObj>> getFamilyList(@Field("lockId") int lockId);

    // 获取更多服务
    @POST("/system/listService")
    Call<ListObj<MoreServiceObj>> getMoreService();
    // 获取锁列表
    @FormUrlEncoded
    @POST("/room/listByGroup")
    Call<ListObj<VirtualKey>> getLockAndAuthKeyListByGroup(@FieldMap Map<String, String> params);
    // 发送钥匙通知
    @FormUrlEncoded
    @POST("/key/notify")
    Call<ServerError> sendKeyNotify(@FieldMap Map<String, String> params);
    //检测密码是否可用
    @FormUrlEncoded
    @POST("/user/checkPassword")
    Call<ServerError> checkPassword(@FieldMap Map<String, String> params);
    // 获取钥匙通知内容
    @FormUrlEncoded
    @POST("/key/getNotifyContent")
    Call<NotifyObj> getKeyNotify(@FieldMap Map<String, String> params);

    // 查询是否绑定成功
    @FormUrlEncoded
    @POST("/plug/isBindSuccess")
    Call<Plug> isBindSuccess(@Field("plugName") String plugName, @Field("serialNumber") String serialNumber);
    // 查询是否绑定成功
    @FormUrlEncoded
    @POST("/plug/isBindSuccess")
    Call<Plug> isBindSuccess(@FieldMap Map<String, String> params);

    // 发送密码
    @FormUrlEncoded
    @POST("/keyboardPwd/notify")
    Call<ServerError> sendPasscodeNotify(@FieldMap Map<String, String> params);

    // 发送密码   获取自定义模板
    @FormUrlEncoded
    @POST("/template/listForSend")
    Call<SendTemplateObj> getSendTemplate(@FieldMap Map<String, String> params);
    // 获取默认模板
    @FormUrlEncoded
    @POST("/template/getDefault")
    Call<TemplateDetailObj> getDefaultTemplate(@FieldMap Map<String, String> params);


    // 初始化锁
    @FormUrlEncoded
    @POST("/room/binddingAdmin")
    Call<LockInitObj> lockInit(@FieldMap Map<String, String> params);

    // 初始化锁
    @FormUrlEncoded
    @POST("/room/binddingAdmin")
    Call<LockInitObj> lockInit(@Field("lockAlias") String lockAlias, @Field("bindingDate") long bindingDate, @Field("lockData") String lockData, @Field("nbInitSuccess") int nbInitSuccess, @Field("hotelMode") int hotelMode);
    // 退出登录
    @POST("/user/logout")
    Call<Error> logout();

    // 检测固件升级情况
    @FormUrlEncoded
    @POST("/room/updateNotifyCheck")
    Call<LockUpdateInfo> lockUpdateNotifyCheck(@Field("lockId") int lockId);

    // 上传电量
    @FormUrlEncoded
    @POST("/room/uploadElectricQuantity")
    Call<Error> uploadBattery(@Field("lockId") int lockId, @Field("electricQuantity") int electricQuantity);

    // 上传锁日志
    @FormUrlEncoded
    @POST("/lockRecords/fromLock")
    Call<Error> uploadRecords(@Field("lockId") int lockId, @Field("records") String records);

    // 获取锁电量
    @FormUrlEncoded
    @POST("/room/queryElectricQuantity")
    Call<LockInfo> getBattery(@Field("lockId") int lockId);

    // 获取钥匙用户列表
    @FormUrlEncoded
    @POST("/user/listKeyUser")
    Call<LockUser> getKeyUserList(@FieldMap Map<String, Object> params);

    // 获取管理员账号
    @FormUrlEncoded
    @POST("/room/getAdminUserid")
    Call<AdminAccountObj> getAdminAccount(@FieldMap Map<String, Object> params);

    // 修改管理密码
    @FormUrlEncoded
    @POST("/room/modifyPwd")
    Call<ServerError> modifyAdminCode(@FieldMap Map<String, Object> params);

    // 获取酒店锁列表
    @FormUrlEncoded
    @POST("/room/listForHotel")
    Call<ListObj<HotelLock>> getHotelLockList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    // 获取锁的酒店信息
    @FormUrlEncoded
    @POST("/room/getHotelInfo")
    Call<HotelLock> getHotelInfo(@Field("lockId") int lockId);

    // 获取出厂日期
    @FormUrlEncoded
    @POST("/room/getFactoryDate")
    Call<LockFactoryInfo> getFactoryDate(@Field("lockId") int lockId);

    // 获取场景提醒信息
    @FormUrlEncoded
    @POST("/room/getSceneAlertInfo")
    Call<SceneAlertInfoObj> getSceneAlertInfo(@Field("lockId") int lockId);

    // 创建酒店
    @FormUrlEncoded
    @POST("/hotel/create")
    Call<HotelInfoObj> createHotel(@Field("name") String name);

    // 修改酒店名称
    @FormUrlEncoded
    @POST("/hotel/rename")
    Call<ServerError> modifyHotelName(@Field("name") String name);

    // 删除酒店
    @POST("/hotel/delete")
    Call<ServerError> deleteHotel();

    // 获取酒店数据
    @POST("/hotel/getNameAndDownloadUrl")
    Call<HotelInfoObj> getHotelData();

    // 酒店转让
    @FormUrlEncoded
    @POST("/hotel/transfer")
    Call<ServerError> transferHotel(@Field("receiverUid") int receiverUid);

    // 创建营销群发模板
    @FormUrlEncoded
    @POST("/template/add")
    Call<TemplateObj> addCustomTemplate(@FieldMap Map<String, String> params);

    // 获取营销群发模板
    @FormUrlEncoded
    @POST("/template/list")
    Call<ListObj<TemplateObj>> getCustomTemplateList(@FieldMap Map<String, String> params);

    // 删除营销群发模板
    @FormUrlEncoded
    @POST("/template/delete")
    Call<ServerError> deleteCustomTemplate(@FieldMap Map<String, String> params);

    // 修改营销群发模板
    @FormUrlEncoded
    @POST("/template/update")
    Call<ServerError> updateCustomTemplate(@FieldMap Map<String, String> params);

    // 营销群发模板详情
    @FormUrlEncoded
    @POST("/template/detail")
    Call<TemplateDetailObj> getTemplateDetail(@FieldMap Map<String, String> params);
    /**
     * The only GET in the interface, and it takes no parameters, so the request carries neither a
     * body nor a query string. Like updateSettings, the reply comes wrapped in ResponseResult
     * rather than as a bare model, so the caller unwraps it before reading PasscodeLengthObj.
     */
    @GET("/system/getPasscodeMinLength")
    Call<ResponseResult<PasscodeLengthObj>> getPasscodeMinLength();
    // 获取广告
    @POST("/user/getAdvertisement")
    Call<AdObj> getAd();

    // 获取广告列表
    @POST("/system/listAdvert")
    Call<ListObj<AdObj>> getAdList();

    // 点击广告
    @FormUrlEncoded
    @POST("/system/clickAdvert")
    Call<ServerError> clickAd(@Field("id") int id);

    // 获取人脸锁列表
    @FormUrlEncoded
    @POST("/face/list")
    Call<ListObj<FaceLockObj>> getFaceList(@FieldMap Map<String, String> params);

    // 上传人脸
    @Multipart
    @POST("face/getFeatureDataByPhoto")
    Call<PhotoDataObj> uploadPhoto(
            @Part MultipartBody.Part photo
    );

    // 添加人脸
    @FormUrlEncoded
    @POST("/face/add")
    Call<ServerError> addFace(@FieldMap Map<String, String> params);

    // 查询日志
    @FormUrlEncoded
    @POST("/lockRecords/listByUser")
    Call<ListObj<UserRecordObj>> getUserRecords(@FieldMap Map<String, String> params);

    // 修改人脸有效期
    @FormUrlEncoded
    @POST("/face/changePeriod")
    Call<ServerError> updateFaceValidityPeriod(@FieldMap Map<String, String> params);

    // 删除人脸
    @FormUrlEncoded
    @POST("/face/delete")
    Call<ServerError> deleteFace(@FieldMap Map<String, String> params);

    // 清空人脸
    @FormUrlEncoded
    @POST("/face/clear")
    Call<ServerError> clearFace(@FieldMap Map<String, String> params);

    // 上传配件电量
    @FormUrlEncoded
    @POST("room/updateAccessoryElectricQuantity")
    Call<ServerError> updateAccessoryBattery(@FieldMap Map<String, String> params);

    // 上传配件电量
    @FormUrlEncoded
    @POST("/room/updateAccessoryElectricQuantity")
    Call<ServerError> uploadAccessoryBattery(@FieldMap Map<String, String> params);

    // 人脸重命名
    @FormUrlEncoded
    @POST("/face/rename")
    Call<ServerError> renameFace(@FieldMap Map<String, String> params);

    // 获取密码通知内容
    @FormUrlEncoded
    @POST("/keyboardPwd/getNotifyContent")
    Call<NotifyObj> getPasscodeNotify(@FieldMap Map<String, String> params);

    // 获取远程操作链接
    @FormUrlEncoded
    @POST("key/getRemoteOperateLink")
    Call<RemoteOperateLinkObj> getRemoteOperateLink(@FieldMap Map<String, String> params);

    // 修改钥匙
    @FormUrlEncoded
    @POST("/key/update")
    Call<ServerError> updateKey(@FieldMap Map<String, String> params);

    // 获取用户信息
    @FormUrlEncoded
    @POST("/user/getUserInfo")
    Call<UserInfoObj> getUserInfo(@FieldMap Map<String, String> params);

    // 删除日志
    @FormUrlEncoded
    @POST("/lockRecords/delete")
    Call<ServerError> deleteRecord(@FieldMap Map<String, Object> params);

    // 清空日志
    @FormUrlEncoded
    @POST("/lockRecords/clear")
    Call<ServerError> clearRecords(@FieldMap Map<String, Object> params);

    // 添加指纹
    @FormUrlEncoded
    @POST("/fingerprint/add")
    Call<FrObj> addFingerPrint(@FieldMap Map<String, String> params);

    // 添加IC 卡
    @FormUrlEncoded
    @POST("/identityCard/add")
    Call<ICObj> addIcCard(@FieldMap Map<String, Object> params);

    // 设置开锁提醒
    @FormUrlEncoded
    @POST("/key/updateMonitorFlag")
    Call<ServerError> setUnlockRemind(@FieldMap Map<String, Object> params);

    // 删除手机用户钥匙
    @FormUrlEncoded
    @POST("/key/deleteByUser")
    Call<ServerError> deleteKeyUser(@FieldMap Map<String, Object> params);

    // 删除胁迫指纹
    @FormUrlEncoded
    @POST("/coerce/deleteFingerprint")
    Call<ServerError> deleteFingerPrint(@Field("fingerprintId") int fingerprintId);

    // 修改指纹有效期
    @FormUrlEncoded
    @POST("/fingerprint/update")
    Call<ServerError> updateFRInfo(@FieldMap Map<String, Object> params);

    // 上传指纹修改结果
    @FormUrlEncoded
    @POST("/room/addOrUpdateFingerprintSuccess")
    Call<ServerError> addOrUpdateFingerprint(@Field("lockId") int lockId, @Field("fingerprintId") int fingerprintId, @Field("fingerprintNumber") String fingerprintNumber /*指纹编号*/);

    // 修改IC 卡 有效期
    @FormUrlEncoded
    @POST("/identityCard/update")
    Call<ServerError> updateIcInfo(@FieldMap Map<String, String> params);

    // 上传锁设置
    @FormUrlEncoded
    @POST("/room/uploadSettings")
    Call<ServerError> uploadLockSettingValue(@FieldMap Map<String, Object> params);

    // 获取NB设备信息
    @FormUrlEncoded
    @POST("/room/getNbDeviceInfo")
    Call<NbDeviceInfoObj> getNbData(@Field("lockId") int lockId);

    // 获取NB平台IP和端口
    @POST("/check/getNbPlatformIpAndPort")
    Call<String> getNBData();

    // 获取服务器时间
    @POST("/check/getServerDatetime")
    Call<TimeObj> getServerTime();

    // 注册NB
    @FormUrlEncoded
    @POST("/room/registerNb")
    Call<Error> registerNb(@Field("lockId") int lockId, @Field("nbNodeId") String nbNodeId, @Field("nbCardNumber") String nbCardNumber, @Field("nbRssi") int nbRssi/*信号强度*/, @Field("nbOperator") String nbOperator);

    // 获取电量更新时间
    @FormUrlEncoded
    @POST("/room/getElectricQuantityUpdateDate")
    Call<BatteryUpdateDateObj> getBatteryUpdateDate(@Field("lockId") int lockId);

    // 获取过期密码用户
    @FormUrlEncoded
    @POST("/keyboardPwd/listExpireUser")
    Call<ListObj<DuePasscodeObj>> getDuePasscodeList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    // 获取过期IC卡用户
    @FormUrlEncoded
    @POST("/identityCard/listExpireUser")
    Call<ListObj<DueCardObj>> getDueCardList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    // 获取过期指纹用户
    @FormUrlEncoded
    @POST("/fingerprint/listExpireUser")
    Call<ListObj<DueFrObj>> getDueFrList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    // 查询开锁是否需要人脸认证
    @FormUrlEncoded
    @POST("/key/isFaceAuthRequiredToUnlock")
    Call<KeyFaceAuthObj> isNeedFaceAuth(@FieldMap Map<String, String> params);

    // 获取导入数据
    @FormUrlEncoded
    @POST("/room/getImportData")
    Call<PermissionDataObj> getImportData(@Field("lockId") int lockId, @Field("fromLockId") int fromLockId);

    // 导入成功回调
    @FormUrlEncoded
    @POST("/room/importSuccess")
    Call<ServerError> importDataSuccess(@Field("lockId") int lockId, @Field("fromLockId") int fromLockId, @Field("keyboardPwdIdList") String keyboardPwdIdList, @Field("cardIdList") String cardIdList);

    // 人脸认证
    @FormUrlEncoded
    @POST("/key/faceAuth")
    Call<KeyFaceAuthObj> faceAuth(@FieldMap Map<String, String> params);

    // 上传人脸认证开锁结果
    @FormUrlEncoded
    @POST("/key/faceAuthUnlocked")
    Call<ServerError> faceAuthUnlocked(@FieldMap Map<String, String> params);

    /**
     * Lists QR codes. The map is encoded as-is, so every paging or lock key the server expects
     * must already be in it, and the entries come back inside ListObj.
     */
    @FormUrlEncoded
    @POST("/qrCode/list")
    Call<ListObj<QRCodeObj>> getQRCodeList(@FieldMap Map<String, String> map);

    /**
     * Unlike delete and update below, which return only ServerError, this returns the created
     * QRCodeObj, so the caller gets the new record from the same request.
     */
    @FormUrlEncoded
    @POST("/qrCode/add")
    Call<QRCodeObj> addQRCode(@FieldMap Map<String, String> map);

    /**
     * No identifier is a typed parameter here. Which QR code is removed depends only on the keys
     * the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("/qrCode/delete")
    Call<ServerError> deleteQRCode(@FieldMap Map<String, String> map);

    /**
     * Has the same map-in, status-out shape as deleteQRCode. Nothing here returns the changed
     * record, so any local copy must be updated by the caller or reloaded with getQRCodeList.
     */
    @FormUrlEncoded
    @POST("/qrCode/update")
    Call<ServerError> updateQRCode(@FieldMap Map<String, String> map);

    /**
     * The Java name and the server path differ: this posts to /qrCode/getLink and parses the reply
     * as ShareQRCodeObj.
     */
    @FormUrlEncoded
    @POST("/qrCode/getLink")
    Call<ShareQRCodeObj> shareQRCode(@FieldMap Map<String, String> map);

    /**
     * Returns DoorSensorObj, the same model getDoorSensor parses, so replies from add and from
     * query can be handled by one type.
     */
    @FormUrlEncoded
    @POST("/doorSensor/add")
    Call<DoorSensorObj> addDoorSensor(@FieldMap Map<String, String> map);

    /**
     * Gives back only a ServerError status. After a delete, the sensor's state has to be read
     * again with getDoorSensor if it is needed.
     */
    @FormUrlEncoded
    @POST("/doorSensor/delete")
    Call<ServerError> deleteDoorSensor(@FieldMap Map<String, String> map);

    /**
     * Sends whatever fields are in the map to /doorSensor/update and returns only a status, not
     * the updated DoorSensorObj.
     */
    @FormUrlEncoded
    @POST("/doorSensor/update")
    Call<ServerError> updateDoorSensor(@FieldMap Map<String, String> map);

    /**
     * The Java name says get, but the request goes to /doorSensor/query. This is the only call in
     * the group that reads back one sensor's state.
     */
    @FormUrlEncoded
    @POST("/doorSensor/query")
    Call<DoorSensorObj> getDoorSensor(@FieldMap Map<String, String> map);

    /**
     * Starts a two-step pair: this asks /doorSensor/upgrade for a DeviceUpdateInfo, and
     * doorSensorUpgradeSuccess reports back afterwards. The interface itself does not enforce that
     * order.
     */
    @FormUrlEncoded
    @POST("/doorSensor/upgrade")
    Call<DeviceUpdateInfo> getDoorSensorUpdateInfo(@FieldMap Map<String, String> map);

    /**
     * The second half of the door sensor upgrade pair. It returns a status only, with no new
     * device info.
     */
    @FormUrlEncoded
    @POST("/doorSensor/upgradeSuccess")
    Call<ServerError> doorSensorUpgradeSuccess(@FieldMap Map<String, String> map);

    /**
     * Lists key fobs. Any paging or lock filter travels in the map, and the results come back
     * inside ListObj.
     */
    @FormUrlEncoded
    @POST("/wirelessKeyFob/list")
    Call<ListObj<KeyFobObj>> getKeyFobList(@FieldMap Map<String, String> map);

    /**
     * Unlike addDoorSensor, the reply is only a status. Within this interface, getKeyFobList is
     * the way to see the fob that was added.
     */
    @FormUrlEncoded
    @POST("/wirelessKeyFob/add")
    Call<ServerError> addKeyFob(@FieldMap Map<String, String> map);

    /**
     * Removes the fob named by the keys in the map. clearKeyFob below posts to a separate path,
     * and the two differ only in the endpoint and the map contents.
     */
    @FormUrlEncoded
    @POST("/wirelessKeyFob/delete")
    Call<ServerError> deleteKeyFob(@FieldMap Map<String, String> map);

    /**
     * Posts to /wirelessKeyFob/clear rather than /delete. What gets cleared is decided by the
     * server from the keys the caller sends.
     */
    @FormUrlEncoded
    @POST("/wirelessKeyFob/clear")
    Call<ServerError> clearKeyFob(@FieldMap Map<String, String> map);

    /**
     * Sends the changed fob fields to /wirelessKeyFob/update and returns a ServerError status
     * only.
     */
    @FormUrlEncoded
    @POST("/wirelessKeyFob/update")
    Call<ServerError> updateKeyFobInfo(@FieldMap Map<String, String> map);

    /**
     * Follows the same upgrade pattern as the door sensor: it fetches DeviceUpdateInfo from
     * /wirelessKeyFob/upgrade before the matching success report is sent.
     */
    @FormUrlEncoded
    @POST("/wirelessKeyFob/upgrade")
    Call<DeviceUpdateInfo> getKeyFobUpdateInfo(@FieldMap Map<String, String> map);

    /**
     * Reports a finished fob upgrade, mirroring doorSensorUpgradeSuccess. The reply is only a
     * status.
     */
    @FormUrlEncoded
    @POST("/wirelessKeyFob/upgradeSuccess")
    Call<ServerError> keyFobUpgradeSuccess(@FieldMap Map<String, String> map);

    /**
     * The palm vein calls mirror the face group one for one: list, clear, rename, delete,
     * changePeriod and add. The list comes back inside ListObj.
     */
    @FormUrlEncoded
    @POST("/palmVein/list")
    Call<ListObj<PalmVeinObj>> getPalmVeinList(@FieldMap Map<String, String> map);

    /**
     * Like clearFace, this posts the caller's map to a clear endpoint and returns only a status.
     */
    @FormUrlEncoded
    @POST("/palmVein/clear")
    Call<ServerError> clearPalmVein(@FieldMap Map<String, String> map);

    /**
     * Like renameFace, the new name and the target record both travel in the map, not as typed
     * parameters.
     */
    @FormUrlEncoded
    @POST("/palmVein/rename")
    Call<ServerError> renamePalmVein(@FieldMap Map<String, String> map);

    /**
     * Deletes one palm vein record selected by the map's keys. The reply is a ServerError status.
     */
    @FormUrlEncoded
    @POST("/palmVein/delete")
    Call<ServerError> deletePalmVein(@FieldMap Map<String, String> map);

    /**
     * Posts to /palmVein/changePeriod, matching updateFaceValidityPeriod. The start and end values
     * are whatever text the caller put in the String map.
     */
    @FormUrlEncoded
    @POST("/palmVein/changePeriod")
    Call<ServerError> updatePalmVeinValidityPeriod(@FieldMap Map<String, String> map);

    /**
     * Like addFace, the reply is only a ServerError, so the new record's data is not returned by
     * this call.
     */
    @FormUrlEncoded
    @POST("/palmVein/add")
    Call<ServerError> addPalmVein(@FieldMap Map<String, String> map);

    @Deprecated
    @FormUrlEncoded
    @POST("/service/listPackage")
    Call<ListObj<PurchasePackageObj>> getPackageList(@FieldMap Map<String, String> map);

    /**
     * The only method under /transaction. It cancels using whatever order keys the caller supplies
     * in the map.
     */
    @FormUrlEncoded
    @POST("/transaction/cancel")
    Call<ServerError> cancelOrder(@FieldMap Map<String, String> map);

    /**
     * Reads one WiFi lock's details into WifiLockObj, with the lock chosen by the map's keys.
     */
    @FormUrlEncoded
    @POST("/wifiLock/detail")
    Call<WifiLockObj> getWifiLockDetail(@FieldMap Map<String, String> map);

    /**
     * Takes Map<String, Object>, so values may be numbers or strings. Each value is converted to
     * text before form encoding.
     */
    @FormUrlEncoded
    @POST("/wifiLock/updateNetwork")
    Call<ServerError> updateWifiLockNetwork(@FieldMap Map<String, Object> map);

    /**
     * Sends the caller's map to /safeAnswer/set and returns a status only.
     */
    @FormUrlEncoded
    @POST("/safeAnswer/set")
    Call<ServerError> setSafeAnswer(@FieldMap Map<String, String> map);

    /**
     * Paging comes as two primitive ints, so both are always sent, zero included. The reply is
     * TransferGatewayObj rather than ListObj, so the entries are read through that model's own
     * fields.
     */
    @FormUrlEncoded
    @POST("/plug/list")
    Call<TransferGatewayObj> plugList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Sends the Object map to the server, which checks the plug name. The result comes back as a
     * ServerError status.
     */
    @FormUrlEncoded
    @POST("/plug/isSamePlugName")
    Call<ServerError> isSamePlugName(@FieldMap Map<String, Object> map);

    @POST("/user/isPaidFeatureAvailable")
    Call<ServerError> isVipAvailable();

    /**
     * lockId is a primitive int, so it is always sent, even when it is 0. To leave it out, use the
     * no-argument overload.
     */
    @FormUrlEncoded
    @POST("/user/isPaidFeatureAvailable")
    Call<ServerError> isVipAvailable(@Field("lockId") int lockId);

    /**
     * Has no parameters, so it is a bare POST. getLockFaceAuthTimes parses the same
     * FaceAuthInfoObj, but it posts a map to /room/getFaceAuthNumBalance.
     */
    @POST("/user/getFaceAuthInfo")
    Call<FaceAuthInfoObj> getFaceAuthInfo();

    /**
     * A bare POST with no body, as Retrofit requires for a method without fields. The reply is
     * CustomerInfoObj.
     */
    @POST("/system/getAppCustomerServiceInfo")
    Call<CustomerInfoObj> getCustomerInfo();

    @POST("/paidFeature/getUserPackage")
    Call<UserPackageObj> getUserPackage();

    /**
     * The Java name and the path differ: this posts to /room/getFaceAuthNumBalance and reuses
     * FaceAuthInfoObj as its reply model.
     */
    @FormUrlEncoded
    @POST("/room/getFaceAuthNumBalance")
    Call<FaceAuthInfoObj> getLockFaceAuthTimes(@FieldMap Map<String, String> map);

    /**
     * Sends a bare POST with no parameters and parses the reply as RoomMasterObj.
     */
    @POST("/system/getRoomMasterMiniAppLink")
    Call<RoomMasterObj> getRoomMasterMiniLink();

    /**
     * The lock or other selectors are passed in the map, and the reply is parsed as
     * WechatQrCodeObj.
     */
    @FormUrlEncoded
    @POST("/room/getWeChatQrCode")
    Call<WechatQrCodeObj> getWeChatQrCode(@FieldMap Map<String, String> map);

    /**
     * Follows the same pattern as clickAd: one int id field and a ServerError reply.
     */
    @FormUrlEncoded
    @POST("/system/clickRecommendation")
    Call<ServerError> clickRecommendation(@Field("id") int id);

    /**
     * Sends a bare POST. The RecommendationObj it returns holds the data whose id
     * clickRecommendation later posts back.
     */
    @POST("/system/getRecommendation")
    Call<RecommendationObj> getRecommendation();

    /**
     * Posts the map to /system/getSkillName and parses the reply as SkillObj.
     */
    @FormUrlEncoded
    @POST("/system/getSkillName")
    Call<SkillObj> getSkillName(@FieldMap Map<String, String> map);

    /**
     * Posts to /authorizedAdmin/list and returns AuthAdminObj entries inside ListObj. Paging, if
     * used, rides in the map.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/list")
    Call<ListObj<AuthAdminObj>> userAuthAdminList(@FieldMap Map<String, String> map);

    /**
     * Sits under /room rather than /fingerprint and takes one lock id. The reply is FRInfo, not a
     * ListObj.
     */
    @FormUrlEncoded
    @POST("/room/getFingerprint")
    Call<FRInfo> getFingerprint(@Field("lockId") int lockId);

    /**
     * Named as a batch add. Every entry travels in one form map, and a single AddAuthAdminObj
     * comes back.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/add")
    Call<AddAuthAdminObj> batchAddAuthAdmin(@FieldMap Map<String, String> map);

    /**
     * Despite its name, this posts to /key/listUser rather than /authorizedAdmin. All four ints
     * are primitives and are always sent, and the entries are parsed as UserEkeyManager.
     */
    @FormUrlEncoded
    @POST("/key/listUser")
    Call<ListObj<UserEkeyManager>> authAdminList(@Field("lockId") int lockId, @Field("keyRight") int keyRight, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Posts to /authorizedAdmin/unauthorize, which is a separate endpoint from deleteAuthAdmin's
     * /delete.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/unauthorize")
    Call<ServerError> unauthAdmin(@FieldMap Map<String, String> map);

    /**
     * Sends the changed admin fields in the map and returns a status only.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/update")
    Call<ServerError> updateAuthAdmin(@FieldMap Map<String, String> map);

    /**
     * The Java name and the path differ: this calls /authorizedAdmin/unauthorizeLock, the
     * counterpart of authAdminAddLock.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/unauthorizeLock")
    Call<ServerError> authAdminDeleteLock(@FieldMap Map<String, String> map);

    /**
     * Posts to /authorizedAdmin/delete, which is distinct from unauthAdmin's /unauthorize path.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/delete")
    Call<ServerError> deleteAuthAdmin(@FieldMap Map<String, String> map);

    /**
     * Calls /authorizedAdmin/authorizeLock, the counterpart of authAdminDeleteLock above.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/authorizeLock")
    Call<ServerError> authAdminAddLock(@FieldMap Map<String, String> map);

    /**
     * Paired with unfreezeAuthAdmin. Both pass the target in the map and get back only a
     * ServerError.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/freeze")
    Call<ServerError> freezeAuthAdmin(@FieldMap Map<String, String> map);

    /**
     * The reverse of freezeAuthAdmin, using the same map-in, status-out shape.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/unfreeze")
    Call<ServerError> unfreezeAuthAdmin(@FieldMap Map<String, String> map);

    /**
     * Returns AuthAdminGroupObj entries. getGroupList below parses the same model from
     * /keyGroup/list.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/listGroup")
    Call<ListObj<AuthAdminGroupObj>> getAuthAdminGroupList(@FieldMap Map<String, String> map);

    /**
     * Reuses AuthAdminGroupObj for the reply, though it posts under /keyGroup rather than
     * /authorizedAdmin.
     */
    @FormUrlEncoded
    @POST("/keyGroup/list")
    Call<ListObj<AuthAdminGroupObj>> getGroupList(@FieldMap Map<String, String> map);

    /**
     * Posts to /key/batchModifyGroup. The keys to move and the target group are all carried in the
     * String map.
     */
    @FormUrlEncoded
    @POST("/key/batchModifyGroup")
    Call<ServerError> batchModifyGroup(@FieldMap Map<String, String> map);

    /**
     * Parses VirtualKey entries like getLockAndAuthKeyListByGroup, but the request goes to
     * /authorizedAdmin/listLockByGroup.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/listLockByGroup")
    Call<ListObj<VirtualKey>> getLockListByGroup(@FieldMap Map<String, String> map);

    /**
     * Values are typed Object, so numeric ids can be put in the map directly and are turned into
     * text when encoded.
     */
    @FormUrlEncoded
    @POST("/room/queryAddingTime")
    Call<ListObj<LockAddingTimeObj>> getLockAddingTime(@FieldMap Map<String, Object> map);

    /**
     * Reads one authorized admin's details into AuthAdminDetailObj. The admin is identified by the
     * map's keys.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/detail")
    Call<AuthAdminDetailObj> getauthAdminDetail(@FieldMap Map<String, String> map);

    /**
     * The path has no leading slash, so it is appended to the base URL's own path.
     * vipPaypalSuccess is built the same way.
     */
    @FormUrlEncoded
    @POST("service/rechargeSuccessByPaypal")
    Call<ServerError> paypalSuccess(@FieldMap Map<String, String> map);

    /**
     * Posts the batch through an Object map. canBatchSendKey queries the same /authorizedAdmin
     * area beforehand through its own endpoint.
     */
    @FormUrlEncoded
    @POST("/key/batchSend")
    Call<ServerError> batchSendKey(@FieldMap Map<String, Object> map);

    /**
     * Shares its path with the map overload further down, but this overload parses the reply as
     * Error rather than ServerError. Both ints are always sent.
     */
    @FormUrlEncoded
    @POST("/room/setAutoLockTime")
    Call<Error> setAutoLockTime(@Field("lockId") int lockId, @Field("autoLockTime") int autoLockTime);

    /**
     * Posts to /room/queryAutoLockTime and reads the reply into AutoLockTime.
     */
    @FormUrlEncoded
    @POST("/room/queryAutoLockTime")
    Call<AutoLockTime> gatewayGetAutoLockTime(@FieldMap Map<String, String> map);

    /**
     * Values are typed Object, and the lock's settings come back as LockSettingObj.
     */
    @FormUrlEncoded
    @POST("/room/querySetting")
    Call<LockSettingObj> gatewayGetLockSetting(@FieldMap Map<String, Object> map);

    /**
     * Both ints are primitives and always sent. The reply is a status only.
     */
    @FormUrlEncoded
    @POST("/room/setLightingTime")
    Call<ServerError> setLightingTime(@Field("lockId") int lockId, @Field("lightingTime") int lightingTime);

    /**
     * The Java parameter is timezoneRawOffset, but the form key is timezoneRawOffSet with a
     * capital S. The server receives the key string, so keep it as it is. The long value is sent
     * as decimal text.
     */
    @FormUrlEncoded
    @POST("/room/changeTimezoneRawOffset")
    Call<ServerError> changeTimezoneRawOffset(@Field("lockId") int lockId, @Field("timezoneRawOffSet") long timezoneRawOffset);

    /**
     * Returns HasFreeSmsObj rather than a plain status. configNotOpenAlert and the duress
     * fingerprint add and update calls do the same.
     */
    @FormUrlEncoded
    @POST("/room/configAlertForLowBatteryLevel")
    Call<HasFreeSmsObj> configLowBatteryAlert(@FieldMap Map<String, Object> map);

    /**
     * The read side of configLowBatteryAlert. It takes one lock id and returns LowBatteryObj.
     */
    @FormUrlEncoded
    @POST("/room/getAlertForLowBatteryLevelConfig")
    Call<LowBatteryObj> getLowBatteryAlertConfig(@Field("lockId") int lockId);

    /**
     * Has the same shape as configLowBatteryAlert: an Object map in and HasFreeSmsObj out.
     */
    @FormUrlEncoded
    @POST("/room/configAlertForLongTimeNotOpen")
    Call<HasFreeSmsObj> configNotOpenAlert(@FieldMap Map<String, Object> map);

    /**
     * Takes one lock id and parses the reply as NotOpenAlertObj.
     */
    @FormUrlEncoded
    @POST("/room/getAlertForLongTimeNotOpenConfig")
    Call<NotOpenAlertObj> getNotOpenAlertConfig(@Field("lockId") int lockId);

    /**
     * startDate and endDate are ints, which cap at 2147483647, unlike the long dates in
     * nbModifyFRPeriod. weekDays is sent as a string the caller has already formatted. The reply
     * is Error, while the map overload returns ServerError.
     */
    @FormUrlEncoded
    @POST("/room/configPassageMode")
    Call<Error> configurePassageMode(@Field("lockId") int lockId, @Field("passageMode") int passageMode, @Field("startDate") int startDate, @Field("endDate") int endDate, @Field("isAllDay") int isAllDay, @Field("weekDays") String weekDays);

    /**
     * Same endpoint as the typed overload above. Here every value must already be text, and the
     * reply is parsed as ServerError.
     */
    @FormUrlEncoded
    @POST("/room/configPassageMode")
    Call<ServerError> configurePassageMode(@FieldMap Map<String, String> map);

    /**
     * Reads the lock's passage mode setup into PassageModeObj using one int lock id.
     */
    @FormUrlEncoded
    @POST("/room/getPassageModeConfig")
    Call<PassageModeObj> getPassageMode(@Field("lockId") int lockId);

    /**
     * Both keyboardPwdId and deleteType are primitive ints, so they are always sent. What
     * deleteType selects is up to the server.
     */
    @FormUrlEncoded
    @POST("/keyboardPwd/delete")
    Call<ServerError> deletePasscode(@Field("keyboardPwdId") int keyboardPwdId, @Field("deleteType") int deleteType);

    /**
     * Map overload of setAutoLockTime. It shares the path with the typed version but returns
     * ServerError instead of Error.
     */
    @FormUrlEncoded
    @POST("/room/setAutoLockTime")
    Call<ServerError> setAutoLockTime(@FieldMap Map<String, Object> map);

    /**
     * Typed overload: both ints are always sent. It hits the same path as the map overload below.
     */
    @FormUrlEncoded
    @POST("/room/setHotelMode")
    Call<ServerError> setHotelMode(@Field("lockId") int lockId, @Field("hotelMode") int hotelMode);

    /**
     * Map version of setHotelMode, which lets callers send keys beyond lockId and hotelMode.
     */
    @FormUrlEncoded
    @POST("/room/setHotelMode")
    Call<ServerError> setHotelMode(@FieldMap Map<String, Object> map);

    /**
     * Sends the caller's Object map to /room/updateHotelInfo and returns only a status.
     */
    @FormUrlEncoded
    @POST("/room/updateHotelInfo")
    Call<ServerError> updateHotelInfo(@FieldMap Map<String, Object> map);

    /**
     * Goes with batchSendKey as a check before the batch. It returns a ServerError status and
     * sends nothing else.
     */
    @FormUrlEncoded
    @POST("/authorizedAdmin/canSendKey")
    Call<ServerError> canBatchSendKey(@FieldMap Map<String, Object> map);

    /**
     * The path lacks a leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @FormUrlEncoded
    @POST("room/setAppUnlockMustOnline")
    Call<ServerError> setOnlineLock(@FieldMap Map<String, Object> map);

    /**
     * Dates are longs here, so values beyond the int range fit. All four fields are primitives and
     * always sent.
     */
    @FormUrlEncoded
    @POST("/fingerprint/updateDateByNb")
    Call<Error> nbModifyFRPeriod(@Field("lockId") int lockId, @Field("fingerprintId") int fingerprintId, @Field("startDate") long startDate, @Field("endDate") long endDate);

    /**
     * Has the same shape as nbModifyFRPeriod, with cardId in place of fingerprintId, and posts
     * under /identityCard.
     */
    @FormUrlEncoded
    @POST("/identityCard/updateDateByNb")
    Call<Error> nbModifyICPeriod(@Field("lockId") int lockId, @Field("cardId") int cardId, @Field("startDate") long startDate, @Field("endDate") long endDate);

    /**
     * Posts under /wirelessKeypad/listByLock. The reply is WirelessKeyboardListObj rather than
     * ListObj.
     */
    @FormUrlEncoded
    @POST("/wirelessKeypad/listByLock")
    Call<WirelessKeyboardListObj> wirelessKeyboardList(@Field("lockId") int lockId);

    /**
     * Typed overload of the map version further down, on the same path. A null String argument is
     * dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/wirelessKeypad/add")
    Call<WirelessKeyboardObj> addWirelessKeyboard(@Field("lockId") int lockId, @Field("wirelessKeypadName") String wirelessKeypadName, @Field("wirelessKeypadNumber") String wirelessKeypadNumber, @Field("wirelessKeypadMac") String wirelessKeypadMac, @Field("wirelessKeypadFeatureValue") String wirelessKeypadFeatureValue);

    /**
     * Takes only the keypad id and parses the reply as Error, not ServerError.
     */
    @FormUrlEncoded
    @POST("/wirelessKeypad/delete")
    Call<Error> deleteWirelessKeyboard(@Field("wirelessKeypadId") int wirelessKeypadId);

    /**
     * Posts to /wirelessKeypad/rename with the id and the new name as separate fields.
     */
    @FormUrlEncoded
    @POST("/wirelessKeypad/rename")
    Call<Error> nameWirelessKeyboard(@Field("wirelessKeypadId") int wirelessKeypadId, @Field("wirelessKeypadName") String wirelessKeypadName);

    /**
     * The Java name and the path differ: this calls /room/updateSpecialValue.
     */
    @FormUrlEncoded
    @POST("/room/updateSpecialValue")
    Call<ServerError> updateFeatureValue(@FieldMap Map<String, String> map);

    /**
     * Values are typed Object. The reply is a ServerError status only, so the lock's resulting
     * state is not returned here.
     */
    @FormUrlEncoded
    @POST("/room/unlock")
    Call<ServerError> remoteUnlock(@FieldMap Map<String, Object> map);

    /**
     * Map overload of addWirelessKeyboard. It shares the path and the WirelessKeyboardObj reply
     * with the typed version.
     */
    @FormUrlEncoded
    @POST("/wirelessKeypad/add")
    Call<WirelessKeyboardObj> addWirelessKeyboard(@FieldMap Map<String, String> map);

    /**
     * The path has no leading slash, so it is appended to the base URL's own path, unlike the
     * other wirelessKeypad calls.
     */
    @FormUrlEncoded
    @POST("wirelessKeypad/clear")
    Call<ServerError> clearWirelessKeypad(@FieldMap Map<String, String> map);

    /**
     * The receiver goes as a String receiverUserid, whereas transferHotel sends an int
     * receiverUid. The reply is parsed as User.
     */
    @FormUrlEncoded
    @POST("/user/transferUserConfirm")
    Call<User> transferUserConfirm(@Field("receiverUserid") String receiverUserid, @Field("type") int type);

    /**
     * Typed overload with an Error reply. The map overload further down hits the same path but
     * parses ServerError.
     */
    @FormUrlEncoded
    @POST("/plug/uploadDetail")
    Call<Error> plugUploadDetail(@Field("plugId") int plugId, @Field("modelNum") String modelNum, @Field("hardwareRevision") String hardwareRevision, @Field("firmwareRevision") String firmwareRevision, @Field("networkName") String networkName);

    /**
     * Takes only the plug id and returns DeviceUpdateInfo, the same model used by the door sensor
     * and key fob upgrade checks.
     */
    @FormUrlEncoded
    @POST("/plug/upgrade")
    Call<DeviceUpdateInfo> plugUpgrade(@Field("plugId") int plugId);

    /**
     * Reports a finished plug upgrade. The reply is Error, unlike the ServerError replies of the
     * sensor and fob success calls.
     */
    @FormUrlEncoded
    @POST("/plug/upgradeSuccess")
    Call<Error> plugUpgradeSuccess(@Field("plugId") int plugId);

    /**
     * The Java name and the path differ: this posts to /plug/setUpgradeMode. Nothing in this
     * interface ties its timing to plugUpgrade.
     */
    @FormUrlEncoded
    @POST("/plug/setUpgradeMode")
    Call<Error> plugEnterDFU(@Field("plugId") int plugId);

    /**
     * Map version of plugUploadDetail. It takes keys as text and returns ServerError.
     */
    @FormUrlEncoded
    @POST("/plug/uploadDetail")
    Call<ServerError> plugUploadDetail(@FieldMap Map<String, String> map);

    /**
     * Takes an Object map, while the matching card call below takes a String map, so only this one
     * accepts numeric values directly.
     */
    @FormUrlEncoded
    @POST("/fingerprint/updateDateByPlug")
    Call<ServerError> updateFRPeriodByPlug(@FieldMap Map<String, Object> map);

    /**
     * String-only map, so every date or id must already be text.
     */
    @FormUrlEncoded
    @POST("/identityCard/updateDateByPlug")
    Call<ServerError> updateICPeriodByPlug(@FieldMap Map<String, String> map);

    /**
     * Values are typed Object and are converted to text on encoding. The reply is a status only.
     */
    @FormUrlEncoded
    @POST("/camera/uploadDetail")
    Call<ServerError> uploadCameraInfo(@FieldMap Map<String, Object> map);

    /**
     * Returns PayOrderInfoObj, as vipRecharge does. paypalSuccess later reports the outcome to the
     * server.
     */
    @FormUrlEncoded
    @POST("/service/recharge")
    Call<PayOrderInfoObj> serviceRecharge(@FieldMap Map<String, String> map);

    /**
     * Order records come back inside ListObj, with any paging carried in the map.
     */
    @FormUrlEncoded
    @POST("/service/listOrderRecord")
    Call<ListObj<OrderRecordObj>> serviceRecordList(@FieldMap Map<String, String> map);

    /**
     * Posts to /service/listSmsOrEmailSendRecord and parses SendRecordObj entries.
     */
    @FormUrlEncoded
    @POST("/service/listSmsOrEmailSendRecord")
    Call<ListObj<SendRecordObj>> getSmsOrEmailSendRecord(@FieldMap Map<String, String> map);

    /**
     * Parses FaceAuthUsageRecordObj entries from /service/listFaceAuthRecord.
     */
    @FormUrlEncoded
    @POST("/service/listFaceAuthRecord")
    Call<ListObj<FaceAuthUsageRecordObj>> faceAuthUsageRecordList(@FieldMap Map<String, String> map);

    /**
     * Lock-level switch setter, with all three ints always sent. updateSettings posts only isOn
     * and type to /user/changeSettings.
     */
    @FormUrlEncoded
    @POST("/room/updateSetting")
    Call<ServerError> updateSwitchSettings(@Field("lockId") int lockId, @Field("isOn") int isOn, @Field("type") int type);

    /**
     * Map overload on the same /room/updateSetting path. It also returns ServerError.
     */
    @FormUrlEncoded
    @POST("/room/updateSetting")
    Call<ServerError> updateSwitchSettings(@FieldMap Map<String, Object> map);

    /**
     * A bare POST that reads the VipFunPackageObj model. getVipPackageList below lists
     * VipPackageObj entries from another path.
     */
    @POST("/paidFeature/getPackages")
    Call<VipFunPackageObj> getVipPackages();

    /**
     * Values are typed Object. The price comes back as VipPackagePriceObj.
     */
    @FormUrlEncoded
    @POST("/paidFeature/getPackagePrice")
    Call<VipPackagePriceObj> getVipPackagePrice(@FieldMap Map<String, Object> map);

    /**
     * Returns the same PayOrderInfoObj as serviceRecharge. The outcome is reported with
     * vipPaypalSuccess.
     */
    @FormUrlEncoded
    @POST("/paidFeature/buy")
    Call<PayOrderInfoObj> vipRecharge(@FieldMap Map<String, Object> map);

    /**
     * The path has no leading slash, so it is resolved against the base URL's path.
     */
    @FormUrlEncoded
    @POST("paidFeature/buySuccessByPaypal")
    Call<ServerError> vipPaypalSuccess(@FieldMap Map<String, String> map);

    /**
     * Sends no paging fields, so the server decides how many order records it returns.
     */
    @POST("/paidFeature/listOrderRecord")
    Call<ListObj<VipRecordObj>> getVipOrderRecordList();

    /**
     * A bare POST with no parameters, and the reply is only a ServerError status.
     */
    @POST("/paidFeature/try")
    Call<ServerError> vipOnTrial();

    /**
     * A parameterless list under /paidFeature, distinct from the deprecated /service/listPackage
     * used by getPackageList.
     */
    @POST("/paidFeature/listPackage")
    Call<ListObj<VipPackageObj>> getVipPackageList();

    /**
     * Fetches the Braintree client token needed before a Braintree payment can be made, parsed as
     * BraintreeObj.
     */
    @POST("/service/getBraintreeClientToken")
    Call<BraintreeObj> getBraintreeClientToken();

    /**
     * Values are typed Object, and the reply is parsed as CameraAccountObj.
     */
    @FormUrlEncoded
    @POST("/camera/getShareAccount")
    Call<CameraAccountObj> getCameraShareAccount(@FieldMap Map<String, Object> map);

    /**
     * A bare POST with no fields. The reply is parsed as XMAccountInfo.
     */
    @POST("/camera/getXmeyeAccount")
    Call<XMAccountInfo> getXMAccountInfo();

    /**
     * Posts to /room/listValidUser and parses LockUserObj entries inside ListObj.
     */
    @FormUrlEncoded
    @POST("/room/listValidUser")
    Call<ListObj<LockUserObj>> getValidLockUserList(@FieldMap Map<String, Object> map);

    /**
     * Reads the balance into ServiceBalanceObj, with selectors carried in the String map.
     */
    @FormUrlEncoded
    @POST("/service/getBalance")
    Call<ServiceBalanceObj> getServiceBalance(@FieldMap Map<String, String> map);

    /**
     * Despite its name, this posts to /lockRecords/export. The reply ExportRecordObj is parsed
     * from that call rather than the records themselves.
     */
    @FormUrlEncoded
    @POST("/lockRecords/export")
    Call<ExportRecordObj> getExportRecordsLink(@FieldMap Map<String, Object> map);


    // 获取胁迫指纹列表
    @FormUrlEncoded
    @POST("/coerce/listFingerprint")
    Call<ListObj<CoerceFingerPrintObj>> getCoerceFingerPrintList(@Field("lockId") int lockId);

    /**
     * Returns HasFreeSmsObj rather than the new fingerprint, so getCoerceFingerPrintList is the
     * way to read it back.
     */
    @FormUrlEncoded
    @POST("/coerce/addFingerprint")
    Call<HasFreeSmsObj> addCoerceFingerPrint(@FieldMap Map<String, Object> params);

    /**
     * Has the same shape as addCoerceFingerPrint: an Object map in and HasFreeSmsObj out.
     */
    @FormUrlEncoded
    @POST("/coerce/updateFingerprint")
    Call<HasFreeSmsObj> updateCoerceFingerPrint(@FieldMap Map<String, Object> params);

    // 获取无胁迫的有效指纹列表
    @FormUrlEncoded
    @POST("/coerce/listNonCoerceFingerprint")
    Call<ListObj<FingerPrintObj>> getValidNonCoerceFingerPrintList(@FieldMap Map<String, Object> params);
    // 检查省电模式
    @FormUrlEncoded
    @POST("/wifiLock/checkPowerSaving")
    Call<ServerError> checkPowerSavingMode(@FieldMap Map<String, Object> params);


}
