/*
 * Declares the typed views of the add-lock guide layout and the static ways of building a binding
 * for it. The views are an image, instruction, next and title text views, and the included
 * toolbar. Non-deprecated overloads supply DataBindingUtil's default component and forward to
 * deprecated ones. Those call inflateInternal or bind with R.layout.activity_add_lock_guide. The
 * fields are final and assigned only by the constructor.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_add_lock_guide.
 */
public abstract class ActivityAddLockGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  /**
   * Nested binding for the included toolbar, reached as a binding object rather than a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The subclass supplies these views in this exact order, each taken from its slot in the array
   * built by mapBindings.
   */
  protected ActivityAddLockGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView instruction,
      TextView next,
      TextView title,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.instruction = instruction;
    this.next = next;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddLockGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLockGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLockGuideBinding>inflateInternal(inflater, R.layout.activity_add_lock_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLockGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached: the forwarded overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLockGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLockGuideBinding>inflateInternal(inflater, R.layout.activity_add_lock_guide, null, false, component);
  }

  public static ActivityAddLockGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLockGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, since the result is cast to this binding type.
    return (ActivityAddLockGuideBinding)bind(component, view, R.layout.activity_add_lock_guide);
  }
}
