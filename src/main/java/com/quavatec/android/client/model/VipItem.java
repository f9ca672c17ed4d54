/*
 * Describes one VIP feature entry for display, identified by one of the TYPE_ constants from 1 to
 * 10. The constructor turns the type into a drawable resource id and a localized title through
 * ResGetUtils, so each instance fixes its icon and title when it is created.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.ResGetUtils;

public class VipItem {
    public static final int TYPE_SMS = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_AUTH_ADMIN = 3;
    public static final int TYPE_GROUP = 4;
    public static final int TYPE_BATCH_SEND_EKEY = 5;
    /**
     * 标记房态
     */
    public static final int TYPE_MARK_ROOM_STATUS = 6;
    /**
     * 发卡工具
     */
    public static final int TYPE_CARD_ISSUING_TOOL = 7;

    public static final int TYPE_SCENE_MESSAGE_PUSH = 8;
    //一键开锁
    public static final int TYPE_ONE_KEY_UNLOCK = 9;
    public static final int TYPE_PASSAGE_MODE = 10;

    private int type;


    private int iconId;
    private String title;

    /**
     * A type outside 1 to 10 matches no case, leaving iconId at 0 and title at null. For example,
     * new VipItem(TYPE_GROUP), which is 4, gets ic_vip_group and the words_manage_group string.
     */
    public VipItem(int type){
        this.type = type;
        switch (type){
            case TYPE_SMS:
                iconId = R.drawable.ic_vip_sms;
                // Each title is resolved once here and stored as a String, so a later change of
                // app language does not alter an existing item's title.
                title = ResGetUtils.getString(R.string.sms_template);
                break;
            case TYPE_EMAIL:
                iconId = R.drawable.ic_vip_email;
                title = ResGetUtils.getString(R.string.email_template);
                break;
            case TYPE_AUTH_ADMIN:
                iconId = R.drawable.ic_vip_auth_admin;
                title = ResGetUtils.getString(R.string.auth_admin);
                break;
            case TYPE_GROUP:
                iconId = R.drawable.ic_vip_group;
                title = ResGetUtils.getString(R.string.words_manage_group);
                break;
            case TYPE_BATCH_SEND_EKEY:
                iconId = R.drawable.ic_vip_send_ekey;
                title = ResGetUtils.getString(R.string.batch_send_ekey);
                break;
            case TYPE_MARK_ROOM_STATUS:
                iconId = R.drawable.ic_mark_room_status;
                title = ResGetUtils.getString(R.string.mark_room_status);
                break;
            case TYPE_CARD_ISSUING_TOOL:
                iconId = R.drawable.ic_card_issuing_tool;
                title = ResGetUtils.getString(R.string.card_issuing_tool);
                break;
            case TYPE_SCENE_MESSAGE_PUSH:
                iconId = R.drawable.ic_vip_push;
                title = ResGetUtils.getString(R.string.scene_message_push);
                break;
            case TYPE_ONE_KEY_UNLOCK:
                iconId = R.drawable.ic_vip_one_key_unlock;
                title = ResGetUtils.getString(R.string.vip_unlock_all);
                break;
            case TYPE_PASSAGE_MODE:
                iconId = R.drawable.ic_vip_passage_mode;
                title = ResGetUtils.getString(R.string.passage_mode);
                break;
        }
    }

    public int getType() {
        return type;
    }

    /**
     * setType does not recompute iconId or title, so they keep the values chosen for the type
     * given to the constructor.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
