/*
 * Binds a Vacation to the holiday form. setVacation and setEnable store their value, set dirty bit
 * 0x1 or 0x2, notify observers and schedule a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under a lock. When the vacation bit or the
 * full-rebind bit is set, it reads the name and both dates from the vacation and writes them into
 * three text views. Nothing in this class writes the enable value or the workTime view to the
 * screen.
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
 * Dirty bits: 0 vacation, 1 enable, 2 null; name and dates bound from vacation.
 */
public class ActivityAddHolidayBindingImpl extends ActivityAddHolidayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids go to slots 1 to 5 in superclass parameter order; slot 0 is the root.
        sViewsWithIds.put(R.id.end_time, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.start_time, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.work_time, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddHolidayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddHolidayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the included toolbar in slot 4 is null-checked before ToolbarBinding.bind wraps it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , bindings[4] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping has located the root, its tag is reset to null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the first scheduled pass finds all view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit above the two variable bits, so it satisfies the 0x5
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the all-ones start value, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids come from the imported BR class; an id matching neither variable returns false so
        // callers can tell the layout lacks it.
        if (BR.vacation == variableId) {
            // The cast throws ClassCastException if a non-Vacation value arrives under this id.
            setVacation((com.quavatec.android.client.model.Vacation) variable);
        }
        else if (BR.enable == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVacation(@Nullable com.quavatec.android.client.model.Vacation vacation) {
        this.mVacation = vacation;
        synchronized(this) {
            // OR keeps bits already pending: a pending 0x4 plus this gives 0x5, which is still
            // handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the views do; the text views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.vacation);
        // Schedules the pass; several setter calls made before it runs are handled together.
        super.requestRebind();
    }

    public void setEnable(@Nullable java.lang.Boolean enable) {
        this.mEnable = enable;
        synchronized(this) {
            // Because executeBindings masks with 0x5, this bit alone writes nothing: 0x2 & 0x5 =
            // 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enable);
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
            // Reading and zeroing under one lock keeps a bit set concurrently by a setter from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the three reads below use the same object even if setVacation
        // runs meanwhile.
        com.quavatec.android.client.model.Vacation vacation = mVacation;
        java.lang.String vacationVacationName = null;
        java.lang.String vacationStartDateText = null;
        java.lang.String vacationEndDateText = null;

        // 0x5 is the vacation bit 0x1 plus the full-rebind bit 0x4. For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the texts are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null vacation leaves all three strings null, so the views below are cleared rather
            // than skipped.
            if (vacation != null) {
                // read vacation.vacationName
                vacationVacationName = vacation.getVacationName();
                // read DateUtil.getFormatTimeString(vacation.vacationStartDate, "yyyy-MM-dd")
                vacationStartDateText = com.quavatec.android.client.utils.DateUtil.getFormatTimeString(vacation.getVacationStartDate(), "yyyy-MM-dd");
                // read DateUtil.getFormatTimeString(vacation.vacationEndDate, "yyyy-MM-dd")
                vacationEndDateText = com.quavatec.android.client.utils.DateUtil.getFormatTimeString(vacation.getVacationEndDate(), "yyyy-MM-dd");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same mask as above, so the texts are written only when they were just
            // recomputed; the adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, vacationEndDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vacationVacationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, vacationStartDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vacation
        flag 1 (0x2L): enable
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
