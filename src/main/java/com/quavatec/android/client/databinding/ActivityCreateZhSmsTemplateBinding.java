/*
 * Holds typed references to the views of the activity_create_zh_sms_template layout together with
 * one bindable Boolean, check, and offers static factories that either inflate that layout or
 * attach to an already inflated view. Each factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass the default
 * component from DataBindingUtil. Storing check and scheduling a rebind is left to the subclass,
 * while getCheck only reads the stored value.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class ActivityCreateZhSmsTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContentTail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FontTextView ftvCheck;

  /**
   * Not a View but the binding object of the toolbar section, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberOfSms;

  @NonNull
  public final TextView tvPart1;

  @NonNull
  public final TextView tvPart2;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleTemplateContent;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvType;

  /**
   * Last value given to setCheck and may be null; the implementation unboxes it with safeUnbox, so
   * null behaves as false.
   */
  @Bindable
  protected Boolean mCheck;

  /**
   * Only stores views that the subclass has already located. _localFieldCount is the number of
   * observable fields the binding watches, and ActivityCreateZhSmsTemplateBindingImpl passes 0.
   */
  protected ActivityCreateZhSmsTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clType, EditText etContent, EditText etContentTail,
      EditText etName, FontTextView ftvCheck, ToolbarBinding toolbar, TextView tvName,
      TextView tvNumberOfSms, TextView tvPart1, TextView tvPart2, TextView tvPreview,
      TextView tvSubmit, TextView tvTitleTemplateContent, TextView tvTitleType, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clType = clType;
    this.etContent = etContent;
    this.etContentTail = etContentTail;
    this.etName = etName;
    this.ftvCheck = ftvCheck;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNumberOfSms = tvNumberOfSms;
    this.tvPart1 = tvPart1;
    this.tvPart2 = tvPart2;
    this.tvPreview = tvPreview;
    this.tvSubmit = tvSubmit;
    this.tvTitleTemplateContent = tvTitleTemplateContent;
    this.tvTitleType = tvTitleType;
    this.tvType = tvType;
  }

  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    return mCheck;
  }

  @NonNull
  public static ActivityCreateZhSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers avoid the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateZhSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateZhSmsTemplateBinding>inflateInternal(inflater, R.layout.activity_create_zh_sms_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateZhSmsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateZhSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ActivityCreateZhSmsTemplateBinding>inflateInternal(inflater, R.layout.activity_create_zh_sms_template, null, false, component);
  }

  public static ActivityCreateZhSmsTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateZhSmsTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_create_zh_sms_template layout; if the
    // binding found for it is of another type, this cast fails.
    return (ActivityCreateZhSmsTemplateBinding)bind(component, view, R.layout.activity_create_zh_sms_template);
  }
}
