/*
 * Fills an order-record row from one VipRecordObj: fee text into tvFee, date string into
 * tvLockAlias and package string into tvReceiver. setRecord and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears the
 * bits and rewrites all three views whenever the record bit 0x1 or the full-refresh bit 0x2 is
 * set.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.model.VipRecordObj;

public class ItemVipOrderRecordBindingImpl extends ItemVipOrderRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemVipOrderRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots: 0 for the root ConstraintLayout and 1 to 3 for the three
    // tagged TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemVipOrderRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The superclass receives slot 3 as tvFee, slot 1 as tvLockAlias and slot 2 as tvReceiver; the
    // slots follow the layout's binding tags.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFee.setTag(null);
    this.tvLockAlias.setTag(null);
    this.tvReceiver.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 passes the 0x3 test in executeBindings, so the first pass writes all three
        // views, with null text if no record is set yet.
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
    // Any other id returns false, meaning this layout has no such variable; a value that isn't a
    // VipRecordObj makes the cast throw ClassCastException.
    if (65 == variableId) {
      setRecord((VipRecordObj) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecord(@Nullable VipRecordObj Record) {
    this.mRecord = Record;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Fields inside the record are not observed; edits to a record already set show only after
    // setRecord or invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock keeps a setRecord made during this pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // prepare variables
    com.quavatec.android.client.model.VipRecordObj record = mRecord;
    java.lang.String recordPkgString = null;
    java.lang.String recordFee = null;
    java.lang.String recordDateString = null;

    // A null record leaves all three strings null, so the views get null text.
    if ((dirtyFlags & 0x3L) != 0) {
      // read record
      if (record == null) {
        // read record.pkgString
        recordPkgString = null;
        // read record.fee
        recordFee = null;
        // read record.dateString
        recordDateString = null;
        } else {
        // read record.pkgString
        recordPkgString = record.getPkgString();
        // read record.fee
        recordFee = record.getFee();
        // read record.dateString
        recordDateString = record.getDateString();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The setText adapter skips a view whose current text already equals the new value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, recordFee);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockAlias, recordDateString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiver, recordPkgString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): record
      flag 1 (0x2L): null
    flag mapping end*/
}
