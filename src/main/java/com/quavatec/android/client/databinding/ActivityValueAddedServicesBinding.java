/*
 * Provides typed access to the views of the activity_value_added_services layout: four row
 * containers and an included toolbar. Callers get an instance in one of two ways: they inflate the
 * layout through an inflate overload, or they wrap a root that is already inflated with bind.
 * Every overload ends in ViewDataBinding with the layout id
 * R.layout.activity_value_added_services. The concrete subclass fills the final fields once, in
 * its constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_value_added_services.
 */
public abstract class ActivityValueAddedServicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFaceAuth;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Holds the binding of the included toolbar layout rather than a plain View, so the toolbar's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Each field is assigned once here. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields this binding tracks.
   */
  protected ActivityValueAddedServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmail,
      LinearLayout llFaceAuth,
      LinearLayout llSms,
      LinearLayout llVip,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmail = llEmail;
    this.llFaceAuth = llFaceAuth;
    this.llSms = llSms;
    this.llVip = llVip;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was installed
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityValueAddedServicesBinding>inflateInternal(inflater, R.layout.activity_value_added_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityValueAddedServicesBinding>inflateInternal(inflater, R.layout.activity_value_added_services, null, false, component);
  }

  public static ActivityValueAddedServicesBinding bind(@NonNull View view) {
    // Wraps an existing root view instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValueAddedServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityValueAddedServicesBinding)bind(component, view, R.layout.activity_value_added_services);
  }
}
