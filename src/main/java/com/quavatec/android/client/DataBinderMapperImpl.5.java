package com.quavatec.android.client;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * The method below covers the contiguous block of layout IDs 151 to 200, fifty layouts in all,
 * each with its own tag check. Adding a layout to this block means adding a case whose ID, tag,
 * class and message all agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs 151 to 200 to their matching binding implementation,
   * checking the layout tag before creating each one. Returns null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case number must stay paired with exactly one layout name, and that name must appear
    // the same way in three places: the tag literal, the binding class and the error message. For
    // example, 151 pairs with activity_modify_cyclic_key_fob everywhere. If the numbers shift
    // without the strings moving with them, every view of the moved layouts fails the tag check
    // and throws.
    switch(localizedLayoutId) {
      // This is the lowest ID handled in this block. IDs below it fall through to the default and
      // return null.
      case 151: {
        // The literal is the receiver of equals, so a null tag makes the comparison false and
        // reaches the throw instead of causing a NullPointerException. The match is exact and
        // whole-string, including the "layout/" prefix and the "_0" suffix. A view carrying any
        // other tag is rejected rather than bound with this class.
        if ("layout/activity_modify_cyclic_key_fob_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses an earlier
          // binding for the same view.
          return new ActivityModifyCyclicKeyFobBindingImpl(component, view);
        }
        // A known ID with the wrong tag throws instead of returning null. Null is kept for IDs
        // this method does not handle, so returning it here would make a mismatched view look like
        // an unmapped layout. The message drops the "layout/" prefix and "_0" suffix. String
        // concatenation prints a null tag as "null".
        throw new IllegalArgumentException("The tag for activity_modify_cyclic_key_fob is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/activity_modify_face_cyclic_validity_period_0".equals(tag)) {
          return new ActivityModifyFaceCyclicValidityPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_face_cyclic_validity_period is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/activity_modify_face_period_0".equals(tag)) {
          return new ActivityModifyFacePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_face_period is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/activity_modify_key_fob_period_0".equals(tag)) {
          return new ActivityModifyKeyFobPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_key_fob_period is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/activity_modify_lamp_time_0".equals(tag)) {
          return new ActivityModifyLampTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_lamp_time is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/activity_modify_palm_vein_cyclic_validity_period_0".equals(tag)) {
          return new ActivityModifyPalmVeinCyclicValidityPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_palm_vein_cyclic_validity_period is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/activity_modify_palm_vein_period_0".equals(tag)) {
          return new ActivityModifyPalmVeinPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_palm_vein_period is invalid. Received: " + tag);
      }
      case 158: {
        // Cases 158 passcode and 159 password are separate layouts with separate binding classes.
        // They must not be merged or swapped, even though the names are close.
        if ("layout/activity_modify_passcode_period_0".equals(tag)) {
          return new ActivityModifyPasscodePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_passcode_period is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      case 160: {
        // Keep the "q_r_code" spelling exactly as written. Because equals is exact, a tag written
        // as "qr_code" would never match and would always throw.
        if ("layout/activity_modify_q_r_code_cyclic_period_0".equals(tag)) {
          return new ActivityModifyQRCodeCyclicPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_q_r_code_cyclic_period is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/activity_modify_q_r_code_period_0".equals(tag)) {
          return new ActivityModifyQRCodePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_q_r_code_period is invalid. Received: " + tag);
      }
      case 162: {
        // Layout names that share a prefix, such as activity_more_service and
        // activity_more_service_web_page in the next case, cannot be confused. Whole-string
        // equality means a prefix alone never matches.
        if ("layout/activity_more_service_0".equals(tag)) {
          return new ActivityMoreServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_service is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/activity_more_service_web_page_0".equals(tag)) {
          return new ActivityMoreServiceWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_service_web_page is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/activity_motion_detection_0".equals(tag)) {
          return new ActivityMotionDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_motion_detection is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/activity_multi_language_0".equals(tag)) {
          return new ActivityMultiLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_language is invalid. Received: " + tag);
      }
      case 166: {
        // The cyclic and non-cyclic period screens each have their own case here and in the face
        // and palm-vein cases above. Each tag is checked against its own class only.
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
      case 168: {
        if ("layout/activity_ndays_not_open_0".equals(tag)) {
          return new ActivityNdaysNotOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ndays_not_open is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/activity_operate_record_0".equals(tag)) {
          return new ActivityOperateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operate_record is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/activity_palm_vein_detail_0".equals(tag)) {
          return new ActivityPalmVeinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palm_vein_detail is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/activity_palm_vein_manage_0".equals(tag)) {
          return new ActivityPalmVeinManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palm_vein_manage is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/activity_palm_vein_unlock_record_0".equals(tag)) {
          return new ActivityPalmVeinUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palm_vein_unlock_record is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/activity_passage_mode_0".equals(tag)) {
          return new ActivityPassageModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passage_mode is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/activity_passcode_display_or_hide_0".equals(tag)) {
          return new ActivityPasscodeDisplayOrHideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode_display_or_hide is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/activity_passcode_info_0".equals(tag)) {
          return new ActivityPasscodeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode_info is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/activity_passcode_unlock_record_0".equals(tag)) {
          return new ActivityPasscodeUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode_unlock_record is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/activity_passwordmanager_0".equals(tag)) {
          return new ActivityPasswordmanagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passwordmanager is invalid. Received: " + tag);
      }
      case 178: {
        // As in every case, the view is only handed to the binding constructor after its tag has
        // matched. The constructor therefore never sees a view tagged for a different layout.
        if ("layout/activity_paypal_webview_0".equals(tag)) {
          return new ActivityPaypalWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paypal_webview is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/activity_permission_import_0".equals(tag)) {
          return new ActivityPermissionImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_import is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/activity_permission_import_finish_0".equals(tag)) {
          return new ActivityPermissionImportFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_import_finish is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/activity_permission_import_select_0".equals(tag)) {
          return new ActivityPermissionImportSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_import_select is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/activity_plug_upgrade_0".equals(tag)) {
          return new ActivityPlugUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plug_upgrade is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/activity_plug_upgrade_guide_0".equals(tag)) {
          return new ActivityPlugUpgradeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plug_upgrade_guide is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/activity_point_detail_0".equals(tag)) {
          return new ActivityPointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/activity_point_mall_0".equals(tag)) {
          return new ActivityPointMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_mall is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/activity_power_saver_mode_0".equals(tag)) {
          return new ActivityPowerSaverModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_saver_mode is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/activity_privacy_lock_0".equals(tag)) {
          return new ActivityPrivacyLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_lock is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/activity_problem_0".equals(tag)) {
          return new ActivityProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/activity_purchase_0".equals(tag)) {
          return new ActivityPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/activity_purchase_vip_0".equals(tag)) {
          return new ActivityPurchaseVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_vip is invalid. Received: " + tag);
      }
      case 191: {
        // The tag name is kept exactly as it stands. The check depends only on string equality,
        // not on what the name means.
        if ("layout/activity_pwd_ver_0".equals(tag)) {
          return new ActivityPwdVerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_ver is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/activity_q_r_code_info_0".equals(tag)) {
          return new ActivityQRCodeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_r_code_info is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/activity_q_r_code_unlock_0".equals(tag)) {
          return new ActivityQRCodeUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_r_code_unlock is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/activity_q_r_code_unlock_record_0".equals(tag)) {
          return new ActivityQRCodeUnlockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_r_code_unlock_record is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/activity_query_lock_0".equals(tag)) {
          return new ActivityQueryLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_lock is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/activity_receiver_info_0".equals(tag)) {
          return new ActivityReceiverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receiver_info is invalid. Received: " + tag);
      }
      case 197: {
        // Cases 197 and 198 differ only by the "_success" suffix. The exact match keeps a register
        // view from being bound as register_success and the reverse.
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/activity_register_success_0".equals(tag)) {
          return new ActivityRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/activity_remote_add_card_0".equals(tag)) {
          return new ActivityRemoteAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_add_card is invalid. Received: " + tag);
      }
      // This is the highest ID handled in this block. Any ID above it falls through to the default
      // and returns null.
      case 200: {
        if ("layout/activity_remote_unlock_switch_0".equals(tag)) {
          return new ActivityRemoteUnlockSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_unlock_switch is invalid. Received: " + tag);
      }
      // Any ID outside 151 to 200 returns null without looking at the tag, including zero,
      // negative values and IDs past 200. A null here means this method has no binding for the ID.
      // It does not mean a tag was checked and failed.
      default:
        return null;
    }
  }

}
