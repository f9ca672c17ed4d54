/*
 * Fills a family member row: it loads the head URL into the rounded logo, writes the name and
 * unlock-mode text, and shows tvInvalid only when the member lacks valid access. Construction maps
 * the root and six child views, clears the bound views' tags and calls invalidateAll. setFamily
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags under the
 * lock, reads all four values from the member when it is not null, and then applies them to the
 * views together.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ItemFamilyMemberBindingImpl extends ItemFamilyMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ftv_icon, 5);
    // The icon and arrow have ids but no expressions, so they take slots 5 and 6, after the bound
    // views in slots 1 to 4; their tags are not cleared below.
    sViewsWithIds.put(R.id.iv_arrow, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 slots hold the root plus the six child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 5 icon, 6 arrow, 1 logo, 4 invalid, 2 name, 3 type; each cast must agree with
    // the view that mapBindings placed in that slot.
    super(bindingComponent, root, 0
        , (com.quavatec.android.client.customview.FontTextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.quavatec.android.client.view.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rivLogo.setTag(null);
    this.tvInvalid.setTag(null);
    this.tvName.setTag(null);
    this.tvType.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so a row shows tvInvalid as visible and empty texts even before any
    // member is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, which replaces the all-ones start value.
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
    // 31 is the binding variable id of "family"
    if (31 == variableId) {
      // A value that is not a FamilyMemObj makes this cast throw ClassCastException; null is
      // accepted.
      setFamily((com.quavatec.android.client.model.FamilyMemObj) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFamily(@Nullable com.quavatec.android.client.model.FamilyMemObj Family) {
    this.mFamily = Family;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the change now, while the views update only at the
    // scheduled rebind.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setFamily that arrives during this pass sets a new bit and
      // gets its own rebind.
      mDirtyFlags = 0;
    }
    java.lang.String familyHeadUrl = null;
    int tvInvalidAndroidBooleanTrueTvInvalidAndroidViewViewGoneTvInvalidAndroidViewViewVISIBLE = 0;
    boolean familyHasValidAccess = false;
    java.lang.String familyUnlockModeText = null;
    java.lang.String familyName = null;
    com.quavatec.android.client.model.FamilyMemObj family = mFamily;

    if ((dirtyFlags & 0x3L) != 0) {
                // When family is null, the defaults stand: a null URL, null texts and
                // hasValidAccess false.
                if (family != null) {
                    // read family.headUrl
                    familyHeadUrl = family.getHeadUrl();
                    // read family.hasValidAccess
                    familyHasValidAccess = family.isHasValidAccess();
                    // read family.unlockModeText
                    familyUnlockModeText = family.getUnlockModeText();
                    // read family.name
                    familyName = family.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(familyHasValidAccess) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read familyHasValidAccess ? true : false
                tvInvalidAndroidBooleanTrueTvInvalidAndroidViewViewGoneTvInvalidAndroidViewViewVISIBLE = ((familyHasValidAccess) ? (true) : (false)) ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // Mask 0x3 means either a new member (0x1) or a full invalidate (0x2) refreshes all four views
    // at once.
    if ((dirtyFlags & 0x3L) != 0) {
        // The head URL, possibly null, goes to the app's DataBindingAdapter.loadImage for the logo
        // view.
        com.quavatec.android.client.utils.DataBindingAdapter.loadImage(this.rivLogo, familyHeadUrl);
        // For example, hasValidAccess true gives View.GONE for tvInvalid, while false (including
        // the null-family default) gives View.VISIBLE.
        this.tvInvalid.setVisibility(tvInvalidAndroidBooleanTrueTvInvalidAndroidViewViewGoneTvInvalidAndroidViewViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, familyName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, familyUnlockModeText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): family
      flag 1 (0x2L): null
      flag 2 (0x4L): familyHasValidAccess is false, tvInvalid VISIBLE
      flag 3 (0x8L): familyHasValidAccess is true, tvInvalid GONE
    flag mapping end*/
}
