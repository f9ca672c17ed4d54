/*
 * Concrete binding for the door key controller layout. The static tables tell mapBindings which
 * slots receive the two included layouts and which receive views found by id. The constructor
 * casts the slots into the superclass fields and registers both nested bindings. Invalidation,
 * pending checks, the lifecycle owner and binding passes are all forwarded to layoutStatus and
 * navView. This class itself only records a full refresh or a change in either child. No view here
 * depends on a variable, so executeBindings clears the flags and drives the children.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.BR;
import com.quavatec.android.client.R;

import ezy.ui.view.BannerView;

public class ActivityDoorkeyControllerBindingImpl extends ActivityDoorkeyControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the slot count passed to mapBindings. nav_header_main is included
        // inside the view in slot 0 and its binding lands in slot 5. layout_lock_status is
        // included inside slot 2 and lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"nav_header_main"},
            new int[] {5},
            new int[] {R.layout.nav_header_main});
        sIncludes.setIncludes(2, 
            new String[] {"layout_lock_status"},
            new int[] {4},
            new int[] {R.layout.layout_lock_status});
        // The id map covers slots 3 and 6 to 19. Slots 0 to 2 come from binding tags and slots 4
        // and 5 from the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_info, 6);
        sViewsWithIds.put(R.id.tv_lock_name, 7);
        sViewsWithIds.put(R.id.ll_battery, 8);
        sViewsWithIds.put(R.id.tv_battery, 9);
        sViewsWithIds.put(R.id.ftv_tip, 10);
        sViewsWithIds.put(R.id.swipe, 11);
        sViewsWithIds.put(R.id.doorkey_frgament, 12);
        sViewsWithIds.put(R.id.lock_text_view, 13);
        sViewsWithIds.put(R.id.unable, 14);
        sViewsWithIds.put(R.id.submit, 15);
        sViewsWithIds.put(R.id.info, 16);
        sViewsWithIds.put(R.id.recycler_grid_view, 17);
        sViewsWithIds.put(R.id.banner, 18);
        sViewsWithIds.put(R.id.tv_bottom_info, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    private long mDirtyFlags = -1L;

    public ActivityDoorkeyControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDoorkeyControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which onFieldChange numbers 0 for
        // layoutStatus and 1 for navView.
        super(bindingComponent, root, 2
            , (BannerView) bindings[18]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.quavatec.android.client.customview.FontTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.quavatec.android.client.databinding.LayoutLockStatusBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.quavatec.android.client.databinding.NavHeaderMainBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , bindings[3] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.drawerLayout.setTag(null);
        // Registers the child with this binding, so the child's changes reach onFieldChange and
        // its pass can be run from executeBindings.
        setContainedBinding(this.layoutStatus);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.navView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. Bits 0x1 and 0x2 are reserved for the two
                // children.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also rebinds the lock status and
        // navigation header views.
        layoutStatus.invalidateAll();
        navView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true when only a child has pending work, even if this binding's own flags
        // are zero.
        if (layoutStatus.hasPendingBindings()) {
            return true;
        }
        if (navView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; true is returned for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same lifecycle owner as this binding.
        layoutStatus.setLifecycleOwner(lifecycleOwner);
        navView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutStatus and 1 is navView. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStatus((com.quavatec.android.client.databinding.LayoutLockStatusBinding) object, fieldId);
            case 1 :
                return onChangeNavView((com.quavatec.android.client.databinding.NavHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStatus(com.quavatec.android.client.databinding.LayoutLockStatusBinding LayoutStatus, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty. A change to a single
        // field of the child returns false and is left to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records a lock status change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavView(com.quavatec.android.client.databinding.NavHeaderMainBinding NavView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 records a navigation header change.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // passes sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in a fixed order: lock status first, then the
        // navigation header.
        executeBindingsOn(layoutStatus);
        executeBindingsOn(navView);
    }
}
