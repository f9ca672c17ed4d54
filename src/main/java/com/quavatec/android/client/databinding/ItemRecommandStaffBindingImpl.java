/*
 * Binds a Staff object into the item_recommand_staff row. The staff name goes into an unnamed
 * TextView, and the head URL is passed to DataBindingAdapter.loadImage for the headImage view.
 * setStaff or setVariable stores the value, sets dirty bit 0 and requests a rebind.
 * executeBindings then takes the flags under the lock and, if bit 0 or bit 1 is on, reads both
 * fields and writes them. The add and remove views are only located by id and get no bound values.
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
 * Dirty bits: 0 staff, 1 null; the staff name (view 4) and portrait are bound from staff.
 */
public class ItemRecommandStaffBindingImpl extends ItemRecommandStaffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map to array slots 1 to 3, so mapBindings can hand those views to the parent
        // constructor; slots 0 and 4 have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add, 1);
        sViewsWithIds.put(R.id.head_image, 2);
        sViewsWithIds.put(R.id.remove_recommand_staff, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRecommandStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots, indices 0 through 4, one for each view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommandStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, no observable fields are watched, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.quavatec.android.client.view.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, and executeBindings tests the mask 0x3, so this alone refreshes
                // both views, even with a null staff.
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
        // Any other id returns false, which tells callers that this layout has no such variable.
        if (BR.staff == variableId) {
            setStaff((com.quavatec.android.client.model.Staff) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStaff(@Nullable com.quavatec.android.client.model.Staff staff) {
        this.mStaff = staff;
        synchronized(this) {
            // Bit 0 is OR-ed in, so a pending full refresh from bit 1 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.staff);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.Staff staff = mStaff;
        java.lang.String staffStaffName = null;
        java.lang.String staffHeadurl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null staff, both strings stay null, and null is what gets written to both
            // views.
            if (staff != null) {
                // read staff.staffName
                staffStaffName = staff.getStaffName();
                // read staff.headurl
                staffHeadurl = staff.getHeadurl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.quavatec.android.client.utils.DataBindingAdapter.loadImage(this.headImage, staffHeadurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, staffStaffName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staff
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
