/*
 * Binds the key fob update layout and turns its single isFailure variable into the operate label's
 * text and colour and the progress label's colour. setVariable or setIsFailure stores the value,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock. When either bit is set, it unboxes isFailure, picks
 * the failure or waiting string and colours from resources, and applies them to the two text
 * views.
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
 * Dirty bits: 0 isFailure, 1 null; operate text and colours from isFailure, as in the door sensor update screen.
 */
public class ActivityKeyFobUpdateBindingImpl extends ActivityKeyFobUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arc_view, 1);
        sViewsWithIds.put(R.id.operate, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.submit, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.updating, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKeyFobUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityKeyFobUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.MyArcView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , bindings[6] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full refresh, because executeBindings tests the
                // mask 0x3, which includes it.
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
        // Only the isFailure id is accepted. Any other id returns false, telling the caller
        // nothing was set.
        if (BR.isFailure == variableId) {
            setIsFailure((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFailure(@Nullable java.lang.Boolean isFailure) {
        // The field is written before the dirty bit is raised, so the pass scheduled below reads
        // the new value.
        this.mIsFailure = isFailure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding under the isFailure id.
        notifyPropertyChanged(BR.isFailure);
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
            // Copying and clearing under the lock means a setter running during this pass raises a
            // fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFailure = mIsFailure;
        boolean isFailureSafeUnbox = false;
        java.lang.String operateText = null;
        int operateTextColor = 0;
        int progressTextColor = 0;

        // The mask 0x3 covers both the isFailure bit and the invalidate bit. For example, after
        // construction the flags are 0x2 and 0x2 & 0x3 = 0x2, so the values are computed even if
        // setIsFailure was never called. In that case safeUnbox turns the null into false, giving
        // the wait-to-update string with the textColor3 and non-failure progress colours. A true
        // value gives failed_to_upgrade, with failure_red on both labels.
        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(isFailure)
            isFailureSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isFailure);
            if((dirtyFlags & 0x3L) != 0) {
                if(isFailureSafeUnbox) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read safeUnbox(isFailure) ? @string/failed_to_upgrade : @string/words_wait_to_update
            operateText = ((isFailureSafeUnbox) ? (operate.getResources().getString(R.string.failed_to_upgrade)) : (operate.getResources().getString(R.string.words_wait_to_update)));
            // read safeUnbox(isFailure) ? @color/failure_red : @color/textColor3
            operateTextColor = ((isFailureSafeUnbox) ? (getColorFromResource(operate, R.color.failure_red)) : (getColorFromResource(operate, R.color.textColor3)));
            // read safeUnbox(isFailure) ? @color/failure_red : @color/scienerblue
            progressTextColor = ((isFailureSafeUnbox) ? (getColorFromResource(progress, R.color.failure_red)) : (getColorFromResource(progress, R.color.scienerblue)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Text goes through TextViewBindingAdapter.setText, which skips the update when the
            // text is unchanged; the two colours are set directly on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operate, operateText);
            this.operate.setTextColor(operateTextColor);
            this.progress.setTextColor(progressTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFailure
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
