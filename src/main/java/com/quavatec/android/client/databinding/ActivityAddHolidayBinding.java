/*
 * Abstract binding for activity_add_holiday that exposes five views and two bindable variables, a
 * Vacation and a Boolean. The setters are abstract so the subclass can record a dirty bit and
 * schedule a rebind when a value changes. The getters return the last stored value, which is null
 * until a setter runs. Static factories inflate the layout or bind an existing view, with the
 * default or an explicit component.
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
import com.quavatec.android.client.model.Vacation;

/**
 * Binding for activity_add_holiday.
 */
public abstract class ActivityAddHolidayBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startTime;

  /**
   * The included toolbar's own binding, through which its inner views are reached.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView workTime;

  @Bindable
  protected Vacation mVacation;

  /**
   * Boxed, so it can be null, true or false; null means it has not been set.
   */
  @Bindable
  protected Boolean mEnable;

  /**
   * Parameter order must match the order in which the subclass passes the resolved views.
   */
  protected ActivityAddHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endTime,
      TextView name,
      TextView startTime,
      ToolbarBinding toolbar,
      TextView workTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.name = name;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.workTime = workTime;
  }

  /**
   * Implementations must also mark the binding dirty; assigning mVacation directly would leave the
   * views unchanged.
   */
  public abstract void setVacation(@Nullable Vacation vacation);

  @Nullable
  public Vacation getVacation() {
    // Reads the stored value only; no rebind is triggered.
    return mVacation;
  }

  /**
   * Same contract as setVacation, for the enable variable.
   */
  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  @NonNull
  public static ActivityAddHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the new binding.
    return ViewDataBinding.<ActivityAddHolidayBinding>inflateInternal(inflater, R.layout.activity_add_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, without parent layout params.
    return ViewDataBinding.<ActivityAddHolidayBinding>inflateInternal(inflater, R.layout.activity_add_holiday, null, false, component);
  }

  public static ActivityAddHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_holiday, since the library resolves its binding by that
    // layout id.
    return (ActivityAddHolidayBinding)bind(component, view, R.layout.activity_add_holiday);
  }
}
