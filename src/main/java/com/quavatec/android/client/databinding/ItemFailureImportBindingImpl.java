/*
 * Copies an ImportFailureObj's name into a TextView and its iconTextId into the check icon view.
 * The constructor maps the root and two child views, clears their tags and calls invalidateAll so
 * the first pass binds everything. setImportFailureObj records dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears mDirtyFlags under the lock before reading the object's
 * public fields.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFailureImportBindingImpl extends ItemFailureImportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Every child view here carries a bound expression, so no id-only views need extra slots: slot
    // 1 is ftvCheck, slot 2 is tvName and slot 0 is the root.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemFailureImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 slots hold the root and the two children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFailureImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quavatec.android.client.customview.FontTextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.ftvCheck.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Sets the full-rebind flag, so the views get filled even if no object is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; a later setter ORs in 0x1 alongside it until the next pass
        // clears both.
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
    // 35 is the binding variable id of "importFailureObj"
    if (35 == variableId) {
      // A value of another type makes this cast throw ClassCastException.
      setImportFailureObj((com.ttlock.bl.sdk.entity.ImportFailureObj) variable);
    }
    else {
      // Returning false tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImportFailureObj(@Nullable com.ttlock.bl.sdk.entity.ImportFailureObj ImportFailureObj) {
    this.mImportFailureObj = ImportFailureObj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the change at once, while the views only update at the
    // scheduled rebind.
    notifyPropertyChanged(35);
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
      // Snapshotting and clearing under the lock lets a setter call made during this pass schedule
      // its own rebind.
      mDirtyFlags = 0;
    }
    int importFailureObjIconTextId = 0;
    java.lang.String importFailureObjName = null;
    com.ttlock.bl.sdk.entity.ImportFailureObj importFailureObj = mImportFailureObj;

    // Either bit triggers the update: a new object (0x1) or a full invalidate (0x2), so 0x1 & 0x3
    // and 0x2 & 0x3 are both non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
                if (importFailureObj != null) {
                    // read importFailureObj.iconTextId
                    importFailureObjIconTextId = importFailureObj.iconTextId;
                    // read importFailureObj.name
                    importFailureObjName = importFailureObj.name;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // This int overload of setText treats iconTextId as a string resource id, not as the text
        // itself.
        this.ftvCheck.setText(importFailureObjIconTextId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, importFailureObjName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): importFailureObj
      flag 1 (0x2L): null
    flag mapping end*/
}
