/*
 * Typed view holder for the activity_wireless_keyboard_list layout. It exposes the layout's
 * id-bearing views as final fields, including the RecyclerView, and holds one bindable
 * WirelessKeyboardListViewModel. inflate builds the view tree from the layout resource and bind
 * attaches to an existing one. Both pass through ViewDataBinding with a binding component that
 * defaults to DataBindingUtil's. The subclass assigns the fields and implements setViewModel, and
 * getViewModel returns the value that setViewModel stores.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.vm.WirelessKeyboardListViewModel;

public abstract class ActivityWirelessKeyboardListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAction;

  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nullable because the subclass wraps the toolbar slot with ToolbarBinding.bind only when that
   * slot holds a view.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAction;

  /**
   * The subclass's executeBindings reads this field and hands the model's items list to
   * recyclerView; it is null until a model is set.
   */
  @Bindable
  protected WirelessKeyboardListViewModel mViewModel;

  /**
   * The list subclass passes 1 here, which reserves one observed slot for the model's items list.
   */
  protected ActivityWirelessKeyboardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAction, FontTextView ftvIcon, LinearLayout llContent,
      RecyclerView recyclerView, ToolbarBinding toolbar, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAction = cvAction;
    this.ftvIcon = ftvIcon;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the list is handed to
   * the RecyclerView again.
   */
  public abstract void setViewModel(@Nullable WirelessKeyboardListViewModel viewModel);

  @Nullable
  public WirelessKeyboardListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWirelessKeyboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWirelessKeyboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWirelessKeyboardListBinding>inflateInternal(inflater, R.layout.activity_wireless_keyboard_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWirelessKeyboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWirelessKeyboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is not attached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityWirelessKeyboardListBinding>inflateInternal(inflater, R.layout.activity_wireless_keyboard_list, null, false, component);
  }

  public static ActivityWirelessKeyboardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWirelessKeyboardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to create for the view, and the result is cast to
    // this type.
    return (ActivityWirelessKeyboardListBinding)bind(component, view, R.layout.activity_wireless_keyboard_list);
  }
}
