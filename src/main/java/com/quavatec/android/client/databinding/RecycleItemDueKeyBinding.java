/*
 * Holds the rivProfile and tvPeriod views of a due-key list item and a bindable
 * DueKeyObj.ListBean. getDueKey reads the protected field, while setDueKey is left abstract for
 * the subclass, which stores the item and schedules a rebind. The static inflate and bind methods
 * pass the recycle_item_due_key layout id to the library, using DataBindingUtil's default
 * component when none is given.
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
import com.quavatec.android.client.model.DueKeyObj;
import com.quavatec.android.client.view.RoundedImageView;

/**
 * Binding for recycle_item_due_key.
 */
public abstract class RecycleItemDueKeyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivProfile;

  @NonNull
  public final TextView tvPeriod;

  @Bindable
  protected DueKeyObj.ListBean mDueKey;

  protected RecycleItemDueKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivProfile,
      TextView tvPeriod) {
    // The two view fields are final and set once, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.rivProfile = rivProfile;
    this.tvPeriod = tvPeriod;
  }

  /**
   * The subclass shown here stores the item, raises dirty bit 0x1 and requests a rebind.
   */
  public abstract void setDueKey(@Nullable DueKeyObj.ListBean dueKey);

  @Nullable
  public DueKeyObj.ListBean getDueKey() {
    // Returns null until an item is set.
    return mDueKey;
  }

  @NonNull
  public static RecycleItemDueKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root only supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleItemDueKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleItemDueKeyBinding>inflateInternal(inflater, R.layout.recycle_item_due_key, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleItemDueKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleItemDueKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item view gets no container layout params.
    return ViewDataBinding.<RecycleItemDueKeyBinding>inflateInternal(inflater, R.layout.recycle_item_due_key, null, false, component);
  }

  public static RecycleItemDueKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleItemDueKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the binding is chosen by its layout id.
    return (RecycleItemDueKeyBinding)bind(component, view, R.layout.recycle_item_due_key);
  }
}
