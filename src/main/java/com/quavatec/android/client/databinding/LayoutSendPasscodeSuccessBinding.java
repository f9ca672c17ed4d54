/*
 * Gives typed access to the views of layout_send_passcode_success: one LinearLayout and four
 * TextViews, kept as final public fields that the subclass constructor fills once. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout resource, and both bind
 * overloads wrap a view that is already inflated. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. The class is abstract, so callers get an
 * instance from these factories rather than by constructing it.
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

/**
 * Binding for layout_send_passcode_success.
 */
public abstract class LayoutSendPasscodeSuccessBinding extends ViewDataBinding {
  /**
   * Filled from the view with id R.id.finish, which LayoutSendPasscodeSuccessBindingImpl places in
   * slot 1 of its bindings array.
   */
  @NonNull
  public final TextView finish;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvTextNotify;

  @NonNull
  public final TextView tvWechatNotify;

  /**
   * Takes views the subclass has already found; the subclass passes 0 for _localFieldCount because
   * it watches no observable fields.
   */
  protected LayoutSendPasscodeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finish,
      LinearLayout llSuccess,
      TextView tvCheckIn,
      TextView tvTextNotify,
      TextView tvWechatNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.llSuccess = llSuccess;
    this.tvCheckIn = tvCheckIn;
    this.tvTextNotify = tvTextNotify;
    this.tvWechatNotify = tvWechatNotify;
  }

  @NonNull
  public static LayoutSendPasscodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendPasscodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new root view, and when attachToRoot is true the
    // view is also added to root.
    return ViewDataBinding.<LayoutSendPasscodeSuccessBinding>inflateInternal(inflater, R.layout.layout_send_passcode_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSendPasscodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendPasscodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutSendPasscodeSuccessBinding>inflateInternal(inflater, R.layout.layout_send_passcode_success, null, false, component);
  }

  public static LayoutSendPasscodeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSendPasscodeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_send_passcode_success.
    return (LayoutSendPasscodeSuccessBinding)bind(component, view, R.layout.layout_send_passcode_success);
  }
}
