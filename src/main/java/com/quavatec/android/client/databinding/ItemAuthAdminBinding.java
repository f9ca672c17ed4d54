/*
 * Holds the four view handles of the item_auth_admin layout: the name, status and time TextViews
 * and the portrait ImageView. Static factories either inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.item_auth_admin, and the shorter overloads fill in DataBindingUtil's default component.
 * The fields are final and set once in the constructor, which the concrete subclass calls with
 * views it has already located.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for item_auth_admin.
 */
public abstract class ItemAuthAdminBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * The views arrive already found. _localFieldCount goes straight to ViewDataBinding as the
   * number of observed fields, and the subclass passes 0.
   */
  protected ItemAuthAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      ImageView portrait,
      TextView status,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.portrait = portrait;
    this.status = status;
    this.time = time;
  }

  @NonNull
  public static ItemAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both yield the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. With true, the new
    // view is added to it.
    return ViewDataBinding.<ItemAuthAdminBinding>inflateInternal(inflater, R.layout.item_auth_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the inflated view has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemAuthAdminBinding>inflateInternal(inflater, R.layout.item_auth_admin, null, false, component);
  }

  public static ItemAuthAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_auth_admin.
    return (ItemAuthAdminBinding)bind(component, view, R.layout.item_auth_admin);
  }
}
