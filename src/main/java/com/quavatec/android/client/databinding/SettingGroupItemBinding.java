/*
 * Declares the data-binding holder for the setting_group_item layout, exposing two TextViews. The
 * short inflate and bind overloads supply DataBindingUtil's default component and forward to
 * deprecated ones that pass the setting_group_item layout id to ViewDataBinding, which creates the
 * concrete subclass.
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

public abstract class SettingGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvKeyCount;

  /**
   * The root is not exposed as a field here; the subclass keeps it privately.
   */
  protected SettingGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGroupName, TextView tvKeyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
    this.tvKeyCount = tvKeyCount;
  }

  @NonNull
  public static SettingGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated view.
    return ViewDataBinding.<SettingGroupItemBinding>inflateInternal(inflater, R.layout.setting_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout params are applied and the caller attaches the root.
    return ViewDataBinding.<SettingGroupItemBinding>inflateInternal(inflater, R.layout.setting_group_item, null, false, component);
  }

  @NonNull
  public static SettingGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which is why the cast holds.
    return (SettingGroupItemBinding)bind(component, view, R.layout.setting_group_item);
  }
}
