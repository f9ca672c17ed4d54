/*
 * Declares the two TextViews, state and submit, of the activity_passcode_display_or_hide layout,
 * with no bindable variables. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component. They pass it to the forms that inflate the layout or wrap
 * an existing view, each casting the result to this type.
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

public abstract class ActivityPasscodeDisplayOrHideBinding extends ViewDataBinding {
  @NonNull
  public final TextView state;

  @NonNull
  public final TextView submit;

  /**
   * The views are stored as given; ActivityPasscodeDisplayOrHideBindingImpl passes 0 observable
   * fields.
   */
  protected ActivityPasscodeDisplayOrHideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView state, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
    this.submit = submit;
  }

  @NonNull
  public static ActivityPasscodeDisplayOrHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasscodeDisplayOrHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityPasscodeDisplayOrHideBinding>inflateInternal(inflater, R.layout.activity_passcode_display_or_hide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasscodeDisplayOrHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasscodeDisplayOrHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is left unattached.
    return ViewDataBinding.<ActivityPasscodeDisplayOrHideBinding>inflateInternal(inflater, R.layout.activity_passcode_display_or_hide, null, false, component);
  }

  public static ActivityPasscodeDisplayOrHideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasscodeDisplayOrHideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view.
    return (ActivityPasscodeDisplayOrHideBinding)bind(component, view, R.layout.activity_passcode_display_or_hide);
  }
}
