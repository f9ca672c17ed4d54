/*
 * Declares the typed view fields and the bindable popup-window model for the drop-down list
 * layout, plus static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding's inflateInternal or bind, which supply the concrete subclass that
 * implements setViewModel. getViewModel returns whatever setViewModel last stored in mViewModel,
 * or null before any call.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.widgets.OnlineLockDropDownListPopupWindow;

public abstract class OnlineLockDropDownListViewPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  /**
   * Stored by the subclass's setViewModel, which also sets a dirty bit so the RecyclerView's items
   * are read again on the next rebind.
   */
  @Bindable
  protected OnlineLockDropDownListPopupWindow mViewModel;

  protected OnlineLockDropDownListViewPopWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clContent, RecyclerView recyclerView,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  public abstract void setViewModel(@Nullable OnlineLockDropDownListPopupWindow viewModel);

  @Nullable
  public OnlineLockDropDownListPopupWindow getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnlineLockDropDownListViewPopWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineLockDropDownListViewPopWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with a null root or false the returned root
    // view has no parent.
    return ViewDataBinding.<OnlineLockDropDownListViewPopWindowBinding>inflateInternal(inflater, R.layout.online_lock_drop_down_list_view_pop_window, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineLockDropDownListViewPopWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineLockDropDownListViewPopWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<OnlineLockDropDownListViewPopWindowBinding>inflateInternal(inflater, R.layout.online_lock_drop_down_list_view_pop_window, null, false, component);
  }

  public static OnlineLockDropDownListViewPopWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineLockDropDownListViewPopWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (OnlineLockDropDownListViewPopWindowBinding)bind(component, view, R.layout.online_lock_drop_down_list_view_pop_window);
  }
}
