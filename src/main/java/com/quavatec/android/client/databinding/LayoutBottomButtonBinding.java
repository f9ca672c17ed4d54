/*
 * Typed holder for the layout_bottom_button layout: a CardView container holding a FontTextView
 * icon and a TextView label. Instances come from the inflate overloads, which inflate the layout,
 * or from bind, which wraps a view already inflated from it. In both cases the library creates the
 * concrete subclass and passes the three views into the constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class LayoutBottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAction;

  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final TextView tvAction;

  /**
   * Only subclasses call this, once they have located the card, icon and label views.
   */
  protected LayoutBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAction, FontTextView ftvIcon, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAction = cvAction;
    this.ftvIcon = ftvIcon;
    this.tvAction = tvAction;
  }

  @NonNull
  public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated CardView is added to root; otherwise root only
    // supplies its layout params.
    return ViewDataBinding.<LayoutBottomButtonBinding>inflateInternal(inflater, R.layout.layout_bottom_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned CardView itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomButtonBinding>inflateInternal(inflater, R.layout.layout_bottom_button, null, false, component);
  }

  public static LayoutBottomButtonBinding bind(@NonNull View view) {
    // Wraps a CardView that was already inflated from layout_bottom_button, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (LayoutBottomButtonBinding)bind(component, view, R.layout.layout_bottom_button);
  }
}
