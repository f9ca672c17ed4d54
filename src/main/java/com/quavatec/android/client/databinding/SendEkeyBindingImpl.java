/*
 * Concrete binding for send_ekey: the constructor maps the tree once, wraps the included toolbar
 * in its own binding and fills the parent's fields. setVariable routes two variable ids to the
 * Boolean setters, but the setters only store the value and executeBindings reads neither, so
 * changing them updates no view.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class SendEkeyBindingImpl extends SendEkeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; the toolbar slot holds the root view of the included
        // layout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tv_batch_auth, 4);
        sViewsWithIds.put(R.id.tv_batch_send_key, 5);
    }

    public SendEkeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SendEkeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar argument is built with ToolbarBinding.bind from slot 1, or is null if that
        // slot is empty, so the nullable toolbar field reflects whether the layout contains it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.activitySendEkey.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x4 rather than 0x1, but hasPendingBindings only tests for nonzero.
            mDirtyFlags = 0x4L;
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
        // Ids 42 and 44 go to the two setters through an unchecked cast, so a non-Boolean value
        // throws ClassCastException; any other id returns false.
        if (42 == variableId) {
            setIsPermanent((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsSupportRemoteUnlock((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPermanent(@Nullable java.lang.Boolean IsPermanent) {
        this.mIsPermanent = IsPermanent;
    }
    public void setIsSupportRemoteUnlock(@Nullable java.lang.Boolean IsSupportRemoteUnlock) {
        this.mIsSupportRemoteUnlock = IsSupportRemoteUnlock;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
