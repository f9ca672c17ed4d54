/*
 * Holds typed references to the views of the activity_plug_upgrade layout and one bindable
 * Boolean, mIsFailure, which the abstract setIsFailure turns into view state in the subclass. Each
 * static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_plug_upgrade, and each bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so they keep pointing at the same view objects for the life of the binding.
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

public abstract class ActivityPlugUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final MyArcView arcView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final Button offlineUpgrade;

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

  /**
   * Null until setIsFailure is first called. getIsFailure hands it back as is, null included,
   * while the subclass unboxes null to false when it paints views.
   */
  @Bindable
  protected Boolean mIsFailure;

  /**
   * The view arguments are stored without null checks. _localFieldCount goes straight to
   * ViewDataBinding and counts the observable fields the subclass watches.
   */
  protected ActivityPlugUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyArcView arcView, ImageView ivCircle, LinearLayout llBtn, Button offlineUpgrade,
      TextView operate, TextView progress, TextView status, Button submit, LinearLayout updating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.ivCircle = ivCircle;
    this.llBtn = llBtn;
    this.offlineUpgrade = offlineUpgrade;
    this.operate = operate;
    this.progress = progress;
    this.status = status;
    this.submit = submit;
    this.updating = updating;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and schedules a
   * rebind, so views change on the next binding pass rather than inside this call.
   */
  public abstract void setIsFailure(@Nullable Boolean isFailure);

  @Nullable
  public Boolean getIsFailure() {
    return mIsFailure;
  }

  @NonNull
  public static ActivityPlugUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlugUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root, as
    // LayoutInflater does. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPlugUpgradeBinding>inflateInternal(inflater, R.layout.activity_plug_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlugUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlugUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityPlugUpgradeBinding>inflateInternal(inflater, R.layout.activity_plug_upgrade, null, false, component);
  }

  public static ActivityPlugUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlugUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that was already inflated from R.layout.activity_plug_upgrade. The cast
    // assumes the binding created for that layout id is of this type.
    return (ActivityPlugUpgradeBinding)bind(component, view, R.layout.activity_plug_upgrade);
  }
}
