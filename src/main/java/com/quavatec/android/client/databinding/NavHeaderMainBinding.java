/*
 * Gives typed access to three views of nav_header_main: a ConstraintLayout, a FontTextView from
 * the app's customview package, and a TextView. They are held in final fields that a subclass
 * constructor sets once. Every inflate overload ends in ViewDataBinding.inflateInternal for this
 * layout, and both bind overloads wrap a view that is already inflated. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(), which is null unless one was registered.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

/**
 * Binding for nav_header_main.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, like the other view fields.
   */
  @NonNull
  public final ConstraintLayout clCommendation;

  /**
   * Typed as the custom FontTextView, so the view in the layout must be of that class for the cast
   * in the subclass to succeed.
   */
  @NonNull
  public final FontTextView ftvTip;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass will
   * watch.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommendation,
      FontTextView ftvTip,
      TextView tvContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommendation = clCommendation;
    this.ftvTip = ftvTip;
    this.tvContentTitle = tvContentTitle;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the view is also added to
    // root.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of nav_header_main.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
