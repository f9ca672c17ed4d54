/*
 * Typed holder for the activity_terify layout: five TextViews, an EditText named code and an
 * included toolbar, all public final fields set once by the subclass constructor. The static
 * inflate and bind methods are the entry points. The ones without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads hand
 * R.layout.activity_terify to ViewDataBinding so it can build the concrete binding.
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

/**
 * Binding for activity_terify.
 */
public abstract class ActivityTerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView check;

  /**
   * The only editable view here; the remaining view fields are TextViews apart from the toolbar.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getCode;

  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvGetVoiceCode;

  @NonNull
  public final TextView tvSwitchMethod;

  /**
   * The parameter order must match the order in which the subclass passes the cast slots of its
   * bindings array.
   */
  protected ActivityTerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account,
      TextView check,
      EditText code,
      TextView getCode,
      ToolbarBinding toolbar,
      TextView tvGetVoiceCode,
      TextView tvSwitchMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.check = check;
    this.code = code;
    this.getCode = getCode;
    this.toolbar = toolbar;
    this.tvGetVoiceCode = tvGetVoiceCode;
    this.tvSwitchMethod = tvSwitchMethod;
  }

  @NonNull
  public static ActivityTerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_terify under root; when attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityTerifyBinding>inflateInternal(inflater, R.layout.activity_terify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Variant with no parent: the tree is inflated with a null root and is not attached.
    return ViewDataBinding.<ActivityTerifyBinding>inflateInternal(inflater, R.layout.activity_terify, null, false, component);
  }

  public static ActivityTerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a tree already inflated from activity_terify; the base result is cast down to
    // this type.
    return (ActivityTerifyBinding)bind(component, view, R.layout.activity_terify);
  }
}
