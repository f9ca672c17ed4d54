/*
 * Binds the add-QR-code layout and owns the binding of its included success panel. The constructor
 * maps six slots, passes them to the parent, registers the included binding as its child, and
 * queues a full bind. The parent's two-bit mDirtyFlags records a change on the child (bit 0x1) and
 * a full rebind (bit 0x2). invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child, so it stays in step with the parent.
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
 * Dirty bits: 0 layoutSuccess, 1 null.
 */
public class ActivityAddQRCodeBindingImpl extends ActivityAddQRCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, the include at 1, and four id-mapped views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Records that the root, slot 0, contains one include of layout_send_passcode_success,
        // whose binding mapBindings places in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_send_passcode_success"},
            new int[] {1},
            new int[] {R.layout.layout_send_passcode_success});
        sViewsWithIds = new SparseIntArray();
        // Ids take the slots after the include: tab_layout 2, toolbar 3, vp_content 4, tv_share 5.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddQRCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddQRCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the parent watch one observable, the success binding.
        // Slots are not passed in index order: slot 5 (tv_share) fills tvShare and slot 4
        // (vp_content) fills vpContent, matching the parent's parameter list.
        super(bindingComponent, root, 1
            , (com.quavatec.android.client.databinding.LayoutSendPasscodeSuccessBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , bindings[3] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Links the included binding to this one as its container, so the child's rebind requests
        // and pending state go through this binding.
        setContainedBinding(this.layoutSuccess);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-rebind flag, and leaves bit 0x1 clear because no
                // child change has been reported.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout as well, so a full rebind also refreshes the success
        // panel.
        layoutSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the child even when this binding's own flags are zero.
        if (layoutSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include, which keeps its own lifecycle state apart from this
        // binding.
        layoutSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the success binding. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSuccess((com.quavatec.android.client.databinding.LayoutSendPasscodeSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSuccess(com.quavatec.android.client.databinding.LayoutSendPasscodeSuccessBinding LayoutSuccess, int fieldId) {
        // Only a BR._all change marks this binding dirty, and other field ids return false so no
        // rebind is scheduled. For example, an _all notice raises the flags from 0x0 to 0x1.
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
            // Reads and zeroes the flags under the lock, so a child change that arrives during the
            // pass sets bit 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass, so the panel is updated
        // together with the parent.
        executeBindingsOn(layoutSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSuccess
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
