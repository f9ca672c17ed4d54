package com.quavatec.android.client;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps internal layout ids to their generated ViewDataBinding implementations, one fixed case per
 * layout. This method covers only ids 301 to 350, and every other id leaves it with null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves a layout id in the range 301 to 350 to the binding for that layout. The id chooses
   * the binding class, and the tag on the root view must match that layout. For example, id 303
   * with tag "layout/fragment_fr_0" gives a FragmentFrBindingImpl. Id 303 with
   * "layout/fragment_fr_period_0" throws. Id 351 returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next. Each block is
    // braced, which keeps any locals local to its case. Any new case must also end in return or
    // throw, or it will run into the following case's tag check.
    switch(internalId) {
      // The ids rise in step with the layout names in alphabetical order, from
      // fragment_cyclic_batch_e_key at 301 to item_group_check at 350. A layout whose name sorts
      // inside this span only fits here if its id does too. The id and the tag string in a case
      // must name the same layout.
      case  301: {
        // The tag must match exactly, including case and the "layout/" prefix and "_0" suffix. A
        // tag with any other prefix or suffix is rejected. The literal is the receiver, so a null
        // or non-String tag gives false and reaches the throw below instead of failing inside
        // equals.
        if ("layout/fragment_cyclic_batch_e_key_0".equals(tag)) {
          // The component and view are passed through as given. Building the binding object is
          // left entirely to the chosen implementation class.
          return new FragmentCyclicBatchEKeyBindingImpl(component, view);
        }
        // A known id with a mismatched tag is treated as a caller error, not as "unknown". The tag
        // goes through string concatenation, so a null tag shows as "Received: null" and any other
        // object shows its toString().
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
      // This tag differs from the one in case 323 only by "_old". Because the match is exact,
      // neither layout's tag is accepted for the other's id.
      case  324: {
        if ("layout/fragment_sendpassword_old_0".equals(tag)) {
          return new FragmentSendpasswordOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sendpassword_old is invalid. Received: " + tag);
      }
      // This tag shares its start with "layout/fragment_sendpassword_0" but is still a separate
      // string, so only this exact value builds FragmentSendpasswordforthreeBindingImpl.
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
      // From here the names leave the "fragment_" group. Ids still follow alphabetical order, with
      // gateway_item and the gen_passcode layouts before the item_ layouts.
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
      // "layout/gen_passcode_layout_0" and "layout/gen_passcode_0" in case 329 are different tags.
      // A view tagged for either layout fails the check under the other id.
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
      // Cases 303 to 306 share the "fragment_fr" stem. A view inflated from one of these layouts
      // must be passed with its own id. Otherwise the tag check throws even though the layouts are
      // closely related.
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
    // Any id outside 301 to 350 drops out of the switch and returns null. So null means "not
    // handled here", which callers can tell apart from a handled id whose tag is wrong, because
    // that case throws.
    return null;
  }

}
