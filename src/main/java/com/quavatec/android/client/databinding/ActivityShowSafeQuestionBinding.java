/*
 * Exposes the activity_show_safe_question layout as six TextView fields, three named question and
 * three named answer, plus the toolbar include as a nested ToolbarBinding. Callers get an instance
 * through the inflate overloads, which inflate that layout via ViewDataBinding.inflateInternal, or
 * through bind, which wraps a view tree already inflated from it. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The fields are final and set once by the
 * constructor, which ActivityShowSafeQuestionBindingImpl calls with the views it found.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Binding for activity_show_safe_question.
 */
public abstract class ActivityShowSafeQuestionBinding extends ViewDataBinding {
  /**
   * Each TextView field is set from the view with the matching id in the layout, and it stays the
   * same object for the binding's lifetime.
   */
  @NonNull
  public final TextView answer1;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final TextView answer3;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  /**
   * Wraps the included toolbar layout. The Impl passes null here when the include's root view was
   * not found.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Arguments arrive in field declaration order. Since all six text arguments share one type,
   * swapping two of them compiles and silently swaps the views.
   */
  protected ActivityShowSafeQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer1,
      TextView answer2,
      TextView answer3,
      TextView question1,
      TextView question2,
      TextView question3,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityShowSafeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowSafeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller must add the result's root to a parent.
    return ViewDataBinding.<ActivityShowSafeQuestionBinding>inflateInternal(inflater, R.layout.activity_show_safe_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowSafeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowSafeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ActivityShowSafeQuestionBinding>inflateInternal(inflater, R.layout.activity_show_safe_question, null, false, component);
  }

  public static ActivityShowSafeQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowSafeQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_show_safe_question; the looked-up binding is
    // cast to this type.
    return (ActivityShowSafeQuestionBinding)bind(component, view, R.layout.activity_show_safe_question);
  }
}
