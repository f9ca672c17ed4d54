/*
 * Exposes the views of the gateway guide layout as public fields and offers static ways to get the
 * binding, either by inflating activity_gateway_guide or by attaching to a view already inflated
 * from it. Every inflate and bind overload ends in the data binding library's inflateInternal or
 * bind with that same layout resource, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

@SuppressWarnings("unchecked")
public abstract class ActivityGatewayGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivGateway;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView status;

  @NonNull
  public final Button submit;

  /**
   * Nullable because the toolbar slot can be missing, in which case the subclass passes null.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  /**
   * Only subclasses call this, after the library has located each view; the fields are final, so a
   * binding's views cannot be re-pointed later.
   */
  protected ActivityGatewayGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info, ImageView ivGateway, ProgressBar progress, TextView status, Button submit,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.ivGateway = ivGateway;
    this.progress = progress;
    this.status = status;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGatewayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are passed to the library's inflation unchanged.
    return ViewDataBinding.<ActivityGatewayGuideBinding>inflateInternal(inflater, R.layout.activity_gateway_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGatewayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ActivityGatewayGuideBinding>inflateInternal(inflater, R.layout.activity_gateway_guide, null, false, component);
  }

  @NonNull
  public static ActivityGatewayGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_gateway_guide; the cast assumes the library
    // returns this binding type for that layout.
    return (ActivityGatewayGuideBinding)bind(component, view, R.layout.activity_gateway_guide);
  }
}
