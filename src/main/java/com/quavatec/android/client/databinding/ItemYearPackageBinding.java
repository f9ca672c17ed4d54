/*
 * Abstract binding for the yearly package option item. It exposes a check-mark FontTextView, a
 * count TextView and a discount TextView, plus a bindable YearDiscount. setData is left to the
 * subclass that fills these views. The inflate and bind overloads without a component add
 * DataBindingUtil's default one. Each path calls ViewDataBinding.inflateInternal or bind with
 * R.layout.item_year_package, which returns the concrete subclass.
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
import com.quavatec.android.client.model.VipFunPackageObj;

public abstract class ItemYearPackageBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCheck;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvDisconnect;

  @Bindable
  protected VipFunPackageObj.YearDiscount mData;

  protected ItemYearPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCheck, TextView tvCnt, TextView tvDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.tvCnt = tvCnt;
    this.tvDisconnect = tvDisconnect;
  }

  public abstract void setData(@Nullable VipFunPackageObj.YearDiscount Data);

  @Nullable
  public VipFunPackageObj.YearDiscount getData() {
    return mData;
  }

  @NonNull
  public static ItemYearPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters and the new view stays
    // unattached.
    return ViewDataBinding.<ItemYearPackageBinding>inflateInternal(inflater, R.layout.item_year_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYearPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemYearPackageBinding>inflateInternal(inflater, R.layout.item_year_package, null, false, component);
  }

  public static ItemYearPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYearPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast only holds for views inflated from
    // item_year_package.
    return (ItemYearPackageBinding)bind(component, view, R.layout.item_year_package);
  }
}
