/*
 * Gives typed access to two TextViews of layout_title_open_vip, tvTitle and tvToOpenVip, through
 * final fields that the subclass constructor sets once. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads wrap an existing root
 * view. Overloads without a component supply DataBindingUtil.getDefaultComponent().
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
 * Binding for layout_title_open_vip.
 */
public abstract class LayoutTitleOpenVipBinding extends ViewDataBinding {
  /**
   * Filled from R.id.tv_title, slot 1 in LayoutTitleOpenVipBindingImpl.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from R.id.tv_to_open_vip, slot 2.
   */
  @NonNull
  public final TextView tvToOpenVip;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected LayoutTitleOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvToOpenVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvToOpenVip = tvToOpenVip;
  }

  @NonNull
  public static LayoutTitleOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; attachToRoot true also adds the view to root.
    return ViewDataBinding.<LayoutTitleOpenVipBinding>inflateInternal(inflater, R.layout.layout_title_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutTitleOpenVipBinding>inflateInternal(inflater, R.layout.layout_title_open_vip, null, false, component);
  }

  public static LayoutTitleOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of layout_title_open_vip.
    return (LayoutTitleOpenVipBinding)bind(component, view, R.layout.layout_title_open_vip);
  }
}
