/*
 * Exposes the icon, head image and attendance views of the item_staff layout, and holds a bindable
 * Staff value. Static inflate and bind entry points call inflateInternal, or ViewDataBinding.bind,
 * with this layout's id. The subclass passes in the views it mapped by id and implements setStaff,
 * which stores the staff and marks the view for rebinding.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.Staff;

/**
 * Binding for item_staff.
 */
public abstract class ItemStaffBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView tvNoAttendance;

  @Bindable
  protected Staff mStaff;

  /**
   * The three views arrive in icon, head image, attendance order, matching slots 1 to 3 in the
   * subclass.
   */
  protected ItemStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvIcon,
      ImageView headImage,
      TextView tvNoAttendance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvIcon = ftvIcon;
    this.headImage = headImage;
    this.tvNoAttendance = tvNoAttendance;
  }

  /**
   * Implementations store the value in mStaff and mark the binding dirty so the name is redrawn on
   * the next pass.
   */
  public abstract void setStaff(@Nullable Staff staff);

  @Nullable
  public Staff getStaff() {
    return mStaff;
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root. root may be null.
    return ViewDataBinding.<ItemStaffBinding>inflateInternal(inflater, R.layout.item_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<ItemStaffBinding>inflateInternal(inflater, R.layout.item_staff, null, false, component);
  }

  public static ItemStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (ItemStaffBinding)bind(component, view, R.layout.item_staff);
  }
}
