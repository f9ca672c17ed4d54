/*
 * Copies a face's name, period text and status text into three TextViews. The constructor locates
 * the views once through mapBindings, then invalidateAll marks everything dirty so the first
 * executeBindings fills every view. Each setFace sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and writes the texts.
 * mDirtyFlags is the state shared by the setter, hasPendingBindings and executeBindings.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ItemFaceBindingImpl extends ItemFaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The icon has an id but no bound expression, so it takes slot 4, after the three bound text
    // views in slots 1 to 3; slot 0 is the root.
    sViewsWithIds.put(R.id.ftv_icon, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 5 covers the root plus the four child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quavatec.android.client.customview.FontTextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags once the views are mapped frees them for other use. setRootTag then marks
    // the root with this binding so it can be found again from the view.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvPeriod.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit and replaces the all-ones start value, so executeBindings
        // sees work even when no face has been set.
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
    // 29 is the binding variable id of "face"
    if (29 == variableId) {
      // A value of another type makes this cast throw ClassCastException; null is accepted and
      // clears the texts.
      setFace((com.quavatec.android.client.model.FaceLockObj) variable);
    }
    else {
      // Returning false tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFace(@Nullable com.quavatec.android.client.model.FaceLockObj Face) {
    this.mFace = Face;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged lets listeners registered on this binding observe the change.
    // requestRebind defers the view updates rather than running them now.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the local field count is 0), so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing under the lock means a setFace that arrives during this pass sets a
      // fresh bit and gets its own rebind.
      mDirtyFlags = 0;
    }
    java.lang.String facePeriodText = null;
    java.lang.String faceName = null;
    java.lang.String faceStatusText = null;
    com.quavatec.android.client.model.FaceLockObj face = mFace;

    // Mask 0x3 covers either a new face (0x1) or a full invalidate (0x2). For example, after
    // setFace alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the texts are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
                // A null face leaves all three strings null, so the views are cleared rather than
                // keeping an earlier row's text.
                if (face != null) {
                    // read face.name
                    faceName = face.getName();
                    // read face.periodText
                    facePeriodText = face.getPeriodText();
                    // read face.statusText
                    faceStatusText = face.getStatusText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, faceName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, facePeriodText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, faceStatusText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): face
      flag 1 (0x2L): null
    flag mapping end*/
}
