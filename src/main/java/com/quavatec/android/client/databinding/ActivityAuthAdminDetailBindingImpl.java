/*
 * Binds R.layout.activity_auth_admin_detail to an AuthAdminDetailObj. mapBindings fills ten slots:
 * the root, seven id'd views, and two untagged text views that show the name and validity period.
 * setAuthAdmin or setVariable stores the object and sets a dirty bit. On the scheduled rebind,
 * executeBindings reads name, start date, end date and rightLimited from the object, derives the
 * period text, and writes the checkbox and both texts. The constructor also sets a dirty bit, so
 * the first pass writes them even if no object is ever set.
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
 * Dirty bits: 0 authAdmin, 1 null; name (view 8), period (view 9) and the right-limited box bound from authAdmin.
 */
public class ActivityAuthAdminDetailBindingImpl extends ActivityAuthAdminDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots; 0 is the root and 8 and 9 go to the two id-less
        // text views, so ids take 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_right_limited, 1);
        sViewsWithIds.put(R.id.sr_fresh, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cl_lock, 4);
        sViewsWithIds.put(R.id.cl_name, 5);
        sViewsWithIds.put(R.id.cl_validity, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows authAdmin's name, and null when no object is set.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the validity period text derived in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityAuthAdminDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the seven id'd views and the two text views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAuthAdminDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base field order: 1 checkbox, 4, 5 and 6 the three rows, 7
        // delete, 2 refresh layout, and 3 the toolbar root wrapped with ToolbarBinding.bind (null
        // if empty).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , bindings[3] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both text views are bound by expression, so they are kept here even though they have no
        // id.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. executeBindings tests the mask 0x3, so this or a set
                // authAdmin both trigger the update.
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
        // Only the authAdmin id is recognized; any other id returns false and leaves the binding
        // untouched.
        if (BR.authAdmin == variableId) {
            // The cast throws ClassCastException if the value is not an AuthAdminDetailObj.
            setAuthAdmin((com.quavatec.android.client.model.AuthAdminDetailObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthAdmin(@Nullable com.quavatec.android.client.model.AuthAdminDetailObj authAdmin) {
        // Stored before the bit is set, so the pass that sees the bit reads the new object.
        this.mAuthAdmin = authAdmin;
        synchronized(this) {
            // ORs in bit 0 so a pending full rebind (bit 1) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the authAdmin property changed.
        notifyPropertyChanged(BR.authAdmin);
        // Schedules executeBindings; several sets before it runs collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same object even if
        // the field changes meanwhile.
        com.quavatec.android.client.model.AuthAdminDetailObj authAdmin = mAuthAdmin;
        java.lang.String authAdminName = null;
        long authAdminStartDate = 0;
        boolean authAdminStartDateInt0 = false;
        java.lang.String authAdminPeriod = null;
        boolean authAdminRightLimitedInt1 = false;

        // Values are recomputed only when bit 0 or bit 1 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null object leaves the name null, startDate 0 and rightLimited false. The zero
            // start then picks the resource text below, which keeps the else branch from calling
            // getEndDate on null.
            if (authAdmin != null) {
                // read authAdmin.name
                authAdminName = authAdmin.getName();
                // read authAdmin.startDate
                authAdminStartDate = authAdmin.getStartDate();
                // read authAdmin.rightLimited == 1
                authAdminRightLimitedInt1 = authAdmin.getRightLimited() == 1;
            }
            // read authAdmin.startDate == 0
            authAdminStartDateInt0 = (authAdminStartDate) == (0);
            // The period becomes R.string.words_perminate when startDate is 0. Otherwise both
            // dates are formatted with DateUtil.getyyMMddHHmm and joined with " - ", so a nonzero
            // start always shows a start and an end.
            if((dirtyFlags & 0x3L) != 0) {
                if(authAdminStartDateInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read authAdmin.startDate == 0 ? @string/words_perminate : DateUtil.getyyMMddHHmm(authAdmin.startDate) + " - " + DateUtil.getyyMMddHHmm(authAdmin.endDate)
            authAdminPeriod = ((authAdminStartDateInt0) ? (mboundView9.getResources().getString(R.string.words_perminate)) : (com.quavatec.android.client.utils.DateUtil.getyyMMddHHmm(authAdminStartDate) + " - " + com.quavatec.android.client.utils.DateUtil.getyyMMddHHmm(authAdmin.getEndDate())));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Checked only for rightLimited == 1; 0, 2 or a null object leave the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRightLimited, authAdminRightLimitedInt1);
            // A null name from a missing object is passed through to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, authAdminName);
            // The period text built above, either the resource string or the "start - end" pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, authAdminPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authAdmin
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
