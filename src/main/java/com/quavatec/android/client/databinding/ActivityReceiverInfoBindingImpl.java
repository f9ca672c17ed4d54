/*
 * Builds the receiver-info handle by scanning the inflated tree into ten slots and handing them to
 * the base constructor in its field order. It keeps the root LinearLayout privately. It also
 * tracks a single dirty bit, which invalidateAll sets and executeBindings clears, since no
 * variables are bound.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

@SuppressWarnings("unchecked")
public class ActivityReceiverInfoBindingImpl extends ActivityReceiverInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 follow the order of the ids here, and slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.radio_group, 2);
    sViewsWithIds.put(R.id.rd_personal, 3);
    sViewsWithIds.put(R.id.rd_apartment, 4);
    sViewsWithIds.put(R.id.receiver, 5);
    sViewsWithIds.put(R.id.people_image, 6);
    sViewsWithIds.put(R.id.tv_transfer_info, 7);
    sViewsWithIds.put(R.id.next, 8);
    sViewsWithIds.put(R.id.move, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityReceiverInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityReceiverInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the base constructor's alphabetical order, so move comes first from slot 9
    // and next from slot 8. rdApartment takes slot 4 ahead of rdPersonal's slot 3.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (ImageView) bindings[6]
        , (RadioGroup) bindings[2]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[3]
        , (EditText) bindings[5]
        , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the single dirty bit replaces the all-ones field value and the first rebind
    // is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x1 under the lock, dropping any other pending bits.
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
      // Executing just zeroes the flags, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
