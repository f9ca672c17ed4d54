/*
 * Holds a lock object and an enable flag for the item_qr_code row. The views are found through an
 * id map, but the bind pass only clears the dirty flags and writes nothing to them. Both setters
 * simply store their argument, so callers must fill the icon and text views themselves.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ItemQrCodeBindingImpl extends ItemQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots: ftv_icon to 1, tv_name to 2, tv_date to 3, tv_status to 4. Slot 0 is
        // the root, so mapBindings is sized 5.
        sViewsWithIds.put(R.id.ftv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Reordered to the superclass parameter order: slot 1 is the icon, slot 3 the date, slot 2
        // the name and slot 4 the status.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x4 because bits 0x1 and 0x2 belong to lock and enable, as the mapping
                // below shows.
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
        // Id 48 routes to setLock and id 28 to setEnable; any other id returns false.
        if (48 == variableId) {
            setLock((com.quavatec.android.client.model.UserLockObj.ListBean) variable);
        }
        else if (28 == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLock(@Nullable com.quavatec.android.client.model.UserLockObj.ListBean Lock) {
        // No dirty bit or rebind is requested, so changing the lock leaves the views as they are.
        this.mLock = Lock;
    }
    public void setEnable(@Nullable Boolean Enable) {
        // Like setLock, this only stores the value; null is accepted.
        this.mEnable = Enable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work here, so after the first pass hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lock
        flag 1 (0x2L): enable
        flag 2 (0x4L): null
    flag mapping end*/
}
