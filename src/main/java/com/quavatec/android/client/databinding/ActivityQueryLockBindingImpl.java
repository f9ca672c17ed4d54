/*
 * Fills the query-lock handle from a four-slot scan of the inflated view tree. It keeps the root
 * container and a toolbar sub-binding as private fields beside the public edit and text views.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings clears that bit,
 * since no variables are bound.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

@SuppressWarnings("unchecked")
public class ActivityQueryLockBindingImpl extends ActivityQueryLockBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 2 and 3 come from ids; slot 0 is the root and slot 1 holds the toolbar view.
    sViewsWithIds.put(R.id.et_lock_code, 2);
    sViewsWithIds.put(R.id.tv_query, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView01;
  @Nullable
  private final ToolbarBinding mboundView0;

  public ActivityQueryLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, toolbar, lock-code field and query view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityQueryLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    // The toolbar binding is kept private rather than exposed, and it stays null when slot 1 was
    // not filled.
    this.mboundView0 = (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the single whole-layout bit 0x1 under the lock, then
        // schedules a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag, including the all-ones initial value, reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound here, so executing only zeroes the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
