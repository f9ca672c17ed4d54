/*
 * Declares the view handles and the bindable user for the receiver-entry layout: account and name
 * EditTexts, a delete control, a contact icon, a divider and two title labels. Every static
 * inflate and bind method resolves to R.layout.item_receiver through ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil's default component. Subclasses supply
 * setUser, which decides how a new user reaches the views.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.SimpleUserObj;

public abstract class ItemReceiverBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FontTextView ftvDelete;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView tvTitleAccount;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Holds the last user passed to setUser, and getUser returns it unchanged. It is null until a
   * user is set.
   */
  @Bindable
  protected SimpleUserObj mUser;

  /**
   * Stores views that the subclass has already looked up, in this exact parameter order.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ItemReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etName, FontTextView ftvDelete, ImageView ivContact,
      View middleDivider, TextView tvTitleAccount, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etName = etName;
    this.ftvDelete = ftvDelete;
    this.ivContact = ivContact;
    this.middleDivider = middleDivider;
    this.tvTitleAccount = tvTitleAccount;
    this.tvTitleName = tvTitleName;
  }

  public abstract void setUser(@Nullable SimpleUserObj user);

  @Nullable
  public SimpleUserObj getUser() {
    return mUser;
  }

  @NonNull
  public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, the new view is
    // created for root but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiverBinding>inflateInternal(inflater, R.layout.item_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemReceiverBinding>inflateInternal(inflater, R.layout.item_receiver, null, false, component);
  }

  @NonNull
  public static ItemReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_receiver layout that was inflated or bound for
    // this class.
    return (ItemReceiverBinding)bind(component, view, R.layout.item_receiver);
  }
}
