/*
 * Declares the palm-vein success layout's finish text view and included toolbar binding, plus the
 * static factories that build the binding. Overloads without a component supply DataBindingUtil's
 * default and forward to deprecated ones. Those call inflateInternal or bind with
 * R.layout.activity_add_palm_vein_success. The two fields are final and set once by the
 * constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_add_palm_vein_success.
 */
public abstract class ActivityAddPalmVeinSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView finish;

  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * A concrete subclass supplies both views, in this order, after mapping the layout.
   */
  protected ActivityAddPalmVeinSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finish,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddPalmVeinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers can inflate without supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPalmVeinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPalmVeinSuccessBinding>inflateInternal(inflater, R.layout.activity_add_palm_vein_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPalmVeinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPalmVeinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back unattached.
    return ViewDataBinding.<ActivityAddPalmVeinSuccessBinding>inflateInternal(inflater, R.layout.activity_add_palm_vein_success, null, false, component);
  }

  public static ActivityAddPalmVeinSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPalmVeinSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from activity_add_palm_vein_success, whose registered
    // binding is this type.
    return (ActivityAddPalmVeinSuccessBinding)bind(component, view, R.layout.activity_add_palm_vein_success);
  }
}
