package com.quavatec.android.client.model;

import com.quavatec.android.client.R;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ResGetUtils;

/**
 * A user of a lock (eKey, passcode, card, fingerprint, ...) that can be picked as a family member;
 * type is the unlock mode.
 */
public class LockUserObj {
    private int accessId;
    private int type;
    private String username;
    private String headUrl;
    private long startDate;
    private long endDate;

    public int getAccessId() {
        return accessId;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getUnlockModeText() {
        return SceneRemindUtil.getUnlockModeText(type);
    }

    public String getValidityPeriodText() {
        if (startDate == 0 && endDate == 0) {
            return ResGetUtils.getString(R.string.words_perminate);
        }
        return DateUtil.getyyMMddHHmm(startDate) + " - " + DateUtil.getyyMMddHHmm(endDate);
    }
}
