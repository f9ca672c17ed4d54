/*
 * Gives typed access to the paged list, the swipe-refresh container and the included toolbar of
 * the activity_face_unlock_record layout. Static factories inflate that layout or attach to an
 * existing root. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and all
 * of them call ViewDataBinding with R.layout.activity_face_unlock_record and cast the result. No
 * data variables are declared, so callers fill the list and drive refresh through these view
 * fields.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.recycler.PagingRecyclerView;

public abstract class ActivityFaceUnlockRecordBinding extends ViewDataBinding {
  @NonNull
  public final PagingRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  /**
   * A binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityFaceUnlockRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagingRecyclerView recycler, SwipeRefreshLayout srFresh,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.srFresh = srFresh;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityFaceUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_face_unlock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_face_unlock_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_face_unlock_record layout.
   */
  public static ActivityFaceUnlockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceUnlockRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFaceUnlockRecordBinding)bind(component, view, R.layout.activity_face_unlock_record);
  }
}
