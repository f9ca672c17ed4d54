package com.quavatec.android.client;

import android.view.View;

import androidx.databinding.DataBinderMapper;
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

/**
 * Maps a small sequential layout index to the generated binding class for that layout. The same
 * index, tag string and binding class appear together in each case below, so changing one of the
 * three without the others either breaks binding creation for that layout or builds the wrong
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the generated binding for layout ids 1 through 50 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the sequential index used by this mapper, not a resource id. The cases run 1
    // to 50 with no gaps. Each case compares the view's tag against one literal before
    // constructing anything, so a binding is never built for a view that came from another layout.
    switch(internalId) {
      // The cases follow alphabetical order of the layout name. act_bind_mobile sorts before every
      // activity_ name, which is why it holds index 1 and activity_aboutus holds 2. Inserting a
      // layout in the middle would shift every later index.
      case  1: {
        // equals is called on the literal rather than on tag, so a null or non-String tag never
        // throws NullPointerException or ClassCastException here. It fails the test and falls
        // through to the IllegalArgumentException below, whose message then ends in "Received:
        // null".
        if ("layout/act_bind_mobile_0".equals(tag)) {
          return new ActBindMobileBindingImpl(component, view);
        }
        // A known index with the wrong tag is a hard error rather than a null result. For example,
        // index 1 with tag "layout/activity_aboutus_0" throws here instead of returning a binding.
        // This happens when the view was inflated from a different layout or its tag was
        // overwritten after inflation.
        throw new IllegalArgumentException("The tag for act_bind_mobile is invalid. Received: " + tag);
      }
      case  2: {
        // Only the exact string with the "_0" suffix is accepted. A tag with any other suffix or
        // prefix for the same layout name is rejected like any other mismatch.
        if ("layout/activity_aboutus_0".equals(tag)) {
          return new ActivityAboutusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_accessory_battery_0".equals(tag)) {
          return new ActivityAccessoryBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accessory_battery is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_coerce_finger_print_0".equals(tag)) {
          return new ActivityAddCoerceFingerPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_coerce_finger_print is invalid. Received: " + tag);
      }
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
        throw new IllegalArgumentException("The tag for activity_add_door_sensor_success is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_add_face_guide_0".equals(tag)) {
          return new ActivityAddFaceGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_face_guide is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_add_face_success_0".equals(tag)) {
          return new ActivityAddFaceSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_face_success is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_add_face_type_page_0".equals(tag)) {
          return new ActivityAddFaceTypePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_face_type_page is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_add_failed_0".equals(tag)) {
          return new ActivityAddFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_failed is invalid. Received: " + tag);
      }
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
        throw new IllegalArgumentException("The tag for activity_add_finger_print is invalid. Received: " + tag);
      }
      case  13: {
        // The layout name is used as it stands in both the tag and the message. The tag string has
        // to equal the one written into the inflated view character for character.
        if ("layout/activity_add_fr_0".equals(tag)) {
          return new ActivityAddFrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_fr is invalid. Received: " + tag);
      }
      case  14: {
        // The digit in the layout name stays in both the tag and the class name (G4). Only the
        // underscores and casing differ between them.
        if ("layout/activity_add_g4_gateway_0".equals(tag)) {
          return new ActivityAddG4GatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_g4_gateway is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_add_holiday_0".equals(tag)) {
          return new ActivityAddHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_holiday is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_add_ic_0".equals(tag)) {
          return new ActivityAddIcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ic is invalid. Received: " + tag);
      }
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
        throw new IllegalArgumentException("The tag for activity_add_key_fob is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_add_keypad_success_and_name_0".equals(tag)) {
          return new ActivityAddKeypadSuccessAndNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_keypad_success_and_name is invalid. Received: " + tag);
      }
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
        throw new IllegalArgumentException("The tag for activity_add_lock_instruction is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_add_palm_vein_guide_0".equals(tag)) {
          return new ActivityAddPalmVeinGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_palm_vein_guide is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_add_palm_vein_success_0".equals(tag)) {
          return new ActivityAddPalmVeinSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_palm_vein_success is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_add_palm_vein_type_page_0".equals(tag)) {
          return new ActivityAddPalmVeinTypePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_palm_vein_type_page is invalid. Received: " + tag);
      }
      case  26: {
        // The tag spells the name as q_r_code while the class is ActivityAddQRCode. The tag comes
        // from the layout name and the class from its camel-cased form. Renaming the class alone
        // leaves this string unchanged, and the two must still refer to the same layout.
        if ("layout/activity_add_q_r_code_0".equals(tag)) {
          return new ActivityAddQRCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_q_r_code is invalid. Received: " + tag);
      }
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
        throw new IllegalArgumentException("The tag for activity_add_success is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_add_wireless_key_fob_guide_0".equals(tag)) {
          return new ActivityAddWirelessKeyFobGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_wireless_key_fob_guide is invalid. Received: " + tag);
      }
      case  30: {
        // This entry and the guide2 entry at index 31 are separate layouts with separate binding
        // classes. The plain name sorts first, so it takes the lower index.
        if ("layout/activity_add_wireless_keyboard_guide_0".equals(tag)) {
          return new ActivityAddWirelessKeyboardGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_wireless_keyboard_guide is invalid. Received: " + tag);
      }
      case  31: {
        // The trailing 2 is part of the layout name and appears in the tag, the class and the
        // message alike. It is not a version of the index-30 binding.
        if ("layout/activity_add_wireless_keyboard_guide2_0".equals(tag)) {
          return new ActivityAddWirelessKeyboardGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_wireless_keyboard_guide2 is invalid. Received: " + tag);
      }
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
      case  35: {
        if ("layout/activity_apart_repair_0".equals(tag)) {
          return new ActivityApartRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apart_repair is invalid. Received: " + tag);
      }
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
        throw new IllegalArgumentException("The tag for activity_attendance_setting is invalid. Received: " + tag);
      }
      case  38: {
        // Index 38 is the shortest auth_admin name; its longer siblings follow at 39 to 42 in
        // alphabetical order. A tag meant for one of them therefore never matches this case.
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
      case  42: {
        if ("layout/activity_auth_admin_select_locks_0".equals(tag)) {
          return new ActivityAuthAdminSelectLocksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_admin_select_locks is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_batch_add_auth_admin_0".equals(tag)) {
          return new ActivityBatchAddAuthAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_add_auth_admin is invalid. Received: " + tag);
      }
      case  44: {
        // The single-letter segment "e" is kept as its own underscore-separated word in the tag,
        // matching EKey in the class name. Dropping the underscore would make every view of this
        // layout fail the check.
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
        throw new IllegalArgumentException("The tag for activity_batch_e_key_select_user is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_batch_send_e_key_0".equals(tag)) {
          return new ActivityBatchSendEKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_send_e_key is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_battery_0".equals(tag)) {
          return new ActivityBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_bind_email_0".equals(tag)) {
          return new ActivityBindEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
      }
      // Index 50 is the highest one this method handles. Any larger index, zero or a negative
      // value matches no case and reaches the null return below without any tag check.
      case  50: {
        if ("layout/activity_calibrate_time_0".equals(tag)) {
          return new ActivityCalibrateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calibrate_time is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. It returns null rather than throwing, so a
    // caller must treat null as "not handled here". In contrast, a handled index with a bad tag
    // always throws above and never returns null.
    return null;
  }

}
