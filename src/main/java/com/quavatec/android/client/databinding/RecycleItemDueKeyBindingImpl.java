/*
 * Shows a due-key item's nickname in a text view. setDueKey (or setVariable with BR.dueKey) stores
 * the item, raises bit 0x1 and requests a rebind; invalidateAll raises 0x2. executeBindings takes
 * and clears the bits under the lock. If either bit was set, it reads the nickname, allowing for a
 * null item, and writes it to mboundView3. rivProfile and tvPeriod are handed to the base class
 * and not written here.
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
 * Dirty bits: 0 dueKey, 1 null.
 */
public class RecycleItemDueKeyBindingImpl extends RecycleItemDueKeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These fill slots 1 and 2. Slot 3 is not in this table; the layout reaches that view
        // through a binding tag.
        sViewsWithIds.put(R.id.riv_profile, 1);
        sViewsWithIds.put(R.id.tv_period, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view that receives the nickname. It is reached by tag, not by id.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public RecycleItemDueKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two views with ids and the tagged text view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecycleItemDueKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.view.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Its binding tag is cleared once the view has been mapped.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The nickname is still rewritten because
                // executeBindings checks the mask 0x3.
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
        // Other ids return false, meaning this layout has no such variable.
        if (BR.dueKey == variableId) {
            setDueKey((com.quavatec.android.client.model.DueKeyObj.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDueKey(@Nullable com.quavatec.android.client.model.DueKeyObj.ListBean dueKey) {
        // Stored before the bit is raised, so the rebind it triggers reads this item.
        this.mDueKey = dueKey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dueKey);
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
        java.lang.String dueKeyNickname = null;
        // Copied once, so the null check and the getter see the same item.
        com.quavatec.android.client.model.DueKeyObj.ListBean dueKey = mDueKey;

        // Example: after setDueKey alone the flags are 0x1, and after invalidateAll they are 0x2.
        // Either one is non-zero against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the nickname null, so no nickname is shown.
                if (dueKey != null) {
                    // read dueKey.nickname
                    dueKeyNickname = dueKey.getNickname();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dueKeyNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dueKey
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
