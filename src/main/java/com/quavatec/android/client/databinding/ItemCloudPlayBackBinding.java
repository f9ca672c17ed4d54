/*
 * Exposes the tvStartDate TextView of the item_cloud_play_back layout and a bindable Boolean
 * playing flag. Factories inflate R.layout.item_cloud_play_back or bind an already inflated view.
 * Callers set the row state through setPlaying and read it back with getPlaying, which returns
 * null until a value is set. The setter is abstract, and the concrete subclass turns the value
 * into the text colour of tvStartDate.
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

/**
 * Binding for item_cloud_play_back.
 */
public abstract class ItemCloudPlayBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStartDate;

  /**
   * A boxed Boolean, so null is a valid value; the subclass treats null as not playing.
   */
  @Bindable
  protected Boolean mPlaying;

  /**
   * tvStartDate is the only view passed in; _localFieldCount is forwarded.
   */
  protected ItemCloudPlayBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStartDate = tvStartDate;
  }

  /**
   * Null is accepted and handled by the subclass.
   */
  public abstract void setPlaying(@Nullable Boolean playing);

  @Nullable
  public Boolean getPlaying() {
    return mPlaying;
  }

  @NonNull
  public static ItemCloudPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only takes its layout parameters.
    return ViewDataBinding.<ItemCloudPlayBackBinding>inflateInternal(inflater, R.layout.item_cloud_play_back, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view comes back detached.
    return ViewDataBinding.<ItemCloudPlayBackBinding>inflateInternal(inflater, R.layout.item_cloud_play_back, null, false, component);
  }

  public static ItemCloudPlayBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudPlayBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_cloud_play_back.
    return (ItemCloudPlayBackBinding)bind(component, view, R.layout.item_cloud_play_back);
  }
}
