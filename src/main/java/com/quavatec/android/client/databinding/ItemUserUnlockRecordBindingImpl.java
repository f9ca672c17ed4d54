/*
 * Fills an unlock-record row from one OpenDoorRecord. Only the time view receives data, taken from
 * getOpendoortime. The clock and state views are located by id so the superclass can hold them,
 * but nothing here writes to them. setRecord sets dirty bit 0x1 and invalidateAll sets 0x2; either
 * bit, tested against mask 0x3, makes executeBindings rewrite the time text.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavatec.android.client.R;

public class ItemUserUnlockRecordBindingImpl extends ItemUserUnlockRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // clock and state carry no binding expressions, so mapBindings finds them by id and puts
        // them at indexes 2 and 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clock, 2);
        sViewsWithIds.put(R.id.state, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemUserUnlockRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root plus time, clock and state.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserUnlockRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is clock, [3] is state and [1] is time, matching the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and time had binding tags to clear; clock and state were found by id.
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "refresh everything" and overwrites any pending bits; it lies
                // inside mask 0x3, so time is rewritten on the next pass.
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
        // Only id 65 is handled and is passed to setRecord; other ids return false. An object of
        // the wrong type throws ClassCastException at the cast.
        if (65 == variableId) {
            setRecord((com.quavatec.android.client.model.OpenDoorRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable com.quavatec.android.client.model.OpenDoorRecord Record) {
        // Bit 0x1 flags the record change. notifyPropertyChanged(65) uses the same id as
        // setVariable, and requestRebind schedules executeBindings.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock so that a setRecord call made during this
        // pass is picked up by a later rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.OpenDoorRecord record = mRecord;
        java.lang.String recordOpendoortime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves the time string null, which is still pushed to the view
                // below.
                if (record != null) {
                    // read record.opendoortime
                    recordOpendoortime = record.getOpendoortime();
                }
        }
        // For example, after setRecord sets 0x1, 0x1 & 0x3 is not zero, so time shows the new
        // record's opendoortime.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.time, recordOpendoortime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
