/*
 * Typed handle for the sync_data_progress_dialog layout. It exposes the FlikerProgressBar, the
 * CardView root and the progress TextView as final fields. Unlike the two record-screen bindings
 * it holds no variable. The static inflate and bind overloads only create or attach the views, and
 * all of them funnel into ViewDataBinding.inflateInternal or bind with the one layout id.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beiing.flikerprogressbar.FlikerProgressBar;
import com.quavatec.android.client.R;

public abstract class SyncDataProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final FlikerProgressBar progressBar;

  /**
   * The subclass fills this from index 0 of the mapped bindings, which is the layout's root.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvProgress;

  protected SyncDataProgressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlikerProgressBar progressBar, CardView rootView, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static SyncDataProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyncDataProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyncDataProgressDialogBinding>inflateInternal(inflater, R.layout.sync_data_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SyncDataProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyncDataProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the dialog content comes back unattached and
    // without parent layout params.
    return ViewDataBinding.<SyncDataProgressDialogBinding>inflateInternal(inflater, R.layout.sync_data_progress_dialog, null, false, component);
  }

  public static SyncDataProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncDataProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sync_data_progress_dialog.
    return (SyncDataProgressDialogBinding)bind(component, view, R.layout.sync_data_progress_dialog);
  }
}
