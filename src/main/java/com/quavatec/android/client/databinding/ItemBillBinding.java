/*
 * Holds the line and status TextViews and the llRealDate LinearLayout of the item_bill layout,
 * plus a bindable bill of type Bill.ListBean. Callers obtain an instance from the inflate or bind
 * factories, all of which resolve to R.layout.item_bill, and then hand the row its data through
 * setBill. getBill returns the last value set, or null before any. The setter is abstract, so the
 * concrete subclass records dirty state and requests a rebind along with storing the value.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.Bill;

/**
 * Binding for item_bill.
 */
public abstract class ItemBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llRealDate;

  @NonNull
  public final TextView status;

  @Bindable
  protected Bill.ListBean mBill;

  /**
   * The subclass passes the three located views in the order line, llRealDate, status.
   */
  protected ItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line,
      LinearLayout llRealDate,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llRealDate = llRealDate;
    this.status = status;
  }

  /**
   * Implementations must store the value in mBill; null is accepted.
   */
  public abstract void setBill(@Nullable Bill.ListBean bill);

  @Nullable
  public Bill.ListBean getBill() {
    return mBill;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload given DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a parent gives the view its layout parameters without adding it.
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned detached.
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, null, false, component);
  }

  public static ItemBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_bill.
    return (ItemBillBinding)bind(component, view, R.layout.item_bill);
  }
}
