/*
 * Provides a typed handle for the receiver-info layout, exposing its radio choices, entry field,
 * image, several labels and an included toolbar binding. Every field is final and set in the
 * single constructor, so a subclass must locate all views before calling it. The static factories
 * inflate or bind activity_receiver_info, supplying the default component when none is given.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityReceiverInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView move;

  @NonNull
  public final TextView next;

  @NonNull
  public final ImageView peopleImage;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdApartment;

  @NonNull
  public final RadioButton rdPersonal;

  @NonNull
  public final EditText receiver;

  /**
   * Held as its own binding, so the toolbar's inner views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTransferInfo;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so callers must match them by name.
   */
  protected ActivityReceiverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView move, TextView next, ImageView peopleImage, RadioGroup radioGroup,
      RadioButton rdApartment, RadioButton rdPersonal, EditText receiver, ToolbarBinding toolbar,
      TextView tvTransferInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.move = move;
    this.next = next;
    this.peopleImage = peopleImage;
    this.radioGroup = radioGroup;
    this.rdApartment = rdApartment;
    this.rdPersonal = rdPersonal;
    this.receiver = receiver;
    this.toolbar = toolbar;
    this.tvTransferInfo = tvTransferInfo;
  }

  @NonNull
  public static ActivityReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this handle always inflates activity_receiver_info.
    return ViewDataBinding.<ActivityReceiverInfoBinding>inflateInternal(inflater, R.layout.activity_receiver_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root to a container later.
    return ViewDataBinding.<ActivityReceiverInfoBinding>inflateInternal(inflater, R.layout.activity_receiver_info, null, false, component);
  }

  public static ActivityReceiverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiverInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the lookup result for activity_receiver_info to this type.
    return (ActivityReceiverInfoBinding)bind(component, view, R.layout.activity_receiver_info);
  }
}
