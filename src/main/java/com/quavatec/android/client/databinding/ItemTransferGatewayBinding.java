/*
 * Declares the typed binding for the transfer gateway item layout: it exposes the CheckBox and
 * FontTextView as public fields, holds a bindable Plug, and offers static inflate and bind entry
 * points that all resolve to the item_transfer_gateway layout. The setter is abstract, so a
 * concrete subclass decides how setting a Plug marks dirty state and refreshes the views, while
 * the getter just returns the stored field.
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
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.Plug;

public abstract class ItemTransferGatewayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FontTextView image;

  /**
   * Returned by getPlug and read by the subclass when it rebinds the views.
   */
  @Bindable
  protected Plug mPlug;

  protected ItemTransferGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, FontTextView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.image = image;
  }

  public abstract void setPlug(@Nullable Plug Plug);

  @Nullable
  public Plug getPlug() {
    return mPlug;
  }

  @NonNull
  public static ItemTransferGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component configured on DataBindingUtil, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferGatewayBinding>inflateInternal(inflater, R.layout.item_transfer_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and no parent layout params
    // are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransferGatewayBinding>inflateInternal(inflater, R.layout.item_transfer_gateway, null, false, component);
  }

  @NonNull
  public static ItemTransferGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one.
    return (ItemTransferGatewayBinding)bind(component, view, R.layout.item_transfer_gateway);
  }
}
