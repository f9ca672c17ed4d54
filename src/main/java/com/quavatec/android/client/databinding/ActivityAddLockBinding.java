/*
 * Declares the typed views of the add-lock layout and the static ways of getting a binding for it.
 * The views are cancel and next text views, a name input, the included toolbar and tvNbUnregister.
 * The inflate overloads take a LayoutInflater, with or without a parent. Those without a component
 * fill in DataBindingUtil's default and delegate to the deprecated forms, which call
 * inflateInternal with R.layout.activity_add_lock. The bind overloads follow the same pattern for
 * an already inflated view.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_add_lock.
 */
public abstract class ActivityAddLockBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView next;

  /**
   * Nested binding of the included toolbar layout; the subclass may pass null when its view is
   * absent.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNbUnregister;

  /**
   * Parameters arrive in this fixed order, and the subclass must pass its array slots to match it.
   */
  protected ActivityAddLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      EditText name,
      TextView next,
      ToolbarBinding toolbar,
      TextView tvNbUnregister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.name = name;
    this.next = next;
    this.toolbar = toolbar;
    this.tvNbUnregister = tvNbUnregister;
  }

  @NonNull
  public static ActivityAddLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root is still used for layout
    // parameters.
    return ViewDataBinding.<ActivityAddLockBinding>inflateInternal(inflater, R.layout.activity_add_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root view has no parent yet.
    return ViewDataBinding.<ActivityAddLockBinding>inflateInternal(inflater, R.layout.activity_add_lock, null, false, component);
  }

  public static ActivityAddLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, relying on the class registered for
    // activity_add_lock.
    return (ActivityAddLockBinding)bind(component, view, R.layout.activity_add_lock);
  }
}
