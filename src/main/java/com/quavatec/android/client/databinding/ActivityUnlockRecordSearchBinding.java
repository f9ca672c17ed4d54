/*
 * Exposes the two RecyclerViews and the search EditText of the activity_unlock_record_search
 * layout as typed fields, with static factories that inflate the layout or wrap an already
 * inflated view. All factories reach ViewDataBinding with R.layout.activity_unlock_record_search;
 * the overloads without a component pass DataBindingUtil's default one. Nothing here fills the
 * lists or reads the text field; callers set adapters and listeners on these views themselves.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_unlock_record_search.
 */
public abstract class ActivityUnlockRecordSearchBinding extends ViewDataBinding {
  /**
   * Plain views taken from the layout; the binding neither supplies an adapter nor watches their
   * content.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  /**
   * Stores the three views the subclass found, in the order grid, recycler, search.
   */
  protected ActivityUnlockRecordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridView,
      RecyclerView recyclerView,
      EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @NonNull
  public static ActivityUnlockRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // new view stays detached.
    return ViewDataBinding.<ActivityUnlockRecordSearchBinding>inflateInternal(inflater, R.layout.activity_unlock_record_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ActivityUnlockRecordSearchBinding>inflateInternal(inflater, R.layout.activity_unlock_record_search, null, false, component);
  }

  public static ActivityUnlockRecordSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockRecordSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout id over the given view and casts it to this
    // type.
    return (ActivityUnlockRecordSearchBinding)bind(component, view, R.layout.activity_unlock_record_search);
  }
}
