/*
 * Describes one entry in a list of share targets. The constructor takes a category constant and
 * looks up the matching string resource and mipmap icon, so a caller only needs the category
 * number to get a label and an image. The getters then expose the category with its two resource
 * ids, and nothing changes after construction.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.R;

public class ShareItem {
    /**
     * 微信
     */
    public static final int WECHAT = 1;
    /**
     * 短信
     */
    public static final int MSG = 2;
    /**
     * 邮箱
     */
    public static final int EMAIL = 3;
    /**
     * Messenger
     */
    public static final int MESSENGER = 4;
    /**
     * whatsApp
     */
    public static final int WHATSAPP = 5;
    /**
     * Line
     */
    public static final int LINE = 6;
    /**
     * Kakao
     */
    public static final int KAKAO = 7;
    /**
     * 更多
     */
    public static final int MORE = 8;

    /**
     * img_Id and string_Id hold R resource ids chosen in the constructor; category_Id keeps the
     * constant exactly as passed in.
     */
    private int img_Id;
    private int string_Id;
    private int category_Id;

    public static final String MODULE_ID = "module_id";

    /**
     * Any category outside 1 to 8 leaves both resource ids at -1, which is not a usable resource
     * id, so callers must check for it before loading. For example, new ShareItem(9) gives
     * string_Id -1 and img_Id -1, while getCategory_Id still returns 9.
     */
    public ShareItem(int category_Id) {
        this.category_Id = category_Id;
        switch (category_Id) {
            case WECHAT:
                string_Id = R.string.share_wechat;
                img_Id = R.mipmap.ic_wechat;
                break;
            case MSG:
                string_Id = R.string.share_message;
                img_Id = R.mipmap.ic_duanxin;
                break;
            case EMAIL:
                string_Id = R.string.youjian;
                img_Id = R.mipmap.icon_email;
                break;
            case MESSENGER:
                string_Id = R.string.words_messenger;
                img_Id = R.mipmap.icon_messenger;
                break;
            case WHATSAPP:
                string_Id = R.string.words_whatsapp;
                img_Id = R.mipmap.icon_whatsapp;
                break;
            case LINE:
                string_Id = R.string.line;
                img_Id = R.mipmap.ic_line;
                break;
            case KAKAO:
                string_Id = R.string.kakao;
                img_Id = R.mipmap.ic_kakao;
                break;
            case MORE:
                string_Id = R.string.more;
                img_Id = R.mipmap.ic_more;
                break;
            default:
                string_Id = -1;
                img_Id = -1;
        }
    }

    public int get_img_Id() {
        return img_Id;
    }

    public int getString_Id() {
        return string_Id;
    }

    public int getCategory_Id() {
        return category_Id;
    }
}
