/*
 * Concrete binding for activity_hotel_info that finds its eight child views once and stores them.
 * A static table gives each view id a slot from 1 to 8, and mapBindings fills a nine-slot array
 * with the root in slot 0. The private constructor reorders the slots to match the base
 * constructor's parameter list, keeps slot 0 as the root LinearLayout, tags the root and calls
 * invalidateAll. mDirtyFlags, guarded by the object's lock, is set by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings. With no variables or observed fields, a
 * rebind only clears the flag.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Dirty bits: 0 null.
 */
public class ActivityHotelInfoBindingImpl extends ActivityHotelInfoBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns a view id its slot in the mapBindings array; slot numbers are
        // independent of constructor order, for example cl_building_floor gets 8 but is the
        // constructor's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_sector, 1);
        sViewsWithIds.put(R.id.ftv_warning, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_building_floor, 4);
        sViewsWithIds.put(R.id.tv_sector, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
        sViewsWithIds.put(R.id.tv_title_building_floor, 7);
        sViewsWithIds.put(R.id.cl_building_floor, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHotelInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHotelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 8 (cl_building_floor)
        // comes first and slot 1 (cl_sector) second; changing a slot number in the table means
        // changing its index here too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.quavatec.android.client.customview.FontTextView) bindings[2]
            , bindings[3] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated layout placed on this view, then setRootTag records the
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view is stored so the requested rebind acts on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 alone, the one flag this layout defines, replacing the all-ones start
                // value.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing inside one lock keeps a concurrent invalidateAll from being lost
        // between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
