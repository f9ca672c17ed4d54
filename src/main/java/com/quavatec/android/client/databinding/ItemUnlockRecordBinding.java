/*
 * Declares the typed binding for an unlock record list item, exposing twelve views as public final
 * fields and holding two bindable values: a record entry of type UnlockRecordEntity.ListBean and a
 * boxed flag named showIconFont. The constructor only stores the views it is handed, so the
 * subclass that calls it decides which inflated view lands in which field. The static inflate and
 * bind overloads all resolve to item_unlock_record, and the setters are abstract so the subclass
 * controls how each value triggers a rebind.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.UnlockRecordEntity;
import com.quavatec.android.client.view.RoundedImageView;

public abstract class ItemUnlockRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circle;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView doorSensorContent;

  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDoorSensor;

  @NonNull
  public final LinearLayout llInnerContent;

  @NonNull
  public final RoundedImageView portrait;

  @NonNull
  public final TextView recordContent;

  @NonNull
  public final TextView recordName;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvFailureContent;

  /**
   * Stored by the subclass setter and returned unchanged by the getter.
   */
  @Bindable
  protected UnlockRecordEntity.ListBean mUnlockRecordEntity;

  /**
   * Boxed, so callers may pass null; how null affects the views is left to the subclass.
   */
  @Bindable
  protected Boolean mShowIconFont;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position.
   */
  protected ItemUnlockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circle, View dividerLine, TextView doorSensorContent, FontTextView ftvIcon,
      LinearLayout llContent, LinearLayout llDoorSensor, LinearLayout llInnerContent,
      RoundedImageView portrait, TextView recordContent, TextView recordName, Space space,
      TextView tvFailureContent) {
    // The local field count is passed through unchanged, telling the parent how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.dividerLine = dividerLine;
    this.doorSensorContent = doorSensorContent;
    this.ftvIcon = ftvIcon;
    this.llContent = llContent;
    this.llDoorSensor = llDoorSensor;
    this.llInnerContent = llInnerContent;
    this.portrait = portrait;
    this.recordContent = recordContent;
    this.recordName = recordName;
    this.space = space;
    this.tvFailureContent = tvFailureContent;
  }

  public abstract void setUnlockRecordEntity(@Nullable UnlockRecordEntity.ListBean UnlockRecordEntity);

  @Nullable
  public UnlockRecordEntity.ListBean getUnlockRecordEntity() {
    return mUnlockRecordEntity;
  }

  public abstract void setShowIconFont(@Nullable Boolean showIconFont);

  @Nullable
  public Boolean getShowIconFont() {
    return mShowIconFont;
  }

  @NonNull
  public static ItemUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnlockRecordBinding>inflateInternal(inflater, R.layout.item_unlock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so layout params a parent would supply are not
    // applied.
    return ViewDataBinding.<ItemUnlockRecordBinding>inflateInternal(inflater, R.layout.item_unlock_record, null, false, component);
  }

  @NonNull
  public static ItemUnlockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnlockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from item_unlock_record.
    return (ItemUnlockRecordBinding)bind(component, view, R.layout.item_unlock_record);
  }
}
