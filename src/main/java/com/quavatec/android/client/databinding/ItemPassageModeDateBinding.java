/*
 * Abstract holder for the item_passage_mode_date layout. It publishes the arrow image and two text
 * views as fields and keeps the bound PassageModeObj.CyclicConfig in mConfig for the subclass to
 * render through setConfig. The inflate and bind overloads all resolve to ViewDataBinding with
 * this layout's id. Those without a component use DataBindingUtil's default one.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.PassageModeObj;

public abstract class ItemPassageModeDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvCycDay;

  @NonNull
  public final TextView tvTime;

  /**
   * Set through the subclass's setConfig; getConfig hands it back as is and returns null until a
   * config has been set.
   */
  @Bindable
  protected PassageModeObj.CyclicConfig mConfig;

  /**
   * The subclass finds these views in the inflated tree and passes them here; ivRightArrow is
   * located by resource id there and carries no data.
   */
  protected ItemPassageModeDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow, TextView tvCycDay, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.tvCycDay = tvCycDay;
    this.tvTime = tvTime;
  }

  public abstract void setConfig(@Nullable PassageModeObj.CyclicConfig config);

  @Nullable
  public PassageModeObj.CyclicConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ItemPassageModeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassageModeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root lets the inflater build layout params for the new view even when attachToRoot
    // is false.
    return ViewDataBinding.<ItemPassageModeDateBinding>inflateInternal(inflater, R.layout.item_passage_mode_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassageModeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassageModeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root has no layout params until it is added to a
    // parent.
    return ViewDataBinding.<ItemPassageModeDateBinding>inflateInternal(inflater, R.layout.item_passage_mode_date, null, false, component);
  }

  public static ItemPassageModeDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassageModeDateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding tied to this layout id, so the cast assumes the view is the root of
    // item_passage_mode_date.
    return (ItemPassageModeDateBinding)bind(component, view, R.layout.item_passage_mode_date);
  }
}
