/*
 * Holds three bindable values for the rent-detail layout, a BillDetail and two Boolean flags, and
 * provides static factories for the layout. The setters are abstract, so the concrete binding
 * decides which changes lead to a rebind. Each getter returns whatever its setter last stored, or
 * null before any call. inflate and bind work as for the other layouts, falling back to
 * DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.BillDetail;

public abstract class ActivityRentDetailBinding extends ViewDataBinding {

  /**
   * Read by the concrete binding's executeBindings to fill the total and fee views.
   */
  @Bindable
  protected BillDetail mDetail;

  @Bindable
  protected Boolean mIsOffline;

  @Bindable
  protected Boolean mIsPaid;

  protected ActivityRentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The concrete binding passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the detail, marks it dirty and schedules a rebind.
   */
  public abstract void setDetail(@Nullable BillDetail detail);

  @Nullable
  public BillDetail getDetail() {
    return mDetail;
  }

  public abstract void setIsPaid(@Nullable Boolean isPaid);

  @Nullable
  public Boolean getIsPaid() {
    return mIsPaid;
  }

  public abstract void setIsOffline(@Nullable Boolean isOffline);

  @Nullable
  public Boolean getIsOffline() {
    return mIsOffline;
  }

  @NonNull
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a new view tree for activity_rent_detail that is not attached to any parent.
    return ViewDataBinding.<ActivityRentDetailBinding>inflateInternal(inflater, R.layout.activity_rent_detail, null, false, component);
  }

  @NonNull
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRentDetailBinding>inflateInternal(inflater, R.layout.activity_rent_detail, parent, attachToParent, component);
  }

  public static ActivityRentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_rent_detail and casts the looked-up
    // binding.
    return (ActivityRentDetailBinding)bind(component, view, R.layout.activity_rent_detail);
  }
}
