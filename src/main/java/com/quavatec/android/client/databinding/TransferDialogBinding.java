/*
 * Holds typed references to the six views of the transfer_dialog layout and to the two bindable
 * variables, a User and a Boolean, that the layout reads. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.transfer_dialog, and uses the
 * default binding component when none is passed. TransferDialogBindingImpl supplies setUser and
 * setShow, which copy the variables into the views on the next rebind.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.view.RoundedImageView;

public abstract class TransferDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView info;

  @NonNull
  public final RoundedImageView profile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getUser. Writing this field directly does not schedule a rebind; setUser in the
   * subclass does.
   */
  @Bindable
  protected User mUser;

  /**
   * May be null; the subclass unboxes null as false when it applies the value.
   */
  @Bindable
  protected Boolean mShow;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * come from the subclass's mapped views array.
   */
  protected TransferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, View dividerLine, TextView info, RoundedImageView profile,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dividerLine = dividerLine;
    this.info = info;
    this.profile = profile;
    this.tvTitle = tvTitle;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  @NonNull
  public static TransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that do not need a custom DataBindingComponent go through here, which passes the
    // default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransferDialogBinding>inflateInternal(inflater, R.layout.transfer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the returned root view is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<TransferDialogBinding>inflateInternal(inflater, R.layout.transfer_dialog, null, false, component);
  }

  @NonNull
  public static TransferDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a transfer_dialog layout, since bind picks the binding
    // class from the layout id.
    return (TransferDialogBinding)bind(component, view, R.layout.transfer_dialog);
  }
}
