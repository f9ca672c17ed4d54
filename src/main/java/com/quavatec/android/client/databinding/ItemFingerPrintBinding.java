/*
 * Binds a FingerPrintObj and a separate Boolean check flag to the item_finger_print layout, and
 * exposes a check icon, an icon, a name view and a period view as final fields. Both setters are
 * abstract, and the getters return the protected fields those setters store into, so the check
 * state is kept apart from the fingerprint object. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already-inflated view. The
 * component-less overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take it.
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
import com.quavatec.android.client.model.FingerPrintObj;

public abstract class ItemFingerPrintBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can also be null, meaning no check state has been set.
   */
  @Bindable
  protected Boolean mCheck;

  /**
   * Holds the last fingerprint record set; it is null until setFingerPrint runs.
   */
  @Bindable
  protected FingerPrintObj mFingerPrint;

  public final FontTextView ftvCheck;

  public final FontTextView ftvIcon;

  public final TextView tvName;

  public final TextView tvPeriod;

  /**
   * The views are passed in the order check icon, icon, name, period, and a subclass's super call
   * must match that order.
   */
  protected ItemFingerPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCheck, FontTextView ftvIcon, TextView tvName, TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.ftvIcon = ftvIcon;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
  }

  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    return mCheck;
  }

  public abstract void setFingerPrint(@Nullable FingerPrintObj fingerPrint);

  @Nullable
  public FingerPrintObj getFingerPrint() {
    return mFingerPrint;
  }

  @NonNull
  public static ItemFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false suits list rows, where the adapter adds the root view itself and root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFingerPrintBinding>inflateInternal(inflater, R.layout.item_finger_print, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout params are not applied during inflation.
    return ViewDataBinding.<ItemFingerPrintBinding>inflateInternal(inflater, R.layout.item_finger_print, null, false, component);
  }

  @NonNull
  public static ItemFingerPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFingerPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the view must be the root of an item_finger_print
    // layout.
    return (ItemFingerPrintBinding)bind(component, view, R.layout.item_finger_print);
  }
}
