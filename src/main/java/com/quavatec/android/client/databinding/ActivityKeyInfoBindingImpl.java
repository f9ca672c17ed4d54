/*
 * Copies a UserEkeyManager's values into the key-info screen. setKeyInfo stores the object, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the getters and writes four
 * checkbox states, four texts and the ID row's visibility, all under the mask 0x3. The constructor
 * maps 28 views, passes the named ones to the superclass, keeps the four bound text views
 * privately, and calls invalidateAll so a first pass runs with bit 0x2. mDirtyFlags is the state
 * shared by these methods, and every read or write of it holds the object's lock.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.UserEkeyManager;
import com.quavatec.android.client.utils.DateUtil;

public class ActivityKeyInfoBindingImpl extends ActivityKeyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 27 belong to views reached only by id. Slots 1 to 9 are not listed here, and
        // each is a view whose value executeBindings sets.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.rl_name, 11);
        sViewsWithIds.put(R.id.rl_validity, 12);
        sViewsWithIds.put(R.id.text_validity, 13);
        sViewsWithIds.put(R.id.ll_cyclic_content, 14);
        sViewsWithIds.put(R.id.tv_valid_time, 15);
        sViewsWithIds.put(R.id.tv_valid_day, 16);
        sViewsWithIds.put(R.id.sender_name, 17);
        sViewsWithIds.put(R.id.cl_right_limited, 18);
        sViewsWithIds.put(R.id.tv_right_limited, 19);
        sViewsWithIds.put(R.id.rl_remote_unlock, 20);
        sViewsWithIds.put(R.id.tv_remote, 21);
        sViewsWithIds.put(R.id.cl_face_auth, 22);
        sViewsWithIds.put(R.id.tv_face_auth, 23);
        sViewsWithIds.put(R.id.cl_cat_eye, 24);
        sViewsWithIds.put(R.id.tv_cat_eye, 25);
        sViewsWithIds.put(R.id.rl_record, 26);
        sViewsWithIds.put(R.id.delete, 27);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Kept private because executeBindings is the only code that writes to them.
     */
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView idNumberText;
    @NonNull
    private final TextView userIdText;
    @NonNull
    private final TextView validDateText;

    public ActivityKeyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityKeyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, cbCatEye takes slot 9 and
        // cbRightLimited takes slot 6, so reordering same-typed arguments would swap which
        // checkbox shows which value.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[6]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (bindings[10] != null) ? ToolbarBinding.bind((View) bindings[10]) : null
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        // Tags are cleared on every view that executeBindings writes, as well as on the root.
        this.cbCatEye.setTag(null);
        this.cbFaceAuth.setTag(null);
        this.cbRemoteUnlock.setTag(null);
        this.cbRightLimited.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.idNumberText = (TextView) bindings[3];
        this.idNumberText.setTag(null);
        this.userIdText = (TextView) bindings[4];
        this.userIdText.setTag(null);
        this.validDateText = (TextView) bindings[5];
        this.validDateText.setTag(null);
        this.rlId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. It lies inside the 0x3 mask, so a full refresh runs even when
                // no keyInfo has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the generated id of the keyInfo variable
        if (47 == variableId) {
            setKeyInfo((UserEkeyManager) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyInfo(@Nullable UserEkeyManager KeyInfo) {
        // The field is written before the flag, so a pass that reads the flags and then mKeyInfo
        // sees the new object.
        this.mKeyInfo = KeyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(47) alerts observers of keyInfo; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero local fields, so there are no
        // observed fields whose changes need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A setKeyInfo that arrives during the
            // pass therefore sets fresh bits and causes another pass, instead of having its bits
            // wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when keyInfo is null: unchecked boxes, null
        // texts and a GONE ID row.
        String keyInfoKeyname = null;
        UserEkeyManager keyInfo = mKeyInfo;
        boolean keyInfoIsRightLimitedOn = false;
        int keyInfoIsCameraEnable = 0;
        String keyInfoUserId = null;
        long keyInfoSendDate = 0;
        boolean keyInfoIsFaceAuth = false;
        String keyInfoGetYyMMddHHmmKeyInfoSendDate = null;
        int keyInfoIsFaceAuthViewVISIBLEViewGONE = 0;
        int keyInfoIsRemoteUnlock = 0;
        String keyInfoIdNumber = null;
        boolean keyInfoIsCameraEnable1 = false;
        boolean keyInfoIsRemoteUnlock1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (keyInfo != null) {
                    // read keyInfo.keyname
                    keyInfoKeyname = keyInfo.getKeyname();
                    // read keyInfo.isRightLimitedOn
                    keyInfoIsRightLimitedOn = keyInfo.isRightLimitedOn();
                    // read keyInfo.isCameraEnable
                    keyInfoIsCameraEnable = keyInfo.getIsCameraEnable();
                    // read keyInfo.userId
                    keyInfoUserId = keyInfo.getUserId();
                    // read keyInfo.sendDate
                    keyInfoSendDate = keyInfo.getSendDate();
                    // read keyInfo.isFaceAuth
                    keyInfoIsFaceAuth = keyInfo.isFaceAuth();
                    // read keyInfo.isRemoteUnlock
                    keyInfoIsRemoteUnlock = keyInfo.getIsRemoteUnlock();
                    // read keyInfo.idNumber
                    keyInfoIdNumber = keyInfo.getIdNumber();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records which branch of the visibility expression applies: 0x8 when face auth is
                // on, 0x4 otherwise.
                dirtyFlags |= keyInfoIsFaceAuth ? 0x8L : 0x4L;
            }

                if (keyInfo != null) {
                    // read (keyInfo.isCameraEnable) == (1)
                    keyInfoIsCameraEnable1 = (keyInfoIsCameraEnable) == (1);
                }

                // read DateUtil.getyyMMddHHmm(keyInfo.sendDate)
                keyInfoGetYyMMddHHmmKeyInfoSendDate = DateUtil.getyyMMddHHmm(keyInfoSendDate);

                // read keyInfo.isFaceAuth ? View.VISIBLE : View.GONE
                keyInfoIsFaceAuthViewVISIBLEViewGONE = keyInfoIsFaceAuth ? View.VISIBLE : View.GONE;

                if (keyInfo != null) {
                    // read (keyInfo.isRemoteUnlock) == (1)
                    keyInfoIsRemoteUnlock1 = (keyInfoIsRemoteUnlock) == (1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view write uses the same 0x3 mask, so a change to keyInfo or a full invalidate
            // refreshes all nine targets together.
            CompoundButtonBindingAdapter.setChecked(this.cbCatEye, keyInfoIsCameraEnable1);
            CompoundButtonBindingAdapter.setChecked(this.cbFaceAuth, keyInfoIsFaceAuth);
            CompoundButtonBindingAdapter.setChecked(this.cbRemoteUnlock, keyInfoIsRemoteUnlock1);
            CompoundButtonBindingAdapter.setChecked(this.cbRightLimited, keyInfoIsRightLimitedOn);
            TextViewBindingAdapter.setText(this.nameText, keyInfoKeyname);
            TextViewBindingAdapter.setText(this.idNumberText, keyInfoIdNumber);
            TextViewBindingAdapter.setText(this.userIdText, keyInfoUserId);
            TextViewBindingAdapter.setText(this.validDateText, keyInfoGetYyMMddHHmmKeyInfoSendDate);
            this.rlId.setVisibility(keyInfoIsFaceAuthViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): keyInfo.isFaceAuth() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): keyInfo.isFaceAuth() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
