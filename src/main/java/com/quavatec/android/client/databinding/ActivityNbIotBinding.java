/*
 * Declares the view handles of the activity_nb_iot layout (info, submit and rssi text views and
 * the included toolbar) and its bindable nbData value. It also provides static factories that
 * inflate that layout or attach to an existing root view. Every factory funnels into
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_nb_iot, and
 * ActivityNbIotBindingImpl implements setNbData.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.NbDeviceInfoObj;

/**
 * Binding for activity_nb_iot.
 */
public abstract class ActivityNbIotBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final TextView submit;

  /**
   * Holds the included toolbar's binding, through which its inner views are reached.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvRssi;

  /**
   * Assigned by ActivityNbIotBindingImpl.setNbData. getNbData returns it unchanged, which is null
   * before any set.
   */
  @Bindable
  protected NbDeviceInfoObj mNbData;

  /**
   * The subclass passes views already cast from its bindings array. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ActivityNbIotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info,
      TextView submit,
      ToolbarBinding toolbar,
      TextView tvRssi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvRssi = tvRssi;
  }

  /**
   * ActivityNbIotBindingImpl stores the value, sets dirty bit 0 and schedules a rebind. Null is
   * allowed.
   */
  public abstract void setNbData(@Nullable NbDeviceInfoObj nbData);

  @Nullable
  public NbDeviceInfoObj getNbData() {
    return mNbData;
  }

  @NonNull
  public static ActivityNbIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNbIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller
    // attaches the view.
    return ViewDataBinding.<ActivityNbIotBinding>inflateInternal(inflater, R.layout.activity_nb_iot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNbIotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNbIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityNbIotBinding>inflateInternal(inflater, R.layout.activity_nb_iot, null, false, component);
  }

  public static ActivityNbIotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNbIotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_nb_iot for the cast to match.
    return (ActivityNbIotBinding)bind(component, view, R.layout.activity_nb_iot);
  }
}
