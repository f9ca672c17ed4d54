/*
 * Builds the registration handle from a ten-slot scan in which five slots hold included sub-layout
 * bindings. It links those sub-bindings to this parent and keeps a dirty bit for each. It passes
 * invalidation, pending checks, lifecycle owner and binding execution down to them in one fixed
 * order. Change notices from the includes arrive through onFieldChange and are turned into dirty
 * bits that executeBindings clears before running each child.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavatec.android.client.BR;
import com.quavatec.android.client.R;

@SuppressWarnings("unchecked")
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 10 to match the ten-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Registers the five includes under parent slot 1, the inner LinearLayout, giving them slots 3
    // to 7 in this order. The names, slot numbers and layout ids are matched by position across
    // the three arrays.
    sIncludes.setIncludes(1, 
        new String[] {"layout_radio_register", "layout_select_country", "layout_account_password", "layout_verification_code", "layout_privacy_policy_user_agreement"},
        new int[] {3, 4, 5, 6, 7},
        new int[] {R.layout.layout_radio_register,
        R.layout.layout_select_country,
        R.layout.layout_account_password,
        R.layout.layout_verification_code,
        R.layout.layout_privacy_policy_user_agreement});
    // Only three plain views are looked up by id; slots 0 and 1 are the ScrollView root and its
    // LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tv_get_voice_code, 8);
    sViewsWithIds.put(R.id.register, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final ScrollView mboundView0;

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot layout: 0 ScrollView, 1 LinearLayout, 2 toolbar, 3 to 7 the includes, 8 voice-code
    // view, 9 register view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves five local field slots, matching the ids 0 to 4 that onFieldChange dispatches on.
    super(bindingComponent, root, 5
        , (LayoutAccountPasswordBinding) bindings[5]
        , (LayoutPrivacyPolicyUserAgreementBinding) bindings[7]
        , (LayoutVerificationCodeBinding) bindings[6]
        , (LayoutRadioRegisterBinding) bindings[3]
        , (TextView) bindings[9]
        , (LayoutSelectCountryBinding) bindings[4]
        , (bindings[2] != null) ? ToolbarBinding.bind((View) bindings[2]) : null
        , (TextView) bindings[8]
        );
    // Marks each include as contained in this binding, so its rebind requests are routed through
    // the parent.
    setContainedBinding(this.accountPassword);
    setContainedBinding(this.layoutClause);
    setContainedBinding(this.layoutCode);
    setContainedBinding(this.layoutRadio);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.selCity);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 is the whole-layout bit above the five include bits. Each include is
        // invalidated as well, so each one rebinds its own views.
        mDirtyFlags = 0x20L;
    }
    layoutRadio.invalidateAll();
    selCity.invalidateAll();
    accountPassword.invalidateAll();
    layoutCode.invalidateAll();
    layoutClause.invalidateAll();
    // Requested after the children are invalidated, so the scheduled pass finds them dirty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks the parent's own flags first, then each include in turn. The first dirty one returns
    // true, so a dirty layoutCode answers true without layoutClause being checked.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutRadio.hasPendingBindings()) {
      return true;
    }
    if (selCity.hasPendingBindings()) {
      return true;
    }
    if (accountPassword.hasPendingBindings()) {
      return true;
    }
    if (layoutCode.hasPendingBindings()) {
      return true;
    }
    if (layoutClause.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Gives every include the same lifecycle owner as the parent.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutRadio.setLifecycleOwner(lifecycleOwner);
    selCity.setLifecycleOwner(lifecycleOwner);
    accountPassword.setLifecycleOwner(lifecycleOwner);
    layoutCode.setLifecycleOwner(lifecycleOwner);
    layoutClause.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each local field id to an include: 0 layoutClause, 1 selCity, 2 accountPassword, 3
    // layoutCode, 4 layoutRadio; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutClause((LayoutPrivacyPolicyUserAgreementBinding) object, fieldId);
      case 1 :
        return onChangeSelCity((LayoutSelectCountryBinding) object, fieldId);
      case 2 :
        return onChangeAccountPassword((LayoutAccountPasswordBinding) object, fieldId);
      case 3 :
        return onChangeLayoutCode((LayoutVerificationCodeBinding) object, fieldId);
      case 4 :
        return onChangeLayoutRadio((LayoutRadioRegisterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutClause(LayoutPrivacyPolicyUserAgreementBinding LayoutClause, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit; a specific field id returns false and
    // leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelCity(LayoutSelectCountryBinding SelCity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAccountPassword(LayoutAccountPasswordBinding AccountPassword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * For example, layoutCode reporting BR._all arrives as local field id 3 and ORs 0x8 into the
   * flags, leaving the other bits as they were.
   */
  private boolean onChangeLayoutCode(LayoutVerificationCodeBinding LayoutCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutRadio(LayoutRadioRegisterBinding LayoutRadio, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags under the lock before the child passes run, so a change arriving
      // meanwhile sets a fresh bit rather than being wiped out.
      mDirtyFlags = 0;
    }
    // Runs each include's pending bindings in the same order that invalidateAll and
    // hasPendingBindings use.
    executeBindingsOn(layoutRadio);
    executeBindingsOn(selCity);
    executeBindingsOn(accountPassword);
    executeBindingsOn(layoutCode);
    executeBindingsOn(layoutClause);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutClause
      flag 1 (0x2L): selCity
      flag 2 (0x4L): accountPassword
      flag 3 (0x8L): layoutCode
      flag 4 (0x10L): layoutRadio
      flag 5 (0x20L): null
  flag mapping end*/
}
