/*
 * Provides typed inflate and bind entry points for R.layout.activity_alexa, which exposes no views
 * or variables. The overloads without a component pass DataBindingUtil's default one. The
 * deprecated overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and cast the result.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_alexa.
 */
public abstract class ActivityAlexaBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the count of observable fields it watches.
   */
  protected ActivityAlexaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; parent and attach flag follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the returned static type of the layout's binding.
    return ViewDataBinding.<ActivityAlexaBinding>inflateInternal(inflater, R.layout.activity_alexa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false; the caller adds the returned root view.
    return ViewDataBinding.<ActivityAlexaBinding>inflateInternal(inflater, R.layout.activity_alexa, null, false, component);
  }

  public static ActivityAlexaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlexaBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an already inflated view by this layout's id.
    return (ActivityAlexaBinding)bind(component, view, R.layout.activity_alexa);
  }
}
