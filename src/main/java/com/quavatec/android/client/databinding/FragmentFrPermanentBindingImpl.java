/*
 * Concrete binding for fragment_fr_permanent that locates its views through mapBindings and tracks
 * pending work in the bit mask mDirtyFlags. Bit 0 is set when the included thread binding reports
 * a whole-object change, and bit 1 marks a full refresh. The constructor, invalidateAll and
 * field-change callbacks set bits and request a rebind. executeBindings clears the mask under the
 * lock and then runs the included layout's bindings. The child receives the lifecycle owner, every
 * invalidation and every pending-binding check, so the two behave as one unit.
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
 * Dirty bits: 0 layoutThreadFr, 1 null.
 */
public class FragmentFrPermanentBindingImpl extends FragmentFrPermanentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, index 2 receives the binding of layout_thread_fr
        // included under the root, and 1, 3 and 4 receive views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_thread_fr"},
            new int[] {2},
            new int[] {R.layout.layout_thread_fr});
        // Maps resource ids to slots so mapBindings can place views that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_name, 1);
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.tv_thread_fr, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFrPermanentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of five, which the private constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFrPermanentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing layoutThreadFr, matching case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.quavatec.android.client.databinding.LayoutThreadFrBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the child, so rebinds the child requests are routed
        // through this one.
        setContainedBinding(this.layoutThreadFr);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are replaced by 0x2, which on its own keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        layoutThreadFr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because other threads may set bits at any time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after the lock is released, so this binding's lock is not held while the child
        // takes its own.
        if (layoutThreadFr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; whatever the id, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout is tied to the same owner as this one.
        layoutThreadFr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, layoutThreadFr, is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutThreadFr((com.quavatec.android.client.databinding.LayoutThreadFrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutThreadFr(com.quavatec.android.client.databinding.LayoutThreadFrBinding LayoutThreadFr, int fieldId) {
        // Only BR._all, the whole-object notification, sets bit 0; a change to a single property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Read and clear happen together under the lock, so a bit set during the pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass, whichever bits were set.
        executeBindingsOn(layoutThreadFr);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutThreadFr
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
