/*
 * Resolves the mobile receiver row and nests the country-code layout's binding inside it.
 * Invalidation, pending checks, lifecycle owner and binding passes therefore reach both. The
 * parent tracks the nested binding as local field 0, and a change it reports sets dirty bit 0x1.
 * executeBindings clears the flags and then runs the nested binding's own pass. The mobile
 * variable is stored but written to no view.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.MobileObj;

public class ItemReceiverMobileBindingImpl extends ItemReceiverMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized like the 7-slot bindings array. Slot 1, the ConstraintLayout, holds one include,
        // layout_country_code, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_country_code"},
            new int[] {2},
            new int[] {R.layout.layout_country_code});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftv_delete, 3);
        sViewsWithIds.put(R.id.tv_title_receiver, 4);
        sViewsWithIds.put(R.id.et_mobile, 5);
        sViewsWithIds.put(R.id.tv_bad_mobile, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ItemReceiverMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReceiverMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the nested layoutCode binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.quavatec.android.client.customview.FontTextView) bindings[3]
            , (com.quavatec.android.client.databinding.LayoutCountryCodeBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers layoutCode as a child, so its changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.layoutCode);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so a full rebind refreshes the country-code views as well.
        layoutCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the nested binding has any, even if this binding's own flags
        // are clear.
        if (layoutCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setMobile((MobileObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobile(@Nullable MobileObj Mobile) {
        // Stores the value only. Nothing is marked dirty, and no view in executeBindings reads it.
        this.mMobile = Mobile;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner, so both follow one lifecycle.
        layoutCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, so every other id falls through to false.
                return onChangeLayoutCode((com.quavatec.android.client.databinding.LayoutCountryCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCode(LayoutCountryCodeBinding LayoutCode, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change was relevant to this
                // binding.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pass on every call, whichever bit was set, and only after the
        // flags are cleared.
        executeBindingsOn(layoutCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCode
        flag 2 (0x4L): null
    flag mapping end*/
}
