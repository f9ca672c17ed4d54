/*
 * Declares the typed view fields for the down-up list selection popup layout, plus static
 * factories that inflate or bind it through ViewDataBinding. No model variable is declared:
 * subclasses pass the root, a local field count and the four views to the constructor. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones. Those pass the layout id to inflateInternal or bind.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;

public abstract class PopwindowDownUpListSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base class and sets how many observable fields a
   * subclass can register.
   */
  protected PopwindowDownUpListSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout popLayout, RecyclerView recycler, TextView tvCancel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popLayout = popLayout;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopwindowDownUpListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so attaching is left to inflateInternal rather
    // than done by a separate addView call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopwindowDownUpListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwindowDownUpListSelectBinding>inflateInternal(inflater, R.layout.popwindow_down_up_list_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowDownUpListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopwindowDownUpListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached.
    return ViewDataBinding.<PopwindowDownUpListSelectBinding>inflateInternal(inflater, R.layout.popwindow_down_up_list_select, null, false, component);
  }

  public static PopwindowDownUpListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowDownUpListSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopwindowDownUpListSelectBinding)bind(component, view, R.layout.popwindow_down_up_list_select);
  }
}
