/*
 * Declares the view references and factory methods for the remote-add-card layout. A subclass
 * constructor hands in icNo and submit. The static inflate and bind methods create or attach a
 * binding for R.layout.activity_remote_add_card. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityRemoteAddCardBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView icNo;

  @NonNull
  public final android.widget.TextView submit;

  protected ActivityRemoteAddCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView icNo, android.widget.TextView submit) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icNo = icNo;
    this.submit = submit;
  }

  @NonNull
  public static ActivityRemoteAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityRemoteAddCardBinding>inflateInternal(inflater, R.layout.activity_remote_add_card, null, false, component);
  }

  @NonNull
  public static ActivityRemoteAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent during inflation.
    return ViewDataBinding.<ActivityRemoteAddCardBinding>inflateInternal(inflater, R.layout.activity_remote_add_card, parent, attachToParent, component);
  }

  public static ActivityRemoteAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, looking it up by layout id, and casts the result to
    // this type.
    return (ActivityRemoteAddCardBinding)bind(component, view, R.layout.activity_remote_add_card);
  }
}
