/*
 * Keeps the check glyph in the privacy layout in step with the check variable. setCheck or
 * invalidateAll sets a bit in mDirtyFlags under the object lock and asks for a rebind. Later,
 * executeBindings takes and clears those bits, turns check into a boolean, and writes the matching
 * icon string and text colour to ftvCheck. Bit 0x1 means check changed and bit 0x2 means
 * everything must be redrawn, and either bit triggers the same update. The constructor ends with
 * invalidateAll, so the first pass draws the unchecked state even if setCheck is never called.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Dirty bits: 0 check, 1 null.
 */
public class LayoutPrivacyPolicyUserAgreementBindingImpl extends LayoutPrivacyPolicyUserAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids in slots 1 and 2 give the array size of 3 used in the
        // constructor.
        sViewsWithIds.put(R.id.ftv_check, 1);
        sViewsWithIds.put(R.id.tv_agreement, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPrivacyPolicyUserAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a three-slot array: index 0 holds the
        // root LinearLayout, and the other slots hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPrivacyPolicyUserAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the view this binding writes to and on the root it owns;
        // tvAgreement is left untouched.
        this.ftvCheck.setTag(null);
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding, which lets a later bind on the same view
        // return it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 is dropped; 0x2 alone
                // already forces every view update.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. The pass is deferred, so several invalidations made before it
        // runs collapse into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings zeroes the flags, so this
            // becomes false once the pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id this binding treats as check; the same id is sent to
        // notifyPropertyChanged in setCheck.
        if (12 == variableId) {
            // A value that is not a Boolean makes this cast throw ClassCastException.
            setCheck((Boolean) variable);
        }
        else {
            // Any other id is refused with false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheck(@Nullable Boolean Check) {
        // The value is written before the flag is set, so the deferred pass reads the new value.
        this.mCheck = Check;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 12 before the views are updated, because the view
        // update waits for the rebind.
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
        // Taking and clearing the flags in one locked step means a setCheck that arrives during
        // the pass sets a fresh bit and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the icon and the colour below come from the same value.
        java.lang.Boolean check = mCheck;
        boolean checkInt0 = false;
        java.lang.String ftvCheckIcon = null;
        int ftvCheckColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read check.booleanValue()
            checkInt0 = androidx.databinding.ViewDataBinding.safeUnbox(check);
            if((dirtyFlags & 0x3L) != 0) {
                if(checkInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read check.booleanValue() ? @string/icon_circle_checked : @string/icon_circle_unchecked
            ftvCheckIcon = ((checkInt0) ? (ftvCheck.getResources().getString(R.string.icon_circle_checked)) : (ftvCheck.getResources().getString(R.string.icon_circle_unchecked)));
            // read check.booleanValue() ? @color/scienerblue : @color/textColorHint
            ftvCheckColor = ((checkInt0) ? (getColorFromResource(ftvCheck, R.color.scienerblue)) : (getColorFromResource(ftvCheck, R.color.textColorHint)));
        }
        // Uses the same mask as above, so views are written only when the values were just
        // computed; otherwise ftvCheckIcon would still be null and the colour 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated passes with the same state do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCheck, ftvCheckIcon);
            this.ftvCheck.setTextColor(ftvCheckColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): check
        flag 1 (0x2L): null
        flag 2 (0x4L): check.booleanValue() ? @string/icon_circle_checked : @string/icon_circle_unchecked
        flag 3 (0x8L): check.booleanValue() ? @string/icon_circle_checked : @string/icon_circle_unchecked
        flag 4 (0x10L): check.booleanValue() ? @color/scienerblue : @color/textColorHint
        flag 5 (0x20L): check.booleanValue() ? @color/scienerblue : @color/textColorHint
    flag mapping end*/
    //end
}
