/*
 * Keeps a workday row's label and checkbox in step with two variables, day and check. The setters
 * store a value, set that variable's bit in mDirtyFlags under a lock, notify observers and request
 * a rebind. executeBindings takes and clears the bits in one locked step, then pushes only the
 * changed values to the views. The flags are 0x1 for day, 0x2 for check and 0x4 for a full
 * refresh, so the 0x6 and 0x5 masks each cover one variable plus the full refresh.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WorkdayItemBindingImpl extends WorkdayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public WorkdayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for three bound views and returns them by index: 0 the root
        // LinearLayout, 1 the TextView and 2 the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkdayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            );
        // Clears each mapped view's tag, so the tags are no longer set once the bound views have
        // been found.
        this.checkbox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes both the text and the checked state
        // even if no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, including the all-ones initial value of the field,
                // with only the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll ran since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "day" variable, 12 of "check"
        if (20 == variableId) {
            setDay((String) variable);
        }
        else if (12 == variableId) {
            setCheck((Boolean) variable);
        }
        else {
            // Unknown ids leave both variables untouched and return false. A known id with a value
            // of the wrong type throws ClassCastException in the casts above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable String Day) {
        this.mDay = Day;
        synchronized(this) {
            // OR keeps bits that are already pending. Setting day while check is dirty gives 0x3,
            // and one rebind then updates both views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 20 changed, before the views are
        // refreshed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCheck(@Nullable Boolean Check) {
        this.mCheck = Check;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and zeroing under the same lock means a setter that runs during this method
        // marks a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String day = mDay;
        Boolean check = mCheck;
        boolean androidDatabindingViewDataBindingSafeUnboxCheck = false;

        long dirtyFlagsOrInvalidated = dirtyFlags;
        // safeUnbox turns a null check into false. For example, setCheck(null) gives flags 0x2,
        // which passes this 0x6 test, so the box is unchecked; 0x2 AND 0x5 is 0, so the text is
        // left alone.
        if ((dirtyFlagsOrInvalidated & 0x6L) != 0) {
                androidDatabindingViewDataBindingSafeUnboxCheck = ViewDataBinding.safeUnbox(check);
        }
        if ((dirtyFlagsOrInvalidated & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, androidDatabindingViewDataBindingSafeUnboxCheck);
        }
        // Runs for a day change (0x1) or a full refresh (0x4). A null day is passed to the adapter
        // as is.
        if ((dirtyFlagsOrInvalidated & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, day);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
