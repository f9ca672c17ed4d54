/*
 * Abstract binding for the QR-code detail screen. It holds the layout's text views, the name,
 * validity and record rows, the cyclic-content container and a ToolbarBinding for the included
 * toolbar, plus a bindable QRCodeObj. The inflate and bind overloads without a component fetch the
 * default component and delegate to the deprecated overloads that target
 * R.layout.activity_q_r_code_info. A concrete subclass implements setQrCode and writes the
 * object's creator, number, name and formatted creation date into the views.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.QRCodeObj;

@SuppressWarnings("unchecked")
public abstract class ActivityQRCodeInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView adder;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout llCyclicContent;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlValidity;

  @NonNull
  public final TextView textValidity;

  /**
   * This is a nested binding, not a View. The subclass builds it with ToolbarBinding.bind on the
   * included root, and passes null when that view was not found.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValidDay;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Read only through getQrCode here. The subclass setter sets the dirty bit, so direct writes
   * would not refresh the screen.
   */
  @Bindable
  protected QRCodeObj mQrCode;

  /**
   * The subclass passes the views in exactly this parameter order, with each one cast from its
   * slot in the mapped bindings array. Reordering the parameters would swap the views silently
   * unless the casts fail.
   */
  protected ActivityQRCodeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adder, TextView delete, LinearLayout llCyclicContent, RelativeLayout rlName,
      RelativeLayout rlRecord, RelativeLayout rlValidity, TextView textValidity,
      ToolbarBinding toolbar, TextView tvName, TextView tvValidDay, TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adder = adder;
    this.delete = delete;
    this.llCyclicContent = llCyclicContent;
    this.rlName = rlName;
    this.rlRecord = rlRecord;
    this.rlValidity = rlValidity;
    this.textValidity = textValidity;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvValidDay = tvValidDay;
    this.tvValidTime = tvValidTime;
  }

  @Nullable
  public QRCodeObj getQrCode() {
    return mQrCode;
  }

  /**
   * Implementations must mark the binding dirty so that executeBindings copies the new object's
   * fields into the text views.
   */
  public abstract void setQrCode(@Nullable QRCodeObj qrCode);

  @NonNull
  public static ActivityQRCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQRCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityQRCodeInfoBinding>inflateInternal(inflater, R.layout.activity_q_r_code_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQRCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQRCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the view.
    return ViewDataBinding.<ActivityQRCodeInfoBinding>inflateInternal(inflater, R.layout.activity_q_r_code_info, null, false, component);
  }

  @NonNull
  public static ActivityQRCodeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQRCodeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from activity_q_r_code_info.
    return (ActivityQRCodeInfoBinding)bind(component, view, R.layout.activity_q_r_code_info);
  }
}
