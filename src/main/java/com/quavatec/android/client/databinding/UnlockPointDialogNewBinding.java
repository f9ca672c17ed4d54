/*
 * Binds the unlock_point_dialog_new layout with plain view binding: a FrameLayout root holding an
 * animation view and a point text. inflate creates the root detached, adds it to the parent when
 * asked, and passes it to bind. bind checks the animation view first, then the point view, and
 * throws naming the first id it cannot find.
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

public final class UnlockPointDialogNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView point;

  private UnlockPointDialogNewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView point) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.point = point;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockPointDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPointDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned root is the inflated view. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.unlock_point_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockPointDialogNewBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception
    int id;
    // Breaking out of this block skips the return and falls through to the exception with id set
    // to the view that failed.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a FrameLayout.
      return new UnlockPointDialogNewBinding((FrameLayout) rootView, animationView, point);
    }
    // The resource name, not the bare number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
