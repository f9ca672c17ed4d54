package com.quavatec.android.client;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id plus the view's root tag to the generated binding class for that
 * layout. Each id accepts exactly one tag string, so the id and the tag must agree. A correct id
 * with the wrong tag is an error and never falls back to another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Internal layout ids 201-250 map to their generated binding classes.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The branch is chosen by internalId alone; the tag only confirms it. Every case block either
    // returns a new binding or throws, so no case falls through to the next one or to the final
    // return.
    switch(internalId) {
          // All cases follow this pattern. The literal is "layout/" + layout name + "_0". Calling
          // equals on the literal rather than on tag keeps a null tag from throwing
          // NullPointerException here. Null simply fails the match and reaches the
          // IllegalArgumentException below, whose message then ends "Received: null".
          case  201: {
            // Only the exact string matches, so "layout/activity_rent_detail_1" and a bare
            // "activity_rent_detail_0" are both rejected. String.equals is case-sensitive and
            // takes tag as an Object, so a tag of any other type never matches.
            if ("layout/activity_rent_detail_0".equals(tag)) {
              // This method keeps no cache. Each matching call constructs a new binding, so two
              // calls with the same view give two separate binding objects.
              return new ActivityRentDetailBindingImpl(component, view);
            }
            // The message names the layout without the "layout/" prefix and "_0" suffix, then the
            // received tag. If id 201 arrives with the share layout's tag, it reads "The tag for
            // activity_rent_detail is invalid. Received: layout/activity_share_0".
            throw new IllegalArgumentException("The tag for activity_rent_detail is invalid. Received: " + tag);
          }
          case  202: {
            if ("layout/activity_repair_info_0".equals(tag)) {
              return new ActivityRepairInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_repair_info is invalid. Received: " + tag);
          }
          case  203: {
            if ("layout/activity_reset_button_0".equals(tag)) {
              return new ActivityResetButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reset_button is invalid. Received: " + tag);
          }
          case  204: {
            if ("layout/activity_room_status_0".equals(tag)) {
              return new ActivityRoomStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_room_status is invalid. Received: " + tag);
          }
          case  205: {
            if ("layout/activity_safe_question_0".equals(tag)) {
              return new ActivitySafeQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_safe_question is invalid. Received: " + tag);
          }
          case  206: {
            if ("layout/activity_scan_door_sensor_0".equals(tag)) {
              return new ActivityScanDoorSensorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_door_sensor is invalid. Received: " + tag);
          }
          case  207: {
            if ("layout/activity_scan_gateway_0".equals(tag)) {
              return new ActivityScanGatewayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_gateway is invalid. Received: " + tag);
          }
          case  208: {
            if ("layout/activity_scan_wireless_key_fob_0".equals(tag)) {
              return new ActivityScanWirelessKeyFobBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_wireless_key_fob is invalid. Received: " + tag);
          }
          case  209: {
            if ("layout/activity_scan_wireless_keyboard_0".equals(tag)) {
              return new ActivityScanWirelessKeyboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_wireless_keyboard is invalid. Received: " + tag);
          }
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
          case  212: {
            if ("layout/activity_select_account_0".equals(tag)) {
              return new ActivitySelectAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_account is invalid. Received: " + tag);
          }
          case  213: {
            if ("layout/activity_select_branch_0".equals(tag)) {
              return new ActivitySelectBranchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_branch is invalid. Received: " + tag);
          }
          case  214: {
            if ("layout/activity_select_building_0".equals(tag)) {
              return new ActivitySelectBuildingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_building is invalid. Received: " + tag);
          }
          case  215: {
            if ("layout/activity_select_face_adding_type_0".equals(tag)) {
              return new ActivitySelectFaceAddingTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_face_adding_type is invalid. Received: " + tag);
          }
          case  216: {
            if ("layout/activity_select_floor_0".equals(tag)) {
              return new ActivitySelectFloorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_floor is invalid. Received: " + tag);
          }
          case  217: {
            if ("layout/activity_select_lock_and_auth_key_0".equals(tag)) {
              return new ActivitySelectLockAndAuthKeyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_lock_and_auth_key is invalid. Received: " + tag);
          }
          case  218: {
            if ("layout/activity_select_non_coerce_finger_print_0".equals(tag)) {
              return new ActivitySelectNonCoerceFingerPrintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_non_coerce_finger_print is invalid. Received: " + tag);
          }
          case  219: {
            if ("layout/activity_select_online_locks_0".equals(tag)) {
              return new ActivitySelectOnlineLocksBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_online_locks is invalid. Received: " + tag);
          }
          case  220: {
            if ("layout/activity_select_passage_mode_data_0".equals(tag)) {
              return new ActivitySelectPassageModeDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_passage_mode_data is invalid. Received: " + tag);
          }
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
          // Ids follow the layout names in sorted order, so activity_staff takes 233 ahead of
          // activity_staff_attendance_detail at 234. The imports list the attendance class first
          // only because they are sorted by class name, where "StaffAttendance" precedes
          // "StaffBinding". Keep each id, tag literal and class together when editing a case.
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
          // This is the last id handled here; any id above 250, like any below 201, reaches the
          // return null below.
          case  250: {
            if ("layout/activity_user_auth_admin_0".equals(tag)) {
              return new ActivityUserAuthAdminBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_auth_admin is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId is outside 201-250. The tag is not examined in that case, so an
    // unknown id returns null with any tag, even null, instead of throwing. A null result from
    // this method therefore means the id is outside its range, never that a tag failed the check.
    return null;
  }

}
