/*
 * Binds a LockAddingTimeObj, held as the lock variable, to three text views: its lock id, its
 * first adding time string and its recently adding time string. setVariable or setLock stores the
 * object, sets dirty bit 0 and schedules a rebind. invalidateAll sets bit 1 instead.
 * executeBindings takes and clears both bits under the lock; if either bit was set, it reads the
 * object once and writes all three texts, so a full refresh and a new object follow the same path.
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
 * Dirty bits: 0 lock, 1 null; lock id and adding times bound from lock.
 */
public class ItemAddingTimeBindingImpl extends ItemAddingTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids take slots 1 to 6. Only tv_first_added, tv_lock_id and tv_recently_added receive
        // text; the title views are located but never written.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_added, 1);
        sViewsWithIds.put(R.id.tv_lock_id, 2);
        sViewsWithIds.put(R.id.tv_recently_added, 3);
        sViewsWithIds.put(R.id.tv_title_first_added, 4);
        sViewsWithIds.put(R.id.tv_title_lock_id, 5);
        sViewsWithIds.put(R.id.tv_title_recently_added, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddingTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddingTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, since the lock object is not observed for field changes,
        // only replaced as a whole.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit, separate from bit 0 for the lock; executeBindings
                // treats either one as a reason to rewrite the texts.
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
        // Only the lock variable id is accepted. Any other id leaves state untouched, and the
        // method returns false to report it as not handled.
        if (BR.lock == variableId) {
            setLock((com.quavatec.android.client.model.LockAddingTimeObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. A null lock makes the next pass write null to all three text views.
     */
    public void setLock(@Nullable com.quavatec.android.client.model.LockAddingTimeObj lock) {
        // The object is stored before the flag is set, so a pass that sees bit 0 also sees the new
        // object.
        this.mLock = lock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding first, and then requests the rebind that
        // applies the new value.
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
        // Reading mLock once into a local means all three texts come from the same object, even if
        // setLock runs during the pass.
        com.quavatec.android.client.model.LockAddingTimeObj lock = mLock;
        java.lang.String stringValueOfLockLockId = null;
        java.lang.String lockFirstAddingTimeStr = null;
        java.lang.String lockRecentlyAddingTimeStr = null;

        // The mask 0x3 covers bit 0 (new lock) and bit 1 (invalidateAll). For example, setLock on
        // an idle binding leaves the flags at 0x1, and 0x1 & 0x3 is 1, so the texts are
        // recomputed. With the flags at 0 the block is skipped and the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {
            // When lock is null the three strings stay null.
            if (lock != null) {
                // read String.valueOf(lock.lockId)
                stringValueOfLockLockId = java.lang.String.valueOf(lock.lockId);
                // read lock.firstAddingTimeStr
                lockFirstAddingTimeStr = lock.getFirstAddingTimeStr();
                // read lock.recentlyAddingTimeStr
                lockRecentlyAddingTimeStr = lock.getRecentlyAddingTimeStr();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The writes use the same mask as the reads, so views are touched only on a pass that
            // had pending work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstAdded, lockFirstAddingTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockId, stringValueOfLockLockId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentlyAdded, lockRecentlyAddingTimeStr);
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
