/*
 * Declares the item_lock_permission_import row binding: a check icon view (ftvCheck), a name text
 * view (tvName), and two bindable variables, a Boolean check and a String name. The setters are
 * abstract so the implementing class can mark the change and update the views. The getters return
 * the stored value, which is null until set. The static inflate and bind helpers route to
 * ViewDataBinding with the item_lock_permission_import layout, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class ItemLockPermissionImportBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCheck;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Boolean mCheck;

  @Bindable
  protected String mName;

  protected ItemLockPermissionImportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvCheck, TextView tvName) {
    // The local field count is how many observable values the base binding tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.tvName = tvName;
  }

  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    return mCheck;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemLockPermissionImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockPermissionImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockPermissionImportBinding>inflateInternal(inflater, R.layout.item_lock_permission_import, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockPermissionImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockPermissionImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent gives a root with no parent-derived layout parameters.
    return ViewDataBinding.<ItemLockPermissionImportBinding>inflateInternal(inflater, R.layout.item_lock_permission_import, null, false, component);
  }

  @NonNull
  public static ItemLockPermissionImportBinding bind(@NonNull View view) {
    // This is used when the view already exists from item_lock_permission_import; it attaches a
    // binding instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockPermissionImportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLockPermissionImportBinding)bind(component, view, R.layout.item_lock_permission_import);
  }
}
