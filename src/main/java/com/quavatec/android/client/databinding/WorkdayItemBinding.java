/*
 * Defines the abstract data-binding type for a workday row: one CheckBox field plus a Boolean
 * check and a String day variable. The fields are written by the abstract setters and read back by
 * the plain getters. The inflate and bind overloads delegate to ViewDataBinding with the
 * workday_item layout, and the overloads without a component use DataBindingUtil's default
 * component. The concrete subclass decides how the variables reach the views.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class WorkdayItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * Read by getCheck and written by the subclass setter. It may be null; nothing here unboxes it.
   */
  @Bindable
  protected Boolean mCheck;

  @Bindable
  protected String mDay;

  protected WorkdayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    return mCheck;
  }

  public abstract void setDay(@Nullable String day);

  @Nullable
  public String getDay() {
    return mDay;
  }

  /**
   * Same as the deprecated overload below, but with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static WorkdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates workday_item and returns its binding; attachToRoot and root are
    // passed through unchanged.
    return ViewDataBinding.<WorkdayItemBinding>inflateInternal(inflater, R.layout.workday_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkdayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned binding's root is detached until
    // the caller adds it.
    return ViewDataBinding.<WorkdayItemBinding>inflateInternal(inflater, R.layout.workday_item, null, false, component);
  }

  @NonNull
  public static WorkdayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkdayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from workday_item. The result is cast to this type, which
    // holds because that layout is bound to this class.
    return (WorkdayItemBinding)bind(component, view, R.layout.workday_item);
  }
}
