/*
 * Exposes the toolbar and three text views of the activity_unlock_remind layout as typed fields,
 * plus static factories that inflate the layout or wrap a view already built from it. Each factory
 * ends in ViewDataBinding with R.layout.activity_unlock_remind; the overloads without a component
 * use DataBindingUtil's default component. The binding carries no data, so the texts are filled by
 * whoever holds these references.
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
 * Binding for activity_unlock_remind.
 */
public abstract class ActivityUnlockRemindBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, giving typed access to its inner views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Keeps the four views the subclass found; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivityUnlockRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar,
      TextView tvInfo,
      TextView tvStatus,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityUnlockRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view stays detached.
    return ViewDataBinding.<ActivityUnlockRemindBinding>inflateInternal(inflater, R.layout.activity_unlock_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityUnlockRemindBinding>inflateInternal(inflater, R.layout.activity_unlock_remind, null, false, component);
  }

  public static ActivityUnlockRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout id over the given view and casts it to this
    // type.
    return (ActivityUnlockRemindBinding)bind(component, view, R.layout.activity_unlock_remind);
  }
}
