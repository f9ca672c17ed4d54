/*
 * Binds a period form that embeds a second binding for the layout_thread_fr include, alongside
 * nine views found by id. A click listener set here goes to the start-time row, the end-time row
 * and the submit text. The embedded binding is invalidated with this one, gets the same lifecycle
 * owner and is executed in every pass. Three dirty bits track changes to the embedded binding,
 * changes to the listener and the initial state. executeBindings uses them to decide whether the
 * listeners need setting again.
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
 * Dirty bits: 0 layoutThreadFr, 1 onClickListener, 2 null.
 */
public class FragmentFrPeriodBindingImpl extends FragmentFrPeriodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the array size passed to mapBindings, so the include has its own slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at index 0, the root, and its binding is stored at
        // bindings[3]. That is why 3 is missing from the id list below.
        sIncludes.setIncludes(0, 
            new String[] {"layout_thread_fr"},
            new int[] {3},
            new int[] {R.layout.layout_thread_fr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_name, 1);
        sViewsWithIds.put(R.id.info, 2);
        sViewsWithIds.put(R.id.rl_end_time, 4);
        sViewsWithIds.put(R.id.rl_start_time, 5);
        sViewsWithIds.put(R.id.submit, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.tv_thread_fr, 9);
        // Slots skip 0 for the root and 3 for the include, and the constructor reads every view
        // from the same slot.
        sViewsWithIds.put(R.id.tv_title_name, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFrPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root, include and nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFrPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot; onFieldChange treats slot 0 as the included binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.quavatec.android.client.databinding.LayoutThreadFrBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the include as contained by this binding, so a rebind the include requests is
        // raised here and runs through executeBindingsOn.
        setContainedBinding(this.layoutThreadFr);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still runs the listener block, since 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
        }
        // Also resets the include, so invalidating this binding refreshes the embedded views too.
        // layoutThreadFr is assigned by the super constructor, so it is non-null even when this is
        // called from the constructor.
        layoutThreadFr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it as
        // well.
        if (layoutThreadFr.hasPendingBindings()) {
            return true;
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the three listeners are set on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings observe against one lifecycle.
        layoutThreadFr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the included binding; any other slot reports no change.
            case 0 :
                return onChangeLayoutThreadFr((com.quavatec.android.client.databinding.LayoutThreadFrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutThreadFr(com.quavatec.android.client.databinding.LayoutThreadFrBinding LayoutThreadFr, int fieldId) {
        // Only a change notified for all properties (BR._all) marks the include dirty. Other
        // property ids return false, so this binding is not rebound for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 listener mask, so such a change skips the
                    // listeners and reaches the include only through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // For example, flags 0x1 give 0x1 & 0x6 = 0 and skip this block, while 0x2 or 0x4 set the
        // listeners. The name field gets no listener here.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rlEndTime.setOnClickListener(onClickListener);
            this.rlStartTime.setOnClickListener(onClickListener);
            this.submit.setOnClickListener(onClickListener);
        }
        // Runs the include's pending bindings after this binding's own, on every pass whatever
        // bits were set.
        executeBindingsOn(layoutThreadFr);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutThreadFr
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
