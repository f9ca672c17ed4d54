/*
 * Gives typed access to the views of the activity_sms_notify layout: a send button, a receiver
 * input, several containers and text views, and an included toolbar. Callers get an instance by
 * inflating the layout with one of the inflate overloads or by wrapping an existing view with
 * bind. Either way the base ViewDataBinding helpers build the concrete subclass, which passes each
 * located view into the protected constructor. The fields are final, so the set of views is fixed
 * once construction ends.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivitySmsNotifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  /**
   * Declared as a LinearLayout; the view at this slot in the layout must be that type, because the
   * subclass casts it before passing it in.
   */
  @NonNull
  public final LinearLayout clContent;

  /**
   * Both clSmsType and clTemplate are typed as ConstraintLayout, so code may change their
   * children's constraints directly.
   */
  @NonNull
  public final ConstraintLayout clSmsType;

  @NonNull
  public final ConstraintLayout clTemplate;

  /**
   * The receiver text is read live from this EditText; the binding does not copy or observe its
   * contents.
   */
  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final ImageView ivAddressBook;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final Space space;

  /**
   * A nested binding for the included toolbar, through which that layout's own views are reached.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumberOfSms;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvType;

  /**
   * The fourteen view parameters must stay in the same order as the subclass's casted arguments,
   * or views land in the wrong fields.
   */
  protected ActivitySmsNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, LinearLayout clContent, ConstraintLayout clSmsType,
      ConstraintLayout clTemplate, EditText etReceiver, ImageView ivAddressBook,
      LinearLayout llCode, Space space, ToolbarBinding toolbar, TextView tvCode, TextView tvContent,
      TextView tvNumberOfSms, TextView tvTemplate, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clContent = clContent;
    this.clSmsType = clSmsType;
    this.clTemplate = clTemplate;
    this.etReceiver = etReceiver;
    this.ivAddressBook = ivAddressBook;
    this.llCode = llCode;
    this.space = space;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvNumberOfSms = tvNumberOfSms;
    this.tvTemplate = tvTemplate;
    this.tvType = tvType;
  }

  /**
   * Uses the library's default component; attachToRoot decides whether the inflated root is added
   * to the given parent.
   */
  @NonNull
  public static ActivitySmsNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsNotifyBinding>inflateInternal(inflater, R.layout.activity_sms_notify, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySmsNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsNotifyBinding>inflateInternal(inflater, R.layout.activity_sms_notify, null, false, component);
  }

  /**
   * Works only for a view inflated from activity_sms_notify, since the lookup is keyed on that
   * layout id.
   */
  public static ActivitySmsNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmsNotifyBinding)bind(component, view, R.layout.activity_sms_notify);
  }
}
