/*
 * Declares the typed handle for the lock-query layout: an edit field for the lock code and a query
 * text view, both assigned once in the constructor. The inflate and bind overloads all resolve to
 * the activity_query_lock resource. The shorter forms fill in the default binding component, and
 * the single-argument inflate also uses no parent and no attaching.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityQueryLockBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLockCode;

  @NonNull
  public final TextView tvQuery;

  /**
   * Subclasses pass views they have already found in the inflated tree; _localFieldCount tells the
   * base how many observable slots to reserve.
   */
  protected ActivityQueryLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLockCode, TextView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLockCode = etLockCode;
    this.tvQuery = tvQuery;
  }

  @NonNull
  public static ActivityQueryLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueryLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryLockBinding>inflateInternal(inflater, R.layout.activity_query_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueryLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's XML layout params are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ActivityQueryLockBinding>inflateInternal(inflater, R.layout.activity_query_lock, null, false, component);
  }

  public static ActivityQueryLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup yields a binding for activity_query_lock, then casts the
    // result to this type.
    return (ActivityQueryLockBinding)bind(component, view, R.layout.activity_query_lock);
  }
}
