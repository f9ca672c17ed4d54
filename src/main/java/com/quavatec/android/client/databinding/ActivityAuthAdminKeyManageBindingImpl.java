/*
 * Maps the key-manage layout's views into fields, stores opType and vipStatus, and redraws the
 * submit button text and the open-VIP prompt from them. Setters record a bit in mDirtyFlags under
 * a lock and ask for a rebind; executeBindings later swaps the flags for zero and updates only the
 * views whose inputs changed. invalidateAll sets the extra bit 0x4, which both update masks
 * include, so the first pass after construction refreshes both views even if no variable was ever
 * set.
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
 * Dirty bits: 0 opType, 1 vipStatus, 2 null; submit text from opType, the open-VIP prompt shown for vipStatus 0.
 */
public class ActivityAuthAdminKeyManageBindingImpl extends ActivityAuthAdminKeyManageBinding  {

    /**
     * No layouts are registered as includes here; the toolbar is instead found by id and wrapped
     * with ToolbarBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root,
        // so the ids use slots 1 to 5 and the size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.elv_content, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
        sViewsWithIds.put(R.id.tv_to_open_vip, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthAdminKeyManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the views in the slots given by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAuthAdminKeyManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched; if no toolbar view is
        // present, the toolbar binding becomes null instead of failing a cast.
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , bindings[3] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout, then setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending opType or vipStatus bits are replaced, and
                // nothing is lost because 0x4 is in both masks.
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

    /**
     * Routes a value by its BR id to the matching typed setter and returns false for ids this
     * layout does not declare; a non-Integer value fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.opType == variableId) {
            setOpType((java.lang.Integer) variable);
        }
        else if (BR.vipStatus == variableId) {
            setVipStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpType(@Nullable java.lang.Integer opType) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mOpType = opType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.opType);
        super.requestRebind();
    }

    public void setVipStatus(@Nullable java.lang.Integer vipStatus) {
        this.mVipStatus = vipStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vipStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes from outside never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer opType = mOpType;
        java.lang.Integer vipStatus = mVipStatus;
        boolean opTypeInt1 = false;
        java.lang.String tvSubmitText = null;
        boolean vipStatusInt0 = false;
        int tvToOpenVipVisibility = 0;

        // Mask 0x5 is opType or the full-refresh bit. safeUnbox turns null into 0, so a null
        // opType shows words_delete; only exactly 1 shows add, and for example 2 also gives
        // words_delete.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(opType) == 1
            opTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(opType)) == (1);
            // read safeUnbox(opType) == 1 ? @string/add : @string/words_delete
            tvSubmitText = ((opTypeInt1) ? (tvSubmit.getResources().getString(R.string.add)) : (tvSubmit.getResources().getString(R.string.words_delete)));
        }
        // Mask 0x6 is vipStatus or the full-refresh bit. A vipStatus of 0 or null (which unboxes
        // to 0) shows the open-VIP prompt, while any other value, such as 1, sets GONE so the
        // prompt takes no space.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(vipStatus) == 0
            vipStatusInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(vipStatus)) == (0);
            // read safeUnbox(vipStatus) == 0 ? View.VISIBLE : View.GONE
            tvToOpenVipVisibility = ((vipStatusInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Views are written only after both values are computed, and each one only when its
            // own mask matched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, tvSubmitText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvToOpenVip.setVisibility(tvToOpenVipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opType
        flag 1 (0x2L): vipStatus
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
