/*
 * Gives typed access to the day_event_choose_date_dialog layout: a CalendarView, left and right
 * FontTextView controls, the root container, and cancel, date and OK text views. Callers obtain it
 * through the inflate overloads, which inflate R.layout.day_event_choose_date_dialog, or through
 * bind on a root already built from that layout. A concrete subclass supplies all seven views to
 * the protected constructor. The root is among them, published as rootView.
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
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.widgets.calendar.CalendarView;

/**
 * Binding for day_event_choose_date_dialog.
 */
public abstract class DayEventChooseDateDialogBinding extends ViewDataBinding {
  /**
   * The app's own calendar widget. This binding exposes it but does not configure or observe it.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Left and right controls are FontTextView instances, the app's text view class.
   */
  @NonNull
  public final FontTextView ftvLeft;

  @NonNull
  public final FontTextView ftvRight;

  /**
   * The root container of the layout, the same view returned by getRoot in the concrete subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOk;

  /**
   * Seven views in field order, each stored once. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected DayEventChooseDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      FontTextView ftvLeft,
      FontTextView ftvRight,
      LinearLayout rootView,
      TextView tvCancel,
      TextView tvDate,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ftvLeft = ftvLeft;
    this.ftvRight = ftvRight;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DayEventChooseDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayEventChooseDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.day_event_choose_date_dialog under the given parent according to
    // attachToRoot.
    return ViewDataBinding.<DayEventChooseDateDialogBinding>inflateInternal(inflater, R.layout.day_event_choose_date_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DayEventChooseDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, as used when a dialog receives the root as its content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayEventChooseDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false.
    return ViewDataBinding.<DayEventChooseDateDialogBinding>inflateInternal(inflater, R.layout.day_event_choose_date_dialog, null, false, component);
  }

  public static DayEventChooseDateDialogBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayEventChooseDateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to DayEventChooseDateDialogBinding.
    return (DayEventChooseDateDialogBinding)bind(component, view, R.layout.day_event_choose_date_dialog);
  }
}
