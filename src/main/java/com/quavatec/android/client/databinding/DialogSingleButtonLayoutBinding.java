/*
 * Exposes the views of dialog_single_button_layout, including its RoundAngleFrameLayout root as a
 * public field, and routes every inflate and bind overload to the data binding library with that
 * layout id. The three-argument inflate and the one-argument bind fill in the default component,
 * while the others take one explicitly. In each case the library builds the concrete subclass,
 * which passes the located views to the protected constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.view.RoundAngleFrameLayout;

public abstract class DialogSingleButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundAngleFrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvHighLightContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the order the subclass passes them. rootView is the root of the mapped
   * tree itself, so callers can work on the frame directly.
   */
  protected DialogSingleButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, RoundAngleFrameLayout rootView, TextView tvContent,
      TextView tvContent2, TextView tvHighLightContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvHighLightContent = tvHighLightContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSingleButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSingleButtonLayoutBinding>inflateInternal(inflater, R.layout.dialog_single_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form with a null root and attachToRoot false, so the caller must attach the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSingleButtonLayoutBinding>inflateInternal(inflater, R.layout.dialog_single_button_layout, null, false, component);
  }

  public static DialogSingleButtonLayoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping this layout id to a subclass of this type.
    return (DialogSingleButtonLayoutBinding)bind(component, view, R.layout.dialog_single_button_layout);
  }
}
