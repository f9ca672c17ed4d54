/*
 * Exposes the views of the activity_email_notify layout as public final fields. It offers static
 * ways to get an instance, either by inflating the layout or by binding a root view that is
 * already inflated. Every factory goes through the library's inflateInternal or bind, which return
 * the subclass registered for this layout ID. That subclass finds the views and calls the
 * protected constructor with them.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_email_notify.
 */
public abstract class ActivityEmailNotifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout clEmailType;

  @NonNull
  public final ConstraintLayout clTemplate;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final ImageView ivAddressBook;

  /**
   * This is a binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass watches. The
   * subclass must pass the views in exactly this argument order, because each argument is assigned
   * to the field of the same position.
   */
  protected ActivityEmailNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend,
      ConstraintLayout clEmailType,
      ConstraintLayout clTemplate,
      EditText etContent,
      EditText etReceiver,
      ImageView ivAddressBook,
      ToolbarBinding toolbar,
      TextView tvCnt,
      TextView tvTemplate,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clEmailType = clEmailType;
    this.clTemplate = clTemplate;
    this.etContent = etContent;
    this.etReceiver = etReceiver;
    this.ivAddressBook = ivAddressBook;
    this.toolbar = toolbar;
    this.tvCnt = tvCnt;
    this.tvTemplate = tvTemplate;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityEmailNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityEmailNotifyBinding>inflateInternal(inflater, R.layout.activity_email_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is inflated without a container's layout parameters
    // and is not attached anywhere.
    return ViewDataBinding.<ActivityEmailNotifyBinding>inflateInternal(inflater, R.layout.activity_email_notify, null, false, component);
  }

  public static ActivityEmailNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_email_notify layout, because the cast
    // assumes the library returns the binding registered for that layout.
    return (ActivityEmailNotifyBinding)bind(component, view, R.layout.activity_email_notify);
  }
}
