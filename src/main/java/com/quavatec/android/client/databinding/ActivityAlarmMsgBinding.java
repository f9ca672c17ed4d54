/*
 * Exposes the views of R.layout.activity_alarm_msg to callers: a date row and its label, two
 * RecyclerViews and the included toolbar's binding. All are public final fields set once in the
 * constructor from views the subclass found in the inflated layout. Static inflate and bind
 * overloads route through ViewDataBinding with this layout id, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_alarm_msg.
 */
public abstract class ActivityAlarmMsgBinding extends ViewDataBinding {
  /**
   * Row that holds the date label; the subclass fills it from mapping slot 5.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvAlarmMsg;

  @NonNull
  public final RecyclerView rvDay;

  /**
   * Typed binding of the included toolbar layout rather than a bare view, so its inner views are
   * reached through it. It is null when the subclass found no view for it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDate;

  /**
   * Arguments are taken in field order; the subclass reorders its mapped slots to match.
   */
  protected ActivityAlarmMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDate,
      RecyclerView rvAlarmMsg,
      RecyclerView rvDay,
      ToolbarBinding toolbar,
      TextView tvDate) {
    // The base class gets the observable-field count and the root before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDate = llDate;
    this.rvAlarmMsg = rvAlarmMsg;
    this.rvDay = rvDay;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityAlarmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; parent and attach flag keep LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_alarm_msg and returns its binding under this type.
    return ViewDataBinding.<ActivityAlarmMsgBinding>inflateInternal(inflater, R.layout.activity_alarm_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityAlarmMsgBinding>inflateInternal(inflater, R.layout.activity_alarm_msg, null, false, component);
  }

  public static ActivityAlarmMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by this layout's id and casts it.
    return (ActivityAlarmMsgBinding)bind(component, view, R.layout.activity_alarm_msg);
  }
}
