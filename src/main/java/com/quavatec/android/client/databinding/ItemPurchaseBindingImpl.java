/*
 * Binds a PurchasePackageObj to a row made of a check view and two text views, recoloring the text
 * and showing or hiding the check view according to the object's checked state. setData and
 * invalidateAll set bits in mDirtyFlags and then call requestRebind. executeBindings later takes a
 * snapshot of those bits, clears them under the instance lock, and writes the views. Until the
 * first pass the flags hold all ones, so hasPendingBindings reports true.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ItemPurchaseBindingImpl extends ItemPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout, slot 1 the
        // check view, and slots 2 and 3 the count and price text views. No id map or included
        // layouts are given, so every slot is found through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each mapped view once its reference is held.
        this.ftvCheck.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCnt.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Queues the first bind even if setData is never called, so a fresh row still renders in
        // its unchecked look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x2 alone already forces every view write in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 19 is routed, to setData. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (19 == variableId) {
            setData((com.quavatec.android.client.model.PurchasePackageObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.quavatec.android.client.model.PurchasePackageObj Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so one pass serves both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Copy-then-zero under the lock means a setData that arrives during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsCheckedInt8 = 0;
        int colorPrice = 0;
        boolean dataIsChecked = false;
        com.quavatec.android.client.model.PurchasePackageObj data = mData;
        int colorCnt = 0;

        // Passes when bit 0x1 (data changed) or bit 0x2 (full refresh) is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataIsChecked stays false and the row renders unchecked: tvCnt
                // gets textColor6, tvPrice gets textColor9, and ftvCheck is GONE.
                if (data != null) {
                    // read data.isChecked
                    dataIsChecked = data.isChecked();
                }
            // These bits go on the local copy only; the view writes below test just the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsChecked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read data.isChecked ? @color/light_package_checked : @color/textColor6
            colorCnt = ((dataIsChecked) ? (getColorFromResource(tvCnt, R.color.light_package_checked)) : (getColorFromResource(tvCnt, R.color.textColor6)));
            // read data.isChecked ? @color/light_package_checked : @color/textColor9
            colorPrice = ((dataIsChecked) ? (getColorFromResource(tvPrice, R.color.light_package_checked)) : (getColorFromResource(tvPrice, R.color.textColor9)));
            // read data.isChecked ? View.VISIBLE : View.GONE
            dataIsCheckedInt8 = ((dataIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setData with a checked object leaves dirtyFlags at 0x1, so ftvCheck becomes
        // VISIBLE and both texts take light_package_checked.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ftvCheck.setVisibility(dataIsCheckedInt8);
            this.tvCnt.setTextColor(colorCnt);
            this.tvPrice.setTextColor(colorPrice);
        }
    }

    /**
     * All ones before construction finishes; invalidateAll in the constructor then narrows it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
