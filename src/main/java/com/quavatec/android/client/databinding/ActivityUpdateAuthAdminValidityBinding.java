/*
 * Describes the activity_update_auth_admin_validity layout: two ConstraintLayout rows for the
 * start and end dates, the included toolbar, and one bindable AuthAdminDetailObj. Callers obtain
 * an instance through the static factories, which all reach ViewDataBinding with this layout id,
 * then hand in the data with setAuthAdmin. The abstract setter is implemented by the subclass,
 * which stores the object in mAuthAdmin and schedules the pass that shows its dates. getAuthAdmin
 * returns whatever was last stored there.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.AuthAdminDetailObj;

/**
 * Binding for activity_update_auth_admin_validity.
 */
public abstract class ActivityUpdateAuthAdminValidityBinding extends ViewDataBinding {
  /**
   * Date row containers; the binding shows the dates in separate text views, so these rows are
   * exposed for the screen to handle themselves.
   */
  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final ConstraintLayout clStartDate;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Written only through setAuthAdmin; null until the first call.
   */
  @Bindable
  protected AuthAdminDetailObj mAuthAdmin;

  protected ActivityUpdateAuthAdminValidityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEndDate,
      ConstraintLayout clStartDate,
      ToolbarBinding toolbar) {
    // The auth-admin field is not set here; it starts null until setAuthAdmin is called.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEndDate = clEndDate;
    this.clStartDate = clStartDate;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the object, mark it dirty and request a rebind, so the date texts change
   * on the next pass rather than at once.
   */
  public abstract void setAuthAdmin(@Nullable AuthAdminDetailObj authAdmin);

  @Nullable
  public AuthAdminDetailObj getAuthAdmin() {
    // Returns the last value given to setAuthAdmin, or null before any call.
    return mAuthAdmin;
  }

  @NonNull
  public static ActivityUpdateAuthAdminValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAuthAdminValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view stays detached.
    return ViewDataBinding.<ActivityUpdateAuthAdminValidityBinding>inflateInternal(inflater, R.layout.activity_update_auth_admin_validity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateAuthAdminValidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAuthAdminValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityUpdateAuthAdminValidityBinding>inflateInternal(inflater, R.layout.activity_update_auth_admin_validity, null, false, component);
  }

  public static ActivityUpdateAuthAdminValidityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateAuthAdminValidityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout id over the given view and casts it to this
    // type.
    return (ActivityUpdateAuthAdminValidityBinding)bind(component, view, R.layout.activity_update_auth_admin_validity);
  }
}
