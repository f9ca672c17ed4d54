/*
 * Declares the binding surface for the item_lock_device row: the image and name views, plus a
 * lock-name String and an isAdable Boolean that the layout reads. The setters are abstract so the
 * concrete subclass can flag the change and refresh the views. The getters return the last stored
 * value, which is null until set. The static inflate and bind helpers route to ViewDataBinding
 * with the item_lock_device layout id, and the non-deprecated forms fill in DataBindingUtil's
 * default component.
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

public abstract class ItemLockDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @Bindable
  protected String mLockName;

  @Bindable
  protected Boolean mIsAdable;

  protected ItemLockDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name) {
    // The local field count is the number of observable values the binding listens to; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  public abstract void setLockName(@Nullable String lockName);

  @Nullable
  public String getLockName() {
    return mLockName;
  }

  public abstract void setIsAdable(@Nullable Boolean isAdable);

  @Nullable
  public Boolean getIsAdable() {
    return mIsAdable;
  }

  @NonNull
  public static ItemLockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockDeviceBinding>inflateInternal(inflater, R.layout.item_lock_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent-derived layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ItemLockDeviceBinding>inflateInternal(inflater, R.layout.item_lock_device, null, false, component);
  }

  @NonNull
  public static ItemLockDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // This attaches to a view that was already inflated from item_lock_device instead of inflating
    // a new one.
    return (ItemLockDeviceBinding)bind(component, view, R.layout.item_lock_device);
  }
}
