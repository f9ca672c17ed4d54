/*
 * Fills the three text views of an order record row from the OrderRecordObj held in mRecord, using
 * dirty bits. setRecord and invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the object lock. If either low bit was set,
 * it copies the record's package string, date string and fee into tvReceiver, tvLockAlias and
 * tvFee. The constructor maps the inflated views, clears their tags and calls invalidateAll, so
 * the first rebind writes all three views.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOrderRecordBindingImpl extends ItemOrderRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts, and no view is looked up by
        // resource id, so mapBindings finds every mapped view through the binding tags in the
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemOrderRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root ConstraintLayout and 1 to 3 are the text views, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are registered, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags placed in the layout for binding lookup are cleared once the views are in hand.
        this.rootLayout.setTag(null);
        this.tvFee.setTag(null);
        this.tvLockAlias.setTag(null);
        this.tvReceiver.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings writes every view even before a
        // record is set; with no record the texts become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones start value is replaced by 0x2, the mapping's
                // bit 1, which the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the one variable id accepted here, the same id setRecord notifies with; any other
        // id leaves the record untouched and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (65 == variableId) {
            setRecord((com.quavatec.android.client.model.OrderRecordObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.quavatec.android.client.model.OrderRecordObj Record) {
        this.mRecord = Record;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, e.g. 0x2 becomes 0x3, and the next
            // executeBindings still rewrites every view.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setRecord arriving during the rebind
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextStringTvFeeAndroidStringDotAndroidStringDollarRecordFee = null;
        java.lang.String androidTextStringTvLockAliasRecordDateString = null;
        java.lang.String androidTextStringTvReceiverRecordPkgString = null;
        com.quavatec.android.client.model.OrderRecordObj record = mRecord;

        // Either bit leads to the same work: with a single variable, a record change and a full
        // invalidate both rewrite all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all three strings null, which clears the text views.
                if (record != null) {
                    // read record.pkgString
                    androidTextStringTvReceiverRecordPkgString = record.getPkgString();
                    // read record.dateString
                    androidTextStringTvLockAliasRecordDateString = record.getDateString();
                    // read record.fee
                    androidTextStringTvFeeAndroidStringDotAndroidStringDollarRecordFee = record.getFee();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, androidTextStringTvFeeAndroidStringDotAndroidStringDollarRecordFee);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockAlias, androidTextStringTvLockAliasRecordDateString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiver, androidTextStringTvReceiverRecordPkgString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
        flag mapping end*/
}
