/*
 * Typed holder for the layout_country_code layout, exposing its single TextView tvCode, obtained
 * either by inflating the layout or by binding a view already inflated from it.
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

public abstract class LayoutCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  /**
   * Subclass-only constructor; the subclass locates tvCode and passes it in.
   */
  protected LayoutCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
  }

  @NonNull
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and it receives the new view as a child only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutCountryCodeBinding>inflateInternal(inflater, R.layout.layout_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryCodeBinding>inflateInternal(inflater, R.layout.layout_country_code, null, false, component);
  }

  public static LayoutCountryCodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_country_code, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id, and the cast relies on that id
    // mapping to this type.
    return (LayoutCountryCodeBinding)bind(component, view, R.layout.layout_country_code);
  }
}
