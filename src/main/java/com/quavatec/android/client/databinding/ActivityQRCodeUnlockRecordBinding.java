/*
 * Abstract binding for the QR-code unlock record screen. It exposes only a PagingRecyclerView and
 * the included toolbar's binding, and has no bindable variables, so it only holds views. The
 * inflate and bind overloads without a component fetch the default binding component and delegate
 * to the deprecated overloads, which inflate or bind R.layout.activity_q_r_code_unlock_record.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityQRCodeUnlockRecordBinding extends ViewDataBinding {
  @NonNull
  public final PagingRecyclerView recycler;

  /**
   * The nested binding for the included toolbar layout, not a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The subclass supplies the local field count and the two views in this order.
   */
  protected ActivityQRCodeUnlockRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagingRecyclerView recycler, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityQRCodeUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQRCodeUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityQRCodeUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_q_r_code_unlock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQRCodeUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQRCodeUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityQRCodeUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_q_r_code_unlock_record, null, false, component);
  }

  @NonNull
  public static ActivityQRCodeUnlockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQRCodeUnlockRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is activity_q_r_code_unlock_record.
    return (ActivityQRCodeUnlockRecordBinding)bind(component, view, R.layout.activity_q_r_code_unlock_record);
  }
}
