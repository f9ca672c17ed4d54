/*
 * Abstract binding type for R.layout.fragment_qr_code_permanent that exposes an EditText and a
 * TextView as public final fields and has no variables. The subclass supplies both views through
 * the constructor. The static inflate and bind overloads route to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
 * Binding for fragment_qr_code_permanent.
 */
public abstract class FragmentQrCodePermanentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so the reference never changes afterwards.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView submit;

  protected FragmentQrCodePermanentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName,
      TextView submit) {
    // The views arrive already found and cast, so this constructor only keeps the references.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.submit = submit;
  }

  @NonNull
  public static FragmentQrCodePermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodePermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodePermanentBinding>inflateInternal(inflater, R.layout.fragment_qr_code_permanent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrCodePermanentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodePermanentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not resolved and the caller must attach
    // the view.
    return ViewDataBinding.<FragmentQrCodePermanentBinding>inflateInternal(inflater, R.layout.fragment_qr_code_permanent, null, false, component);
  }

  public static FragmentQrCodePermanentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodePermanentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding for this layout id to this type.
    return (FragmentQrCodePermanentBinding)bind(component, view, R.layout.fragment_qr_code_permanent);
  }
}
