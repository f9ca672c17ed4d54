/*
 * Holds the editable lists of email addresses and mobile numbers for a family alert setting and
 * checks them before they are saved. The screen seeds the lists through updateEmails and
 * updateMobiles, adds blank entries at the top, and removes or reads entries by position. Before
 * saving, isValidData rejects any entry flagged as bad, and getValidEmails and getValidMobiles
 * drop entries whose text is empty. The limit of three entries per list is enforced only through
 * the add-icon checks. loadData does nothing, so the lists hold only what these methods put in.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.EmailObj;
import com.quavatec.android.client.model.MobileObj;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class FamilyAlertModeViewModel extends BaseViewModel {

    /**
     * The email and mobile lists below are observable, so adding or removing an entry notifies any
     * data-bound list that observes them.
     */
    public ObservableList<EmailObj> emails = new ObservableArrayList<>();
    public ObservableList<MobileObj> mobiles = new ObservableArrayList<>();

    private boolean[] badEmailFlags = new boolean[3];
    private boolean[] mobileFlags = new boolean[3];

    public FamilyAlertModeViewModel(Application application) {
        super(application);
    }

    /**
     * The add icon is shown while fewer than three emails are present; at three it is hidden,
     * which is what keeps the user from adding a fourth.
     */
    public boolean showAddEmailIcon() {
        return emails.size() < 3;
    }

    public boolean showAddMobileIcon() {
        return mobiles.size() < 3;
    }

    @Override
    public void loadData(boolean b) {

    }

    /**
     * Appends to whatever is already held rather than replacing it, so calling this twice with the
     * same list duplicates its entries; a null list is ignored.
     */
    public void updateEmails(List<EmailObj> list) {
        if (list != null) {
            emails.addAll(list);
        }
    }

    public void updateMobiles(List<MobileObj> list) {
        if (list != null) {
            mobiles.addAll(list);
        }
    }

    public void addEmail() {
        // New entries go to position 0, so a blank entry appears at the top and the positions of
        // all existing entries shift up by one.
        emails.add(0, new EmailObj());
    }

    public void addMobile() {
        MobileObj mobileObj = new MobileObj();
        // Uses the stored area code when one is saved, and otherwise falls back to the default
        // area code resource.
        String areaCode = (String) SPUtils.get("area_code", ResGetUtils.getString(R.string.default_area_code));
        mobileObj.setCountryCode(areaCode);
        mobiles.add(0, mobileObj);
    }

    public void removeEmail(int position) {
        emails.remove(position);
    }

    public void removeMobile(int position) {
        mobiles.remove(position);
    }

    public EmailObj getEmail(int position) {
        return emails.get(position);
    }

    public MobileObj getMobile(int position) {
        return mobiles.get(position);
    }

    /**
     * Blank rows are dropped here, so an added entry that was never filled in is not passed on.
     */
    public List<EmailObj> getValidEmails() {
        List<EmailObj> list = new ArrayList<>();
        if (emails != null) {
            for (EmailObj e : emails) {
                if (!TextUtils.isEmpty(e.getEmail())) {
                    list.add(e);
                }
            }
        }
        return list;
    }

    public List<MobileObj> getValidMobiles() {
        List<MobileObj> list = new ArrayList<>();
        if (mobiles != null) {
            for (MobileObj m : mobiles) {
                if (!TextUtils.isEmpty(m.getMobile())) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    /**
     * Stops at the first bad email, or if all emails pass, at the first bad mobile; only one
     * message is shown, and emails are checked before mobiles.
     */
    public boolean isValidData() {
        for (EmailObj email : emails) {
            if (email.isBadEmail()) {
                CommonUtils.showLongMessage(R.string.bad_email);
                return false;
            }
        }
        for (MobileObj mobile : mobiles) {
            if (mobile.isBadMobile()) {
                CommonUtils.showLongMessage(R.string.bad_phone);
                return false;
            }
        }
        return true;
    }

    public boolean isEmptyEmail() {
        return emails == null || emails.size() == 0;
    }

    public boolean isEmptyMobile() {
        return mobiles == null || mobiles.size() == 0;
    }
}
