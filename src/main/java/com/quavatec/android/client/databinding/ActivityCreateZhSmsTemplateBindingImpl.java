/*
 * Concrete binding for the SMS template layout. A static table maps view ids to slots in a
 * bindings array, the constructor casts those slots into the base class fields, and a dirty-flag
 * word decides what executeBindings must refresh. Only ftvCheck carries an expression: its icon
 * text and color follow the check value. setCheck and invalidateAll set flag bits under the
 * instance lock and request a rebind, and executeBindings later takes and clears those bits before
 * writing to the view.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityCreateZhSmsTemplateBindingImpl extends ActivityCreateZhSmsTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1, the root LinearLayout and ftvCheck, have no entry here. mapBindings finds
        // them through their binding tags instead, which is why the constructor clears those tags
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.cl_type, 5);
        sViewsWithIds.put(R.id.tv_title_type, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_title_template_content, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.tv_part1, 10);
        sViewsWithIds.put(R.id.tv_part2, 11);
        sViewsWithIds.put(R.id.et_content_tail, 12);
        sViewsWithIds.put(R.id.tv_preview, 13);
        sViewsWithIds.put(R.id.tv_number_of_sms, 14);
        sViewsWithIds.put(R.id.tv_submit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateZhSmsTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 through 15 to match the highest
        // index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateZhSmsTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter order. Slot 2 is wrapped
        // into a ToolbarBinding, and 0 local fields are declared because nothing observable is
        // watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (com.quavatec.android.client.customview.FontTextView) bindings[1]
            , (bindings[2] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.ftvCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass. With mCheck still null, safeUnbox gives false, so ftvCheck starts
        // with the unchecked glyph and the hint color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough because executeBindings tests
                // the 0x3 mask, which covers both bits.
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
        // 12 is the id of the "check" variable
        if (12 == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException. Ids other
            // than 12 return false, so the caller knows the variable does not belong to this
            // layout.
            setCheck((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheck(@Nullable Boolean Check) {
        this.mCheck = Check;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so a setCheck right after construction still
            // leaves 0x3 set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setCheck during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean check = mCheck;
        int check_iconCircleCheckedIconCircleUnchecked = 0;
        java.lang.String TVCheckValue = null;

        // Example: after setCheck(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so ftvCheck
        // gets the checked glyph in the scienerblue color. With no bit set, the view is left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // check ? @color/scienerblue : @color/textColorHint
                check_iconCircleCheckedIconCircleUnchecked = (androidx.databinding.ViewDataBinding.safeUnbox(check)) ? getColorFromResource(ftvCheck, R.color.scienerblue) : getColorFromResource(ftvCheck, R.color.textColorHint);
                // check ? @string/icon_circle_checked : @string/icon_circle_unchecked
                TVCheckValue = ((androidx.databinding.ViewDataBinding.safeUnbox(check))) ? ftvCheck.getResources().getString(R.string.icon_circle_checked) : ftvCheck.getResources().getString(R.string.icon_circle_unchecked);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCheck, TVCheckValue);
                this.ftvCheck.setTextColor(check_iconCircleCheckedIconCircleUnchecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): check
        flag 1 (0x2L): null
    flag mapping end*/
}
