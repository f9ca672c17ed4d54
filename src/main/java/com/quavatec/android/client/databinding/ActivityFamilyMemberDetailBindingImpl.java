/*
 * Shows one family member's details in the activity_family_member_detail layout. Four text views
 * are filled from a FamilyMemObj variable. setFamily stores the object, sets its dirty bit and
 * requests a rebind. executeBindings later takes and clears the flags under the lock, reads the
 * name, email, mobile and unlock-mode texts from the object, and writes them to the views. All
 * other views are only collected from the tree and exposed through the parent's fields.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.rvmvvmlib.BR;
import com.quavatec.android.client.R;

/**
 * Dirty bits: 0 family, 1 null; name, email, SMS and unlock mode texts bound from family.
 */
public class ActivityFamilyMemberDetailBindingImpl extends ActivityFamilyMemberDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 come from this table and slot 0 is the root, which is why mapBindings is
        // given 15.
        sViewsWithIds.put(R.id.cl_alert_mode, 1);
        sViewsWithIds.put(R.id.cl_email_alert, 2);
        sViewsWithIds.put(R.id.cl_member_name, 3);
        sViewsWithIds.put(R.id.cl_sms_alert, 4);
        sViewsWithIds.put(R.id.cl_unlock_mode, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.tv_email, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_sms, 10);
        sViewsWithIds.put(R.id.tv_title_email, 11);
        sViewsWithIds.put(R.id.tv_title_family, 12);
        sViewsWithIds.put(R.id.tv_title_sms, 13);
        sViewsWithIds.put(R.id.tv_unlock_mode, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFamilyMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so the local field count is 0. The fourteen views are
        // passed in slot order, with the toolbar wrapped in its binding or null if its view is
        // absent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , bindings[6] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, and bit 0x1 is reserved for changes to family.
                // Setting only 0x2 still triggers the text update, because executeBindings tests
                // both bits together.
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
        // Only the family ID is accepted. The value is cast to FamilyMemObj, so passing another
        // type under that ID throws a ClassCastException.
        if (BR.family == variableId) {
            setFamily((com.quavatec.android.client.model.FamilyMemObj) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that ID.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new value is stored before the flag is set, so the pass that requestRebind schedules
     * reads it. A null family is allowed and later clears all four texts.
     */
    public void setFamily(@Nullable com.quavatec.android.client.model.FamilyMemObj family) {
        this.mFamily = family;
        synchronized(this) {
            // Marks only the family bit; the bit is ORed in so pending bits from other calls are
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that family changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.family);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied to a local once, so one pass uses a single object even if setFamily
        // runs again meanwhile.
        com.quavatec.android.client.model.FamilyMemObj family = mFamily;
        java.lang.String familyName = null;
        java.lang.String familyShowEmailContent = null;
        java.lang.String familyShowMobileContent = null;
        java.lang.String familyUnlockModeText = null;

        // The mask 0x3 covers both the family bit and the rebind-all bit. For example, flags 0x1
        // after setFamily and flags 0x2 after invalidateAll both give a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null family, all four strings stay null, so the text views below are cleared
            // instead of the getters being called.
            if (family != null) {
                // read family.name
                familyName = family.getName();
                // read family.showEmailContent
                familyShowEmailContent = family.getShowEmailContent();
                // read family.showMobileContent
                familyShowMobileContent = family.getShowMobileContent();
                // read family.unlockModeText
                familyUnlockModeText = family.getUnlockModeText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText only replaces the text when it differs, so rebinding
            // the same strings does no extra view work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, familyShowEmailContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, familyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSms, familyShowMobileContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnlockMode, familyUnlockModeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): family
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
