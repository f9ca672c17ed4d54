/*
 * Declares the typed binding for a usage record list item, exposing four TextViews (tvDate,
 * tvFailure, tvReason, tvTitle) as public fields and holding a bindable FaceAuthUsageRecordObj.
 * setRecord is abstract, so a concrete subclass decides how a new record is pushed into the views,
 * while getRecord returns the stored field. All static inflate and bind overloads resolve to the
 * item_usage_record layout, and the non-deprecated ones supply DataBindingUtil's default
 * component.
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
import com.quavatec.android.client.model.FaceAuthUsageRecordObj;

public abstract class ItemUsageRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null; getRecord returns it unchanged.
   */
  @Bindable
  protected FaceAuthUsageRecordObj mRecord;

  /**
   * Views arrive in alphabetical field order and are stored without any checks.
   */
  protected ItemUsageRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvFailure, TextView tvReason, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvFailure = tvFailure;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  public abstract void setRecord(@Nullable FaceAuthUsageRecordObj Record);

  @Nullable
  public FaceAuthUsageRecordObj getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_usage_record under the given parent and returns its binding,
    // attaching the root only when attachToRoot is true.
    return ViewDataBinding.<ItemUsageRecordBinding>inflateInternal(inflater, R.layout.item_usage_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ItemUsageRecordBinding>inflateInternal(inflater, R.layout.item_usage_record, null, false, component);
  }

  @NonNull
  public static ItemUsageRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsageRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUsageRecordBinding)bind(component, view, R.layout.item_usage_record);
  }
}
