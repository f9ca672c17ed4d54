/*
 * Turns an inflated activity_main tree into the ActivityMainBinding fields and keeps the included
 * nav_header_main binding in step with it. mapBindings fills 9 slots: slot 0 is the DrawerLayout
 * root, slot 1 a RelativeLayout kept privately, slot 3 the nav header include, and the remaining
 * slots come from sViewsWithIds. After construction, invalidation, pending checks, lifecycle owner
 * changes and execution are each passed on to navView as well. The layout has no variables of its
 * own, so only a whole-object change of navView sets a dirty bit.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.BR;
import com.quavatec.android.client.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 9 slots; setIncludes(0, ...) records the view at index
        // 0 as the parent of the nav_header_main include, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"nav_header_main"},
            new int[] {3},
            new int[] {R.layout.nav_header_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.activity_main_searchview, 4);
        sViewsWithIds.put(R.id.swipte_refresh, 5);
        sViewsWithIds.put(R.id.ll_add, 6);
        sViewsWithIds.put(R.id.activity_main_nokeyview, 7);
        sViewsWithIds.put(R.id.activity_main_expanddoorkeylist, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 matches the include table's size: slots 0 to 8, with 8 the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count for navView, which onFieldChange observes as local field
        // 0.
        super(bindingComponent, root, 1
            , (com.quavatec.android.client.widgets.MyExpandableListView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.quavatec.android.client.databinding.NavHeaderMainBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , bindings[2] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        // drawerLayout is the root from slot 0; its tag and mboundView1's tag are cleared once
        // mapping is done.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers navView as a child, so its changes come back as local field 0 and its bindings
        // run when this one executes.
        setContainedBinding(this.navView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the general flag; navView's flag 0x1L is left clear because
                // navView is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        navView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nav header also counts as pending work here.
        if (navView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nav header binding uses the same lifecycle as this
        // one.
        navView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, navView, is observed; any other ID returns false and changes no
        // flag.
        switch (localFieldId) {
            case 0 :
                return onChangeNavView((com.quavatec.android.client.databinding.NavHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavView(com.quavatec.android.client.databinding.NavHeaderMainBinding NavView, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; a change to one property of navView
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before navView executes, so a change arriving meanwhile sets a
        // fresh bit that is kept for the next pass.
        executeBindingsOn(navView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navView
        flag 1 (0x2L): null
    flag mapping end*/
}
