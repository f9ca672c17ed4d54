/*
 * Typed handle for the room-status layout, giving direct access to the idle and checked-in rows,
 * their check icons, the divider, the submit text and the included toolbar's own binding. Every
 * static inflate overload reaches inflateInternal with R.layout.activity_room_status, and bind
 * resolves an existing view against the same layout. The fields are public final and set once in
 * the constructor, so a subclass must supply every view when it is constructed.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public abstract class ActivityRoomStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCheckedIn;

  @NonNull
  public final ConstraintLayout clIdle;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FontTextView ftvCheckedInCheck;

  @NonNull
  public final FontTextView ftvIdleCheck;

  /**
   * A nested binding for the included toolbar rather than a plain view, so the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityRoomStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCheckedIn, ConstraintLayout clIdle, View dividerLine,
      FontTextView ftvCheckedInCheck, FontTextView ftvIdleCheck, ToolbarBinding toolbar,
      TextView tvSubmit) {
    // The local field count passed here fixes how many observables the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCheckedIn = clCheckedIn;
    this.clIdle = clIdle;
    this.dividerLine = dividerLine;
    this.ftvCheckedInCheck = ftvCheckedInCheck;
    this.ftvIdleCheck = ftvIdleCheck;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityRoomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through unchanged; the three-argument overload fills it with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityRoomStatusBinding>inflateInternal(inflater, R.layout.activity_room_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ActivityRoomStatusBinding>inflateInternal(inflater, R.layout.activity_room_status, null, false, component);
  }

  public static ActivityRoomStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_room_status.
    return (ActivityRoomStatusBinding)bind(component, view, R.layout.activity_room_status);
  }
}
