package com.quavatec.android.client;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Resolves data-binding layout tags to layout resource ids through the nested lookup table. A tag
 * key found here gives the id that R.layout assigns to that layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout tag keys to layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity 446 matches the number of put calls below, so one put per key. HashMap
     * grows past any capacity, so adding or removing rows stays correct even if this number is not
     * updated. The field is final, but the map it holds is not. Any put made after the static
     * block would change lookups for every caller, because the map is shared through this static
     * field. Each int from R.layout is autoboxed to an Integer when it is stored. HashMap.get
     * returns null for a key that is absent, so a caller has no way to tell an unknown tag from a
     * missing row.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(446);

    static {
      // The JVM runs this static block once, on first use of InnerLayoutIdLookup, and class
      // initialization finishes before any other thread can see sKeys. The map is filled only
      // here, so readers always see the full table. Each key is the resource folder, a slash, the
      // layout file name, then the suffix "_0". For example, "layout/activity_login_0" maps to
      // R.layout.activity_login. The value is always R.layout.<name>, where <name> is the key with
      // the folder prefix and the "_0" suffix removed. A new layout needs a row here in that same
      // shape, or a lookup for its tag returns null. Rows are sorted by name only for reading. A
      // HashMap does not keep or use insertion order. If the same key were put twice, the later
      // put would silently replace the earlier one, so every key must stay unique.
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
      // Screens hold their whole layout name in the key, so a layout file that is renamed needs
      // its key and its R.layout reference changed together. If only one of them changes, either
      // the build fails because the R.layout field no longer exists, or the lookup misses because
      // the key no longer matches the tag.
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
      // From here on the keys are for dialogs, fragments, list items and shared pieces rather than
      // screens. They follow the same folder, name and "_0" rule, and their values are still
      // R.layout ids taken from the same name.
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
      // Fragment layouts use the same key shape as screens. The only thing that keeps two layouts
      // apart is the file name, never the kind of view that inflates it.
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
      // Rows for list items are looked up the same way as full screens. A missing row here makes
      // the lookup for that item's tag return null, just as it would for a screen.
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
      // Layouts that are included inside other layouts still need their own row. Each file is
      // resolved on its own, by its own tag.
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
      // This key and the next one map to the same id, R.layout.layout_radio_register. The file
      // name appears in two resource folders, "layout-zh" and "layout". The folder is part of the
      // key, so each folder's copy needs its own row. Both rows point to the one R.layout field,
      // because R.layout has a single field per layout name whatever the folder. If this row is
      // dropped, a tag from the "layout-zh" copy has no match and get returns null.
      sKeys.put("layout-zh/layout_radio_register_0", R.layout.layout_radio_register);
      // This is the default-folder row for the same layout as the previous line. Removing it
      // leaves tags from the plain "layout" folder unresolved, even though the "layout-zh" row
      // still holds the same id. A qualified folder added for this layout later would need a third
      // row in the same form, with the same R.layout.layout_radio_register value.
      sKeys.put("layout/layout_radio_register_0", R.layout.layout_radio_register);
      sKeys.put("layout/layout_scene_alert_mode_0", R.layout.layout_scene_alert_mode);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_select_country_0", R.layout.layout_select_country);
      sKeys.put("layout/layout_send_passcode_success_0", R.layout.layout_send_passcode_success);
      sKeys.put("layout/layout_thread_fr_0", R.layout.layout_thread_fr);
      sKeys.put("layout/layout_title_open_vip_0", R.layout.layout_title_open_vip);
      sKeys.put("layout/layout_verification_code_0", R.layout.layout_verification_code);
      sKeys.put("layout/layout_video_progress_0", R.layout.layout_video_progress);
      // The rows for dialogs and pop-up windows are ordinary layout rows. Nothing in the key marks
      // how the view is shown, so only the file name has to match.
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
      // This is the last put, which makes 446 rows in all, the same count as the initial capacity
      // above. Any key added after this line must still be unique and must follow the folder, name
      // and "_0" form. Otherwise the lookup for its tag misses, or a duplicate key overwrites an
      // earlier row.
      sKeys.put("layout/workday_item_0", R.layout.workday_item);
    }
  }
}
