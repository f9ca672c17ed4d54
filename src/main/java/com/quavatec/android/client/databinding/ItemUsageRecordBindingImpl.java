/*
 * Shows one usage record in a list row: a date, a title, an error message, and a failure label
 * that appears only for failed records. The constructor picks the root and four text views out of
 * the inflated layout and marks everything dirty. setRecord stores the record, sets dirty bit 0x1
 * and asks for a rebind. executeBindings then takes and clears the dirty bits under the lock,
 * reads the record's getters and pushes the values to the views. The dirty bits are the only state
 * shared between the setters and the rebind pass, and access to them is guarded by synchronizing
 * on this.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemUsageRecordBindingImpl extends ItemUsageRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null because this layout has no included layouts and no views that are looked up by
     * id alone, so every mapped view is one that carries a binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 5 is the size of the bindings array: the root at index 0 and the four text views at
     * indexes 1 to 4.
     */
    public ItemUsageRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUsageRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each mapped view is cast to its widget type and handed to the superclass, which owns the
        // public view fields used below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapBindings has used them to find the views, which leaves the
        // views' tags free for other use.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvFailure.setTag(null);
        this.tvReason.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding so that later lookups on the same view
        // return it.
        setRootTag(root);
        // Every binding starts out pending, so the first rebind fills all four views even before
        // any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (65 == variableId) {
            setRecord((com.quavatec.android.client.model.FaceAuthUsageRecordObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable com.quavatec.android.client.model.FaceAuthUsageRecordObj Record) {
        // Bit 0x1 marks the record as changed. notifyPropertyChanged(65) tells observers of the
        // same id that setVariable dispatches on, and requestRebind schedules executeBindings.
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

    /**
     * The bits are copied and reset inside the lock. A setter that runs during this pass therefore
     * sets fresh bits and triggers another rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int RecordIsFailureViewVISIBLEViewGONE = 0;
        java.lang.String RecordErrorMsg = null;
        java.lang.String RecordDateString = null;
        com.quavatec.android.client.model.FaceAuthUsageRecordObj Record = mRecord;
        boolean RecordIsFailure = false;
        java.lang.String RecordLockAliasAndUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every value keeps its default: null texts, and isFailure
                // false, so the failure label gets View.GONE.
                if (Record != null) {
                    // read Record.errorMsg
                    RecordErrorMsg = Record.getErrorMsg();
                    // read Record.dateString
                    RecordDateString = Record.getDateString();
                    // read Record.isFailure
                    RecordIsFailure = Record.isFailure();
                    // read Record.lockAliasAndUserName
                    RecordLockAliasAndUserName = Record.getLockAliasAndUserName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(RecordIsFailure) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Record.isFailure ? View.VISIBLE : View.GONE
                RecordIsFailureViewVISIBLEViewGONE = ((RecordIsFailure) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, a record with isFailure true and error message "x" shows tvFailure and puts
        // "x" in tvReason. After setRecord(null), all three texts are set to null and tvFailure is
        // hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, RecordDateString);
            this.tvFailure.setVisibility(RecordIsFailureViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvReason, RecordErrorMsg);
            TextViewBindingAdapter.setText(this.tvTitle, RecordLockAliasAndUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Record
        flag 1 (0x2L): null
        flag 2 (0x4L): Record.isFailure ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Record.isFailure ? View.VISIBLE : View.GONE
    flag mapping end*/
}
