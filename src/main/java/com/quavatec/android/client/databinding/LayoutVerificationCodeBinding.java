/*
 * Gives typed access to three views of layout_verification_code: an EditText, a TextView and a
 * LinearLayout, held in final fields set once by the subclass constructor. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with this layout, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), which is null unless one was registered.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for layout_verification_code.
 */
public abstract class LayoutVerificationCodeBinding extends ViewDataBinding {
  /**
   * Filled from R.id.code, slot 1 in LayoutVerificationCodeBindingImpl.
   */
  @NonNull
  public final EditText code;

  /**
   * Filled from R.id.get_code, slot 2.
   */
  @NonNull
  public final TextView getCode;

  /**
   * Filled from R.id.ll_code, slot 3; it is a LinearLayout nested under the root.
   */
  @NonNull
  public final LinearLayout llCode;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected LayoutVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText code,
      TextView getCode,
      LinearLayout llCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.getCode = getCode;
    this.llCode = llCode;
  }

  @NonNull
  public static LayoutVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot true also adds the new view to root.
    return ViewDataBinding.<LayoutVerificationCodeBinding>inflateInternal(inflater, R.layout.layout_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add the returned root view.
    return ViewDataBinding.<LayoutVerificationCodeBinding>inflateInternal(inflater, R.layout.layout_verification_code, null, false, component);
  }

  public static LayoutVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_verification_code.
    return (LayoutVerificationCodeBinding)bind(component, view, R.layout.layout_verification_code);
  }
}
