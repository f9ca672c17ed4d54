/*
 * Fills a user row from three variables: a user object, a Boolean check flag and a name. Each
 * setter sets its own dirty bit: 0x1 for the user, 0x4 for check, and 0x8 for everything.
 * executeBindings splits the work into two groups. Any bit in mask 0x9 reloads the portrait
 * through DataBindingAdapter.loadImage and sets the account and name texts from the user. Any bit
 * in mask 0xc sets the check icon's text and color from the flag. Because each setter's bit falls
 * in only one mask, changing the check flag never touches the portrait, and a new user never
 * redraws the check icon.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.UserObj;

public class ItemUserBindingImpl extends ItemUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 5 is the root plus the four bound views.
     */
    public ItemUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is the check icon, [1] the portrait, [3] the account text and [2] the name
        // text, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[4]
            , (com.quavatec.android.client.view.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ftvCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rivProtrait.setTag(null);
        this.tvAccount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in both masks, 0x9 and 0xc, so invalidateAll refreshes both view
                // groups.
                mDirtyFlags = 0x8L;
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
        // Id 78 goes to setUser, 52 to setName and 12 to setCheck; any other id returns false.
        // Each cast throws ClassCastException for an object of the wrong type.
        if (78 == variableId) {
            setUser((UserObj) variable);
        }
        else if (52 == variableId) {
            setName((String) variable);
        }
        else if (12 == variableId) {
            setCheck((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserObj User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x9, so a new user refreshes the portrait and texts but
            // not the check icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }
    public void setCheck(@Nullable Boolean Check) {
        this.mCheck = Check;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so toggling the flag redraws only the check icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock so that setter calls made during this
        // pass schedule another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String userHeadUrl = null;
        java.lang.String ftvCheckAndroidStringIconCircleCheckedFtvCheckAndroidStringIconCircleUnchecked = null;
        com.quavatec.android.client.model.UserObj user = mUser;
        int ftvCheckJavaLangObjectNullableInt1ScienerblueRIdTextColorHint = 0;
        java.lang.String userUserid = null;
        java.lang.Boolean check = mCheck;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null user, the image URL, account and nickname all stay null, and those
                // null values are still pushed to the views.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.headUrl
                    userHeadUrl = user.getHeadUrl();
                    // read user.userid
                    userUserid = user.getUserid();
                }
        }
        // safeUnbox turns a null Boolean into false, so a flag that was never set shows the
        // unchecked icon string and the hint color.
        if ((dirtyFlags & 0xcL) != 0) {
            // read check
            boolean check1 = androidx.databinding.ViewDataBinding.safeUnbox(check);


            if((dirtyFlags & 0xcL) != 0) {
                if(check1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read check ? @string/icon_circle_checked : @string/icon_circle_unchecked
            ftvCheckAndroidStringIconCircleCheckedFtvCheckAndroidStringIconCircleUnchecked = ((check1) ? (ftvCheck.getResources().getString(R.string.icon_circle_checked)) : (ftvCheck.getResources().getString(R.string.icon_circle_unchecked)));
            // read check ? @color/scienerblue : @color/textColorHint
            ftvCheckJavaLangObjectNullableInt1ScienerblueRIdTextColorHint = ((check1) ? (getColorFromResource(ftvCheck, R.color.scienerblue)) : (getColorFromResource(ftvCheck, R.color.textColorHint)));
        }
        // For example, setCheck(true) sets 0x4. Since 0x4 & 0xc is not zero, ftvCheck gets the
        // icon_circle_checked string and the first color resource. Since 0x4 & 0x9 is zero, the
        // portrait and texts are left as they were.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.ftvCheck, ftvCheckAndroidStringIconCircleCheckedFtvCheckAndroidStringIconCircleUnchecked);
            this.ftvCheck.setTextColor(ftvCheckJavaLangObjectNullableInt1ScienerblueRIdTextColorHint);
        }
        // The portrait goes through the project's loadImage adapter with the head URL; the account
        // text shows userid and the name text shows nickname.
        if ((dirtyFlags & 0x9L) != 0) {

            com.quavatec.android.client.utils.DataBindingAdapter.loadImage(this.rivProtrait, userHeadUrl);
            TextViewBindingAdapter.setText(this.tvAccount, userUserid);
            TextViewBindingAdapter.setText(this.tvName, userNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): name
        flag 2 (0x4L): check
        flag 3 (0x8L): null
        flag 4 (0x10L): check ? @string/icon_circle_checked : @string/icon_circle_unchecked
        flag 5 (0x20L): check ? @string/icon_circle_checked : @string/icon_circle_unchecked
        flag 6 (0x40L): check ? @color/scienerblue : @color/textColorHint
        flag 7 (0x80L): check ? @color/scienerblue : @color/textColorHint
    flag mapping end*/
}
