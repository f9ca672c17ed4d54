/*
 * Describes one entry of a module list as an integer module id plus the text and icon resource ids
 * looked up for it. The constructor takes one of the MODULE_ constants, stores it, and resolves
 * both resource ids once through a switch. The getters then return those stored values unchanged,
 * so an item never changes after it is created.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.R;

public class ModuleItem {

    /**
     * Module ids accepted by the constructor, each with its own case in the switch below. The
     * values have gaps, so code must compare against the constants rather than loop over a range.
     */
    public static final int MODULE_FR_MANAGE = 6;
    public static final int MODULE_IC_MANAGE = 5;
    public static final int MODULE_KEY_MANAGE = 3;
    public static final int MODULE_PASSCODE_MANAGE = 4;
    public static final int MODULE_WRIST_MANAGE = 7;
    public static final int MODULE_UNLOCK_RECORD = 8;
    public static final int MODULE_SETTING = 9;
    public static final int MODULE_STAFF_MANAGE = 10;
    public static final int MODULE_ATTENDANCE = 11;
    public static final int MODULE_GET_SINGLE_PASSCODE = 12;
    public static final int MODULE_APART_ASSISTANT = 13;
    public static final int MODULE_AUTH_ADMIN = 14;
    public static final int MODULE_FE_MANAGE = 16;
    public static final int MODULE_KEY_FOB = 17;
    public static final int MODULE_QR_CODE = 18;
    public static final int MODULE_FACE = 19;
    public static final int MODULE_CAT_EYE = 20;
    public static final int MODULE_PALM_VEIN = 21;
    /**
     * String constant whose value is module_id; unlike the numeric constants it is not a case of
     * the switch below.
     */
    public static final String MODULE_ID = "module_id";

    /**
     * Resource ids resolved by the constructor, or -1 when the module id has no case; category_Id
     * keeps the id exactly as it was passed in.
     */
    private int img_Id;
    private int string_Id;
    private int category_Id;

    public ModuleItem(int categoryId) {
        category_Id = categoryId;

        int strId;
        int imgId;
        // Both ids come from R.string, including the icon id, so get_img_Id hands back a string
        // resource id. Example: MODULE_KEY_MANAGE (3) yields words_key_manage and icon_key_manage.
        switch (categoryId) {
            case MODULE_WRIST_MANAGE:
                strId = R.string.words_wrist_manage;
                imgId = R.string.icon_wrist_manage;
                break;
            case MODULE_IC_MANAGE:
                strId = R.string.words_ic_manage;
                imgId = R.string.icon_ic;
                break;
            case MODULE_SETTING:
                strId = R.string.words_setting;
                imgId = R.string.icon_setting;
                break;
            case MODULE_PASSCODE_MANAGE:
                strId = R.string.words_passwodmanager;
                imgId = R.string.icon_passcode_manage;
                break;
            case MODULE_KEY_MANAGE:
                strId = R.string.words_key_manage;
                imgId = R.string.icon_key_manage;
                break;
            case MODULE_FR_MANAGE:
                strId = R.string.words_fr_manage;
                imgId = R.string.icon_fr_manage;
                break;
            case MODULE_UNLOCK_RECORD:
                strId = R.string.words_operator_record;
                imgId = R.string.icon_record;
                break;
            case MODULE_STAFF_MANAGE:
                strId = R.string.words_staff;
                imgId = R.string.icon_staff_manage;
                break;
            case MODULE_ATTENDANCE:
                strId = R.string.words_attendance;
                imgId = R.string.icon_attendance;
                break;
            case MODULE_GET_SINGLE_PASSCODE:
                strId = R.string.words_single_passcode;
                imgId = R.string.icon_single_passcode;
                break;
            case MODULE_APART_ASSISTANT:
                strId = R.string.words_apart_manage;
                imgId = R.string.icon_apart_manage;
                break;
            case MODULE_AUTH_ADMIN:
                strId = R.string.auth_admin;
                imgId = R.string.icon_auth_admin;
                break;
            case MODULE_FE_MANAGE:
                strId = R.string.finger_vein;
                imgId = R.string.icon_finger_vein;
                break;
            case MODULE_KEY_FOB:
                strId = R.string.wireless_key_fob;
                imgId = R.string.icon_tab_key_fob;
                break;
            case MODULE_QR_CODE:
                strId = R.string.words_qr_code;
                imgId = R.string.icon_unlock_code;
                break;
            case MODULE_FACE:
                strId = R.string.face;
                imgId = R.string.icon_face_module;
                break;
            case MODULE_CAT_EYE:
                strId = R.string.cat_eye;
                imgId = R.string.icon_cat_eye;
                break;
            case MODULE_PALM_VEIN:
                strId = R.string.palm_vein;
                imgId = R.string.icon_fun_palm_vein;
                break;
            // Any id without a case, for example 15, 1 or a negative number, leaves both ids at
            // -1. The constructor does not throw, so the caller learns of an unknown id only from
            // these -1 values.
            default:
                strId = -1;
                imgId = -1;
        }
        // Assigned once after the switch, so every path, default included, sets both fields before
        // the constructor returns.
        string_Id = strId;
        img_Id = imgId;
    }

    public int get_img_Id() {
        return img_Id;
    }

    public int getString_Id() {
        return string_Id;
    }

    /**
     * Returns the id exactly as given to the constructor, even when it matched no case.
     */
    public int getCategory_Id() {
        return category_Id;
    }


}
