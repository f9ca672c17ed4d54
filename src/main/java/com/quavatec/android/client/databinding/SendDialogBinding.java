/*
 * Declares the data-binding view holder for the send_dialog layout: public fields expose each view
 * that has an id, and static inflate and bind helpers create or attach an instance. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding, where the concrete subclass instance is
 * built. The constructor only stores views its subclass has already located, so each field is set
 * once and never changes.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class SendDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final FontTextView ftvClose;

  @NonNull
  public final FontTextView ftvSelectTemplate;

  @NonNull
  public final ImageView ivAddressBook;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llLocalSend;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final LinearLayout llTemplate;

  /**
   * The layout's outermost view; the subclass fills it from slot 0 of the mapped views, which is
   * the root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNumberOfSms;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0, and its executeBindings binds nothing.
   */
  protected SendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, ConstraintLayout clContent, View dividerLine, EditText etContent,
      EditText etReceiver, FontTextView ftvClose, FontTextView ftvSelectTemplate,
      ImageView ivAddressBook, LinearLayout llCode, LinearLayout llLocalSend,
      LinearLayout llReceiver, LinearLayout llTemplate, FrameLayout rootView, TextView tvCnt,
      TextView tvCode, TextView tvNumberOfSms, TextView tvTemplate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clContent = clContent;
    this.dividerLine = dividerLine;
    this.etContent = etContent;
    this.etReceiver = etReceiver;
    this.ftvClose = ftvClose;
    this.ftvSelectTemplate = ftvSelectTemplate;
    this.ivAddressBook = ivAddressBook;
    this.llCode = llCode;
    this.llLocalSend = llLocalSend;
    this.llReceiver = llReceiver;
    this.llTemplate = llTemplate;
    this.rootView = rootView;
    this.tvCnt = tvCnt;
    this.tvCode = tvCode;
    this.tvNumberOfSms = tvNumberOfSms;
    this.tvTemplate = tvTemplate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers never need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendDialogBinding>inflateInternal(inflater, R.layout.send_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload with no parent, so no parent layout params are applied and
    // the caller adds the returned root itself.
    return ViewDataBinding.<SendDialogBinding>inflateInternal(inflater, R.layout.send_dialog, null, false, component);
  }

  @NonNull
  public static SendDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from send_dialog; the layout id tells the
    // data-binding mapper which class to build, which is why the cast holds.
    return (SendDialogBinding)bind(component, view, R.layout.send_dialog);
  }
}
