/*
 * Binds a device name and a Boolean flag into the item_scan_device row. setName sets dirty bit 0
 * and setIsAdable sets bit 1, each notifying its BR id and requesting a rebind, while
 * invalidateAll sets bit 2. executeBindings takes the flags under the lock and updates only what
 * changed. Mask 0x6 recomputes and applies the text colour, and mask 0x5 rewrites the text. The
 * image and tvSignal views are located by id but receive nothing here.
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
 * Dirty bits: 0 name, 1 isAdable, 2 null; the name is bound into view 3, coloured by isAdable.
 */
public class ItemScanDeviceBindingImpl extends ItemScanDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two ids fill slots 1 and 2 for the parent constructor; slots 0 and 3 have no id
        // entry.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tv_signal, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemScanDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScanDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone refreshes everything, since both masks, 0x6 and 0x5, include it.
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
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.isAdable == variableId) {
            // A value of the wrong type fails in the cast instead of returning false; only unknown
            // ids return false.
            setIsAdable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setIsAdable(@Nullable java.lang.Boolean isAdable) {
        this.mIsAdable = isAdable;
        synchronized(this) {
            // Setting the same value again still marks bit 1, so the colour is recomputed anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isAdable);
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
        java.lang.String name = mName;
        java.lang.Boolean isAdable = mIsAdable;
        boolean isAdableSafeUnbox = false;
        int mboundView3TextColor = 0;

        // For example, a call to setIsAdable alone leaves the flags at 0x2. Then 0x2 & 0x6 is
        // nonzero, so the colour is set, while 0x2 & 0x5 is zero, so the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(isAdable)
            isAdableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isAdable);
            // read safeUnbox(isAdable) ? @color/textColor3 : @color/textColor9
            mboundView3TextColor = ((isAdableSafeUnbox) ? (getColorFromResource(mboundView3, R.color.textColor3)) : (getColorFromResource(mboundView3, R.color.textColor9)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The name text is written only when bit 0 or bit 2 is set, and a null name is passed
            // on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): isAdable
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
