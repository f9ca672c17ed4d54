/*
 * Keeps a send-record list item's three text views in step with a record object. setRecord stores
 * the record, sets a dirty bit and asks for a rebind. executeBindings then takes and clears the
 * dirty bits under the object's lock and copies the receiver, the count and the date string into
 * the views. The constructor maps the layout's views by id, and its call to invalidateAll forces
 * the first full bind.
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
 * Dirty bits: 0 record, 1 null; receiver, count and date bound from record.
 */
public class ItemSendRecordBindingImpl extends ItemSendRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the three views
        // with ids take slots 1 to 3, and the private constructor hands them to the parent in
        // date, num, receiver order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.tv_receiver, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSendRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSendRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate the root while mapping, so the tag is free for
        // other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only the full-rebind bit 0x2, which the 0x3 mask
                // in executeBindings covers. The next pass therefore writes all three texts even
                // when no record was ever set.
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
        if (BR.record == variableId) {
            setRecord((com.quavatec.android.client.model.SendRecordObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable com.quavatec.android.client.model.SendRecordObj record) {
        this.mRecord = record;
        synchronized(this) {
            // The OR keeps other pending bits. The lock pairs with the read-and-clear in
            // executeBindings so that a set made between the read and the clear is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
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
            // Clearing inside the lock means a change made during this pass sets new bits and
            // leads to another pass.
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.SendRecordObj record = mRecord;
        java.lang.String recordReceiver = null;
        java.lang.String stringValueOfRecordNum = null;
        java.lang.String recordDateString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record, all three strings stay null and the views are still written from
            // null. Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
            // texts are written.
            if (record != null) {
                // read record.receiver
                recordReceiver = record.getReceiver();
                // read String.valueOf(record.num)
                stringValueOfRecordNum = java.lang.String.valueOf(record.getNum());
                // read record.dateString
                recordDateString = record.getDateString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, recordDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, stringValueOfRecordNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiver, recordReceiver);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
