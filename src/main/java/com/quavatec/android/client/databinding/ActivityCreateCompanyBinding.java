/*
 * Holds the views of the company creation layout (a create control, a company name field, a
 * work-day text and two setting rows) plus one bindable CompanyAttendance variable. Static
 * factories inflate activity_create_company or bind an existing view of it, and the overloads
 * without a component fill in the default one from DataBindingUtil. setCompany is abstract, and
 * getCompany only reads mCompany back.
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
import com.quavatec.android.client.model.CompanyAttendance;

public abstract class ActivityCreateCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView createCompany;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final TextView workDayContent;

  @NonNull
  public final RelativeLayout workTime;

  @NonNull
  public final RelativeLayout workdaySetting;

  /**
   * Backing field for getCompany; it is null until a subclass sets it.
   */
  @Bindable
  protected CompanyAttendance mCompany;

  /**
   * Views are stored once and are final; the local field count comes from the subclass.
   */
  protected ActivityCreateCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createCompany, EditText etCompanyName, TextView workDayContent,
      RelativeLayout workTime, RelativeLayout workdaySetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createCompany = createCompany;
    this.etCompanyName = etCompanyName;
    this.workDayContent = workDayContent;
    this.workTime = workTime;
    this.workdaySetting = workdaySetting;
  }

  public abstract void setCompany(@Nullable CompanyAttendance company);

  @Nullable
  public CompanyAttendance getCompany() {
    return mCompany;
  }

  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<ActivityCreateCompanyBinding>inflateInternal(inflater, R.layout.activity_create_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root is not attached to any view.
    return ViewDataBinding.<ActivityCreateCompanyBinding>inflateInternal(inflater, R.layout.activity_create_company, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static ActivityCreateCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateCompanyBinding)bind(component, view, R.layout.activity_create_company);
  }
}
