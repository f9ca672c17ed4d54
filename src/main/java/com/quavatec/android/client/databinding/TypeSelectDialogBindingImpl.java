/*
 * Looks up the type-select dialog's views by id into a twelve-slot array and passes them to the
 * superclass constructor by index. The layout declares no variables, so the dirty flags track only
 * the single invalidate-all bit, and executeBindings only clears that bit.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class TypeSelectDialogBindingImpl extends TypeSelectDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is left for the root. The eleven ids fill slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_second_title, 2);
    sViewsWithIds.put(R.id.ll_type_system, 3);
    sViewsWithIds.put(R.id.ftv_check_system, 4);
    sViewsWithIds.put(R.id.tv_system_name, 5);
    sViewsWithIds.put(R.id.tv_system_info, 6);
    sViewsWithIds.put(R.id.ll_type_personal, 7);
    sViewsWithIds.put(R.id.ftv_check_personal, 8);
    sViewsWithIds.put(R.id.tv_personal_name, 9);
    sViewsWithIds.put(R.id.tv_personal_info, 10);
    sViewsWithIds.put(R.id.tv_submit, 11);
  }

  public TypeSelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root at 0 plus the eleven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private TypeSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order. For example,
    // ftvCheckPersonal is slot 8 and ftvCheckSystem is slot 4.
    super(bindingComponent, root, 0
        , (com.quavatec.android.client.customview.FontTextView) bindings[8]
        , (com.quavatec.android.client.customview.FontTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.rootView.setTag(null);
    setRootTag(root);
    // Leaves a pending bit, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are reset, because no view depends on a variable.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
