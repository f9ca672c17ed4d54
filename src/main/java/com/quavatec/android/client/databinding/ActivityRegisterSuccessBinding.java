/*
 * Declares the typed handle for the post-registration layout. It holds three question-and-answer
 * rows, submit and return labels, a toolbar binding and one bindable Boolean, mShow. The views are
 * fixed in the constructor, while mShow is written only through the subclass's setShow and read
 * back with getShow. The static factories inflate or bind activity_register_success, using the
 * default component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public abstract class ActivityRegisterSuccessBinding extends ViewDataBinding {
  /**
   * The three answer fields pair with question1 to question3 and sit inside the matching problem
   * rows by number.
   */
  @NonNull
  public final EditText answer1;

  @NonNull
  public final EditText answer2;

  @NonNull
  public final EditText answer3;

  /**
   * Row containers, one per question, named by index like the question and answer fields.
   */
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

  /**
   * rtn and submit are the two action labels on this screen.
   */
  @NonNull
  public final TextView rtn;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * A boxed Boolean, so it can hold null before any value is stored, unlike a primitive that would
   * read false.
   */
  @Bindable
  protected Boolean mShow;

  /**
   * Parameters are ordered alphabetically by field name; a subclass must pass each view to the
   * parameter with the matching name.
   */
  protected ActivityRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText answer1, EditText answer2, EditText answer3,
      RelativeLayout problem1, RelativeLayout problem2, RelativeLayout problem3, TextView question1,
      TextView question2, TextView question3, TextView rtn, TextView submit, ToolbarBinding toolbar) {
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
    this.rtn = rtn;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  /**
   * Left to the implementing class; getShow only reads back whatever ends up in mShow.
   */
  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    // Returns whatever mShow currently holds, which is null if nothing has stored a value.
    return mShow;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates activity_register_success.
    return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root to a container later.
    return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, null, false, component);
  }

  public static ActivityRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for activity_register_success on the view and casts it to this type.
    return (ActivityRegisterSuccessBinding)bind(component, view, R.layout.activity_register_success);
  }
}
