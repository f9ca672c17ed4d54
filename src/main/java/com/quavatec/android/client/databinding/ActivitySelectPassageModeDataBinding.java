/*
 * Declares the typed view holder for the passage mode selection screen. It exposes the views of
 * layout activity_select_passage_mode_data as final fields and holds two bindable values, a
 * CyclicConfig and a VirtualKey. Callers get an instance from an inflate overload, or from bind on
 * an existing view, and all of these go through the data binding library with this layout id. They
 * then pass data in through setConfig or setDevice. The setters are abstract, so the subclass
 * decides how a new value marks views for rebinding, while the getters here just return the stored
 * fields.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.PassageModeObj;
import com.quavatec.android.client.model.VirtualKey;

public abstract class ActivitySelectPassageModeDataBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvAllDay;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAllDay;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TextView timeZoneInfo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Last config given to setConfig, and null is allowed. The subclass reads it when it refreshes
   * the time and all-day views.
   */
  @Bindable
  protected PassageModeObj.CyclicConfig mConfig;

  /**
   * Last device given to setDevice, and null is allowed; getDevice returns it unchanged.
   */
  @Bindable
  protected VirtualKey mDevice;

  /**
   * Receives the views the subclass has already located and stores each in its field.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivitySelectPassageModeDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvAllDay, LinearLayoutCompat llTime,
      RecyclerView recyclerView, RelativeLayout rlAllDay, RelativeLayout rlEndTime,
      RelativeLayout rlStartTime, TextView timeZoneInfo, TextView tvDelete, TextView tvEndTime,
      TextView tvStartTime, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvAllDay = ftvAllDay;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.rlAllDay = rlAllDay;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.timeZoneInfo = timeZoneInfo;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setDevice(@Nullable VirtualKey device);

  @Nullable
  public VirtualKey getDevice() {
    return mDevice;
  }

  public abstract void setConfig(@Nullable PassageModeObj.CyclicConfig config);

  @Nullable
  public PassageModeObj.CyclicConfig getConfig() {
    return mConfig;
  }

  /**
   * Delegates to the four-argument form with the library's default binding component, so root and
   * attachToRoot behave as they do in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySelectPassageModeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPassageModeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPassageModeDataBinding>inflateInternal(inflater, R.layout.activity_select_passage_mode_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivitySelectPassageModeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPassageModeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPassageModeDataBinding>inflateInternal(inflater, R.layout.activity_select_passage_mode_data, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component. The cast in the
   * overload below throws if the view's binding belongs to another class.
   */
  public static ActivitySelectPassageModeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPassageModeDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectPassageModeDataBinding)bind(component, view, R.layout.activity_select_passage_mode_data);
  }
}
