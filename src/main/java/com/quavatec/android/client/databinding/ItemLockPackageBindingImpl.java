/*
 * Renders one package option from a single Package. Its lock-count text goes into tvCnt, its
 * checked state shows or hides the check icon, and its availability sets whether the root is
 * clickable and which of three backgrounds it gets. setData stores the package, sets bit 0x1 under
 * the instance lock, notifies id 19 and schedules a rebind; invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits and reads the three package values once. It then
 * derives branch bits in its local copy to pick drawables, and writes all four view properties
 * whenever 0x1 or 0x2 is dirty.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ItemLockPackageBindingImpl extends ItemLockPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLockPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root at index 0, ftvCheck at index 1 and tvCnt at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLockPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ftvCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCnt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one variable, 0x2 is the "everything" bit, and mask 0x3 catches both a
                // data change and a full invalidation.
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

    // variable id: 19 = data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 19 returns false. A value that is not a Package throws
        // ClassCastException.
        if (19 == variableId) {
            setData((com.quavatec.android.client.model.VipFunPackageObj.Package) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.quavatec.android.client.model.VipFunPackageObj.Package Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Clearing under the lock lets a setData that arrives mid-pass set a fresh bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.VipFunPackageObj.Package data = mData;
        boolean dataChecked = false;
        java.lang.String dataLockNumText = null;
        android.graphics.drawable.Drawable dataIsAvailableGetDrawableMboundView0ContextR1drawableBgPackageCheckedGetDrawableMboundView0ContextR1drawableBgPackageUnchecked = null;
        boolean dataIsAvailable = false;
        int dataChecked2VISIBLEGONE = 0;
        android.graphics.drawable.Drawable dataIsAvailableGetDrawableMboundView0ContextR1drawableBgPackageDisabledDataIsAvailableGetDrawableMboundView0ContextR1drawableBgPackageCheckedGetDrawableMboundView0ContextR1drawableBgPackageUnchecked1 = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null package leaves checked and available false and the text null. The row
                // then shows no check mark, no text and the disabled background, and it is not
                // clickable.
                if (data != null) {
                    // read data.checked
                    dataChecked = data.isChecked();
                    // read data.lockNumText
                    dataLockNumText = data.getLockNumText();
                    // read data.isAvailable
                    dataIsAvailable = data.isAvailable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(dataChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Setting 0x80 when the package is available is what lets the checked/unchecked
            // drawable block below run. 0x40 marks the unavailable case, which skips that block.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsAvailable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.checked ? VISIBLE : GONE
                dataChecked2VISIBLEGONE = (dataChecked) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // the checked/unchecked background is only needed when the package is available
        if ((dirtyFlags & 0x80L) != 0) {

                // read data.checked ? @drawable/bg_package_checked : @drawable/bg_package_unchecked
                dataIsAvailableGetDrawableMboundView0ContextR1drawableBgPackageCheckedGetDrawableMboundView0ContextR1drawableBgPackageUnchecked = dataChecked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_package_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_package_unchecked);
        }
        // Example: available and checked gives bg_package_checked, and available but unchecked
        // gives bg_package_unchecked. Unavailable gives bg_package_disabled whatever checked is,
        // because only the false branch is taken.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.isAvailable ? (checked/unchecked background) : @drawable/bg_package_disabled
                dataIsAvailableGetDrawableMboundView0ContextR1drawableBgPackageDisabledDataIsAvailableGetDrawableMboundView0ContextR1drawableBgPackageCheckedGetDrawableMboundView0ContextR1drawableBgPackageUnchecked1 = dataIsAvailable ? dataIsAvailableGetDrawableMboundView0ContextR1drawableBgPackageCheckedGetDrawableMboundView0ContextR1drawableBgPackageUnchecked : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_package_disabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE removes the check icon from layout rather than leaving an empty gap.
            this.ftvCheck.setVisibility(dataChecked2VISIBLEGONE);
            // Clickable follows availability, which matches the disabled background chosen above.
            this.mboundView0.setClickable(dataIsAvailable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dataIsAvailableGetDrawableMboundView0ContextR1drawableBgPackageDisabledDataIsAvailableGetDrawableMboundView0ContextR1drawableBgPackageCheckedGetDrawableMboundView0ContextR1drawableBgPackageUnchecked1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCnt, dataLockNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
