/*
 * Abstract holder for the item_point_detail layout. It exposes only the point text view publicly
 * and keeps the bound PointDetail.ListBean in mDetail. The subclass implements setDetail and
 * writes the title and date views, which it keeps private. Every inflate and bind overload goes
 * through ViewDataBinding with this layout id, and the component-less ones pass DataBindingUtil's
 * default component.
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
import com.quavatec.android.client.model.PointDetail;

public abstract class ItemPointDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView point;

  /**
   * Written by the subclass's setDetail and returned unchanged by getDetail; null until set.
   */
  @Bindable
  protected PointDetail.ListBean mDetail;

  /**
   * point is passed in already located; the title and date views are not fields here and belong to
   * the subclass.
   */
  protected ItemPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView point) {
    super(_bindingComponent, _root, _localFieldCount);
    this.point = point;
  }

  public abstract void setDetail(@Nullable PointDetail.ListBean detail);

  @Nullable
  public PointDetail.ListBean getDetail() {
    return mDetail;
  }

  @NonNull
  public static ItemPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointDetailBinding>inflateInternal(inflater, R.layout.item_point_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root has no parent layout params.
    return ViewDataBinding.<ItemPointDetailBinding>inflateInternal(inflater, R.layout.item_point_detail, null, false, component);
  }

  public static ItemPointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_point_detail layout.
    return (ItemPointDetailBinding)bind(component, view, R.layout.item_point_detail);
  }
}
