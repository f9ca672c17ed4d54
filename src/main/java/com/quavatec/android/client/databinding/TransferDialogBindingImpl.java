/*
 * Maps the transfer dialog's views into an array, keeps the root and the three views without ids
 * as private fields, and writes the User and show variables into those three views. Each setter
 * records its change as one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and updates only the views that depend on the bits that were
 * set. Bit 0x1 is user, 0x2 is show and 0x4 is the full invalidation from invalidateAll, so mask
 * 0x5 covers the user views and 0x6 covers the show view.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.RoundAngleFrameLayout;

public class TransferDialogBindingImpl extends TransferDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent from this table
    // and are held in the private fields below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.profile, 5);
    sViewsWithIds.put(R.id.info, 6);
    sViewsWithIds.put(R.id.btn_left, 7);
    sViewsWithIds.put(R.id.divider_line, 8);
    sViewsWithIds.put(R.id.btn_right, 9);
  }
  @NonNull
  private final RoundAngleFrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public TransferDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the length of the bindings array, which has slots 0 to 9 to match the indices read in
    // the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TransferDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[9]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (com.quavatec.android.client.view.RoundedImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (com.quavatec.android.client.view.RoundAngleFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills all bound views even if neither
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of OR-ing into them. 0x4 on its own passes both the 0x5 and
        // the 0x6 checks in executeBindings.
        mDirtyFlags = 0x4L;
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
    // 78 and 70 are the ids this binding uses for user and show, as the notifyPropertyChanged
    // calls below show. Any other id returns false, which tells the caller the variable does not
    // belong to this layout.
    if (78 == variableId) {
      setUser((com.quavatec.android.client.model.User) variable);
    }
    else if (70 == variableId) {
      setShow((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.quavatec.android.client.model.User User) {
    // The field is set before the dirty bit, so the next executeBindings rereads the new user.
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners on this binding that id 78 changed. The following
    // requestRebind then schedules executeBindings.
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setShow(@Nullable java.lang.Boolean Show) {
    this.mShow = Show;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Neither variable is observed field by field, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside the lock means a setter called during this pass sets
    // fresh bits for a later pass, and its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavatec.android.client.model.User user = mUser;
    java.lang.Boolean show = mShow;
    boolean showGetValue = false;
    java.lang.String userNickname = null;
    java.lang.String userUserid = null;
    int show_boolean_true_boolean_false_8 = 0;

    // Example: after only setUser, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero,
    // so only the nickname and userid text views are updated.
    if ((dirtyFlags & 0x5L) != 0) {



            // With a null user both strings stay null, and the two text views are given null text.
            if (user != null) {
                // read user.nickname
                userNickname = user.getNickname();
                // read user.userid
                userUserid = user.userid;
            }
    }
    // safeUnbox turns a null show into false, so an unset show hides the view instead of throwing.
    if ((dirtyFlags & 0x6L) != 0) {



            // read show.booleanValue()
            showGetValue = androidx.databinding.ViewDataBinding.safeUnbox(show);
        if((dirtyFlags & 0x6L) != 0) {
            if(showGetValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read show.booleanValue() ? true : false
        show_boolean_true_boolean_false_8 = ((showGetValue) ? (true) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Views are written only after all values are computed, each one under the same mask that
    // computed its value.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userUserid);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // VISIBLE when show is true, otherwise GONE, so the hidden view takes up no layout space.
        this.mboundView2.setVisibility(show_boolean_true_boolean_false_8);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): show
      flag 2 (0x4L): null
    flag mapping end*/
}
