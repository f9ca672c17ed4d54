/*
 * Declares view handles for the e-mail receiver row, an EditText, a delete control and two labels,
 * plus a bindable email string. Every static inflate and bind overload resolves to
 * R.layout.item_receiver_email through ViewDataBinding. Those without a component use
 * DataBindingUtil's default component. The concrete subclass decides what setEmail does with the
 * value.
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

public abstract class ItemReceiverEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final FontTextView ftvDelete;

  @NonNull
  public final TextView tvBadEmail;

  @NonNull
  public final TextView tvTitleReceiver;

  /**
   * Last value passed to setEmail, returned unchanged by getEmail. It is null until set.
   */
  @Bindable
  protected String mEmail;

  /**
   * Stores views that the subclass has already resolved. This parameter order fixes the order in
   * which the subclass must pass them.
   */
  protected ItemReceiverEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, FontTextView ftvDelete, TextView tvBadEmail, TextView tvTitleReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.ftvDelete = ftvDelete;
    this.tvBadEmail = tvBadEmail;
    this.tvTitleReceiver = tvTitleReceiver;
  }

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @NonNull
  public static ItemReceiverEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, the new view is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiverEmailBinding>inflateInternal(inflater, R.layout.item_receiver_email, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiverEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller adds the root view wherever it is
    // needed.
    return ViewDataBinding.<ItemReceiverEmailBinding>inflateInternal(inflater, R.layout.item_receiver_email, null, false, component);
  }

  @NonNull
  public static ItemReceiverEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_receiver_email layout.
    return (ItemReceiverEmailBinding)bind(component, view, R.layout.item_receiver_email);
  }
}
