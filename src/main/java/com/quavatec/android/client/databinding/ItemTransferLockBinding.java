/*
 * Declares the typed binding for the transfer lock item layout, exposing its CheckBox and
 * ImageView and holding two bindable values, a lock name string and a boxed checked flag. Both
 * setters are abstract, leaving dirty tracking and view refresh to a concrete subclass, while the
 * getters return the stored fields. The static inflate and bind methods all route to
 * item_transfer_lock, the non-deprecated ones by supplying DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ItemTransferLockBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected String mLockname;

  /**
   * Boxed, so it may be null; a subclass has to decide how null maps onto the checkbox state.
   */
  @Bindable
  protected Boolean mChecked;

  protected ItemTransferLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imageView = imageView;
  }

  public abstract void setLockname(@Nullable String lockname);

  @Nullable
  public String getLockname() {
    return mLockname;
  }

  /**
   * Accepts null, since the field is a boxed Boolean.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ItemTransferLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferLockBinding>inflateInternal(inflater, R.layout.item_transfer_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemTransferLockBinding>inflateInternal(inflater, R.layout.item_transfer_lock, null, false, component);
  }

  @NonNull
  public static ItemTransferLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_transfer_lock rather than inflating a new one.
    return (ItemTransferLockBinding)bind(component, view, R.layout.item_transfer_lock);
  }
}
