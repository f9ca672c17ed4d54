/*
 * Concrete binding that copies the bound name into the tvName text view. The constructor locates
 * the views, then invalidateAll marks everything dirty and asks for a rebind. Each later setName
 * or setVariable call sets bit 0x1 and asks again. When the rebind runs, executeBindings takes and
 * clears the flags under the object lock and writes the text only if bit 0x1 or 0x2 was set. No
 * observable fields are tracked, so onFieldChange always reports no change.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ItemWirelessKeyboardBindingImpl extends ItemWirelessKeyboardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views are placed by id: iv_icon goes to slot 2 and tv_battery to slot 3 of the array
    // that mapBindings returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.tv_battery, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
  @NonNull
  private final android.widget.TextView tvName;

  // 0x1: name changed, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public ItemWirelessKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for four slots: 0 is the root layout and 1 is the name view, while 2 and 3 are the
    // id-mapped views. The private constructor casts them in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemWirelessKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvName = (android.widget.TextView) bindings[1];
    this.tvName.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x2, so the first executeBindings writes the current name even
    // if setName is never called.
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
    // Only variable id 52 is accepted. Any other id returns false, so the caller can tell that
    // this layout has no such variable.
    if (52 == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told of the new name first. The view itself is updated later by
    // executeBindings, not here.
    notifyPropertyChanged(52);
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
      // The flags are copied and zeroed inside the lock. A setName that arrives during the update
      // then sets 0x1 again and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String name = mName;
    // Example: after only setName the flags are 0x1, and 0x1 & 0x3 is non-zero, so tvName gets the
    // name. With flags of 0, nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
    }
  }
}
