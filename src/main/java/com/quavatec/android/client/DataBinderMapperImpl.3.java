package com.quavatec.android.client;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids and view tags to the generated binding classes in
 * com.quavatec.android.client.databinding. It plugs into the androidx data binding runtime as a
 * DataBinderMapper subclass.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for a layout id in the range 51 to 100 after checking the view's tag
   * against the one expected for that id. A new instance is created on every call and nothing is
   * cached here, so two calls with the same view give two distinct binding objects.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through to the next one or
    // to the null at the end. Each id is paired with exactly one tag and one binding class, and
    // the three must stay in step. If an id is renumbered without moving its tag and class, views
    // that used to bind will throw, because case 52 accepts only the door sensor tag.
    switch(internalId) {
          // The lowest id handled in this method is 51. From here the cases run one per id, with
          // no gaps, in the same order as the layout names sort alphabetically, up to 100.
          case  51: {
            // The literal is on the left of equals, so a null tag compares false instead of
            // throwing NullPointerException. It then falls to the IllegalArgumentException below,
            // whose message reads "Received: null". Because tag is an Object, a tag that is not a
            // String never matches either.
            if ("layout/activity_card_issue_0".equals(tag)) {
              // The component and view are passed on unchanged. The tag is used only to choose and
              // validate the binding and is not given to the constructor.
              return new ActivityCardIssueBindingImpl(component, view);
            }
            // This is reached when the id is known but the tag differs in any way, such as a
            // different numeric suffix like "_1", different letter case, or a missing "layout/"
            // prefix. The message names the layout without the prefix and suffix and shows the raw
            // tag after it, so the two can be compared directly.
            throw new IllegalArgumentException("The tag for activity_card_issue is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/activity_check_door_sensor_0".equals(tag)) {
              return new ActivityCheckDoorSensorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_check_door_sensor is invalid. Received: " + tag);
          }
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
            throw new IllegalArgumentException("The tag for activity_check_plug_version is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/activity_cloud_play_back_0".equals(tag)) {
              return new ActivityCloudPlayBackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cloud_play_back is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/activity_cloud_web_0".equals(tag)) {
              return new ActivityCloudWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cloud_web is invalid. Received: " + tag);
          }
          // Two layouts that share a prefix still have distinct tags. Id 57 rejects
          // "layout/activity_coerce_finger_print_detail_0", and that tag is accepted only by id
          // 58.
          case  57: {
            if ("layout/activity_coerce_finger_print_0".equals(tag)) {
              return new ActivityCoerceFingerPrintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_coerce_finger_print is invalid. Received: " + tag);
          }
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
            throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/activity_configure_gateway_0".equals(tag)) {
              return new ActivityConfigureGatewayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_configure_gateway is invalid. Received: " + tag);
          }
          case  61: {
            // Layout and class names are matched exactly as they stand. Id 61 needs
            // "layout/activity_configure_static_i_p_0" while its class is
            // ActivityConfigureStaticIPBindingImpl. A tag spelled
            // "layout/activity_configure_static_ip_0" does not match and throws.
            if ("layout/activity_configure_static_i_p_0".equals(tag)) {
              return new ActivityConfigureStaticIPBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_configure_static_i_p is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/activity_configure_wifi_ap_0".equals(tag)) {
              return new ActivityConfigureWifiApBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_configure_wifi_ap is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/activity_create_company_0".equals(tag)) {
              return new ActivityCreateCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_company is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/activity_create_email_template_0".equals(tag)) {
              return new ActivityCreateEmailTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_email_template is invalid. Received: " + tag);
          }
          case  65: {
            // The layout name and the class name must agree letter for letter with the generated
            // files. Here both use "repail", and the tag and class have to keep that spelling
            // together.
            if ("layout/activity_create_repail_0".equals(tag)) {
              return new ActivityCreateRepailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_repail is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/activity_create_sms_template_0".equals(tag)) {
              return new ActivityCreateSmsTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_sms_template is invalid. Received: " + tag);
          }
          case  67: {
            // The create and edit variants of the same template use separate ids, tags and
            // classes, so a view tagged for one never builds the other. Id 67 accepts only the
            // create tag and id 83 only the edit tag.
            if ("layout/activity_create_zh_sms_template_0".equals(tag)) {
              return new ActivityCreateZhSmsTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_zh_sms_template is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/activity_customer_0".equals(tag)) {
              return new ActivityCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/activity_cyclic_key_period_0".equals(tag)) {
              return new ActivityCyclicKeyPeriodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cyclic_key_period is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/activity_department_0".equals(tag)) {
              return new ActivityDepartmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_department is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/activity_dev_volume_0".equals(tag)) {
              return new ActivityDevVolumeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dev_volume is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/activity_diagnose_0".equals(tag)) {
              return new ActivityDiagnoseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_diagnose is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/activity_discovery_0".equals(tag)) {
              return new ActivityDiscoveryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_discovery is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/activity_door_sensor_door_not_open_0".equals(tag)) {
              return new ActivityDoorSensorDoorNotOpenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_door_sensor_door_not_open is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/activity_door_sensor_update_0".equals(tag)) {
              return new ActivityDoorSensorUpdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_door_sensor_update is invalid. Received: " + tag);
          }
          // The update and upgrade guide screens for the door sensor are separate ids, 75 and 76.
          // Their tags differ only after "activity_door_sensor_", so each must be copied in full.
          case  76: {
            if ("layout/activity_door_sensor_upgrade_guide_0".equals(tag)) {
              return new ActivityDoorSensorUpgradeGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_door_sensor_upgrade_guide is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/activity_doorkey_controller_0".equals(tag)) {
              return new ActivityDoorkeyControllerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_doorkey_controller is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/activity_doorkey_item_0".equals(tag)) {
              return new ActivityDoorkeyItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_doorkey_item is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/activity_double_check_0".equals(tag)) {
              return new ActivityDoubleCheckBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_double_check is invalid. Received: " + tag);
          }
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
            throw new IllegalArgumentException("The tag for activity_due_key is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/activity_edit_email_template_0".equals(tag)) {
              return new ActivityEditEmailTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_email_template is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/activity_edit_zh_sms_template_0".equals(tag)) {
              return new ActivityEditZhSmsTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_zh_sms_template is invalid. Received: " + tag);
          }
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
          case  86: {
            if ("layout/activity_email_record_0".equals(tag)) {
              return new ActivityEmailRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_email_record is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/activity_email_template_0".equals(tag)) {
              return new ActivityEmailTemplateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_email_template is invalid. Received: " + tag);
          }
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
            throw new IllegalArgumentException("The tag for activity_face_auth_setting is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/activity_face_lock_detail_0".equals(tag)) {
              return new ActivityFaceLockDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_face_lock_detail is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/activity_face_lock_manage_0".equals(tag)) {
              return new ActivityFaceLockManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_face_lock_manage is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/activity_face_record_0".equals(tag)) {
              return new ActivityFaceRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_face_record is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/activity_face_unlock_record_0".equals(tag)) {
              return new ActivityFaceUnlockRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_face_unlock_record is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/activity_family_alert_mode_0".equals(tag)) {
              return new ActivityFamilyAlertModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_alert_mode is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/activity_family_home_0".equals(tag)) {
              return new ActivityFamilyHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_home is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/activity_family_member_detail_0".equals(tag)) {
              return new ActivityFamilyMemberDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_family_member_detail is invalid. Received: " + tag);
          }
          // Each expected tag is "layout/" plus the layout name plus "_0". For id 97 the name
          // activity_feedback gives "layout/activity_feedback_0", and only that string builds
          // ActivityFeedbackBindingImpl.
          case  97: {
            if ("layout/activity_feedback_0".equals(tag)) {
              return new ActivityFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
          }
          case  98: {
            // "forgetpassword" is written without separators in both the tag and the class name,
            // so the tag must not be given underscores between the words.
            if ("layout/activity_forgetpassword_0".equals(tag)) {
              return new ActivityForgetpasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_forgetpassword is invalid. Received: " + tag);
          }
          case  99: {
            // As elsewhere, the tag and class keep the "bong" spelling together, so renaming one
            // without the other makes this id throw.
            if ("layout/activity_found_bong_0".equals(tag)) {
              return new ActivityFoundBongBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_found_bong is invalid. Received: " + tag);
          }
          // This is the highest id handled here. A layout added past 100 needs its own case,
          // somewhere that handles that id. Without one, its id falls through this switch and
          // returns null.
          case  100: {
            if ("layout/activity_found_device_0".equals(tag)) {
              return new ActivityFoundDeviceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_found_device is invalid. Received: " + tag);
          }
    }
    // Ids outside 51 to 100 reach this line and get null, not an exception. A caller therefore
    // sees no binding for an unknown id but an IllegalArgumentException for a known id with the
    // wrong tag, so the two failures have to be handled differently.
    return null;
  }
}
