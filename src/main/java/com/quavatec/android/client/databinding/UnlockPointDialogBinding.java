/*
 * Binds the unlock_point_dialog layout with plain view binding: it finds six child views by id
 * under a FrameLayout root and stores them as public final fields. inflate creates the root
 * detached, adds it to the parent when asked, and passes it to bind. bind looks up each view in a
 * fixed order and throws a NullPointerException naming the first missing id, so no partly filled
 * binding is returned.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavatec.android.client.R;

public final class UnlockPointDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView showPoint;

  @NonNull
  public final TextView time;

  private UnlockPointDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView info, @NonNull TextView ok,
      @NonNull TextView point, @NonNull TextView showPoint, @NonNull TextView time) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.info = info;
    this.ok = ok;
    this.point = point;
    this.showPoint = showPoint;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false, and the view is added afterward, so the root keeps the
    // parent's layout params and the returned root is the inflated view, not the parent. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.unlock_point_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockPointDialogBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception
    int id;
    // A labeled block. Each missing view breaks out to the code after the block, and the code
    // inside reaches the return only when all six views are found.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.show_point;
      TextView showPoint = rootView.findViewById(id);
      if (showPoint == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new UnlockPointDialogBinding((FrameLayout) rootView, animationView, info, ok, point,
          showPoint, time);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
