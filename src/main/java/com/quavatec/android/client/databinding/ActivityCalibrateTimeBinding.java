/*
 * Exposes the views of the time calibration layout as typed fields and offers static factories
 * that either inflate that layout or attach to a view tree that is already inflated. Every factory
 * ends in the androidx data binding helpers, keyed by R.layout.activity_calibrate_time. The
 * library then returns the concrete subclass that belongs to that layout. The four view fields are
 * final and are fixed once the object is constructed.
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
 * Binding for activity_calibrate_time.
 */
public abstract class ActivityCalibrateTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView clock;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDaylightSaving;

  /**
   * Only subclasses call this constructor. The views arrive already located in the inflated tree,
   * and the toolbar comes wrapped in its own binding object.
   */
  protected ActivityCalibrateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clock,
      TextView submit,
      ToolbarBinding toolbar,
      TextView tvDaylightSaving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clock = clock;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvDaylightSaving = tvDaylightSaving;
  }

  @NonNull
  public static ActivityCalibrateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil, so callers that never pass a
    // component still get any adapters installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalibrateTimeBinding>inflateInternal(inflater, R.layout.activity_calibrate_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalibrateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new views detached, so the caller must
    // place the root into a container itself.
    return ViewDataBinding.<ActivityCalibrateTimeBinding>inflateInternal(inflater, R.layout.activity_calibrate_time, null, false, component);
  }

  public static ActivityCalibrateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalibrateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id given here. The cast narrows its
    // general ViewDataBinding result to this type.
    return (ActivityCalibrateTimeBinding)bind(component, view, R.layout.activity_calibrate_time);
  }
}
