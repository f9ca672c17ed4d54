/*
 * Holds typed references to the eight views of the activity_gateway_add_success layout. These are
 * a cancel image, a name input and its container, a success icon, a submit text, two info texts
 * and the included toolbar's binding. Static factories either inflate the layout or attach to a
 * view already inflated from it, each passing the layout id to ViewDataBinding. The concrete
 * subclass fills these fields once through the protected constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

/**
 * Binding for activity_gateway_add_success.
 */
public abstract class ActivityGatewayAddSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  /**
   * Editable name field; with no bindable variable in this type, its contents are reached only
   * through this reference.
   */
  @NonNull
  public final EditText etName;

  /**
   * FontTextView from the app's custom view package, not a plain TextView.
   */
  @NonNull
  public final FontTextView iconSuccess;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView submit;

  /**
   * Binding of the included toolbar layout rather than a bare view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Three parameters are TextViews, so swapping submit, tvInfo or tvSuccess in a subclass call
   * would still compile but assign the wrong views.
   */
  protected ActivityGatewayAddSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel,
      EditText etName,
      FontTextView iconSuccess,
      RelativeLayout rlName,
      TextView submit,
      ToolbarBinding toolbar,
      TextView tvInfo,
      TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etName = etName;
    this.iconSuccess = iconSuccess;
    this.rlName = rlName;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvSuccess = tvSuccess;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityGatewayAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGatewayAddSuccessBinding>inflateInternal(inflater, R.layout.activity_gateway_add_success, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is detached.
   */
  @NonNull
  public static ActivityGatewayAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGatewayAddSuccessBinding>inflateInternal(inflater, R.layout.activity_gateway_add_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_gateway_add_success.
   */
  public static ActivityGatewayAddSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGatewayAddSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGatewayAddSuccessBinding)bind(component, view, R.layout.activity_gateway_add_success);
  }
}
