/*
 * Gives typed access to the activity_hide_invalid_access layout, exposing its two text views and
 * its included toolbar binding as public final fields. A subclass resolves those views and passes
 * them to the protected constructor, which assigns each field once. The static inflate and bind
 * methods create the binding from the layout or from an already inflated view; those without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_hide_invalid_access.
 */
public abstract class ActivityHideInvalidAccessBinding extends ViewDataBinding {
  /**
   * Text view with the id state in the layout.
   */
  @NonNull
  public final TextView state;

  /**
   * Text view with the id submit in the layout.
   */
  @NonNull
  public final TextView submit;

  /**
   * A binding for the nested toolbar layout rather than a plain view, so the toolbar's own
   * children are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Views arrive by parameter position, so the subclass must pass them in exactly this order:
   * state, submit, toolbar.
   */
  protected ActivityHideInvalidAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView state,
      TextView submit,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHideInvalidAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHideInvalidAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is inflated with root's layout parameters but not added
    // to root.
    return ViewDataBinding.<ActivityHideInvalidAccessBinding>inflateInternal(inflater, R.layout.activity_hide_invalid_access, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHideInvalidAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHideInvalidAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view detached for the caller to attach.
    return ViewDataBinding.<ActivityHideInvalidAccessBinding>inflateInternal(inflater, R.layout.activity_hide_invalid_access, null, false, component);
  }

  public static ActivityHideInvalidAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHideInvalidAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guides the base bind to the binding class for this view; the cast then narrows
    // the result.
    return (ActivityHideInvalidAccessBinding)bind(component, view, R.layout.activity_hide_invalid_access);
  }
}
