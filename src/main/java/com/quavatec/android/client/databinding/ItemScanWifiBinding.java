/*
 * Declares the view fields and bindable values of the Wi-Fi scan row, plus static factories that
 * inflate R.layout.item_scan_wifi or bind a view that is already inflated. The overloads without a
 * component pass the library's default component on. Every route ends in ViewDataBinding's
 * inflateInternal or bind, which create the concrete binding for that layout. Subclasses implement
 * the two setters so that new values reach the views.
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
import com.quavatec.android.client.customview.FontTextView;

public abstract class ItemScanWifiBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView check;

  @NonNull
  public final ImageView signal;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so the subclass setter can store it before requesting a rebind; getName returns it
   * as last stored, possibly null.
   */
  @Bindable
  protected String mName;

  /**
   * Nullable; the binding code treats null the same as false.
   */
  @Bindable
  protected Boolean mIsChecked;

  protected ItemScanWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView check, ImageView signal, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.signal = signal;
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ItemScanWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through lets the inflater take layout parameters from the
    // parent without always attaching the row to it.
    return ViewDataBinding.<ItemScanWifiBinding>inflateInternal(inflater, R.layout.item_scan_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false create the row detached, for callers that add it to a
    // container themselves.
    return ViewDataBinding.<ItemScanWifiBinding>inflateInternal(inflater, R.layout.item_scan_wifi, null, false, component);
  }

  public static ItemScanWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout is narrowed here to the row's own type.
    return (ItemScanWifiBinding)bind(component, view, R.layout.item_scan_wifi);
  }
}
