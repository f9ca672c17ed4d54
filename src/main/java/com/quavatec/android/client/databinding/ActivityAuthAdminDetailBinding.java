/*
 * Exposes the views of R.layout.activity_auth_admin_detail and holds the AuthAdminDetailObj they
 * display. View fields are public final and set once from the subclass's mapped slots. The bound
 * object sits in the bindable mAuthAdmin. Writes must go through the abstract setAuthAdmin, which
 * the subclass implements to mark the binding dirty and request a rebind. Static inflate and bind
 * overloads route through ViewDataBinding with this layout id.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.AuthAdminDetailObj;

/**
 * Binding for activity_auth_admin_detail.
 */
public abstract class ActivityAuthAdminDetailBinding extends ViewDataBinding {
  /**
   * The subclass checks this box only when the bound object's rightLimited value equals 1.
   */
  @NonNull
  public final CheckBox cbRightLimited;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clValidity;

  @NonNull
  public final TextView delete;

  /**
   * Swipe-to-refresh container; nothing here wires its listener.
   */
  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * Typed binding of the included toolbar, null when the subclass found no view for it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The object currently shown. It is null until set, and the subclass then binds null texts and
   * an unchecked box.
   */
  @Bindable
  protected AuthAdminDetailObj mAuthAdmin;

  /**
   * View arguments arrive in field order; the subclass reorders its mapped slots to match.
   */
  protected ActivityAuthAdminDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRightLimited,
      ConstraintLayout clLock,
      ConstraintLayout clName,
      ConstraintLayout clValidity,
      TextView delete,
      SwipeRefreshLayout srFresh,
      ToolbarBinding toolbar) {
    // The base class receives the root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRightLimited = cbRightLimited;
    this.clLock = clLock;
    this.clName = clName;
    this.clValidity = clValidity;
    this.delete = delete;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
  }

  /**
   * Assigning mAuthAdmin directly would skip the dirty flag, so the views would not refresh; use
   * this setter.
   */
  public abstract void setAuthAdmin(@Nullable AuthAdminDetailObj authAdmin);

  /**
   * Returns the last value given to setAuthAdmin, or null if none was set.
   */
  @Nullable
  public AuthAdminDetailObj getAuthAdmin() {
    return mAuthAdmin;
  }

  @NonNull
  public static ActivityAuthAdminDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthAdminDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_auth_admin_detail and returns its binding under this type.
    return ViewDataBinding.<ActivityAuthAdminDetailBinding>inflateInternal(inflater, R.layout.activity_auth_admin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthAdminDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthAdminDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false; the caller attaches the returned root.
    return ViewDataBinding.<ActivityAuthAdminDetailBinding>inflateInternal(inflater, R.layout.activity_auth_admin_detail, null, false, component);
  }

  public static ActivityAuthAdminDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthAdminDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of an existing view by this layout's id and casts it.
    return (ActivityAuthAdminDetailBinding)bind(component, view, R.layout.activity_auth_admin_detail);
  }
}
