/*
 * Gives typed access to the views of the fragment_sendpassword layout, plus static factories that
 * either inflate that layout or bind a view that is already inflated. Every factory ends in
 * ViewDataBinding inflation or binding with R.layout.fragment_sendpassword. The overloads without
 * a component fill in DataBindingUtil's default component. The constructor only stores the
 * references a subclass hands it after finding them in the view tree, and every field is final, so
 * each is set once. The included passcode section is held as its own GenPasscodeBinding, not as a
 * view.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.widgets.wheel.WheelView;

public abstract class FragmentSendpasswordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout edit;

  @NonNull
  public final TextView finish;

  @NonNull
  public final WheelView idQuantity;

  @NonNull
  public final WheelView idUnit;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the binding object of the included passcode layout rather than a View, so it must be
   * driven as a binding (invalidated, given a lifecycle owner), not laid out directly.
   */
  @NonNull
  public final GenPasscodeBinding llGetPasscode;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPasscode;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout, and
   * several share a type, so two swapped arguments would still compile. _localFieldCount sizes the
   * base class's table of observed slots.
   */
  protected FragmentSendpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout edit, TextView finish, WheelView idQuantity, WheelView idUnit,
      LinearLayout llContent, GenPasscodeBinding llGetPasscode, LinearLayout llSuccess,
      EditText name, TextView share, TextView tvName, TextView tvPasscode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.finish = finish;
    this.idQuantity = idQuantity;
    this.idUnit = idUnit;
    this.llContent = llContent;
    this.llGetPasscode = llGetPasscode;
    this.llSuccess = llSuccess;
    this.name = name;
    this.share = share;
    this.tvName = tvName;
    this.tvPasscode = tvPasscode;
  }

  @NonNull
  public static FragmentSendpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sendpassword against root; as with LayoutInflater, when
    // attachToRoot is false root only supplies layout parameters.
    return ViewDataBinding.<FragmentSendpasswordBinding>inflateInternal(inflater, R.layout.fragment_sendpassword, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that receives no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSendpasswordBinding>inflateInternal(inflater, R.layout.fragment_sendpassword, null, false, component);
  }

  public static FragmentSendpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast; the layout id tells it
    // which binding to create for the view.
    return (FragmentSendpasswordBinding)bind(component, view, R.layout.fragment_sendpassword);
  }
}
