/*
 * Concrete binding for fragment_fr_cyclic. It finds the views, including one layout_thread_fr
 * include, and hands them to the parent constructor by array slot. It tracks three dirty bits: 0x1
 * when the included binding reports a change, 0x2 when a click listener is set, and 0x4 from
 * invalidateAll. executeBindings takes and clears these bits under the lock and puts the listener
 * on rlCyclicRank and submit when either of the last two is set. It then runs the included
 * binding's pass. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the
 * included binding, so the two stay in step.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class FragmentFrCyclicBindingImpl extends FragmentFrCyclicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12-entry array covers the root in slot 0, the views with IDs, and the views located
        // by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view in slot 1, and its binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_thread_fr"},
            new int[] {4},
            new int[] {R.layout.layout_thread_fr});
        // Slots 2 and 3 are absent here because those views carry no ID. mapBindings finds them by
        // their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_name, 5);
        sViewsWithIds.put(R.id.edt_name, 6);
        sViewsWithIds.put(R.id.tv_period, 7);
        sViewsWithIds.put(R.id.ll_cyclic_content, 8);
        sViewsWithIds.put(R.id.tv_valid_time, 9);
        sViewsWithIds.put(R.id.tv_valid_day, 10);
        sViewsWithIds.put(R.id.tv_thread_fr, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFrCyclicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFrCyclicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observed field. Slot 0 of that table is the included
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (com.quavatec.android.client.databinding.LayoutThreadFrBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutThreadFr);
        this.llCyclic.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCyclicRank.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. Combined with mask 0x6 in executeBindings, this
                // forces the listener to be put on the views on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Marks the included layout for a full pass too, so both bindings refresh together.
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
        // A pass owed by the included binding alone also counts as pending here.
        if (layoutThreadFr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the binding id of onClickListener
        if (56 == variableId) {
            // The cast throws ClassCastException when the value is not an OnClickListener, and
            // null is stored as is.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can tell the variable is not
            // part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Example: with no flags set, this leaves 0x2, and 0x2 & 0x6 = 2, which is not zero,
            // so the next pass puts the new listener on both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        // Schedules the pass that applies the listener.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        layoutThreadFr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding, and any other slot is ignored.
                return onChangeLayoutThreadFr((com.quavatec.android.client.databinding.LayoutThreadFrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutThreadFr(LayoutThreadFrBinding LayoutThreadFr, int fieldId) {
        switch (fieldId) {
            // 0 means all properties changed
            case 0: {
                synchronized(this) {
                        // Example: if only this bit is set, 0x1 & 0x6 = 0, so the listener is not
                        // put on the views again, but executeBindingsOn still runs the included
                        // pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during the rest of
            // the pass then sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both views get the same listener.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x6L) != 0) {
            // Setting null here removes any click handler from both views.
            this.rlCyclicRank.setOnClickListener(onClickListener);
            this.submit.setOnClickListener(onClickListener);
        }
        // Runs the included binding's pending pass after this binding's own views are updated.
        executeBindingsOn(layoutThreadFr);
    }
}
