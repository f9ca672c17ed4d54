/*
 * Declares the binding for the permission import layout. It exposes a retry button, a progress
 * bar, the toolbar binding and three text views as public final fields. It also holds two bindable
 * variables, failed and progress. Their setters are abstract, so the concrete subclass decides how
 * a new value reaches the views; the getters return the stored fields unchanged. Every inflate and
 * bind overload resolves through the library with R.layout.activity_permission_import, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_permission_import.
 */
public abstract class ActivityPermissionImportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDetailProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  /**
   * The boxed Boolean can hold null, which is what getFailed returns until a value is set.
   */
  @Bindable
  protected Boolean mFailed;

  /**
   * The boxed Integer is null until setProgress stores a value.
   */
  @Bindable
  protected Integer mProgress;

  /**
   * Only stores the six view references passed in by the concrete subclass.
   */
  protected ActivityPermissionImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry,
      ProgressBar pbProgress,
      ToolbarBinding toolbar,
      TextView tvDetailProgress,
      TextView tvProgress,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.pbProgress = pbProgress;
    this.toolbar = toolbar;
    this.tvDetailProgress = tvDetailProgress;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract, so storing the value and scheduling any view update are left to the subclass.
   */
  public abstract void setFailed(@Nullable Boolean failed);

  @Nullable
  public Boolean getFailed() {
    // Returns whatever the subclass last stored, or null if nothing has been set yet.
    return mFailed;
  }

  /**
   * Also abstract; the subclass decides how the number is applied to the progress views.
   */
  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    // Returns the stored Integer, or null before any call to setProgress.
    return mProgress;
  }

  @NonNull
  public static ActivityPermissionImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding class the library registers for this layout id.
    return ViewDataBinding.<ActivityPermissionImportBinding>inflateInternal(inflater, R.layout.activity_permission_import, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result comes back detached.
    return ViewDataBinding.<ActivityPermissionImportBinding>inflateInternal(inflater, R.layout.activity_permission_import, null, false, component);
  }

  public static ActivityPermissionImportBinding bind(@NonNull View view) {
    // Binds an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionImportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from this layout.
    return (ActivityPermissionImportBinding)bind(component, view, R.layout.activity_permission_import);
  }
}
