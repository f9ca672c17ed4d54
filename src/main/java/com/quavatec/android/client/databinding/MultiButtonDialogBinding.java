/*
 * Gives typed access to the views of multi_button_dialog, two Buttons and three TextViews, through
 * final public fields set once by the subclass constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout resource, and the bind overloads wrap an
 * already inflated root view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for multi_button_dialog.
 */
public abstract class MultiButtonDialogBinding extends ViewDataBinding {
  /**
   * Filled from R.id.btn_left, slot 1 in MultiButtonDialogBindingImpl.
   */
  @NonNull
  public final Button btnLeft;

  /**
   * Filled from R.id.btn_right, slot 2.
   */
  @NonNull
  public final Button btnRight;

  /**
   * Filled from R.id.tv_id, slot 3.
   */
  @NonNull
  public final TextView tvId;

  /**
   * Filled from R.id.tv_name, slot 4.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Filled from R.id.tv_title, slot 5.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected MultiButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft,
      Button btnRight,
      TextView tvId,
      TextView tvName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MultiButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot true also adds the view to root.
    return ViewDataBinding.<MultiButtonDialogBinding>inflateInternal(inflater, R.layout.multi_button_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MultiButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<MultiButtonDialogBinding>inflateInternal(inflater, R.layout.multi_button_dialog, null, false, component);
  }

  public static MultiButtonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiButtonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of multi_button_dialog.
    return (MultiButtonDialogBinding)bind(component, view, R.layout.multi_button_dialog);
  }
}
