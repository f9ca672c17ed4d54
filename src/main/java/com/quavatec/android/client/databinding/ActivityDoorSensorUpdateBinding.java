/*
 * Holds the views of activity_door_sensor_update as public final fields: a MyArcView, an
 * ImageView, three TextViews, a Button and a LinearLayout. It also holds one bindable Boolean,
 * isFailure. The getter reads the protected field directly while the setter is abstract, so the
 * concrete subclass decides how a new value is stored and which views it refreshes. Static
 * factories inflate the layout or bind an existing view, with the short forms adding
 * DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.MyArcView;

public abstract class ActivityDoorSensorUpdateBinding extends ViewDataBinding {

  @NonNull
  public final MyArcView arcView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView operate;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView status;

  @NonNull
  public final Button submit;

  @NonNull
  public final LinearLayout updating;

  @Bindable
  protected Boolean mIsFailure;

  /**
   * The constructor does not set mIsFailure, so it stays null until setIsFailure is called.
   */
  protected ActivityDoorSensorUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyArcView arcView, ImageView ivCircle, TextView operate,
      TextView progress, TextView status, Button submit, LinearLayout updating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.ivCircle = ivCircle;
    this.operate = operate;
    this.progress = progress;
    this.status = status;
    this.submit = submit;
    this.updating = updating;
  }

  /**
   * Implemented by the concrete binding; null is a valid value and is distinct from false.
   */
  public abstract void setIsFailure(@Nullable Boolean isFailure);

  @Nullable
  public Boolean getIsFailure() {
    return mIsFailure;
  }

  @NonNull
  public static ActivityDoorSensorUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorSensorUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates this layout id and builds its binding; the cast checks at run time that
    // the result is this type.
    return (ActivityDoorSensorUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_door_sensor_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorSensorUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorSensorUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root view.
    return (ActivityDoorSensorUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_door_sensor_update, null, false, component);
  }

  public static ActivityDoorSensorUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed first, matching ViewDataBinding's protected bind; the view must come from
   * activity_door_sensor_update.
   */
  @Deprecated
  public static ActivityDoorSensorUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoorSensorUpdateBinding)bind(component, view, R.layout.activity_door_sensor_update);
  }
}
