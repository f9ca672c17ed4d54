package com.quavatec.android.client;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and its view onto the binding implementation for that layout. The method shown
 * covers fifty consecutive ids, 351 to 400, with one case per item layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs 351 to 400 to their generated binding implementations,
   * validating the layout tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id alone picks the binding class, and the tag only confirms that choice. Each case
    // either returns or throws, so no break is needed and no case can fall through into the next
    // one.
    switch(internalId) {
      // Cases run in alphabetical order of layout name, from item_holiday at 351 to
      // item_wireless_key_fob at 400. Within a case, the label, the tag string, the name in the
      // message and the binding class must all refer to the same layout. Changing one without the
      // others either builds the wrong class for an id or throws for a view that carries a correct
      // tag.
      case  351: {
        // The literal sits on the left of equals, so a view with no tag gives false rather than a
        // NullPointerException and reaches the throw below, whose message then ends in "Received:
        // null". Only this exact string, including the layout/ prefix and the _0 suffix, is
        // accepted; the same layout name with any other prefix or suffix also throws. Every case
        // below repeats this check-then-throw pattern.
        if ("layout/item_holiday_0".equals(tag)) {
          return new ItemHolidayBindingImpl(component, view);
        }
        // Throwing here stops a binding class from being built over a view tree whose tag names a
        // different layout. The received tag goes into the message, so a mismatched or missing tag
        // can be read straight from the stack trace.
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
        // The comparison is exact and case-sensitive, so the tag must keep the recommand spelling
        // used by the layout name and the binding class. A corrected spelling in only one place
        // makes every view of this layout throw.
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
        // As with the other tags, volumn must be spelled exactly as in the layout name for the
        // match to succeed.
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
      // This is the highest id handled here. Any id above 400 reaches the null return at the end
      // of the method.
      case  400: {
        if ("layout/item_wireless_key_fob_0".equals(tag)) {
          return new ItemWirelessKeyFobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wireless_key_fob is invalid. Received: " + tag);
      }
    }
    // An id outside 351 to 400 falls out of the switch and yields null instead of an exception. A
    // null result therefore means only that this method does not handle the id, while a handled id
    // with the wrong tag always throws, so the two outcomes can be told apart.
    return null;
  }
}
