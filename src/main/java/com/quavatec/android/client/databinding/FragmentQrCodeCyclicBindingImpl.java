/*
 * Concrete binding for the QR-code cyclic layout that maps the root and seven views with ids into
 * an array of eight and passes them to the superclass. It keeps one OnClickListener variable.
 * Setting the listener raises dirty bit 0x1, and invalidateAll raises bit 0x2. executeBindings
 * copies and clears the bits under a lock and, when either bit is set, installs the current
 * listener on rlCyclicRank, submit and edtName. tvPeriod, tvValidDay, tvValidTime and
 * llCyclicContent do not receive it.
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
 * Dirty bits: 0 onClickListener, 1 null.
 */
public class FragmentQrCodeCyclicBindingImpl extends FragmentQrCodeCyclicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers, not the order of the puts or of the constructor arguments, tie each id
        // to its view. For example, R.id.rl_cyclic_rank is slot 7, which is passed third and lands
        // in rlCyclicRank.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_name, 1);
        sViewsWithIds.put(R.id.ll_cyclic_content, 2);
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.tv_period, 4);
        sViewsWithIds.put(R.id.tv_valid_day, 5);
        sViewsWithIds.put(R.id.tv_valid_time, 6);
        sViewsWithIds.put(R.id.rl_cyclic_rank, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQrCodeCyclicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQrCodeCyclicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets bit 0x2, so the first executeBindings pushes the listener,
        // which is null if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 can drop a pending 0x1, but the 0x3 mask in executeBindings
                // covers both bits, so the listener is still applied.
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id returns false, so the caller learns the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // OR keeps a pending invalidate bit next to this one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
        // The field is read after the lock is released, so a listener set in between is applied
        // now, and its bit triggers one more pass.
        android.view.View.OnClickListener onClickListenerValue = mOnClickListener;
        // Example: after only setOnClickListener, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // the views are updated; with flags 0 the block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes to the views the host's onClick switch handles.
            this.rlCyclicRank.setOnClickListener(onClickListenerValue);
            this.submit.setOnClickListener(onClickListenerValue);
            this.edtName.setOnClickListener(onClickListenerValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
