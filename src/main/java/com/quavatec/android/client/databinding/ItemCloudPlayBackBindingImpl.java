/*
 * Binds item_cloud_play_back and colours tvStartDate by the playing flag, driven by two dirty
 * bits. setPlaying sets 0x1L, and invalidateAll, which the constructor calls, sets 0x2L so the
 * colour is applied on the first pass. setVariable routes the BR.playing id to setPlaying, which
 * stores the value, sets its bit under the lock, notifies listeners and requests a rebind.
 * executeBindings takes and clears the flags. If either bit is set, it applies scienerblue for a
 * true value and textColor3 otherwise.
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
 * Dirty bits: 0 playing, 1 null; the playing row is highlighted in tvStartDate.
 */
public class ItemCloudPlayBackBindingImpl extends ItemCloudPlayBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_start_date maps to slot 1, which the private constructor casts to TextView.
        sViewsWithIds.put(R.id.tv_start_date, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCloudPlayBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and tvStartDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCloudPlayBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The cast requires the layout root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2L, so the first pass computes a colour even before setPlaying is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set; 0x1L is left for setPlaying.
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
        // For example, setVariable(BR.playing, Boolean.TRUE) calls setPlaying and returns true.
        if (BR.playing == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed for this id.
            setPlaying((java.lang.Boolean) variable);
        }
        else {
            // Other ids are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaying(@Nullable java.lang.Boolean playing) {
        // Stored before the flag, so the scheduled pass reads the new value.
        this.mPlaying = playing;
        synchronized(this) {
            // ORed so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playing);
        // Defers the colour update to the next binding pass.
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
        // Read after the flags are taken, so the latest stored value is used.
        java.lang.Boolean playing = mPlaying;
        // safeUnbox turns null into false, so setPlaying(null) gives the textColor3 colour.
        boolean playingSafeUnbox = false;
        // Stays 0 only when the branch below is skipped, and in that case it is not applied.
        int tvStartDateTextColor = 0;

        // The 0x3L mask covers both bits, so either a new playing value or a full invalidation
        // recomputes the colour. For example, right after construction the flags are 0x2L and
        // playing is null, which gives textColor3.
        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(playing)
            playingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(playing);
            // read safeUnbox(playing) ? @color/scienerblue : @color/textColor3
            tvStartDateTextColor = ((playingSafeUnbox) ? (getColorFromResource(tvStartDate, R.color.scienerblue)) : (getColorFromResource(tvStartDate, R.color.textColor3)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied on the same condition, so a pass with no dirty bits leaves the colour
            // untouched.
            this.tvStartDate.setTextColor(tvStartDateTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playing
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
