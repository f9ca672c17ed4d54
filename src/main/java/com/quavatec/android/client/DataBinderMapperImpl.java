/*
 * Builds data binding objects for this app's layouts and answers the runtime's lookups in both
 * directions. getDataBinder turns a layout id into an internal index from 1 to 445 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of nine helper methods by (index - 1) / 50, and
 * that helper's switch creates the matching BindingImpl only when the root view's tag equals the
 * expected string exactly. getLayoutId goes from a tag string back to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup; each holder fills
 * its map the first time it is touched. All three tables are static, filled once and never written
 * afterwards by this class, so the table index, the case label and the tag string for each layout
 * must be changed together.
 */
package com.quavatec.android.client;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavatec.android.client.databinding.ActBindMobileBindingImpl;
import com.quavatec.android.client.databinding.ActivityAboutusBindingImpl;
import com.quavatec.android.client.databinding.ActivityAccessoryBatteryBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddCoerceFingerPrintBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddDoorSensorGuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddDoorSensorSuccessBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddFaceGuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddFaceSuccessBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddFaceTypePageBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddFailedBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddFamilyBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddFingerPrintBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddFrBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddG4GatewayBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddHolidayBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddIcBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddIccardOrFingerPrintBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddKeyFobBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddKeypadSuccessAndNameBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddLockBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddLockGuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddLockInstructionBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddPalmVeinGuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddPalmVeinSuccessBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddPalmVeinTypePageBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddQRCodeBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddStaffBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddSuccessBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddWirelessKeyFobGuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityAddWirelessKeyboardGuide2BindingImpl;
import com.quavatec.android.client.databinding.ActivityAddWirelessKeyboardGuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityAlarmMsgBindingImpl;
import com.quavatec.android.client.databinding.ActivityAlexaBindingImpl;
import com.quavatec.android.client.databinding.ActivityAlexaLockBindingImpl;
import com.quavatec.android.client.databinding.ActivityApartRepairBindingImpl;
import com.quavatec.android.client.databinding.ActivityAttendanceBindingImpl;
import com.quavatec.android.client.databinding.ActivityAttendanceSettingBindingImpl;
import com.quavatec.android.client.databinding.ActivityAuthAdminBindingImpl;
import com.quavatec.android.client.databinding.ActivityAuthAdminDetailBindingImpl;
import com.quavatec.android.client.databinding.ActivityAuthAdminKeyManageBindingImpl;
import com.quavatec.android.client.databinding.ActivityAuthAdminLockListBindingImpl;
import com.quavatec.android.client.databinding.ActivityAuthAdminSelectLocksBindingImpl;
import com.quavatec.android.client.databinding.ActivityBatchAddAuthAdminBindingImpl;
import com.quavatec.android.client.databinding.ActivityBatchEKeyReceiverBindingImpl;
import com.quavatec.android.client.databinding.ActivityBatchEKeySearchUserBindingImpl;
import com.quavatec.android.client.databinding.ActivityBatchEKeySelectUserBindingImpl;
import com.quavatec.android.client.databinding.ActivityBatchSendEKeyBindingImpl;
import com.quavatec.android.client.databinding.ActivityBatteryBindingImpl;
import com.quavatec.android.client.databinding.ActivityBindEmailBindingImpl;
import com.quavatec.android.client.databinding.ActivityCalibrateTimeBindingImpl;
import com.quavatec.android.client.databinding.ActivityCardIssueBindingImpl;
import com.quavatec.android.client.databinding.ActivityCheckDoorSensorBindingImpl;
import com.quavatec.android.client.databinding.ActivityCheckKeyFobVersionBindingImpl;
import com.quavatec.android.client.databinding.ActivityCheckPlugVersionBindingImpl;
import com.quavatec.android.client.databinding.ActivityCloudPlayBackBindingImpl;
import com.quavatec.android.client.databinding.ActivityCloudWebBindingImpl;
import com.quavatec.android.client.databinding.ActivityCoerceFingerPrintBindingImpl;
import com.quavatec.android.client.databinding.ActivityCoerceFingerPrintDetailBindingImpl;
import com.quavatec.android.client.databinding.ActivityCommonWebViewBindingImpl;
import com.quavatec.android.client.databinding.ActivityConfigureGatewayBindingImpl;
import com.quavatec.android.client.databinding.ActivityConfigureStaticIPBindingImpl;
import com.quavatec.android.client.databinding.ActivityConfigureWifiApBindingImpl;
import com.quavatec.android.client.databinding.ActivityCreateCompanyBindingImpl;
import com.quavatec.android.client.databinding.ActivityCreateEmailTemplateBindingImpl;
import com.quavatec.android.client.databinding.ActivityCreateRepailBindingImpl;
import com.quavatec.android.client.databinding.ActivityCreateSmsTemplateBindingImpl;
import com.quavatec.android.client.databinding.ActivityCreateZhSmsTemplateBindingImpl;
import com.quavatec.android.client.databinding.ActivityCustomerBindingImpl;
import com.quavatec.android.client.databinding.ActivityCyclicKeyPeriodBindingImpl;
import com.quavatec.android.client.databinding.ActivityDepartmentBindingImpl;
import com.quavatec.android.client.databinding.ActivityDevVolumeBindingImpl;
import com.quavatec.android.client.databinding.ActivityDiagnoseBindingImpl;
import com.quavatec.android.client.databinding.ActivityDiscoveryBindingImpl;
import com.quavatec.android.client.databinding.ActivityDoorSensorDoorNotOpenBindingImpl;
import com.quavatec.android.client.databinding.ActivityDoorSensorUpdateBindingImpl;
import com.quavatec.android.client.databinding.ActivityDoorSensorUpgradeGuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityDoorkeyControllerBindingImpl;
import com.quavatec.android.client.databinding.ActivityDoorkeyItemBindingImpl;
import com.quavatec.android.client.databinding.ActivityDoubleCheckBindingImpl;
import com.quavatec.android.client.databinding.ActivityDueAccessBindingImpl;
import com.quavatec.android.client.databinding.ActivityDueKeyBindingImpl;
import com.quavatec.android.client.databinding.ActivityEditEmailTemplateBindingImpl;
import com.quavatec.android.client.databinding.ActivityEditZhSmsTemplateBindingImpl;
import com.quavatec.android.client.databinding.ActivityEmailInfoBindingImpl;
import com.quavatec.android.client.databinding.ActivityEmailNotifyBindingImpl;
import com.quavatec.android.client.databinding.ActivityEmailRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivityEmailTemplateBindingImpl;
import com.quavatec.android.client.databinding.ActivityExportRecordSuccessBindingImpl;
import com.quavatec.android.client.databinding.ActivityFaceAuthSettingBindingImpl;
import com.quavatec.android.client.databinding.ActivityFaceLockDetailBindingImpl;
import com.quavatec.android.client.databinding.ActivityFaceLockManageBindingImpl;
import com.quavatec.android.client.databinding.ActivityFaceRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivityFaceUnlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivityFamilyAlertModeBindingImpl;
import com.quavatec.android.client.databinding.ActivityFamilyHomeBindingImpl;
import com.quavatec.android.client.databinding.ActivityFamilyMemberDetailBindingImpl;
import com.quavatec.android.client.databinding.ActivityFeedbackBindingImpl;
import com.quavatec.android.client.databinding.ActivityForgetpasswordBindingImpl;
import com.quavatec.android.client.databinding.ActivityFoundBongBindingImpl;
import com.quavatec.android.client.databinding.ActivityFoundDeviceBindingImpl;
import com.quavatec.android.client.databinding.ActivityFrCyclicDateBindingImpl;
import com.quavatec.android.client.databinding.ActivityFrinfoBindingImpl;
import com.quavatec.android.client.databinding.ActivityFrunlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivityFrverBindingImpl;
import com.quavatec.android.client.databinding.ActivityG2GuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityG2InstructionBindingImpl;
import com.quavatec.android.client.databinding.ActivityG3GatewayGuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityG4GatewayGuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityGatewayAddSuccessBindingImpl;
import com.quavatec.android.client.databinding.ActivityGatewayBindedLockBindingImpl;
import com.quavatec.android.client.databinding.ActivityGatewayDetailBindingImpl;
import com.quavatec.android.client.databinding.ActivityGatewayGuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityGatewayListBindingImpl;
import com.quavatec.android.client.databinding.ActivityGoogleHomeBindingImpl;
import com.quavatec.android.client.databinding.ActivityGoogleHomeLockBindingImpl;
import com.quavatec.android.client.databinding.ActivityGroupLockListBindingImpl;
import com.quavatec.android.client.databinding.ActivityGroupLockManageBindingImpl;
import com.quavatec.android.client.databinding.ActivityHideInvalidAccessBindingImpl;
import com.quavatec.android.client.databinding.ActivityHolidayBindingImpl;
import com.quavatec.android.client.databinding.ActivityHotelInfoBindingImpl;
import com.quavatec.android.client.databinding.ActivityIcinfoBindingImpl;
import com.quavatec.android.client.databinding.ActivityIcunlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivityImageChooseAddPicBindingImpl;
import com.quavatec.android.client.databinding.ActivityImageChooseShowPicBindingImpl;
import com.quavatec.android.client.databinding.ActivityImageShowPicBindingImpl;
import com.quavatec.android.client.databinding.ActivityInsuranceBindingImpl;
import com.quavatec.android.client.databinding.ActivityKeyFobUnlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivityKeyFobUpdateBindingImpl;
import com.quavatec.android.client.databinding.ActivityKeyFobUpgradeGuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityKeyInfoBindingImpl;
import com.quavatec.android.client.databinding.ActivityLoadingBindingImpl;
import com.quavatec.android.client.databinding.ActivityLockAudioBindingImpl;
import com.quavatec.android.client.databinding.ActivityLockFirmwireUpdate2BindingImpl;
import com.quavatec.android.client.databinding.ActivityLockFirmwireUpdateBindingImpl;
import com.quavatec.android.client.databinding.ActivityLockInfoBindingImpl;
import com.quavatec.android.client.databinding.ActivityLockScreenBindingImpl;
import com.quavatec.android.client.databinding.ActivityLockSoundBindingImpl;
import com.quavatec.android.client.databinding.ActivityLockUserManageBindingImpl;
import com.quavatec.android.client.databinding.ActivityLockUserSearchBindingImpl;
import com.quavatec.android.client.databinding.ActivityLockValidUserBindingImpl;
import com.quavatec.android.client.databinding.ActivityLoginBindingImpl;
import com.quavatec.android.client.databinding.ActivityLoopDateBindingImpl;
import com.quavatec.android.client.databinding.ActivityLowBatteryAlertBindingImpl;
import com.quavatec.android.client.databinding.ActivityMainBindingImpl;
import com.quavatec.android.client.databinding.ActivityMallBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyAccountBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyAccountPasswordVerifyBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyAutoLockTimeBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyCyclicFrPeriodBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyCyclicIcPeriodBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyCyclicKeyFobBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyFaceCyclicValidityPeriodBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyFacePeriodBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyKeyFobPeriodBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyLampTimeBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyPalmVeinCyclicValidityPeriodBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyPalmVeinPeriodBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyPasscodePeriodBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyPasswordBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyQRCodeCyclicPeriodBindingImpl;
import com.quavatec.android.client.databinding.ActivityModifyQRCodePeriodBindingImpl;
import com.quavatec.android.client.databinding.ActivityMoreServiceBindingImpl;
import com.quavatec.android.client.databinding.ActivityMoreServiceWebPageBindingImpl;
import com.quavatec.android.client.databinding.ActivityMotionDetectionBindingImpl;
import com.quavatec.android.client.databinding.ActivityMultiLanguageBindingImpl;
import com.quavatec.android.client.databinding.ActivityMyinfoBindingImpl;
import com.quavatec.android.client.databinding.ActivityNbIotBindingImpl;
import com.quavatec.android.client.databinding.ActivityNdaysNotOpenBindingImpl;
import com.quavatec.android.client.databinding.ActivityOperateRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivityPalmVeinDetailBindingImpl;
import com.quavatec.android.client.databinding.ActivityPalmVeinManageBindingImpl;
import com.quavatec.android.client.databinding.ActivityPalmVeinUnlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivityPassageModeBindingImpl;
import com.quavatec.android.client.databinding.ActivityPasscodeDisplayOrHideBindingImpl;
import com.quavatec.android.client.databinding.ActivityPasscodeInfoBindingImpl;
import com.quavatec.android.client.databinding.ActivityPasscodeUnlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivityPasswordmanagerBindingImpl;
import com.quavatec.android.client.databinding.ActivityPaypalWebviewBindingImpl;
import com.quavatec.android.client.databinding.ActivityPermissionImportBindingImpl;
import com.quavatec.android.client.databinding.ActivityPermissionImportFinishBindingImpl;
import com.quavatec.android.client.databinding.ActivityPermissionImportSelectBindingImpl;
import com.quavatec.android.client.databinding.ActivityPlugUpgradeBindingImpl;
import com.quavatec.android.client.databinding.ActivityPlugUpgradeGuideBindingImpl;
import com.quavatec.android.client.databinding.ActivityPointDetailBindingImpl;
import com.quavatec.android.client.databinding.ActivityPointMallBindingImpl;
import com.quavatec.android.client.databinding.ActivityPowerSaverModeBindingImpl;
import com.quavatec.android.client.databinding.ActivityPrivacyLockBindingImpl;
import com.quavatec.android.client.databinding.ActivityProblemBindingImpl;
import com.quavatec.android.client.databinding.ActivityPurchaseBindingImpl;
import com.quavatec.android.client.databinding.ActivityPurchaseVipBindingImpl;
import com.quavatec.android.client.databinding.ActivityPwdVerBindingImpl;
import com.quavatec.android.client.databinding.ActivityQRCodeInfoBindingImpl;
import com.quavatec.android.client.databinding.ActivityQRCodeUnlockBindingImpl;
import com.quavatec.android.client.databinding.ActivityQRCodeUnlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivityQueryLockBindingImpl;
import com.quavatec.android.client.databinding.ActivityReceiverInfoBindingImpl;
import com.quavatec.android.client.databinding.ActivityRegisterBindingImpl;
import com.quavatec.android.client.databinding.ActivityRegisterSuccessBindingImpl;
import com.quavatec.android.client.databinding.ActivityRemoteAddCardBindingImpl;
import com.quavatec.android.client.databinding.ActivityRemoteUnlockSwitchBindingImpl;
import com.quavatec.android.client.databinding.ActivityRentDetailBindingImpl;
import com.quavatec.android.client.databinding.ActivityRepairInfoBindingImpl;
import com.quavatec.android.client.databinding.ActivityResetButtonBindingImpl;
import com.quavatec.android.client.databinding.ActivityRoomStatusBindingImpl;
import com.quavatec.android.client.databinding.ActivitySafeQuestionBindingImpl;
import com.quavatec.android.client.databinding.ActivityScanDoorSensorBindingImpl;
import com.quavatec.android.client.databinding.ActivityScanGatewayBindingImpl;
import com.quavatec.android.client.databinding.ActivityScanWirelessKeyFobBindingImpl;
import com.quavatec.android.client.databinding.ActivityScanWirelessKeyboardBindingImpl;
import com.quavatec.android.client.databinding.ActivitySceneMsgRemindBindingImpl;
import com.quavatec.android.client.databinding.ActivityScienerBindingImpl;
import com.quavatec.android.client.databinding.ActivitySelectAccountBindingImpl;
import com.quavatec.android.client.databinding.ActivitySelectBranchBindingImpl;
import com.quavatec.android.client.databinding.ActivitySelectBuildingBindingImpl;
import com.quavatec.android.client.databinding.ActivitySelectFaceAddingTypeBindingImpl;
import com.quavatec.android.client.databinding.ActivitySelectFloorBindingImpl;
import com.quavatec.android.client.databinding.ActivitySelectLockAndAuthKeyBindingImpl;
import com.quavatec.android.client.databinding.ActivitySelectNonCoerceFingerPrintBindingImpl;
import com.quavatec.android.client.databinding.ActivitySelectOnlineLocksBindingImpl;
import com.quavatec.android.client.databinding.ActivitySelectPassageModeDataBindingImpl;
import com.quavatec.android.client.databinding.ActivitySetUnlockingDirectionBindingImpl;
import com.quavatec.android.client.databinding.ActivitySetadminpasswordBindingImpl;
import com.quavatec.android.client.databinding.ActivitySetdeletepasswordBindingImpl;
import com.quavatec.android.client.databinding.ActivitySettinggroupBindingImpl;
import com.quavatec.android.client.databinding.ActivityShareBindingImpl;
import com.quavatec.android.client.databinding.ActivityShowSafeQuestionBindingImpl;
import com.quavatec.android.client.databinding.ActivitySliderVerifyBindingImpl;
import com.quavatec.android.client.databinding.ActivitySmartCustomBindingImpl;
import com.quavatec.android.client.databinding.ActivitySmsInfoBindingImpl;
import com.quavatec.android.client.databinding.ActivitySmsNotifyBindingImpl;
import com.quavatec.android.client.databinding.ActivitySmsRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivitySmsTemplateBindingImpl;
import com.quavatec.android.client.databinding.ActivityStaffAttendanceDetailBindingImpl;
import com.quavatec.android.client.databinding.ActivityStaffBindingImpl;
import com.quavatec.android.client.databinding.ActivityStaffInfoBindingImpl;
import com.quavatec.android.client.databinding.ActivitySwitchLockAndUnlockBindingImpl;
import com.quavatec.android.client.databinding.ActivitySystemsetttingBindingImpl;
import com.quavatec.android.client.databinding.ActivityTamperAlertBindingImpl;
import com.quavatec.android.client.databinding.ActivityTerifyBindingImpl;
import com.quavatec.android.client.databinding.ActivityTransferConfirmBindingImpl;
import com.quavatec.android.client.databinding.ActivityTransferGatewayBindingImpl;
import com.quavatec.android.client.databinding.ActivityTransferLockBindingImpl;
import com.quavatec.android.client.databinding.ActivityTurnOnCardIssueBindingImpl;
import com.quavatec.android.client.databinding.ActivityUnlockRecordSearchBindingImpl;
import com.quavatec.android.client.databinding.ActivityUnlockRemindBindingImpl;
import com.quavatec.android.client.databinding.ActivityUpdateAuthAdminValidityBindingImpl;
import com.quavatec.android.client.databinding.ActivityUploadLockDataBindingImpl;
import com.quavatec.android.client.databinding.ActivityUploadLogBindingImpl;
import com.quavatec.android.client.databinding.ActivityUsePhotoBindingImpl;
import com.quavatec.android.client.databinding.ActivityUserAuthAdminBindingImpl;
import com.quavatec.android.client.databinding.ActivityUserLockBindingImpl;
import com.quavatec.android.client.databinding.ActivityUserTermsBindingImpl;
import com.quavatec.android.client.databinding.ActivityUserUnlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivityUserXiyiBindingImpl;
import com.quavatec.android.client.databinding.ActivityValueAddedServicesBindingImpl;
import com.quavatec.android.client.databinding.ActivityVideoBindingImpl;
import com.quavatec.android.client.databinding.ActivityVipFunctionBindingImpl;
import com.quavatec.android.client.databinding.ActivityVipRecordBindingImpl;
import com.quavatec.android.client.databinding.ActivityVisitorCallBindingImpl;
import com.quavatec.android.client.databinding.ActivityWechatQrCodeBindingImpl;
import com.quavatec.android.client.databinding.ActivityWiFiLockDetailBindingImpl;
import com.quavatec.android.client.databinding.ActivityWifiLockConfigureNetBindingImpl;
import com.quavatec.android.client.databinding.ActivityWifiLockDnsConfigurationBindingImpl;
import com.quavatec.android.client.databinding.ActivityWifiLockUnconfigureBindingImpl;
import com.quavatec.android.client.databinding.ActivityWirelessDoorSensorBindingImpl;
import com.quavatec.android.client.databinding.ActivityWirelessKeyFobBindingImpl;
import com.quavatec.android.client.databinding.ActivityWirelessKeyFobDetailBindingImpl;
import com.quavatec.android.client.databinding.ActivityWirelessKeyboardDetailBindingImpl;
import com.quavatec.android.client.databinding.ActivityWirelessKeyboardListBindingImpl;
import com.quavatec.android.client.databinding.ActivityWorkdaySettingBindingImpl;
import com.quavatec.android.client.databinding.ActivityWorkingTimeSettingBindingImpl;
import com.quavatec.android.client.databinding.ActivityXMSettingBindingImpl;
import com.quavatec.android.client.databinding.ActivityXMVideoBindingImpl;
import com.quavatec.android.client.databinding.ActivityXMWifiConfigureBindingImpl;
import com.quavatec.android.client.databinding.AttendanceRankItemBindingImpl;
import com.quavatec.android.client.databinding.ChooseNetDialogBindingImpl;
import com.quavatec.android.client.databinding.ClauseDialogBindingImpl;
import com.quavatec.android.client.databinding.DayEventChooseDateDialogBindingImpl;
import com.quavatec.android.client.databinding.DialogAddingTimeBindingImpl;
import com.quavatec.android.client.databinding.DialogBatchSendEkeyBindingImpl;
import com.quavatec.android.client.databinding.DialogLockSwitchStateBindingImpl;
import com.quavatec.android.client.databinding.DialogSingleButtonLayoutBindingImpl;
import com.quavatec.android.client.databinding.DoorkeyNewkeyItemBindingImpl;
import com.quavatec.android.client.databinding.DoorkeySettingBindingImpl;
import com.quavatec.android.client.databinding.DoorkeycarItemBindingImpl;
import com.quavatec.android.client.databinding.DueCardFragmentBindingImpl;
import com.quavatec.android.client.databinding.DueFrFragmentBindingImpl;
import com.quavatec.android.client.databinding.DueKeyFragmentBindingImpl;
import com.quavatec.android.client.databinding.DuePasscodeFragmentBindingImpl;
import com.quavatec.android.client.databinding.EmailPurchaseRecordFragmentBindingImpl;
import com.quavatec.android.client.databinding.EmailUsageRecordFragmentBindingImpl;
import com.quavatec.android.client.databinding.ExportRecordDialogBindingImpl;
import com.quavatec.android.client.databinding.FaceAuthPurchaseRecordFragmentBindingImpl;
import com.quavatec.android.client.databinding.FaceAuthUsageRecordFragmentBindingImpl;
import com.quavatec.android.client.databinding.FragmentAttendanceDayRecordBindingImpl;
import com.quavatec.android.client.databinding.FragmentAttendanceMonthRecordBindingImpl;
import com.quavatec.android.client.databinding.FragmentBillBindingImpl;
import com.quavatec.android.client.databinding.FragmentCommonCyclicBindingImpl;
import com.quavatec.android.client.databinding.FragmentCommonPeriodBindingImpl;
import com.quavatec.android.client.databinding.FragmentCommonPermanentBindingImpl;
import com.quavatec.android.client.databinding.FragmentCyclicBatchEKeyBindingImpl;
import com.quavatec.android.client.databinding.FragmentEkeymanagementBindingImpl;
import com.quavatec.android.client.databinding.FragmentFrBindingImpl;
import com.quavatec.android.client.databinding.FragmentFrCyclicBindingImpl;
import com.quavatec.android.client.databinding.FragmentFrPeriodBindingImpl;
import com.quavatec.android.client.databinding.FragmentFrPermanentBindingImpl;
import com.quavatec.android.client.databinding.FragmentIcManagementBindingImpl;
import com.quavatec.android.client.databinding.FragmentIcPeriodBindingImpl;
import com.quavatec.android.client.databinding.FragmentIcPermanentBindingImpl;
import com.quavatec.android.client.databinding.FragmentIcloopBindingImpl;
import com.quavatec.android.client.databinding.FragmentKeyFobCyclicBindingImpl;
import com.quavatec.android.client.databinding.FragmentKeyFobPeriodBindingImpl;
import com.quavatec.android.client.databinding.FragmentKeyFobPermanentBindingImpl;
import com.quavatec.android.client.databinding.FragmentPasswordmanagementBindingImpl;
import com.quavatec.android.client.databinding.FragmentPermanentAuthAdminBindingImpl;
import com.quavatec.android.client.databinding.FragmentPermanentBatchEkeyBindingImpl;
import com.quavatec.android.client.databinding.FragmentQrCodeCyclicBindingImpl;
import com.quavatec.android.client.databinding.FragmentQrCodePeriodBindingImpl;
import com.quavatec.android.client.databinding.FragmentQrCodePermanentBindingImpl;
import com.quavatec.android.client.databinding.FragmentRemoteControlDeviceBindingImpl;
import com.quavatec.android.client.databinding.FragmentRepairBindingImpl;
import com.quavatec.android.client.databinding.FragmentSendEkeyBindingImpl;
import com.quavatec.android.client.databinding.FragmentSendpasswordBindingImpl;
import com.quavatec.android.client.databinding.FragmentSendpasswordOldBindingImpl;
import com.quavatec.android.client.databinding.FragmentSendpasswordforthreeBindingImpl;
import com.quavatec.android.client.databinding.FragmentTimedAuthAdminBindingImpl;
import com.quavatec.android.client.databinding.FragmentTimedBatchEkeyBindingImpl;
import com.quavatec.android.client.databinding.GatewayItemBindingImpl;
import com.quavatec.android.client.databinding.GenPasscodeBindingImpl;
import com.quavatec.android.client.databinding.GenPasscodeLayoutBindingImpl;
import com.quavatec.android.client.databinding.ItemAddingTimeBindingImpl;
import com.quavatec.android.client.databinding.ItemAlarmMsgBindingImpl;
import com.quavatec.android.client.databinding.ItemAuthAdminBindingImpl;
import com.quavatec.android.client.databinding.ItemBillBindingImpl;
import com.quavatec.android.client.databinding.ItemBranchBindingImpl;
import com.quavatec.android.client.databinding.ItemCardUnlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ItemChatBindingImpl;
import com.quavatec.android.client.databinding.ItemCloudPlayBackBindingImpl;
import com.quavatec.android.client.databinding.ItemCoerceFingerPrintBindingImpl;
import com.quavatec.android.client.databinding.ItemCommonSingleCheckBindingImpl;
import com.quavatec.android.client.databinding.ItemCyclicDayBindingImpl;
import com.quavatec.android.client.databinding.ItemDepartmentBindingImpl;
import com.quavatec.android.client.databinding.ItemDueAccessBindingImpl;
import com.quavatec.android.client.databinding.ItemFaceBindingImpl;
import com.quavatec.android.client.databinding.ItemFailureImportBindingImpl;
import com.quavatec.android.client.databinding.ItemFamilyMemberBindingImpl;
import com.quavatec.android.client.databinding.ItemFingerPrintBindingImpl;
import com.quavatec.android.client.databinding.ItemFrUnlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ItemGroupAuthAdminBindingImpl;
import com.quavatec.android.client.databinding.ItemGroupCheckBindingImpl;
import com.quavatec.android.client.databinding.ItemHolidayBindingImpl;
import com.quavatec.android.client.databinding.ItemHolidayListBindingImpl;
import com.quavatec.android.client.databinding.ItemHotelLockBindingImpl;
import com.quavatec.android.client.databinding.ItemKeyBindingImpl;
import com.quavatec.android.client.databinding.ItemListStringBindingImpl;
import com.quavatec.android.client.databinding.ItemLockBindingImpl;
import com.quavatec.android.client.databinding.ItemLockDeviceBindingImpl;
import com.quavatec.android.client.databinding.ItemLockPackageBindingImpl;
import com.quavatec.android.client.databinding.ItemLockPermissionImportBindingImpl;
import com.quavatec.android.client.databinding.ItemLockUserManageBindingImpl;
import com.quavatec.android.client.databinding.ItemMoreServiceBindingImpl;
import com.quavatec.android.client.databinding.ItemMultiLanBindingImpl;
import com.quavatec.android.client.databinding.ItemOnlineLockBindingImpl;
import com.quavatec.android.client.databinding.ItemOrderRecordBindingImpl;
import com.quavatec.android.client.databinding.ItemPalmVeinBindingImpl;
import com.quavatec.android.client.databinding.ItemPassageModeDateBindingImpl;
import com.quavatec.android.client.databinding.ItemPointDetailBindingImpl;
import com.quavatec.android.client.databinding.ItemPurchaseBindingImpl;
import com.quavatec.android.client.databinding.ItemPurchaseVipBindingImpl;
import com.quavatec.android.client.databinding.ItemPwdUnlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ItemQrCodeBindingImpl;
import com.quavatec.android.client.databinding.ItemQrCodeUnlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ItemReceiverBindingImpl;
import com.quavatec.android.client.databinding.ItemReceiverEmailBindingImpl;
import com.quavatec.android.client.databinding.ItemReceiverMobileBindingImpl;
import com.quavatec.android.client.databinding.ItemRecommandStaffBindingImpl;
import com.quavatec.android.client.databinding.ItemRepairBindingImpl;
import com.quavatec.android.client.databinding.ItemReplyBindingImpl;
import com.quavatec.android.client.databinding.ItemScanDeviceBindingImpl;
import com.quavatec.android.client.databinding.ItemScanKeypadBindingImpl;
import com.quavatec.android.client.databinding.ItemScanWifiBindingImpl;
import com.quavatec.android.client.databinding.ItemSearchTypeBindingImpl;
import com.quavatec.android.client.databinding.ItemSelectKeyBindingImpl;
import com.quavatec.android.client.databinding.ItemSendRecordBindingImpl;
import com.quavatec.android.client.databinding.ItemSensitivityValueBindingImpl;
import com.quavatec.android.client.databinding.ItemShareBindingImpl;
import com.quavatec.android.client.databinding.ItemSoundVolumnBindingImpl;
import com.quavatec.android.client.databinding.ItemStaffBindingImpl;
import com.quavatec.android.client.databinding.ItemTemplateBindingImpl;
import com.quavatec.android.client.databinding.ItemTransferGatewayBindingImpl;
import com.quavatec.android.client.databinding.ItemTransferLockBindingImpl;
import com.quavatec.android.client.databinding.ItemUnlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ItemUsageRecordBindingImpl;
import com.quavatec.android.client.databinding.ItemUserBindingImpl;
import com.quavatec.android.client.databinding.ItemUserSendKeyBindingImpl;
import com.quavatec.android.client.databinding.ItemUserUnlockRecordBindingImpl;
import com.quavatec.android.client.databinding.ItemValidLockUserBindingImpl;
import com.quavatec.android.client.databinding.ItemVipBindingImpl;
import com.quavatec.android.client.databinding.ItemVipOrderRecordBindingImpl;
import com.quavatec.android.client.databinding.ItemWirelessKeyFobBindingImpl;
import com.quavatec.android.client.databinding.ItemWirelessKeyboardBindingImpl;
import com.quavatec.android.client.databinding.ItemXmBtnBottomBindingImpl;
import com.quavatec.android.client.databinding.ItemXmBtnTopBindingImpl;
import com.quavatec.android.client.databinding.ItemYearPackageBindingImpl;
import com.quavatec.android.client.databinding.LayoutAccountPasswordBindingImpl;
import com.quavatec.android.client.databinding.LayoutAccountPasswordConfirmBindingImpl;
import com.quavatec.android.client.databinding.LayoutBottomButtonBindingImpl;
import com.quavatec.android.client.databinding.LayoutBottomSelectCountBindingImpl;
import com.quavatec.android.client.databinding.LayoutCountryCodeBindingImpl;
import com.quavatec.android.client.databinding.LayoutCreateQrCodeSuccessBindingImpl;
import com.quavatec.android.client.databinding.LayoutDnsConfigurationBindingImpl;
import com.quavatec.android.client.databinding.LayoutGoogleHomeInfoBindingImpl;
import com.quavatec.android.client.databinding.LayoutLockStatusBindingImpl;
import com.quavatec.android.client.databinding.LayoutNetworkConfigurationBindingImpl;
import com.quavatec.android.client.databinding.LayoutOnTalkingBindingImpl;
import com.quavatec.android.client.databinding.LayoutOnVideoBindingImpl;
import com.quavatec.android.client.databinding.LayoutPrivacyPolicyUserAgreementBindingImpl;
import com.quavatec.android.client.databinding.LayoutRadioRegisterBindingImpl;
import com.quavatec.android.client.databinding.LayoutRadioRegisterBindingZhImpl;
import com.quavatec.android.client.databinding.LayoutSceneAlertModeBindingImpl;
import com.quavatec.android.client.databinding.LayoutSearchBindingImpl;
import com.quavatec.android.client.databinding.LayoutSelectCountryBindingImpl;
import com.quavatec.android.client.databinding.LayoutSendPasscodeSuccessBindingImpl;
import com.quavatec.android.client.databinding.LayoutThreadFrBindingImpl;
import com.quavatec.android.client.databinding.LayoutTitleOpenVipBindingImpl;
import com.quavatec.android.client.databinding.LayoutVerificationCodeBindingImpl;
import com.quavatec.android.client.databinding.LayoutVideoProgressBindingImpl;
import com.quavatec.android.client.databinding.MultiButtonDialogBindingImpl;
import com.quavatec.android.client.databinding.NavHeaderMainBindingImpl;
import com.quavatec.android.client.databinding.NbBleDialogBindingImpl;
import com.quavatec.android.client.databinding.OnlineLockDropDownListViewPopWindowBindingImpl;
import com.quavatec.android.client.databinding.PopwindowDownUpListSelectBindingImpl;
import com.quavatec.android.client.databinding.PopwindowDownUpPicSelectBindingImpl;
import com.quavatec.android.client.databinding.PopwindowUnlockAdBindingImpl;
import com.quavatec.android.client.databinding.RecycleItemDueKeyBindingImpl;
import com.quavatec.android.client.databinding.SendDialogBindingImpl;
import com.quavatec.android.client.databinding.SendEkeyBindingImpl;
import com.quavatec.android.client.databinding.SensitivityDialogBindingImpl;
import com.quavatec.android.client.databinding.SettingGroupItemBindingImpl;
import com.quavatec.android.client.databinding.SmsPurchaseRecordFragmentBindingImpl;
import com.quavatec.android.client.databinding.SmsUsageRecordFragmentBindingImpl;
import com.quavatec.android.client.databinding.SyncDataProgressDialogBindingImpl;
import com.quavatec.android.client.databinding.TransferDialogBindingImpl;
import com.quavatec.android.client.databinding.TypeSelectDialogBindingImpl;
import com.quavatec.android.client.databinding.UnlockDialogBindingImpl;
import com.quavatec.android.client.databinding.WorkdayItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * Keeps no instance fields; every lookup reads static tables, so separate instances of this mapper
 * behave the same and any number can coexist. The private helpers are called only from
 * getDataBinder(DataBindingComponent, View, int), and the runtime reaches the binding classes only
 * through the overridden methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes 216 to 445 have names and 1 to 215 do not. Only the static block reads these names,
   * while the case labels repeat the same numbers as literals. For 216, (216 - 1) / 50 = 4, so it
   * is served by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ACTIVITYSELECTFLOOR = 216;

  private static final int LAYOUT_ACTIVITYSELECTLOCKANDAUTHKEY = 217;

  private static final int LAYOUT_ACTIVITYSELECTNONCOERCEFINGERPRINT = 218;

  /**
   * 219 sits in the 201 to 250 block because 218 / 50 = 4. Any new constant must fall inside the
   * block whose helper holds the case with the same number, or getDataBinder will call a helper
   * that returns null for it.
   */
  private static final int LAYOUT_ACTIVITYSELECTONLINELOCKS = 219;

  private static final int LAYOUT_ACTIVITYSELECTPASSAGEMODEDATA = 220;

  private static final int LAYOUT_ACTIVITYSETUNLOCKINGDIRECTION = 221;

  /**
   * The name drops every underscore of activity_setadminpassword, but the helper compares against
   * the resource spelling, so the tag checked for 222 is "layout/activity_setadminpassword_0".
   */
  private static final int LAYOUT_ACTIVITYSETADMINPASSWORD = 222;

  private static final int LAYOUT_ACTIVITYSETDELETEPASSWORD = 223;

  private static final int LAYOUT_ACTIVITYSETTINGGROUP = 224;

  /**
   * This value is the only link between table and case. Changing it alone to 226 would send
   * activity_share to case 226, whose tag test expects activity_show_safe_question, so every
   * activity_share binding would throw IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYSHARE = 225;

  private static final int LAYOUT_ACTIVITYSHOWSAFEQUESTION = 226;

  private static final int LAYOUT_ACTIVITYSLIDERVERIFY = 227;

  private static final int LAYOUT_ACTIVITYSMARTCUSTOM = 228;

  private static final int LAYOUT_ACTIVITYSMSINFO = 229;

  private static final int LAYOUT_ACTIVITYSMSNOTIFY = 230;

  private static final int LAYOUT_ACTIVITYSMSRECORD = 231;

  private static final int LAYOUT_ACTIVITYSMSTEMPLATE = 232;

  /**
   * activity_staff (233) comes before activity_staff_attendance_detail (234) and
   * activity_staff_info (235) because a name sorts before any longer name that starts with it, and
   * the numbers follow that sort order.
   */
  private static final int LAYOUT_ACTIVITYSTAFF = 233;

  private static final int LAYOUT_ACTIVITYSTAFFATTENDANCEDETAIL = 234;

  private static final int LAYOUT_ACTIVITYSTAFFINFO = 235;

  private static final int LAYOUT_ACTIVITYSWITCHLOCKANDUNLOCK = 236;

  /**
   * The triple T copies the layout name activity_systemsettting. Renaming the constant alone
   * leaves the table entry, the case 237 label and its tag unchanged, since none of them depend on
   * the identifier.
   */
  private static final int LAYOUT_ACTIVITYSYSTEMSETTTING = 237;

  private static final int LAYOUT_ACTIVITYTAMPERALERT = 238;

  private static final int LAYOUT_ACTIVITYTERIFY = 239;

  /**
   * 240 routes as 239 / 50 = 4 and is the fortieth of the fifty cases in
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ACTIVITYTRANSFERCONFIRM = 240;

  private static final int LAYOUT_ACTIVITYTRANSFERGATEWAY = 241;

  private static final int LAYOUT_ACTIVITYTRANSFERLOCK = 242;

  private static final int LAYOUT_ACTIVITYTURNONCARDISSUE = 243;

  /**
   * unlock_record_search (244) and unlock_remind (245) first differ after "unlock_re", where 'c'
   * sorts before 'm', which fixes their order.
   */
  private static final int LAYOUT_ACTIVITYUNLOCKRECORDSEARCH = 244;

  private static final int LAYOUT_ACTIVITYUNLOCKREMIND = 245;

  private static final int LAYOUT_ACTIVITYUPDATEAUTHADMINVALIDITY = 246;

  /**
   * upload_lock_data (247) comes before upload_log (248) because after "upload_lo" the letter 'c'
   * sorts before 'g'.
   */
  private static final int LAYOUT_ACTIVITYUPLOADLOCKDATA = 247;

  private static final int LAYOUT_ACTIVITYUPLOADLOG = 248;

  private static final int LAYOUT_ACTIVITYUSEPHOTO = 249;

  /**
   * 250 is the last index internalGetViewDataBinding4 accepts: (250 - 1) / 50 = 249 / 50 = 4,
   * while 251 gives 5.
   */
  private static final int LAYOUT_ACTIVITYUSERAUTHADMIN = 250;

  /**
   * 251 opens the block of internalGetViewDataBinding5, whose switch runs from 251 to 300.
   */
  private static final int LAYOUT_ACTIVITYUSERLOCK = 251;

  private static final int LAYOUT_ACTIVITYUSERTERMS = 252;

  private static final int LAYOUT_ACTIVITYUSERUNLOCKRECORD = 253;

  private static final int LAYOUT_ACTIVITYUSERXIYI = 254;

  private static final int LAYOUT_ACTIVITYVALUEADDEDSERVICES = 255;

  private static final int LAYOUT_ACTIVITYVIDEO = 256;

  private static final int LAYOUT_ACTIVITYVIPFUNCTION = 257;

  /**
   * activity_vip_function (257) sorts before activity_vip_record (258) at the letters 'f' and 'r',
   * which is why the two indexes run in that order.
   */
  private static final int LAYOUT_ACTIVITYVIPRECORD = 258;

  private static final int LAYOUT_ACTIVITYVISITORCALL = 259;

  private static final int LAYOUT_ACTIVITYWECHATQRCODE = 260;

  /**
   * This name and LAYOUT_ACTIVITYWIFILOCKCONFIGURENET look alike once underscores are dropped, but
   * the resources differ: activity_wi_fi_lock_detail here and activity_wifi_lock_configure_net
   * there. Each helper tag keeps its own spelling.
   */
  private static final int LAYOUT_ACTIVITYWIFILOCKDETAIL = 261;

  /**
   * 262 follows 261 because "wi_" sorts before "wif", '_' coming before 'f' in character order.
   */
  private static final int LAYOUT_ACTIVITYWIFILOCKCONFIGURENET = 262;

  private static final int LAYOUT_ACTIVITYWIFILOCKDNSCONFIGURATION = 263;

  private static final int LAYOUT_ACTIVITYWIFILOCKUNCONFIGURE = 264;

  /**
   * 265 routes as 264 / 50 = 5 and is the first wireless_ screen served by
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ACTIVITYWIRELESSDOORSENSOR = 265;

  private static final int LAYOUT_ACTIVITYWIRELESSKEYFOB = 266;

  private static final int LAYOUT_ACTIVITYWIRELESSKEYFOBDETAIL = 267;

  private static final int LAYOUT_ACTIVITYWIRELESSKEYBOARDDETAIL = 268;

  private static final int LAYOUT_ACTIVITYWIRELESSKEYBOARDLIST = 269;

  /**
   * workday_setting (270) comes before working_time_setting (271) because after "work" the letter
   * 'd' sorts before 'i'.
   */
  private static final int LAYOUT_ACTIVITYWORKDAYSETTING = 270;

  private static final int LAYOUT_ACTIVITYWORKINGTIMESETTING = 271;

  private static final int LAYOUT_ACTIVITYXMSETTING = 272;

  private static final int LAYOUT_ACTIVITYXMVIDEO = 273;

  private static final int LAYOUT_ACTIVITYXMWIFICONFIGURE = 274;

  /**
   * 275 follows the last activity_ screens. Blocks are cut every 50 indexes regardless of prefix,
   * so from here block 5 mixes item, dialog and fragment layouts up to 300.
   */
  private static final int LAYOUT_ATTENDANCERANKITEM = 275;

  private static final int LAYOUT_CHOOSENETDIALOG = 276;

  private static final int LAYOUT_CLAUSEDIALOG = 277;

  private static final int LAYOUT_DAYEVENTCHOOSEDATEDIALOG = 278;

  /**
   * The dialog_ layouts start at 279 and run to 282. Dialogs whose names start with another word,
   * such as choose_net_dialog (276), sort by that first word instead.
   */
  private static final int LAYOUT_DIALOGADDINGTIME = 279;

  private static final int LAYOUT_DIALOGBATCHSENDEKEY = 280;

  private static final int LAYOUT_DIALOGLOCKSWITCHSTATE = 281;

  private static final int LAYOUT_DIALOGSINGLEBUTTONLAYOUT = 282;

  private static final int LAYOUT_DOORKEYNEWKEYITEM = 283;

  private static final int LAYOUT_DOORKEYSETTING = 284;

  /**
   * doorkeycar_item (285) follows doorkey_setting (284) because after "doorkey" the character '_'
   * sorts before 'c'.
   */
  private static final int LAYOUT_DOORKEYCARITEM = 285;

  /**
   * 286 is the first of four due_ fragments, 286 to 289, ordered card, fr, key, passcode by their
   * letters.
   */
  private static final int LAYOUT_DUECARDFRAGMENT = 286;

  private static final int LAYOUT_DUEFRFRAGMENT = 287;

  private static final int LAYOUT_DUEKEYFRAGMENT = 288;

  private static final int LAYOUT_DUEPASSCODEFRAGMENT = 289;

  private static final int LAYOUT_EMAILPURCHASERECORDFRAGMENT = 290;

  private static final int LAYOUT_EMAILUSAGERECORDFRAGMENT = 291;

  /**
   * 292 routes as 291 / 50 = 5, so export_record_dialog is still handled in
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_EXPORTRECORDDIALOG = 292;

  private static final int LAYOUT_FACEAUTHPURCHASERECORDFRAGMENT = 293;

  private static final int LAYOUT_FACEAUTHUSAGERECORDFRAGMENT = 294;

  /**
   * The fragment_ prefix begins at 295 and continues to 327, crossing from block 5 into block 6 at
   * 301.
   */
  private static final int LAYOUT_FRAGMENTATTENDANCEDAYRECORD = 295;

  private static final int LAYOUT_FRAGMENTATTENDANCEMONTHRECORD = 296;

  private static final int LAYOUT_FRAGMENTBILL = 297;

  /**
   * common_cyclic, common_period and common_permanent take 298 to 300; "peri" sorts before "perm"
   * because 'i' comes before 'm'.
   */
  private static final int LAYOUT_FRAGMENTCOMMONCYCLIC = 298;

  private static final int LAYOUT_FRAGMENTCOMMONPERIOD = 299;

  /**
   * 300 is the last index for internalGetViewDataBinding5 because 299 / 50 = 5.
   */
  private static final int LAYOUT_FRAGMENTCOMMONPERMANENT = 300;

  /**
   * 301 begins internalGetViewDataBinding6 because 300 / 50 = 6.
   */
  private static final int LAYOUT_FRAGMENTCYCLICBATCHEKEY = 301;

  private static final int LAYOUT_FRAGMENTEKEYMANAGEMENT = 302;

  /**
   * fragment_fr (303) comes before fragment_fr_cyclic, fragment_fr_period and
   * fragment_fr_permanent (304 to 306): the shortest name first, then the rest in letter order.
   */
  private static final int LAYOUT_FRAGMENTFR = 303;

  private static final int LAYOUT_FRAGMENTFRCYCLIC = 304;

  private static final int LAYOUT_FRAGMENTFRPERIOD = 305;

  private static final int LAYOUT_FRAGMENTFRPERMANENT = 306;

  private static final int LAYOUT_FRAGMENTICMANAGEMENT = 307;

  private static final int LAYOUT_FRAGMENTICPERIOD = 308;

  private static final int LAYOUT_FRAGMENTICPERMANENT = 309;

  /**
   * fragment_icloop (310) follows every fragment_ic_ name because after "ic" the character '_'
   * sorts before 'l'.
   */
  private static final int LAYOUT_FRAGMENTICLOOP = 310;

  private static final int LAYOUT_FRAGMENTKEYFOBCYCLIC = 311;

  private static final int LAYOUT_FRAGMENTKEYFOBPERIOD = 312;

  private static final int LAYOUT_FRAGMENTKEYFOBPERMANENT = 313;

  private static final int LAYOUT_FRAGMENTPASSWORDMANAGEMENT = 314;

  private static final int LAYOUT_FRAGMENTPERMANENTAUTHADMIN = 315;

  private static final int LAYOUT_FRAGMENTPERMANENTBATCHEKEY = 316;

  private static final int LAYOUT_FRAGMENTQRCODECYCLIC = 317;

  private static final int LAYOUT_FRAGMENTQRCODEPERIOD = 318;

  private static final int LAYOUT_FRAGMENTQRCODEPERMANENT = 319;

  /**
   * 320 routes as 319 / 50 = 6.
   */
  private static final int LAYOUT_FRAGMENTREMOTECONTROLDEVICE = 320;

  private static final int LAYOUT_FRAGMENTREPAIR = 321;

  private static final int LAYOUT_FRAGMENTSENDEKEY = 322;

  private static final int LAYOUT_FRAGMENTSENDPASSWORD = 323;

  /**
   * sendpassword_old (324) falls between sendpassword (323) and sendpasswordforthree (325) because
   * '_' sorts before 'f'.
   */
  private static final int LAYOUT_FRAGMENTSENDPASSWORDOLD = 324;

  private static final int LAYOUT_FRAGMENTSENDPASSWORDFORTHREE = 325;

  private static final int LAYOUT_FRAGMENTTIMEDAUTHADMIN = 326;

  private static final int LAYOUT_FRAGMENTTIMEDBATCHEKEY = 327;

  /**
   * 328 routes as 327 / 50 = 6; gateway_item is the first name after the fragment_ run.
   */
  private static final int LAYOUT_GATEWAYITEM = 328;

  private static final int LAYOUT_GENPASSCODE = 329;

  /**
   * gen_passcode (329) and gen_passcode_layout (330) still get distinct constant names after the
   * underscores are dropped: GENPASSCODE and GENPASSCODELAYOUT.
   */
  private static final int LAYOUT_GENPASSCODELAYOUT = 330;

  private static final int LAYOUT_ITEMADDINGTIME = 331;

  private static final int LAYOUT_ITEMALARMMSG = 332;

  private static final int LAYOUT_ITEMAUTHADMIN = 333;

  private static final int LAYOUT_ITEMBILL = 334;

  private static final int LAYOUT_ITEMBRANCH = 335;

  /**
   * 336 routes as 335 / 50 = 6.
   */
  private static final int LAYOUT_ITEMCARDUNLOCKRECORD = 336;

  private static final int LAYOUT_ITEMCHAT = 337;

  private static final int LAYOUT_ITEMCLOUDPLAYBACK = 338;

  private static final int LAYOUT_ITEMCOERCEFINGERPRINT = 339;

  private static final int LAYOUT_ITEMCOMMONSINGLECHECK = 340;

  /**
   * item_cyclic_day (341) closes the item_c names because 'y' sorts after 'o'.
   */
  private static final int LAYOUT_ITEMCYCLICDAY = 341;

  private static final int LAYOUT_ITEMDEPARTMENT = 342;

  private static final int LAYOUT_ITEMDUEACCESS = 343;

  private static final int LAYOUT_ITEMFACE = 344;

  /**
   * 345 routes as 344 / 50 = 6.
   */
  private static final int LAYOUT_ITEMFAILUREIMPORT = 345;

  private static final int LAYOUT_ITEMFAMILYMEMBER = 346;

  private static final int LAYOUT_ITEMFINGERPRINT = 347;

  private static final int LAYOUT_ITEMFRUNLOCKRECORD = 348;

  private static final int LAYOUT_ITEMGROUPAUTHADMIN = 349;

  /**
   * 350 is the last index for internalGetViewDataBinding6 because 349 / 50 = 6.
   */
  private static final int LAYOUT_ITEMGROUPCHECK = 350;

  /**
   * 351 begins internalGetViewDataBinding7 because 350 / 50 = 7.
   */
  private static final int LAYOUT_ITEMHOLIDAY = 351;

  private static final int LAYOUT_ITEMHOLIDAYLIST = 352;

  private static final int LAYOUT_ITEMHOTELLOCK = 353;

  /**
   * item_key (354) is the shortest k item name, and its tag is simply "layout/item_key_0".
   */
  private static final int LAYOUT_ITEMKEY = 354;

  private static final int LAYOUT_ITEMLISTSTRING = 355;

  private static final int LAYOUT_ITEMLOCK = 356;

  private static final int LAYOUT_ITEMLOCKDEVICE = 357;

  private static final int LAYOUT_ITEMLOCKPACKAGE = 358;

  private static final int LAYOUT_ITEMLOCKPERMISSIONIMPORT = 359;

  private static final int LAYOUT_ITEMLOCKUSERMANAGE = 360;

  private static final int LAYOUT_ITEMMORESERVICE = 361;

  /**
   * 362 routes as 361 / 50 = 7.
   */
  private static final int LAYOUT_ITEMMULTILAN = 362;

  private static final int LAYOUT_ITEMONLINELOCK = 363;

  private static final int LAYOUT_ITEMORDERRECORD = 364;

  private static final int LAYOUT_ITEMPALMVEIN = 365;

  private static final int LAYOUT_ITEMPASSAGEMODEDATE = 366;

  private static final int LAYOUT_ITEMPOINTDETAIL = 367;

  private static final int LAYOUT_ITEMPURCHASE = 368;

  private static final int LAYOUT_ITEMPURCHASEVIP = 369;

  private static final int LAYOUT_ITEMPWDUNLOCKRECORD = 370;

  /**
   * item_qr_code (371) comes before item_qr_code_unlock_record (372) as the shorter of two names
   * that share a start.
   */
  private static final int LAYOUT_ITEMQRCODE = 371;

  private static final int LAYOUT_ITEMQRCODEUNLOCKRECORD = 372;

  private static final int LAYOUT_ITEMRECEIVER = 373;

  private static final int LAYOUT_ITEMRECEIVEREMAIL = 374;

  private static final int LAYOUT_ITEMRECEIVERMOBILE = 375;

  /**
   * The constant keeps the resource spelling "recommand"; the tag checked in case 376 uses the
   * same letters.
   */
  private static final int LAYOUT_ITEMRECOMMANDSTAFF = 376;

  private static final int LAYOUT_ITEMREPAIR = 377;

  private static final int LAYOUT_ITEMREPLY = 378;

  private static final int LAYOUT_ITEMSCANDEVICE = 379;

  private static final int LAYOUT_ITEMSCANKEYPAD = 380;

  private static final int LAYOUT_ITEMSCANWIFI = 381;

  private static final int LAYOUT_ITEMSEARCHTYPE = 382;

  private static final int LAYOUT_ITEMSELECTKEY = 383;

  private static final int LAYOUT_ITEMSENDRECORD = 384;

  /**
   * 385 routes as 384 / 50 = 7.
   */
  private static final int LAYOUT_ITEMSENSITIVITYVALUE = 385;

  private static final int LAYOUT_ITEMSHARE = 386;

  /**
   * The constant keeps "volumn" as the resource spells it, matching the tag in case 387.
   */
  private static final int LAYOUT_ITEMSOUNDVOLUMN = 387;

  private static final int LAYOUT_ITEMSTAFF = 388;

  private static final int LAYOUT_ITEMTEMPLATE = 389;

  private static final int LAYOUT_ITEMTRANSFERGATEWAY = 390;

  private static final int LAYOUT_ITEMTRANSFERLOCK = 391;

  /**
   * 392 routes as 391 / 50 = 7.
   */
  private static final int LAYOUT_ITEMUNLOCKRECORD = 392;

  private static final int LAYOUT_ITEMUSAGERECORD = 393;

  private static final int LAYOUT_ITEMUSER = 394;

  private static final int LAYOUT_ITEMUSERSENDKEY = 395;

  private static final int LAYOUT_ITEMUSERUNLOCKRECORD = 396;

  private static final int LAYOUT_ITEMVALIDLOCKUSER = 397;

  /**
   * item_vip (398) comes before item_vip_order_record (399) as the shorter name.
   */
  private static final int LAYOUT_ITEMVIP = 398;

  private static final int LAYOUT_ITEMVIPORDERRECORD = 399;

  /**
   * 400 is the last index for internalGetViewDataBinding7 because 399 / 50 = 7.
   */
  private static final int LAYOUT_ITEMWIRELESSKEYFOB = 400;

  /**
   * 401 begins internalGetViewDataBinding8 because 400 / 50 = 8.
   */
  private static final int LAYOUT_ITEMWIRELESSKEYBOARD = 401;

  private static final int LAYOUT_ITEMXMBTNBOTTOM = 402;

  private static final int LAYOUT_ITEMXMBTNTOP = 403;

  private static final int LAYOUT_ITEMYEARPACKAGE = 404;

  /**
   * The layout_ names run from 405 to 426, so the constant names start with LAYOUT_LAYOUT.
   */
  private static final int LAYOUT_LAYOUTACCOUNTPASSWORD = 405;

  private static final int LAYOUT_LAYOUTACCOUNTPASSWORDCONFIRM = 406;

  private static final int LAYOUT_LAYOUTBOTTOMBUTTON = 407;

  private static final int LAYOUT_LAYOUTBOTTOMSELECTCOUNT = 408;

  private static final int LAYOUT_LAYOUTCOUNTRYCODE = 409;

  private static final int LAYOUT_LAYOUTCREATEQRCODESUCCESS = 410;

  /**
   * 411 routes as 410 / 50 = 8.
   */
  private static final int LAYOUT_LAYOUTDNSCONFIGURATION = 411;

  private static final int LAYOUT_LAYOUTGOOGLEHOMEINFO = 412;

  private static final int LAYOUT_LAYOUTLOCKSTATUS = 413;

  private static final int LAYOUT_LAYOUTNETWORKCONFIGURATION = 414;

  private static final int LAYOUT_LAYOUTONTALKING = 415;

  private static final int LAYOUT_LAYOUTONVIDEO = 416;

  /**
   * 417 routes as 416 / 50 = 8.
   */
  private static final int LAYOUT_LAYOUTPRIVACYPOLICYUSERAGREEMENT = 417;

  /**
   * One index serves two tags. Case 418 accepts both a "layout-zh/" tag and a "layout/" tag for
   * layout_radio_register and builds a different class for each.
   */
  private static final int LAYOUT_LAYOUTRADIOREGISTER = 418;

  private static final int LAYOUT_LAYOUTSCENEALERTMODE = 419;

  private static final int LAYOUT_LAYOUTSEARCH = 420;

  private static final int LAYOUT_LAYOUTSELECTCOUNTRY = 421;

  private static final int LAYOUT_LAYOUTSENDPASSCODESUCCESS = 422;

  /**
   * 423 routes as 422 / 50 = 8.
   */
  private static final int LAYOUT_LAYOUTTHREADFR = 423;

  private static final int LAYOUT_LAYOUTTITLEOPENVIP = 424;

  private static final int LAYOUT_LAYOUTVERIFICATIONCODE = 425;

  private static final int LAYOUT_LAYOUTVIDEOPROGRESS = 426;

  /**
   * 427 is the first name after the layout_ run; "layout" sorts before "multi".
   */
  private static final int LAYOUT_MULTIBUTTONDIALOG = 427;

  private static final int LAYOUT_NAVHEADERMAIN = 428;

  private static final int LAYOUT_NBBLEDIALOG = 429;

  /**
   * 430 routes as 429 / 50 = 8.
   */
  private static final int LAYOUT_ONLINELOCKDROPDOWNLISTVIEWPOPWINDOW = 430;

  private static final int LAYOUT_POPWINDOWDOWNUPLISTSELECT = 431;

  private static final int LAYOUT_POPWINDOWDOWNUPPICSELECT = 432;

  private static final int LAYOUT_POPWINDOWUNLOCKAD = 433;

  private static final int LAYOUT_RECYCLEITEMDUEKEY = 434;

  private static final int LAYOUT_SENDDIALOG = 435;

  /**
   * send_ekey (436) follows send_dialog (435) because 'd' sorts before 'e'.
   */
  private static final int LAYOUT_SENDEKEY = 436;

  private static final int LAYOUT_SENSITIVITYDIALOG = 437;

  private static final int LAYOUT_SETTINGGROUPITEM = 438;

  private static final int LAYOUT_SMSPURCHASERECORDFRAGMENT = 439;

  private static final int LAYOUT_SMSUSAGERECORDFRAGMENT = 440;

  /**
   * 441 routes as 440 / 50 = 8.
   */
  private static final int LAYOUT_SYNCDATAPROGRESSDIALOG = 441;

  private static final int LAYOUT_TRANSFERDIALOG = 442;

  private static final int LAYOUT_TYPESELECTDIALOG = 443;

  private static final int LAYOUT_UNLOCKDIALOG = 444;

  /**
   * 445 is the highest index. Helper 8's block would run to 450 but has no cases past 445, so 446
   * to 450 would get null.
   */
  private static final int LAYOUT_WORKDAYITEM = 445;

  /**
   * The capacity of 445 matches the largest index. SparseIntArray stores its keys in sorted
   * parallel arrays and enlarges them when they fill, so this number is only a starting size, not
   * a limit. A layout numbered past 445 still fits, at the cost of one reallocation. A get on an
   * absent key returns 0 unless another default is passed. No index in this table is 0, so 0 stays
   * free to mean "not found".
   *
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled by this
   * mapper. Internal ids must therefore start at 1. The initial capacity of 445 matches the
   * highest case number in the helper below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(445);

  static {
    // Fills the table from each layout resource id to the index of its case below; indices 1 to
    // 215 have no named constant, so they stand as numbers like the case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_mobile, 1);
    // SparseIntArray.put places each key into sorted arrays by binary search, so the order of
    // these calls affects only build time, not any later get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, 2);
    // A second put with an existing key would replace its index instead of adding one, so each
    // R.layout value appears only once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accessory_battery, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_coerce_finger_print, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_door_sensor_guide, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_door_sensor_success, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_face_guide, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_face_success, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_face_type_page, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_failed, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_finger_print, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_fr, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_g4_gateway, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_holiday, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ic, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_iccard_or_finger_print, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_key_fob, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_keypad_success_and_name, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_lock, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_lock_guide, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_lock_instruction, 22);
    // Worked route: R.layout.activity_add_palm_vein_guide maps to 23, and (23 - 1) / 50 = 0 sends
    // it to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_palm_vein_guide, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_palm_vein_success, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_palm_vein_type_page, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_q_r_code, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_staff, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_success, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_wireless_key_fob_guide, 29);
    // guide at 30 comes before guide2 at 31, the shorter name first, matching the order of the
    // cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_wireless_keyboard_guide, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_wireless_keyboard_guide2, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_msg, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alexa, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alexa_lock, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apart_repair, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_setting, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_admin, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_admin_detail, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_admin_key_manage, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_admin_lock_list, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_admin_select_locks, 42);
    // 43 gives 42 / 50 = 0, so this layout is still handled by the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_add_auth_admin, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_e_key_receiver, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_e_key_search_user, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_e_key_select_user, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_send_e_key, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_email, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calibrate_time, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_issue, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_door_sensor, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_key_fob_version, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_plug_version, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_play_back, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_web, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coerce_finger_print, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coerce_finger_print_detail, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web_view, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configure_gateway, 60);
    // 61 gives 60 / 50 = 1, so this layout is served by case 61 in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configure_static_i_p, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configure_wifi_ap, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_company, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_email_template, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_repail, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_sms_template, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_zh_sms_template, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cyclic_key_period, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_volume, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnose, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discovery, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_sensor_door_not_open, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_sensor_update, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_sensor_upgrade_guide, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doorkey_controller, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doorkey_item, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_double_check, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_due_access, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_due_key, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_email_template, 82);
    // 83 gives 82 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_zh_sms_template, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_info, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_notify, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_record, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_template, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_record_success, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_auth_setting, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_lock_detail, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_lock_manage, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_record, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_unlock_record, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_alert_mode, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_home, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member_detail, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgetpassword, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_found_bong, 99);
    // 100 is the last index for the second helper because 99 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_found_device, 100);
    // 101 starts the third block because 100 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fr_cyclic_date, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frinfo, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frunlock_record, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frver, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_g2_guide, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_g2_instruction, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_g3_gateway_guide, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_g4_gateway_guide, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_add_success, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_binded_lock, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_detail, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_guide, 112);
    // 113 gives 112 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_list, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_home, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_home_lock, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_lock_list, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_lock_manage, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hide_invalid_access, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_holiday, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_info, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icinfo, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icunlock_record, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_choose_add_pic, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_choose_show_pic, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_show_pic, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_fob_unlock_record, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_fob_update, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_fob_upgrade_guide, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_info, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_audio, 132);
    // The plain firmwire update takes 133 and the update2 variant takes 134, matching the two
    // cases in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_firmwire_update, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_firmwire_update2, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_info, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_sound, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_user_manage, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_user_search, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_valid_user, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loop_date, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_low_battery_alert, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_account, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_account_password_verify, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_auto_lock_time, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_cyclic_fr_period, 149);
    // 150 ends block 2 because 149 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_cyclic_ic_period, 150);
    // 151 opens block 3 in the middle of the modify_cyclic_ names, since blocks are cut every 50
    // indexes and not by name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_cyclic_key_fob, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_face_cyclic_validity_period, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_face_period, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_key_fob_period, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_lamp_time, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_palm_vein_cyclic_validity_period, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_palm_vein_period, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_passcode_period, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_q_r_code_cyclic_period, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_q_r_code_period, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_service, 162);
    // 163 gives 162 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_service_web_page, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motion_detection, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_language, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinfo, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nb_iot, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ndays_not_open, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operate_record, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_palm_vein_detail, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_palm_vein_manage, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_palm_vein_unlock_record, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passage_mode, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passcode_display_or_hide, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passcode_info, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passcode_unlock_record, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passwordmanager, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paypal_webview, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_import, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_import_finish, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_import_select, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plug_upgrade, 182);
    // 183 gives 182 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plug_upgrade_guide, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_detail, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_mall, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_saver_mode, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_lock, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_vip, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_ver, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_r_code_info, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_r_code_unlock, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_r_code_unlock_record, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_lock, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receiver_info, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_success, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_add_card, 199);
    // 200 ends block 3 because 199 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_unlock_switch, 200);
    // 201 opens block 4 because 200 / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rent_detail, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_info, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_button, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_status, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_question, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_door_sensor, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_gateway, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_wireless_key_fob, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_wireless_keyboard, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_msg_remind, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sciener, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_branch, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_building, 214);
    // 215 is the last bare number; every put after this one passes a named constant instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_face_adding_type, 215);
    // From here the value comes from a constant. A constant changed without its matching case
    // label would send this layout to a case that expects another tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_floor, LAYOUT_ACTIVITYSELECTFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_lock_and_auth_key, LAYOUT_ACTIVITYSELECTLOCKANDAUTHKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_non_coerce_finger_print, LAYOUT_ACTIVITYSELECTNONCOERCEFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_online_locks, LAYOUT_ACTIVITYSELECTONLINELOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_passage_mode_data, LAYOUT_ACTIVITYSELECTPASSAGEMODEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_unlocking_direction, LAYOUT_ACTIVITYSETUNLOCKINGDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setadminpassword, LAYOUT_ACTIVITYSETADMINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setdeletepassword, LAYOUT_ACTIVITYSETDELETEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settinggroup, LAYOUT_ACTIVITYSETTINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_safe_question, LAYOUT_ACTIVITYSHOWSAFEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slider_verify, LAYOUT_ACTIVITYSLIDERVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_custom, LAYOUT_ACTIVITYSMARTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_info, LAYOUT_ACTIVITYSMSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_notify, LAYOUT_ACTIVITYSMSNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_record, LAYOUT_ACTIVITYSMSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_template, LAYOUT_ACTIVITYSMSTEMPLATE);
    // LAYOUT_ACTIVITYSTAFF is 233, so this layout routes as 232 / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff, LAYOUT_ACTIVITYSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_attendance_detail, LAYOUT_ACTIVITYSTAFFATTENDANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_info, LAYOUT_ACTIVITYSTAFFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_lock_and_unlock, LAYOUT_ACTIVITYSWITCHLOCKANDUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_systemsettting, LAYOUT_ACTIVITYSYSTEMSETTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tamper_alert, LAYOUT_ACTIVITYTAMPERALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terify, LAYOUT_ACTIVITYTERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_confirm, LAYOUT_ACTIVITYTRANSFERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_gateway, LAYOUT_ACTIVITYTRANSFERGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_lock, LAYOUT_ACTIVITYTRANSFERLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_turn_on_card_issue, LAYOUT_ACTIVITYTURNONCARDISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_record_search, LAYOUT_ACTIVITYUNLOCKRECORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_remind, LAYOUT_ACTIVITYUNLOCKREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_auth_admin_validity, LAYOUT_ACTIVITYUPDATEAUTHADMINVALIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_lock_data, LAYOUT_ACTIVITYUPLOADLOCKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_log, LAYOUT_ACTIVITYUPLOADLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_photo, LAYOUT_ACTIVITYUSEPHOTO);
    // LAYOUT_ACTIVITYUSERAUTHADMIN (250) is the last index of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth_admin, LAYOUT_ACTIVITYUSERAUTHADMIN);
    // LAYOUT_ACTIVITYUSERLOCK (251) opens block 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_lock, LAYOUT_ACTIVITYUSERLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_terms, LAYOUT_ACTIVITYUSERTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_unlock_record, LAYOUT_ACTIVITYUSERUNLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_xiyi, LAYOUT_ACTIVITYUSERXIYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_value_added_services, LAYOUT_ACTIVITYVALUEADDEDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_function, LAYOUT_ACTIVITYVIPFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_record, LAYOUT_ACTIVITYVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_call, LAYOUT_ACTIVITYVISITORCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_qr_code, LAYOUT_ACTIVITYWECHATQRCODE);
    // The resource is activity_wi_fi_lock_detail while the constant reads WIFILOCKDETAIL. The
    // table keys on the resource id, so the constant's spelling does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wi_fi_lock_detail, LAYOUT_ACTIVITYWIFILOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_lock_configure_net, LAYOUT_ACTIVITYWIFILOCKCONFIGURENET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_lock_dns_configuration, LAYOUT_ACTIVITYWIFILOCKDNSCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_lock_unconfigure, LAYOUT_ACTIVITYWIFILOCKUNCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wireless_door_sensor, LAYOUT_ACTIVITYWIRELESSDOORSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wireless_key_fob, LAYOUT_ACTIVITYWIRELESSKEYFOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wireless_key_fob_detail, LAYOUT_ACTIVITYWIRELESSKEYFOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wireless_keyboard_detail, LAYOUT_ACTIVITYWIRELESSKEYBOARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wireless_keyboard_list, LAYOUT_ACTIVITYWIRELESSKEYBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workday_setting, LAYOUT_ACTIVITYWORKDAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_working_time_setting, LAYOUT_ACTIVITYWORKINGTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x_m_setting, LAYOUT_ACTIVITYXMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x_m_video, LAYOUT_ACTIVITYXMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x_m_wifi_configure, LAYOUT_ACTIVITYXMWIFICONFIGURE);
    // attendance_rank_item is the first layout without the activity_ prefix, at 275.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_rank_item, LAYOUT_ATTENDANCERANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_net_dialog, LAYOUT_CHOOSENETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clause_dialog, LAYOUT_CLAUSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_event_choose_date_dialog, LAYOUT_DAYEVENTCHOOSEDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adding_time, LAYOUT_DIALOGADDINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_batch_send_ekey, LAYOUT_DIALOGBATCHSENDEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lock_switch_state, LAYOUT_DIALOGLOCKSWITCHSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_button_layout, LAYOUT_DIALOGSINGLEBUTTONLAYOUT);
    // 283 gives 282 / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorkey_newkey_item, LAYOUT_DOORKEYNEWKEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorkey_setting, LAYOUT_DOORKEYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorkeycar_item, LAYOUT_DOORKEYCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.due_card_fragment, LAYOUT_DUECARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.due_fr_fragment, LAYOUT_DUEFRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.due_key_fragment, LAYOUT_DUEKEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.due_passcode_fragment, LAYOUT_DUEPASSCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_purchase_record_fragment, LAYOUT_EMAILPURCHASERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_usage_record_fragment, LAYOUT_EMAILUSAGERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.export_record_dialog, LAYOUT_EXPORTRECORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.face_auth_purchase_record_fragment, LAYOUT_FACEAUTHPURCHASERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.face_auth_usage_record_fragment, LAYOUT_FACEAUTHUSAGERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_day_record, LAYOUT_FRAGMENTATTENDANCEDAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_month_record, LAYOUT_FRAGMENTATTENDANCEMONTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_cyclic, LAYOUT_FRAGMENTCOMMONCYCLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_period, LAYOUT_FRAGMENTCOMMONPERIOD);
    // LAYOUT_FRAGMENTCOMMONPERMANENT (300) ends block 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_permanent, LAYOUT_FRAGMENTCOMMONPERMANENT);
    // LAYOUT_FRAGMENTCYCLICBATCHEKEY (301) opens block 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cyclic_batch_e_key, LAYOUT_FRAGMENTCYCLICBATCHEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ekeymanagement, LAYOUT_FRAGMENTEKEYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fr, LAYOUT_FRAGMENTFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fr_cyclic, LAYOUT_FRAGMENTFRCYCLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fr_period, LAYOUT_FRAGMENTFRPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fr_permanent, LAYOUT_FRAGMENTFRPERMANENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ic_management, LAYOUT_FRAGMENTICMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ic_period, LAYOUT_FRAGMENTICPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ic_permanent, LAYOUT_FRAGMENTICPERMANENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_icloop, LAYOUT_FRAGMENTICLOOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_fob_cyclic, LAYOUT_FRAGMENTKEYFOBCYCLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_fob_period, LAYOUT_FRAGMENTKEYFOBPERIOD);
    // 313 gives 312 / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_fob_permanent, LAYOUT_FRAGMENTKEYFOBPERMANENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passwordmanagement, LAYOUT_FRAGMENTPASSWORDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permanent_auth_admin, LAYOUT_FRAGMENTPERMANENTAUTHADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permanent_batch_ekey, LAYOUT_FRAGMENTPERMANENTBATCHEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_cyclic, LAYOUT_FRAGMENTQRCODECYCLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_period, LAYOUT_FRAGMENTQRCODEPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_permanent, LAYOUT_FRAGMENTQRCODEPERMANENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_control_device, LAYOUT_FRAGMENTREMOTECONTROLDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair, LAYOUT_FRAGMENTREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_ekey, LAYOUT_FRAGMENTSENDEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sendpassword, LAYOUT_FRAGMENTSENDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sendpassword_old, LAYOUT_FRAGMENTSENDPASSWORDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sendpasswordforthree, LAYOUT_FRAGMENTSENDPASSWORDFORTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timed_auth_admin, LAYOUT_FRAGMENTTIMEDAUTHADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timed_batch_ekey, LAYOUT_FRAGMENTTIMEDBATCHEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gateway_item, LAYOUT_GATEWAYITEM);
    // gen_passcode gets 329 and gen_passcode_layout gets 330; the two puts use different resource
    // ids, so neither overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gen_passcode, LAYOUT_GENPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gen_passcode_layout, LAYOUT_GENPASSCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adding_time, LAYOUT_ITEMADDINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_msg, LAYOUT_ITEMALARMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_admin, LAYOUT_ITEMAUTHADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill, LAYOUT_ITEMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch, LAYOUT_ITEMBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_unlock_record, LAYOUT_ITEMCARDUNLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_play_back, LAYOUT_ITEMCLOUDPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coerce_finger_print, LAYOUT_ITEMCOERCEFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_single_check, LAYOUT_ITEMCOMMONSINGLECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cyclic_day, LAYOUT_ITEMCYCLICDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department, LAYOUT_ITEMDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_due_access, LAYOUT_ITEMDUEACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face, LAYOUT_ITEMFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_failure_import, LAYOUT_ITEMFAILUREIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_member, LAYOUT_ITEMFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finger_print, LAYOUT_ITEMFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fr_unlock_record, LAYOUT_ITEMFRUNLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_auth_admin, LAYOUT_ITEMGROUPAUTHADMIN);
    // LAYOUT_ITEMGROUPCHECK (350) ends block 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_check, LAYOUT_ITEMGROUPCHECK);
    // LAYOUT_ITEMHOLIDAY (351) opens block 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holiday, LAYOUT_ITEMHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holiday_list, LAYOUT_ITEMHOLIDAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_lock, LAYOUT_ITEMHOTELLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key, LAYOUT_ITEMKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_string, LAYOUT_ITEMLISTSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock, LAYOUT_ITEMLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_device, LAYOUT_ITEMLOCKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_package, LAYOUT_ITEMLOCKPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_permission_import, LAYOUT_ITEMLOCKPERMISSIONIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_user_manage, LAYOUT_ITEMLOCKUSERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_service, LAYOUT_ITEMMORESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_lan, LAYOUT_ITEMMULTILAN);
    // 363 gives 362 / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_lock, LAYOUT_ITEMONLINELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_record, LAYOUT_ITEMORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_palm_vein, LAYOUT_ITEMPALMVEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passage_mode_date, LAYOUT_ITEMPASSAGEMODEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_detail, LAYOUT_ITEMPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase, LAYOUT_ITEMPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_vip, LAYOUT_ITEMPURCHASEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pwd_unlock_record, LAYOUT_ITEMPWDUNLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qr_code, LAYOUT_ITEMQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qr_code_unlock_record, LAYOUT_ITEMQRCODEUNLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receiver, LAYOUT_ITEMRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receiver_email, LAYOUT_ITEMRECEIVEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receiver_mobile, LAYOUT_ITEMRECEIVERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommand_staff, LAYOUT_ITEMRECOMMANDSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair, LAYOUT_ITEMREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, LAYOUT_ITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_device, LAYOUT_ITEMSCANDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_keypad, LAYOUT_ITEMSCANKEYPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_wifi, LAYOUT_ITEMSCANWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_type, LAYOUT_ITEMSEARCHTYPE);
    // 383 gives 382 / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_key, LAYOUT_ITEMSELECTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_record, LAYOUT_ITEMSENDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sensitivity_value, LAYOUT_ITEMSENSITIVITYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound_volumn, LAYOUT_ITEMSOUNDVOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff, LAYOUT_ITEMSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_gateway, LAYOUT_ITEMTRANSFERGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_lock, LAYOUT_ITEMTRANSFERLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unlock_record, LAYOUT_ITEMUNLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usage_record, LAYOUT_ITEMUSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_send_key, LAYOUT_ITEMUSERSENDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_unlock_record, LAYOUT_ITEMUSERUNLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valid_lock_user, LAYOUT_ITEMVALIDLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_order_record, LAYOUT_ITEMVIPORDERRECORD);
    // LAYOUT_ITEMWIRELESSKEYFOB (400) ends block 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wireless_key_fob, LAYOUT_ITEMWIRELESSKEYFOB);
    // LAYOUT_ITEMWIRELESSKEYBOARD (401) opens block 8.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wireless_keyboard, LAYOUT_ITEMWIRELESSKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xm_btn_bottom, LAYOUT_ITEMXMBTNBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xm_btn_top, LAYOUT_ITEMXMBTNTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_year_package, LAYOUT_ITEMYEARPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_password, LAYOUT_LAYOUTACCOUNTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_password_confirm, LAYOUT_LAYOUTACCOUNTPASSWORDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_button, LAYOUT_LAYOUTBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_select_count, LAYOUT_LAYOUTBOTTOMSELECTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_code, LAYOUT_LAYOUTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_qr_code_success, LAYOUT_LAYOUTCREATEQRCODESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dns_configuration, LAYOUT_LAYOUTDNSCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_google_home_info, LAYOUT_LAYOUTGOOGLEHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lock_status, LAYOUT_LAYOUTLOCKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_configuration, LAYOUT_LAYOUTNETWORKCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_on_talking, LAYOUT_LAYOUTONTALKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_on_video, LAYOUT_LAYOUTONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privacy_policy_user_agreement, LAYOUT_LAYOUTPRIVACYPOLICYUSERAGREEMENT);
    // One put for layout_radio_register serves both of its tags; case 418 chooses between the two
    // binding classes later, from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio_register, LAYOUT_LAYOUTRADIOREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scene_alert_mode, LAYOUT_LAYOUTSCENEALERTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_country, LAYOUT_LAYOUTSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_passcode_success, LAYOUT_LAYOUTSENDPASSCODESUCCESS);
    // 423 gives 422 / 50 = 8.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_thread_fr, LAYOUT_LAYOUTTHREADFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_open_vip, LAYOUT_LAYOUTTITLEOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_verification_code, LAYOUT_LAYOUTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_progress, LAYOUT_LAYOUTVIDEOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_button_dialog, LAYOUT_MULTIBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nb_ble_dialog, LAYOUT_NBBLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_lock_drop_down_list_view_pop_window, LAYOUT_ONLINELOCKDROPDOWNLISTVIEWPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_down_up_list_select, LAYOUT_POPWINDOWDOWNUPLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_down_up_pic_select, LAYOUT_POPWINDOWDOWNUPPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_unlock_ad, LAYOUT_POPWINDOWUNLOCKAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_due_key, LAYOUT_RECYCLEITEMDUEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_dialog, LAYOUT_SENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_ekey, LAYOUT_SENDEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sensitivity_dialog, LAYOUT_SENSITIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_group_item, LAYOUT_SETTINGGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_purchase_record_fragment, LAYOUT_SMSPURCHASERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_usage_record_fragment, LAYOUT_SMSUSAGERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sync_data_progress_dialog, LAYOUT_SYNCDATAPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_dialog, LAYOUT_TRANSFERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_select_dialog, LAYOUT_TYPESELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlock_dialog, LAYOUT_UNLOCKDIALOG);
    // The last put stores 445, the largest value in the table; after this block the table is only
    // read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workday_item, LAYOUT_WORKDAYITEM);
  }



  // Creates the generated binding for layout ids 1 through 50 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder calls this helper only when (internalId - 1) / 50 is 0, so internalId is 1 to
    // 50 here. 50 gives 49 / 50 = 0 and arrives; 51 gives 1 and goes to
    // internalGetViewDataBinding1.
    switch(internalId) {
      // Case 1 is the lowest index the table hands out. No helper has a case 0 because
      // SparseIntArray.get reports a missing layout as 0, and getDataBinder stops before calling
      // any helper in that situation.
      case  1: {
        // With the string literal before equals, a null or non-String tag just makes the test
        // false and reaches the throw, instead of calling a method on the tag itself.
        if ("layout/act_bind_mobile_0".equals(tag)) {
          return new ActBindMobileBindingImpl(component, view);
        }
        // String concatenation renders any tag through String.valueOf, so an unexpected tag object
        // still appears in the message; an Integer tag of 7 would read "Received: 7".
        throw new IllegalArgumentException("The tag for act_bind_mobile is invalid. Received: " + tag);
      }
      // The indexes follow the sort order of the layout names. "act_bind_mobile" comes before
      // "activity_aboutus" because after the shared "act" the character '_' sorts before 'i'.
      case  2: {
        // The whole tag must match, including the "layout/" folder prefix and the "_0" ending. A
        // tag that differs in any character, even in letter case, fails and throws.
        if ("layout/activity_aboutus_0".equals(tag)) {
          return new ActivityAboutusBindingImpl(component, view);
        }
        // A wrong tag on a known layout throws instead of returning null, because a null from
        // getDataBinder is reserved for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
        throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
      }
      // Worked route: activity_accessory_battery maps to 3, (3 - 1) / 50 = 0 selects this helper,
      // and the switch jumps straight to this case.
      case  3: {
        if ("layout/activity_accessory_battery_0".equals(tag)) {
          // Every call that reaches a return builds a new object from the caller's component and
          // view. Nothing is cached here, so two calls for the same view produce two distinct
          // bindings.
          return new ActivityAccessoryBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accessory_battery is invalid. Received: " + tag);
      }
      // The class name is each underscore-separated part of activity_add_coerce_finger_print with
      // its first letter raised, followed by BindingImpl: ActivityAddCoerceFingerPrintBindingImpl.
      case  4: {
        if ("layout/activity_add_coerce_finger_print_0".equals(tag)) {
          return new ActivityAddCoerceFingerPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_coerce_finger_print is invalid. Received: " + tag);
      }
      // Cases 5 and 6 share the activity_add_door_sensor_ prefix and stay next to each other;
      // "guide" sorts before "success", so guide takes the lower index.
      case  5: {
        if ("layout/activity_add_door_sensor_guide_0".equals(tag)) {
          return new ActivityAddDoorSensorGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_door_sensor_guide is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_door_sensor_success_0".equals(tag)) {
          return new ActivityAddDoorSensorSuccessBindingImpl(component, view);
        }
        // The message gives the bare layout name, without "layout/" or "_0", so a log line can be
        // matched to the resource even when the received tag is unrelated.
        throw new IllegalArgumentException("The tag for activity_add_door_sensor_success is invalid. Received: " + tag);
      }
      // activity_add_face_guide, _success and _type_page take 7, 8 and 9 in that letter order:
      // 'g', then 's', then 't'.
      case  7: {
        if ("layout/activity_add_face_guide_0".equals(tag)) {
          return new ActivityAddFaceGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_face_guide is invalid. Received: " + tag);
      }
      case  8: {
        // This literal is also a key in InnerLayoutIdLookup, mapped to
        // R.layout.activity_add_face_success, so getLayoutId on the same string leads back to
        // index 8 through the table.
        if ("layout/activity_add_face_success_0".equals(tag)) {
          return new ActivityAddFaceSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_face_success is invalid. Received: " + tag);
      }
      // activity_add_face_type_page becomes ActivityAddFaceTypePageBindingImpl; every part,
      // including the short "page", gets a capital first letter.
      case  9: {
        if ("layout/activity_add_face_type_page_0".equals(tag)) {
          return new ActivityAddFaceTypePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_face_type_page is invalid. Received: " + tag);
      }
      // activity_add_failed comes after the three face screens because the names first differ at
      // the third letter of the word: 'c' in "face", 'i' in "failed".
      case  10: {
        if ("layout/activity_add_failed_0".equals(tag)) {
          return new ActivityAddFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_failed is invalid. Received: " + tag);
      }
      // activity_add_family sorts after activity_add_failed at the third letter of the word, 'i'
      // before 'm', so it takes 11.
      case  11: {
        if ("layout/activity_add_family_0".equals(tag)) {
          return new ActivityAddFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_family is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_add_finger_print_0".equals(tag)) {
          return new ActivityAddFingerPrintBindingImpl(component, view);
        }
        // The layout id chooses the case before the tag is examined, so even a tag that belongs to
        // another layout produces a message naming activity_add_finger_print.
        throw new IllegalArgumentException("The tag for activity_add_finger_print is invalid. Received: " + tag);
      }
      // activity_add_fr keeps its short part as written with only the first letter raised, giving
      // ActivityAddFrBindingImpl.
      case  13: {
        if ("layout/activity_add_fr_0".equals(tag)) {
          return new ActivityAddFrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_fr is invalid. Received: " + tag);
      }
      // Digits stay where they are in the name, so activity_add_g4_gateway yields
      // ActivityAddG4GatewayBindingImpl.
      case  14: {
        if ("layout/activity_add_g4_gateway_0".equals(tag)) {
          return new ActivityAddG4GatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_g4_gateway is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_add_holiday_0".equals(tag)) {
          // Returning from inside the case ends the switch. No case here falls through to the
          // next, since each one either returns or throws.
          return new ActivityAddHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_holiday is invalid. Received: " + tag);
      }
      // activity_add_ic (16) comes before activity_add_iccard_or_finger_print (17) because a name
      // sorts before any longer name that begins with it.
      case  16: {
        if ("layout/activity_add_ic_0".equals(tag)) {
          return new ActivityAddIcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ic is invalid. Received: " + tag);
      }
      // The long name keeps "or" as its own part, giving
      // ActivityAddIccardOrFingerPrintBindingImpl.
      case  17: {
        if ("layout/activity_add_iccard_or_finger_print_0".equals(tag)) {
          return new ActivityAddIccardOrFingerPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_iccard_or_finger_print is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_add_key_fob_0".equals(tag)) {
          return new ActivityAddKeyFobBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so it passes up through getDataBinder to whoever
        // asked for the binding, with no throws clause on these methods.
        throw new IllegalArgumentException("The tag for activity_add_key_fob is invalid. Received: " + tag);
      }
      // activity_add_keypad_success_and_name (19) comes after activity_add_key_fob (18) because,
      // comparing "key_" with "keyp", '_' sorts before 'p'.
      case  19: {
        if ("layout/activity_add_keypad_success_and_name_0".equals(tag)) {
          return new ActivityAddKeypadSuccessAndNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_keypad_success_and_name is invalid. Received: " + tag);
      }
      // activity_add_lock, activity_add_lock_guide and activity_add_lock_instruction hold 20, 21
      // and 22: the bare name first, then 'g' before 'i'.
      case  20: {
        if ("layout/activity_add_lock_0".equals(tag)) {
          return new ActivityAddLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_lock is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_add_lock_guide_0".equals(tag)) {
          return new ActivityAddLockGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_lock_guide is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_add_lock_instruction_0".equals(tag)) {
          return new ActivityAddLockInstructionBindingImpl(component, view);
        }
        // As in every case, the message ends with the tag exactly as received. A null tag would
        // print "Received: null", but getDataBinder throws its own RuntimeException for a null tag
        // first.
        throw new IllegalArgumentException("The tag for activity_add_lock_instruction is invalid. Received: " + tag);
      }
      // The three palm vein add screens run from 23 to 25 in the same guide, success, type_page
      // order as the face screens at 7 to 9.
      case  23: {
        if ("layout/activity_add_palm_vein_guide_0".equals(tag)) {
          return new ActivityAddPalmVeinGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_palm_vein_guide is invalid. Received: " + tag);
      }
      case  24: {
        // The tag string and the InnerLayoutIdLookup key for this layout are identical,
        // "layout/activity_add_palm_vein_success_0". Changing one without the other breaks either
        // binding or getLayoutId.
        if ("layout/activity_add_palm_vein_success_0".equals(tag)) {
          return new ActivityAddPalmVeinSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_palm_vein_success is invalid. Received: " + tag);
      }
      // (25 - 1) / 50 = 0 keeps index 25 in this helper; every index from 1 to 50 gives a quotient
      // of 0.
      case  25: {
        if ("layout/activity_add_palm_vein_type_page_0".equals(tag)) {
          return new ActivityAddPalmVeinTypePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_palm_vein_type_page is invalid. Received: " + tag);
      }
      // activity_add_q_r_code splits into single-letter parts, each raised to a capital, so the
      // class is ActivityAddQRCodeBindingImpl.
      case  26: {
        if ("layout/activity_add_q_r_code_0".equals(tag)) {
          return new ActivityAddQRCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_q_r_code is invalid. Received: " + tag);
      }
      // activity_add_staff (27) follows the q_r_code screen (26) because 'q' sorts before 's'.
      case  27: {
        if ("layout/activity_add_staff_0".equals(tag)) {
          return new ActivityAddStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_staff is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_add_success_0".equals(tag)) {
          return new ActivityAddSuccessBindingImpl(component, view);
        }
        // activity_add_success (28) sorts after activity_add_staff (27) because the second letter
        // 't' comes before 'u'.
        throw new IllegalArgumentException("The tag for activity_add_success is invalid. Received: " + tag);
      }
      // activity_add_wireless_key_fob_guide (29) comes before the keyboard guides because "key_"
      // sorts before "keyb".
      case  29: {
        if ("layout/activity_add_wireless_key_fob_guide_0".equals(tag)) {
          return new ActivityAddWirelessKeyFobGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_wireless_key_fob_guide is invalid. Received: " + tag);
      }
      // The keyboard guide takes 30 and guide2 takes 31, the shorter name sorting first when one
      // name begins with the other.
      case  30: {
        if ("layout/activity_add_wireless_keyboard_guide_0".equals(tag)) {
          return new ActivityAddWirelessKeyboardGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_wireless_keyboard_guide is invalid. Received: " + tag);
      }
      // The trailing digit stays on the last part, giving
      // ActivityAddWirelessKeyboardGuide2BindingImpl; the tag still needs the "_0" ending after
      // "guide2".
      case  31: {
        if ("layout/activity_add_wireless_keyboard_guide2_0".equals(tag)) {
          return new ActivityAddWirelessKeyboardGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_wireless_keyboard_guide2 is invalid. Received: " + tag);
      }
      // activity_alarm_msg at 32 comes after every activity_add_ name because "ad" sorts before
      // "al".
      case  32: {
        if ("layout/activity_alarm_msg_0".equals(tag)) {
          return new ActivityAlarmMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_msg is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_alexa_0".equals(tag)) {
          return new ActivityAlexaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alexa is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_alexa_lock_0".equals(tag)) {
          return new ActivityAlexaLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alexa_lock is invalid. Received: " + tag);
      }
      // activity_apart_repair (35) sorts after every activity_al name, 'l' coming before 'p'.
      case  35: {
        if ("layout/activity_apart_repair_0".equals(tag)) {
          return new ActivityApartRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apart_repair is invalid. Received: " + tag);
      }
      // activity_attendance (36) comes before activity_attendance_setting (37) because a name
      // sorts before its longer extensions.
      case  36: {
        if ("layout/activity_attendance_0".equals(tag)) {
          return new ActivityAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_attendance_setting_0".equals(tag)) {
          return new ActivityAttendanceSettingBindingImpl(component, view);
        }
        // An exception here leaves no partial binding behind; the constructor call above is
        // skipped entirely when the tag does not match.
        throw new IllegalArgumentException("The tag for activity_attendance_setting is invalid. Received: " + tag);
      }
      // The auth admin screens occupy 38 to 42: the bare name first, then detail, key_manage,
      // lock_list and select_locks in letter order.
      case  38: {
        if ("layout/activity_auth_admin_0".equals(tag)) {
          return new ActivityAuthAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_admin is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_auth_admin_detail_0".equals(tag)) {
          return new ActivityAuthAdminDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_admin_detail is invalid. Received: " + tag);
      }
      // "key_manage" (40) sorts before "lock_list" (41), 'k' before 'l', which fixes their
      // indexes.
      case  40: {
        if ("layout/activity_auth_admin_key_manage_0".equals(tag)) {
          return new ActivityAuthAdminKeyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_admin_key_manage is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_auth_admin_lock_list_0".equals(tag)) {
          return new ActivityAuthAdminLockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_admin_lock_list is invalid. Received: " + tag);
      }
      // activity_auth_admin_select_locks becomes ActivityAuthAdminSelectLocksBindingImpl, keeping
      // the plural part as written.
      case  42: {
        if ("layout/activity_auth_admin_select_locks_0".equals(tag)) {
          return new ActivityAuthAdminSelectLocksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_admin_select_locks is invalid. Received: " + tag);
      }
      // activity_batch_add_auth_admin (43) opens the batch_ group, which runs to 47.
      case  43: {
        if ("layout/activity_batch_add_auth_admin_0".equals(tag)) {
          return new ActivityBatchAddAuthAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_add_auth_admin is invalid. Received: " + tag);
      }
      // The single-letter part in activity_batch_e_key_receiver becomes a capital E, giving
      // ActivityBatchEKeyReceiverBindingImpl.
      case  44: {
        if ("layout/activity_batch_e_key_receiver_0".equals(tag)) {
          return new ActivityBatchEKeyReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_e_key_receiver is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_batch_e_key_search_user_0".equals(tag)) {
          return new ActivityBatchEKeySearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_e_key_search_user is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_batch_e_key_select_user_0".equals(tag)) {
          return new ActivityBatchEKeySelectUserBindingImpl(component, view);
        }
        // The message names activity_batch_e_key_select_user for any mismatching tag, whether the
        // tag belongs to another screen or is not a string at all.
        throw new IllegalArgumentException("The tag for activity_batch_e_key_select_user is invalid. Received: " + tag);
      }
      // activity_batch_send_e_key (47) follows the batch_e_ screens because 'e' sorts before 's'.
      case  47: {
        if ("layout/activity_batch_send_e_key_0".equals(tag)) {
          return new ActivityBatchSendEKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_send_e_key is invalid. Received: " + tag);
      }
      // activity_battery at 48 comes after every batch_ name because "batc" sorts before "batt".
      case  48: {
        if ("layout/activity_battery_0".equals(tag)) {
          return new ActivityBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery is invalid. Received: " + tag);
      }
      // activity_bind_email takes 49; "bi" sorts after "ba", which places it after all the battery
      // and batch screens.
      case  49: {
        if ("layout/activity_bind_email_0".equals(tag)) {
          return new ActivityBindEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
      }
      // Index 50 is the last one this helper accepts: (50 - 1) / 50 = 0, while 51 gives 50 / 50 =
      // 1 and goes to internalGetViewDataBinding1.
      case  50: {
        if ("layout/activity_calibrate_time_0".equals(tag)) {
          return new ActivityCalibrateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calibrate_time is invalid. Received: " + tag);
      }
    }
    // Every index from 1 to 50 has a case above, so getDataBinder's routing never reaches this
    // return; only a value outside the block passed in directly would get here.
    return null;
  }

  /*
   * Maps layout ids and view tags to the generated binding classes in
   * com.quavatec.android.client.databinding. It plugs into the androidx data binding runtime as a
   * DataBinderMapper subclass.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Here (internalId - 1) / 50 was 1, so internalId is 51 to 100; 100 gives 99 / 50 = 1 and
    // still lands in this switch.
    switch(internalId) {
          // Index 51 opens this helper because 51 - 1 = 50 divides to exactly 1. Without the minus
          // one in getDataBinder, 50 would also be sent here and find no case.
          case  51: {
            // The literal-first equals gives the same null-proof test as every other case: a
            // missing or non-string tag fails and reaches the throw.
            if ("layout/activity_card_issue_0".equals(tag)) {
              return new ActivityCardIssueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_card_issue is invalid. Received: " + tag);
          }
          // activity_check_door_sensor (52) and the other check_ screens follow
          // activity_card_issue because "ca" sorts before "ch".
          case  52: {
            if ("layout/activity_check_door_sensor_0".equals(tag)) {
              return new ActivityCheckDoorSensorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_check_door_sensor is invalid. Received: " + tag);
          }
          // check_key_fob_version (53) comes before check_plug_version (54) because 'k' sorts
          // before 'p'.
          case  53: {
            if ("layout/activity_check_key_fob_version_0".equals(tag)) {
              return new ActivityCheckKeyFobVersionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_check_key_fob_version is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/activity_check_plug_version_0".equals(tag)) {
              return new ActivityCheckPlugVersionBindingImpl(component, view);
            }
            // The exception names activity_check_plug_version because the layout id chose the
            // case; the tag only decides whether the binding is built.
            throw new IllegalArgumentException("The tag for activity_check_plug_version is invalid. Received: " + tag);
          }
          // activity_cloud_play_back becomes ActivityCloudPlayBackBindingImpl, with the parts
          // "play" and "back" each raised.
          case  55: {
            if ("layout/activity_cloud_play_back_0".equals(tag)) {
              return new ActivityCloudPlayBackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cloud_play_back is invalid. Received: " + tag);
          }
          // activity_cloud_web (56) follows cloud_play_back (55) because 'p' sorts before 'w'.
          case  56: {
            if ("layout/activity_cloud_web_0".equals(tag)) {
              return new ActivityCloudWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cloud_web is invalid. Received: " + tag);
          }
          // activity_coerce_finger_print (57) comes before its _detail variant (58) as the shorter
          // of two names that share a start.
          case  57: {
            if ("layout/activity_coerce_finger_print_0".equals(tag)) {
              return new ActivityCoerceFingerPrintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_coerce_finger_print is invalid. Received: " + tag);
          }
          // (58 - 1) / 50 = 57 / 50 = 1, so index 58 is handled here and not in
          // internalGetViewDataBinding0.
          case  58: {
            if ("layout/activity_coerce_finger_print_detail_0".equals(tag)) {
              return new ActivityCoerceFingerPrintDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_coerce_finger_print_detail is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/activity_common_web_view_0".equals(tag)) {
              return new ActivityCommonWebViewBindingImpl(component, view);
            }
            // A thrown exception leaves the view untouched; no binding object exists until the
            // constructor runs.
            throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
          }
          // The configure_ screens run from 60 to 62: gateway, static_i_p, wifi_ap, in letter
          // order 'g', 's', 'w'.
          case  60: {
            if ("layout/activity_configure_gateway_0".equals(tag)) {
              return new ActivityConfigureGatewayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_configure_gateway is invalid. Received: " + tag);
          }
          // activity_configure_static_i_p has two single-letter parts, both raised, so the class
          // ends in StaticIPBindingImpl while the tag keeps "static_i_p".
          case  61: {
            if ("layout/activity_configure_static_i_p_0".equals(tag)) {
              return new ActivityConfigureStaticIPBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_configure_static_i_p is invalid. Received: " + tag);
          }
          // The tag keeps the resource's underscores, "activity_configure_wifi_ap", while the
          // class drops them: ActivityConfigureWifiApBindingImpl.
          case  62: {
            if ("layout/activity_configure_wifi_ap_0".equals(tag)) {
              return new ActivityConfigureWifiApBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_configure_wifi_ap is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/activity_create_company_0".equals(tag)) {
              // Each call that passes the tag check returns at once, so the method never falls
              // through to the null return for a listed index.
              return new ActivityCreateCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_company is invalid. Received: " + tag);
          }
          // create_email_template (64) comes before create_repail (65) because 'e' sorts before
          // 'r'.
          case  64: {
            if ("layout/activity_create_email_template_0".equals(tag)) {
              return new ActivityCreateEmailTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_email_template is invalid. Received: " + tag);
          }
          // The tag and the class keep the layout spelling as it stands, "activity_create_repail"
          // and ActivityCreateRepailBindingImpl; the match is on these exact characters.
          case  65: {
            if ("layout/activity_create_repail_0".equals(tag)) {
              return new ActivityCreateRepailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_repail is invalid. Received: " + tag);
          }
          // create_sms_template (66) and create_zh_sms_template (67) sort by 's' against 'z'.
          case  66: {
            if ("layout/activity_create_sms_template_0".equals(tag)) {
              return new ActivityCreateSmsTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_sms_template is invalid. Received: " + tag);
          }
          // The two-letter part "zh" becomes "Zh" in ActivityCreateZhSmsTemplateBindingImpl,
          // capitalized the same way as every other part.
          case  67: {
            if ("layout/activity_create_zh_sms_template_0".equals(tag)) {
              return new ActivityCreateZhSmsTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_zh_sms_template is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/activity_customer_0".equals(tag)) {
              return new ActivityCustomerBindingImpl(component, view);
            }
            // The message, built from a fixed prefix and the tag, is the only detail passed to the
            // caller; the view itself is not included.
            throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
          }
          // activity_cyclic_key_period (69) follows activity_customer (68) because "cu" sorts
          // before "cy".
          case  69: {
            if ("layout/activity_cyclic_key_period_0".equals(tag)) {
              return new ActivityCyclicKeyPeriodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cyclic_key_period is invalid. Received: " + tag);
          }
          // Index 70 routes as 69 / 50 = 1 and belongs to activity_department.
          case  70: {
            if ("layout/activity_department_0".equals(tag)) {
              return new ActivityDepartmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_department is invalid. Received: " + tag);
          }
          // activity_dev_volume (71) sorts after activity_department at the third letter, 'p'
          // before 'v'.
          case  71: {
            if ("layout/activity_dev_volume_0".equals(tag)) {
              return new ActivityDevVolumeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_volume is invalid. Received: " + tag);
          }
          case  72: {
            // Matching is case-sensitive, so "layout/Activity_Diagnose_0" would fail even though
            // it spells the same words.
            if ("layout/activity_diagnose_0".equals(tag)) {
              return new ActivityDiagnoseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_diagnose is invalid. Received: " + tag);
          }
          // activity_discovery (73) follows activity_diagnose (72) because "dia" sorts before
          // "dis".
          case  73: {
            if ("layout/activity_discovery_0".equals(tag)) {
              return new ActivityDiscoveryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_discovery is invalid. Received: " + tag);
          }
          // The door_sensor screens take 74 to 76; door_not_open comes first because 'd' sorts
          // before 'u'.
          case  74: {
            if ("layout/activity_door_sensor_door_not_open_0".equals(tag)) {
              return new ActivityDoorSensorDoorNotOpenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_door_sensor_door_not_open is invalid. Received: " + tag);
          }
          // activity_door_sensor_update (75) comes before _upgrade_guide (76) because "upd" sorts
          // before "upg".
          case  75: {
            if ("layout/activity_door_sensor_update_0".equals(tag)) {
              return new ActivityDoorSensorUpdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_door_sensor_update is invalid. Received: " + tag);
          }
          // The upgrade guide keeps "guide" as its own part:
          // ActivityDoorSensorUpgradeGuideBindingImpl.
          case  76: {
            if ("layout/activity_door_sensor_upgrade_guide_0".equals(tag)) {
              return new ActivityDoorSensorUpgradeGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_door_sensor_upgrade_guide is invalid. Received: " + tag);
          }
          // activity_doorkey_controller (77) sorts after every door_sensor name because after
          // "door" the character '_' comes before 'k'.
          case  77: {
            if ("layout/activity_doorkey_controller_0".equals(tag)) {
              return new ActivityDoorkeyControllerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_doorkey_controller is invalid. Received: " + tag);
          }
          // The name activity_doorkey_item ends with "item", but it is still an activity_ layout,
          // indexed 78 in this helper.
          case  78: {
            if ("layout/activity_doorkey_item_0".equals(tag)) {
              return new ActivityDoorkeyItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_doorkey_item is invalid. Received: " + tag);
          }
          // activity_double_check (79) follows the doorkey screens because "doo" sorts before
          // "dou".
          case  79: {
            if ("layout/activity_double_check_0".equals(tag)) {
              return new ActivityDoubleCheckBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_double_check is invalid. Received: " + tag);
          }
          // The due_ screens hold 80 and 81, access before key.
          case  80: {
            if ("layout/activity_due_access_0".equals(tag)) {
              return new ActivityDueAccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_due_access is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/activity_due_key_0".equals(tag)) {
              return new ActivityDueKeyBindingImpl(component, view);
            }
            // Any mismatch here ends the binding attempt for activity_due_key; the caller sees the
            // exception, not a null.
            throw new IllegalArgumentException("The tag for activity_due_key is invalid. Received: " + tag);
          }
          // activity_edit_email_template (82) and activity_edit_zh_sms_template (83) form the
          // edit_ pair, ordered 'e' before 'z'.
          case  82: {
            if ("layout/activity_edit_email_template_0".equals(tag)) {
              return new ActivityEditEmailTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_email_template is invalid. Received: " + tag);
          }
          // The "Zh" part is raised like the rest, giving ActivityEditZhSmsTemplateBindingImpl to
          // match activity_edit_zh_sms_template.
          case  83: {
            if ("layout/activity_edit_zh_sms_template_0".equals(tag)) {
              return new ActivityEditZhSmsTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_zh_sms_template is invalid. Received: " + tag);
          }
          // The email_ screens run from 84 to 87: info, notify, record, template, in letter order.
          case  84: {
            if ("layout/activity_email_info_0".equals(tag)) {
              return new ActivityEmailInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_email_info is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/activity_email_notify_0".equals(tag)) {
              return new ActivityEmailNotifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_email_notify is invalid. Received: " + tag);
          }
          // (86 - 1) / 50 = 1, so index 86 stays in this helper like every index from 51 to 100.
          case  86: {
            if ("layout/activity_email_record_0".equals(tag)) {
              return new ActivityEmailRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_email_record is invalid. Received: " + tag);
          }
          // activity_email_template (87) is the last email_ screen because 't' follows 'r'.
          case  87: {
            if ("layout/activity_email_template_0".equals(tag)) {
              return new ActivityEmailTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_email_template is invalid. Received: " + tag);
          }
          // activity_export_record_success (88) follows the email_ group because "em" sorts before
          // "ex".
          case  88: {
            if ("layout/activity_export_record_success_0".equals(tag)) {
              return new ActivityExportRecordSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_export_record_success is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/activity_face_auth_setting_0".equals(tag)) {
              return new ActivityFaceAuthSettingBindingImpl(component, view);
            }
            // The message uses the layout name activity_face_auth_setting, matching the resource
            // rather than the class name.
            throw new IllegalArgumentException("The tag for activity_face_auth_setting is invalid. Received: " + tag);
          }
          // The face screens take 89 to 93: auth_setting, lock_detail, lock_manage, record,
          // unlock_record.
          case  90: {
            if ("layout/activity_face_lock_detail_0".equals(tag)) {
              return new ActivityFaceLockDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_face_lock_detail is invalid. Received: " + tag);
          }
          // lock_detail (90) comes before lock_manage (91) because 'd' sorts before 'm'.
          case  91: {
            if ("layout/activity_face_lock_manage_0".equals(tag)) {
              return new ActivityFaceLockManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_face_lock_manage is invalid. Received: " + tag);
          }
          // activity_face_record (92) follows the lock_ pair because 'l' sorts before 'r'.
          case  92: {
            if ("layout/activity_face_record_0".equals(tag)) {
              return new ActivityFaceRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_face_record is invalid. Received: " + tag);
          }
          // activity_face_unlock_record (93) closes the face group because 'r' sorts before 'u'.
          case  93: {
            if ("layout/activity_face_unlock_record_0".equals(tag)) {
              return new ActivityFaceUnlockRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_face_unlock_record is invalid. Received: " + tag);
          }
          // The family screens hold 94 to 96: alert_mode, home, member_detail.
          case  94: {
            if ("layout/activity_family_alert_mode_0".equals(tag)) {
              return new ActivityFamilyAlertModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_alert_mode is invalid. Received: " + tag);
          }
          // 95 routes as 94 / 50 = 1 to this helper.
          case  95: {
            if ("layout/activity_family_home_0".equals(tag)) {
              return new ActivityFamilyHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_home is invalid. Received: " + tag);
          }
          // activity_family_member_detail becomes ActivityFamilyMemberDetailBindingImpl.
          case  96: {
            if ("layout/activity_family_member_detail_0".equals(tag)) {
              return new ActivityFamilyMemberDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_member_detail is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/activity_feedback_0".equals(tag)) {
              return new ActivityFeedbackBindingImpl(component, view);
            }
            // The throw is the only exit besides the return; no path leaves this case silently.
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
          }
          // activity_forgetpassword is one part in the resource, so the class is
          // ActivityForgetpasswordBindingImpl with a single capital after Activity.
          case  98: {
            if ("layout/activity_forgetpassword_0".equals(tag)) {
              return new ActivityForgetpasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_forgetpassword is invalid. Received: " + tag);
          }
          // activity_found_bong (99) comes before activity_found_device (100) because 'b' sorts
          // before 'd'; the tag keeps "found_bong" exactly.
          case  99: {
            if ("layout/activity_found_bong_0".equals(tag)) {
              return new ActivityFoundBongBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_found_bong is invalid. Received: " + tag);
          }
          // Index 100 is the last in this helper: (100 - 1) / 50 = 1, while 101 gives 2.
          case  100: {
            if ("layout/activity_found_device_0".equals(tag)) {
              return new ActivityFoundDeviceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_found_device is invalid. Received: " + tag);
          }
    }
    // Every index from 51 to 100 has a case above, so getDataBinder's routing does not reach this
    // return.
    return null;
  }

  /*
   * Data binder mapper that maps layout ids to their generated binding implementations,
   * validating the supplied tag and returning null for unknown ids.
   */

    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
            View view, int internalId, Object tag) {
        // This helper names its first parameter bindingComponent rather than component; it is the
        // same object getDataBinder received and is passed on unchanged.
        switch(internalId) {
            // activity_fr_cyclic_date (101) comes before activity_frinfo (102) because after "fr"
            // the character '_' sorts before 'i'; 101 routes as 100 / 50 = 2.
            case  101: {
                if ("layout/activity_fr_cyclic_date_0".equals(tag)) {
                    // bindingComponent and view go to the constructor untouched; this helper adds
                    // no state of its own.
                    return new ActivityFrCyclicDateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_fr_cyclic_date is invalid. Received: " + tag);
            }
            // activity_frinfo is a single part after "activity", so only the first letter of that
            // part is raised: ActivityFrinfoBindingImpl.
            case  102: {
                if ("layout/activity_frinfo_0".equals(tag)) {
                    return new ActivityFrinfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_frinfo is invalid. Received: " + tag);
            }
            // activity_frunlock_record (103) follows frinfo because 'i' sorts before 'u'.
            case  103: {
                if ("layout/activity_frunlock_record_0".equals(tag)) {
                    return new ActivityFrunlockRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_frunlock_record is invalid. Received: " + tag);
            }
            // activity_frver (104) closes the fr run because 'u' sorts before 'v'.
            case  104: {
                if ("layout/activity_frver_0".equals(tag)) {
                    return new ActivityFrverBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_frver is invalid. Received: " + tag);
            }
            // activity_g2_guide (105) comes before activity_g2_instruction (106) because 'g' sorts
            // before 'i'; the digit stays in the class name as G2.
            case  105: {
                if ("layout/activity_g2_guide_0".equals(tag)) {
                    return new ActivityG2GuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_g2_guide is invalid. Received: " + tag);
            }
            // The index for activity_g2_instruction is 106, which routes as 105 / 50 = 2.
            case  106: {
                if ("layout/activity_g2_instruction_0".equals(tag)) {
                    return new ActivityG2InstructionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_g2_instruction is invalid. Received: " + tag);
            }
            // activity_g3_gateway_guide (107) and activity_g4_gateway_guide (108) sort by their
            // digits, '3' before '4'.
            case  107: {
                if ("layout/activity_g3_gateway_guide_0".equals(tag)) {
                    return new ActivityG3GatewayGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_g3_gateway_guide is invalid. Received: " + tag);
            }
            // Digits sort before letters, so the g2 to g4 screens all come before
            // activity_gateway_add_success at 109.
            case  108: {
                if ("layout/activity_g4_gateway_guide_0".equals(tag)) {
                    return new ActivityG4GatewayGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_g4_gateway_guide is invalid. Received: " + tag);
            }
            // The gateway screens take 109 to 113: add_success, binded_lock, detail, guide, list.
            case  109: {
                if ("layout/activity_gateway_add_success_0".equals(tag)) {
                    return new ActivityGatewayAddSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gateway_add_success is invalid. Received: " + tag);
            }
            // The tag keeps "binded" exactly as the layout spells it, and the class follows:
            // ActivityGatewayBindedLockBindingImpl.
            case  110: {
                if ("layout/activity_gateway_binded_lock_0".equals(tag)) {
                    return new ActivityGatewayBindedLockBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gateway_binded_lock is invalid. Received: " + tag);
            }
            // activity_gateway_detail (111) comes before activity_gateway_guide (112) because 'd'
            // sorts before 'g'.
            case  111: {
                if ("layout/activity_gateway_detail_0".equals(tag)) {
                    return new ActivityGatewayDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gateway_detail is invalid. Received: " + tag);
            }
            case  112: {
                if ("layout/activity_gateway_guide_0".equals(tag)) {
                    return new ActivityGatewayGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gateway_guide is invalid. Received: " + tag);
            }
            // activity_gateway_list (113) closes the gateway group because 'l' follows 'g'.
            case  113: {
                if ("layout/activity_gateway_list_0".equals(tag)) {
                    return new ActivityGatewayListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gateway_list is invalid. Received: " + tag);
            }
            case  114: {
                if ("layout/activity_google_home_0".equals(tag)) {
                    return new ActivityGoogleHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_google_home is invalid. Received: " + tag);
            }
            case  115: {
                if ("layout/activity_google_home_lock_0".equals(tag)) {
                    return new ActivityGoogleHomeLockBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_google_home_lock is invalid. Received: " + tag);
            }
            // activity_group_lock_list (116) comes before _manage (117) because 'l' sorts before
            // 'm'.
            case  116: {
                if ("layout/activity_group_lock_list_0".equals(tag)) {
                    return new ActivityGroupLockListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_lock_list is invalid. Received: " + tag);
            }
            // 117 - 1 = 116 and 116 / 50 = 2, so this case is handled in this helper.
            case  117: {
                if ("layout/activity_group_lock_manage_0".equals(tag)) {
                    return new ActivityGroupLockManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_lock_manage is invalid. Received: " + tag);
            }
            // activity_hide_invalid_access becomes ActivityHideInvalidAccessBindingImpl.
            case  118: {
                if ("layout/activity_hide_invalid_access_0".equals(tag)) {
                    return new ActivityHideInvalidAccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hide_invalid_access is invalid. Received: " + tag);
            }
            // activity_holiday (119) sorts after activity_hide_invalid_access at the second
            // letter, 'i' before 'o'.
            case  119: {
                if ("layout/activity_holiday_0".equals(tag)) {
                    return new ActivityHolidayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_holiday is invalid. Received: " + tag);
            }
            // activity_hotel_info (120) follows activity_holiday because "hol" sorts before "hot".
            case  120: {
                if ("layout/activity_hotel_info_0".equals(tag)) {
                    return new ActivityHotelInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_info is invalid. Received: " + tag);
            }
            // activity_icinfo is one part after "activity", giving ActivityIcinfoBindingImpl.
            case  121: {
                if ("layout/activity_icinfo_0".equals(tag)) {
                    return new ActivityIcinfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_icinfo is invalid. Received: " + tag);
            }
            // activity_icunlock_record (122) follows activity_icinfo because 'i' sorts before 'u'.
            case  122: {
                if ("layout/activity_icunlock_record_0".equals(tag)) {
                    return new ActivityIcunlockRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_icunlock_record is invalid. Received: " + tag);
            }
            // The image screens run from 123 to 125: choose_add_pic, choose_show_pic, show_pic.
            case  123: {
                if ("layout/activity_image_choose_add_pic_0".equals(tag)) {
                    return new ActivityImageChooseAddPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_choose_add_pic is invalid. Received: " + tag);
            }
            // choose_add_pic (123) comes before choose_show_pic (124) because 'a' sorts before
            // 's'.
            case  124: {
                if ("layout/activity_image_choose_show_pic_0".equals(tag)) {
                    return new ActivityImageChooseShowPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_choose_show_pic is invalid. Received: " + tag);
            }
            // activity_image_show_pic (125) follows both choose_ names because 'c' sorts before
            // 's'.
            case  125: {
                if ("layout/activity_image_show_pic_0".equals(tag)) {
                    return new ActivityImageShowPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_show_pic is invalid. Received: " + tag);
            }
            // activity_insurance takes 126, after the image screens, because "im" sorts before
            // "in".
            case  126: {
                if ("layout/activity_insurance_0".equals(tag)) {
                    return new ActivityInsuranceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
            }
            // The key_fob screens run from 127 to 129: unlock_record, update, upgrade_guide.
            case  127: {
                if ("layout/activity_key_fob_unlock_record_0".equals(tag)) {
                    return new ActivityKeyFobUnlockRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_fob_unlock_record is invalid. Received: " + tag);
            }
            // "update" (128) sorts before "upgrade_guide" (129) at 'd' against 'g'.
            case  128: {
                if ("layout/activity_key_fob_update_0".equals(tag)) {
                    return new ActivityKeyFobUpdateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_fob_update is invalid. Received: " + tag);
            }
            // A wrong tag for the upgrade guide throws with the name
            // activity_key_fob_upgrade_guide.
            case  129: {
                if ("layout/activity_key_fob_upgrade_guide_0".equals(tag)) {
                    return new ActivityKeyFobUpgradeGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_fob_upgrade_guide is invalid. Received: " + tag);
            }
            // activity_key_info (130) follows the key_fob names because 'f' sorts before 'i'.
            case  130: {
                if ("layout/activity_key_info_0".equals(tag)) {
                    return new ActivityKeyInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_info is invalid. Received: " + tag);
            }
            // activity_loading (131) comes before every activity_lock_ screen because "loa" sorts
            // before "loc".
            case  131: {
                if ("layout/activity_loading_0".equals(tag)) {
                    return new ActivityLoadingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
            }
            // The lock screens run from 132 to 140, in the letter order of what follows "lock_".
            case  132: {
                if ("layout/activity_lock_audio_0".equals(tag)) {
                    return new ActivityLockAudioBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_audio is invalid. Received: " + tag);
            }
            // activity_lock_firmwire_update (133) comes before update2 (134) because a name sorts
            // before its longer extension.
            case  133: {
                if ("layout/activity_lock_firmwire_update_0".equals(tag)) {
                    return new ActivityLockFirmwireUpdateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_firmwire_update is invalid. Received: " + tag);
            }
            // The trailing digit stays on the last part, giving
            // ActivityLockFirmwireUpdate2BindingImpl; the tag must end "update2_0".
            case  134: {
                if ("layout/activity_lock_firmwire_update2_0".equals(tag)) {
                    return new ActivityLockFirmwireUpdate2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_firmwire_update2 is invalid. Received: " + tag);
            }
            // activity_lock_info (135) follows the firmwire names because 'f' sorts before 'i'.
            case  135: {
                if ("layout/activity_lock_info_0".equals(tag)) {
                    return new ActivityLockInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_info is invalid. Received: " + tag);
            }
            // activity_lock_screen (136) comes before activity_lock_sound (137) because "sc" sorts
            // before "so".
            case  136: {
                if ("layout/activity_lock_screen_0".equals(tag)) {
                    return new ActivityLockScreenBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
            }
            // 137 routes as 136 / 50 = 2.
            case  137: {
                if ("layout/activity_lock_sound_0".equals(tag)) {
                    return new ActivityLockSoundBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_sound is invalid. Received: " + tag);
            }
            // lock_user_manage (138) comes before lock_user_search (139) because 'm' sorts before
            // 's'.
            case  138: {
                if ("layout/activity_lock_user_manage_0".equals(tag)) {
                    return new ActivityLockUserManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_user_manage is invalid. Received: " + tag);
            }
            // activity_lock_user_search becomes ActivityLockUserSearchBindingImpl.
            case  139: {
                if ("layout/activity_lock_user_search_0".equals(tag)) {
                    return new ActivityLockUserSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_user_search is invalid. Received: " + tag);
            }
            // activity_lock_valid_user (140) ends the lock_ group because 'u' sorts before 'v'.
            case  140: {
                if ("layout/activity_lock_valid_user_0".equals(tag)) {
                    return new ActivityLockValidUserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_valid_user is invalid. Received: " + tag);
            }
            // activity_login (141) follows every activity_lock_ name because "loc" sorts before
            // "log".
            case  141: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // activity_loop_date (142) sorts after login because "log" comes before "loo".
            case  142: {
                if ("layout/activity_loop_date_0".equals(tag)) {
                    return new ActivityLoopDateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_loop_date is invalid. Received: " + tag);
            }
            // activity_low_battery_alert (143) follows loop_date because 'o' sorts before 'w'.
            case  143: {
                if ("layout/activity_low_battery_alert_0".equals(tag)) {
                    return new ActivityLowBatteryAlertBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_low_battery_alert is invalid. Received: " + tag);
            }
            // activity_main takes 144 and is reached as 143 / 50 = 2; its tag must be exactly
            // "layout/activity_main_0".
            case  144: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // activity_mall (145) follows activity_main because 'i' sorts before 'l'.
            case  145: {
                if ("layout/activity_mall_0".equals(tag)) {
                    return new ActivityMallBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
            }
            // activity_modify_account (146) opens the modify_ group, which runs to 161 across two
            // helpers.
            case  146: {
                if ("layout/activity_modify_account_0".equals(tag)) {
                    return new ActivityModifyAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_account is invalid. Received: " + tag);
            }
            // modify_account_password_verify (147) follows modify_account as its longer extension.
            case  147: {
                if ("layout/activity_modify_account_password_verify_0".equals(tag)) {
                    return new ActivityModifyAccountPasswordVerifyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_account_password_verify is invalid. Received: " + tag);
            }
            // modify_auto_lock_time (148) sorts after the account pair because "ac" comes before
            // "au".
            case  148: {
                if ("layout/activity_modify_auto_lock_time_0".equals(tag)) {
                    return new ActivityModifyAutoLockTimeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_auto_lock_time is invalid. Received: " + tag);
            }
            // The cyclic_ modify screens are fr (149), ic (150) and key_fob (151), ordered 'f',
            // 'i', 'k'.
            case  149: {
                if ("layout/activity_modify_cyclic_fr_period_0".equals(tag)) {
                    return new ActivityModifyCyclicFrPeriodBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_cyclic_fr_period is invalid. Received: " + tag);
            }
            // Index 150 is this helper's last. 151 gives 150 / 50 = 3 and moves to
            // internalGetViewDataBinding3, which splits the cyclic_ group across two helpers.
            case  150: {
                if ("layout/activity_modify_cyclic_ic_period_0".equals(tag)) {
                    return new ActivityModifyCyclicIcPeriodBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_cyclic_ic_period is invalid. Received: " + tag);
            }
        }
        // All of 101 to 150 appear above, so routing from getDataBinder never ends here.
        return null;
    }


  /**
   * Maps layout IDs 151 to 200 to their matching binding implementation,
   * checking the layout tag before creating each one. Returns null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // This helper names its index localizedLayoutId, the same name getDataBinder uses. It receives
    // only 151 to 200, since (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
    switch(localizedLayoutId) {
      // activity_modify_cyclic_key_fob (151) continues the cyclic_ group that began at 149 in the
      // previous helper.
      case 151: {
        if ("layout/activity_modify_cyclic_key_fob_0".equals(tag)) {
          return new ActivityModifyCyclicKeyFobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_cyclic_key_fob is invalid. Received: " + tag);
      }
      // modify_face_cyclic_validity_period (152) comes before modify_face_period (153) because 'c'
      // sorts before 'p'.
      case 152: {
        if ("layout/activity_modify_face_cyclic_validity_period_0".equals(tag)) {
          return new ActivityModifyFaceCyclicValidityPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_face_cyclic_validity_period is invalid. Received: " + tag);
      }
      // The face period screen becomes ActivityModifyFacePeriodBindingImpl.
      case 153: {
        if ("layout/activity_modify_face_period_0".equals(tag)) {
          return new ActivityModifyFacePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_face_period is invalid. Received: " + tag);
      }
      // modify_key_fob_period (154) follows the face pair because 'f' sorts before 'k'.
      case 154: {
        if ("layout/activity_modify_key_fob_period_0".equals(tag)) {
          return new ActivityModifyKeyFobPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_key_fob_period is invalid. Received: " + tag);
      }
      // modify_lamp_time (155) comes after key_fob because 'k' sorts before 'l'.
      case 155: {
        if ("layout/activity_modify_lamp_time_0".equals(tag)) {
          return new ActivityModifyLampTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_lamp_time is invalid. Received: " + tag);
      }
      // The longest name in this block, activity_modify_palm_vein_cyclic_validity_period, maps to
      // ActivityModifyPalmVeinCyclicValidityPeriodBindingImpl.
      case 156: {
        if ("layout/activity_modify_palm_vein_cyclic_validity_period_0".equals(tag)) {
          return new ActivityModifyPalmVeinCyclicValidityPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_palm_vein_cyclic_validity_period is invalid. Received: " + tag);
      }
      // palm_vein_period (157) follows palm_vein_cyclic_validity_period (156) because 'c' sorts
      // before 'p'.
      case 157: {
        if ("layout/activity_modify_palm_vein_period_0".equals(tag)) {
          return new ActivityModifyPalmVeinPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_palm_vein_period is invalid. Received: " + tag);
      }
      // modify_passcode_period (158) sorts after palm_vein because "pal" comes before "pas".
      case 158: {
        if ("layout/activity_modify_passcode_period_0".equals(tag)) {
          return new ActivityModifyPasscodePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_passcode_period is invalid. Received: " + tag);
      }
      // modify_password (159) follows modify_passcode_period because "passc" sorts before "passw".
      case 159: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      // The q_r_code modify screens take 160 and 161, cyclic_period before period; the single
      // letters become QR in the class name.
      case 160: {
        if ("layout/activity_modify_q_r_code_cyclic_period_0".equals(tag)) {
          return new ActivityModifyQRCodeCyclicPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_q_r_code_cyclic_period is invalid. Received: " + tag);
      }
      // 161 - 1 = 160 and 160 / 50 = 3, so this case belongs to this helper.
      case 161: {
        if ("layout/activity_modify_q_r_code_period_0".equals(tag)) {
          return new ActivityModifyQRCodePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_q_r_code_period is invalid. Received: " + tag);
      }
      // activity_more_service (162) comes before activity_more_service_web_page (163) as the
      // shorter name.
      case 162: {
        if ("layout/activity_more_service_0".equals(tag)) {
          return new ActivityMoreServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_service is invalid. Received: " + tag);
      }
      // The tag "layout/activity_more_service_web_page_0" and the class
      // ActivityMoreServiceWebPageBindingImpl are built from the same parts.
      case 163: {
        if ("layout/activity_more_service_web_page_0".equals(tag)) {
          return new ActivityMoreServiceWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_service_web_page is invalid. Received: " + tag);
      }
      // activity_motion_detection (164) follows more_service because "mor" sorts before "mot".
      case 164: {
        if ("layout/activity_motion_detection_0".equals(tag)) {
          return new ActivityMotionDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_motion_detection is invalid. Received: " + tag);
      }
      // activity_multi_language (165) follows motion_detection because 'o' sorts before 'u'.
      case 165: {
        if ("layout/activity_multi_language_0".equals(tag)) {
          return new ActivityMultiLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_language is invalid. Received: " + tag);
      }
      // activity_myinfo is one part, giving ActivityMyinfoBindingImpl.
      case 166: {
        if ("layout/activity_myinfo_0".equals(tag)) {
          return new ActivityMyinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myinfo is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/activity_nb_iot_0".equals(tag)) {
          return new ActivityNbIotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nb_iot is invalid. Received: " + tag);
      }
      // activity_ndays_not_open keeps "ndays" as one part, giving ActivityNdaysNotOpenBindingImpl.
      case 168: {
        if ("layout/activity_ndays_not_open_0".equals(tag)) {
          return new ActivityNdaysNotOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ndays_not_open is invalid. Received: " + tag);
      }
      // activity_operate_record (169) starts the o names and reaches this helper as 168 / 50 = 3.
      case 169: {
        if ("layout/activity_operate_record_0".equals(tag)) {
          return new ActivityOperateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operate_record is invalid. Received: " + tag);
      }
      // The palm_vein screens take 170 to 172: detail, manage, unlock_record.
      case 170: {
        if ("layout/activity_palm_vein_detail_0".equals(tag)) {
          return new ActivityPalmVeinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palm_vein_detail is invalid. Received: " + tag);
      }
      // 'd' sorts before 'm', which puts detail at 170 and manage at 171.
      case 171: {
        if ("layout/activity_palm_vein_manage_0".equals(tag)) {
          return new ActivityPalmVeinManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palm_vein_manage is invalid. Received: " + tag);
      }
      // unlock_record (172) closes the palm_vein group.
      case 172: {
        if ("layout/activity_palm_vein_unlock_record_0".equals(tag)) {
          return new ActivityPalmVeinUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palm_vein_unlock_record is invalid. Received: " + tag);
      }
      // activity_passage_mode (173) comes before the passcode_ names because "passa" sorts before
      // "passc".
      case 173: {
        if ("layout/activity_passage_mode_0".equals(tag)) {
          return new ActivityPassageModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passage_mode is invalid. Received: " + tag);
      }
      // activity_passcode_display_or_hide keeps "or" as its own part:
      // ActivityPasscodeDisplayOrHideBindingImpl.
      case 174: {
        if ("layout/activity_passcode_display_or_hide_0".equals(tag)) {
          return new ActivityPasscodeDisplayOrHideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode_display_or_hide is invalid. Received: " + tag);
      }
      // passcode_info (175) follows display_or_hide because 'd' sorts before 'i'.
      case 175: {
        if ("layout/activity_passcode_info_0".equals(tag)) {
          return new ActivityPasscodeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode_info is invalid. Received: " + tag);
      }
      // passcode_unlock_record (176) closes the passcode_ group.
      case 176: {
        if ("layout/activity_passcode_unlock_record_0".equals(tag)) {
          return new ActivityPasscodeUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode_unlock_record is invalid. Received: " + tag);
      }
      // activity_passwordmanager is one part, giving ActivityPasswordmanagerBindingImpl; it
      // follows the passcode_ names because "passc" sorts before "passw".
      case 177: {
        if ("layout/activity_passwordmanager_0".equals(tag)) {
          return new ActivityPasswordmanagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passwordmanager is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/activity_paypal_webview_0".equals(tag)) {
          return new ActivityPaypalWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paypal_webview is invalid. Received: " + tag);
      }
      // The permission_import screens run from 179 to 181: the bare name first, then finish and
      // select.
      case 179: {
        if ("layout/activity_permission_import_0".equals(tag)) {
          return new ActivityPermissionImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_import is invalid. Received: " + tag);
      }
      // "finish" (180) sorts before "select" (181).
      case 180: {
        if ("layout/activity_permission_import_finish_0".equals(tag)) {
          return new ActivityPermissionImportFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_import_finish is invalid. Received: " + tag);
      }
      // (181 - 1) / 50 = 3, so index 181 belongs to this helper.
      case 181: {
        if ("layout/activity_permission_import_select_0".equals(tag)) {
          return new ActivityPermissionImportSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_import_select is invalid. Received: " + tag);
      }
      // activity_plug_upgrade (182) comes before plug_upgrade_guide (183) as the shorter name.
      case 182: {
        if ("layout/activity_plug_upgrade_0".equals(tag)) {
          return new ActivityPlugUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plug_upgrade is invalid. Received: " + tag);
      }
      // plug_upgrade_guide becomes ActivityPlugUpgradeGuideBindingImpl.
      case 183: {
        if ("layout/activity_plug_upgrade_guide_0".equals(tag)) {
          return new ActivityPlugUpgradeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plug_upgrade_guide is invalid. Received: " + tag);
      }
      // point_detail (184) comes before point_mall (185) because 'd' sorts before 'm'.
      case 184: {
        if ("layout/activity_point_detail_0".equals(tag)) {
          return new ActivityPointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
      }
      // activity_point_mall follows point_detail; its tag is "layout/activity_point_mall_0".
      case 185: {
        if ("layout/activity_point_mall_0".equals(tag)) {
          return new ActivityPointMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_mall is invalid. Received: " + tag);
      }
      // activity_power_saver_mode (186) follows the point_ names because "poi" sorts before "pow".
      case 186: {
        if ("layout/activity_power_saver_mode_0".equals(tag)) {
          return new ActivityPowerSaverModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_saver_mode is invalid. Received: " + tag);
      }
      // activity_privacy_lock (187) follows power_saver_mode because 'o' sorts before 'r'.
      case 187: {
        if ("layout/activity_privacy_lock_0".equals(tag)) {
          return new ActivityPrivacyLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_lock is invalid. Received: " + tag);
      }
      // activity_problem (188) follows privacy_lock because "pri" sorts before "pro".
      case 188: {
        if ("layout/activity_problem_0".equals(tag)) {
          return new ActivityProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem is invalid. Received: " + tag);
      }
      // activity_purchase (189) comes before activity_purchase_vip (190) as the shorter name.
      case 189: {
        if ("layout/activity_purchase_0".equals(tag)) {
          return new ActivityPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
      }
      // The vip variant maps to ActivityPurchaseVipBindingImpl.
      case 190: {
        if ("layout/activity_purchase_vip_0".equals(tag)) {
          return new ActivityPurchaseVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_vip is invalid. Received: " + tag);
      }
      // activity_pwd_ver (191) follows purchase because 'u' sorts before 'w'.
      case 191: {
        if ("layout/activity_pwd_ver_0".equals(tag)) {
          return new ActivityPwdVerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_ver is invalid. Received: " + tag);
      }
      // The q_r_code screens run from 192 to 194: info, unlock, unlock_record.
      case 192: {
        if ("layout/activity_q_r_code_info_0".equals(tag)) {
          return new ActivityQRCodeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_r_code_info is invalid. Received: " + tag);
      }
      // activity_q_r_code_unlock (193) comes before its _record extension (194).
      case 193: {
        if ("layout/activity_q_r_code_unlock_0".equals(tag)) {
          return new ActivityQRCodeUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_r_code_unlock is invalid. Received: " + tag);
      }
      // (194 - 1) / 50 = 3 routes this case here.
      case 194: {
        if ("layout/activity_q_r_code_unlock_record_0".equals(tag)) {
          return new ActivityQRCodeUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_r_code_unlock_record is invalid. Received: " + tag);
      }
      // activity_query_lock (195) follows every q_r_code name because after "q" the character '_'
      // sorts before 'u'.
      case 195: {
        if ("layout/activity_query_lock_0".equals(tag)) {
          return new ActivityQueryLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_lock is invalid. Received: " + tag);
      }
      // activity_receiver_info (196) begins the r names.
      case 196: {
        if ("layout/activity_receiver_info_0".equals(tag)) {
          return new ActivityReceiverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receiver_info is invalid. Received: " + tag);
      }
      // activity_register (197) comes before activity_register_success (198) as the shorter name.
      case 197: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // The success screen becomes ActivityRegisterSuccessBindingImpl.
      case 198: {
        if ("layout/activity_register_success_0".equals(tag)) {
          return new ActivityRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
      }
      // remote_add_card (199) comes before remote_unlock_switch (200) because 'a' sorts before
      // 'u'.
      case 199: {
        if ("layout/activity_remote_add_card_0".equals(tag)) {
          return new ActivityRemoteAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_add_card is invalid. Received: " + tag);
      }
      // Index 200 is this helper's last: (200 - 1) / 50 = 3, while 201 gives 4.
      case 200: {
        if ("layout/activity_remote_unlock_switch_0".equals(tag)) {
          return new ActivityRemoteUnlockSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_unlock_switch is invalid. Received: " + tag);
      }
      // The default branch returns null for any index without a case, the same result the other
      // helpers give with a return after their switch.
      default:
        return null;
    }
  }


  // Internal layout ids 201-250 map to their generated binding classes.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Reached when (internalId - 1) / 50 is 4, that is, for 201 to 250. This block holds the last
    // unnamed indexes, 201 to 215, and the first named ones from 216.
    switch(internalId) {
          // activity_rent_detail (201) opens this helper, since 200 / 50 = 4.
          case  201: {
            if ("layout/activity_rent_detail_0".equals(tag)) {
              return new ActivityRentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rent_detail is invalid. Received: " + tag);
          }
          // repair_info (202) follows rent_detail because "ren" sorts before "rep".
          case  202: {
            if ("layout/activity_repair_info_0".equals(tag)) {
              return new ActivityRepairInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_repair_info is invalid. Received: " + tag);
          }
          // activity_reset_button (203) follows repair_info because 'p' sorts before 's'.
          case  203: {
            if ("layout/activity_reset_button_0".equals(tag)) {
              return new ActivityResetButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reset_button is invalid. Received: " + tag);
          }
          // activity_room_status (204) comes after the re names because 'e' sorts before 'o'.
          case  204: {
            if ("layout/activity_room_status_0".equals(tag)) {
              return new ActivityRoomStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_room_status is invalid. Received: " + tag);
          }
          // activity_safe_question becomes ActivitySafeQuestionBindingImpl; it opens the s names
          // at 205.
          case  205: {
            if ("layout/activity_safe_question_0".equals(tag)) {
              return new ActivitySafeQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_safe_question is invalid. Received: " + tag);
          }
          // The scan_ screens run from 206 to 209: door_sensor, gateway, wireless_key_fob,
          // wireless_keyboard.
          case  206: {
            if ("layout/activity_scan_door_sensor_0".equals(tag)) {
              return new ActivityScanDoorSensorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_door_sensor is invalid. Received: " + tag);
          }
          // scan_gateway (207) follows scan_door_sensor because 'd' sorts before 'g'.
          case  207: {
            if ("layout/activity_scan_gateway_0".equals(tag)) {
              return new ActivityScanGatewayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_gateway is invalid. Received: " + tag);
          }
          // scan_wireless_key_fob (208) comes before scan_wireless_keyboard (209) because "key_"
          // sorts before "keyb".
          case  208: {
            if ("layout/activity_scan_wireless_key_fob_0".equals(tag)) {
              return new ActivityScanWirelessKeyFobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_wireless_key_fob is invalid. Received: " + tag);
          }
          // activity_scan_wireless_keyboard maps to ActivityScanWirelessKeyboardBindingImpl.
          case  209: {
            if ("layout/activity_scan_wireless_keyboard_0".equals(tag)) {
              return new ActivityScanWirelessKeyboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_wireless_keyboard is invalid. Received: " + tag);
          }
          // activity_scene_msg_remind (210) follows the scan_ names because "sca" sorts before
          // "sce".
          case  210: {
            if ("layout/activity_scene_msg_remind_0".equals(tag)) {
              return new ActivitySceneMsgRemindBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scene_msg_remind is invalid. Received: " + tag);
          }
          case  211: {
            if ("layout/activity_sciener_0".equals(tag)) {
              return new ActivityScienerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sciener is invalid. Received: " + tag);
          }
          // The select_ screens run from 212 to 220, ordered by what follows "select_".
          case  212: {
            if ("layout/activity_select_account_0".equals(tag)) {
              return new ActivitySelectAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_account is invalid. Received: " + tag);
          }
          // select_branch (213) follows select_account because 'a' sorts before 'b'.
          case  213: {
            if ("layout/activity_select_branch_0".equals(tag)) {
              return new ActivitySelectBranchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_branch is invalid. Received: " + tag);
          }
          // select_building (214) follows select_branch because 'r' sorts before 'u'.
          case  214: {
            if ("layout/activity_select_building_0".equals(tag)) {
              return new ActivitySelectBuildingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_building is invalid. Received: " + tag);
          }
          // Index 215 is the last one written as a bare number in the table. From 216 the table
          // uses named constants, but both kinds reach this switch the same way.
          case  215: {
            if ("layout/activity_select_face_adding_type_0".equals(tag)) {
              return new ActivitySelectFaceAddingTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_face_adding_type is invalid. Received: " + tag);
          }
          // 216 is LAYOUT_ACTIVITYSELECTFLOOR. The label here is a literal, so it lines up with
          // the table only while the constant keeps the value 216.
          case  216: {
            if ("layout/activity_select_floor_0".equals(tag)) {
              return new ActivitySelectFloorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_floor is invalid. Received: " + tag);
          }
          // select_lock_and_auth_key keeps "and" as a part:
          // ActivitySelectLockAndAuthKeyBindingImpl.
          case  217: {
            if ("layout/activity_select_lock_and_auth_key_0".equals(tag)) {
              return new ActivitySelectLockAndAuthKeyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_lock_and_auth_key is invalid. Received: " + tag);
          }
          // select_non_coerce_finger_print (218) follows select_lock_and_auth_key because 'l'
          // sorts before 'n'.
          case  218: {
            if ("layout/activity_select_non_coerce_finger_print_0".equals(tag)) {
              return new ActivitySelectNonCoerceFingerPrintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_non_coerce_finger_print is invalid. Received: " + tag);
          }
          // select_online_locks (219) follows select_non_coerce_finger_print because 'n' sorts
          // before 'o'.
          case  219: {
            if ("layout/activity_select_online_locks_0".equals(tag)) {
              return new ActivitySelectOnlineLocksBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_online_locks is invalid. Received: " + tag);
          }
          // select_passage_mode_data (220) closes the select_ group.
          case  220: {
            if ("layout/activity_select_passage_mode_data_0".equals(tag)) {
              return new ActivitySelectPassageModeDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_passage_mode_data is invalid. Received: " + tag);
          }
          // activity_set_unlocking_direction (221) comes before activity_setadminpassword (222)
          // because after "set" the character '_' sorts before 'a'.
          case  221: {
            if ("layout/activity_set_unlocking_direction_0".equals(tag)) {
              return new ActivitySetUnlockingDirectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_unlocking_direction is invalid. Received: " + tag);
          }
          case  222: {
            if ("layout/activity_setadminpassword_0".equals(tag)) {
              return new ActivitySetadminpasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setadminpassword is invalid. Received: " + tag);
          }
          case  223: {
            if ("layout/activity_setdeletepassword_0".equals(tag)) {
              return new ActivitySetdeletepasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setdeletepassword is invalid. Received: " + tag);
          }
          case  224: {
            if ("layout/activity_settinggroup_0".equals(tag)) {
              return new ActivitySettinggroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_settinggroup is invalid. Received: " + tag);
          }
          case  225: {
            if ("layout/activity_share_0".equals(tag)) {
              return new ActivityShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
          }
          case  226: {
            if ("layout/activity_show_safe_question_0".equals(tag)) {
              return new ActivityShowSafeQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_show_safe_question is invalid. Received: " + tag);
          }
          case  227: {
            if ("layout/activity_slider_verify_0".equals(tag)) {
              return new ActivitySliderVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_slider_verify is invalid. Received: " + tag);
          }
          case  228: {
            if ("layout/activity_smart_custom_0".equals(tag)) {
              return new ActivitySmartCustomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_smart_custom is invalid. Received: " + tag);
          }
          case  229: {
            if ("layout/activity_sms_info_0".equals(tag)) {
              return new ActivitySmsInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sms_info is invalid. Received: " + tag);
          }
          case  230: {
            if ("layout/activity_sms_notify_0".equals(tag)) {
              return new ActivitySmsNotifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sms_notify is invalid. Received: " + tag);
          }
          case  231: {
            if ("layout/activity_sms_record_0".equals(tag)) {
              return new ActivitySmsRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sms_record is invalid. Received: " + tag);
          }
          case  232: {
            if ("layout/activity_sms_template_0".equals(tag)) {
              return new ActivitySmsTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sms_template is invalid. Received: " + tag);
          }
          case  233: {
            if ("layout/activity_staff_0".equals(tag)) {
              return new ActivityStaffBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_staff is invalid. Received: " + tag);
          }
          case  234: {
            if ("layout/activity_staff_attendance_detail_0".equals(tag)) {
              return new ActivityStaffAttendanceDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_staff_attendance_detail is invalid. Received: " + tag);
          }
          case  235: {
            if ("layout/activity_staff_info_0".equals(tag)) {
              return new ActivityStaffInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_staff_info is invalid. Received: " + tag);
          }
          case  236: {
            if ("layout/activity_switch_lock_and_unlock_0".equals(tag)) {
              return new ActivitySwitchLockAndUnlockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_switch_lock_and_unlock is invalid. Received: " + tag);
          }
          case  237: {
            if ("layout/activity_systemsettting_0".equals(tag)) {
              return new ActivitySystemsetttingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_systemsettting is invalid. Received: " + tag);
          }
          case  238: {
            if ("layout/activity_tamper_alert_0".equals(tag)) {
              return new ActivityTamperAlertBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tamper_alert is invalid. Received: " + tag);
          }
          case  239: {
            if ("layout/activity_terify_0".equals(tag)) {
              return new ActivityTerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_terify is invalid. Received: " + tag);
          }
          case  240: {
            if ("layout/activity_transfer_confirm_0".equals(tag)) {
              return new ActivityTransferConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_transfer_confirm is invalid. Received: " + tag);
          }
          case  241: {
            if ("layout/activity_transfer_gateway_0".equals(tag)) {
              return new ActivityTransferGatewayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_transfer_gateway is invalid. Received: " + tag);
          }
          case  242: {
            if ("layout/activity_transfer_lock_0".equals(tag)) {
              return new ActivityTransferLockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_transfer_lock is invalid. Received: " + tag);
          }
          case  243: {
            if ("layout/activity_turn_on_card_issue_0".equals(tag)) {
              return new ActivityTurnOnCardIssueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_turn_on_card_issue is invalid. Received: " + tag);
          }
          case  244: {
            if ("layout/activity_unlock_record_search_0".equals(tag)) {
              return new ActivityUnlockRecordSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_unlock_record_search is invalid. Received: " + tag);
          }
          case  245: {
            if ("layout/activity_unlock_remind_0".equals(tag)) {
              return new ActivityUnlockRemindBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_unlock_remind is invalid. Received: " + tag);
          }
          case  246: {
            if ("layout/activity_update_auth_admin_validity_0".equals(tag)) {
              return new ActivityUpdateAuthAdminValidityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_update_auth_admin_validity is invalid. Received: " + tag);
          }
          case  247: {
            if ("layout/activity_upload_lock_data_0".equals(tag)) {
              return new ActivityUploadLockDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_upload_lock_data is invalid. Received: " + tag);
          }
          case  248: {
            if ("layout/activity_upload_log_0".equals(tag)) {
              return new ActivityUploadLogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_upload_log is invalid. Received: " + tag);
          }
          case  249: {
            if ("layout/activity_use_photo_0".equals(tag)) {
              return new ActivityUsePhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_use_photo is invalid. Received: " + tag);
          }
          case  250: {
            if ("layout/activity_user_auth_admin_0".equals(tag)) {
              return new ActivityUserAuthAdminBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_auth_admin is invalid. Received: " + tag);
          }
    }
    return null;
  }


  /**
   * Maps the layout IDs from 251 to 300 to their binding implementation classes,
   * checking each tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  251: {
        if ("layout/activity_user_lock_0".equals(tag)) {
          return new ActivityUserLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_lock is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/activity_user_terms_0".equals(tag)) {
          return new ActivityUserTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_terms is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/activity_user_unlock_record_0".equals(tag)) {
          return new ActivityUserUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_unlock_record is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/activity_user_xiyi_0".equals(tag)) {
          return new ActivityUserXiyiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_xiyi is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/activity_value_added_services_0".equals(tag)) {
          return new ActivityValueAddedServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_value_added_services is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/activity_vip_function_0".equals(tag)) {
          return new ActivityVipFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_function is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/activity_vip_record_0".equals(tag)) {
          return new ActivityVipRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_record is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/activity_visitor_call_0".equals(tag)) {
          return new ActivityVisitorCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_call is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/activity_wechat_qr_code_0".equals(tag)) {
          return new ActivityWechatQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_qr_code is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/activity_wi_fi_lock_detail_0".equals(tag)) {
          return new ActivityWiFiLockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wi_fi_lock_detail is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/activity_wifi_lock_configure_net_0".equals(tag)) {
          return new ActivityWifiLockConfigureNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_lock_configure_net is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/activity_wifi_lock_dns_configuration_0".equals(tag)) {
          return new ActivityWifiLockDnsConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_lock_dns_configuration is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/activity_wifi_lock_unconfigure_0".equals(tag)) {
          return new ActivityWifiLockUnconfigureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_lock_unconfigure is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/activity_wireless_door_sensor_0".equals(tag)) {
          return new ActivityWirelessDoorSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_door_sensor is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/activity_wireless_key_fob_0".equals(tag)) {
          return new ActivityWirelessKeyFobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_key_fob is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/activity_wireless_key_fob_detail_0".equals(tag)) {
          return new ActivityWirelessKeyFobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_key_fob_detail is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/activity_wireless_keyboard_detail_0".equals(tag)) {
          return new ActivityWirelessKeyboardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_keyboard_detail is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/activity_wireless_keyboard_list_0".equals(tag)) {
          return new ActivityWirelessKeyboardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wireless_keyboard_list is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/activity_workday_setting_0".equals(tag)) {
          return new ActivityWorkdaySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workday_setting is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/activity_working_time_setting_0".equals(tag)) {
          return new ActivityWorkingTimeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_working_time_setting is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/activity_x_m_setting_0".equals(tag)) {
          return new ActivityXMSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_x_m_setting is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/activity_x_m_video_0".equals(tag)) {
          return new ActivityXMVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_x_m_video is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/activity_x_m_wifi_configure_0".equals(tag)) {
          return new ActivityXMWifiConfigureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_x_m_wifi_configure is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/attendance_rank_item_0".equals(tag)) {
          return new AttendanceRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_rank_item is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/choose_net_dialog_0".equals(tag)) {
          return new ChooseNetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_net_dialog is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/clause_dialog_0".equals(tag)) {
          return new ClauseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clause_dialog is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/day_event_choose_date_dialog_0".equals(tag)) {
          return new DayEventChooseDateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_event_choose_date_dialog is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/dialog_adding_time_0".equals(tag)) {
          return new DialogAddingTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_adding_time is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/dialog_batch_send_ekey_0".equals(tag)) {
          return new DialogBatchSendEkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_send_ekey is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/dialog_lock_switch_state_0".equals(tag)) {
          return new DialogLockSwitchStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lock_switch_state is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/dialog_single_button_layout_0".equals(tag)) {
          return new DialogSingleButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_button_layout is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/doorkey_newkey_item_0".equals(tag)) {
          return new DoorkeyNewkeyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doorkey_newkey_item is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/doorkey_setting_0".equals(tag)) {
          return new DoorkeySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doorkey_setting is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/doorkeycar_item_0".equals(tag)) {
          return new DoorkeycarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doorkeycar_item is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/due_card_fragment_0".equals(tag)) {
          return new DueCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for due_card_fragment is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/due_fr_fragment_0".equals(tag)) {
          return new DueFrFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for due_fr_fragment is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/due_key_fragment_0".equals(tag)) {
          return new DueKeyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for due_key_fragment is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/due_passcode_fragment_0".equals(tag)) {
          return new DuePasscodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for due_passcode_fragment is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/email_purchase_record_fragment_0".equals(tag)) {
          return new EmailPurchaseRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_purchase_record_fragment is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/email_usage_record_fragment_0".equals(tag)) {
          return new EmailUsageRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_usage_record_fragment is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/export_record_dialog_0".equals(tag)) {
          return new ExportRecordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for export_record_dialog is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/face_auth_purchase_record_fragment_0".equals(tag)) {
          return new FaceAuthPurchaseRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for face_auth_purchase_record_fragment is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/face_auth_usage_record_fragment_0".equals(tag)) {
          return new FaceAuthUsageRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for face_auth_usage_record_fragment is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_attendance_day_record_0".equals(tag)) {
          return new FragmentAttendanceDayRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_day_record is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_attendance_month_record_0".equals(tag)) {
          return new FragmentAttendanceMonthRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_month_record is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/fragment_bill_0".equals(tag)) {
          return new FragmentBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/fragment_common_cyclic_0".equals(tag)) {
          return new FragmentCommonCyclicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_cyclic is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_common_period_0".equals(tag)) {
          return new FragmentCommonPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_period is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/fragment_common_permanent_0".equals(tag)) {
          return new FragmentCommonPermanentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_permanent is invalid. Received: " + tag);
      }
    }
    return null;
  }


  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  301: {
        if ("layout/fragment_cyclic_batch_e_key_0".equals(tag)) {
          return new FragmentCyclicBatchEKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cyclic_batch_e_key is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/fragment_ekeymanagement_0".equals(tag)) {
          return new FragmentEkeymanagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ekeymanagement is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/fragment_fr_0".equals(tag)) {
          return new FragmentFrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fr is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/fragment_fr_cyclic_0".equals(tag)) {
          return new FragmentFrCyclicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fr_cyclic is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/fragment_fr_period_0".equals(tag)) {
          return new FragmentFrPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fr_period is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/fragment_fr_permanent_0".equals(tag)) {
          return new FragmentFrPermanentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fr_permanent is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/fragment_ic_management_0".equals(tag)) {
          return new FragmentIcManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ic_management is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/fragment_ic_period_0".equals(tag)) {
          return new FragmentIcPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ic_period is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/fragment_ic_permanent_0".equals(tag)) {
          return new FragmentIcPermanentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ic_permanent is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/fragment_icloop_0".equals(tag)) {
          return new FragmentIcloopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_icloop is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/fragment_key_fob_cyclic_0".equals(tag)) {
          return new FragmentKeyFobCyclicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_key_fob_cyclic is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/fragment_key_fob_period_0".equals(tag)) {
          return new FragmentKeyFobPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_key_fob_period is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/fragment_key_fob_permanent_0".equals(tag)) {
          return new FragmentKeyFobPermanentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_key_fob_permanent is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/fragment_passwordmanagement_0".equals(tag)) {
          return new FragmentPasswordmanagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passwordmanagement is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/fragment_permanent_auth_admin_0".equals(tag)) {
          return new FragmentPermanentAuthAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permanent_auth_admin is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/fragment_permanent_batch_ekey_0".equals(tag)) {
          return new FragmentPermanentBatchEkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permanent_batch_ekey is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/fragment_qr_code_cyclic_0".equals(tag)) {
          return new FragmentQrCodeCyclicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_cyclic is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/fragment_qr_code_period_0".equals(tag)) {
          return new FragmentQrCodePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_period is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/fragment_qr_code_permanent_0".equals(tag)) {
          return new FragmentQrCodePermanentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_permanent is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/fragment_remote_control_device_0".equals(tag)) {
          return new FragmentRemoteControlDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_control_device is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/fragment_repair_0".equals(tag)) {
          return new FragmentRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/fragment_send_ekey_0".equals(tag)) {
          return new FragmentSendEkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_ekey is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/fragment_sendpassword_0".equals(tag)) {
          return new FragmentSendpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sendpassword is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/fragment_sendpassword_old_0".equals(tag)) {
          return new FragmentSendpasswordOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sendpassword_old is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/fragment_sendpasswordforthree_0".equals(tag)) {
          return new FragmentSendpasswordforthreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sendpasswordforthree is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/fragment_timed_auth_admin_0".equals(tag)) {
          return new FragmentTimedAuthAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timed_auth_admin is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/fragment_timed_batch_ekey_0".equals(tag)) {
          return new FragmentTimedBatchEkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timed_batch_ekey is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/gateway_item_0".equals(tag)) {
          return new GatewayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gateway_item is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/gen_passcode_0".equals(tag)) {
          return new GenPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gen_passcode is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/gen_passcode_layout_0".equals(tag)) {
          return new GenPasscodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gen_passcode_layout is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_adding_time_0".equals(tag)) {
          return new ItemAddingTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adding_time is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_alarm_msg_0".equals(tag)) {
          return new ItemAlarmMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_msg is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_auth_admin_0".equals(tag)) {
          return new ItemAuthAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auth_admin is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_bill_0".equals(tag)) {
          return new ItemBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_branch_0".equals(tag)) {
          return new ItemBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_branch is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_card_unlock_record_0".equals(tag)) {
          return new ItemCardUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_unlock_record is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_cloud_play_back_0".equals(tag)) {
          return new ItemCloudPlayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_play_back is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_coerce_finger_print_0".equals(tag)) {
          return new ItemCoerceFingerPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coerce_finger_print is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_common_single_check_0".equals(tag)) {
          return new ItemCommonSingleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_single_check is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_cyclic_day_0".equals(tag)) {
          return new ItemCyclicDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cyclic_day is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_department_0".equals(tag)) {
          return new ItemDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/item_due_access_0".equals(tag)) {
          return new ItemDueAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_due_access is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_face_0".equals(tag)) {
          return new ItemFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_face is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_failure_import_0".equals(tag)) {
          return new ItemFailureImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_failure_import is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_family_member_0".equals(tag)) {
          return new ItemFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/item_finger_print_0".equals(tag)) {
          return new ItemFingerPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_finger_print is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_fr_unlock_record_0".equals(tag)) {
          return new ItemFrUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fr_unlock_record is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_group_auth_admin_0".equals(tag)) {
          return new ItemGroupAuthAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_auth_admin is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/item_group_check_0".equals(tag)) {
          return new ItemGroupCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_check is invalid. Received: " + tag);
      }
    }
    return null;
  }


  /**
   * Maps layout IDs 351 to 400 to their generated binding implementations,
   * validating the layout tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  351: {
        if ("layout/item_holiday_0".equals(tag)) {
          return new ItemHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/item_holiday_list_0".equals(tag)) {
          return new ItemHolidayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday_list is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/item_hotel_lock_0".equals(tag)) {
          return new ItemHotelLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_lock is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/item_key_0".equals(tag)) {
          return new ItemKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/item_list_string_0".equals(tag)) {
          return new ItemListStringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_string is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/item_lock_0".equals(tag)) {
          return new ItemLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/item_lock_device_0".equals(tag)) {
          return new ItemLockDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_device is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/item_lock_package_0".equals(tag)) {
          return new ItemLockPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_package is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/item_lock_permission_import_0".equals(tag)) {
          return new ItemLockPermissionImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_permission_import is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/item_lock_user_manage_0".equals(tag)) {
          return new ItemLockUserManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_user_manage is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/item_more_service_0".equals(tag)) {
          return new ItemMoreServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_service is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/item_multi_lan_0".equals(tag)) {
          return new ItemMultiLanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_lan is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/item_online_lock_0".equals(tag)) {
          return new ItemOnlineLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_lock is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/item_order_record_0".equals(tag)) {
          return new ItemOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_record is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/item_palm_vein_0".equals(tag)) {
          return new ItemPalmVeinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_palm_vein is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/item_passage_mode_date_0".equals(tag)) {
          return new ItemPassageModeDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passage_mode_date is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/item_point_detail_0".equals(tag)) {
          return new ItemPointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_detail is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/item_purchase_0".equals(tag)) {
          return new ItemPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/item_purchase_vip_0".equals(tag)) {
          return new ItemPurchaseVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_vip is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/item_pwd_unlock_record_0".equals(tag)) {
          return new ItemPwdUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pwd_unlock_record is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/item_qr_code_0".equals(tag)) {
          return new ItemQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_code is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/item_qr_code_unlock_record_0".equals(tag)) {
          return new ItemQrCodeUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_code_unlock_record is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/item_receiver_0".equals(tag)) {
          return new ItemReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receiver is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/item_receiver_email_0".equals(tag)) {
          return new ItemReceiverEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receiver_email is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/item_receiver_mobile_0".equals(tag)) {
          return new ItemReceiverMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receiver_mobile is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/item_recommand_staff_0".equals(tag)) {
          return new ItemRecommandStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommand_staff is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/item_repair_0".equals(tag)) {
          return new ItemRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/item_reply_0".equals(tag)) {
          return new ItemReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/item_scan_device_0".equals(tag)) {
          return new ItemScanDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_device is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/item_scan_keypad_0".equals(tag)) {
          return new ItemScanKeypadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_keypad is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/item_scan_wifi_0".equals(tag)) {
          return new ItemScanWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_wifi is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/item_search_type_0".equals(tag)) {
          return new ItemSearchTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_type is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/item_select_key_0".equals(tag)) {
          return new ItemSelectKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_key is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/item_send_record_0".equals(tag)) {
          return new ItemSendRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_record is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/item_sensitivity_value_0".equals(tag)) {
          return new ItemSensitivityValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sensitivity_value is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/item_share_0".equals(tag)) {
          return new ItemShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/item_sound_volumn_0".equals(tag)) {
          return new ItemSoundVolumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sound_volumn is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/item_staff_0".equals(tag)) {
          return new ItemStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/item_template_0".equals(tag)) {
          return new ItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/item_transfer_gateway_0".equals(tag)) {
          return new ItemTransferGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_gateway is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/item_transfer_lock_0".equals(tag)) {
          return new ItemTransferLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_lock is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/item_unlock_record_0".equals(tag)) {
          return new ItemUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unlock_record is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/item_usage_record_0".equals(tag)) {
          return new ItemUsageRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usage_record is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/item_user_send_key_0".equals(tag)) {
          return new ItemUserSendKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_send_key is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/item_user_unlock_record_0".equals(tag)) {
          return new ItemUserUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_unlock_record is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/item_valid_lock_user_0".equals(tag)) {
          return new ItemValidLockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_valid_lock_user is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/item_vip_order_record_0".equals(tag)) {
          return new ItemVipOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_order_record is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/item_wireless_key_fob_0".equals(tag)) {
          return new ItemWirelessKeyFobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wireless_key_fob is invalid. Received: " + tag);
      }
    }
    return null;
  }


  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  401: {
        if ("layout/item_wireless_keyboard_0".equals(tag)) {
          return new ItemWirelessKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wireless_keyboard is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/item_xm_btn_bottom_0".equals(tag)) {
          return new ItemXmBtnBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xm_btn_bottom is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/item_xm_btn_top_0".equals(tag)) {
          return new ItemXmBtnTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xm_btn_top is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/item_year_package_0".equals(tag)) {
          return new ItemYearPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_year_package is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/layout_account_password_0".equals(tag)) {
          return new LayoutAccountPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_password is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/layout_account_password_confirm_0".equals(tag)) {
          return new LayoutAccountPasswordConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_password_confirm is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/layout_bottom_button_0".equals(tag)) {
          return new LayoutBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_button is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/layout_bottom_select_count_0".equals(tag)) {
          return new LayoutBottomSelectCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_select_count is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/layout_country_code_0".equals(tag)) {
          return new LayoutCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_code is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/layout_create_qr_code_success_0".equals(tag)) {
          return new LayoutCreateQrCodeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_qr_code_success is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/layout_dns_configuration_0".equals(tag)) {
          return new LayoutDnsConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dns_configuration is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/layout_google_home_info_0".equals(tag)) {
          return new LayoutGoogleHomeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_google_home_info is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/layout_lock_status_0".equals(tag)) {
          return new LayoutLockStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lock_status is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/layout_network_configuration_0".equals(tag)) {
          return new LayoutNetworkConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_configuration is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/layout_on_talking_0".equals(tag)) {
          return new LayoutOnTalkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_talking is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/layout_on_video_0".equals(tag)) {
          return new LayoutOnVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_video is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/layout_privacy_policy_user_agreement_0".equals(tag)) {
          return new LayoutPrivacyPolicyUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_privacy_policy_user_agreement is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout-zh/layout_radio_register_0".equals(tag)) {
          return new LayoutRadioRegisterBindingZhImpl(component, view);
        }
        if ("layout/layout_radio_register_0".equals(tag)) {
          return new LayoutRadioRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_register is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/layout_scene_alert_mode_0".equals(tag)) {
          return new LayoutSceneAlertModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scene_alert_mode is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/layout_select_country_0".equals(tag)) {
          return new LayoutSelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_country is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/layout_send_passcode_success_0".equals(tag)) {
          return new LayoutSendPasscodeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_passcode_success is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/layout_thread_fr_0".equals(tag)) {
          return new LayoutThreadFrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_thread_fr is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/layout_title_open_vip_0".equals(tag)) {
          return new LayoutTitleOpenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_open_vip is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/layout_verification_code_0".equals(tag)) {
          return new LayoutVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verification_code is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/layout_video_progress_0".equals(tag)) {
          return new LayoutVideoProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_progress is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/multi_button_dialog_0".equals(tag)) {
          return new MultiButtonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_button_dialog is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/nb_ble_dialog_0".equals(tag)) {
          return new NbBleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nb_ble_dialog is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/online_lock_drop_down_list_view_pop_window_0".equals(tag)) {
          return new OnlineLockDropDownListViewPopWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_lock_drop_down_list_view_pop_window is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/popwindow_down_up_list_select_0".equals(tag)) {
          return new PopwindowDownUpListSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_down_up_list_select is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/popwindow_down_up_pic_select_0".equals(tag)) {
          return new PopwindowDownUpPicSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_down_up_pic_select is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/popwindow_unlock_ad_0".equals(tag)) {
          return new PopwindowUnlockAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_unlock_ad is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/recycle_item_due_key_0".equals(tag)) {
          return new RecycleItemDueKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_due_key is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/send_dialog_0".equals(tag)) {
          return new SendDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_dialog is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/send_ekey_0".equals(tag)) {
          return new SendEkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_ekey is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/sensitivity_dialog_0".equals(tag)) {
          return new SensitivityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sensitivity_dialog is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/setting_group_item_0".equals(tag)) {
          return new SettingGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_group_item is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/sms_purchase_record_fragment_0".equals(tag)) {
          return new SmsPurchaseRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sms_purchase_record_fragment is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/sms_usage_record_fragment_0".equals(tag)) {
          return new SmsUsageRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sms_usage_record_fragment is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/sync_data_progress_dialog_0".equals(tag)) {
          return new SyncDataProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sync_data_progress_dialog is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/transfer_dialog_0".equals(tag)) {
          return new TransferDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_dialog is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/type_select_dialog_0".equals(tag)) {
          return new TypeSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_select_dialog is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/unlock_dialog_0".equals(tag)) {
          return new UnlockDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unlock_dialog is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/workday_item_0".equals(tag)) {
          return new WorkdayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workday_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0 : {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1 : {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2 : {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3 : {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4 : {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5 : {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6 : {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7 : {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8 : {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.rvmvvmlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class. Java runs its initializer only on first access, so the map is created
   * when getLayoutId first reads it, not when DataBinderMapperImpl loads. The capacity of 446 is
   * just above the 445 internal ids.
   *
   * Maps layout tag keys to layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(446);

    static {
      sKeys.put("layout/act_bind_mobile_0", R.layout.act_bind_mobile);
      sKeys.put("layout/activity_aboutus_0", R.layout.activity_aboutus);
      sKeys.put("layout/activity_accessory_battery_0", R.layout.activity_accessory_battery);
      sKeys.put("layout/activity_add_coerce_finger_print_0", R.layout.activity_add_coerce_finger_print);
      sKeys.put("layout/activity_add_door_sensor_guide_0", R.layout.activity_add_door_sensor_guide);
      sKeys.put("layout/activity_add_door_sensor_success_0", R.layout.activity_add_door_sensor_success);
      sKeys.put("layout/activity_add_face_guide_0", R.layout.activity_add_face_guide);
      sKeys.put("layout/activity_add_face_success_0", R.layout.activity_add_face_success);
      sKeys.put("layout/activity_add_face_type_page_0", R.layout.activity_add_face_type_page);
      sKeys.put("layout/activity_add_failed_0", R.layout.activity_add_failed);
      sKeys.put("layout/activity_add_family_0", R.layout.activity_add_family);
      sKeys.put("layout/activity_add_finger_print_0", R.layout.activity_add_finger_print);
      sKeys.put("layout/activity_add_fr_0", R.layout.activity_add_fr);
      sKeys.put("layout/activity_add_g4_gateway_0", R.layout.activity_add_g4_gateway);
      sKeys.put("layout/activity_add_holiday_0", R.layout.activity_add_holiday);
      sKeys.put("layout/activity_add_ic_0", R.layout.activity_add_ic);
      sKeys.put("layout/activity_add_iccard_or_finger_print_0", R.layout.activity_add_iccard_or_finger_print);
      sKeys.put("layout/activity_add_key_fob_0", R.layout.activity_add_key_fob);
      sKeys.put("layout/activity_add_keypad_success_and_name_0", R.layout.activity_add_keypad_success_and_name);
      sKeys.put("layout/activity_add_lock_0", R.layout.activity_add_lock);
      sKeys.put("layout/activity_add_lock_guide_0", R.layout.activity_add_lock_guide);
      sKeys.put("layout/activity_add_lock_instruction_0", R.layout.activity_add_lock_instruction);
      sKeys.put("layout/activity_add_palm_vein_guide_0", R.layout.activity_add_palm_vein_guide);
      sKeys.put("layout/activity_add_palm_vein_success_0", R.layout.activity_add_palm_vein_success);
      sKeys.put("layout/activity_add_palm_vein_type_page_0", R.layout.activity_add_palm_vein_type_page);
      sKeys.put("layout/activity_add_q_r_code_0", R.layout.activity_add_q_r_code);
      sKeys.put("layout/activity_add_staff_0", R.layout.activity_add_staff);
      sKeys.put("layout/activity_add_success_0", R.layout.activity_add_success);
      sKeys.put("layout/activity_add_wireless_key_fob_guide_0", R.layout.activity_add_wireless_key_fob_guide);
      sKeys.put("layout/activity_add_wireless_keyboard_guide_0", R.layout.activity_add_wireless_keyboard_guide);
      sKeys.put("layout/activity_add_wireless_keyboard_guide2_0", R.layout.activity_add_wireless_keyboard_guide2);
      sKeys.put("layout/activity_alarm_msg_0", R.layout.activity_alarm_msg);
      sKeys.put("layout/activity_alexa_0", R.layout.activity_alexa);
      sKeys.put("layout/activity_alexa_lock_0", R.layout.activity_alexa_lock);
      sKeys.put("layout/activity_apart_repair_0", R.layout.activity_apart_repair);
      sKeys.put("layout/activity_attendance_0", R.layout.activity_attendance);
      sKeys.put("layout/activity_attendance_setting_0", R.layout.activity_attendance_setting);
      sKeys.put("layout/activity_auth_admin_0", R.layout.activity_auth_admin);
      sKeys.put("layout/activity_auth_admin_detail_0", R.layout.activity_auth_admin_detail);
      sKeys.put("layout/activity_auth_admin_key_manage_0", R.layout.activity_auth_admin_key_manage);
      sKeys.put("layout/activity_auth_admin_lock_list_0", R.layout.activity_auth_admin_lock_list);
      sKeys.put("layout/activity_auth_admin_select_locks_0", R.layout.activity_auth_admin_select_locks);
      sKeys.put("layout/activity_batch_add_auth_admin_0", R.layout.activity_batch_add_auth_admin);
      sKeys.put("layout/activity_batch_e_key_receiver_0", R.layout.activity_batch_e_key_receiver);
      sKeys.put("layout/activity_batch_e_key_search_user_0", R.layout.activity_batch_e_key_search_user);
      sKeys.put("layout/activity_batch_e_key_select_user_0", R.layout.activity_batch_e_key_select_user);
      sKeys.put("layout/activity_batch_send_e_key_0", R.layout.activity_batch_send_e_key);
      sKeys.put("layout/activity_battery_0", R.layout.activity_battery);
      sKeys.put("layout/activity_bind_email_0", R.layout.activity_bind_email);
      sKeys.put("layout/activity_calibrate_time_0", R.layout.activity_calibrate_time);
      sKeys.put("layout/activity_card_issue_0", R.layout.activity_card_issue);
      sKeys.put("layout/activity_check_door_sensor_0", R.layout.activity_check_door_sensor);
      sKeys.put("layout/activity_check_key_fob_version_0", R.layout.activity_check_key_fob_version);
      sKeys.put("layout/activity_check_plug_version_0", R.layout.activity_check_plug_version);
      sKeys.put("layout/activity_cloud_play_back_0", R.layout.activity_cloud_play_back);
      sKeys.put("layout/activity_cloud_web_0", R.layout.activity_cloud_web);
      sKeys.put("layout/activity_coerce_finger_print_0", R.layout.activity_coerce_finger_print);
      sKeys.put("layout/activity_coerce_finger_print_detail_0", R.layout.activity_coerce_finger_print_detail);
      sKeys.put("layout/activity_common_web_view_0", R.layout.activity_common_web_view);
      sKeys.put("layout/activity_configure_gateway_0", R.layout.activity_configure_gateway);
      sKeys.put("layout/activity_configure_static_i_p_0", R.layout.activity_configure_static_i_p);
      sKeys.put("layout/activity_configure_wifi_ap_0", R.layout.activity_configure_wifi_ap);
      sKeys.put("layout/activity_create_company_0", R.layout.activity_create_company);
      sKeys.put("layout/activity_create_email_template_0", R.layout.activity_create_email_template);
      sKeys.put("layout/activity_create_repail_0", R.layout.activity_create_repail);
      sKeys.put("layout/activity_create_sms_template_0", R.layout.activity_create_sms_template);
      sKeys.put("layout/activity_create_zh_sms_template_0", R.layout.activity_create_zh_sms_template);
      sKeys.put("layout/activity_customer_0", R.layout.activity_customer);
      sKeys.put("layout/activity_cyclic_key_period_0", R.layout.activity_cyclic_key_period);
      sKeys.put("layout/activity_department_0", R.layout.activity_department);
      sKeys.put("layout/activity_dev_volume_0", R.layout.activity_dev_volume);
      sKeys.put("layout/activity_diagnose_0", R.layout.activity_diagnose);
      sKeys.put("layout/activity_discovery_0", R.layout.activity_discovery);
      sKeys.put("layout/activity_door_sensor_door_not_open_0", R.layout.activity_door_sensor_door_not_open);
      sKeys.put("layout/activity_door_sensor_update_0", R.layout.activity_door_sensor_update);
      sKeys.put("layout/activity_door_sensor_upgrade_guide_0", R.layout.activity_door_sensor_upgrade_guide);
      sKeys.put("layout/activity_doorkey_controller_0", R.layout.activity_doorkey_controller);
      sKeys.put("layout/activity_doorkey_item_0", R.layout.activity_doorkey_item);
      sKeys.put("layout/activity_double_check_0", R.layout.activity_double_check);
      sKeys.put("layout/activity_due_access_0", R.layout.activity_due_access);
      sKeys.put("layout/activity_due_key_0", R.layout.activity_due_key);
      sKeys.put("layout/activity_edit_email_template_0", R.layout.activity_edit_email_template);
      sKeys.put("layout/activity_edit_zh_sms_template_0", R.layout.activity_edit_zh_sms_template);
      sKeys.put("layout/activity_email_info_0", R.layout.activity_email_info);
      sKeys.put("layout/activity_email_notify_0", R.layout.activity_email_notify);
      sKeys.put("layout/activity_email_record_0", R.layout.activity_email_record);
      sKeys.put("layout/activity_email_template_0", R.layout.activity_email_template);
      sKeys.put("layout/activity_export_record_success_0", R.layout.activity_export_record_success);
      sKeys.put("layout/activity_face_auth_setting_0", R.layout.activity_face_auth_setting);
      sKeys.put("layout/activity_face_lock_detail_0", R.layout.activity_face_lock_detail);
      sKeys.put("layout/activity_face_lock_manage_0", R.layout.activity_face_lock_manage);
      sKeys.put("layout/activity_face_record_0", R.layout.activity_face_record);
      sKeys.put("layout/activity_face_unlock_record_0", R.layout.activity_face_unlock_record);
      sKeys.put("layout/activity_family_alert_mode_0", R.layout.activity_family_alert_mode);
      sKeys.put("layout/activity_family_home_0", R.layout.activity_family_home);
      sKeys.put("layout/activity_family_member_detail_0", R.layout.activity_family_member_detail);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forgetpassword_0", R.layout.activity_forgetpassword);
      sKeys.put("layout/activity_found_bong_0", R.layout.activity_found_bong);
      sKeys.put("layout/activity_found_device_0", R.layout.activity_found_device);
      sKeys.put("layout/activity_fr_cyclic_date_0", R.layout.activity_fr_cyclic_date);
      sKeys.put("layout/activity_frinfo_0", R.layout.activity_frinfo);
      sKeys.put("layout/activity_frunlock_record_0", R.layout.activity_frunlock_record);
      sKeys.put("layout/activity_frver_0", R.layout.activity_frver);
      sKeys.put("layout/activity_g2_guide_0", R.layout.activity_g2_guide);
      sKeys.put("layout/activity_g2_instruction_0", R.layout.activity_g2_instruction);
      sKeys.put("layout/activity_g3_gateway_guide_0", R.layout.activity_g3_gateway_guide);
      sKeys.put("layout/activity_g4_gateway_guide_0", R.layout.activity_g4_gateway_guide);
      sKeys.put("layout/activity_gateway_add_success_0", R.layout.activity_gateway_add_success);
      sKeys.put("layout/activity_gateway_binded_lock_0", R.layout.activity_gateway_binded_lock);
      sKeys.put("layout/activity_gateway_detail_0", R.layout.activity_gateway_detail);
      sKeys.put("layout/activity_gateway_guide_0", R.layout.activity_gateway_guide);
      sKeys.put("layout/activity_gateway_list_0", R.layout.activity_gateway_list);
      sKeys.put("layout/activity_google_home_0", R.layout.activity_google_home);
      sKeys.put("layout/activity_google_home_lock_0", R.layout.activity_google_home_lock);
      sKeys.put("layout/activity_group_lock_list_0", R.layout.activity_group_lock_list);
      sKeys.put("layout/activity_group_lock_manage_0", R.layout.activity_group_lock_manage);
      sKeys.put("layout/activity_hide_invalid_access_0", R.layout.activity_hide_invalid_access);
      sKeys.put("layout/activity_holiday_0", R.layout.activity_holiday);
      sKeys.put("layout/activity_hotel_info_0", R.layout.activity_hotel_info);
      sKeys.put("layout/activity_icinfo_0", R.layout.activity_icinfo);
      sKeys.put("layout/activity_icunlock_record_0", R.layout.activity_icunlock_record);
      sKeys.put("layout/activity_image_choose_add_pic_0", R.layout.activity_image_choose_add_pic);
      sKeys.put("layout/activity_image_choose_show_pic_0", R.layout.activity_image_choose_show_pic);
      sKeys.put("layout/activity_image_show_pic_0", R.layout.activity_image_show_pic);
      sKeys.put("layout/activity_insurance_0", R.layout.activity_insurance);
      sKeys.put("layout/activity_key_fob_unlock_record_0", R.layout.activity_key_fob_unlock_record);
      sKeys.put("layout/activity_key_fob_update_0", R.layout.activity_key_fob_update);
      sKeys.put("layout/activity_key_fob_upgrade_guide_0", R.layout.activity_key_fob_upgrade_guide);
      sKeys.put("layout/activity_key_info_0", R.layout.activity_key_info);
      sKeys.put("layout/activity_loading_0", R.layout.activity_loading);
      sKeys.put("layout/activity_lock_audio_0", R.layout.activity_lock_audio);
      sKeys.put("layout/activity_lock_firmwire_update_0", R.layout.activity_lock_firmwire_update);
      sKeys.put("layout/activity_lock_firmwire_update2_0", R.layout.activity_lock_firmwire_update2);
      sKeys.put("layout/activity_lock_info_0", R.layout.activity_lock_info);
      sKeys.put("layout/activity_lock_screen_0", R.layout.activity_lock_screen);
      sKeys.put("layout/activity_lock_sound_0", R.layout.activity_lock_sound);
      sKeys.put("layout/activity_lock_user_manage_0", R.layout.activity_lock_user_manage);
      sKeys.put("layout/activity_lock_user_search_0", R.layout.activity_lock_user_search);
      sKeys.put("layout/activity_lock_valid_user_0", R.layout.activity_lock_valid_user);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_loop_date_0", R.layout.activity_loop_date);
      sKeys.put("layout/activity_low_battery_alert_0", R.layout.activity_low_battery_alert);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_modify_account_0", R.layout.activity_modify_account);
      sKeys.put("layout/activity_modify_account_password_verify_0", R.layout.activity_modify_account_password_verify);
      sKeys.put("layout/activity_modify_auto_lock_time_0", R.layout.activity_modify_auto_lock_time);
      sKeys.put("layout/activity_modify_cyclic_fr_period_0", R.layout.activity_modify_cyclic_fr_period);
      sKeys.put("layout/activity_modify_cyclic_ic_period_0", R.layout.activity_modify_cyclic_ic_period);
      sKeys.put("layout/activity_modify_cyclic_key_fob_0", R.layout.activity_modify_cyclic_key_fob);
      sKeys.put("layout/activity_modify_face_cyclic_validity_period_0", R.layout.activity_modify_face_cyclic_validity_period);
      sKeys.put("layout/activity_modify_face_period_0", R.layout.activity_modify_face_period);
      sKeys.put("layout/activity_modify_key_fob_period_0", R.layout.activity_modify_key_fob_period);
      sKeys.put("layout/activity_modify_lamp_time_0", R.layout.activity_modify_lamp_time);
      sKeys.put("layout/activity_modify_palm_vein_cyclic_validity_period_0", R.layout.activity_modify_palm_vein_cyclic_validity_period);
      sKeys.put("layout/activity_modify_palm_vein_period_0", R.layout.activity_modify_palm_vein_period);
      sKeys.put("layout/activity_modify_passcode_period_0", R.layout.activity_modify_passcode_period);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_q_r_code_cyclic_period_0", R.layout.activity_modify_q_r_code_cyclic_period);
      sKeys.put("layout/activity_modify_q_r_code_period_0", R.layout.activity_modify_q_r_code_period);
      sKeys.put("layout/activity_more_service_0", R.layout.activity_more_service);
      sKeys.put("layout/activity_more_service_web_page_0", R.layout.activity_more_service_web_page);
      sKeys.put("layout/activity_motion_detection_0", R.layout.activity_motion_detection);
      sKeys.put("layout/activity_multi_language_0", R.layout.activity_multi_language);
      sKeys.put("layout/activity_myinfo_0", R.layout.activity_myinfo);
      sKeys.put("layout/activity_nb_iot_0", R.layout.activity_nb_iot);
      sKeys.put("layout/activity_ndays_not_open_0", R.layout.activity_ndays_not_open);
      sKeys.put("layout/activity_operate_record_0", R.layout.activity_operate_record);
      sKeys.put("layout/activity_palm_vein_detail_0", R.layout.activity_palm_vein_detail);
      sKeys.put("layout/activity_palm_vein_manage_0", R.layout.activity_palm_vein_manage);
      sKeys.put("layout/activity_palm_vein_unlock_record_0", R.layout.activity_palm_vein_unlock_record);
      sKeys.put("layout/activity_passage_mode_0", R.layout.activity_passage_mode);
      sKeys.put("layout/activity_passcode_display_or_hide_0", R.layout.activity_passcode_display_or_hide);
      sKeys.put("layout/activity_passcode_info_0", R.layout.activity_passcode_info);
      sKeys.put("layout/activity_passcode_unlock_record_0", R.layout.activity_passcode_unlock_record);
      sKeys.put("layout/activity_passwordmanager_0", R.layout.activity_passwordmanager);
      sKeys.put("layout/activity_paypal_webview_0", R.layout.activity_paypal_webview);
      sKeys.put("layout/activity_permission_import_0", R.layout.activity_permission_import);
      sKeys.put("layout/activity_permission_import_finish_0", R.layout.activity_permission_import_finish);
      sKeys.put("layout/activity_permission_import_select_0", R.layout.activity_permission_import_select);
      sKeys.put("layout/activity_plug_upgrade_0", R.layout.activity_plug_upgrade);
      sKeys.put("layout/activity_plug_upgrade_guide_0", R.layout.activity_plug_upgrade_guide);
      sKeys.put("layout/activity_point_detail_0", R.layout.activity_point_detail);
      sKeys.put("layout/activity_point_mall_0", R.layout.activity_point_mall);
      sKeys.put("layout/activity_power_saver_mode_0", R.layout.activity_power_saver_mode);
      sKeys.put("layout/activity_privacy_lock_0", R.layout.activity_privacy_lock);
      sKeys.put("layout/activity_problem_0", R.layout.activity_problem);
      sKeys.put("layout/activity_purchase_0", R.layout.activity_purchase);
      sKeys.put("layout/activity_purchase_vip_0", R.layout.activity_purchase_vip);
      sKeys.put("layout/activity_pwd_ver_0", R.layout.activity_pwd_ver);
      sKeys.put("layout/activity_q_r_code_info_0", R.layout.activity_q_r_code_info);
      sKeys.put("layout/activity_q_r_code_unlock_0", R.layout.activity_q_r_code_unlock);
      sKeys.put("layout/activity_q_r_code_unlock_record_0", R.layout.activity_q_r_code_unlock_record);
      sKeys.put("layout/activity_query_lock_0", R.layout.activity_query_lock);
      sKeys.put("layout/activity_receiver_info_0", R.layout.activity_receiver_info);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_success_0", R.layout.activity_register_success);
      sKeys.put("layout/activity_remote_add_card_0", R.layout.activity_remote_add_card);
      sKeys.put("layout/activity_remote_unlock_switch_0", R.layout.activity_remote_unlock_switch);
      sKeys.put("layout/activity_rent_detail_0", R.layout.activity_rent_detail);
      sKeys.put("layout/activity_repair_info_0", R.layout.activity_repair_info);
      sKeys.put("layout/activity_reset_button_0", R.layout.activity_reset_button);
      sKeys.put("layout/activity_room_status_0", R.layout.activity_room_status);
      sKeys.put("layout/activity_safe_question_0", R.layout.activity_safe_question);
      sKeys.put("layout/activity_scan_door_sensor_0", R.layout.activity_scan_door_sensor);
      sKeys.put("layout/activity_scan_gateway_0", R.layout.activity_scan_gateway);
      sKeys.put("layout/activity_scan_wireless_key_fob_0", R.layout.activity_scan_wireless_key_fob);
      sKeys.put("layout/activity_scan_wireless_keyboard_0", R.layout.activity_scan_wireless_keyboard);
      sKeys.put("layout/activity_scene_msg_remind_0", R.layout.activity_scene_msg_remind);
      sKeys.put("layout/activity_sciener_0", R.layout.activity_sciener);
      sKeys.put("layout/activity_select_account_0", R.layout.activity_select_account);
      sKeys.put("layout/activity_select_branch_0", R.layout.activity_select_branch);
      sKeys.put("layout/activity_select_building_0", R.layout.activity_select_building);
      sKeys.put("layout/activity_select_face_adding_type_0", R.layout.activity_select_face_adding_type);
      sKeys.put("layout/activity_select_floor_0", R.layout.activity_select_floor);
      sKeys.put("layout/activity_select_lock_and_auth_key_0", R.layout.activity_select_lock_and_auth_key);
      sKeys.put("layout/activity_select_non_coerce_finger_print_0", R.layout.activity_select_non_coerce_finger_print);
      sKeys.put("layout/activity_select_online_locks_0", R.layout.activity_select_online_locks);
      sKeys.put("layout/activity_select_passage_mode_data_0", R.layout.activity_select_passage_mode_data);
      sKeys.put("layout/activity_set_unlocking_direction_0", R.layout.activity_set_unlocking_direction);
      sKeys.put("layout/activity_setadminpassword_0", R.layout.activity_setadminpassword);
      sKeys.put("layout/activity_setdeletepassword_0", R.layout.activity_setdeletepassword);
      sKeys.put("layout/activity_settinggroup_0", R.layout.activity_settinggroup);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_show_safe_question_0", R.layout.activity_show_safe_question);
      sKeys.put("layout/activity_slider_verify_0", R.layout.activity_slider_verify);
      sKeys.put("layout/activity_smart_custom_0", R.layout.activity_smart_custom);
      sKeys.put("layout/activity_sms_info_0", R.layout.activity_sms_info);
      sKeys.put("layout/activity_sms_notify_0", R.layout.activity_sms_notify);
      sKeys.put("layout/activity_sms_record_0", R.layout.activity_sms_record);
      sKeys.put("layout/activity_sms_template_0", R.layout.activity_sms_template);
      sKeys.put("layout/activity_staff_0", R.layout.activity_staff);
      sKeys.put("layout/activity_staff_attendance_detail_0", R.layout.activity_staff_attendance_detail);
      sKeys.put("layout/activity_staff_info_0", R.layout.activity_staff_info);
      sKeys.put("layout/activity_switch_lock_and_unlock_0", R.layout.activity_switch_lock_and_unlock);
      sKeys.put("layout/activity_systemsettting_0", R.layout.activity_systemsettting);
      sKeys.put("layout/activity_tamper_alert_0", R.layout.activity_tamper_alert);
      sKeys.put("layout/activity_terify_0", R.layout.activity_terify);
      sKeys.put("layout/activity_transfer_confirm_0", R.layout.activity_transfer_confirm);
      sKeys.put("layout/activity_transfer_gateway_0", R.layout.activity_transfer_gateway);
      sKeys.put("layout/activity_transfer_lock_0", R.layout.activity_transfer_lock);
      sKeys.put("layout/activity_turn_on_card_issue_0", R.layout.activity_turn_on_card_issue);
      sKeys.put("layout/activity_unlock_record_search_0", R.layout.activity_unlock_record_search);
      sKeys.put("layout/activity_unlock_remind_0", R.layout.activity_unlock_remind);
      sKeys.put("layout/activity_update_auth_admin_validity_0", R.layout.activity_update_auth_admin_validity);
      sKeys.put("layout/activity_upload_lock_data_0", R.layout.activity_upload_lock_data);
      sKeys.put("layout/activity_upload_log_0", R.layout.activity_upload_log);
      sKeys.put("layout/activity_use_photo_0", R.layout.activity_use_photo);
      sKeys.put("layout/activity_user_auth_admin_0", R.layout.activity_user_auth_admin);
      sKeys.put("layout/activity_user_lock_0", R.layout.activity_user_lock);
      sKeys.put("layout/activity_user_terms_0", R.layout.activity_user_terms);
      sKeys.put("layout/activity_user_unlock_record_0", R.layout.activity_user_unlock_record);
      sKeys.put("layout/activity_user_xiyi_0", R.layout.activity_user_xiyi);
      sKeys.put("layout/activity_value_added_services_0", R.layout.activity_value_added_services);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_vip_function_0", R.layout.activity_vip_function);
      sKeys.put("layout/activity_vip_record_0", R.layout.activity_vip_record);
      sKeys.put("layout/activity_visitor_call_0", R.layout.activity_visitor_call);
      sKeys.put("layout/activity_wechat_qr_code_0", R.layout.activity_wechat_qr_code);
      sKeys.put("layout/activity_wi_fi_lock_detail_0", R.layout.activity_wi_fi_lock_detail);
      sKeys.put("layout/activity_wifi_lock_configure_net_0", R.layout.activity_wifi_lock_configure_net);
      sKeys.put("layout/activity_wifi_lock_dns_configuration_0", R.layout.activity_wifi_lock_dns_configuration);
      sKeys.put("layout/activity_wifi_lock_unconfigure_0", R.layout.activity_wifi_lock_unconfigure);
      sKeys.put("layout/activity_wireless_door_sensor_0", R.layout.activity_wireless_door_sensor);
      sKeys.put("layout/activity_wireless_key_fob_0", R.layout.activity_wireless_key_fob);
      sKeys.put("layout/activity_wireless_key_fob_detail_0", R.layout.activity_wireless_key_fob_detail);
      sKeys.put("layout/activity_wireless_keyboard_detail_0", R.layout.activity_wireless_keyboard_detail);
      sKeys.put("layout/activity_wireless_keyboard_list_0", R.layout.activity_wireless_keyboard_list);
      sKeys.put("layout/activity_workday_setting_0", R.layout.activity_workday_setting);
      sKeys.put("layout/activity_working_time_setting_0", R.layout.activity_working_time_setting);
      sKeys.put("layout/activity_x_m_setting_0", R.layout.activity_x_m_setting);
      sKeys.put("layout/activity_x_m_video_0", R.layout.activity_x_m_video);
      sKeys.put("layout/activity_x_m_wifi_configure_0", R.layout.activity_x_m_wifi_configure);
      sKeys.put("layout/attendance_rank_item_0", R.layout.attendance_rank_item);
      sKeys.put("layout/choose_net_dialog_0", R.layout.choose_net_dialog);
      sKeys.put("layout/clause_dialog_0", R.layout.clause_dialog);
      sKeys.put("layout/day_event_choose_date_dialog_0", R.layout.day_event_choose_date_dialog);
      sKeys.put("layout/dialog_adding_time_0", R.layout.dialog_adding_time);
      sKeys.put("layout/dialog_batch_send_ekey_0", R.layout.dialog_batch_send_ekey);
      sKeys.put("layout/dialog_lock_switch_state_0", R.layout.dialog_lock_switch_state);
      sKeys.put("layout/dialog_single_button_layout_0", R.layout.dialog_single_button_layout);
      sKeys.put("layout/doorkey_newkey_item_0", R.layout.doorkey_newkey_item);
      sKeys.put("layout/doorkey_setting_0", R.layout.doorkey_setting);
      sKeys.put("layout/doorkeycar_item_0", R.layout.doorkeycar_item);
      sKeys.put("layout/due_card_fragment_0", R.layout.due_card_fragment);
      sKeys.put("layout/due_fr_fragment_0", R.layout.due_fr_fragment);
      sKeys.put("layout/due_key_fragment_0", R.layout.due_key_fragment);
      sKeys.put("layout/due_passcode_fragment_0", R.layout.due_passcode_fragment);
      sKeys.put("layout/email_purchase_record_fragment_0", R.layout.email_purchase_record_fragment);
      sKeys.put("layout/email_usage_record_fragment_0", R.layout.email_usage_record_fragment);
      sKeys.put("layout/export_record_dialog_0", R.layout.export_record_dialog);
      sKeys.put("layout/face_auth_purchase_record_fragment_0", R.layout.face_auth_purchase_record_fragment);
      sKeys.put("layout/face_auth_usage_record_fragment_0", R.layout.face_auth_usage_record_fragment);
      sKeys.put("layout/fragment_attendance_day_record_0", R.layout.fragment_attendance_day_record);
      sKeys.put("layout/fragment_attendance_month_record_0", R.layout.fragment_attendance_month_record);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_common_cyclic_0", R.layout.fragment_common_cyclic);
      sKeys.put("layout/fragment_common_period_0", R.layout.fragment_common_period);
      sKeys.put("layout/fragment_common_permanent_0", R.layout.fragment_common_permanent);
      sKeys.put("layout/fragment_cyclic_batch_e_key_0", R.layout.fragment_cyclic_batch_e_key);
      sKeys.put("layout/fragment_ekeymanagement_0", R.layout.fragment_ekeymanagement);
      sKeys.put("layout/fragment_fr_0", R.layout.fragment_fr);
      sKeys.put("layout/fragment_fr_cyclic_0", R.layout.fragment_fr_cyclic);
      sKeys.put("layout/fragment_fr_period_0", R.layout.fragment_fr_period);
      sKeys.put("layout/fragment_fr_permanent_0", R.layout.fragment_fr_permanent);
      sKeys.put("layout/fragment_ic_management_0", R.layout.fragment_ic_management);
      sKeys.put("layout/fragment_ic_period_0", R.layout.fragment_ic_period);
      sKeys.put("layout/fragment_ic_permanent_0", R.layout.fragment_ic_permanent);
      sKeys.put("layout/fragment_icloop_0", R.layout.fragment_icloop);
      sKeys.put("layout/fragment_key_fob_cyclic_0", R.layout.fragment_key_fob_cyclic);
      sKeys.put("layout/fragment_key_fob_period_0", R.layout.fragment_key_fob_period);
      sKeys.put("layout/fragment_key_fob_permanent_0", R.layout.fragment_key_fob_permanent);
      sKeys.put("layout/fragment_passwordmanagement_0", R.layout.fragment_passwordmanagement);
      sKeys.put("layout/fragment_permanent_auth_admin_0", R.layout.fragment_permanent_auth_admin);
      sKeys.put("layout/fragment_permanent_batch_ekey_0", R.layout.fragment_permanent_batch_ekey);
      sKeys.put("layout/fragment_qr_code_cyclic_0", R.layout.fragment_qr_code_cyclic);
      sKeys.put("layout/fragment_qr_code_period_0", R.layout.fragment_qr_code_period);
      sKeys.put("layout/fragment_qr_code_permanent_0", R.layout.fragment_qr_code_permanent);
      sKeys.put("layout/fragment_remote_control_device_0", R.layout.fragment_remote_control_device);
      sKeys.put("layout/fragment_repair_0", R.layout.fragment_repair);
      sKeys.put("layout/fragment_send_ekey_0", R.layout.fragment_send_ekey);
      sKeys.put("layout/fragment_sendpassword_0", R.layout.fragment_sendpassword);
      sKeys.put("layout/fragment_sendpassword_old_0", R.layout.fragment_sendpassword_old);
      sKeys.put("layout/fragment_sendpasswordforthree_0", R.layout.fragment_sendpasswordforthree);
      sKeys.put("layout/fragment_timed_auth_admin_0", R.layout.fragment_timed_auth_admin);
      sKeys.put("layout/fragment_timed_batch_ekey_0", R.layout.fragment_timed_batch_ekey);
      sKeys.put("layout/gateway_item_0", R.layout.gateway_item);
      sKeys.put("layout/gen_passcode_0", R.layout.gen_passcode);
      sKeys.put("layout/gen_passcode_layout_0", R.layout.gen_passcode_layout);
      sKeys.put("layout/item_adding_time_0", R.layout.item_adding_time);
      sKeys.put("layout/item_alarm_msg_0", R.layout.item_alarm_msg);
      sKeys.put("layout/item_auth_admin_0", R.layout.item_auth_admin);
      sKeys.put("layout/item_bill_0", R.layout.item_bill);
      sKeys.put("layout/item_branch_0", R.layout.item_branch);
      sKeys.put("layout/item_card_unlock_record_0", R.layout.item_card_unlock_record);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_cloud_play_back_0", R.layout.item_cloud_play_back);
      sKeys.put("layout/item_coerce_finger_print_0", R.layout.item_coerce_finger_print);
      sKeys.put("layout/item_common_single_check_0", R.layout.item_common_single_check);
      sKeys.put("layout/item_cyclic_day_0", R.layout.item_cyclic_day);
      sKeys.put("layout/item_department_0", R.layout.item_department);
      sKeys.put("layout/item_due_access_0", R.layout.item_due_access);
      sKeys.put("layout/item_face_0", R.layout.item_face);
      sKeys.put("layout/item_failure_import_0", R.layout.item_failure_import);
      sKeys.put("layout/item_family_member_0", R.layout.item_family_member);
      sKeys.put("layout/item_finger_print_0", R.layout.item_finger_print);
      sKeys.put("layout/item_fr_unlock_record_0", R.layout.item_fr_unlock_record);
      sKeys.put("layout/item_group_auth_admin_0", R.layout.item_group_auth_admin);
      sKeys.put("layout/item_group_check_0", R.layout.item_group_check);
      sKeys.put("layout/item_holiday_0", R.layout.item_holiday);
      sKeys.put("layout/item_holiday_list_0", R.layout.item_holiday_list);
      sKeys.put("layout/item_hotel_lock_0", R.layout.item_hotel_lock);
      sKeys.put("layout/item_key_0", R.layout.item_key);
      sKeys.put("layout/item_list_string_0", R.layout.item_list_string);
      sKeys.put("layout/item_lock_0", R.layout.item_lock);
      sKeys.put("layout/item_lock_device_0", R.layout.item_lock_device);
      sKeys.put("layout/item_lock_package_0", R.layout.item_lock_package);
      sKeys.put("layout/item_lock_permission_import_0", R.layout.item_lock_permission_import);
      sKeys.put("layout/item_lock_user_manage_0", R.layout.item_lock_user_manage);
      sKeys.put("layout/item_more_service_0", R.layout.item_more_service);
      sKeys.put("layout/item_multi_lan_0", R.layout.item_multi_lan);
      sKeys.put("layout/item_online_lock_0", R.layout.item_online_lock);
      sKeys.put("layout/item_order_record_0", R.layout.item_order_record);
      sKeys.put("layout/item_palm_vein_0", R.layout.item_palm_vein);
      sKeys.put("layout/item_passage_mode_date_0", R.layout.item_passage_mode_date);
      sKeys.put("layout/item_point_detail_0", R.layout.item_point_detail);
      sKeys.put("layout/item_purchase_0", R.layout.item_purchase);
      sKeys.put("layout/item_purchase_vip_0", R.layout.item_purchase_vip);
      sKeys.put("layout/item_pwd_unlock_record_0", R.layout.item_pwd_unlock_record);
      sKeys.put("layout/item_qr_code_0", R.layout.item_qr_code);
      sKeys.put("layout/item_qr_code_unlock_record_0", R.layout.item_qr_code_unlock_record);
      sKeys.put("layout/item_receiver_0", R.layout.item_receiver);
      sKeys.put("layout/item_receiver_email_0", R.layout.item_receiver_email);
      sKeys.put("layout/item_receiver_mobile_0", R.layout.item_receiver_mobile);
      sKeys.put("layout/item_recommand_staff_0", R.layout.item_recommand_staff);
      sKeys.put("layout/item_repair_0", R.layout.item_repair);
      sKeys.put("layout/item_reply_0", R.layout.item_reply);
      sKeys.put("layout/item_scan_device_0", R.layout.item_scan_device);
      sKeys.put("layout/item_scan_keypad_0", R.layout.item_scan_keypad);
      sKeys.put("layout/item_scan_wifi_0", R.layout.item_scan_wifi);
      sKeys.put("layout/item_search_type_0", R.layout.item_search_type);
      sKeys.put("layout/item_select_key_0", R.layout.item_select_key);
      sKeys.put("layout/item_send_record_0", R.layout.item_send_record);
      sKeys.put("layout/item_sensitivity_value_0", R.layout.item_sensitivity_value);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_sound_volumn_0", R.layout.item_sound_volumn);
      sKeys.put("layout/item_staff_0", R.layout.item_staff);
      sKeys.put("layout/item_template_0", R.layout.item_template);
      sKeys.put("layout/item_transfer_gateway_0", R.layout.item_transfer_gateway);
      sKeys.put("layout/item_transfer_lock_0", R.layout.item_transfer_lock);
      sKeys.put("layout/item_unlock_record_0", R.layout.item_unlock_record);
      sKeys.put("layout/item_usage_record_0", R.layout.item_usage_record);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      sKeys.put("layout/item_user_send_key_0", R.layout.item_user_send_key);
      sKeys.put("layout/item_user_unlock_record_0", R.layout.item_user_unlock_record);
      sKeys.put("layout/item_valid_lock_user_0", R.layout.item_valid_lock_user);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/item_vip_order_record_0", R.layout.item_vip_order_record);
      sKeys.put("layout/item_wireless_key_fob_0", R.layout.item_wireless_key_fob);
      sKeys.put("layout/item_wireless_keyboard_0", R.layout.item_wireless_keyboard);
      sKeys.put("layout/item_xm_btn_bottom_0", R.layout.item_xm_btn_bottom);
      sKeys.put("layout/item_xm_btn_top_0", R.layout.item_xm_btn_top);
      sKeys.put("layout/item_year_package_0", R.layout.item_year_package);
      sKeys.put("layout/layout_account_password_0", R.layout.layout_account_password);
      sKeys.put("layout/layout_account_password_confirm_0", R.layout.layout_account_password_confirm);
      sKeys.put("layout/layout_bottom_button_0", R.layout.layout_bottom_button);
      sKeys.put("layout/layout_bottom_select_count_0", R.layout.layout_bottom_select_count);
      sKeys.put("layout/layout_country_code_0", R.layout.layout_country_code);
      sKeys.put("layout/layout_create_qr_code_success_0", R.layout.layout_create_qr_code_success);
      sKeys.put("layout/layout_dns_configuration_0", R.layout.layout_dns_configuration);
      sKeys.put("layout/layout_google_home_info_0", R.layout.layout_google_home_info);
      sKeys.put("layout/layout_lock_status_0", R.layout.layout_lock_status);
      sKeys.put("layout/layout_network_configuration_0", R.layout.layout_network_configuration);
      sKeys.put("layout/layout_on_talking_0", R.layout.layout_on_talking);
      sKeys.put("layout/layout_on_video_0", R.layout.layout_on_video);
      sKeys.put("layout/layout_privacy_policy_user_agreement_0", R.layout.layout_privacy_policy_user_agreement);
      sKeys.put("layout-zh/layout_radio_register_0", R.layout.layout_radio_register);
      sKeys.put("layout/layout_radio_register_0", R.layout.layout_radio_register);
      sKeys.put("layout/layout_scene_alert_mode_0", R.layout.layout_scene_alert_mode);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_select_country_0", R.layout.layout_select_country);
      sKeys.put("layout/layout_send_passcode_success_0", R.layout.layout_send_passcode_success);
      sKeys.put("layout/layout_thread_fr_0", R.layout.layout_thread_fr);
      sKeys.put("layout/layout_title_open_vip_0", R.layout.layout_title_open_vip);
      sKeys.put("layout/layout_verification_code_0", R.layout.layout_verification_code);
      sKeys.put("layout/layout_video_progress_0", R.layout.layout_video_progress);
      sKeys.put("layout/multi_button_dialog_0", R.layout.multi_button_dialog);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/nb_ble_dialog_0", R.layout.nb_ble_dialog);
      sKeys.put("layout/online_lock_drop_down_list_view_pop_window_0", R.layout.online_lock_drop_down_list_view_pop_window);
      sKeys.put("layout/popwindow_down_up_list_select_0", R.layout.popwindow_down_up_list_select);
      sKeys.put("layout/popwindow_down_up_pic_select_0", R.layout.popwindow_down_up_pic_select);
      sKeys.put("layout/popwindow_unlock_ad_0", R.layout.popwindow_unlock_ad);
      sKeys.put("layout/recycle_item_due_key_0", R.layout.recycle_item_due_key);
      sKeys.put("layout/send_dialog_0", R.layout.send_dialog);
      sKeys.put("layout/send_ekey_0", R.layout.send_ekey);
      sKeys.put("layout/sensitivity_dialog_0", R.layout.sensitivity_dialog);
      sKeys.put("layout/setting_group_item_0", R.layout.setting_group_item);
      sKeys.put("layout/sms_purchase_record_fragment_0", R.layout.sms_purchase_record_fragment);
      sKeys.put("layout/sms_usage_record_fragment_0", R.layout.sms_usage_record_fragment);
      sKeys.put("layout/sync_data_progress_dialog_0", R.layout.sync_data_progress_dialog);
      sKeys.put("layout/transfer_dialog_0", R.layout.transfer_dialog);
      sKeys.put("layout/type_select_dialog_0", R.layout.type_select_dialog);
      sKeys.put("layout/unlock_dialog_0", R.layout.unlock_dialog);
      sKeys.put("layout/workday_item_0", R.layout.workday_item);
    }
  }



    // Maps binding IDs to their property names.
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(85);

        static {
            sKeys.put(1, "FRInfo");
            sKeys.put(2, "ICInfo");
            sKeys.put(0, "_all");
            sKeys.put(3, "account");
            sKeys.put(4, "allCheck");
            sKeys.put(5, "attendRecord");
            sKeys.put(6, "attendancItem");
            sKeys.put(7, "attendancRecord");
            sKeys.put(8, "authAdmin");
            sKeys.put(9, "bill");
            sKeys.put(10, "branch");
            sKeys.put(11, "branchName");
            sKeys.put(12, "check");
            sKeys.put(13, "checked");
            sKeys.put(14, "clickListener");
            sKeys.put(15, "coerceFingerPrint");
            sKeys.put(16, "company");
            sKeys.put(17, "config");
            sKeys.put(18, "customer");
            sKeys.put(19, "data");
            sKeys.put(20, "day");
            sKeys.put(21, "department");
            sKeys.put(22, "detail");
            sKeys.put(23, "device");
            sKeys.put(24, "doorSensor");
            sKeys.put(25, "dueAccess");
            sKeys.put(26, "dueKey");
            sKeys.put(27, "email");
            sKeys.put(28, "enable");
            sKeys.put(29, "face");
            sKeys.put(30, "failed");
            sKeys.put(31, "family");
            sKeys.put(32, "fingerPrint");
            sKeys.put(33, "fun");
            sKeys.put(34, "imagePath");
            sKeys.put(35, "importFailureObj");
            sKeys.put(36, "info");
            sKeys.put(37, "isAdable");
            sKeys.put(38, "isChecked");
            sKeys.put(39, "isFailure");
            sKeys.put(40, "isOffline");
            sKeys.put(41, "isPaid");
            sKeys.put(42, "isPermanent");
            sKeys.put(43, "isReply");
            sKeys.put(44, "isSupportRemoteUnlock");
            sKeys.put(45, "item");
            sKeys.put(46, "keyFob");
            sKeys.put(47, "keyInfo");
            sKeys.put(48, "lock");
            sKeys.put(49, "lockName");
            sKeys.put(50, "lockname");
            sKeys.put(51, "mobile");
            sKeys.put(52, "name");
            sKeys.put(53, "nbData");
            sKeys.put(54, "network");
            sKeys.put(55, "numberContent");
            sKeys.put(56, "onClickListener");
            sKeys.put(57, "opType");
            sKeys.put(58, "palmVein");
            sKeys.put(59, "passageMode");
            sKeys.put(60, "playing");
            sKeys.put(61, "plug");
            sKeys.put(62, "progress");
            sKeys.put(63, "pwdInfo");
            sKeys.put(64, "qrCode");
            sKeys.put(65, "record");
            sKeys.put(66, "repair");
            sKeys.put(67, "resultObj");
            sKeys.put(68, "selectAll");
            sKeys.put(69, "service");
            sKeys.put(70, "show");
            sKeys.put(71, "showIconFont");
            sKeys.put(72, "showText");
            sKeys.put(73, "staff");
            sKeys.put(74, "supportStaticIp");
            sKeys.put(75, "unlockRecordEntity");
            sKeys.put(76, "updateInfo");
            sKeys.put(77, "useStaticIp");
            sKeys.put(78, "user");
            sKeys.put(79, "userInfo");
            sKeys.put(80, "vacation");
            sKeys.put(81, "viewModel");
            sKeys.put(82, "vipStatus");
            sKeys.put(83, "wifiLock");
            sKeys.put(84, "wirelessKeyboard");
        }
    }
}
