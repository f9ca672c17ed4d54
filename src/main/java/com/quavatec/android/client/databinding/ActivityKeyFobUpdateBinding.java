/*
 * Declares the typed view handles and a nullable isFailure variable for the key fob update layout,
 * plus static factories that inflate or bind that layout. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component. It then forwards to the
 * deprecated overload, which calls the ViewDataBinding helper with the layout resource id. A
 * subclass fills the final fields through the protected constructor and implements setIsFailure to
 * store the value and schedule a rebind.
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
import com.quavatec.android.client.customview.MyArcView;

/**
 * Binding for activity_key_fob_update.
 */
public abstract class ActivityKeyFobUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MyArcView arcView;

  @NonNull
  public final TextView operate;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView updating;

  /**
   * Holds the last value given to setIsFailure. Null is allowed, and the subclass treats it as
   * false when it updates the views.
   */
  @Bindable
  protected Boolean mIsFailure;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking; the subclass passes 0.
   */
  protected ActivityKeyFobUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyArcView arcView,
      TextView operate,
      TextView progress,
      TextView status,
      TextView submit,
      ToolbarBinding toolbar,
      TextView updating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.operate = operate;
    this.progress = progress;
    this.status = status;
    this.submit = submit;
    this.toolbar = toolbar;
    this.updating = updating;
  }

  public abstract void setIsFailure(@Nullable Boolean isFailure);

  @Nullable
  public Boolean getIsFailure() {
    return mIsFailure;
  }

  @NonNull
  public static ActivityKeyFobUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root; false uses root only to supply layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyFobUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyFobUpdateBinding>inflateInternal(inflater, R.layout.activity_key_fob_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyFobUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyFobUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container supplies layout params for
    // the root.
    return ViewDataBinding.<ActivityKeyFobUpdateBinding>inflateInternal(inflater, R.layout.activity_key_fob_update, null, false, component);
  }

  public static ActivityKeyFobUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyFobUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of activity_key_fob_update.
    return (ActivityKeyFobUpdateBinding)bind(component, view, R.layout.activity_key_fob_update);
  }
}
