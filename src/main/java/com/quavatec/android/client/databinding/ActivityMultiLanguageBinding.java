/*
 * Declares the binding for the language list screen. It exposes a RecyclerView and the toolbar's
 * nested binding as final fields set once by the subclass constructor. The class has no bindable
 * variables. Instances come from the static inflate overloads, which build
 * activity_multi_language, or from the bind overloads, which wrap an existing view. Each overload
 * without a component supplies DataBindingUtil's default one.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_multi_language.
 */
public abstract class ActivityMultiLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the toolbar's own binding rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The subclass must pass the views in this order: list first, then toolbar.
   */
  protected ActivityMultiLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMultiLanguageBinding>inflateInternal(inflater, R.layout.activity_multi_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiLanguageBinding>inflateInternal(inflater, R.layout.activity_multi_language, null, false, component);
  }

  public static ActivityMultiLanguageBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_multi_language.
    return (ActivityMultiLanguageBinding)bind(component, view, R.layout.activity_multi_language);
  }
}
