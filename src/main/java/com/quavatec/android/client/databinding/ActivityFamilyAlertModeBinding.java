/*
 * Declares the typed view holder for the activity_family_alert_mode layout. Its final fields
 * expose the email and SMS sections, their add buttons, two RecyclerViews, the included toolbar
 * binding and the submit text, and it holds a bindable view-model slot. Every static inflate and
 * bind factory resolves R.layout.activity_family_alert_mode through ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass supplies
 * setViewModel, so instances come only from these factories.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.vm.FamilyAlertModeViewModel;

/**
 * Abstract because setViewModel has no body here; the factories return the concrete subclass the
 * data binding runtime maps to this layout.
 */
public abstract class ActivityFamilyAlertModeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmailAlert;

  @NonNull
  public final ConstraintLayout clSmsAlert;

  @NonNull
  public final FontTextView ftvAddEmail;

  @NonNull
  public final FontTextView ftvAddMobile;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final RecyclerView rvSms;

  /**
   * A binding object for the included toolbar layout, not a View, so its child views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Kept here so getViewModel works without the subclass; setViewModel in the subclass writes it
   * and marks the lists for rebinding.
   */
  @Bindable
  protected FamilyAlertModeViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 2, one
   * slot per watched list.
   */
  protected ActivityFamilyAlertModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmailAlert, ConstraintLayout clSmsAlert,
      FontTextView ftvAddEmail, FontTextView ftvAddMobile, RecyclerView rvEmail, RecyclerView rvSms,
      ToolbarBinding toolbar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmailAlert = clEmailAlert;
    this.clSmsAlert = clSmsAlert;
    this.ftvAddEmail = ftvAddEmail;
    this.ftvAddMobile = ftvAddMobile;
    this.rvEmail = rvEmail;
    this.rvSms = rvSms;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable FamilyAlertModeViewModel viewModel);

  @Nullable
  public FamilyAlertModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFamilyAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the inflated view is not added to it.
    return ViewDataBinding.<ActivityFamilyAlertModeBinding>inflateInternal(inflater, R.layout.activity_family_alert_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyAlertModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root,
    // for example with setContentView.
    return ViewDataBinding.<ActivityFamilyAlertModeBinding>inflateInternal(inflater, R.layout.activity_family_alert_mode, null, false, component);
  }

  @NonNull
  public static ActivityFamilyAlertModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyAlertModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast only holds if that view came from this same
    // layout, because the lookup is keyed by its layout id.
    return (ActivityFamilyAlertModeBinding)bind(component, view, R.layout.activity_family_alert_mode);
  }
}
