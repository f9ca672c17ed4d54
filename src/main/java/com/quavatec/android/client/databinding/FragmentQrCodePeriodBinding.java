/*
 * Abstract binding type for R.layout.fragment_qr_code_period that exposes six views as public
 * final fields and one bindable OnClickListener. A subclass pulls the views from its bindings
 * array, passes them in through the constructor and implements setOnClickListener, while
 * getOnClickListener returns the stored field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The default
 * component is used when none is given.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for fragment_qr_code_period.
 */
public abstract class FragmentQrCodePeriodBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the reference stays fixed for the binding's
   * life.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentQrCodePeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName,
      RelativeLayout rlEndTime,
      RelativeLayout rlStartTime,
      TextView submit,
      TextView tvEndTime,
      TextView tvStartTime) {
    // Only stores the views it is given; the subclass has already located and cast them.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.submit = submit;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * The implementation must keep the listener in mOnClickListener and request a rebind so the
   * views pick it up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener is set.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentQrCodePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot chooses between adding the view to root and
    // only using root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodePeriodBinding>inflateInternal(inflater, R.layout.fragment_qr_code_period, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrCodePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved and the view detached.
    return ViewDataBinding.<FragmentQrCodePeriodBinding>inflateInternal(inflater, R.layout.fragment_qr_code_period, null, false, component);
  }

  public static FragmentQrCodePeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodePeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding found for this layout id is cast to this type.
    return (FragmentQrCodePeriodBinding)bind(component, view, R.layout.fragment_qr_code_period);
  }
}
