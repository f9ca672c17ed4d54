/*
 * Fills the name, period and status text views of a palm vein row from the PalmVeinObj held in
 * mPalmVein. setPalmVein and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock. When either low bit is set, it reads
 * the three strings from the object and writes them to the views. The icon view is located by its
 * resource id and receives no data here.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ItemPalmVeinBindingImpl extends ItemPalmVeinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ftv_icon is the one view found by resource id and placed at slot 4; the data-bound views
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftv_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPalmVeinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 to 3 the bound text views, and 4 the icon from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPalmVeinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order, so slot 3 becomes tvPeriod and slot 2 tvStatus,
        // following the base constructor's parameter list.
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The icon is not in these setTag calls because it was found by id rather than by a
        // binding tag.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Queues the first rebind so the text views are written, and cleared to null if no
        // PalmVeinObj is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 1 alone, which the 0x3 mask in
                // executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted, the same id setPalmVein notifies with; other ids return
        // false without effect, and a value of the wrong type throws ClassCastException.
        if (58 == variableId) {
            setPalmVein((com.quavatec.android.client.model.PalmVeinObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPalmVein(@Nullable com.quavatec.android.client.model.PalmVeinObj PalmVein) {
        this.mPalmVein = PalmVein;
        synchronized(this) {
            // OR preserves a pending invalidate bit, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero under the lock, so a setter call during the rebind marks a new
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextStringTvPeriodPalmVeinPeriodText = null;
        java.lang.String palmVeinStatusText = null;
        java.lang.String androidTextStringTvNamePalmVeinName = null;
        com.quavatec.android.client.model.PalmVeinObj palmVein = mPalmVein;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no object all three strings stay null and the views are cleared.
                if (palmVein != null) {
                    // read palmVein.name
                    androidTextStringTvNamePalmVeinName = palmVein.getName();
                    // read palmVein.statusText
                    palmVeinStatusText = palmVein.getStatusText();
                    // read palmVein.periodText
                    androidTextStringTvPeriodPalmVeinPeriodText = palmVein.getPeriodText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidTextStringTvNamePalmVeinName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, androidTextStringTvPeriodPalmVeinPeriodText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, palmVeinStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): palmVein
        flag 1 (0x2L): null
        flag mapping end*/
}
