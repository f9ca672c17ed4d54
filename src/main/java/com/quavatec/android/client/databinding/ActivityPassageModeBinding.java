/*
 * Declares the views of the activity_passage_mode layout and its two bindable variables,
 * passageMode and device. The setters are left to a generated subclass, which stores each value
 * and schedules a rebind. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component. They delegate to the overloads that take one, which inflate
 * the layout or wrap an existing view tree.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.PassageModeObj;
import com.quavatec.android.client.model.VirtualKey;

public abstract class ActivityPassageModeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPassageMode;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final FontTextView ftvAddDate;

  @NonNull
  public final FontTextView ftvAutoUnlockCheck;

  @NonNull
  public final RelativeLayout rlPassageMode;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written only by the subclass setter; getPassageMode returns it as last set, possibly null.
   */
  @Bindable
  protected PassageModeObj mPassageMode;

  @Bindable
  protected VirtualKey mDevice;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and
   * ActivityPassageModeBindingImpl passes 0; each view argument is stored unchanged in its public
   * final field.
   */
  protected ActivityPassageModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPassageMode, ConstraintLayout clDate, FontTextView ftvAddDate,
      FontTextView ftvAutoUnlockCheck, RelativeLayout rlPassageMode, RecyclerView rvContent,
      TextView tvInfo, TextView tvName, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPassageMode = cbPassageMode;
    this.clDate = clDate;
    this.ftvAddDate = ftvAddDate;
    this.ftvAutoUnlockCheck = ftvAutoUnlockCheck;
    this.rlPassageMode = rlPassageMode;
    this.rvContent = rvContent;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind, so views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setPassageMode(@Nullable PassageModeObj passageMode);

  @Nullable
  public PassageModeObj getPassageMode() {
    return mPassageMode;
  }

  public abstract void setDevice(@Nullable VirtualKey device);

  @Nullable
  public VirtualKey getDevice() {
    return mDevice;
  }

  @NonNull
  public static ActivityPassageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching only if attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityPassageModeBinding>inflateInternal(inflater, R.layout.activity_passage_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityPassageModeBinding>inflateInternal(inflater, R.layout.activity_passage_mode, null, false, component);
  }

  public static ActivityPassageModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassageModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (ActivityPassageModeBinding)bind(component, view, R.layout.activity_passage_mode);
  }
}
