/*
 * Typed holder for activity_transfer_lock: a search EditText inside a LinearLayout, a next
 * TextView, a RecyclerView, an included toolbar and a cancel TextView, exposed as public final
 * fields. The concrete subclass fills them through the protected constructor. The static factories
 * inflate or bind the layout. Those without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated overloads that give the layout id to ViewDataBinding.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_transfer_lock.
 */
public abstract class ActivityTransferLockBinding extends ViewDataBinding {
  /**
   * The text input placed in llSearch, going by the field names.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView next;

  /**
   * Exposed as a plain field; this binding sets no items on it, so callers attach their own
   * adapter.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  /**
   * Parameter order matches the order of the subclass's cast slots 1 to 6.
   */
  protected ActivityTransferLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      LinearLayout llSearch,
      TextView next,
      RecyclerView recycler,
      ToolbarBinding toolbar,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.next = next;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityTransferLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the tree detached, with root used only for layout parameters.
    return ViewDataBinding.<ActivityTransferLockBinding>inflateInternal(inflater, R.layout.activity_transfer_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless variant: inflates with a null root and no attachment.
    return ViewDataBinding.<ActivityTransferLockBinding>inflateInternal(inflater, R.layout.activity_transfer_lock, null, false, component);
  }

  public static ActivityTransferLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_transfer_lock tree; the result is cast from the base
    // type.
    return (ActivityTransferLockBinding)bind(component, view, R.layout.activity_transfer_lock);
  }
}
