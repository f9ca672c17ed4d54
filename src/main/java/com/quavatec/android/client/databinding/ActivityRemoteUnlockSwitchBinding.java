/*
 * Exposes the state, tvSkip and tvSubmit text views of the remote-unlock-switch layout, plus
 * static factories for it. The subclass constructor supplies the three views. inflate builds a new
 * view tree from R.layout.activity_remote_unlock_switch, and bind attaches to a tree that already
 * exists. Both fall back to DataBindingUtil's default component when none is given.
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

public abstract class ActivityRemoteUnlockSwitchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView state;

  @NonNull
  public final android.widget.TextView tvSkip;

  @NonNull
  public final android.widget.TextView tvSubmit;

  protected ActivityRemoteUnlockSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView state, android.widget.TextView tvSkip,
      android.widget.TextView tvSubmit) {
    // The base constructor registers the root and component first; only then are the view
    // references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityRemoteUnlockSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteUnlockSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // parent is null and attachToParent is false, so the caller is responsible for attaching the
    // returned root.
    return ViewDataBinding.<ActivityRemoteUnlockSwitchBinding>inflateInternal(inflater, R.layout.activity_remote_unlock_switch, null, false, component);
  }

  @NonNull
  public static ActivityRemoteUnlockSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteUnlockSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent as part of inflation.
    return ViewDataBinding.<ActivityRemoteUnlockSwitchBinding>inflateInternal(inflater, R.layout.activity_remote_unlock_switch, parent, attachToParent, component);
  }

  public static ActivityRemoteUnlockSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteUnlockSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that is already inflated, located by layout id and cast to
    // this type.
    return (ActivityRemoteUnlockSwitchBinding)bind(component, view, R.layout.activity_remote_unlock_switch);
  }
}
