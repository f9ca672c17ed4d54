/*
 * Declares view handles for the mobile receiver row, plus a bindable MobileObj. These are a phone
 * EditText, a delete control, two labels, and the nested binding of an included country-code
 * layout. Every inflate and bind overload resolves to R.layout.item_receiver_mobile through
 * ViewDataBinding. When no component is given, DataBindingUtil's default is used. Subclasses
 * implement setMobile.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.MobileObj;

public abstract class ItemReceiverMobileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final FontTextView ftvDelete;

  /**
   * This is a binding object, not a view. The country-code layout's own views and state are
   * reached through it.
   */
  @NonNull
  public final LayoutCountryCodeBinding layoutCode;

  @NonNull
  public final TextView tvBadMobile;

  @NonNull
  public final TextView tvTitleReceiver;

  /**
   * Last MobileObj passed to setMobile, returned unchanged by getMobile. It is null until set.
   */
  @Bindable
  protected MobileObj mMobile;

  /**
   * Stores the already-resolved views and the nested binding. The subclass must pass them in this
   * parameter order.
   */
  protected ItemReceiverMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile, FontTextView ftvDelete, LayoutCountryCodeBinding layoutCode,
      TextView tvBadMobile, TextView tvTitleReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.ftvDelete = ftvDelete;
    this.layoutCode = layoutCode;
    this.tvBadMobile = tvBadMobile;
    this.tvTitleReceiver = tvTitleReceiver;
  }

  public abstract void setMobile(@Nullable MobileObj mobile);

  @Nullable
  public MobileObj getMobile() {
    return mMobile;
  }

  @NonNull
  public static ItemReceiverMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, the new view is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiverMobileBinding>inflateInternal(inflater, R.layout.item_receiver_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiverMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, leaving placement to the caller.
    return ViewDataBinding.<ItemReceiverMobileBinding>inflateInternal(inflater, R.layout.item_receiver_mobile, null, false, component);
  }

  @NonNull
  public static ItemReceiverMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an item_receiver_mobile layout.
    return (ItemReceiverMobileBinding)bind(component, view, R.layout.item_receiver_mobile);
  }
}
