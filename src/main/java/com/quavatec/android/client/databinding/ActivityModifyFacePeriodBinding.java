/*
 * Gives typed access to the activity_modify_face_period layout. It exposes start and end time
 * TextViews, the LinearLayout rows holding them, and the included toolbar's binding. The protected
 * constructor copies the views a subclass supplies into final public fields. Inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout's id, and bind overloads end in
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in wherever no component
 * is given.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_modify_face_period.
 */
public abstract class ActivityModifyFacePeriodBinding extends ViewDataBinding {
  /**
   * The rows pair by suffix with the TextViews below: llEndTime with tvEndTime and llStartTime
   * with tvStartTime.
   */
  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * The included toolbar's own binding, through which its child views are reached.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The fields are final, so each reference must come through here. Which mapped slot feeds each
   * parameter is fixed by the subclass.
   */
  protected ActivityModifyFacePeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEndTime,
      LinearLayout llStartTime,
      ToolbarBinding toolbar,
      TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityModifyFacePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which passes the layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyFacePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyFacePeriodBinding>inflateInternal(inflater, R.layout.activity_modify_face_period, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyFacePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyFacePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated root unattached to any container.
    return ViewDataBinding.<ActivityModifyFacePeriodBinding>inflateInternal(inflater, R.layout.activity_modify_face_period, null, false, component);
  }

  public static ActivityModifyFacePeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyFacePeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_modify_face_period, whose id
    // selects the binding built.
    return (ActivityModifyFacePeriodBinding)bind(component, view, R.layout.activity_modify_face_period);
  }
}
