/*
 * Gives typed access to the activity_holiday layout, exposing a text view, a RecyclerView and the
 * included toolbar binding as public final fields. A subclass looks the views up and passes them
 * to the protected constructor, which assigns each field exactly once. The static inflate and bind
 * methods create the binding from the layout or from an existing view; those without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that
 * accept one.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_holiday.
 */
public abstract class ActivityHolidayBinding extends ViewDataBinding {
  /**
   * Text view with the id empty in the layout.
   */
  @NonNull
  public final TextView empty;

  /**
   * RecyclerView with the id recycler; its adapter and layout manager are not set here, so the
   * caller must attach them.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Binding for the nested toolbar layout, through whose fields the toolbar's own children are
   * reached.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Parameters are matched by position, so the subclass must pass empty, recycler and toolbar in
   * that order.
   */
  protected ActivityHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty,
      RecyclerView recycler,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned view is not
    // attached.
    return ViewDataBinding.<ActivityHolidayBinding>inflateInternal(inflater, R.layout.activity_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached for the caller to place.
    return ViewDataBinding.<ActivityHolidayBinding>inflateInternal(inflater, R.layout.activity_holiday, null, false, component);
  }

  public static ActivityHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to choose this view's binding class, and the cast narrows
    // the result.
    return (ActivityHolidayBinding)bind(component, view, R.layout.activity_holiday);
  }
}
