/*
 * Fills a lock-user list row from two inputs: the user supplies the photo, name and period text,
 * and the Boolean check picks the icon string and text color of ftvCheck. Setters and
 * invalidateAll record what changed as bits in mDirtyFlags under the object lock and then request
 * a rebind. executeBindings takes and clears those bits in one step and rewrites only the views
 * tied to a set bit. Bit 0x1 is the user, 0x2 the check and 0x4 a full refresh, so the
 * invalidateAll call in the constructor makes the first pass write every bound view.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.LockUserObj;

public class ItemValidLockUserBindingImpl extends ItemValidLockUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // ftvIcon has no binding expression, so it is located by its id and stored in slot 5 of the
    // array mapBindings returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ftv_icon, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemValidLockUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns six slots: 0 for the root ConstraintLayout, 1 to 4 for
    // the views the layout tags for binding, and 5 for ftvIcon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemValidLockUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quavatec.android.client.customview.FontTextView) bindings[4]
        , (com.quavatec.android.client.customview.FontTextView) bindings[5]
        , (com.quavatec.android.client.view.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the marker tags that mapBindings used to locate the bound views, leaving those tags
    // null once the views are found.
    this.ftvCheck.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rivLogo.setTag(null);
    this.tvName.setTag(null);
    this.tvPeriod.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Marks a full refresh, since no variable value has reached the views yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x4 alone passes both the 0x5 and the 0x6 test in
        // executeBindings, so every bound view is rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any change is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes the generic variable id to the typed setter; the ids match those passed to
    // notifyPropertyChanged. Any other id returns false, meaning the layout has no such variable,
    // and a value of the wrong type makes the cast throw ClassCastException.
    if (78 == variableId) {
      setUser((LockUserObj) variable);
    }
    else if (12 == variableId) {
      setCheck((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable LockUserObj User) {
    this.mUser = User;
    synchronized(this) {
      // Sets only the user bit, so the next pass rewrites the photo and texts but leaves ftvCheck
      // as it is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void setCheck(@Nullable Boolean Check) {
    this.mCheck = Check;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so later changes inside a LockUserObj don't reach the
    // views until setUser or invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the same lock the setters use, so a setter running during
      // this pass sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // prepare variables
    com.quavatec.android.client.model.LockUserObj user = mUser;
    java.lang.Boolean check = mCheck;
    java.lang.String ftvCheckIcon = null;
    boolean checkInt0 = false;
    java.lang.String userValidityPeriodText = null;
    java.lang.String userUsername = null;
    java.lang.String userHeadUrl = null;
    int ftvCheckColor = 0;

    // 0x5 is the user bit or the full-refresh bit. For example, after setCheck(true) alone the
    // flags are 0x2, and 0x2 & 0x5 is 0, so the user values are not read and the photo and text
    // writes below are skipped. A null user leaves all three strings null.
    if ((dirtyFlags & 0x5L) != 0) {
      // read user
      if (user == null) {
        // read user.validityPeriodText
        userValidityPeriodText = null;
        // read user.username
        userUsername = null;
        // read user.headUrl
        userHeadUrl = null;
        } else {
        // read user.validityPeriodText
        userValidityPeriodText = user.getValidityPeriodText();
        // read user.username
        userUsername = user.getUsername();
        // read user.headUrl
        userHeadUrl = user.getHeadUrl();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read check.booleanValue()
      checkInt0 = androidx.databinding.ViewDataBinding.safeUnbox(check);

      if ((dirtyFlags & 0x6L) != 0) {
        if(checkInt0) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
      }


      // read check.booleanValue() ? @string/icon_circle_checked : @string/icon_circle_unchecked
      ftvCheckIcon = ((checkInt0) ? (ftvCheck.getResources().getString(R.string.icon_circle_checked)) : (ftvCheck.getResources().getString(R.string.icon_circle_unchecked)));
      // read check.booleanValue() ? @color/scienerblue : @color/textColorHint
      ftvCheckColor = ((checkInt0) ? (getColorFromResource(ftvCheck, R.color.scienerblue)) : (getColorFromResource(ftvCheck, R.color.textColorHint)));
    }
    // Written only when the check or a full refresh is pending; the icon is a string resource
    // drawn as text in the FontTextView.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCheck, ftvCheckIcon);
      this.ftvCheck.setTextColor(ftvCheckColor);
    }
    // The setText adapter leaves a TextView alone when its current text already equals the new
    // value.
    if ((dirtyFlags & 0x5L) != 0) {

      com.quavatec.android.client.utils.DataBindingAdapter.loadImage(this.rivLogo, userHeadUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userUsername);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, userValidityPeriodText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): check
      flag 2 (0x4L): null
      flag 3 (0x8L): check.booleanValue() ? @string/icon_circle_checked : @string/icon_circle_unchecked
      flag 4 (0x10L): check.booleanValue() ? @string/icon_circle_checked : @string/icon_circle_unchecked
      flag 5 (0x20L): check.booleanValue() ? @color/scienerblue : @color/textColorHint
      flag 6 (0x40L): check.booleanValue() ? @color/scienerblue : @color/textColorHint
    flag mapping end*/
}
