/*
 * Declares the email template editor's view fields: edit boxes for name and content, the included
 * toolbar, and text views for a count, a preview, submit and a tip. It also provides the static
 * inflate and bind entry points for activity_edit_email_template. The layout declares no
 * variables, so the class holds only views. A subclass looks the views up once and passes them to
 * the protected constructor. Each inflate overload ends in inflateInternal with the layout id, and
 * each bind casts the base lookup to this type.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_edit_email_template.
 */
public abstract class ActivityEditEmailTemplateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNumberOfSms;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  /**
   * The parameters arrive in the order the subclass pulls them from its bindings array, slots 1 to
   * 7.
   */
  protected ActivityEditEmailTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      EditText etName,
      ToolbarBinding toolbar,
      TextView tvNumberOfSms,
      TextView tvPreview,
      TextView tvSubmit,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etName = etName;
    this.toolbar = toolbar;
    this.tvNumberOfSms = tvNumberOfSms;
    this.tvPreview = tvPreview;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityEditEmailTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without one reach the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditEmailTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditEmailTemplateBinding>inflateInternal(inflater, R.layout.activity_edit_email_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditEmailTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditEmailTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditEmailTemplateBinding>inflateInternal(inflater, R.layout.activity_edit_email_template, null, false, component);
  }

  public static ActivityEditEmailTemplateBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_edit_email_template.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditEmailTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditEmailTemplateBinding)bind(component, view, R.layout.activity_edit_email_template);
  }
}
