package com.quavatec.android.client;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Data binder mapper that maps layout ids to their generated binding implementations,
 * validating the supplied tag and returning null for unknown ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps an internal layout id in the range 101 to 150 to a new binding object for the given
     * view. The id selects the binding class, and the tag must then equal the one tag that id
     * accepts. This keeps a view inflated from another layout from being wrapped in the wrong
     * binding class. A known id with a non-matching tag throws, while an id outside the range
     * returns null. bindingComponent and view are passed unchanged to the binding constructor.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
            View view, int internalId, Object tag) {
        // Every case either returns or throws, so no case can fall through into the next and no
        // break is needed. Only ids without a case leave the switch.
        switch(internalId) {
            // The ids run from 101 to 150 with no gaps, and the layout names follow alphabetical
            // order across them, from activity_fr_cyclic_date at 101 to
            // activity_modify_cyclic_ic_period at 150. Within each case, the id, the tag string
            // and the binding class must agree with one another. Nothing here cross-checks them,
            // so a mismatched entry would build the wrong binding or reject every view.
            case  101: {
                // The constant is the receiver of equals, so a null tag gives false instead of a
                // NullPointerException and ends in the throw below, with the message reading
                // "Received: null". Because tag is an Object, a non-String tag with the same text
                // also fails the match. The match is exact: same case, the same "layout/" prefix
                // and the same "_0" suffix.
                if ("layout/activity_fr_cyclic_date_0".equals(tag)) {
                    // A new binding object is built on every call and nothing is cached here.
                    // Passing the same view twice yields two distinct binding objects.
                    return new ActivityFrCyclicDateBindingImpl(bindingComponent, view);
                }
                // The message names the layout this id expects together with the tag actually
                // received. For example, passing id 101 with a view tagged
                // "layout/activity_frinfo_0" reports activity_fr_cyclic_date as expected and shows
                // the frinfo tag as received. That points to an id and view that do not belong
                // together, not to a malformed tag.
                throw new IllegalArgumentException("The tag for activity_fr_cyclic_date is invalid. Received: " + tag);
            }
            case  102: {
                if ("layout/activity_frinfo_0".equals(tag)) {
                    return new ActivityFrinfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_frinfo is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/activity_frunlock_record_0".equals(tag)) {
                    return new ActivityFrunlockRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_frunlock_record is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/activity_frver_0".equals(tag)) {
                    return new ActivityFrverBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_frver is invalid. Received: " + tag);
            }
            case  105: {
                if ("layout/activity_g2_guide_0".equals(tag)) {
                    return new ActivityG2GuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_g2_guide is invalid. Received: " + tag);
            }
            case  106: {
                if ("layout/activity_g2_instruction_0".equals(tag)) {
                    return new ActivityG2InstructionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_g2_instruction is invalid. Received: " + tag);
            }
            case  107: {
                if ("layout/activity_g3_gateway_guide_0".equals(tag)) {
                    // The g3 and g4 gateway guides sit at 107 and 108, ahead of the other gateway
                    // layouts at 109 to 113, because "g3" and "g4" sort before "gateway".
                    return new ActivityG3GatewayGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_g3_gateway_guide is invalid. Received: " + tag);
            }
            case  108: {
                if ("layout/activity_g4_gateway_guide_0".equals(tag)) {
                    return new ActivityG4GatewayGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_g4_gateway_guide is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/activity_gateway_add_success_0".equals(tag)) {
                    return new ActivityGatewayAddSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gateway_add_success is invalid. Received: " + tag);
            }
            case  110: {
                if ("layout/activity_gateway_binded_lock_0".equals(tag)) {
                    return new ActivityGatewayBindedLockBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gateway_binded_lock is invalid. Received: " + tag);
            }
            case  111: {
                if ("layout/activity_gateway_detail_0".equals(tag)) {
                    return new ActivityGatewayDetailBindingImpl(bindingComponent, view);
                }
                // activity_lock_firmwire_update and activity_lock_firmwire_update2 are separate
                // layouts with separate binding classes. The "2" comes before "_0", so the two
                // tags differ: id 133 never accepts the update2 view, and id 134 never accepts the
                // plain one. The spelling "firmwire" must stay as it is in the tag, since the
                // comparison is exact.
                throw new IllegalArgumentException("The tag for activity_gateway_detail is invalid. Received: " + tag);
            }
            case  112: {
                if ("layout/activity_gateway_guide_0".equals(tag)) {
                    return new ActivityGatewayGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gateway_guide is invalid. Received: " + tag);
            }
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
            case  116: {
                if ("layout/activity_group_lock_list_0".equals(tag)) {
                    return new ActivityGroupLockListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_lock_list is invalid. Received: " + tag);
            }
            case  117: {
                if ("layout/activity_group_lock_manage_0".equals(tag)) {
                    return new ActivityGroupLockManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_lock_manage is invalid. Received: " + tag);
            }
            case  118: {
                if ("layout/activity_hide_invalid_access_0".equals(tag)) {
                    return new ActivityHideInvalidAccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hide_invalid_access is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/activity_holiday_0".equals(tag)) {
                    return new ActivityHolidayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_holiday is invalid. Received: " + tag);
            }
            case  120: {
                if ("layout/activity_hotel_info_0".equals(tag)) {
                    return new ActivityHotelInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_hotel_info is invalid. Received: " + tag);
            }
            case  121: {
                if ("layout/activity_icinfo_0".equals(tag)) {
                    return new ActivityIcinfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_icinfo is invalid. Received: " + tag);
            }
            case  122: {
                if ("layout/activity_icunlock_record_0".equals(tag)) {
                    return new ActivityIcunlockRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_icunlock_record is invalid. Received: " + tag);
            }
            case  123: {
                if ("layout/activity_image_choose_add_pic_0".equals(tag)) {
                    return new ActivityImageChooseAddPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_choose_add_pic is invalid. Received: " + tag);
            }
            case  124: {
                if ("layout/activity_image_choose_show_pic_0".equals(tag)) {
                    return new ActivityImageChooseShowPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_choose_show_pic is invalid. Received: " + tag);
            }
            case  125: {
                if ("layout/activity_image_show_pic_0".equals(tag)) {
                    return new ActivityImageShowPicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_show_pic is invalid. Received: " + tag);
            }
            case  126: {
                if ("layout/activity_insurance_0".equals(tag)) {
                    return new ActivityInsuranceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
            }
            case  127: {
                if ("layout/activity_key_fob_unlock_record_0".equals(tag)) {
                    return new ActivityKeyFobUnlockRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_fob_unlock_record is invalid. Received: " + tag);
            }
            case  128: {
                if ("layout/activity_key_fob_update_0".equals(tag)) {
                    return new ActivityKeyFobUpdateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_fob_update is invalid. Received: " + tag);
            }
            case  129: {
                if ("layout/activity_key_fob_upgrade_guide_0".equals(tag)) {
                    return new ActivityKeyFobUpgradeGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_fob_upgrade_guide is invalid. Received: " + tag);
            }
            case  130: {
                if ("layout/activity_key_info_0".equals(tag)) {
                    return new ActivityKeyInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_key_info is invalid. Received: " + tag);
            }
            case  131: {
                if ("layout/activity_loading_0".equals(tag)) {
                    return new ActivityLoadingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
            }
            case  132: {
                if ("layout/activity_lock_audio_0".equals(tag)) {
                    return new ActivityLockAudioBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_audio is invalid. Received: " + tag);
            }
            case  133: {
                if ("layout/activity_lock_firmwire_update_0".equals(tag)) {
                    return new ActivityLockFirmwireUpdateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_firmwire_update is invalid. Received: " + tag);
            }
            case  134: {
                if ("layout/activity_lock_firmwire_update2_0".equals(tag)) {
                    return new ActivityLockFirmwireUpdate2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_firmwire_update2 is invalid. Received: " + tag);
            }
            case  135: {
                if ("layout/activity_lock_info_0".equals(tag)) {
                    return new ActivityLockInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_info is invalid. Received: " + tag);
            }
            case  136: {
                if ("layout/activity_lock_screen_0".equals(tag)) {
                    return new ActivityLockScreenBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
            }
            case  137: {
                if ("layout/activity_lock_sound_0".equals(tag)) {
                    return new ActivityLockSoundBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_sound is invalid. Received: " + tag);
            }
            case  138: {
                if ("layout/activity_lock_user_manage_0".equals(tag)) {
                    return new ActivityLockUserManageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_user_manage is invalid. Received: " + tag);
            }
            case  139: {
                if ("layout/activity_lock_user_search_0".equals(tag)) {
                    return new ActivityLockUserSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_user_search is invalid. Received: " + tag);
            }
            case  140: {
                if ("layout/activity_lock_valid_user_0".equals(tag)) {
                    return new ActivityLockValidUserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lock_valid_user is invalid. Received: " + tag);
            }
            case  141: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  142: {
                if ("layout/activity_loop_date_0".equals(tag)) {
                    return new ActivityLoopDateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_loop_date is invalid. Received: " + tag);
            }
            case  143: {
                if ("layout/activity_low_battery_alert_0".equals(tag)) {
                    return new ActivityLowBatteryAlertBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_low_battery_alert is invalid. Received: " + tag);
            }
            case  144: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  145: {
                if ("layout/activity_mall_0".equals(tag)) {
                    return new ActivityMallBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
            }
            case  146: {
                if ("layout/activity_modify_account_0".equals(tag)) {
                    return new ActivityModifyAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_account is invalid. Received: " + tag);
            }
            case  147: {
                if ("layout/activity_modify_account_password_verify_0".equals(tag)) {
                    return new ActivityModifyAccountPasswordVerifyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_account_password_verify is invalid. Received: " + tag);
            }
            case  148: {
                if ("layout/activity_modify_auto_lock_time_0".equals(tag)) {
                    return new ActivityModifyAutoLockTimeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_auto_lock_time is invalid. Received: " + tag);
            }
            case  149: {
                if ("layout/activity_modify_cyclic_fr_period_0".equals(tag)) {
                    return new ActivityModifyCyclicFrPeriodBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_cyclic_fr_period is invalid. Received: " + tag);
            }
            case  150: {
                if ("layout/activity_modify_cyclic_ic_period_0".equals(tag)) {
                    return new ActivityModifyCyclicIcPeriodBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_cyclic_ic_period is invalid. Received: " + tag);
            }
        }
        // Only ids outside 101 to 150 reach this line. The tag is never examined on this path, so
        // an unknown id with any tag, including null, returns null rather than throwing. Callers
        // therefore see two different outcomes: null for an unknown id, and
        // IllegalArgumentException for a known id with a wrong tag.
        return null;
    }
}
