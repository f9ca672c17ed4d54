/*
 * Typed handle for the security-question layout, made of three numbered groups (a RelativeLayout,
 * a question TextView and an answer EditText) plus a submit text, a verify-with-code text and the
 * included toolbar binding. The numbers pair up, so problem1, question1 and answer1 belong
 * together, as their adjacent slots in the concrete binding show. Every static inflate overload
 * reaches inflateInternal with R.layout.activity_safe_question, and bind wraps a view already
 * inflated from that layout.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivitySafeQuestionBinding extends ViewDataBinding {
  /**
   * The answer fields are EditText, so the caller reads typed input straight from them.
   */
  @NonNull
  public final EditText answer1;

  @NonNull
  public final EditText answer2;

  @NonNull
  public final EditText answer3;

  @NonNull
  public final RelativeLayout problem1;

  @NonNull
  public final RelativeLayout problem2;

  @NonNull
  public final RelativeLayout problem3;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  @NonNull
  public final TextView submit;

  /**
   * Binding of the included toolbar, which exposes that layout's views through this object rather
   * than as a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvVerifyWithCode;

  protected ActivitySafeQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText answer1, EditText answer2, EditText answer3, RelativeLayout problem1,
      RelativeLayout problem2, RelativeLayout problem3, TextView question1, TextView question2,
      TextView question3, TextView submit, ToolbarBinding toolbar, TextView tvVerifyWithCode) {
    // Passes the observable slot count up; each view is stored as received and stays final for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.problem1 = problem1;
    this.problem2 = problem2;
    this.problem3 = problem3;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvVerifyWithCode = tvVerifyWithCode;
  }

  @NonNull
  public static ActivitySafeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafeQuestionBinding>inflateInternal(inflater, R.layout.activity_safe_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the result is never attached.
    return ViewDataBinding.<ActivitySafeQuestionBinding>inflateInternal(inflater, R.layout.activity_safe_question, null, false, component);
  }

  public static ActivitySafeQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafeQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_safe_question.
    return (ActivitySafeQuestionBinding)bind(component, view, R.layout.activity_safe_question);
  }
}
