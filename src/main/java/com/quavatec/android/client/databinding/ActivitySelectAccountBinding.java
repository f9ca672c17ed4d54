/*
 * Exposes the views of the activity_select_account layout: a mobile row and an email row, each a
 * LinearLayout holding a TextView and an ImageView, plus a submit TextView and the included
 * toolbar's binding. The inflate overloads create the view tree from that layout, and the bind
 * overloads wrap one that already exists. The forms without a component argument forward
 * DataBindingUtil's default component to the deprecated forms that do the work. Fields are final
 * and assigned once by the protected constructor, which the concrete subclass calls with views
 * already cast.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivitySelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView emailCheck;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ImageView mobileCheck;

  @NonNull
  public final LinearLayout mobileLl;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Parameters follow alphabetical field order, not the order the views appear in the layout, so a
   * subclass must match its arguments by position.
   */
  protected ActivitySelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView email, ImageView emailCheck, LinearLayout emailLl, TextView mobile,
      ImageView mobileCheck, LinearLayout mobileLl, TextView submit, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailCheck = emailCheck;
    this.emailLl = emailLl;
    this.mobile = mobile;
    this.mobileCheck = mobileCheck;
    this.mobileLl = mobileLl;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAccountBinding>inflateInternal(inflater, R.layout.activity_select_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<ActivitySelectAccountBinding>inflateInternal(inflater, R.layout.activity_select_account, null, false, component);
  }

  public static ActivitySelectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout ID to choose and build the concrete binding for the given
    // view.
    return (ActivitySelectAccountBinding)bind(component, view, R.layout.activity_select_account);
  }
}
