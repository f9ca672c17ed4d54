/*
 * Draws one selectable name row. name fills tvName, and check chooses ftvCheck's glyph string
 * (icon_circle_checked or icon_circle_unchecked) and its text colour. Each setter stores its
 * value, sets bit 0x1 for name or 0x2 for check under the instance lock, notifies the variable id
 * and schedules a rebind; invalidateAll sets 0x4. executeBindings snapshots and clears the bits,
 * then redraws the icon when mask 0x6 matches and the name when mask 0x5 matches.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ItemLockPermissionImportBindingImpl extends ItemLockPermissionImportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; the three slots (root, ftvCheck, tvName) all come from binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLockPermissionImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLockPermissionImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ftvCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so one bit forces both the icon and the
                // name to be redrawn.
                mDirtyFlags = 0x4L;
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

    // variable ids: 52 = name, 12 = check
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than 52 or 12 returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (52 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setCheck((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setCheck(@Nullable java.lang.Boolean Check) {
        this.mCheck = Check;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called during the pass sets a fresh bit
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String check2CustomUtilsGetStringFtvCheckCONTEXTR2stringIconCircleCheckedFtvCheckCONTEXTR2stringIconCircleUnchecked = null;
        boolean check = false;
        int check0ColorScienerblueColorTextColorHint = 0;

        // A name-only change (bits 0x1) skips this block, so the icon's string and colour are
        // neither looked up nor rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(check)
                check = androidx.databinding.ViewDataBinding.safeUnbox(mCheck);
            if((dirtyFlags & 0x6L) != 0) {
                if(check) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(check) ? @string/icon_circle_checked : @string/icon_circle_unchecked
                check2CustomUtilsGetStringFtvCheckCONTEXTR2stringIconCircleCheckedFtvCheckCONTEXTR2stringIconCircleUnchecked = check ? ftvCheck.getResources().getString(R.string.icon_circle_checked) : ftvCheck.getResources().getString(R.string.icon_circle_unchecked);
                // read safeUnbox(check) ? @color/scienerblue : @color/textColorHint
                check0ColorScienerblueColorTextColorHint = check ? getColorFromResource(ftvCheck, R.color.scienerblue) : getColorFromResource(ftvCheck, R.color.textColorHint);
        }
        // Example: setCheck(true) alone leaves bits 0x2. That hits 0x6 but not 0x5, so ftvCheck
        // gets the checked glyph and colour and tvName is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCheck, check2CustomUtilsGetStringFtvCheckCONTEXTR2stringIconCircleCheckedFtvCheckCONTEXTR2stringIconCircleUnchecked);
            this.ftvCheck.setTextColor(check0ColorScienerblueColorTextColorHint);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null name shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): check
        flag 2 (0x4L): null
    flag mapping end*/
}
