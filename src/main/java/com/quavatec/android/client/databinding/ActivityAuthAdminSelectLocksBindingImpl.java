/*
 * Implements the lock selection binding. The constructor maps the inflated views into slots, hands
 * them to the parent and schedules a first full bind. setVipStatus, invalidateAll and
 * onFieldChange only record bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock. When vipStatus or a full invalidation is pending,
 * it shows either the included title layout or tvSubmit, never both. Invalidation, the lifecycle
 * owner and pending-binding checks are all passed on to the included title binding.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAuthAdminSelectLocksBindingImpl extends ActivityAuthAdminSelectLocksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all; the root in slot 0 contains the title layout include,
        // which lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_open_vip"},
            new int[] {3},
            new int[] {com.quavatec.android.client.R.layout.layout_title_open_vip});
        // Maps view ids to binding slots for mapBindings; tvSubmit in slot 1 is not listed here,
        // and the constructor clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavatec.android.client.R.id.toolbar, 2);
        sViewsWithIds.put(com.quavatec.android.client.R.id.ll_content, 4);
        sViewsWithIds.put(com.quavatec.android.client.R.id.tv_title, 5);
        sViewsWithIds.put(com.quavatec.android.client.R.id.elv_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthAdminSelectLocksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views and included bindings, indexed by the slot numbers
        // set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAuthAdminSelectLocksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0, which onFieldChange maps to
        // layoutTopVip; toolbar becomes null when slot 2 held no view.
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[6]
            , (com.quavatec.android.client.databinding.LayoutTitleOpenVipBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (bindings[2] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the title include as contained by this binding.
        setContainedBinding(this.layoutTopVip);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag now that its views have been resolved into fields.
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty, so the first pass applies vipStatus even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own is the full-rebind bit, and it passes
                // the 0x6 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        layoutTopVip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any of this binding's bits is set or while the include
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTopVip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only id this binding accepts, and it routes to vipStatus; any other id returns
        // false and changes nothing.
        if (82 == variableId) {
            setVipStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVipStatus(@Nullable java.lang.Integer VipStatus) {
        // Stores the value before setting the flag, so the rebind reads the new value; 0x2 is the
        // vipStatus bit.
        this.mVipStatus = VipStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTopVip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTopVip((com.quavatec.android.client.databinding.LayoutTitleOpenVipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTopVip(com.quavatec.android.client.databinding.LayoutTitleOpenVipBinding LayoutTopVip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Returning true reports the change; 0x1 lies outside the 0x6 mask, so on its
                    // own it leaves both visibilities untouched.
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
            // Snapshots and clears the flags under the lock, so a setter called during this pass
            // flags a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vipStatusJavaLangInteger = mVipStatus;
        int vipStatusViewVISIBLEViewGONE = 0;
        int vipStatusViewGONEViewVISIBLE = 0;
        boolean vipStatusZero = false;

        // 0x6 covers vipStatus (0x2) and full invalidation (0x4). Example: null or 0 makes
        // vipStatusZero true, so the title include is VISIBLE and tvSubmit is GONE; a value of 3
        // gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
                // read vipStatus == 0 (null unboxes to 0)
                vipStatusZero = (androidx.databinding.ViewDataBinding.safeUnbox(vipStatusJavaLangInteger)) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(vipStatusZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read vipStatus == 0 ? View.VISIBLE : View.GONE
            vipStatusViewVISIBLEViewGONE = ((vipStatusZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vipStatus == 0 ? View.GONE : View.VISIBLE
            vipStatusViewGONEViewVISIBLE = ((vipStatusZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTopVip.getRoot().setVisibility(vipStatusViewVISIBLEViewGONE);
            this.tvSubmit.setVisibility(vipStatusViewGONEViewVISIBLE);
        }
        // Runs the include's pending bindings after this layout's own updates.
        executeBindingsOn(layoutTopVip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTopVip
        flag 1 (0x2L): vipStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
