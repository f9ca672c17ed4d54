/*
 * Concrete binding for item_key: it keeps the root LinearLayout and a TextView from a two-slot
 * mapped array. It shows the lock's alias in that TextView. Two dirty bits drive it: 0x1 is set by
 * setLock and 0x2 by invalidateAll. executeBindings snapshots and clears both under the lock, then
 * rewrites the text when either bit was set. setVariable lets callers that hold only a variable
 * id, such as a generic adapter, reach setLock through BR.lock.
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
 * Dirty bits: 0 lock, 1 null; the lock alias is bound into view 1.
 */
public class ItemKeyBindingImpl extends ItemKeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts.
        sIncludes = null;
        // Null means no views are found by id; the TextView is collected through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for slot 0, the root, and slot 1, the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A view of another type in slot 1 would make this cast throw ClassCastException.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-all bit 0x2, replacing the all-ones value the field
                // initializer set after super returned. The 0x1 bit stays reserved for setLock.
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
        // Ids are compared against com.example.rvmvvmlib.BR, so callers must use that same BR
        // constant for the lock variable.
        if (BR.lock == variableId) {
            // An object that is not a VirtualKey throws ClassCastException here; a null value is
            // accepted and clears the key.
            setLock((com.quavatec.android.client.model.VirtualKey) variable);
        }
        else {
            // Unknown ids are reported back as false, so callers can tell the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLock(@Nullable com.quavatec.android.client.model.VirtualKey lock) {
        this.mLock = lock;
        synchronized(this) {
            // ORing keeps any bits already pending, for example 0x2 from invalidateAll, so both
            // survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its lock property changed, and only then queues the
        // rebind.
        notifyPropertyChanged(BR.lock);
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
        // The field is read after the flags are cleared, so a setLock racing this pass sets 0x1
        // again and gets its own later pass.
        com.quavatec.android.client.model.VirtualKey lock = mLock;
        java.lang.String lockLockAlias = null;

        // The mask 0x3 covers both bits: after setLock the flags are 0x1, and 0x1 & 0x3 is
        // nonzero. After invalidateAll they are 0x2, and 0x2 & 0x3 is also nonzero, so either path
        // rereads the alias.
        if ((dirtyFlags & 0x3L) != 0) {
            if (lock != null) {
                // read lock.lockAlias
                lockLockAlias = lock.getLockAlias();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // When lock is null, lockLockAlias stays null and null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lockLockAlias);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lock
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
