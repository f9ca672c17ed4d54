package com.quavatec.android.client;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids to generated binding classes. Each id is tied to exactly one expected tag string
 * and one binding class. Renaming a layout or class, or renumbering an id, means changing all
 * three together, or lookups will throw or build the wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps the layout IDs from 251 to 300 to their binding implementation classes,
   * checking each tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so none falls through to the next despite having no
    // break. A new case must end the same way, or control would run into the following case's tag
    // check. Duplicate case labels are rejected by the compiler, so two layouts cannot share an id
    // here.
    switch(internalId) {
      case  251: {
        // The tag is compared exactly, including the "layout/" prefix and the "_0" suffix. A tag
        // with any other suffix, or any other layout's tag, is rejected even if it names the same
        // layout. Calling equals on the literal means a null tag simply fails the check. It then
        // reaches the throw below with "Received: null" in the message, rather than causing a
        // NullPointerException.
        if ("layout/activity_user_lock_0".equals(tag)) {
          // A new binding object is built on each call, and nothing is cached or reused. Passing
          // the same view twice gives two separate bindings.
          return new ActivityUserLockBindingImpl(component, view);
        }
        // The message drops the "layout/" prefix and "_0" suffix from the expected tag and appends
        // the tag actually received. This shows which id was requested and what the view carried.
        // The same pattern repeats for every case below.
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
      // This tag spells the name as "wi_fi", while the neighbouring cases use "wifi". The string
      // must stay exactly as written, because matching is by exact equality, and normalising the
      // spelling would make this case always throw.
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
      // The class name runs "XM" together while the tag separates it as "x_m". Only the tag string
      // is checked, so the class name's form has no effect on matching. The same split applies to
      // cases 273 and 274.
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
      // The tag keeps "_layout" as part of the name, giving "dialog_single_button_layout_0". It is
      // not a duplicate of the "layout/" prefix and must not be trimmed.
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
      // "doorkeycar_item" has no separator inside "doorkeycar", unlike "doorkey_newkey_item" and
      // "doorkey_setting" just above. Each tag must be copied exactly as listed.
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
      // Cases 286 to 289 follow one naming pattern, differing only in the word before "_fragment".
      // They are easy to mismatch when editing, because a wrong class paired with a right tag
      // still compiles. Each return must construct the class whose name matches its tag.
      case  287: {
        if ("layout/due_fr_fragment_0".equals(tag)) {
          return new DueFrFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for due_fr_fragment is invalid. Received: " + tag);
      }
      // The purchase and usage record cases come in pairs, 290 with 291 and 293 with 294. Swapping
      // the classes within a pair would compile and pass the tag check, yet return the wrong
      // binding type.
      case  288: {
        if ("layout/due_key_fragment_0".equals(tag)) {
          return new DueKeyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for due_key_fragment is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/due_passcode_fragment_0".equals(tag)) {
          // Cases 298 to 300 share the "fragment_common_" prefix and differ only in the last word.
          // The tag and class must agree on that word.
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
      // 300 is the highest id handled here. An id added after it needs its own case, or it will
      // take the null return below.
      case  300: {
        if ("layout/fragment_common_permanent_0".equals(tag)) {
          return new FragmentCommonPermanentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_permanent is invalid. Received: " + tag);
      }
    }
    // Only ids with no matching case get here, so any id outside 251 to 300 yields null instead of
    // an exception. A null result therefore means "not handled by this method", while a known id
    // with the wrong tag throws. Callers that treat null as an error will not see the mismatch
    // message.
    return null;
  }

}
