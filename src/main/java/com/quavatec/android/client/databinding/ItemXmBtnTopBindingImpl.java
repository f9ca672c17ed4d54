/*
 * Concrete binding that shows a TopFunction's icon in a single FontTextView. The constructor maps
 * the views and calls invalidateAll, which sets 0x2 and asks for a rebind. setFun or setVariable
 * set 0x1 and ask again. executeBindings then takes and clears the flags under the lock and writes
 * the icon id. Because onFieldChange always returns false, only those calls mark the binding
 * dirty.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.xm.model.TopFunction;

public class ItemXmBtnTopBindingImpl extends ItemXmBtnTopBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings places views only by what it finds in the layout. Slot 1 becomes
    // ftvFun.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  // 0x1: fun changed, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public ItemXmBtnTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root layout and 1 is the icon view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemXmBtnTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quavatec.android.client.customview.FontTextView) bindings[1]
        );
    // The icon view's tag is reset to null once the view has been taken into the field.
    this.ftvFun.setTag(null);
    this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so the first executeBindings writes the icon even if setFun is never
    // called.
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
    // Only id 33 is accepted and routed through setFun. Other ids return false and leave the
    // binding untouched.
    if (33 == variableId) {
      setFun((com.quavatec.android.client.xm.model.TopFunction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFun(@Nullable TopFunction Fun) {
    this.mFun = Fun;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    // Listeners are told first. The view changes only when the requested rebind runs
    // executeBindings.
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
    // Starts at 0 and stays 0 if fun is null, because getIconId is called only on a non-null
    // function.
    int funIconId = 0;
    com.quavatec.android.client.xm.model.TopFunction fun = mFun;

    if ((dirtyFlags & 0x3L) != 0) {
            if (fun != null) {
                // read fun.iconId
                funIconId = fun.getIconId();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The int setText overload looks the value up as a string resource id. Example: after setFun
      // the flags are 0x1, so the test passes and the icon is rewritten.
      this.ftvFun.setText(funIconId);
    }
  }
}
