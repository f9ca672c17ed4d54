/*
 * Concrete binding that shows a BottomFunction as an icon and a title. The constructor maps the
 * three views and calls invalidateAll, which sets 0x2 and asks for a rebind. Later setFun or
 * setVariable calls set 0x1. executeBindings takes and clears the flags under the lock, reads the
 * icon and title resource ids from the function, and hands both to setText. Nothing else marks the
 * binding dirty, because onFieldChange always returns false.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.xm.model.BottomFunction;

public class ItemXmBtnBottomBindingImpl extends ItemXmBtnBottomBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings places views only by what it finds in the layout. Slot 1 ends up
    // as the icon and slot 2 as the title, matching the casts below.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
  @NonNull
  private final android.widget.TextView tvTitle;

  // 0x1: fun changed, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public ItemXmBtnBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the icon FontTextView and 2 the title TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemXmBtnBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quavatec.android.client.customview.FontTextView) bindings[1]
        );
    // Each located view has its tag reset to null once it has been assigned to a field.
    this.ftvIcon.setTag(null);
    this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvTitle = (android.widget.TextView) bindings[2];
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so the first pass writes both views even if setFun is never called.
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
    // Accepts only variable id 33 and routes it through setFun. Any other id returns false.
    if (33 == variableId) {
      setFun((com.quavatec.android.client.xm.model.BottomFunction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFun(@Nullable BottomFunction Fun) {
    this.mFun = Fun;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    // Listeners hear of the change right away. The views update only when the requested rebind
    // runs executeBindings.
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
    // Both ids start at 0 and stay 0 when fun is null, because the getters are called only on a
    // non-null object.
    int funTitleResId = 0;
    com.quavatec.android.client.xm.model.BottomFunction fun = mFun;
    int funIconId = 0;

    if ((dirtyFlags & 0x3L) != 0) {
            if (fun != null) {
                // read fun.titleResId
                funTitleResId = fun.getTitleResId();
                // read fun.iconId
                funIconId = fun.getIconId();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both values go to the int overload of setText, so each is looked up as a string resource
      // id. Example: flags of 0x1 after setFun pass the & 0x3 test, and both views are rewritten.
      this.ftvIcon.setText(funIconId);
      this.tvTitle.setText(funTitleResId);
    }
  }
}
