package com.quavatec.android.client;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled by this
   * mapper. Internal ids must therefore start at 1. The initial capacity of 445 matches the
   * highest case number in the helper below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(445);

  /**
   * Maps internal ids 401 to 445 to their binding classes. Ids in this block that have no case
   * return null. The tag must match the expected resource name exactly. Otherwise it throws
   * IllegalArgumentException, because the id is known but the view came from different layout
   * content.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  401: {
        // The literal comes first in equals, so a null tag gives false here rather than a
        // NullPointerException.
        if ("layout/item_wireless_keyboard_0".equals(tag)) {
          return new ItemWirelessKeyboardBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error rather than null. Returning null would let
        // the caller treat a real layout as unhandled.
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
        // Both tags share internal id 418, and only the tag string decides which class is built. A
        // view inflated from the zh configuration gets LayoutRadioRegisterBindingZhImpl, any other
        // gets LayoutRadioRegisterBindingImpl. A variant added under another qualifier needs its
        // own check here, or it throws below.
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
    // Reached only for an id in the 401 to 450 block that has no case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // The incoming layoutId is translated to the internal numbering first. All dispatch below uses
    // that internal id, never the raw layoutId.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips all binding and returns null, so the caller gets no binding for this
    // layout from this mapper and can try another one.
    if(localizedLayoutId > 0) {
      // The tag names the exact layout resource and configuration the view came from. Without it
      // the right Impl class cannot be picked, so this throws instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        // RuntimeException is unchecked, so it propagates out of getDataBinder without any
        // declaration.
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
        // Ids 401 to 450 land here, for example (418 - 1) / 50 = 8 and (445 - 1) / 50 = 8. A new
        // id above 450 gives block 9, which has no case, so it falls through and returns null.
        case 8 : {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup. For a known layout
   * the first view must still carry a tag, otherwise it throws. After that check it always returns
   * null, since no case builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. A null tag or an unknown tag gives 0, the
   * same "not handled" value used by the lookup above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so the null check must come before unboxing. Returning tmpVal
    // directly when the key is missing would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns whatever InnerBrLookup holds for localId, with no fallback or validation.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on. Layouts from those modules are resolved
   * by their own mappers, not by this class. The list capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call builds new mapper instances; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.rvmvvmlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class. Java runs its initializer only on first access, so the map is created
   * when getLayoutId first reads it, not when DataBinderMapperImpl loads. The capacity of 446 is
   * just above the 445 internal ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(446);
  }
}
