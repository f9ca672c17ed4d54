/*
 * Gives typed access to the activity_hotel_info layout, exposing two ConstraintLayout containers,
 * a FontTextView, four text views and the included toolbar binding as public final fields. A
 * subclass resolves the views and passes them to the protected constructor, which assigns each
 * field once. The static inflate and bind methods create the binding from the layout or from an
 * existing view; those without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

/**
 * Binding for activity_hotel_info.
 */
public abstract class ActivityHotelInfoBinding extends ViewDataBinding {
  /**
   * Container with the id cl_building_floor in the layout.
   */
  @NonNull
  public final ConstraintLayout clBuildingFloor;

  /**
   * Container with the id cl_sector.
   */
  @NonNull
  public final ConstraintLayout clSector;

  /**
   * Custom FontTextView with the id ftv_warning.
   */
  @NonNull
  public final FontTextView ftvWarning;

  /**
   * Binding for the nested toolbar layout, whose fields expose the toolbar's own children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Text view with the id tv_building_floor.
   */
  @NonNull
  public final TextView tvBuildingFloor;

  /**
   * Text view with the id tv_sector.
   */
  @NonNull
  public final TextView tvSector;

  /**
   * Text view with the id tv_submit.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * Text view with the id tv_title_building_floor.
   */
  @NonNull
  public final TextView tvTitleBuildingFloor;

  /**
   * Parameters are assigned by position, so the subclass must pass the eight views in this order,
   * which differs from the slot order used to find them.
   */
  protected ActivityHotelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBuildingFloor,
      ConstraintLayout clSector,
      FontTextView ftvWarning,
      ToolbarBinding toolbar,
      TextView tvBuildingFloor,
      TextView tvSector,
      TextView tvSubmit,
      TextView tvTitleBuildingFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuildingFloor = clBuildingFloor;
    this.clSector = clSector;
    this.ftvWarning = ftvWarning;
    this.toolbar = toolbar;
    this.tvBuildingFloor = tvBuildingFloor;
    this.tvSector = tvSector;
    this.tvSubmit = tvSubmit;
    this.tvTitleBuildingFloor = tvTitleBuildingFloor;
  }

  @NonNull
  public static ActivityHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityHotelInfoBinding>inflateInternal(inflater, R.layout.activity_hotel_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the view detached for the caller to place.
    return ViewDataBinding.<ActivityHotelInfoBinding>inflateInternal(inflater, R.layout.activity_hotel_info, null, false, component);
  }

  public static ActivityHotelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding class for this view before the cast
    // narrows it.
    return (ActivityHotelInfoBinding)bind(component, view, R.layout.activity_hotel_info);
  }
}
