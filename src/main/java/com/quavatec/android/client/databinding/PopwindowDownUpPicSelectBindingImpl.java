/*
 * Passes one click listener to both text views of the picture-select popup. setClickListener (or
 * setVariable with BR.clickListener) stores the listener, raises dirty bit 0x1 and asks for a
 * rebind; invalidateAll raises 0x2. executeBindings takes and clears the bits under the lock, then
 * reapplies the current listener to both views when either bit was set.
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
 * Dirty bits: 0 clickListener, 1 null.
 */
public class PopwindowDownUpPicSelectBindingImpl extends PopwindowDownUpPicSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_photograph goes to slot 1 and tv_album to slot 2 of the mapped array.
        sViewsWithIds.put(R.id.tv_photograph, 1);
        sViewsWithIds.put(R.id.tv_album, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopwindowDownUpPicSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopwindowDownUpPicSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base order (tvAlbum, tvPhotograph), so slot 2 comes first.
        // tv_album was stored at 2 and tv_photograph at 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It is enough to reapply the listener, because
                // executeBindings tests the mask 0x3, which covers both bits.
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
        // Any other id leaves variableSet false, which tells the caller this layout has no such
        // variable.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the bit is raised, so the rebind that follows reads the new
        // listener.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.clickListener are told first, then the rebind is scheduled.
        notifyPropertyChanged(BR.clickListener);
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
            // A setter that runs after this point raises its bit again and gets a later rebind of
            // its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, outside the lock. A null listener is passed through and
        // removes the views' listeners.
        android.view.View.OnClickListener clickListenerValue = mClickListener;
        // After setClickListener alone dirtyFlags is 0x1, and after invalidateAll it is 0x2. Both
        // give a non-zero result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes to the views the host's onClick switch handles.
            this.tvPhotograph.setOnClickListener(clickListenerValue);
            this.tvAlbum.setOnClickListener(clickListenerValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
