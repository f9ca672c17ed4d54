/*
 * Binds one ImportFailureObj to the item_failure_import layout and exposes a check icon view and a
 * name view as final fields. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The
 * component-less overloads supply DataBindingUtil.getDefaultComponent() and delegate.
 * ItemFailureImportBindingImpl implements the abstract setter by storing the object in
 * mImportFailureObj, which the getter returns.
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
import com.ttlock.bl.sdk.entity.ImportFailureObj;

public abstract class ItemFailureImportBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setImportFailureObj. Each rebind reads its name and iconTextId
   * from here.
   */
  @Bindable
  protected ImportFailureObj mImportFailureObj;

  public final FontTextView ftvCheck;

  public final TextView tvName;

  /**
   * ftvCheck and tvName are looked up once by the subclass and kept final for the binding's
   * lifetime.
   */
  protected ItemFailureImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.tvName = tvName;
  }

  public abstract void setImportFailureObj(@Nullable ImportFailureObj importFailureObj);

  @Nullable
  public ImportFailureObj getImportFailureObj() {
    return mImportFailureObj;
  }

  @NonNull
  public static ItemFailureImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a list adapter can add the returned root view itself; root then
    // only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFailureImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFailureImportBinding>inflateInternal(inflater, R.layout.item_failure_import, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFailureImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFailureImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the layout's root element are not applied during inflation.
    return ViewDataBinding.<ItemFailureImportBinding>inflateInternal(inflater, R.layout.item_failure_import, null, false, component);
  }

  @NonNull
  public static ItemFailureImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFailureImportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding type to build, so the view must be
    // the root of an item_failure_import layout.
    return (ItemFailureImportBinding)bind(component, view, R.layout.item_failure_import);
  }
}
