/*
 * Gives typed access to 26 views of the activity_systemsettting layout. They are three CheckBoxes,
 * nine ConstraintLayouts, four RelativeLayouts, two LinearLayouts, seven TextViews and the toolbar
 * include, held as a nested ToolbarBinding. The inflate overloads build the view tree from that
 * layout through ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Both
 * fall back to DataBindingUtil.getDefaultComponent() when no component is given. All fields are
 * final and filled once by the constructor, which ActivitySystemsetttingBindingImpl calls with the
 * views it found.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_systemsettting.
 */
public abstract class ActivitySystemsetttingBinding extends ViewDataBinding {
  /**
   * The three CheckBox fields are cbPush, cbSound and touchUnlockCheckbox. Each holds the view
   * whose snake_case id matches its name.
   */
  @NonNull
  public final CheckBox cbPush;

  @NonNull
  public final CheckBox cbSound;

  /**
   * The nine ConstraintLayout fields are declared alphabetically, which is also their constructor
   * order, but not the order of their slots in the Impl's array. For example, clAppPermission
   * comes from slot 11 and clAuthAdmin from slot 3.
   */
  @NonNull
  public final ConstraintLayout clAppPermission;

  @NonNull
  public final ConstraintLayout clAuthAdmin;

  @NonNull
  public final ConstraintLayout clHideInvalidAccess;

  @NonNull
  public final ConstraintLayout clOnlineLock;

  @NonNull
  public final ConstraintLayout clPersonalInfo;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clThirdPartiesInfo;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final ConstraintLayout clValueAddedServices;

  /**
   * gestureGroupRv is a RelativeLayout, while loginoutRv below is a LinearLayout. Changing either
   * element's type in the layout means changing its field type here and its cast in the Impl.
   */
  @NonNull
  public final RelativeLayout gestureGroupRv;

  @NonNull
  public final LinearLayout llPrivacyInfo;

  @NonNull
  public final LinearLayout loginoutRv;

  @NonNull
  public final TextView navCustomer;

  @NonNull
  public final TextView navTransfer;

  @NonNull
  public final TextView navTransferGateway;

  @NonNull
  public final RelativeLayout rlLockScreen;

  @NonNull
  public final RelativeLayout rlLockUserManage;

  @NonNull
  public final RelativeLayout rlMulLan;

  /**
   * Nested binding for the included toolbar. The Impl passes null when the include's root view was
   * not found.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CheckBox touchUnlockCheckbox;

  @NonNull
  public final TextView tvDelAccount;

  @NonNull
  public final TextView tvInvalidAccessStatus;

  @NonNull
  public final TextView tvLockScreen;

  @NonNull
  public final TextView tvMulLan;

  /**
   * Parameters follow the field declaration order, and the Impl must pass its array slots in
   * exactly this order. Many parameters share a type, so a misordered argument compiles and
   * silently binds the wrong view.
   */
  protected ActivitySystemsetttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPush,
      CheckBox cbSound,
      ConstraintLayout clAppPermission,
      ConstraintLayout clAuthAdmin,
      ConstraintLayout clHideInvalidAccess,
      ConstraintLayout clOnlineLock,
      ConstraintLayout clPersonalInfo,
      ConstraintLayout clPrivacyPolicy,
      ConstraintLayout clThirdPartiesInfo,
      ConstraintLayout clUserAgreement,
      ConstraintLayout clValueAddedServices,
      RelativeLayout gestureGroupRv,
      LinearLayout llPrivacyInfo,
      LinearLayout loginoutRv,
      TextView navCustomer,
      TextView navTransfer,
      TextView navTransferGateway,
      RelativeLayout rlLockScreen,
      RelativeLayout rlLockUserManage,
      RelativeLayout rlMulLan,
      ToolbarBinding toolbar,
      CheckBox touchUnlockCheckbox,
      TextView tvDelAccount,
      TextView tvInvalidAccessStatus,
      TextView tvLockScreen,
      TextView tvMulLan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPush = cbPush;
    this.cbSound = cbSound;
    this.clAppPermission = clAppPermission;
    this.clAuthAdmin = clAuthAdmin;
    this.clHideInvalidAccess = clHideInvalidAccess;
    this.clOnlineLock = clOnlineLock;
    this.clPersonalInfo = clPersonalInfo;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clThirdPartiesInfo = clThirdPartiesInfo;
    this.clUserAgreement = clUserAgreement;
    this.clValueAddedServices = clValueAddedServices;
    this.gestureGroupRv = gestureGroupRv;
    this.llPrivacyInfo = llPrivacyInfo;
    this.loginoutRv = loginoutRv;
    this.navCustomer = navCustomer;
    this.navTransfer = navTransfer;
    this.navTransferGateway = navTransferGateway;
    this.rlLockScreen = rlLockScreen;
    this.rlLockUserManage = rlLockUserManage;
    this.rlMulLan = rlMulLan;
    this.toolbar = toolbar;
    this.touchUnlockCheckbox = touchUnlockCheckbox;
    this.tvDelAccount = tvDelAccount;
    this.tvInvalidAccessStatus = tvInvalidAccessStatus;
    this.tvLockScreen = tvLockScreen;
    this.tvMulLan = tvMulLan;
  }

  @NonNull
  public static ActivitySystemsetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemsetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated views only when attachToRoot is true; otherwise it only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySystemsetttingBinding>inflateInternal(inflater, R.layout.activity_systemsettting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemsetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemsetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root.
    return ViewDataBinding.<ActivitySystemsetttingBinding>inflateInternal(inflater, R.layout.activity_systemsettting, null, false, component);
  }

  public static ActivitySystemsetttingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemsetttingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_systemsettting; the looked-up binding is cast
    // to this type.
    return (ActivitySystemsetttingBinding)bind(component, view, R.layout.activity_systemsettting);
  }
}
