/*
 * Abstract binding for the activity_modify_account layout. It holds two text inputs, two
 * FontTextViews, four TextViews and a toolbar binding as public final fields. A concrete subclass
 * maps the view tree and passes the views through the protected constructor in the order of its
 * parameter list. The static inflate overloads inflate the layout resource and bind it. The bind
 * overloads wrap a view that already exists. The short overloads delegate with DataBindingUtil's
 * default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

/**
 * Binding for activity_modify_account.
 */
public abstract class ActivityModifyAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FontTextView ftvCancel;

  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final TextView rclCountryCode;

  /**
   * Holds the binding built over the toolbar view; the subclass passes null here when no view with
   * that id was mapped.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetVoiceCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameters follow the field order, not slot order: ftvIcon comes fourth here but sits in
   * slot 10 of the subclass's mapping.
   */
  protected ActivityModifyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount,
      EditText etCode,
      FontTextView ftvCancel,
      FontTextView ftvIcon,
      TextView rclCountryCode,
      ToolbarBinding toolbar,
      TextView tvCountryCode,
      TextView tvGetCode,
      TextView tvGetVoiceCode,
      TextView tvSubmit) {
    // The base constructor records the component, the root and the count of observed fields before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.ftvCancel = ftvCancel;
    this.ftvIcon = ftvIcon;
    this.rclCountryCode = rclCountryCode;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvGetCode = tvGetCode;
    this.tvGetVoiceCode = tvGetVoiceCode;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root stays
    // detached.
    return ViewDataBinding.<ActivityModifyAccountBinding>inflateInternal(inflater, R.layout.activity_modify_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params.
    return ViewDataBinding.<ActivityModifyAccountBinding>inflateInternal(inflater, R.layout.activity_modify_account, null, false, component);
  }

  public static ActivityModifyAccountBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_modify_account, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for the view, and the result is cast to this
    // type.
    return (ActivityModifyAccountBinding)bind(component, view, R.layout.activity_modify_account);
  }
}
