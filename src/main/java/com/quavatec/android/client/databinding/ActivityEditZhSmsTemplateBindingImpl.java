/*
 * Draws the SMS template editor's check mark from the check variable and passes its views to the
 * parent class. setCheck and invalidateAll set dirty bits and request a rebind. executeBindings
 * then reads and clears the bits under the lock, unboxes check, picks icon text and a colour from
 * resources, and writes both to ftvCheck. No observable fields are registered, so onFieldChange
 * ignores every report.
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
 * Dirty bits: 0 check, 1 null; ftvCheck icon and colour from check.
 */
public class ActivityEditZhSmsTemplateBindingImpl extends ActivityEditZhSmsTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.et_content_tail, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.ftv_check, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_number_of_sms, 6);
        sViewsWithIds.put(R.id.tv_part1, 7);
        sViewsWithIds.put(R.id.tv_part2, 8);
        sViewsWithIds.put(R.id.tv_preview, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditZhSmsTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root in slot 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditZhSmsTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Slot 5 is the toolbar include, bound when found and passed
        // as null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.quavatec.android.client.customview.FontTextView) bindings[4]
            , bindings[5] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass draws the mark even before
                // setCheck is called, as unchecked.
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
        // Only the check id is stored. Other ids return false, and a non-Boolean value fails the
        // cast.
        if (BR.check == variableId) {
            setCheck((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheck(@Nullable java.lang.Boolean check) {
        this.mCheck = check;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.check);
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
        // Read once, so the icon and the colour both come from the same value within this pass.
        java.lang.Boolean check = mCheck;
        boolean checkSafeUnbox = false;
        java.lang.String ftvCheckIcon = null;
        int ftvCheckColor = 0;

        // 0x3 covers setCheck (0x1) and invalidateAll (0x2). safeUnbox turns null into false. For
        // example, null or FALSE gives icon_circle_unchecked with textColorHint, while TRUE gives
        // icon_circle_checked with the checked colour.
        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(check)
            checkSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(check);
            // read safeUnbox(check) ? @string/icon_circle_checked : @string/icon_circle_unchecked
            ftvCheckIcon = ((checkSafeUnbox) ? (ftvCheck.getResources().getString(R.string.icon_circle_checked)) : (ftvCheck.getResources().getString(R.string.icon_circle_unchecked)));
            // read safeUnbox(check) ? @color/scienerblue : @color/textColorHint
            ftvCheckColor = ((checkSafeUnbox) ? (getColorFromResource(ftvCheck, R.color.scienerblue)) : (getColorFromResource(ftvCheck, R.color.textColorHint)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied only after both values are computed, under the same mask, so the text and
            // the colour change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCheck, ftvCheckIcon);
            // Takes the colour int resolved by getColorFromResource, not a resource id.
            this.ftvCheck.setTextColor(ftvCheckColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): check
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
