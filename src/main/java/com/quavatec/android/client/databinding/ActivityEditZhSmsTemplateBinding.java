/*
 * Declares the SMS template editor's view fields: three edit boxes, a FontTextView check mark, the
 * included toolbar and five text views. It also declares a bindable Boolean check and provides the
 * static inflate and bind entry points for activity_edit_zh_sms_template. check is kept in mCheck
 * and read with getCheck. Writes go through the abstract setCheck so the subclass can redraw the
 * check mark. The inflate overloads funnel into inflateInternal with the layout id.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

/**
 * Binding for activity_edit_zh_sms_template.
 */
public abstract class ActivityEditZhSmsTemplateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContentTail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FontTextView ftvCheck;

  @NonNull
  public final ToolbarBinding toolbar;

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

  /**
   * Boxed so it can hold null, which the subclass draws the same as false. Write it only through
   * setCheck, which flags the redraw.
   */
  @Bindable
  protected Boolean mCheck;

  /**
   * The arguments arrive in the order of the subclass's bindings array, slots 1 to 10.
   */
  protected ActivityEditZhSmsTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      EditText etContentTail,
      EditText etName,
      FontTextView ftvCheck,
      ToolbarBinding toolbar,
      TextView tvNumberOfSms,
      TextView tvPart1,
      TextView tvPart2,
      TextView tvPreview,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etContentTail = etContentTail;
    this.etName = etName;
    this.ftvCheck = ftvCheck;
    this.toolbar = toolbar;
    this.tvNumberOfSms = tvNumberOfSms;
    this.tvPart1 = tvPart1;
    this.tvPart2 = tvPart2;
    this.tvPreview = tvPreview;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Null is accepted and drawn as unchecked.
   */
  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    // Returns the stored object, which is null until setCheck is called, even though the mark then
    // shows as unchecked.
    return mCheck;
  }

  @NonNull
  public static ActivityEditZhSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditZhSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditZhSmsTemplateBinding>inflateInternal(inflater, R.layout.activity_edit_zh_sms_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditZhSmsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditZhSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditZhSmsTemplateBinding>inflateInternal(inflater, R.layout.activity_edit_zh_sms_template, null, false, component);
  }

  public static ActivityEditZhSmsTemplateBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_edit_zh_sms_template.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditZhSmsTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditZhSmsTemplateBinding)bind(component, view, R.layout.activity_edit_zh_sms_template);
  }
}
