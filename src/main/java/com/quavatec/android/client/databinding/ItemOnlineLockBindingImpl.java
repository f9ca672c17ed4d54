/*
 * Implements the online-lock item binding: the name goes into tvName, and the check state picks
 * both the glyph string and the text color of ftvCheck. setName, setCheck and invalidateAll each
 * set their own bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * flags under the lock. It then uses two masks, so a change to the name alone does not touch the
 * check view, and a change to the check alone does not touch the name. Views are collected once by
 * mapBindings and kept in fields.
 */
package com.quavatec.android.client.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ItemOnlineLockBindingImpl extends ItemOnlineLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOnlineLockBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the ConstraintLayout root, 1 for ftvCheck and 2 for tvName;
        // there are no id-only views, so there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private ItemOnlineLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ftvCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first rebind write both views even if neither
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and both the 0x6 and 0x5 masks match it, so it
                // refreshes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 52 goes to setName and id 12 to setCheck; other ids return false and change nothing,
        // and a value of the wrong type fails at the cast.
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

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 marks the name, set under the lock that executeBindings uses for its
            // snapshot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setCheck(@Nullable Boolean Check) {
        this.mCheck = Check;
        synchronized(this) {
            // Bit 0x2 marks the check state, set under the same lock as the name bit.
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
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together, so a setter called during the update
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        boolean check = false;
        java.lang.Boolean check1 = mCheck;
        java.lang.String ftvCheckAndroidStringIconCircleCheckedFtvCheckAndroidStringIconCircleUnchecked = null;
        int ftvCheckAndroidColorScienerbluePtvCheckAndroidColorTextColorHint = 0;

        // 0x6 is the check bit plus the invalidate bit; after setCheck the flags are 0x2 and 0x2 &
        // 0x6 = 2, so the glyph and color are recomputed, while after setName alone 0x1 & 0x6 = 0
        // and they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // read check
                check = androidx.databinding.ViewDataBinding.safeUnbox(check1);
            if((dirtyFlags & 0x6L) != 0) {
                // safeUnbox above turns a null check into false, so a null state selects the
                // unchecked string and the textColorHint color.
                if(check) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read check ? @string/icon_circle_checked : @string/icon_circle_unchecked
                ftvCheckAndroidStringIconCircleCheckedFtvCheckAndroidStringIconCircleUnchecked = ((check) ? (ftvCheck.getResources().getString(R.string.icon_circle_checked)) : (ftvCheck.getResources().getString(R.string.icon_circle_unchecked)));
                // read check ? @color/scienerblue : @color/textColorHint
                ftvCheckAndroidColorScienerbluePtvCheckAndroidColorTextColorHint = ((check) ? (getColorFromResource(ftvCheck, R.color.scienerblue)) : (getColorFromResource(ftvCheck, R.color.textColorHint)));
        }
        // The glyph string and the color both come from ftvCheck's own resources and are applied
        // together under the same mask.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCheck, ftvCheckAndroidStringIconCircleCheckedFtvCheckAndroidStringIconCircleUnchecked);
            this.ftvCheck.setTextColor(ftvCheckAndroidColorScienerbluePtvCheckAndroidColorTextColorHint);
        }
        // 0x5 is the name bit plus the invalidate bit; after setName the flags are 0x1 and 0x1 &
        // 0x5 = 1, so tvName is rewritten, while after setCheck alone 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): check
        flag 2 (0x4L): null
        flag 3 (0x8L): check ? @string/icon_circle_checked : @string/icon_circle_unchecked
        flag 4 (0x10L): check ? @string/icon_circle_checked : @string/icon_circle_unchecked
        flag 5 (0x20L): check ? @color/scienerblue : @color/textColorHint
        flag 6 (0x40L): check ? @color/scienerblue : @color/textColorHint
    flag mapping end*/
}
