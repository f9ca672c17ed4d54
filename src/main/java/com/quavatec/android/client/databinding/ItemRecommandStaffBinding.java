/*
 * Declares view handles for the recommended-staff item, an add label, a rounded head image and a
 * remove icon, plus a bindable Staff. Every static inflate and bind overload resolves to
 * R.layout.item_recommand_staff through ViewDataBinding. Overloads without a component fall back
 * to DataBindingUtil's default component. A subclass implements setStaff and so decides how a
 * staff member reaches the views.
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
import com.quavatec.android.client.model.Staff;
import com.quavatec.android.client.view.RoundedImageView;

public abstract class ItemRecommandStaffBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final ImageView removeRecommandStaff;

  /**
   * Last Staff passed to setStaff, returned unchanged by getStaff. It is null until set.
   */
  @Bindable
  protected Staff mStaff;

  /**
   * Stores views that the subclass has already resolved. The parameter order fixes the order in
   * which they must be passed.
   */
  protected ItemRecommandStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, RoundedImageView headImage, ImageView removeRecommandStaff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.headImage = headImage;
    this.removeRecommandStaff = removeRecommandStaff;
  }

  public abstract void setStaff(@Nullable Staff staff);

  @Nullable
  public Staff getStaff() {
    return mStaff;
  }

  @NonNull
  public static ItemRecommandStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, the new view is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommandStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommandStaffBinding>inflateInternal(inflater, R.layout.item_recommand_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommandStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommandStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller places the returned view.
    return ViewDataBinding.<ItemRecommandStaffBinding>inflateInternal(inflater, R.layout.item_recommand_staff, null, false, component);
  }

  @NonNull
  public static ItemRecommandStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommandStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_recommand_staff layout.
    return (ItemRecommandStaffBinding)bind(component, view, R.layout.item_recommand_staff);
  }
}
