/*
 * Gives typed access to the item_online_lock layout, with a FontTextView for the check mark and a
 * text view for the name, and to its two bound values, a Boolean check state and a String name.
 * The subclass implements setCheck and setName by storing into mCheck and mName, which the getters
 * return as stored. The static inflate methods inflate the layout, and bind wraps a view already
 * inflated from it. The overloads without a component forward DataBindingUtil's default component.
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
import com.quavatec.android.client.customview.FontTextView;

public abstract class ItemOnlineLockBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCheck;

  @NonNull
  public final TextView tvName;

  /**
   * The state is boxed, so it stays null until setCheck runs, and getCheck then returns null
   * rather than false.
   */
  @Bindable
  protected Boolean mCheck;

  /**
   * Holds the last name passed to setName, and is null until then.
   */
  @Bindable
  protected String mName;

  protected ItemOnlineLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.tvName = tvName;
  }

  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    return mCheck;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemOnlineLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, root only supplies layout params and the row is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineLockBinding>inflateInternal(inflater, R.layout.item_online_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row gets no container layout params and is not attached.
    return ViewDataBinding.<ItemOnlineLockBinding>inflateInternal(inflater, R.layout.item_online_lock, null, false, component);
  }

  public static ItemOnlineLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from item_online_lock.
    return (ItemOnlineLockBinding)bind(component, view, R.layout.item_online_lock);
  }
}
